/*
 * Binds the message list and the empty-state layout of ApplyDealerRemindActivity by resource id.
 * unbind clears the stored target and then nulls both fields; a second call throws
 * IllegalStateException.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class ApplyDealerRemindActivity_ViewBinding implements Unbinder {
  public ApplyDealerRemindActivity target;

  @UiThread
  public ApplyDealerRemindActivity_ViewBinding(ApplyDealerRemindActivity target, View source) {
    this.target = target;

    // Throws an exception naming mXRv if xrv_message is missing from source or is not an
    // XRecyclerView.
    target.mXRv = Utils.findRequiredViewAsType(source, R.id.xrv_message, "field 'mXRv'", XRecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDealerRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRv = null;
    target.mNone = null;
  }
}
