/*
 * Connects the VIN query screen to its layout in the ButterKnife style by assigning its two input
 * fields and the next button from the root view. unbind clears the three fields and rejects a
 * second call.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class VinQueryActivity_ViewBinding implements Unbinder {
  public VinQueryActivity target;

  @UiThread
  public VinQueryActivity_ViewBinding(VinQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the declared type.
    target.etVinNum = Utils.findRequiredViewAsType(source, R.id.et_vin_query_vin_num, "field 'etVinNum'", EditText.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_vin_query_car_type, "field 'etCarType'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryActivity target = this.target;
    // Throws when target was already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVinNum = null;
    target.etCarType = null;
    target.tvNext = null;
  }
}
