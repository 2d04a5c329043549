/*
 * Looks up four text views by id in the activity's layout and stores them in its public fields,
 * then clears them on unbind. Binding must happen before the activity's init, which sets listeners
 * on these views.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class FeedManagerAssetChangesActivity_ViewBinding implements Unbinder {
  public FeedManagerAssetChangesActivity target;

  @UiThread
  public FeedManagerAssetChangesActivity_ViewBinding(FeedManagerAssetChangesActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist in the layout with the given type.
    target.tvZcxx = Utils.findRequiredViewAsType(source, R.id.tv_asset_changes_zcxx, "field 'tvZcxx'", TextView.class);
    target.tvJrcp = Utils.findRequiredViewAsType(source, R.id.tv_asset_changes_jrcp, "field 'tvJrcp'", TextView.class);
    target.tvBgzm = Utils.findRequiredViewAsType(source, R.id.tv_asset_changes_bgzm, "field 'tvBgzm'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedManagerAssetChangesActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZcxx = null;
    target.tvJrcp = null;
    target.tvBgzm = null;
    target.tvRight = null;
  }
}
