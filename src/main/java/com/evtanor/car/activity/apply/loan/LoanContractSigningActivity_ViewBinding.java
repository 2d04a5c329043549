/*
 * Wires LoanContractSigningActivity to its layout: the constructor looks up each required view by
 * id into the activity's public fields and gives the two certificate-link views debounced
 * listeners that forward to onViewClicked. unbind reverses this, nulling those fields and
 * detaching the listeners.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class LoanContractSigningActivity_ViewBinding implements Unbinder {
  public LoanContractSigningActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  public View tvReport4View;
  public View tvReport5View;

  @UiThread
  public LoanContractSigningActivity_ViewBinding(final LoanContractSigningActivity target, View source) {
    this.target = target;

    // Each lookup is required; the string names the field or method for the error raised when the
    // id is missing.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_loan_contract_signing_info, "field 'mRv'", RecyclerView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_report_contract_signing, "field 'llContact'", LinearLayout.class);
    target.cbContact = Utils.findRequiredViewAsType(source, R.id.cb_report_contract_signing, "field 'cbContact'", CheckBox.class);
    target.tvContactCbTip = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_cbTip, "field 'tvContactCbTip'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_sign, "field 'tvSign'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_report_contract_signing_4, "method 'onViewClicked'");
    tvReport4View = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked, which also
    // has its own fast-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_contract_signing_5, "method 'onViewClicked'");
    tvReport5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanContractSigningActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.llContact = null;
    target.cbContact = null;
    target.tvContactCbTip = null;
    target.tvSign = null;

    tvReport4View.setOnClickListener(null);
    tvReport4View = null;
    tvReport5View.setOnClickListener(null);
    tvReport5View = null;
  }
}
