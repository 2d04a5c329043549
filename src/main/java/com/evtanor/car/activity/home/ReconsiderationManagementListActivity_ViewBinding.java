/*
 * Connects the reconsideration list screen to its layout in the ButterKnife style. The constructor
 * looks up five views in the given root and assigns them to the activity's public fields. unbind
 * clears those fields so the activity no longer holds the views.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

public class ReconsiderationManagementListActivity_ViewBinding implements Unbinder {
  public ReconsiderationManagementListActivity target;

  @UiThread
  public ReconsiderationManagementListActivity_ViewBinding(
      ReconsiderationManagementListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops one of these views fails here.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_feed_manager_asset_changes_list_tab, "field 'stTab'", SmartTabLayout.class);
    target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_feed_manager_asset_changes_list_con, "field 'vpCon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReconsiderationManagementListActivity target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.stTab = null;
    target.vpCon = null;
  }
}
