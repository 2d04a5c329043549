/*
 * ButterKnife binding for BacklogExpressInfoActivity. The constructor finds the seven views the
 * activity uses by id under the given root view and assigns them to its public fields. unbind sets
 * those fields to null and detaches the target. mEtKdnrms is looked up as the custom
 * EditTextInScrollView type.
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
import com.evtanor.car.wedgit.EditTextInScrollView;

public class BacklogExpressInfoActivity_ViewBinding implements Unbinder {
  public BacklogExpressInfoActivity target;

  @UiThread
  public BacklogExpressInfoActivity_ViewBinding(BacklogExpressInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the requested class, and the
    // field is named in the message.
    target.mEtKddh = Utils.findRequiredViewAsType(source, R.id.backlog_express_kddh_et, "field 'mEtKddh'", EditText.class);
    target.llJcrq = Utils.findRequiredViewAsType(source, R.id.backlog_express_jcrq_ll, "field 'llJcrq'", LinearLayout.class);
    target.mTvJcrq = Utils.findRequiredViewAsType(source, R.id.backlog_express_jcrq_tv, "field 'mTvJcrq'", TextView.class);
    target.mEtKdgsmc = Utils.findRequiredViewAsType(source, R.id.backlog_express_kdgsmc_et, "field 'mEtKdgsmc'", EditText.class);
    target.mEtKdnrms = Utils.findRequiredViewAsType(source, R.id.backlog_express_kdnrms_et, "field 'mEtKdnrms'", EditTextInScrollView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.backlog_express_remark_et, "field 'mEtRemark'", EditText.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.backlog_express_tv_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogExpressInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its handlers must not run once unbind has
    // been called.
    target.mEtKddh = null;
    target.llJcrq = null;
    target.mTvJcrq = null;
    target.mEtKdgsmc = null;
    target.mEtKdnrms = null;
    target.mEtRemark = null;
    target.mTvNext = null;
  }
}
