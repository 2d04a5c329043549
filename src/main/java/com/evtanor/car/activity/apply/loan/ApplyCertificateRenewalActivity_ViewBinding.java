/*
 * Butter Knife binding for ApplyCertificateRenewalActivity. The constructor takes the list, the
 * empty-state layout and its text from the inflated view and puts them into the activity's public
 * fields. unbind sets them to null again and can run only once.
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

public class ApplyCertificateRenewalActivity_ViewBinding implements Unbinder {
  public ApplyCertificateRenewalActivity target;

  @UiThread
  public ApplyCertificateRenewalActivity_ViewBinding(ApplyCertificateRenewalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or points at a view of another
    // type, so the layout must contain all three.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_apply_certificate_info, "field 'mRecycler'", RecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCertificateRenewalActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNone = null;
    target.tvNone = null;
  }
}
