/*
 * Wires ApplyInsuranceInfoActivity's layout into its public view fields and sends its clicks to
 * onViewClicked. The constructor looks each id up under source and casts it to the field's type.
 * For each clickable row and both buttons it keeps the view in its own field and attaches a
 * DebouncingOnClickListener that passes the clicked view on. unbind undoes this by clearing the
 * activity's view fields and the listeners, and may run only once.
 */
package com.evtanor.car.activity.apply.loan;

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

public class ApplyInsuranceInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public ApplyInsuranceInfoActivity target;

    /**
     * Kept only so unbind can detach their listeners; the compulsory-company row, the company row
     * and the two buttons have no field in the activity.
     */
    public View viewTbfs;
    public View viewSyxkssj;
    public View viewSyxjssj;
    public View viewSyxbxgs;
    public View viewJqxbxgs;
    public View viewSave;
    public View viewNext;

    @UiThread
    public ApplyInsuranceInfoActivity_ViewBinding(final ApplyInsuranceInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTbfs = Utils.findRequiredViewAsType(source, R.id.tv_apply_insurance_tbfs, "field 'tvTbfs'", TextView.class);
        // One view serves both as the llTbfs field and as a click source, so the same lookup feeds
        // both.
        view = Utils.findRequiredView(source, R.id.ll_apply_insurance_tbfs, "field 'llTbfs' and method 'onViewClicked'");
        target.llTbfs = Utils.castView(view, R.id.ll_apply_insurance_tbfs, "field 'llTbfs'", LinearLayout.class);
        viewTbfs = view;
        // The clicked view is passed on unchanged, and onViewClicked chooses its action by that
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSyxbxgs = Utils.findRequiredViewAsType(source, R.id.tv_apply_insurance_syxbxgs, "field 'tvSyxbxgs'", TextView.class);
        target.etSyxbdh = Utils.findRequiredViewAsType(source, R.id.et_apply_insurance_syxbdh, "field 'etSyxbdh'", EditText.class);
        target.llSyxxx = Utils.findRequiredViewAsType(source, R.id.ll_apply_insurance_syxxx, "field 'llSyxxx'", LinearLayout.class);
        target.tvSyxkssj = Utils.findRequiredViewAsType(source, R.id.tv_apply_insurance_syxkssj, "field 'tvSyxkssj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_apply_insurance_syxkssj, "field 'llSyxkssj' and method 'onViewClicked'");
        target.llSyxkssj = Utils.castView(view, R.id.ll_apply_insurance_syxkssj, "field 'llSyxkssj'", LinearLayout.class);
        viewSyxkssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSyxjssj = Utils.findRequiredViewAsType(source, R.id.tv_apply_insurance_syxjssj, "field 'tvSyxjssj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_apply_insurance_syxjssj, "field 'llSyxjssj' and method 'onViewClicked'");
        target.llSyxjssj = Utils.castView(view, R.id.ll_apply_insurance_syxjssj, "field 'llSyxjssj'", LinearLayout.class);
        viewSyxjssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSyxsj = Utils.findRequiredViewAsType(source, R.id.ll_apply_insurance_syxsj, "field 'llSyxsj'", LinearLayout.class);
        target.tvJqxbxgs = Utils.findRequiredViewAsType(source, R.id.tv_apply_insurance_jqxbxgs, "field 'tvJqxbxgs'", TextView.class);
        target.etJqxbdh = Utils.findRequiredViewAsType(source, R.id.et_apply_insurance_jqxbdh, "field 'etJqxbdh'", EditText.class);
        target.llJqx = Utils.findRequiredViewAsType(source, R.id.ll_apply_insurance_jqx, "field 'llJqx'", LinearLayout.class);
        target.llbtnBottom = Utils.findRequiredViewAsType(source, R.id.ll_btn_save, "field 'llbtnBottom'", LinearLayout.class);
        // This row only gets a listener; the activity reaches its text through tvSyxbxgs instead.
        view = Utils.findRequiredView(source, R.id.ll_apply_insurance_syxbxgs, "method 'onViewClicked'");
        viewSyxbxgs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_insurance_jqxbxgs, "method 'onViewClicked'");
        viewJqxbxgs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The activity also finds these two buttons with findViewById in setBtnVisibility to
        // switch which one is shown.
        view = Utils.findRequiredView(source, R.id.tv_apply_insurance_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_insurance_next, "method 'onViewClicked'");
        viewNext = view;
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
        ApplyInsuranceInfoActivity target = this.target;
        // Because target is cleared before anything else, a second call throws here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTbfs = null;
        target.llTbfs = null;
        target.tvSyxbxgs = null;
        target.etSyxbdh = null;
        target.llSyxxx = null;
        target.tvSyxkssj = null;
        target.llSyxkssj = null;
        target.tvSyxjssj = null;
        target.llSyxjssj = null;
        target.llSyxsj = null;
        target.tvJqxbxgs = null;
        target.etJqxbdh = null;
        target.llJqx = null;
        target.llbtnBottom = null;

        // Removing the listeners drops their reference to the activity through target, so the
        // views no longer hold it.
        viewTbfs.setOnClickListener(null);
        viewTbfs = null;
        viewSyxkssj.setOnClickListener(null);
        viewSyxkssj = null;
        viewSyxjssj.setOnClickListener(null);
        viewSyxjssj = null;
        viewSyxbxgs.setOnClickListener(null);
        viewSyxbxgs = null;
        viewJqxbxgs.setOnClickListener(null);
        viewJqxbxgs = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
