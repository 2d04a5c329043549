/*
 * Binds the eleven views of ApplyInvoiceInfoActivity from its layout into the activity's public
 * fields, and unbind releases them. The activity reads these fields in init, setNodeOck, preData,
 * showKpLayout and checkData, so they must be bound before any of those run.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyInvoiceInfoActivity_ViewBinding implements Unbinder {
    public ApplyInvoiceInfoActivity target;

    /**
     * Each view is looked up by id and cast to the given type; the quoted field name is what the
     * error message names when the view is missing or of the wrong type.
     */
    @UiThread
    public ApplyInvoiceInfoActivity_ViewBinding(ApplyInvoiceInfoActivity target, View source) {
        this.target = target;

        target.mTvAkplx = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoice_akplx,
                "field 'mTvAkplx'", TextView.class);
        target.mEtAkpdw = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_akpdw,
                "field 'mEtAkpdw'", EditText.class);
        target.mEtAdhhm = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_adhhm,
                "field 'mEtAdhhm'", EditText.class);
        target.mEtAyjdz = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_ayjdz,
                "field 'mEtAyjdz'", EditText.class);
        target.mEtAnsrsbh = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_ansrsbh,
                "field 'mEtAnsrsbh'", EditText.class);
        target.mEtAfpdz = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_afpdz,
                "field 'mEtAfpdz'", EditText.class);

        target.mEtAkhh = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_akhh,
                "field 'mEtAkhh'", EditText.class);
        target.mEtAzh = Utils.findRequiredViewAsType(source, R.id.et_apply_invoice_azh,
                "field 'mEtAzh'", EditText.class);


        target.mLlSf = Utils.findRequiredViewAsType(source, R.id.ll_apply_invoice_sf,
                "field 'mLlSf'", LinearLayout.class);
        target.mTvSf = Utils.findRequiredViewAsType(source, R.id.tv_apply_invoice_sf,
                "field 'mTvSf'", TextView.class);
        // The next button is bound in both modes; setNodeOck hides it when the screen is
        // read-only.
        target.mTvNext = Utils.findRequiredViewAsType(source,
                R.id.tv_apply_invoice_next, "field 'mTvNext'", TextView.class);
    }

    /**
     * Nulls target first so a second call throws, then clears all eleven fields so the activity no
     * longer holds its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyInvoiceInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvAkplx = null;
        target.mEtAkpdw = null;
        target.mEtAdhhm = null;
        target.mEtAyjdz = null;
        target.mEtAnsrsbh = null;
        target.mEtAfpdz = null;
        target.mEtAkhh = null;
        target.mEtAzh = null;

        target.mLlSf = null;
        target.mTvSf = null;

        target.mTvNext = null;
    }
}
