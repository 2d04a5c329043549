/*
 * Binds the three views of a ReportSupplementDataFragment by id from its inflated layout, throwing
 * if an id is missing or of the wrong class. unbind clears them again and may run only once.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

public class ReportSupplementDataFragment_ViewBinding implements Unbinder {
  public ReportSupplementDataFragment target;

  @UiThread
  public ReportSupplementDataFragment_ViewBinding(ReportSupplementDataFragment target,
      View source) {
    this.target = target;

    // The view at this id must be a ShadowLayout; any other class fails the cast here.
    target.rlBczl = Utils.findRequiredViewAsType(source, R.id.rl_customer_bczj, "field 'rlBczl'", ShadowLayout.class);
    target.tvbczlState = Utils.findRequiredViewAsType(source, R.id.tv_customer_input_state_bczl, "field 'tvbczlState'", TextView.class);
    target.tvNextPage = Utils.findRequiredViewAsType(source, R.id.tv_customer_info_next, "field 'tvNextPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSupplementDataFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBczl = null;
    target.tvbczlState = null;
    target.tvNextPage = null;
  }
}
