/*
 * Connects the collateral screen's public view fields to views in its layout and later clears
 * them. The constructor looks up nine views by id with ButterKnife's Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind nulls the same nine fields, and
 * click listeners are registered by the activity itself in init.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * 功能描述：抵押物信息 Activity 的 view binding 类
 *
 */


public class ApplyAddCollateralInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as cleared.
   */
  public ApplyAddCollateralInfoActivity target;

  @UiThread
  public ApplyAddCollateralInfoActivity_ViewBinding(ApplyAddCollateralInfoActivity target,
      View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // The string in each call names the field and is used only in the error raised when the lookup
    // fails.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_collateral_info_submit, "field 'mTvSubmit'", TextView.class);
    target.etDywlx = Utils.findRequiredViewAsType(source, R.id.et_apply_client_add_collateral_info_dywlx, "field 'etDywlx'", EditText.class);
    target.etSyqr = Utils.findRequiredViewAsType(source, R.id.et_apply_client_add_collateral_info_syqr, "field 'etSyqr'", EditText.class);
    target.etCqzh = Utils.findRequiredViewAsType(source, R.id.et_apply_client_add_collateral_info_cqzh, "field 'etCqzh'", EditText.class);
    target.tvGzsj = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_collateral_info_gzsj, "field 'tvGzsj'", TextView.class);
    target.rlGzsj = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_collateral_info_gzsj, "field 'rlGzsj'", RelativeLayout.class);
    target.etDqjz = Utils.findRequiredViewAsType(source, R.id.et_apply_client_add_collateral_info_dqjz, "field 'etDqjz'", EditText.class);
    target.tvDyqk = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_collateral_info_dyqk, "field 'tvDyqk'", TextView.class);
    target.rlDyqk = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_collateral_info_dyqk, "field 'rlDyqk'", RelativeLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAddCollateralInfoActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer references the activity even while the
    // fields are being nulled.
    this.target = null;

    target.mTvSubmit  = null;
    target.etDywlx    = null;
    target.etSyqr     = null;
    target.etCqzh     = null;
    target.tvGzsj     = null;
    target.rlGzsj     = null;
    target.etDqjz     = null;
    target.tvDyqk     = null;
    target.rlDyqk     = null;

  }
}
