/*
 * Assigns the recycler and empty-state view of a HkjhxqActivity from its layout, and sets both
 * back to null in unbind().
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class HkjhxqActivity_ViewBinding implements Unbinder {
  public HkjhxqActivity target;

  @UiThread
  public HkjhxqActivity_ViewBinding(HkjhxqActivity target, View source) {
    this.target = target;

    // Throws if no view with this id is found under source or it is not an XRecyclerView.
    target.mXRecycler = Utils.findRequiredViewAsType(source, R.id.xrv_hkjhxq, "field 'mXRecycler'", XRecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HkjhxqActivity target = this.target;
    // Calling unbind() a second time throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecycler = null;
    target.mNone = null;
  }
}
