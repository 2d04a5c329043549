/*
 * Assigns the activity's mRecycler from the view with id rv_apply_certificate_info and nulls it
 * again in unbind. The lookup fails if that view is missing or is not a RecyclerView.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyGpsDispatchRecordActivity_ViewBinding implements Unbinder {
  public ApplyGpsDispatchRecordActivity target;

  @UiThread
  public ApplyGpsDispatchRecordActivity_ViewBinding(ApplyGpsDispatchRecordActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_apply_certificate_info, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGpsDispatchRecordActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
