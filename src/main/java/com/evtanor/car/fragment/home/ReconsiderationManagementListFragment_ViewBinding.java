/*
 * Sets the fragment's recycler and empty-view fields from views found by id in the root view, and
 * nulls them on unbind.
 */
package com.evtanor.car.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class ReconsiderationManagementListFragment_ViewBinding implements Unbinder {
  public ReconsiderationManagementListFragment target;

  @UiThread
  public ReconsiderationManagementListFragment_ViewBinding(
      ReconsiderationManagementListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of the wrong type, naming the field in the error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_xrv, "field 'xRecyclerView'", XRecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReconsiderationManagementListFragment target = this.target;
    // Unbinding twice fails with this exception, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.mNone = null;
  }
}
