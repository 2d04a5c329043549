/*
 * Fills the three tab label fields of ReportCustomerBorrowerGuarantorActivity from the source view
 * by id, each as a required TextView. unbind nulls them and throws if it is called a second time.
 * The activity's init calls setOnClickListener on these fields, so binding must come before it.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

@SuppressWarnings("all")
public class ReportCustomerBorrowerGuarantorActivity_ViewBinding implements Unbinder {
  public ReportCustomerBorrowerGuarantorActivity target;

  @UiThread
  public ReportCustomerBorrowerGuarantorActivity_ViewBinding(
      ReportCustomerBorrowerGuarantorActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when an id is missing or its view is
    // not a TextView.
    target.tvJbxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_borrower_jbxx, "field 'tvJbxx'", TextView.class);
    target.tvGzxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_borrower_gzxx, "field 'tvGzxx'", TextView.class);
    target.tvDzxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_borrower_dzxx, "field 'tvDzxx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerBorrowerGuarantorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJbxx = null;
    target.tvGzxx = null;
    target.tvDzxx = null;
  }
}
