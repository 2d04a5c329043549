/*
 * Looks up ApprovedListFragment's XRecyclerView and empty placeholder in its layout and stores
 * them in the fragment's public fields. unbind sets both fields back to null.
 */
package com.evtanor.car.fragment.approved;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class ApprovedListFragment_ViewBinding implements Unbinder {
  public ApprovedListFragment target;

  @UiThread
  public ApprovedListFragment_ViewBinding(ApprovedListFragment target, View source) {
    this.target = target;

    // Throws if R.id.fragment_xrv or R.id.ll_none is missing or has another type. init
    // dereferences both fields.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_xrv, "field 'xRecyclerView'", XRecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedListFragment target = this.target;
    // Only one unbind is allowed per binding; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mNone = null;
  }
}
