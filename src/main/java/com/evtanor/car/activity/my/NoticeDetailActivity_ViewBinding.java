/*
 * Binds NoticeDetailActivity's four text fields to their layout views and clears them on unbind.
 * The title field is looked up by the id tv_bt, so renaming the field does not change the id the
 * layout needs. Each lookup throws if the view is missing or is not a TextView, and a second
 * unbind throws IllegalStateException.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  public NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.tvIsUrgent = Utils.findRequiredViewAsType(source, R.id.tv_is_urgent, "field 'tvIsUrgent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNr = Utils.findRequiredViewAsType(source, R.id.tv_nr, "field 'tvNr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIsUrgent = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvNr = null;
  }
}
