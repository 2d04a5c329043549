/*
 * Binds the views of a PreApprovedAddActivity layout to that activity's fields, and later releases
 * them, under ButterKnife's Unbinder contract. The constructor finds each view by resource id
 * under the given source view, checks its type, and stores it in the matching field on the target.
 * unbind nulls those same fields and drops the target reference. The constructor must run before
 * the activity reads any of these fields, and unbind may succeed only once per binding object.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class PreApprovedAddActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null; that null is how a repeated unbind
     * call is detected.
     */
    public PreApprovedAddActivity target;

    /**
     * Runs on the UI thread because it touches views. Each Utils.findRequiredViewAsType call
     * throws if the id is absent under source or the view is not of the given class, naming the
     * quoted field in the message. A layout missing any of these ids therefore fails here, at bind
     * time, rather than later with a null field.
     */
    @UiThread
    public PreApprovedAddActivity_ViewBinding(PreApprovedAddActivity target, View source) {
        this.target = target;

        target.ivIdcardFrond = Utils.findRequiredViewAsType(source, R.id.iv_pre_approved_idcard_front, "field 'ivIdcardFrond'", ImageView.class);
        target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_pre_approved_idcard_back, "field 'ivIdcardBack'", ImageView.class);
        target.etKhx = Utils.findRequiredViewAsType(source, R.id.et_pre_approved_khx, "field 'etKhx'", EditText.class);
        target.etKhxpy = Utils.findRequiredViewAsType(source, R.id.et_pre_approved_khxpy, "field 'etKhxpy'", EditText.class);
        target.etKhm = Utils.findRequiredViewAsType(source, R.id.et_pre_approved_khm, "field 'etKhm'", EditText.class);
        target.etKhmpy = Utils.findRequiredViewAsType(source, R.id.et_pre_approved_khmpy, "field 'etKhmpy'", EditText.class);
        target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_pre_approved_zjhm, "field 'etZjhm'", EditText.class);
        target.llZjksrq = Utils.findRequiredViewAsType(source, R.id.ll_pre_approved_zjksrq, "field 'llZjksrq'", LinearLayout.class);
        target.tvZjksrq = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_zjksrq, "field 'tvZjksrq'", TextView.class);
        target.rlZjdqr = Utils.findRequiredViewAsType(source, R.id.rl_pre_approved_zjdqr, "field 'rlZjdqr'", RelativeLayout.class);
        target.tvZjdqr = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_zjdqr, "field 'tvZjdqr'", TextView.class);
        target.cbZjdqr = Utils.findRequiredViewAsType(source, R.id.cb_pre_approved_zjdqr, "field 'cbZjdqr'", CheckBox.class);
        target.llZylx = Utils.findRequiredViewAsType(source, R.id.ll_pre_approved_zylx, "field 'llZylx'", LinearLayout.class);
        target.tvZylx = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_zylx, "field 'tvZylx'", TextView.class);
        // The radio group and both of its radio buttons are bound as separate fields, so the
        // activity can read the group's checked id or reach either button directly.
        target.rgYwlx = Utils.findRequiredViewAsType(source, R.id.rg_pre_approved_business_type_ywlx, "field 'rgYwlx'", RadioGroup.class);
        target.rgYwlx1 = Utils.findRequiredViewAsType(source, R.id.rb_pre_approved_business_type_ywlx_1, "field 'rgYwlx1'", RadioButton.class);
        target.rgYwlx2 = Utils.findRequiredViewAsType(source, R.id.rb_pre_approved_business_type_ywlx_2, "field 'rgYwlx2'", RadioButton.class);
        target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_pre_approved_sjhm, "field 'etSjhm'", EditText.class);
        target.llTwoBtn = Utils.findRequiredViewAsType(source, R.id.ll_two_btn_layout, "field 'llTwoBtn'", LinearLayout.class);
        // Only references are stored for tvSave and tvNext; no click listener is attached in this
        // class, so any handling must be wired up by the activity itself.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_report_save, "field 'tvSave'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_pre_approved_sign_result, "field 'llResult'", LinearLayout.class);
        target.llSignStatus = Utils.findRequiredViewAsType(source, R.id.ll_pre_approved_sign_status, "field 'llSignStatus'", LinearLayout.class);
        target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_status, "field 'tvSignStatus'", TextView.class);
        target.tvSignResultSys = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_result_sys, "field 'tvSignResultSys'", TextView.class);
        target.tvSignResultHt = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_result_ht, "field 'tvSignResultHt'", TextView.class);
        target.tvSignResultQs = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_sign_result_qs, "field 'tvSignResultQs'", TextView.class);
        target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_pre_approved_failed_reason, "field 'tvFailedReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local first so the field can be nulled before clearing, leaving
        // this binding marked as cleared even while the field resets run.
        PreApprovedAddActivity target = this.target;
        // A second unbind call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views so the old view
        // hierarchy is not kept alive after unbind. This list must mirror the constructor: a field
        // bound there but left out here would keep its view referenced.
        target.ivIdcardFrond = null;
        target.ivIdcardBack = null;
        target.etKhx = null;
        target.etKhxpy = null;
        target.etKhm = null;
        target.etKhmpy = null;
        target.etZjhm = null;
        target.llZjksrq = null;
        target.tvZjksrq = null;
        target.rlZjdqr = null;
        target.tvZjdqr = null;
        target.cbZjdqr = null;
        target.llZylx = null;
        target.tvZylx = null;
        target.rgYwlx = null;
        target.rgYwlx1 = null;
        target.rgYwlx2 = null;
        target.etSjhm = null;
        target.llTwoBtn = null;
        target.tvSave = null;
        target.tvNext = null;
        target.llResult = null;
        target.llSignStatus = null;
        target.tvSignStatus = null;
        target.tvSignResultSys = null;
        target.tvSignResultHt = null;
        target.tvSignResultQs = null;
        target.tvFailedReason = null;
    }
}
