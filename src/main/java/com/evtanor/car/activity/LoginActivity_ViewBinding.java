/*
 * Connects LoginActivity's view fields to the views under a given root and clears them again. The
 * constructor looks up each id and casts the view to its field type; the quoted field name is
 * passed along for the error raised when a view is missing. unbind() nulls the same eleven fields
 * and the stored target. A second call to unbind() therefore finds no target and throws
 * IllegalStateException.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). The null value is what marks the
   * bindings as already cleared.
   */
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mEtUser = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'mEtUser'", TextInputLayout.class);
    target.mIvDeleteUser = Utils.findRequiredViewAsType(source, R.id.iv_delete_username, "field 'mIvDeleteUser'", ImageView.class);
    target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'mLlPwd'", LinearLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mEtPwd'", TextInputLayout.class);
    target.mIvDeletePwd = Utils.findRequiredViewAsType(source, R.id.iv_delete_password, "field 'mIvDeletePwd'", ImageView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.tvLoginVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_login_version_code, "field 'tvLoginVersionCode'", TextView.class);
    target.rgLoginUrl = Utils.findRequiredViewAsType(source, R.id.rg_login_url, "field 'rgLoginUrl'", RadioGroup.class);
    target.rbLoginSit = Utils.findRequiredViewAsType(source, R.id.rb_login_sit, "field 'rbLoginSit'", RadioButton.class);
    target.rbLoginUat = Utils.findRequiredViewAsType(source, R.id.rb_login_uat, "field 'rbLoginUat'", RadioButton.class);
    target.rbLoginPre = Utils.findRequiredViewAsType(source, R.id.rb_login_pre, "field 'rbLoginPre'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated call fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUser = null;
    target.mIvDeleteUser = null;
    target.mLlPwd = null;
    target.mEtPwd = null;
    target.mIvDeletePwd = null;
    target.mTvLogin = null;
    target.tvLoginVersionCode = null;
    target.rgLoginUrl = null;
    target.rbLoginSit = null;
    target.rbLoginUat = null;
    target.rbLoginPre = null;
  }
}
