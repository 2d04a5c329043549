/*
 * Binds the revenue analysis screen's views to the activity's public fields in the Butter Knife
 * manner: the constructor looks each id up under source and casts it to the field's type, and
 * unbind clears those fields again. Utils.findRequiredViewAsType throws when a view is missing or
 * of the wrong type, so a layout lacking any of these twenty ids fails at binding, not on first
 * use.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientRevenueAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public ApplyClientRevenueAnalysisActivity target;

    @UiThread
    public ApplyClientRevenueAnalysisActivity_ViewBinding(ApplyClientRevenueAnalysisActivity target, View source) {
        this.target = target;

        // The quoted field name only feeds the error message when the lookup fails.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_renter_revenue_analysis_next, "field 'tvNext'", TextView.class);
        target.etZyyxl = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_zyyxl, "field 'etZyyxl'", EditText.class);
        target.etYshwlx = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_yshwlx, "field 'etYshwlx'", EditText.class);
        target.etFyjszq = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_fyjszq, "field 'etFyjszq'", EditText.class);
        target.tvFyjsfs = Utils.findRequiredViewAsType(source, R.id.tv_renter_revenue_analysis_fyjsfs, "field 'tvFyjsfs'", TextView.class);
        // The clickable row around tvFyjsfs; setClick needs it bound, or it would call
        // setOnClickListener on null.
        target.rlFyjsfs = Utils.findRequiredViewAsType(source, R.id.rl_renter_revenue_analysis_fyjsfs, "field 'rlFyjsfs'", RelativeLayout.class);
        target.etYfspqc = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_yfspqc, "field 'etYfspqc'", EditText.class);
        target.etYfsphc = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_yfsphc, "field 'etYfsphc'", EditText.class);
        target.etYwfts = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_ywfts, "field 'etYwfts'", EditText.class);
        target.etYsrhj = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_ysrhj, "field 'etYsrhj'", EditText.class);
        target.etSjgz = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_sjgz, "field 'etSjgz'", EditText.class);
        target.etGlgqf = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_glgqf, "field 'etGlgqf'", EditText.class);
        target.etWxbyf = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_wxbyf, "field 'etWxbyf'", EditText.class);
        target.etRyf = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_ryf, "field 'etRyf'", EditText.class);
        target.etYbxf = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_ybxf, "field 'etYbxf'", EditText.class);
        target.etQtfy = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_qtfy, "field 'etQtfy'", EditText.class);
        target.etYzchj = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_yzchj, "field 'etYzchj'", EditText.class);
        target.etYmsr = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_ymsr, "field 'etYmsr'", EditText.class);
        target.etYhkje = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_yhkje, "field 'etYhkje'", EditText.class);
        target.etYjsr = Utils.findRequiredViewAsType(source, R.id.et_renter_revenue_analysis_yjsr, "field 'etYjsr'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyClientRevenueAnalysisActivity target = this.target;
        // A second unbind call fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer holds the activity once
        // unbound.
        this.target = null;

        // Each view reference is released; any activity code that runs after this sees null
        // fields.
        target.tvNext = null;
        target.etZyyxl = null;
        target.etYshwlx = null;
        target.etFyjszq = null;
        target.tvFyjsfs = null;
        target.rlFyjsfs = null;
        target.etYfspqc = null;
        target.etYfsphc = null;
        target.etYwfts = null;
        target.etYsrhj = null;
        target.etSjgz = null;
        target.etGlgqf = null;
        target.etWxbyf = null;
        target.etRyf = null;
        target.etYbxf = null;
        target.etQtfy = null;
        target.etYzchj = null;
        target.etYmsr = null;
        target.etYhkje = null;
        target.etYjsr = null;
    }
}
