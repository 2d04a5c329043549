/*
 * Connects the views of a BacklogCarRegisterInfoActivity layout to that activity's public fields
 * and lets them be released again. The constructor looks up each id under the given source view
 * and writes the result straight into the target, so those fields must be reachable from this
 * package. unbind then drops the stored target and nulls each field it set, and it accepts only
 * one call.
 */
package com.evtanor.car.activity.home.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BacklogCarRegisterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  public BacklogCarRegisterInfoActivity target;

  @UiThread
  public BacklogCarRegisterInfoActivity_ViewBinding(BacklogCarRegisterInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: the quoted description names the field in the error ButterKnife
    // raises when the id is absent or the view is not of the requested class.
    target.tvAdabh = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_reg_adabh, "field 'tvAdabh'", TextView.class);
    // Bound without a type check, so lineDdyrq is kept as a plain View.
    target.lineDdyrq = Utils.findRequiredView(source, R.id.line_backlog_car_reg_ddyrq, "field 'lineDdyrq'");
    target.llDdyrq = Utils.findRequiredViewAsType(source, R.id.ll_backlog_car_reg_ddyrq, "field 'llDdyrq'", LinearLayout.class);
    target.tvDdyrq = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_reg_ddyrq, "field 'tvDdyrq'", TextView.class);
    target.etJdcdjzsbh = Utils.findRequiredViewAsType(source, R.id.et_backlog_car_reg_jdcdjzsbh, "field 'etJdcdjzsbh'", EditText.class);
    target.llCcrq = Utils.findRequiredViewAsType(source, R.id.ll_backlog_car_reg_ccrq, "field 'llCcrq'", LinearLayout.class);
    target.tvCcrq = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_reg_ccrq, "field 'tvCcrq'", TextView.class);
    target.etDycs = Utils.findRequiredViewAsType(source, R.id.et_backlog_car_reg_dycs, "field 'etDycs'", EditText.class);
    target.TvNext=Utils.findRequiredViewAsType(source, R.id.backlog_car_reg_tv_next, "field 'TvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogCarRegisterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdabh = null;
    target.lineDdyrq = null;
    target.llDdyrq = null;
    target.tvDdyrq = null;
    target.etJdcdjzsbh = null;
    target.llCcrq = null;
    target.tvCcrq = null;
    target.etDycs = null;
    target.TvNext=null;
  }
}
