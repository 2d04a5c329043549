/*
 * Fills WorkPostLoanInfoActivity's courier number, date row, date text and next button fields from
 * views found by id under the given root view, and nulls them again on unbind.
 */
package com.evtanor.car.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class WorkPostLoanInfoActivity_ViewBinding implements Unbinder {
    public WorkPostLoanInfoActivity target;

    @UiThread
    public WorkPostLoanInfoActivity_ViewBinding(WorkPostLoanInfoActivity target, View source) {
        this.target = target;

        target.etContExpress = Utils.findRequiredViewAsType(source, R.id.work_post_loan_info_contExpress_et,
                "field 'etContExpress'", EditText.class);
        // This date row id is the same one onClick checks to open the time picker.
        target.llTjrq = Utils.findRequiredViewAsType(source, R.id.work_post_loan_info_tjrq_ll,
                "field 'llTjrq'", LinearLayout.class);
        target.tvTjrq = Utils.findRequiredViewAsType(source, R.id.work_post_loan_info_tjrq_tv,
                "field 'tvTjrq'", TextView.class);
        // This id is the one onClick uses to start the submit.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.work_post_loan_tv_next,
                "field 'tvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkPostLoanInfoActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContExpress = null;
        target.llTjrq = null;
        target.tvTjrq = null;
        target.tvNext = null;
    }
}
