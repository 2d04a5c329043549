/*
 * Binds RepaymentListFragment's recycler view and calculate button to their layout ids, and clears
 * both fields on unbind.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class RepaymentListFragment_ViewBinding implements Unbinder {
  public RepaymentListFragment target;

  @UiThread
  public RepaymentListFragment_ViewBinding(RepaymentListFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when a required view is absent or has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_repayment_list, "field 'recyclerView'", RecyclerView.class);
    target.tvCalculate = Utils.findRequiredViewAsType(source, R.id.tv_report_repayment_list_calculate, "field 'tvCalculate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentListFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCalculate = null;
  }
}
