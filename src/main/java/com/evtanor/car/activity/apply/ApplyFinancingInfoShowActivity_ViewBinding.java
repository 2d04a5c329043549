/*
 * Binds ApplyFinancingInfoShowActivity's ten public TextView fields to views in a layout and
 * clears them again, as a ButterKnife Unbinder. The constructor finds each view by id under source
 * and casts it to TextView. unbind() nulls the same ten fields and the stored activity reference,
 * so a field added to one method must be added to the other.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyFinancingInfoShowActivity_ViewBinding implements Unbinder {
  public ApplyFinancingInfoShowActivity target;

  @UiThread
  public ApplyFinancingInfoShowActivity_ViewBinding(ApplyFinancingInfoShowActivity target,
      View source) {
    // Kept until unbind(); a null value means the fields have already been cleared.
    this.target = target;

    // Ids follow two naming patterns: some start with apply_financing_info_show and end in _tv,
    // others start with tv_. Each must match the layout exactly, or the lookup throws an error
    // naming the field.
    target.mTvFmqkhzj = Utils.findRequiredViewAsType(source, R.id.apply_financing_info_show_fmqkhzj_tv, "field 'mTvFmqkhzj'", TextView.class);
    target.mTvFsfbl = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_show_fsfbl, "field 'mTvFsfbl'", TextView.class);
    target.mTvFsfje = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_show_fsfje, "field 'mTvFsfje'", TextView.class);
    target.mTvFwfbl = Utils.findRequiredViewAsType(source, R.id.apply_financing_info_show_fwfbl_tv, "field 'mTvFwfbl'", TextView.class);
    target.mTvFwfje = Utils.findRequiredViewAsType(source, R.id.apply_financing_info_show_fwfje_tv, "field 'mTvFwfje'", TextView.class);
    target.mTvFsxfl = Utils.findRequiredViewAsType(source, R.id.apply_financing_info_show_fsxfl_tv, "field 'mTvFsxfl'", TextView.class);
    target.mTvFrze = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_show_frze, "field 'mTvFrze'", TextView.class);
    target.mTvFbzjl = Utils.findRequiredViewAsType(source, R.id.apply_financing_info_show_fbzjl_tv, "field 'mTvFbzjl'", TextView.class);
    target.mTvFbzj = Utils.findRequiredViewAsType(source, R.id.apply_financing_info_show_fbzj_tv, "field 'mTvFbzj'", TextView.class);
    target.mTvFbzjcdqs = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_show_fbzjcdqs, "field 'mTvFbzjcdqs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFinancingInfoShowActivity target = this.target;
    // Calling unbind() a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFmqkhzj = null;
    target.mTvFsfbl = null;
    target.mTvFsfje = null;
    target.mTvFwfbl = null;
    target.mTvFwfje = null;
    target.mTvFsxfl = null;
    target.mTvFrze = null;
    target.mTvFbzjl = null;
    target.mTvFbzj = null;
    target.mTvFbzjcdqs = null;
  }
}
