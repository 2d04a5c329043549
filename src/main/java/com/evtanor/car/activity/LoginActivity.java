/*
 * Runs the password login screen. A tap on the login button first fetches an RSA public key from
 * "pubkey" if none is held, then encrypts the password with that key and posts the credentials to
 * "userlogin". On success the tokens, expiry, login time and department go into
 * UserSaveDataGlobal, and getUserInfo runs; it stores profile, channel and role data, sets the
 * login state and opens MainActivity. A face-check result with request code 5111 takes a second
 * route, through getFaceRecognitionInfo, which ends in the same getUserInfo step. The radio group
 * rewrites the static UrlConfig.sAppServer and blob URL, so later requests that read those fields
 * use the chosen server.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoginEntity;
import com.evtanor.car.entity.UserInfo;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.VerificationCode;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.RSASecurity;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.utils.string.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import qiu.niorgai.StatusBarCompat;

public class LoginActivity extends BaseActivity{

    /**
     * These fields are filled by LoginActivity_ViewBinding, which looks each one up by its id.
     * They are set back to null when that binding is unbound.
     */
    @BindView(R.id.til_username)
    public TextInputLayout        mEtUser;
    @BindView(R.id.iv_delete_username)
    public ImageView              mIvDeleteUser;
    @BindView(R.id.ll_login_password)
    public LinearLayout           mLlPwd;
    @BindView(R.id.til_password)
    public TextInputLayout        mEtPwd;
    @BindView(R.id.iv_delete_password)
    public ImageView              mIvDeletePwd;
    @BindView(R.id.tv_login)
    public TextView               mTvLogin;
    @BindView(R.id.tv_login_version_code)
    public TextView               tvLoginVersionCode;
    @BindView(R.id.rg_login_url)
    public RadioGroup             rgLoginUrl;
    @BindView(R.id.rb_login_sit)
    public RadioButton            rbLoginSit;
    @BindView(R.id.rb_login_uat)
    public RadioButton            rbLoginUat;
    @BindView(R.id.rb_login_pre)
    public RadioButton            rbLoginPre;

    /**
     * Holds the RSA public key from the "pubkey" call. It stays blank until that call returns code
     * 0000, and while it is blank a login tap fetches the key before logging in.
     */
    public  String  mPubkey;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_login_layout;
    }

    @Override
    public void init() {
        StatusBarCompat.translucentStatusBar(this,true);
        // Pre-fills the last stored user name. A successful login or user-info call overwrites
        // that name.
        mEtUser.getEditText().setText(UserSaveDataGlobal.getUserName());
        // The listener passed here empties the username field.
        ViewTools.setEdittext(mEtUser.getEditText(), mIvDeleteUser, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtUser.getEditText().setText("");
            }
        });
        ViewTools.setEdittext(mEtPwd.getEditText(), mIvDeletePwd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtPwd.getEditText().setText("");
            }
        });
        // Login taps come back to this activity's onClick, which picks between fetching the key
        // and logging in.
        mTvLogin.setOnClickListener(this);
        //保存当前版本号并显示版本名
        UserSaveDataGlobal.setLoginVersionCode(ComUtil.getAppVersionCode());
        tvLoginVersionCode.setText("V"+ComUtil.getAppVersionName());

        // The SIT address comes from a method call, not a constant, so the ternary maps it to the
        // label "sit" that a case can match. The UAT and PRE addresses are matched as literals.
        // Any other server value checks no button.
        switch (UrlConfig.sAppServer.equals(UrlConfig.sitServer()) ? "sit" : UrlConfig.sAppServer){
            case "sit":
                rbLoginSit.setChecked(true);
                break;
            case "https://app-uat.example/":
                rbLoginUat.setChecked(true);
                break;
            case "https://app-pre.example/":
                rbLoginPre.setChecked(true);
                break;
        }
        rgLoginUrl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_login_sit){
                    UrlConfig.sAppServer = UrlConfig.sitServer();
                }else if(i == R.id.rb_login_uat){
                    UrlConfig.sAppServer = "https://app-uat.example/";
                }else if(i == R.id.rb_login_pre){
                    UrlConfig.sAppServer = "https://app-pre.example/";
                }
                UrlConfig.getBlob_URL = UrlConfig.sAppServer + "apply/upload/getBlob";
            }
        });
    }

    @Override
    public Activity getActivity() {
        return LoginActivity.this;
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.tv_login){
            // On the first tap the key is fetched, and its callback continues to login(). Later
            // taps reuse the stored key.
            if(StringUtil.isBlank(mPubkey)){
                getRsaPubkey(true);
            }else{
                login();
            }
        }
    }

    /**
     * Sends an empty map to "pubkey". On code 0000 it stores the key and, when isLogin is true,
     * goes on to login(). Any other code leaves mPubkey unchanged and shows nothing here.
     */
    public final void getRsaPubkey(final  boolean isLogin){
        Map map = new IdentityHashMap();
        CommModel.getDataByMap(getActivity(), "pubkey", map, new RetrofitClient.ResponseCallBack<BaseResponse<VerificationCode>>() {
            @Override
            public void onSuccess(BaseResponse<VerificationCode> response) {
                if ("0000".equals(response.getCode())) {
                    mPubkey = response.getData().getPubkey();
                    if(isLogin){
                        login();
                    }
                }
            }
        });
    }

    public final void login(){
        // Repeated taps in quick succession are dropped before any check runs.
        if(DisplayUtil.isFastDoubleClick()){return;}
        // This is reached when a key call returned 0000 but gave an empty key, so the user is told
        // to retry.
        if(TextUtil.isEmpty(mPubkey)){
            showToast("登录必要参数获取失败,请退出重试");
            return;
        }
        // Only an exactly empty string is rejected; whitespace-only input passes on to the server.
        // The password check below works the same way.
        if(mEtUser.getEditText().getText().toString().equals("")){
            showToast("登录用户名不能为空！");
            return;
        }
        if("".equals(mEtPwd.getEditText().getText().toString())){
            showToast("登录密码不能为空！");
            return;
        }

        final LoginEntity loginEntity = new LoginEntity();
        loginEntity.setUsername(mEtUser.getEditText().getText().toString());
        // Encrypts the password with the server's public key. Every CRLF, CR or LF in the result
        // is removed, so the value is sent as one line.
        loginEntity.setPassword(RSASecurity.encrypt(mEtPwd.getEditText().getText().toString(), mPubkey).replaceAll("\r\n|\r|\n",""));


        BaseRequest request = new BaseRequest(loginEntity);
        // Drops the expires_in entry from the request before it is posted with the credentials.
        request.remove("expires_in");
        CommModel.postDataByJson(getActivity(), "userlogin", request, new RetrofitClient.ResponseCallBack<BaseResponse<LoginEntity>>() {
            @Override
            public void onSuccess(BaseResponse<LoginEntity> response) {
                if ("0000".equals(response.getCode())) {
                    LoginEntity loginEntity = response.getData();
                    UserSaveDataGlobal.setUserName(loginEntity.getUsername());
                    // Hashes the returned username joined with the plain password still in the
                    // field, not the encrypted value.
                    UserSaveDataGlobal.putString("sLoginPwd", StringUtil.sha256(loginEntity.getUsername() + mEtPwd.getEditText().getText().toString()));  //修改密码时校验原密码
                    UserSaveDataGlobal.setAccessToken(loginEntity.getAccess_token());  //保存token
                    UserSaveDataGlobal.setRefreshToken(loginEntity.getRefresh_token());
                    UserSaveDataGlobal.setExpiresIn(loginEntity.getExpires_in());
                    // Stores the login time as epoch milliseconds in string form.
                    UserSaveDataGlobal.setLoginTime(String.valueOf(new Date().getTime()));
                    UserSaveDataGlobal.setDeptId((loginEntity.getDept_id()));
                    // Tokens are saved at this point, but the login state is only set if the
                    // user-info call below succeeds.
                    getUserInfo();
                }else{
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Posts the face image package with the username currently typed in the field. On success it
     * stores the same session fields as login(), without the sLoginPwd hash, then calls
     * getUserInfo.
     */
    public final void  getFaceRecognitionInfo(String imagePackage){
        Map map = new HashMap();
        map.put("queryImagePackage",imagePackage);
        map.put("userName",mEtUser.getEditText().getText().toString());
        BaseRequest request = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/applyAppFace/faceRecognitionLogin", request, new RetrofitClient.ResponseCallBack<BaseResponse<LoginEntity>>() {
            @Override
            public void onSuccess(BaseResponse<LoginEntity> response) {
                if ("0000".equals(response.code)) {
                    LoginEntity loginEntity = response.getData();
                    UserSaveDataGlobal.setUserName(loginEntity.getUsername());
                    UserSaveDataGlobal.setAccessToken(loginEntity.getAccess_token());  //保存token
                    UserSaveDataGlobal.setRefreshToken(loginEntity.getRefresh_token());
                    UserSaveDataGlobal.setExpiresIn(loginEntity.getExpires_in());
                    UserSaveDataGlobal.setLoginTime(String.valueOf(new Date().getTime()));
                    UserSaveDataGlobal.setDeptId((loginEntity.getDept_id()));
                    getUserInfo();
                }else{
                    showToast(response.msg);
                }
            }
        });
    }


    /**
     * Loads the profile for the saved session. It stores the phone, real name, user id and
     * department, then channel and role data, and only then marks the user logged in and leaves
     * the screen. Any failure only shows a toast and keeps this screen open.
     */
    public final void getUserInfo() {
        Map map;
        map = new HashMap();
        CommModel.getDataByMap(getActivity(), "admin/user/info", map, true, new RetrofitClient.ResponseCallBack<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if ("0000".equals(response.getCode())) {
                    UserInfo userInfo = response.getData();
                    UserInfo.SysUserBean sysUserBean = userInfo.getSysUser();
                    UserSaveDataGlobal.setUserName(userInfo.getSysUser().getUsername());
                    UserSaveDataGlobal.setPhoneNumber(sysUserBean.getPhone());
                    UserSaveDataGlobal.setName(sysUserBean.getUserRealName());
                    UserSaveDataGlobal.setUserId(sysUserBean.getUserId());
                    UserSaveDataGlobal.setDeptId(userInfo.getSysUser().getDeptId());
                    // With no extended info, login fails with a toast even though the tokens were
                    // already saved.
                    if (userInfo.getUserExtInfo() != null) {
                        UserInfo.UserExtInfoBean.ChannelInfoBean channelInfoBean = userInfo.getUserExtInfo().getChannelInfo();
                        if (channelInfoBean != null) {
                            UserSaveDataGlobal.setChannelId(channelInfoBean.getChannelId());
                            UserSaveDataGlobal.setChannelFullName(channelInfoBean.getChannelFullName());
                            UserSaveDataGlobal.setChannelBelong(channelInfoBean.getChannelBelong());
                            UserSaveDataGlobal.setChoiceCardealerSwitch(channelInfoBean.getChoiceCardealerSwitch());
                        }
                        String roleCodes = "", roleNames = "";
                        boolean  isRecorded = false;
                        boolean   isXCRecorded = false;
                        //获取登录人角色列表
                        List<UserInfo.RolesBean> roles = userInfo.getUserExtInfo().getRoles();
                        // Keeps only roles accepted by UserUtil.checkAppUserRole. Their codes and
                        // names are joined with a trailing comma: roles A and B give "A,B,". No
                        // roles, or none accepted, give "".
                        if (roles != null && roles.size() > 0) {
                            for (int i = 0; i < roles.size(); i++) {
                                if (UserUtil.checkAppUserRole(roles.get(i).getRoleCode())) {
                                    roleCodes = roleCodes + roles.get(i).getRoleCode() + ",";
                                    roleNames = roleNames + roles.get(i).getRoleName() + ",";
                                }
                            }
                        }
                        UserSaveDataGlobal.setRoleCode(roleCodes);
                        UserSaveDataGlobal.setRoleName(roleNames);
                        // These are substring checks on the joined code string, not exact matches
                        // per role.
                        if(roleCodes.contains("ROLE_RECORDED")||roleCodes.contains("ROLE_APPLY")){
                            isRecorded = true;
                        }
                        if(roleCodes.contains("ROLE_XCRECORDED")||roleCodes.contains("ROLE_XCAPPLY")){
                            isXCRecorded = true;
                        }

                        // The two flags map to a report type: both give "3", only recorded gives
                        // "2", only XC gives "1", and neither gives "".
                        if(isRecorded && isXCRecorded){
                            UserSaveDataGlobal.setReportCarType("3");
                        }else if(isRecorded && !isXCRecorded){
                            UserSaveDataGlobal.setReportCarType("2");
                        }else if(!isRecorded && isXCRecorded){
                            UserSaveDataGlobal.setReportCarType("1");
                        }else{
                            UserSaveDataGlobal.setReportCarType("");
                        }
                        // The login state is set only on this path, after which MainActivity
                        // replaces this screen.
                        UserSaveDataGlobal.setLoginState(true);
                        toActivityWithFinish(MainActivity.class);
                    }else {
                        showToast("登录失败,无法获取用户信息,请联系管理员!");
                    }
                } else {
                    showToast("登录失败,无法获取用户信息,请联系管理员!");
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getExtras();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result that carries intent data is handled.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }
        // For code 5111 the image package is read from the stored preference "imagePackage", not
        // from the returned intent. An empty value ends with a toast.
        if (requestCode == 5111) {
            String imagePackage =  UserSaveDataGlobal.getString("imagePackage","");
            LogUtil.d("imagePackage--->"+imagePackage);
            if(TextUtil.isEmpty(imagePackage)){
                showToast("检测失败");
                return;
            }
            getFaceRecognitionInfo(imagePackage);
        }
    }


}
