/*
 * Wires the GPS dispatch layout to ApplyGpsDistributionInfoActivity. The constructor looks up
 * fourteen views into the activity's fields and gives nine clickable views a debounced listener
 * that forwards to onViewClicked. References to those nine views are kept so unbind can detach
 * their listeners. unbind nulls the activity's view fields and its own references, and may run
 * only once per binding.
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
import com.evtanor.car.wedgit.EditTextInScrollView;

public class ApplyGpsDistributionInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public ApplyGpsDistributionInfoActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners, each named after its
     * resource id.
     */
    public View view7f0b0367;
    public View view7f0b036c;
    public View view7f0b0368;
    public View view7f0b0364;
    public View view7f0b0363;
    public View view7f0b036b;
    public View view7f0b0658;
    public View view7f0b0365;
    public View view7f0b0366;

    /**
     * Runs on the main thread with the inflated layout as source. Every lookup happens here, so
     * each id below must exist in that layout.
     */
    @UiThread
    public ApplyGpsDistributionInfoActivity_ViewBinding(final ApplyGpsDistributionInfoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is absent or the view is of another class. The
        // quoted text names the field in that error.
        target.tvGpsgys = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_gpsgys, "field 'tvGpsgys'", TextView.class);
        target.tvSfdqx = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_sfdqx, "field 'tvSfdqx'", TextView.class);
        target.tvGpsxh = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_gpsxh, "field 'tvGpsxh'", TextView.class);
        target.etDknx = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_dknx, "field 'etDknx'", EditText.class);
        target.etXclxr = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_xclxr, "field 'etXclxr'", EditText.class);
        target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_lxdh, "field 'etLxdh'", EditText.class);
        target.tvAzsj = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_azsj, "field 'tvAzsj'", TextView.class);
        target.tvAzss = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_azss, "field 'tvAzss'", TextView.class);
        target.etAzdz = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_azdz, "field 'etAzdz'", EditText.class);
        target.llHj = Utils.findRequiredViewAsType(source, R.id.ll_apply_gps_hj, "field 'llHj'", LinearLayout.class);
        target.tvHjss = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_hjss, "field 'tvHjss'", TextView.class);
        target.etHjdz = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_hjdz, "field 'etHjdz'", EditText.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_bz, "field 'etBz'", EditTextInScrollView.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_apply_gps_hint, "field 'llHint'", LinearLayout.class);
        // Each clickable row gets its own listener instance, but all of them call the same
        // onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_gpsgys, "method 'onViewClicked'");
        view7f0b0367 = view;
        // The debouncing listener drops clicks that arrive straight after another one. This sits
        // on top of the activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_sfdqx, "method 'onViewClicked'");
        view7f0b036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_gpsxh, "method 'onViewClicked'");
        view7f0b0368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_azss, "method 'onViewClicked'");
        view7f0b0364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_azsj, "method 'onViewClicked'");
        view7f0b0363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_hjss, "method 'onViewClicked'");
        view7f0b036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Save button; its click is the one that leads to distribute in the activity.
        view = Utils.findRequiredView(source, R.id.tv_apply_gps_save, "method 'onViewClicked'");
        view7f0b0658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_clxx, "method 'onViewClicked'");
        view7f0b0365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_gps_gpls, "method 'onViewClicked'");
        view7f0b0366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the bindings when the view is torn down. Any override must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyGpsDistributionInfoActivity target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any access to these fields from the activity sees null, so late network
        // callbacks that touch the views would fail.
        target.tvGpsgys = null;
        target.tvSfdqx = null;
        target.tvGpsxh = null;
        target.etDknx = null;
        target.etXclxr = null;
        target.etLxdh = null;
        target.tvAzsj = null;
        target.tvAzss = null;
        target.etAzdz = null;
        target.llHj = null;
        target.tvHjss = null;
        target.etHjdz = null;
        target.etBz = null;
        target.llHint = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point back at the activity.
        view7f0b0367.setOnClickListener(null);
        view7f0b0367 = null;
        view7f0b036c.setOnClickListener(null);
        view7f0b036c = null;
        view7f0b0368.setOnClickListener(null);
        view7f0b0368 = null;
        view7f0b0364.setOnClickListener(null);
        view7f0b0364 = null;
        view7f0b0363.setOnClickListener(null);
        view7f0b0363 = null;
        view7f0b036b.setOnClickListener(null);
        view7f0b036b = null;
        view7f0b0658.setOnClickListener(null);
        view7f0b0658 = null;
        view7f0b0365.setOnClickListener(null);
        view7f0b0365 = null;
        view7f0b0366.setOnClickListener(null);
        view7f0b0366 = null;
    }
}
