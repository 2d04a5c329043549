/*
 * Binds the five views of ReportBusinessChoiceFragment's layout into its public fields when built
 * with the fragment and its root view, and clears them again on unbind. Construction and unbind
 * form a pair, and unbind may run only once per binding.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportBusinessChoiceFragment_ViewBinding implements Unbinder {
  public ReportBusinessChoiceFragment target;

  @UiThread
  public ReportBusinessChoiceFragment_ViewBinding(ReportBusinessChoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only labels that error.
    target.rlYwlx = Utils.findRequiredViewAsType(source, R.id.rl_business_choice_ywlx, "field 'rlYwlx'", RelativeLayout.class);
    target.tvYwlxState = Utils.findRequiredViewAsType(source, R.id.tv_business_choice_input_state_ywxx, "field 'tvYwlxState'", TextView.class);
    target.rlZcxx = Utils.findRequiredViewAsType(source, R.id.rl_business_choice_zcxx, "field 'rlZcxx'", RelativeLayout.class);
    target.tvZcxxState = Utils.findRequiredViewAsType(source, R.id.tv_business_choice_input_state_zcxx, "field 'tvZcxxState'", TextView.class);
    target.tvNextPage = Utils.findRequiredViewAsType(source, R.id.tv_business_choice_info_next, "field 'tvNextPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportBusinessChoiceFragment target = this.target;
    // Nulling the target before the fields makes a second unbind call fail here rather than repeat
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlYwlx = null;
    target.tvYwlxState = null;
    target.rlZcxx = null;
    target.tvZcxxState = null;
    target.tvNextPage = null;
  }
}
