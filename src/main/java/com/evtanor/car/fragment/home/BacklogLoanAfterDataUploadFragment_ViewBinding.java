/*
 * Binds the nine views of BacklogLoanAfterDataUploadFragment to its public fields and nulls them
 * again on unbind. The nine are four clickable rows, each paired with its submitted-status
 * TextView, and the next button. The row ids are the ones the fragment's onClick dispatches on.
 * The status TextViews are the ones its flag fetch updates.
 */
package com.evtanor.car.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BacklogLoanAfterDataUploadFragment_ViewBinding implements Unbinder {
  public BacklogLoanAfterDataUploadFragment target;

  @UiThread
  public BacklogLoanAfterDataUploadFragment_ViewBinding(BacklogLoanAfterDataUploadFragment target,
      View source) {
    this.target = target;

    // Rows and their status views are bound in pairs. A missing id or a wrong view type stops
    // binding with an error that names the field.
    target.rlSmjxx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_loan_smjxx_info, "field 'rlSmjxx'", RelativeLayout.class);
    target.tvSmjxxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_loan_smjxx_info_submitted, "field 'tvSmjxxSub'", TextView.class);
    target.rlClxx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_loan_clxx_info, "field 'rlClxx'", RelativeLayout.class);
    target.tvClxxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_loan_clxx_info_submitted, "field 'tvClxxSub'", TextView.class);
    target.rlCldjxx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_loan_cldjxx_info, "field 'rlCldjxx'", RelativeLayout.class);
    target.tvCldjxxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_loan_cldjxx_info_submitted, "field 'tvCldjxxSub'", TextView.class);
    target.rlKdxx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_loan_kdxx_info, "field 'rlKdxx'", RelativeLayout.class);
    target.tvKdxxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_loan_kdxx_info_submitted, "field 'tvKdxxSub'", TextView.class);
    // The next button is bound last. Its id is the one that triggers submit in the fragment.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.backlog_loan_tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogLoanAfterDataUploadFragment target = this.target;
    // unbind works only once: the target is cleared before the fields, so a repeated call throws
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSmjxx = null;
    target.tvSmjxxSub = null;
    target.rlClxx = null;
    target.tvClxxSub = null;
    target.rlCldjxx = null;
    target.tvCldjxxSub = null;
    target.rlKdxx = null;
    target.tvKdxxSub = null;
    target.tvNext = null;
  }
}
