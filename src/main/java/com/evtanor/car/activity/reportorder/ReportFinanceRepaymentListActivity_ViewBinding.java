/*
 * Finds the tab strip and the ViewPager in the given root view and assigns them to the activity's
 * fields. unbind clears the target and nulls both fields, and it throws if called a second time.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

public class ReportFinanceRepaymentListActivity_ViewBinding implements Unbinder {
  public ReportFinanceRepaymentListActivity target;

  @UiThread
  public ReportFinanceRepaymentListActivity_ViewBinding(
      ReportFinanceRepaymentListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has another class, naming the field in the
    // message.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.st_finance_repayment_tab, "field 'tab_layout'", SmartTabLayout.class);
    target.vp_circle = Utils.findRequiredViewAsType(source, R.id.vp_finance_repayment, "field 'vp_circle'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFinanceRepaymentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.vp_circle = null;
  }
}
