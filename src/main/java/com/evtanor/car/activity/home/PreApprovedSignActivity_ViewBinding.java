/*
 * Binds the activity's public view fields to layout views by id and clears them again. The
 * constructor does one typed lookup per field, and unbind nulls the same thirteen fields and the
 * target, so unbind works only once; a second call throws IllegalStateException.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class PreApprovedSignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public PreApprovedSignActivity target;

  @UiThread
  public PreApprovedSignActivity_ViewBinding(PreApprovedSignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field description goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_way_1_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_way_1_status, "field 'tvStatus'", TextView.class);
    target.cbContact = Utils.findRequiredViewAsType(source, R.id.cb_report_contract_signing, "field 'cbContact'", CheckBox.class);
    target.tvContactCbTip = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_cbTip, "field 'tvContactCbTip'", TextView.class);
    target.tvAgreement1 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_4, "field 'tvAgreement1'", TextView.class);
    target.tvAgreement2 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_5, "field 'tvAgreement2'", TextView.class);
    target.tvAgreement3 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_3, "field 'tvAgreement3'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_sign, "field 'tvSign'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_way_2_share, "field 'tvShare'", TextView.class);
    // The expiry label is bound to the "tip2" id; init and refreshORCode write the expiry text
    // through this field.
    target.tvExpiredTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_way_2_tip2, "field 'tvExpiredTime'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_pre_approved_sign_way_2_QR_code, "field 'ivQRCode'", ImageView.class);
    target.tvRefreshQRCode = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_way_2_refresh, "field 'tvRefreshQRCode'", TextView.class);
    target.tvWebAdd = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_way_2_webAdd, "field 'tvWebAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreApprovedSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a second call fails the check above instead of nulling
    // fields again.
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.cbContact = null;
    target.tvContactCbTip = null;
    target.tvAgreement1 = null;
    target.tvAgreement2 = null;
    target.tvAgreement3 = null;
    target.tvSign = null;
    target.tvShare = null;
    target.tvExpiredTime = null;
    target.ivQRCode = null;
    target.tvRefreshQRCode = null;
    target.tvWebAdd = null;
  }
}
