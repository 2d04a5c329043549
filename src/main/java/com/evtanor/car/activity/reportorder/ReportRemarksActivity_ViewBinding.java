/*
 * Binds the three views of ReportRemarksActivity by id into its public fields and nulls them again
 * on unbind. Each lookup uses findRequiredViewAsType, which fails when the layout lacks the id or
 * holds another view type there. Because target is cleared on the first unbind, a second call
 * throws IllegalStateException.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportRemarksActivity_ViewBinding implements Unbinder {
  public ReportRemarksActivity target;

  @UiThread
  public ReportRemarksActivity_ViewBinding(ReportRemarksActivity target, View source) {
    this.target = target;

    target.etRemart = Utils.findRequiredViewAsType(source, R.id.et_report_order_remarks, "field 'etRemart'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_report_save, "field 'tvSave'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRemarksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemart = null;
    target.tvSave = null;
    target.tvNext = null;
  }
}
