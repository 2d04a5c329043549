/*
 * Connects FeedFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each required view by its id in source and assigns it to the target's
 * field. unbind clears those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.evtanor.car.fragment;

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

public class FeedFragment_ViewBinding implements Unbinder {
  public FeedFragment target;

  @UiThread
  public FeedFragment_ViewBinding(FeedFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_feed_manager_tab, "field 'stTab'", SmartTabLayout.class);
    target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_feed_manager_con, "field 'vpCon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.stTab = null;
    target.vpCon = null;
  }
}
