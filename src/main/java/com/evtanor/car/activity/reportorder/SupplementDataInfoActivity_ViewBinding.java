/*
 * Connects the activity's six annotated view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type; unbind
 * sets every field to null and can run only once.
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

public class SupplementDataInfoActivity_ViewBinding implements Unbinder {
  public SupplementDataInfoActivity target;

  @UiThread
  public SupplementDataInfoActivity_ViewBinding(SupplementDataInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.llQfjg = Utils.findRequiredViewAsType(source, R.id.ll_supplement_data_qfjg, "field 'llQfjg'", LinearLayout.class);
    target.llparentQfjg = Utils.findRequiredViewAsType(source, R.id.ll_parent_qfjg, "field 'llparentQfjg'", LinearLayout.class);
    target.tvQfjg = Utils.findRequiredViewAsType(source, R.id.tv_supplement_data_qfjg, "field 'tvQfjg'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_supplement_data_save, "field 'tvSave'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_two_btn_layout, "field 'llBtn'", LinearLayout.class);
    target.llparent = Utils.findRequiredViewAsType(source, R.id.ll_supplement_parent, "field 'llparent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementDataInfoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQfjg = null;
    target.llparentQfjg = null;
    target.tvQfjg = null;
    target.tvSave = null;
    target.llBtn = null;
    target.llparent = null;
  }
}
