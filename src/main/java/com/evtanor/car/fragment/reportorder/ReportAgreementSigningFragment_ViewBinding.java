/*
 * Connects the views of a signing-list layout to the public fields of
 * ReportAgreementSigningFragment and later releases them. The constructor looks up fifteen views
 * by resource id under the given root and stores each one, with its type checked, in the target.
 * unbind must then run exactly once: it drops the target and sets every one of those fields back
 * to null.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportAgreementSigningFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value is how unbind recognises bindings
   * that were already cleared.
   */
  public ReportAgreementSigningFragment target;

  @UiThread
  public ReportAgreementSigningFragment_ViewBinding(ReportAgreementSigningFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType fails when the id is missing under source
    // or the view has another class, and the quoted field name identifies which binding failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.tvPtht = Utils.findRequiredViewAsType(source, R.id.tv_report_sign_ptht, "field 'tvPtht'", TextView.class);
    target.tvYhht = Utils.findRequiredViewAsType(source, R.id.tv_report_sign_yhht, "field 'tvYhht'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_agreement_signing_next, "field 'tvNext'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sign, "field 'llBottom'", LinearLayout.class);
    target.tvReturnAll = Utils.findRequiredViewAsType(source, R.id.tv_agreement_signing_item_return_all, "field 'tvReturnAll'", TextView.class);
    target.llsign = Utils.findRequiredViewAsType(source, R.id.ll_sign_qrcode, "field 'llsign'", LinearLayout.class);
    target.tvSignTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_way_tip1, "field 'tvSignTips'", TextView.class);
    target.ivSignCode = Utils.findRequiredViewAsType(source, R.id.iv_sign_qrcode, "field 'ivSignCode'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_sign_refresh, "field 'tvRefresh'", TextView.class);
    target.tvSignShare = Utils.findRequiredViewAsType(source, R.id.tv_sign_share, "field 'tvSignShare'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAgreementSigningFragment target = this.target;
    // A second unbind throws instead of returning quietly, so each binding is released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object no longer points at the fragment
    // even though the fragment's fields are nulled afterwards.
    this.target = null;

    target.recyclerView = null;
    target.mNone = null;
    target.tvNone = null;
    target.tvPtht = null;
    target.tvYhht = null;
    target.llTab = null;
    target.tvNext = null;
    target.llBottom = null;
    target.tvReturnAll = null;
    target.llsign = null;
    target.tvSignTips = null;
    target.ivSignCode = null;
    target.tvRefresh = null;
    target.tvSignShare = null;
    target.tvSignTime = null;
  }
}
