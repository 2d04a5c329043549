/*
 * Finds the rv_capitals RecyclerView in the source view and stores it in
 * CapitalDetailsActivity.rvCapitals. unbind clears the stored target and then that field; a second
 * call throws IllegalStateException.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class CapitalDetailsActivity_ViewBinding implements Unbinder {
  public CapitalDetailsActivity target;

  @UiThread
  public CapitalDetailsActivity_ViewBinding(CapitalDetailsActivity target, View source) {
    this.target = target;

    // Throws an exception naming rvCapitals when the id is absent or the view is not a
    // RecyclerView.
    target.rvCapitals = Utils.findRequiredViewAsType(source, R.id.rv_capitals, "field 'rvCapitals'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCapitals = null;
  }
}
