/*
 * Fills the four view fields of an UpdatePwdActivity from its layout by id; each lookup throws if
 * the view is missing or has the wrong type. unbind sets the fields back to null, and a second
 * unbind throws.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
    public UpdatePwdActivity target;

    @UiThread
    public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
        this.target = target;

        target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.update_pwd_login_pwd, "field 'mEtLoginPwd'", EditText.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.update_pwd_new_pwd, "field 'mEtNewPwd'", EditText.class);
        target.mEtNewPwdTwice = Utils.findRequiredViewAsType(source, R.id.update_pwd_new_pwd_twice, "field 'mEtNewPwdTwice'", EditText.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind sees null and throws instead of clearing
        // again.
        this.target = null;

        target.mEtLoginPwd = null;
        target.mEtNewPwd = null;
        target.mEtNewPwdTwice = null;
        target.mTvConfirm = null;
    }
}
