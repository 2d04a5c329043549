/*
 * The constructor fills ReportCustomerBasicActivity's four tab labels and four indicator fields
 * from the source view by id. The activity's init calls setOnClickListener on these fields, so
 * binding must come first. unbind nulls the same eight fields and may run only once.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Binds the eight tab views of ReportCustomerBasicActivity by id.
 */
@SuppressWarnings("all")
public class ReportCustomerBasicActivity_ViewBinding implements Unbinder {
  public ReportCustomerBasicActivity target;

  @UiThread
  public ReportCustomerBasicActivity_ViewBinding(ReportCustomerBasicActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id fails at bind time, and the quoted field name
    // appears only in that failure's message. The TextView lookups also check the view's type.
    target.tvJbxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_jbxx, "field 'tvJbxx'", TextView.class);
    target.indicator1 = Utils.findRequiredView(source, R.id.v_indicator1, "field 'indicator1'");
    target.tvGzxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_gzxx, "field 'tvGzxx'", TextView.class);
    target.indicator2 = Utils.findRequiredView(source, R.id.v_indicator2, "field 'indicator2'");
    target.tvDzxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_dzxx, "field 'tvDzxx'", TextView.class);
    target.indicator3 = Utils.findRequiredView(source, R.id.v_indicator3, "field 'indicator3'");
    target.tvQtxx = Utils.findRequiredViewAsType(source, R.id.tv_report_customer_qtxx, "field 'tvQtxx'", TextView.class);
    target.indicator4 = Utils.findRequiredView(source, R.id.v_indicator4, "field 'indicator4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerBasicActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJbxx = null;
    target.indicator1 = null;
    target.tvGzxx = null;
    target.indicator2 = null;
    target.tvDzxx = null;
    target.indicator3 = null;
    target.tvQtxx = null;
    target.indicator4 = null;
  }
}
