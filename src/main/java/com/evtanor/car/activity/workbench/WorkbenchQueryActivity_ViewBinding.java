/*
 * Wires the search box, clear icon, search button, empty-state layout and result list of a
 * WorkbenchQueryActivity to views found by id in a source view, and clears them again on unbind.
 * The constructor must run first, and unbind may run only once, because a second call finds the
 * target already null and throws.
 */
package com.evtanor.car.activity.workbench;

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

public class WorkbenchQueryActivity_ViewBinding implements Unbinder {
  public WorkbenchQueryActivity target;

  @UiThread
  public WorkbenchQueryActivity_ViewBinding(WorkbenchQueryActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has a
    // different type, so a layout change shows up here rather than as a later null field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.mXRecyclerWorkInfo = Utils.findRequiredViewAsType(source, R.id.apply_query_xrv, "field 'mXRecyclerWorkInfo'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.mNone = null;
    target.mXRecyclerWorkInfo = null;
  }
}
