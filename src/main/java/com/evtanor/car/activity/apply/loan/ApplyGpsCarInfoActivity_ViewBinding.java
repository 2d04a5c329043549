/*
 * Assigns the seven TextView fields of ApplyGpsCarInfoActivity from the layout and nulls them in
 * unbind. No click listeners are set. Each lookup fails with an exception naming the field if the
 * id is missing or the view is not a TextView.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyGpsCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  public ApplyGpsCarInfoActivity target;

  @UiThread
  public ApplyGpsCarInfoActivity_ViewBinding(ApplyGpsCarInfoActivity target, View source) {
    this.target = target;

    target.tvClpp = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_clpp, "field 'tvClpp'", TextView.class);
    target.tvCllx = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_cllx, "field 'tvCllx'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_ks, "field 'tvKs'", TextView.class);
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_cx, "field 'tvCx'", TextView.class);
    target.tvClxh = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_clxh, "field 'tvClxh'", TextView.class);
    target.tvFdjh = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_fdjh, "field 'tvFdjh'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_vin, "field 'tvVin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGpsCarInfoActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClpp = null;
    target.tvCllx = null;
    target.tvKs = null;
    target.tvCx = null;
    target.tvClxh = null;
    target.tvFdjh = null;
    target.tvVin = null;
  }
}
