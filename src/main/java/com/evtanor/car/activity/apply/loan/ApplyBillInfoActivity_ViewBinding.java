/*
 * Binds the activity's view fields from the inflated layout and sends four of them (the sale-type
 * row, VIN scan icon, save and next) to onViewClicked, which branches on the view id. The
 * constructor looks up each required view, casts it and assigns it to the target's public field,
 * attaching a debouncing click listener where a method is bound. unbind reverses this: it nulls
 * every field, detaches the listeners, and throws if called a second time.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyBillInfoActivity_ViewBinding implements Unbinder {
    public ApplyBillInfoActivity target;

    /**
     * Clickable views are kept here so that unbind can detach their listeners after the target's
     * fields are cleared.
     */
    public View llSaleTypeViewRef;
    public View ivVinScanViewRef;
    public View tvSaveViewRef;
    public View tvNextViewRef;

    @UiThread
    public ApplyBillInfoActivity_ViewBinding(ApplyBillInfoActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws when the id is missing from the layout; the text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_apply_bill_sale_type, "field 'llSaleType' and method 'onViewClicked'");
        target.llSaleType = Utils.castView(view, R.id.ll_apply_bill_sale_type, "field 'llSaleType'", LinearLayout.class);
        llSaleTypeViewRef = view;
        // The debouncing listener suppresses rapid repeat clicks before onViewClicked applies its
        // own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click binding are looked up and cast in one step.
        target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_apply_bill_sale_type, "field 'tvSaleType'", TextView.class);
        target.etKpdw = Utils.findRequiredViewAsType(source, R.id.et_apply_bill_kpdw, "field 'etKpdw'", EditText.class);
        target.llKpdw = Utils.findRequiredViewAsType(source, R.id.ll_apply_bill_kpdw, "field 'llKpdw'", LinearLayout.class);
        target.llKpdwCon = Utils.findRequiredViewAsType(source, R.id.ll_apply_bill_kpdw_con, "field 'llKpdwCon'", LinearLayout.class);
        target.etZdkpjg = Utils.findRequiredViewAsType(source, R.id.et_apply_bill_zdkpjg, "field 'etZdkpjg'", EditText.class);
        target.llVin = Utils.findRequiredViewAsType(source, R.id.ll_apply_bill_vin, "field 'llVin'", LinearLayout.class);
        target.etVin = Utils.findRequiredViewAsType(source, R.id.et_apply_bill_vin, "field 'etVin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_vin_scan, "field 'ivVinScan' and method 'onViewClicked'");
        target.ivVinScan = Utils.castView(view, R.id.iv_vin_scan, "field 'ivVinScan'", ImageView.class);
        ivVinScanViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_bill_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_apply_bill_save, "field 'tvSave'", TextView.class);
        tvSaveViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_bill_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_apply_bill_next, "field 'tvNext'", TextView.class);
        tvNextViewRef = view;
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
        ApplyBillInfoActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSaleType = null;
        target.tvSaleType = null;
        target.etKpdw = null;
        target.llKpdw = null;
        target.llKpdwCon = null;
        target.etZdkpjg = null;
        target.llVin = null;
        target.etVin = null;
        target.ivVinScan = null;
        target.tvSave = null;
        target.tvNext = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold this binding and its target.
        llSaleTypeViewRef.setOnClickListener(null);
        llSaleTypeViewRef = null;
        ivVinScanViewRef.setOnClickListener(null);
        ivVinScanViewRef = null;
        tvSaveViewRef.setOnClickListener(null);
        tvSaveViewRef = null;
        tvNextViewRef.setOnClickListener(null);
        tvNextViewRef = null;
    }
}
