/*
 * Gates entry to MainActivity: it refuses to go on when the device is found to be emulated,
 * rooted, hooked or debuggable, and otherwise signs in with a token passed in the intent. When a
 * target extra is given, init picks the server base, rebuilds the blob URL from it and calls
 * getToken, whose success stores the tokens and calls getUserInfo; that stores user, channel and
 * role data, derives the report type and opens MainActivity. Without a target the user is sent to
 * LoginActivity. A refused check or sign-in shows a dialog whose button closes this screen.
 */
package com.evtanor.car.activity;

import android.app.Activity;

import com.lahm.library.EasyProtectorLib;
import com.lahm.library.EmulatorCheckCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoginEntity;
import com.evtanor.car.entity.UserInfo;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.Rom;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonDialog;

import java.util.HashMap;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class MiddlePageActivity extends BaseActivity {
    public String token = "";
    public String target = "";

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_middle_page;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        StatusBarCompat.translucentStatusBar(this, true);
        // On a failed check the dialog's button finishes the activity, and the early return keeps
        // sign-in from starting.
        if (!securityCheck()) {
            CommonDialog dialog = new CommonDialog(MiddlePageActivity.this.getActivity());
            dialog.setDialogType(true);
            dialog.setIcon(R.mipmap.ruimin_warning_red);
            dialog.setNoTitle();
            dialog.setSubMessage("您的设备已经root或是模拟器，继续使用可能会存在风险");
            dialog.setOkBtn("好的，已知晓", v -> {
                MiddlePageActivity.this.finish();
            });
            dialog.show();
            return;
        }
        token = getIntent().getStringExtra("token");
        target = getIntent().getStringExtra("target");
        // A blank or missing target skips remote sign-in and goes to the login screen.
        if (!StringUtil.isBlank(target)) {
            // Debug mode and any saved access token are cleared before the new server is chosen.
            UserSaveDataGlobal.setDebug(false);
            UserSaveDataGlobal.setAccessToken("");
            switch (target) {
                case "volvo_dev":
                    UrlConfig.sAppServer = UrlConfig.sitServer();
                    break;
                case "volvo_uat":
                    UrlConfig.sAppServer = "https://service-uat.example/";
                    break;
                case "volvo_pre":
                    UrlConfig.sAppServer = "https://service-pre.example/";
                    break;
                case "volvo_product":
                    UrlConfig.sAppServer = "https://service.example/";
                    break;
                // An unknown target leaves UrlConfig.sAppServer as it was.
                default:
                    break;
            }
            // Must follow the switch, since the blob URL is built from the chosen server base;
            // MainActivity's splash download uses it.
            UrlConfig.getBlob_URL = UrlConfig.sAppServer + "apply/upload/getBlob";
            getToken(token);
        } else {
            toActivityWithFinish(LoginActivity.class);
        }
    }


    public final void getToken(String token) {
        BaseRequest request = new BaseRequest();
        // The token from the intent is sent under the key "authorization" in the request body.
        request.putStr("authorization", token);
        CommModel.postDataByJson(getActivity(), "apply/common/worklogin", request, new RetrofitClient.ResponseCallBack<BaseResponse<LoginEntity>>() {
            @Override
            public void onSuccess(BaseResponse<LoginEntity> mBaseResponse) {
                // Only code "0000" leads on to fetching the user; any other code shows the
                // server's msg, and the dialog button closes this screen.
                if ("0000".equals(mBaseResponse.getCode())) {
                    LoginEntity entity = mBaseResponse.getData();
                    UserSaveDataGlobal.setAccessToken(entity.getAccess_token());
                    UserSaveDataGlobal.setRefreshToken(entity.getRefresh_token());
                    UserSaveDataGlobal.setExpiresIn(entity.getExpires_in());
                    // Called only after the new tokens have been saved.
                    getUserInfo();
                } else {
                    CommonDialog dialog = new CommonDialog(MiddlePageActivity.this.getActivity());
                    dialog.setDialogType(true);
                    dialog.setIcon(R.mipmap.ruimin_warning_red);
                    dialog.setNoTitle();
                    dialog.setSubMessage(mBaseResponse.msg);
                    dialog.setOkBtn("好的，已知晓", v -> {
                        MiddlePageActivity.this.finish();
                    });
                    dialog.show();
                }
            }
        });
    }

    public final void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        CommModel.getDataByMap(getActivity(), "admin/user/info", map, true, new RetrofitClient.ResponseCallBack<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
                if ("0000".equals(userInfoBaseResponse.getCode())) {
                    UserInfo data = userInfoBaseResponse.getData();
                    UserInfo.SysUserBean sysUser = data.getSysUser();
                    UserSaveDataGlobal.setUserName(data.getSysUser().getUsername());
                    UserSaveDataGlobal.setPhoneNumber(sysUser.getPhone());
                    UserSaveDataGlobal.setName(sysUser.getUserRealName());
                    UserSaveDataGlobal.setUserId(sysUser.getUserId());
                    CrashReport.setUserId(sysUser.getUserId());
                    // Without extended info the user is not marked as logged in; only a toast is
                    // shown and this screen stays open.
                    if (data.getUserExtInfo() != null) {
                        UserInfo.UserExtInfoBean.ChannelInfoBean channelInfo = data.getUserExtInfo().getChannelInfo();
                        if (channelInfo != null) {
                            UserSaveDataGlobal.setChannelId(channelInfo.getChannelId());//渠道ID
                            UserSaveDataGlobal.setChannelFullName(channelInfo.getChannelFullName());//渠道名称
                            UserSaveDataGlobal.setChannelBelong(channelInfo.getChannelBelong());//渠道类型
                            UserSaveDataGlobal.setChoiceCardealerSwitch(channelInfo.getChoiceCardealerSwitch());//经销商选择开关
                        }
                        String str = "";
                        String roleNameStr = "";
                        List<UserInfo.RolesBean> roles = data.getUserExtInfo().getRoles();
                        // Only roles accepted by UserUtil.checkAppUserRole are kept; codes and
                        // names are each joined with a trailing comma, e.g.
                        // "ROLE_APPLY,ROLE_XCAPPLY,".
                        if (roles != null && roles.size() > 0) {
                            for (int i = 0; i < roles.size(); i++) {
                                boolean b = UserUtil.checkAppUserRole(roles.get(i).getRoleCode());
                                if (b) {
                                    str = str + roles.get(i).getRoleCode() + ",";
                                    roleNameStr = roleNameStr + roles.get(i).getRoleName() + ",";
                                }
                            }
                        }
                        UserSaveDataGlobal.setRoleCode(str);
                        UserSaveDataGlobal.setRoleName(roleNameStr);
                        boolean normalReport = false;
                        boolean xcReport = false;
                        // The flags test substrings of that joined string: with
                        // "ROLE_APPLY,ROLE_XCAPPLY," both are true and the type is "3"; only a
                        // normal role gives "2", only an XC role gives "1", and neither gives "".
                        if (str.contains("ROLE_RECORDED") || str.contains("ROLE_APPLY")) {
                            normalReport = true;
                        }
                        if (str.contains("ROLE_XCRECORDED") || str.contains("ROLE_XCAPPLY")) {
                            xcReport = true;
                        }
                        if (normalReport && xcReport) {
                            UserSaveDataGlobal.setReportCarType("3");
                        } else if (normalReport && !xcReport) {
                            UserSaveDataGlobal.setReportCarType("2");
                        } else if (!normalReport && xcReport) {
                            UserSaveDataGlobal.setReportCarType("1");
                        } else {
                            UserSaveDataGlobal.setReportCarType("");
                        }
                        UserSaveDataGlobal.setLoginState(true);
                        // Reached only after every value above has been stored.
                        MiddlePageActivity.this.toActivityWithFinish(MainActivity.class);
                    } else {

                        showToast("登录失败,无法获取用户信息,请联系管理员!");

                    }
                } else {

                    showToast("登录失败,无法获取用户信息,请联系管理员!");

                }
            }
        });
    }

    /**
     * 安全校验
     */

    public final boolean securityCheck() {

        // The callback does nothing; the decision comes only from the returned boolean.
        boolean isEmulator = EasyProtectorLib.checkIsRunningInEmulator(this, new EmulatorCheckCallback() {
            @Override
            public void findEmulator(String emulatorInfo) {

            }
        });
        // Each check returns false at the first hit, so later ones are skipped; true means none
        // matched, including the debug check at the end.
        if (isEmulator) {
            //判断是在模拟器上
            return false;
        }

        if (EasyProtectorLib.checkIsXposedExist()) {
            return false;
        }
        if (EasyProtectorLib.checkIsRoot()) {
            return false;
        }
        if (Rom.isRooted()) {
            return false;
        }
        if (EasyProtectorLib.checkIsXposedExist() || EasyProtectorLib.checkIsDebug(this)) {
            return false;
        }
        return true;
    }

}
