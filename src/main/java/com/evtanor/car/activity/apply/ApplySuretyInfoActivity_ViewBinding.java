/*
 * Looks up the guarantor list, the empty placeholder and its text by resource id inside a source
 * view, assigns them to an ApplySuretyInfoActivity, and clears them again in unbind, which throws
 * on a second call.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplySuretyInfoActivity_ViewBinding implements Unbinder {
  public ApplySuretyInfoActivity target;

  /**
   * Each lookup throws if the id is missing or the view is not of the class given.
   */
  @UiThread
  public ApplySuretyInfoActivity_ViewBinding(ApplySuretyInfoActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRecycler'", RecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySuretyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mRecycler = null;
    target.mNone = null;
    target.tvNone = null;
  }
}
