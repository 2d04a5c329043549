/*
 * Looks up the search field, clear icon, search button, tab strip and pager by id in the list
 * activity's layout and stores them in its public fields, then sets them back to null on unbind.
 * These views must be bound before the activity's init, which adds listeners to the field and
 * buttons and later attaches the pager to the tab strip.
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

public class FeedManagerAssetChangesListActivity_ViewBinding implements Unbinder {
  public FeedManagerAssetChangesListActivity target;

  @UiThread
  public FeedManagerAssetChangesListActivity_ViewBinding(
      FeedManagerAssetChangesListActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type in the layout.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_feed_manager_asset_changes_list_tab, "field 'stTab'", SmartTabLayout.class);
    target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_feed_manager_asset_changes_list_con, "field 'vpCon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedManagerAssetChangesListActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.stTab = null;
    target.vpCon = null;
  }
}
