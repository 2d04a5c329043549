/*
 * Wires the report anchor-info screen: it finds its layout rows, labels and inputs in a root view,
 * stores them on the activity, and routes clicks on eight views to the activity's single
 * onViewClicked method. The constructor must run before the activity touches those fields. unbind
 * reverses both steps, clearing the activity's view fields and detaching every listener this class
 * attached, and it may run only once. Clicks are told apart inside onViewClicked by the View
 * passed in, since all eight listeners forward to that one method.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportAnchorInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is nulled on unbind, which is how a repeated call
     * is detected.
     */
    public ReportAnchorInfoActivity target;

    /**
     * These fields keep each clicked view reachable so unbind can remove its listener. Four of
     * them are the only reference this class keeps to their views, since those views get no
     * activity field.
     */
    public View view7f0b042c;
    public View view7f0b042a;
    public View view7f0b0854;
    public View view7f0b0852;
    public View view7f0b042e;
    public View view7f0b0425;
    public View view7f0b042f;
    public View view7f0b042d;

    @UiThread
    public ReportAnchorInfoActivity_ViewBinding(ReportAnchorInfoActivity target, View source) {
        this.target = target;

        target.llGkxxType1 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type1, "field 'llGkxxType1'", LinearLayout.class);
        // Reused for each clickable view so the same object can be cast into a field and also
        // given a listener.
        View view;
        // The lookup and the cast are separate steps here, unlike the plain fields, because the
        // uncast view is needed again for the field and the listener below.
        view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_yygs, "field 'llYygs' and method 'onViewClicked'");
        target.llYygs = Utils.castView(view, R.id.ll_report_anchor_info_yygs, "field 'llYygs'", LinearLayout.class);
        view7f0b042c = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks. It forwards to
        // onViewClicked with the clicked view, so the activity branches on that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYygs = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_yygs, "field 'tvYygs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_wycpt, "field 'llWycpt' and method 'onViewClicked'");
        target.llWycpt = Utils.castView(view, R.id.ll_report_anchor_info_wycpt, "field 'llWycpt'", LinearLayout.class);
        view7f0b042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWycpt = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_wycpt, "field 'tvWycpt'", TextView.class);
        // The llGkxxType1 to llGkxxType4 containers are each bound here. Which one is visible is
        // left to the activity.
        target.llGkxxType2 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type2, "field 'llGkxxType2'", LinearLayout.class);
        target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_gsmc, "field 'tvGsmc'", TextView.class);
        target.tvTyshxydm = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_tyshxydm, "field 'tvTyshxydm'", TextView.class);
        target.tvFrxm = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_frxm, "field 'tvFrxm'", TextView.class);
        target.tvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_lxdh, "field 'tvLxdh'", TextView.class);
        target.tvYsxkzyxq = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_ysxkzyxq, "field 'tvYsxkzyxq'", TextView.class);
        target.tvZcsfcs = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_zcsfcs, "field 'tvZcsfcs'", TextView.class);
        target.etZcdz = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_zcdz, "field 'etZcdz'", EditText.class);
        target.llGkxxType3 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type3, "field 'llGkxxType3'", LinearLayout.class);
        target.etGtgshmc = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_gtgshmc, "field 'etGtgshmc'", EditText.class);
        target.llGkxxType4 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type4, "field 'llGkxxType4'", LinearLayout.class);
        // The four fields ending in 4 with an et prefix are bound as TextView. The activity may
        // rely only on TextView behaviour for them, while etZcdz4 below is an EditText.
        target.etGsmc4 = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_gsmc4, "field 'etGsmc4'", TextView.class);
        target.etTyshxydm4 = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_tyshxydm4, "field 'etTyshxydm4'", TextView.class);
        target.etFrxm4 = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_frxm4, "field 'etFrxm4'", TextView.class);
        target.etLxdh4 = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_lxdh4, "field 'etLxdh4'", TextView.class);
        target.tvZcsfcs4 = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_zcsfcs4, "field 'tvZcsfcs4'", TextView.class);
        target.etZcdz4 = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_zcdz4, "field 'etZcdz4'", EditText.class);
        target.tvZcrq4 = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_zcrq4, "field 'tvZcrq4'", TextView.class);
        // A plain container with no listener, so unbind only nulls its field.
        target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_two_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
        // The save and next labels are both stored on the activity and made clickable, and both
        // route to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_report_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_report_save, "field 'tvSave'", TextView.class);
        view7f0b0854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_report_next, "field 'tvNext'", TextView.class);
        view7f0b0852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound for clicks only. No activity field receives them, so only
        // the view7f0b fields hold them for unbind.
        view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_zcsfcs, "method 'onViewClicked'");
        view7f0b042e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_gsmc, "method 'onViewClicked'");
        view7f0b0425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_zcsfcs4, "method 'onViewClicked'");
        view7f0b042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_zcrq4, "method 'onViewClicked'");
        view7f0b042d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the clearing below still
        // has the activity to work on.
        ReportAnchorInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity drop its view references. Code running after
        // unbind must not use these fields.
        target.llGkxxType1 = null;
        target.llYygs = null;
        target.tvYygs = null;
        target.llWycpt = null;
        target.tvWycpt = null;
        target.llGkxxType2 = null;
        target.tvGsmc = null;
        target.tvTyshxydm = null;
        target.tvFrxm = null;
        target.tvLxdh = null;
        target.tvYsxkzyxq = null;
        target.tvZcsfcs = null;
        target.etZcdz = null;
        target.llGkxxType3 = null;
        target.etGtgshmc = null;
        target.llGkxxType4 = null;
        target.etGsmc4 = null;
        target.etTyshxydm4 = null;
        target.etFrxm4 = null;
        target.etLxdh4 = null;
        target.tvZcsfcs4 = null;
        target.etZcdz4 = null;
        target.tvZcrq4 = null;
        target.llBtnLayout = null;
        target.tvSave = null;
        target.tvNext = null;

        // Each listener was built in the constructor and captured the constructor's target
        // parameter rather than the field. Removing it is what stops these views from keeping the
        // activity reachable, and each view field is then cleared as well.
        view7f0b042c.setOnClickListener(null);
        view7f0b042c = null;
        view7f0b042a.setOnClickListener(null);
        view7f0b042a = null;
        view7f0b0854.setOnClickListener(null);
        view7f0b0854 = null;
        view7f0b0852.setOnClickListener(null);
        view7f0b0852 = null;
        view7f0b042e.setOnClickListener(null);
        view7f0b042e = null;
        view7f0b0425.setOnClickListener(null);
        view7f0b0425 = null;
        view7f0b042f.setOnClickListener(null);
        view7f0b042f = null;
        view7f0b042d.setOnClickListener(null);
        view7f0b042d = null;
    }
}
