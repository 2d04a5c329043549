/*
 * Binds the seven views of BacklogContractInfoEnteringFragment's layout to its public fields and
 * releases them on unbind. The GPS, card and car rows are each bound together with their
 * submitted-status TextView, plus the next button. These are the same ids the fragment's onClick
 * compares against, and the status views are the ones its flag fetch updates.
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

public class BacklogContractInfoEnteringFragment_ViewBinding implements Unbinder {
  public BacklogContractInfoEnteringFragment target;

  @UiThread
  public BacklogContractInfoEnteringFragment_ViewBinding(
      BacklogContractInfoEnteringFragment target, View source) {
    this.target = target;

    // A lookup fails immediately if the id is missing from source or the view is not the given
    // type. The quoted text names the field in that error.
    target.rlGpsInfo = Utils.findRequiredViewAsType(source, R.id.backlog_gps_info_rl, "field 'rlGpsInfo'", RelativeLayout.class);
    target.tvGpsInfoSubmitted = Utils.findRequiredViewAsType(source, R.id.backlog_gps_tv_submitted, "field 'tvGpsInfoSubmitted'", TextView.class);
    target.rlHkkxxInfo = Utils.findRequiredViewAsType(source, R.id.backlog_hkkxx_info_rl, "field 'rlHkkxxInfo'", RelativeLayout.class);
    target.tvHkkxxInfoSubmitted = Utils.findRequiredViewAsType(source, R.id.backlog_hkkxx_info_tv_submit, "field 'tvHkkxxInfoSubmitted'", TextView.class);
    target.rlCarInfo = Utils.findRequiredViewAsType(source, R.id.backlog_carinfo_info_rl, "field 'rlCarInfo'", RelativeLayout.class);
    target.tvCarInfoSubmitted = Utils.findRequiredViewAsType(source, R.id.backlog_carinfo_info_tv_submit, "field 'tvCarInfoSubmitted'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.backlog_contract_tv_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogContractInfoEnteringFragment target = this.target;
    // unbind works only once: the target reference is cleared before the fields, so a second call
    // throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGpsInfo = null;
    target.tvGpsInfoSubmitted = null;
    target.rlHkkxxInfo = null;
    target.tvHkkxxInfoSubmitted = null;
    target.rlCarInfo = null;
    target.tvCarInfoSubmitted = null;
    target.mTvNext = null;
  }
}
