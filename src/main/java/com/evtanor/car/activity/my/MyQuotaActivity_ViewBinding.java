/*
 * Connects MyQuotaActivity's twelve public view fields to views in its layout and later clears
 * them. The constructor looks up each id under the source view and casts it to the field's type;
 * Butter Knife's findRequiredViewAsType throws, naming the field, when a view is missing or of
 * another type. unbind nulls every field and the stored target, and works only once per binding.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class MyQuotaActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public MyQuotaActivity target;

  /**
   * Runs on the UI thread. The source is the root of the inflated layout, and lookups run in field
   * order, stopping at the first view that cannot be bound.
   */
  @UiThread
  public MyQuotaActivity_ViewBinding(MyQuotaActivity target, View source) {
    this.target = target;

    // The quoted string is the description used in the error if this id cannot be bound.
    target.tvSignQuotaNewCarOccupy = Utils.findRequiredViewAsType(source, R.id.tv_sign_quota_new_car_occupy, "field 'tvSignQuotaNewCarOccupy'", TextView.class);
    target.tvSignQuotaNewCarSurplus = Utils.findRequiredViewAsType(source, R.id.tv_sign_quota_new_car_surplus, "field 'tvSignQuotaNewCarSurplus'", TextView.class);
    // Row containers are looked up as LinearLayout, so the views with these ids must be
    // LinearLayouts or subclasses.
    target.llSignQuotaNewCar = Utils.findRequiredViewAsType(source, R.id.ll_sign_quota_new_car, "field 'llSignQuotaNewCar'", LinearLayout.class);
    target.tvSignQuotaUsedCarOccupy = Utils.findRequiredViewAsType(source, R.id.tv_sign_quota_used_car_occupy, "field 'tvSignQuotaUsedCarOccupy'", TextView.class);
    target.tvSignQuotaUsedCarSurplus = Utils.findRequiredViewAsType(source, R.id.tv_sign_quota_used_car_surplus, "field 'tvSignQuotaUsedCarSurplus'", TextView.class);
    target.llSignQuotaUsedCar = Utils.findRequiredViewAsType(source, R.id.ll_sign_quota_used_car, "field 'llSignQuotaUsedCar'", LinearLayout.class);
    target.tvSetOffQuotaNewCarOccupy = Utils.findRequiredViewAsType(source, R.id.tv_set_off_quota_new_car_occupy, "field 'tvSetOffQuotaNewCarOccupy'", TextView.class);
    target.tvSetOffQuotaNewCarSurplus = Utils.findRequiredViewAsType(source, R.id.tv_set_off_quota_new_car_surplus, "field 'tvSetOffQuotaNewCarSurplus'", TextView.class);
    target.llSetOffQuotaNewCar = Utils.findRequiredViewAsType(source, R.id.ll_set_off_quota_new_car, "field 'llSetOffQuotaNewCar'", LinearLayout.class);
    target.tvSetOffQuotaUsedCarOccupy = Utils.findRequiredViewAsType(source, R.id.tv_set_off_quota_used_car_occupy, "field 'tvSetOffQuotaUsedCarOccupy'", TextView.class);
    target.tvSetOffQuotaUsedCarSurplus = Utils.findRequiredViewAsType(source, R.id.tv_set_off_quota_used_car_surplus, "field 'tvSetOffQuotaUsedCarSurplus'", TextView.class);
    target.llSetOffQuotaUsedCar = Utils.findRequiredViewAsType(source, R.id.ll_set_off_quota_used_car, "field 'llSetOffQuotaUsedCar'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call the super method, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyQuotaActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads the activity's view fields sees null, including any quota
    // callback that arrives later.
    target.tvSignQuotaNewCarOccupy = null;
    target.tvSignQuotaNewCarSurplus = null;
    target.llSignQuotaNewCar = null;
    target.tvSignQuotaUsedCarOccupy = null;
    target.tvSignQuotaUsedCarSurplus = null;
    target.llSignQuotaUsedCar = null;
    target.tvSetOffQuotaNewCarOccupy = null;
    target.tvSetOffQuotaNewCarSurplus = null;
    target.llSetOffQuotaNewCar = null;
    target.tvSetOffQuotaUsedCarOccupy = null;
    target.tvSetOffQuotaUsedCarSurplus = null;
    target.llSetOffQuotaUsedCar = null;
  }
}
