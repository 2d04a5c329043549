/*
 * Looks up the list view and the empty placeholder of ApplyProductOptionFragment in its layout and
 * stores them in the fragment's public fields. unbind clears them again.
 */
package com.evtanor.car.fragment.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class ApplyProductOptionFragment_ViewBinding implements Unbinder {
  public ApplyProductOptionFragment target;

  @UiThread
  public ApplyProductOptionFragment_ViewBinding(ApplyProductOptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks R.id.fragment_xrv or if that view is not
    // an XRecyclerView.
    target.mRvApplyProduct = Utils.findRequiredViewAsType(source, R.id.fragment_xrv, "field 'mRvApplyProduct'", XRecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyProductOptionFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvApplyProduct = null;
    target.mNone = null;
  }
}
