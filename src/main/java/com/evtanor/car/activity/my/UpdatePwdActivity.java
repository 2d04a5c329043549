/*
 * Lets a signed-in user change their password. The confirm button goes through onClick to
 * changePassword, which checks the three fields in a fixed order and shows a toast for the first
 * rule that fails. The old and new passwords are sent through MyModel only when every check
 * passes. A true result clears the saved login state and returns to the login screen.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.MyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.utils.KeyboardUtils;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdatePwdActivity extends BaseActivity {

    public EditText mEtLoginPwd;// 登录密码
    public EditText mEtNewPwd;// 新密码
    public EditText mEtNewPwdTwice;// 确认密码
    public TextView mTvConfirm;
    public MyModel model;


    @Override
    public int setContentViewId() {

        return R.layout.ruimin_activity_update_pwd;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("修改密码");
        mTvConfirm.setOnClickListener(this);
        // model must be set here before changePassword can submit.
        model = MyModel.getInstance();
        KeyboardUtils.showSoftInput(this, mEtLoginPwd);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_confirm) {//提交
            changePassword();
        }
    }

    public final void changePassword() {
        // A false result from ViewUtils.isNullCharTV is treated as an empty field, here and for
        // the other two fields.
        if(!ViewUtils.isNullCharTV(mEtLoginPwd)) {
            showToast("登录密码不能为空！");
        } else if (!StringUtil.sha256(UserSaveDataGlobal.getUserName() + mEtLoginPwd.getText().toString().trim()).equals(UserSaveDataGlobal.getLoginPwd())){
            showToast("登录密码不正确！");
        } else if (!ViewUtils.isNullCharTV(mEtNewPwd)) {
            showToast("新密码不能为空！");
        } else if (mEtNewPwd.getText().toString().trim().length() < 6 || mEtNewPwd.getText().toString().trim().length() > 16) {
            showToast("新密码长度不合法，长度为6-16位！");
        } else if (mEtNewPwd.getText().toString().trim().contains(" ")) {
            showToast("新密码不能有空格");
        } else if (StringUtil.equalStr(mEtNewPwd.getText().toString())) {
            showToast("新密码不能为六个相同数字或字母");
        } else if (!ViewUtils.isNullCharTV(mEtNewPwdTwice)) {
            showToast("确认密码不能为空！");
        } else if (!mEtNewPwd.getText().toString().trim().equals(mEtNewPwdTwice.getText().toString().trim())) {

            showToast("确认密码与新密码不相同，请重新输入！");
        } else {
            Map<String,String> paramMap = new HashMap<>();
            // The raw field text is sent, not the trimmed text used in the checks.
            paramMap.put("password", mEtLoginPwd.getText().toString());
            paramMap.put("newPassword", mEtNewPwd.getText().toString());
            BaseRequest request = new BaseRequest(paramMap,true);
            model.changeOrUpdatePassword(this, "modifyPwdForApp", request, new InterfaceManager.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object object) {
                    // A null or false result does nothing, so the user stays on this screen.
                    if (object != null) {
                        if (((boolean)object)) {
                            UserSaveDataGlobal.setLoginState(false);//修改完密码清除已登录状态
                            showToast("密码修改成功");
                            toActivityClearTop(LoginActivity.class);
                            finish();
                        }
                    }
                }
            });

        }
    }
}
