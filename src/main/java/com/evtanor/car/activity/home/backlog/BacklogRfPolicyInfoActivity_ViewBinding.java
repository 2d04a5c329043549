/*
 * Binds nine views from an inflated layout onto fields of BacklogRfPolicyInfoActivity, and later
 * clears those fields. The constructor finds each view by resource id inside the given source view
 * and writes it into the matching activity field. unbind must run at most once after construction:
 * it clears the stored target first, so a second call throws.
 */
package com.evtanor.car.activity.home.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BacklogRfPolicyInfoActivity_ViewBinding implements Unbinder {
  public BacklogRfPolicyInfoActivity target;

  @UiThread
  public BacklogRfPolicyInfoActivity_ViewBinding(BacklogRfPolicyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view is not of the requested class, so the layout must hold all nine ids with these view
    // types.
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.backlog_rf_policy_info_save, "field 'mTvSave'", TextView.class);
    target.llAcbgs = Utils.findRequiredViewAsType(source, R.id.backlog_rf_policy_acbgs_ll, "field 'llAcbgs'", LinearLayout.class);
    target.tvAcbgs = Utils.findRequiredViewAsType(source, R.id.backlog_rf_policy_acbgs_tv, "field 'tvAcbgs'", TextView.class);
    target.etAcbfgsid = Utils.findRequiredViewAsType(source, R.id.backlog_rf_acbfgsid_et, "field 'etAcbfgsid'", EditText.class);
    target.etAbdh = Utils.findRequiredViewAsType(source, R.id.backlog_rf_abdh_et, "field 'etAbdh'", EditText.class);
    target.etFbdje = Utils.findRequiredViewAsType(source, R.id.backlog_rf_fbdje_et, "field 'etFbdje'", EditText.class);
    target.llDbdqsr = Utils.findRequiredViewAsType(source, R.id.backlog_rf_dbdqsr_ll, "field 'llDbdqsr'", LinearLayout.class);
    target.tvDbdqsr = Utils.findRequiredViewAsType(source, R.id.backlog_rf_dbdqsr_tv, "field 'tvDbdqsr'", TextView.class);
    target.tvDbdsxr = Utils.findRequiredViewAsType(source, R.id.backlog_rf_dbdsxr_tv, "field 'tvDbdsxr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogRfPolicyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes any later unbind call fail the check above
    // instead of clearing the fields twice.
    this.target = null;

    target.mTvSave = null;
    target.llAcbgs = null;
    target.tvAcbgs = null;
    target.etAcbfgsid = null;
    target.etAbdh = null;
    target.etFbdje = null;
    target.llDbdqsr = null;
    target.tvDbdqsr = null;
    target.tvDbdsxr = null;
  }
}
