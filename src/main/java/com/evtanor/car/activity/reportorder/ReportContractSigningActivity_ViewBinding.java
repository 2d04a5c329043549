/*
 * Connects the activity's public view fields to the views in its layout, and later clears them.
 * The constructor looks up each required id under the source view and casts it to the field's
 * type. unbind drops the stored target first and then nulls every field, so the activity no longer
 * holds the views.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

public class ReportContractSigningActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
     */
    public ReportContractSigningActivity target;

    @UiThread
    public ReportContractSigningActivity_ViewBinding(ReportContractSigningActivity target, View source) {
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.st_report_contract_signing_tab, "field 'tab_layout'", SmartTabLayout.class);
        target.vp_circle = Utils.findRequiredViewAsType(source, R.id.vp_report_contract_signing, "field 'vp_circle'", ViewPager.class);
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_report_contract_signing, "field 'llContact'", LinearLayout.class);
        target.cbContact = Utils.findRequiredViewAsType(source, R.id.cb_report_contract_signing, "field 'cbContact'", CheckBox.class);
        target.tvContactCbTip = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_cbTip, "field 'tvContactCbTip'", TextView.class);
        target.tvAgreement1 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_1, "field 'tvAgreement1'", TextView.class);
        target.tvAgreement2 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_2, "field 'tvAgreement2'", TextView.class);
        target.tvAgreement3 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_3, "field 'tvAgreement3'", TextView.class);
        target.tvAgreement4 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_4, "field 'tvAgreement4'", TextView.class);
        target.tvAgreement5 = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_5, "field 'tvAgreement5'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_report_contract_signing_sign, "field 'tvSign'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportContractSigningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tab_layout = null;
        target.vp_circle = null;
        target.llContact = null;
        target.cbContact = null;
        target.tvContactCbTip = null;
        target.tvAgreement1 = null;
        target.tvAgreement2 = null;
        target.tvAgreement3 = null;
        target.tvAgreement4 = null;
        target.tvAgreement5 = null;
        target.tvSign = null;
    }
}
