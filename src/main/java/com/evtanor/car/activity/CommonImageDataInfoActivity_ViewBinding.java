/*
 * Connects the @BindView fields of CommonImageDataInfoActivity to its views and releases them
 * again. The constructor looks up each id under the source view and assigns it to the matching
 * field, and Butter Knife's Utils reports the named field if a required view is missing or of the
 * wrong type. unbind sets every bound field back to null, after which the activity must not use
 * them.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class CommonImageDataInfoActivity_ViewBinding implements Unbinder {
  public CommonImageDataInfoActivity target;

  @UiThread
  public CommonImageDataInfoActivity_ViewBinding(CommonImageDataInfoActivity target, View source) {
    this.target = target;

    target.llApplyTop = Utils.findRequiredViewAsType(source, R.id.ll_apply_top_progress, "field 'llApplyTop'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.view_apply_line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.view_apply_line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.view_apply_line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.view_apply_line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.view_apply_line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.view_apply_line8, "field 'line8'");
    target.mElvInfo = Utils.findRequiredViewAsType(source, R.id.elv_info, "field 'mElvInfo'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonImageDataInfoActivity target = this.target;
    // Nulling target first makes a second call detectable: that call throws instead of clearing a
    // target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llApplyTop = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.mElvInfo = null;
  }
}
