/*
 * Binds the views of a loan contract signing layout to a fragment's fields and sends taps on six
 * of them to that fragment's single onViewClicked handler. The constructor finds each view in the
 * source hierarchy by resource id and casts it to the field's type. For each clickable view, it
 * keeps the view in a field of this binder and attaches a debouncing listener. unbind is then
 * called once: it clears the fragment's fields, detaches the listeners from the kept views and
 * drops every reference, so a second call throws.
 */
package com.evtanor.car.fragment.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class LoanContractSigningFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled in. unbind sets this to null and relies on that null to
     * detect a repeated call.
     */
    public LoanContractSigningFragment target;

    /**
     * tvReturnAll 的点击视图
     */
    public View view7f0b0717;
    /**
     * tvPtht 的点击视图
     */
    public View view7f0b0855;
    /**
     * tvYhht 的点击视图
     */
    public View view7f0b0856;
    /**
     * tvRefresh 的点击视图
     */
    public View view7f0b0783;
    /**
     * tvSignShare 的点击视图
     */
    public View view7f0b0784;
    /**
     * tvNext 的点击视图
     */
    public View view7f0b0716;

    /**
     * Runs on the UI thread, and source must contain every id used below. findRequiredView fails
     * if an id is absent, and castView fails if a view is not of the requested class. The
     * description strings appear in those failure messages.
     */
    @UiThread
    public LoanContractSigningFragment_ViewBinding(LoanContractSigningFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
        // The raw view is also kept in a field of this binder, so unbind can remove its listener
        // even after the fragment's field has been cleared.
        View returnAllView = Utils.findRequiredView(source, R.id.tv_contract_signing_return_all, "field 'tvReturnAll' and method 'onViewClicked'");
        target.tvReturnAll = Utils.castView(returnAllView, R.id.tv_contract_signing_return_all, "field 'tvReturnAll'", TextView.class);
        view7f0b0717 = returnAllView;
        // All six listeners forward to the same onViewClicked, which has to tell them apart by the
        // clicked view's id. The debouncing base ignores repeated clicks until a re-enable posted
        // to the main thread runs.
        returnAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View pthtView = Utils.findRequiredView(source, R.id.tv_report_sign_ptht, "field 'tvPtht' and method 'onViewClicked'");
        target.tvPtht = Utils.castView(pthtView, R.id.tv_report_sign_ptht, "field 'tvPtht'", TextView.class);
        view7f0b0855 = pthtView;
        pthtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View yhhtView = Utils.findRequiredView(source, R.id.tv_report_sign_yhht, "field 'tvYhht' and method 'onViewClicked'");
        target.tvYhht = Utils.castView(yhhtView, R.id.tv_report_sign_yhht, "field 'tvYhht'", TextView.class);
        view7f0b0856 = yhhtView;
        yhhtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only looked up and cast. They get no listener and no
        // field in this binder.
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.llsign = Utils.findRequiredViewAsType(source, R.id.ll_loan_sign_qrcode, "field 'llsign'", LinearLayout.class);
        target.ivSignCode = Utils.findRequiredViewAsType(source, R.id.iv_loan_sign_qrcode, "field 'ivSignCode'", ImageView.class);
        View refreshView = Utils.findRequiredView(source, R.id.tv_loan_sign_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(refreshView, R.id.tv_loan_sign_refresh, "field 'tvRefresh'", TextView.class);
        view7f0b0783 = refreshView;
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View shareView = Utils.findRequiredView(source, R.id.tv_loan_sign_share, "field 'tvSignShare' and method 'onViewClicked'");
        target.tvSignShare = Utils.castView(shareView, R.id.tv_loan_sign_share, "field 'tvSignShare'", TextView.class);
        view7f0b0784 = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_sign_time, "field 'tvSignTime'", TextView.class);
        target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        View nextView = Utils.findRequiredView(source, R.id.tv_contract_signing_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(nextView, R.id.tv_contract_signing_next, "field 'tvNext'", TextView.class);
        view7f0b0716 = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is nulled before anything else. A second
        // unbind therefore sees null and throws instead of clearing twice.
        LoanContractSigningFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding views past this point.
        target.recyclerView = null;
        target.tvReturnAll = null;
        target.tvPtht = null;
        target.tvYhht = null;
        target.llTab = null;
        target.llsign = null;
        target.ivSignCode = null;
        target.tvRefresh = null;
        target.tvSignShare = null;
        target.tvSignTime = null;
        target.mNone = null;
        target.tvNone = null;
        target.tvNext = null;

        // Removing the listeners from the kept views means a view that stays alive after unbind no
        // longer calls back into the fragment.
        view7f0b0717.setOnClickListener(null);
        view7f0b0717 = null;
        view7f0b0855.setOnClickListener(null);
        view7f0b0855 = null;
        view7f0b0856.setOnClickListener(null);
        view7f0b0856 = null;
        view7f0b0783.setOnClickListener(null);
        view7f0b0783 = null;
        view7f0b0784.setOnClickListener(null);
        view7f0b0784 = null;
        view7f0b0716.setOnClickListener(null);
        view7f0b0716 = null;
    }
}
