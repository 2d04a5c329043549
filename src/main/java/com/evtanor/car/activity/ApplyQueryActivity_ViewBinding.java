/*
 * Connects ApplyQueryActivity to its layout. It looks up the search box, the clear icon, the
 * search button, the empty view and the list by id and stores each one in the activity's public
 * fields. unbind sets all five fields back to null.
 */
package com.evtanor.car.activity;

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

public class ApplyQueryActivity_ViewBinding implements Unbinder {
  public ApplyQueryActivity target;

  @UiThread
  public ApplyQueryActivity_ViewBinding(ApplyQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has an unexpected
    // type, so a layout mismatch shows up here before init uses these fields.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.mXRecyclerWorkInfo = Utils.findRequiredViewAsType(source, R.id.apply_query_xrv, "field 'mXRecyclerWorkInfo'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyQueryActivity target = this.target;
    // A second call throws instead of clearing the fields again. The target reference is dropped
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.mNone = null;
    target.mXRecyclerWorkInfo = null;
  }
}
