/*
 * Fills ReportCustomerFragment's seven view fields from its inflated layout and later releases
 * them through unbind. The ids bound here are the same ones ReportCustomerFragment.onClick
 * compares against, so the two must change together.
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

public class ReportCustomerFragment_ViewBinding implements Unbinder {
  public ReportCustomerFragment target;

  @UiThread
  public ReportCustomerFragment_ViewBinding(ReportCustomerFragment target, View source) {
    this.target = target;

    // Lookups run in field order and the first missing id or wrong view type throws, leaving the
    // later fields unset.
    target.rlZjrxx = Utils.findRequiredViewAsType(source, R.id.rl_customer_zjrxx, "field 'rlZjrxx'", RelativeLayout.class);
    target.tvZjrxxState = Utils.findRequiredViewAsType(source, R.id.tv_customer_input_state_zjrxx, "field 'tvZjrxxState'", TextView.class);
    target.rlJjlxr = Utils.findRequiredViewAsType(source, R.id.rl_customer_jjlxr, "field 'rlJjlxr'", RelativeLayout.class);
    target.tvJjlxrState = Utils.findRequiredViewAsType(source, R.id.tv_customer_input_state_jjlxr, "field 'tvJjlxrState'", TextView.class);
    target.rlBz = Utils.findRequiredViewAsType(source, R.id.rl_customer_bz, "field 'rlBz'", RelativeLayout.class);
    target.tvBzState = Utils.findRequiredViewAsType(source, R.id.tv_customer_input_state_bz, "field 'tvBzState'", TextView.class);
    target.tvNextPage = Utils.findRequiredViewAsType(source, R.id.tv_customer_info_next, "field 'tvNextPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerFragment target = this.target;
    // A second unbind hits this check because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views after unbinding, so any use
    // of them afterwards meets null.
    target.rlZjrxx = null;
    target.tvZjrxxState = null;
    target.rlJjlxr = null;
    target.tvJjlxrState = null;
    target.rlBz = null;
    target.tvBzState = null;
    target.tvNextPage = null;
  }
}
