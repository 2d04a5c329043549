/*
 * Attaches views from an inflated layout to the fields of an ApplyProductParamActivity and
 * detaches them again. The constructor looks up each view by resource id inside the source view
 * and stores it in the matching field of the target. unbind sets every one of those fields to null
 * and drops its own reference to the target. The constructor must run before the activity reads
 * these fields. unbind works once per binding, because a second call finds target null and throws.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyProductParamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value here is how unbind knows the
   * bindings were already cleared.
   */
  public ApplyProductParamActivity target;

  /**
   * Runs on the UI thread. Each ButterKnife lookup throws if its id is missing from source, and
   * the quoted field name goes into that error message, so the layout must contain all twenty-five
   * views.
   */
  @UiThread
  public ApplyProductParamActivity_ViewBinding(ApplyProductParamActivity target, View source) {
    this.target = target;

    // line1 through line8 are kept as plain View objects, so no type check is made for them.
    target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.view_apply_line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.view_apply_line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.view_apply_line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.view_apply_line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.view_apply_line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.view_apply_line8, "field 'line8'");
    // findRequiredViewAsType also casts to the class given, so a layout element of another type
    // fails here at bind time rather than at first use.
    target.llPrdName = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_prdName, "field 'llPrdName'", LinearLayout.class);
    target.tvPrdName = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_prdName, "field 'tvPrdName'", TextView.class);
    target.llZllx = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_zllx, "field 'llZllx'", LinearLayout.class);
    target.tvZllx = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_zllx, "field 'tvZllx'", TextView.class);
    target.llCllx = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_cllx, "field 'llCllx'", LinearLayout.class);
    target.tvCllx = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_cllx, "field 'tvCllx'", TextView.class);
    target.llSqlx = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_sqlx, "field 'llSqlx'", LinearLayout.class);
    target.tvSqlx = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_sqlx, "field 'tvSqlx'", TextView.class);
    target.llHkpl = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_hkpl, "field 'llHkpl'", LinearLayout.class);
    target.tvHkpl = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_hkpl, "field 'tvHkpl'", TextView.class);
    target.llHkfs = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_hkfs, "field 'llHkfs'", LinearLayout.class);
    target.tvHkfs = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_hkfs, "field 'tvHkfs'", TextView.class);
    target.llKpsx = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_kpsx, "field 'llKpsx'", LinearLayout.class);
    target.tvKpsx = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_kpsx, "field 'tvKpsx'", TextView.class);
    target.llRzqx = Utils.findRequiredViewAsType(source, R.id.ll_apply_param_rzqx, "field 'llRzqx'", LinearLayout.class);
    target.tvRzqx = Utils.findRequiredViewAsType(source, R.id.tv_apply_param_rzqx, "field 'tvRzqx'", TextView.class);
    target.mTvParamNext = Utils.findRequiredViewAsType(source, R.id.apply_param_tv_next, "field 'mTvParamNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyProductParamActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity the
    // binding no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so any later use of them throws a
    // NullPointerException.
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.llPrdName = null;
    target.tvPrdName = null;
    target.llZllx = null;
    target.tvZllx = null;
    target.llCllx = null;
    target.tvCllx = null;
    target.llSqlx = null;
    target.tvSqlx = null;
    target.llHkpl = null;
    target.tvHkpl = null;
    target.llHkfs = null;
    target.tvHkfs = null;
    target.llKpsx = null;
    target.tvKpsx = null;
    target.llRzqx = null;
    target.tvRzqx = null;
    target.mTvParamNext = null;
  }
}
