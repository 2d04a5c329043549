/*
 * Fills the activity's three annotated view fields from the given source view and clears them on
 * unbind. A second unbind throws, because the target reference is nulled the first time.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportCustomerContactActivity_ViewBinding implements Unbinder {
  public ReportCustomerContactActivity target;

  @UiThread
  public ReportCustomerContactActivity_ViewBinding(ReportCustomerContactActivity target,
      View source) {
    this.target = target;

    // Looks each view up by id and casts it; the quoted field name is used only in the error when
    // a view is missing or has the wrong type.
    target.llAddLayput = Utils.findRequiredViewAsType(source, R.id.ll_report_customer_contact_add, "field 'llAddLayput'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_report_save, "field 'tvSave'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddLayput = null;
    target.tvSave = null;
    target.tvNext = null;
  }
}
