/*
 * Wires the bank card form's views into the activity and back. The constructor writes ten view
 * fields on target and keeps its own reference to each of the nine clickable views, and unbind
 * clears both sets. Two clickable views, tvHqyzm and ivOcrBankCard, are found once with
 * findRequiredView and then cast for their field, so one lookup feeds both the field and the
 * listener. The other seven clickable views have no activity field and are held only in the
 * ViewRef fields. Each listener forwards the clicked view to target.onViewClicked.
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

/**
 * Binds the activity's @BindView fields by id and routes the nine @OnClick views to
 * onViewClicked.
 */
public class ApplyBankCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; unbind reads it once and then nulls it.
     */
    public ApplyBankCardInfoActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove its listener. The
     * constructor fills them in a different order from their declaration, which has no effect.
     */
    public View llApplyBankCardQyfsViewRef;
    public View llApplyBankCardKhrViewRef;
    public View llApplyBankCardHkyhViewRef;
    public View ivApplyBankCardHkzhOcrViewRef;
    public View llApplyBankCardKkssViewRef;
    public View tvApplyBankCardHqyzmViewRef;
    public View tvApplyBankCardQrViewRef;
    public View tvApplyBankCardSaveViewRef;
    public View tvApplyBankCardNextViewRef;

    /**
     * Runs on the main thread. target is never reassigned in this constructor, which is what lets
     * the anonymous listeners below capture it.
     */
    @UiThread
    public ApplyBankCardInfoActivity_ViewBinding(ApplyBankCardInfoActivity target, View source) {
        this.target = target;

        // Reused for each lookup that needs both a field and a listener, or a listener alone.
        View view;
        // findRequired* throws if the layout lacks the id, so each listed view must exist in the
        // layout.
        target.tvQyfs = Utils.findRequiredViewAsType(source, R.id.tv_apply_bank_card_qyfs, "field 'tvQyfs'", TextView.class);
        target.tvKhr = Utils.findRequiredViewAsType(source, R.id.tv_apply_bank_card_khr, "field 'tvKhr'", TextView.class);
        target.tvHkyh = Utils.findRequiredViewAsType(source, R.id.tv_apply_bank_card_hkyh, "field 'tvHkyh'", TextView.class);
        target.etHkzh = Utils.findRequiredViewAsType(source, R.id.et_apply_bank_card_hkzh, "field 'etHkzh'", EditText.class);
        target.etYhylsjhm = Utils.findRequiredViewAsType(source, R.id.et_apply_bank_card_yhylsjhm, "field 'etYhylsjhm'", EditText.class);
        target.tvKkss = Utils.findRequiredViewAsType(source, R.id.tv_apply_bank_card_kkss, "field 'tvKkss'", TextView.class);
        target.llDzqy = Utils.findRequiredViewAsType(source, R.id.ll_apply_bank_card_dzqy, "field 'llDzqy'", LinearLayout.class);
        target.etDxyzm = Utils.findRequiredViewAsType(source, R.id.et_apply_bank_card_dxyzm, "field 'etDxyzm'", EditText.class);
        // Found as a plain View first so the same object can receive the listener after the cast;
        // the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.tv_apply_bank_card_hqyzm, "field 'tvHqyzm' and method 'onViewClicked'");
        // castView checks the class and throws IllegalStateException if the view under this id is
        // not a TextView.
        target.tvHqyzm = Utils.castView(view, R.id.tv_apply_bank_card_hqyzm, "field 'tvHqyzm'", TextView.class);
        // Stored separately from target.tvHqyzm so unbind can still detach the listener after it
        // has nulled the activity's fields.
        tvApplyBankCardHqyzmViewRef = view;
        // DebouncingOnClickListener ignores further clicks, across all its instances, until a
        // runnable it posts to the main thread runs, so a quick double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same pattern as above: one lookup supplies the ivOcrBankCard field and the clickable
        // view.
        view = Utils.findRequiredView(source, R.id.iv_apply_bank_card_hkzh_ocr, "field 'ivOcrBankCard' and method 'onViewClicked'");
        target.ivOcrBankCard = Utils.castView(view, R.id.iv_apply_bank_card_hkzh_ocr, "field 'ivOcrBankCard'", ImageView.class);
        ivApplyBankCardHkzhOcrViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here on the views get no activity field; the ViewRef fields are their only holder
        // in this binding.
        view = Utils.findRequiredView(source, R.id.ll_apply_bank_card_qyfs, "method 'onViewClicked'");
        llApplyBankCardQyfsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_bank_card_khr, "method 'onViewClicked'");
        llApplyBankCardKhrViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_bank_card_hkyh, "method 'onViewClicked'");
        llApplyBankCardHkyhViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_bank_card_kkss, "method 'onViewClicked'");
        llApplyBankCardKkssViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_bank_card_qr, "method 'onViewClicked'");
        tvApplyBankCardQrViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_bank_card_save, "method 'onViewClicked'");
        tvApplyBankCardSaveViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last of the nine listeners. Each new clickable view needs a ViewRef field, a block like
        // this one, and two lines in unbind.
        view = Utils.findRequiredView(source, R.id.tv_apply_bank_card_next, "method 'onViewClicked'");
        tvApplyBankCardNextViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears all bound fields and click listeners. Calling it a second time throws, because target
     * is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Taken into a local so the field can be cleared before the activity's fields are touched.
        ApplyBankCardInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's ten view fields are reset here. The ViewRefs below stay set because
        // unbind uses them next.
        target.tvQyfs = null;
        target.tvKhr = null;
        target.tvHkyh = null;
        target.etHkzh = null;
        target.etYhylsjhm = null;
        target.tvKkss = null;
        target.llDzqy = null;
        target.etDxyzm = null;
        target.tvHqyzm = null;
        target.ivOcrBankCard = null;

        // Each listener is detached before its reference is dropped. The listeners hold the
        // activity through target, so leaving them on views that outlive it would keep it
        // reachable.
        llApplyBankCardQyfsViewRef.setOnClickListener(null);
        llApplyBankCardQyfsViewRef = null;
        llApplyBankCardKhrViewRef.setOnClickListener(null);
        llApplyBankCardKhrViewRef = null;
        llApplyBankCardHkyhViewRef.setOnClickListener(null);
        llApplyBankCardHkyhViewRef = null;
        ivApplyBankCardHkzhOcrViewRef.setOnClickListener(null);
        ivApplyBankCardHkzhOcrViewRef = null;
        llApplyBankCardKkssViewRef.setOnClickListener(null);
        llApplyBankCardKkssViewRef = null;
        tvApplyBankCardHqyzmViewRef.setOnClickListener(null);
        tvApplyBankCardHqyzmViewRef = null;
        tvApplyBankCardQrViewRef.setOnClickListener(null);
        tvApplyBankCardQrViewRef = null;
        tvApplyBankCardSaveViewRef.setOnClickListener(null);
        tvApplyBankCardSaveViewRef = null;
        tvApplyBankCardNextViewRef.setOnClickListener(null);
        // After this the binding holds neither views nor the activity.
        tvApplyBankCardNextViewRef = null;
    }
}
