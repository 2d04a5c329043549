/*
 * Connects FeedbackActivity's view fields to the layout and sends taps on the save button and on
 * the type row to its onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind reverses this by clearing the fields and both click
 * listeners, and it may run only once.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View tvFeedbackSaveView;
    public View llFeedbackTypeView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;


        target.tvFeedbackType = Utils.findRequiredViewAsType(source,
                R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
        target.etFeedbackRemark = Utils.findRequiredViewAsType(source,
                R.id.et_feedback_remark, "field 'etFeedbackRemark'", EditTextInScrollView.class);
        // The save view is both the tvFeedback field and a click source, so it is looked up once
        // and then cast.
        View tvFeedbackSaveView = Utils.findRequiredView(source, R.id.tv_feedback_save, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = Utils.castView(tvFeedbackSaveView, R.id.tv_feedback_save, "field 'tvFeedback'", TextView.class);
        this.tvFeedbackSaveView = tvFeedbackSaveView;
        // The debouncing listener filters rapid taps on top of the isFastDoubleClick check in
        // onViewClicked.
        tvFeedbackSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type row has no field in the activity, so the reference is kept here only so that
        // unbind can remove its listener.
        View llFeedbackTypeView = Utils.findRequiredView(source, R.id.ll_feedback_type, "method 'onViewClicked'");
        this.llFeedbackTypeView = llFeedbackTypeView;
        llFeedbackTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.tvFeedbackType = null;
        target.etFeedbackRemark = null;
        target.tvFeedback = null;
        tvFeedbackSaveView.setOnClickListener(null);
        tvFeedbackSaveView = null;
        llFeedbackTypeView.setOnClickListener(null);
        llFeedbackTypeView = null;
    }
}
