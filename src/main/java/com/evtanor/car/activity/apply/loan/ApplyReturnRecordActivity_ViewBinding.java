/*
 * Binds the RecyclerView, the empty-state LinearLayout and its TextView onto an
 * ApplyReturnRecordActivity. unbind nulls those three fields once and throws IllegalStateException
 * if called again. Every lookup is required, so the layout must contain rv_apply_info, ll_none and
 * tv_none.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyReturnRecordActivity_ViewBinding implements Unbinder {
  public ApplyReturnRecordActivity target;

  @UiThread
  public ApplyReturnRecordActivity_ViewBinding(ApplyReturnRecordActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_apply_info, "field 'mRecycler'", RecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNone = null;
    target.tvNone = null;
  }
}
