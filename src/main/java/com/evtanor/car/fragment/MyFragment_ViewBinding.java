/*
 * Connects every view field of MyFragment to its view in the inflated layout, looking each one up
 * by id through butterknife's Utils. unbind sets all twelve fields back to null and drops its link
 * to the fragment. After that, MyFragment's network callbacks find null views if they arrive
 * later. Each lookup must succeed: a missing id or a view of the wrong type fails straight away in
 * the constructor instead of leaving a null field behind.
 */
package com.evtanor.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.evtanor.car.R;
import com.evtanor.car.wedgit.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error thrown when the id is missing or the type
    // does not match.
    target.civImg = Utils.findRequiredViewAsType(source, R.id.circle_iv_my_img, "field 'civImg'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_my_username, "field 'tvUsername'", TextView.class);
    target.fblRoleLabel = Utils.findRequiredViewAsType(source, R.id.fbl_my_role_label, "field 'fblRoleLabel'", FlexboxLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvLjrze = Utils.findRequiredViewAsType(source, R.id.tv_my_ljrze, "field 'tvLjrze'", TextView.class);
    target.tvByhzs = Utils.findRequiredViewAsType(source, R.id.tv_my_byhzs, "field 'tvByhzs'", TextView.class);
    target.tvByfks = Utils.findRequiredViewAsType(source, R.id.tv_my_byfks, "field 'tvByfks'", TextView.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_my_feedback, "field 'rlFeedback'", RelativeLayout.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_my_version, "field 'rlVersion'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_my_version, "field 'tvVersion'", TextView.class);
    target.rlExitLogin = Utils.findRequiredViewAsType(source, R.id.rl_my_exit_login, "field 'rlExitLogin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Setting target to null first makes any second call to unbind throw, which is how a repeated
    // unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civImg = null;
    target.tvUsername = null;
    target.fblRoleLabel = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvLjrze = null;
    target.tvByhzs = null;
    target.tvByfks = null;
    target.rlFeedback = null;
    target.rlVersion = null;
    target.tvVersion = null;
    target.rlExitLogin = null;
  }
}
