/*
 * Fills WorkMyPostLoanActivity's notice, tab strip and pager fields from views found by id under
 * the given root view, and nulls them again on unbind.
 */
package com.evtanor.car.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.MarqueeTextView;
import com.evtanor.car.wedgit.SmartTabLayout;

public class WorkMyPostLoanActivity_ViewBinding implements Unbinder {
    public WorkMyPostLoanActivity target;

    @UiThread
    public WorkMyPostLoanActivity_ViewBinding(WorkMyPostLoanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts the view to the given class; the quoted
        // field name appears in its error if the view is missing or of another type.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.work_my_post_loan_notice_tv,
                "field 'tvNotice'", MarqueeTextView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.work_my_post_loan_tab,
                "field 'tab_layout'", SmartTabLayout.class);
        target.vp_circle = Utils.findRequiredViewAsType(source, R.id.vp_work_my_post_loan,
                "field 'vp_circle'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkMyPostLoanActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotice = null;
        target.tab_layout = null;
        target.vp_circle = null;
    }
}
