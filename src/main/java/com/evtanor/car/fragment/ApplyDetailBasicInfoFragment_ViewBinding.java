/*
 * Binds the TextViews of ApplyDetailBasicInfoFragment to its layout and releases them again. The
 * constructor finds each view by id in the inflated source view, casts it to TextView and stores
 * it in the matching public field of the fragment; unbind clears the same fields. Binding must
 * happen before the fragment touches its views, and unbind may run only once per binding.
 */
package com.evtanor.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Fragment描述：申请详情界面基本信息fragment视图
 */

public class ApplyDetailBasicInfoFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled. unbind sets this to null, which also marks the binding as
     * cleared.
     */
    public ApplyDetailBasicInfoFragment target;

    /**
     * Utils.findRequiredViewAsType throws if an id is missing from the layout or the view is not a
     * TextView. The quoted field text goes into that error message, so a layout change shows up at
     * bind time rather than as a null field later.
     */
    @UiThread
    public ApplyDetailBasicInfoFragment_ViewBinding(ApplyDetailBasicInfoFragment target, View source) {
        this.target = target;

        // Each id fills exactly one field. For example, tv_apply_details_basic_info_asqbh fills
        // tvAsqbh, which the fragment later sets to the application number.
        target.tvAsqbh = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_asqbh, "field 'tvAsqbh'", TextView.class);
        target.tvAkhxm = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_akhxm, "field 'tvAkhxm'", TextView.class);
        target.tvAzllx = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_azllx, "field 'tvAzllx'", TextView.class);
        target.tvAcllx = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_acllx, "field 'tvAcllx'", TextView.class);
        target.tvArzqx = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_arzqx, "field 'tvArzqx'", TextView.class);
        target.tvAcpmc = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_acpmc, "field 'tvAcpmc'", TextView.class);
        target.tvAjxsjc = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_ajxsjc, "field 'tvAjxsjc'", TextView.class);
        target.tvAgpscs = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_agpscs, "field 'tvAgpscs'", TextView.class);
        target.tvAdmsx = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_admsx, "field 'tvAdmsx'", TextView.class);
        target.tvAlhdqd = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_alhdqd, "field 'tvAlhdqd'", TextView.class);
        target.tvAtbdmc = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_atbdmc, "field 'tvAtbdmc'", TextView.class);
        target.tvGdzlx = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_gdzlx, "field 'tvGdzlx'", TextView.class);
        target.tvTxgdzlx = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_txgdzlx, "field 'tvTxgdzlx'", TextView.class);
        target.tvSfbl = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_sfbl, "field 'tvSfbl'", TextView.class);
        target.tvSfje = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_sfje, "field 'tvSfje'", TextView.class);
        target.tvWfbl = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_wfbl, "field 'tvWfbl'", TextView.class);
        target.tvWfje = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_wfje, "field 'tvWfje'", TextView.class);
        target.tvSxfbl = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_sxfbl, "field 'tvSxfbl'", TextView.class);
        target.tvSxfje = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_sxfje, "field 'tvSxfje'", TextView.class);
        target.tvBzjbl = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_bzjbl, "field 'tvBzjbl'", TextView.class);
        target.tvBzjje = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_bzjje, "field 'tvBzjje'", TextView.class);
        target.tvKhzj = Utils.findRequiredViewAsType(source, R.id.tv_apply_details_basic_info_khzj, "field 'tvKhzj'", TextView.class);


    }

    /**
     * Reads target into a local and clears this.target before nulling the fields, so a second call
     * finds null and throws IllegalStateException instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyDetailBasicInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree, so these fields
        // must not be used after unbind.
        target.tvAsqbh = null;
        target.tvAkhxm = null;
        target.tvAzllx = null;
        target.tvAcllx = null;
        target.tvArzqx = null;
        target.tvAcpmc = null;
        target.tvAjxsjc = null;
        target.tvAgpscs = null;
        target.tvAdmsx = null;
        target.tvAlhdqd = null;
        target.tvAtbdmc = null;
        target.tvGdzlx = null;
        target.tvTxgdzlx = null;
        target.tvSfbl = null;
        target.tvSfje = null;
        target.tvWfbl = null;
        target.tvWfje = null;
        target.tvSxfbl = null;
        target.tvSxfje = null;
        target.tvBzjbl = null;
        target.tvBzjje = null;
        target.tvKhzj = null;

    }
}
