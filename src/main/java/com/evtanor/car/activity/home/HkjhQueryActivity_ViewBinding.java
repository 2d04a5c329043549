/*
 * Assigns the search box, clear icon, search button, empty-state view and recycler of a
 * HkjhQueryActivity from its layout, and clears those fields in unbind().
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class HkjhQueryActivity_ViewBinding implements Unbinder {
  public HkjhQueryActivity target;

  @UiThread
  public HkjhQueryActivity_ViewBinding(HkjhQueryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has a different view class.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.apply_query_xrv, "field 'mXRecycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HkjhQueryActivity target = this.target;
    // A second unbind() call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.mNone = null;
    target.mXRecycler = null;
  }
}
