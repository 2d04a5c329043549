/*
 * Butter Knife binder that finds the RecyclerView and the empty-state layout by ID in the given
 * view and assigns them to the fragment's public fields. unbind sets those fields back to null and
 * drops its reference to the fragment.
 */
package com.evtanor.car.fragment.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class WorkMyPostLoanFragment_ViewBinding implements Unbinder {
  public WorkMyPostLoanFragment target;

  @UiThread
  public WorkMyPostLoanFragment_ViewBinding(WorkMyPostLoanFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.work_my_post_loan_rv, "field 'recyclerView'", RecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMyPostLoanFragment target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mNone = null;
  }
}
