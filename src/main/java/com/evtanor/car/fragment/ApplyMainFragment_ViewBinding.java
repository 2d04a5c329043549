/*
 * Binds the five row layouts, their five state icons and the submit TextView of ApplyMainFragment
 * to views found by id, and clears them in unbind. The row and submit ids are the ones
 * ApplyMainFragment.onClick compares against, so an id change here or in the layout must keep both
 * in step.
 */
package com.evtanor.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Fragment描述：新增授权集申请主界面fragment视图
 */

public class ApplyMainFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, so a second unbind throws IllegalStateException.
     */
    public ApplyMainFragment target;

    /**
     * Each lookup throws if the id is missing or has another view type, so the layout must contain
     * all eleven views.
     */
    @UiThread
    public ApplyMainFragment_ViewBinding(ApplyMainFragment target, View source) {
        this.target = target;

        target.rlInputStateCpxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_main_cpxx, "field 'rlInputStateCpxx'", RelativeLayout.class);
        target.ivInputStateCpxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_main_input_state_cpxx, "field 'ivInputStateCpxx'", ImageView.class);
        target.rlInputStateClxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_main_clxx, "field 'rlInputStateClxx'", RelativeLayout.class);
        target.ivInputStateClxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_main_input_state_clxx, "field 'ivInputStateClxx'", ImageView.class);
        target.rlInputStateRzxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_main_rzxx, "field 'rlInputStateRzxx'", RelativeLayout.class);
        target.ivInputStateRzxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_main_input_state_rzxx, "field 'ivInputStateRzxx'", ImageView.class);
        target.rlInputStateKhxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_main_khxx, "field 'rlInputStateKhxx'", RelativeLayout.class);
        target.ivInputStateKhxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_main_input_state_khxx, "field 'ivInputStateKhxx'", ImageView.class);
        target.rlInputStateYxzl = Utils.findRequiredViewAsType(source, R.id.rl_apply_main_yxzl, "field 'rlInputStateYxzl'", RelativeLayout.class);
        target.ivInputStateYxzl = Utils.findRequiredViewAsType(source, R.id.iv_apply_main_input_state_yxzl, "field 'ivInputStateYxzl'", ImageView.class);

        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_apply_main_submit, "field 'mTvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the fragment's view fields are null, so init and the getSQJItem callback rely
        // on running while the binding is live.
        target.rlInputStateCpxx = null;
        target.ivInputStateCpxx = null;
        target.rlInputStateClxx = null;
        target.ivInputStateClxx = null;
        target.rlInputStateRzxx = null;
        target.ivInputStateRzxx = null;
        target.rlInputStateKhxx = null;
        target.ivInputStateKhxx = null;
        target.rlInputStateYxzl = null;
        target.ivInputStateYxzl = null;

        target.mTvSubmit = null;
    }
}
