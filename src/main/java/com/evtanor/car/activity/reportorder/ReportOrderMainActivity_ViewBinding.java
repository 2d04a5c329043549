/*
 * Fills the main order screen's view fields from the given root view. For each of six sections it
 * binds a container, a text view with a _point id and a label, then binds ten plain views named
 * line1 to line10, the action text, a RelativeLayout and a FreeView message icon. Every lookup is
 * required, so a layout missing any of these ids, or holding one with a different class, throws
 * during binding instead of leaving a null field. unbind runs once, clearing the target reference
 * and nulling the same fields so the activity no longer holds its views.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.FreeView;

public class ReportOrderMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public ReportOrderMainActivity target;

  /**
   * Runs on the UI thread, as marked, and must finish before the activity reads any of these
   * fields.
   */
  @UiThread
  public ReportOrderMainActivity_ViewBinding(ReportOrderMainActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error thrown when the id is missing or the view
    // has another class.
    target.llBusinessChoice = Utils.findRequiredViewAsType(source, R.id.ll_apply_business_choice, "field 'llBusinessChoice'", LinearLayout.class);
    target.tvBusinessChoicePoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_business_choice_point, "field 'tvBusinessChoicePoint'", TextView.class);
    target.tvBusinessChoice = Utils.findRequiredViewAsType(source, R.id.tv_apply_business_choice, "field 'tvBusinessChoice'", TextView.class);
    target.llCustomerInfo = Utils.findRequiredViewAsType(source, R.id.ll_apply_customer_info, "field 'llCustomerInfo'", LinearLayout.class);
    target.tvCustomerInfoPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_customer_info_point, "field 'tvCustomerInfoPoint'", TextView.class);
    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_customer_info, "field 'tvCustomerInfo'", TextView.class);
    target.llFinanceProduct = Utils.findRequiredViewAsType(source, R.id.ll_apply_finance_product, "field 'llFinanceProduct'", LinearLayout.class);
    target.tvFinanceProductPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_finance_product_point, "field 'tvFinanceProductPoint'", TextView.class);
    target.tvFinanceProduct = Utils.findRequiredViewAsType(source, R.id.tv_apply_finance_product, "field 'tvFinanceProduct'", TextView.class);
    target.llApplySupplementData = Utils.findRequiredViewAsType(source, R.id.ll_apply_supplement_data, "field 'llApplySupplementData'", LinearLayout.class);
    target.tvApplySupplementDataPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_supplement_data_point, "field 'tvApplySupplementDataPoint'", TextView.class);
    target.tvApplySupplementData = Utils.findRequiredViewAsType(source, R.id.tv_apply_supplement_data, "field 'tvApplySupplementData'", TextView.class);
    target.llAgreementSigning = Utils.findRequiredViewAsType(source, R.id.ll_apply_agreement_signing, "field 'llAgreementSigning'", LinearLayout.class);
    target.tvAgreementSigningPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_agreement_signing_point, "field 'tvAgreementSigningPoint'", TextView.class);
    target.tvAgreementSigning = Utils.findRequiredViewAsType(source, R.id.tv_apply_agreement_signing, "field 'tvAgreementSigning'", TextView.class);
    target.llUploadData = Utils.findRequiredViewAsType(source, R.id.ll_apply_upload_data, "field 'llUploadData'", LinearLayout.class);
    target.tvUploadDataPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_upload_data_point, "field 'tvUploadDataPoint'", TextView.class);
    target.tvUploadData = Utils.findRequiredViewAsType(source, R.id.tv_apply_upload_data, "field 'tvUploadData'", TextView.class);
    // The line views are kept as plain View, so findRequiredView is used without a type cast.
    target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.view_apply_line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.view_apply_line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.view_apply_line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.view_apply_line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.view_apply_line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.view_apply_line8, "field 'line8'");
    target.line9 = Utils.findRequiredView(source, R.id.view_apply_line9, "field 'line9'");
    target.line10 = Utils.findRequiredView(source, R.id.view_apply_line10, "field 'line10'");
    // The view with id tv_action is stored in tvRight.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvRight'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.report_order_main_rl_layout, "field 'relativeLayout'", RelativeLayout.class);
    // The icon is cast to FreeView, so the layout must declare that class for this id.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_report_order_main_message, "field 'ivMessage'", FreeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportOrderMainActivity target = this.target;
    // Throwing here makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call is caught by the check above.
    this.target = null;

    // Nulling each field lets the view tree be collected even if the activity object is still
    // referenced.
    target.llBusinessChoice = null;
    target.tvBusinessChoicePoint = null;
    target.tvBusinessChoice = null;
    target.llCustomerInfo = null;
    target.tvCustomerInfoPoint = null;
    target.tvCustomerInfo = null;
    target.llFinanceProduct = null;
    target.tvFinanceProductPoint = null;
    target.tvFinanceProduct = null;
    target.llApplySupplementData = null;
    target.tvApplySupplementDataPoint = null;
    target.tvApplySupplementData = null;
    target.llAgreementSigning = null;
    target.tvAgreementSigningPoint = null;
    target.tvAgreementSigning = null;
    target.llUploadData = null;
    target.tvUploadDataPoint = null;
    target.tvUploadData = null;
    // The line views are cleared in the same order they were bound.
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.line9 = null;
    target.line10 = null;
    target.tvRight = null;
    target.relativeLayout = null;
    target.ivMessage = null;
  }
}
