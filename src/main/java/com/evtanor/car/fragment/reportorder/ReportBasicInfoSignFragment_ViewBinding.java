/*
 * Connects the eleven view fields of ReportBasicInfoSignFragment to views in its layout and clears
 * them again. The constructor finds each view by id under the root, checks its class and assigns
 * it to the target. unbind may run only once and sets the same eleven fields to null.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportBasicInfoSignFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  public ReportBasicInfoSignFragment target;

  @UiThread
  public ReportBasicInfoSignFragment_ViewBinding(ReportBasicInfoSignFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here, and the
    // error names the quoted field.
    target.llSignInfo = Utils.findRequiredViewAsType(source, R.id.ll_signing_info, "field 'llSignInfo'", LinearLayout.class);
    target.llSignCode = Utils.findRequiredViewAsType(source, R.id.ll_sign_qrcode, "field 'llSignCode'", LinearLayout.class);
    target.tvSignName = Utils.findRequiredViewAsType(source, R.id.tv_signing_name, "field 'tvSignName'", TextView.class);
    target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_signing_status, "field 'tvSignStatus'", TextView.class);
    target.tvSignPhone = Utils.findRequiredViewAsType(source, R.id.tv_signing_phone, "field 'tvSignPhone'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_signing_date, "field 'tvSignDate'", TextView.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_signing_return, "field 'ivReturn'", ImageView.class);
    target.tvSignTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_way_tip1, "field 'tvSignTips'", TextView.class);
    target.ivSignCode = Utils.findRequiredViewAsType(source, R.id.iv_sign_qrcode, "field 'ivSignCode'", ImageView.class);
    target.tvSignShare = Utils.findRequiredViewAsType(source, R.id.tv_sign_share, "field 'tvSignShare'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportBasicInfoSignFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This object drops its link to the fragment before the fragment's view fields are nulled.
    this.target = null;

    target.llSignInfo = null;
    target.llSignCode = null;
    target.tvSignName = null;
    target.tvSignStatus = null;
    target.tvSignPhone = null;
    target.tvSignDate = null;
    target.ivReturn = null;
    target.tvSignTips = null;
    target.ivSignCode = null;
    target.tvSignShare = null;
    target.tvSignTime = null;
  }
}
