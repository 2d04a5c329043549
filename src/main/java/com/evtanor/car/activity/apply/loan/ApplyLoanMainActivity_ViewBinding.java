/*
 * Binds the activity's twelve public view fields to views looked up by id in a source view, and
 * clears them again on unbind. The header arrays and listeners set in init rely on these fields
 * being filled. unbind works once: a second call finds target null and throws.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyLoanMainActivity_ViewBinding implements Unbinder {
  public ApplyLoanMainActivity target;

  @UiThread
  public ApplyLoanMainActivity_ViewBinding(ApplyLoanMainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes ButterKnife's Utils throw with the quoted field
    // name in the message, and the AsType variant also casts to the given class.
    target.llInfoEntry = Utils.findRequiredViewAsType(source, R.id.ll_apply_info_entry, "field 'llInfoEntry'", LinearLayout.class);
    target.tvInfoEntryPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_info_entry_point, "field 'tvInfoEntryPoint'", TextView.class);
    target.tvInfoEntry = Utils.findRequiredViewAsType(source, R.id.tv_apply_info_entry, "field 'tvInfoEntry'", TextView.class);
    target.llSignContract = Utils.findRequiredViewAsType(source, R.id.ll_apply_sign_contract, "field 'llSignContract'", LinearLayout.class);
    target.tvSignContractPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_sign_contract_point, "field 'tvSignContractPoint'", TextView.class);
    target.tvSignContract = Utils.findRequiredViewAsType(source, R.id.tv_apply_sign_contract, "field 'tvSignContract'", TextView.class);
    target.llUploadData = Utils.findRequiredViewAsType(source, R.id.ll_apply_upload_data, "field 'llUploadData'", LinearLayout.class);
    target.tvUploadDataPoint = Utils.findRequiredViewAsType(source, R.id.tv_apply_upload_data_point, "field 'tvUploadDataPoint'", TextView.class);
    target.tvUploadData = Utils.findRequiredViewAsType(source, R.id.tv_apply_upload_data, "field 'tvUploadData'", TextView.class);
    // The lines are plain Views, so no type cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyLoanMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the binding no longer references the activity and a
    // repeated unbind hits the check above.
    this.target = null;

    target.llInfoEntry = null;
    target.tvInfoEntryPoint = null;
    target.tvInfoEntry = null;
    target.llSignContract = null;
    target.tvSignContractPoint = null;
    target.tvSignContract = null;
    target.llUploadData = null;
    target.tvUploadDataPoint = null;
    target.tvUploadData = null;
    target.line1 = null;
    target.line2 = null;
    target.tvRight = null;
  }
}
