/*
 * Binds two RecyclerViews, the empty-state layout and its text view onto CommonProblemActivity
 * fields by resource id. Each lookup throws an exception naming the field when the id is absent or
 * the view has another type. unbind clears the stored target first and then nulls all four fields,
 * so calling it a second time throws IllegalStateException.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  public CommonProblemActivity target;

  @UiThread
  public CommonProblemActivity_ViewBinding(CommonProblemActivity target, View source) {
    this.target = target;

    target.mCommonProblemLabel = Utils.findRequiredViewAsType(source, R.id.rv_common_problem_label, "field 'mCommonProblemLabel'", RecyclerView.class);
    target.mCommonProblemCon = Utils.findRequiredViewAsType(source, R.id.rv_common_problem_con, "field 'mCommonProblemCon'", RecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mCommonProblemLabel = null;
    target.mCommonProblemCon = null;
    target.mNone = null;
    target.tvNone = null;
  }
}
