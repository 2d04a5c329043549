/*
 * Looks up each view of ApplyClientZxqsInfoActivity by id in the given root view, casts it to its
 * widget type and stores it in the activity's public field. unbind clears those fields again. The
 * constructor has to run before the activity's init touches any of those fields, and unbind may be
 * called once per binding.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class ApplyClientZxqsInfoActivity_ViewBinding implements Unbinder {
    public ApplyClientZxqsInfoActivity target;

    @UiThread
    public ApplyClientZxqsInfoActivity_ViewBinding(ApplyClientZxqsInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout, and the quoted
        // field description is used in that error message.
        target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_renter_zxqs_info_scan, "field 'mIvScan'", ImageView.class);
        target.mEtApoxm = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_apoxm, "field 'mEtApoxm'", EditText.class);
        target.llApozjlx = Utils.findRequiredViewAsType(source, R.id.ll_renter_zxqs_info_apozjlx, "field 'llApozjlx'", LinearLayout.class);
        target.mTvApozjlx = Utils.findRequiredViewAsType(source, R.id.tv_renter_zxqs_info_apozjlx, "field 'mTvApozjlx'", TextView.class);
        target.mEtApozjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_apozjhm, "field 'mEtApozjhm'", EditText.class);
        target.mEtAposhnx = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_aposhnx, "field 'mEtAposhnx'", EditText.class);
        target.mEtApogzdw = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_apogzdw, "field 'mEtApogzdw'", EditText.class);
        target.mEtAposjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_aposjhm, "field 'mEtAposjhm'", EditText.class);
        target.mEtApodwxxdz = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_apodwxxdz, "field 'mEtApodwxxdz'", EditText.class);
        target.mEtApodwdh = Utils.findRequiredViewAsType(source, R.id.et_renter_zxqs_info_apodwdh, "field 'mEtApodwdh'", EditText.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_renter_zxqs_info_next, "field 'mTvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws instead of silently doing nothing.
        ApplyClientZxqsInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its reference before clearing the fields, so the activity is no longer
        // held even if a later step fails.
        this.target = null;

        target.mIvScan = null;
        target.mEtApoxm = null;
        target.llApozjlx = null;
        target.mTvApozjlx = null;
        target.mEtApozjhm = null;
        target.mEtAposhnx = null;
        target.mEtApogzdw = null;
        target.mEtAposjhm = null;
        target.mEtApodwxxdz = null;
        target.mEtApodwdh = null;
        target.mTvNext = null;
    }
}
