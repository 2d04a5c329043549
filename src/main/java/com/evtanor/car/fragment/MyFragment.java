/*
 * Shows the user's profile. Name, phone and company come from UserSaveDataGlobal, and the app
 * version name is shown as well. Two server calls fill the monthly totals and the role labels. The
 * totals are fetched again each time the fragment is shown, and both calls run again after a
 * result for request code 500, which also sends the activity back to its home fragment. The exit
 * dialog calls the logout endpoint, clears the access token and finishes the activity.
 */
package com.evtanor.car.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.my.FeedbackActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.UserInfo;
import com.evtanor.car.entity.VersionInfo;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CircleImageView;
import com.evtanor.car.wedgit.CommonBottomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFragment extends BaseFragment {


    public CircleImageView civImg;//头像
    public TextView tvUsername;//姓名
    public FlexboxLayout fblRoleLabel; //标签

    public TextView tvPhone;
    public TextView tvCompany;
    public TextView tvLjrze;//累计融资总额
    public TextView tvByhzs;//本月合作总数
    public TextView tvByfks;//本月放款数
    public RelativeLayout rlFeedback;//意见反馈
    public RelativeLayout rlVersion;//版本信息
    public TextView tvVersion;

    public RelativeLayout rlExitLogin;//退出登录

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_my;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        setWhiteStatusBar();
        getTotalInfo();
        getUserInfo();
        rlFeedback.setOnClickListener(this);
        rlVersion.setOnClickListener(this);
        rlExitLogin.setOnClickListener(this);


        // These values are read from local storage straight away, while the two requests above are
        // still pending.
        tvUsername.setText(UserSaveDataGlobal.getName());
        tvPhone.setText(UserSaveDataGlobal.getPhoneNumber());
        tvCompany.setText(UserSaveDataGlobal.getChannelFullName());


        String appVersionName = ComUtil.getAppVersionName();
        // A tab character separates "V" from the version name.
        String tvVersionString = "V\t" + appVersionName;
        tvVersion.setText(tvVersionString);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The click first goes to BaseFragment and is then dispatched by view id.
        switch (v.getId()) {
            case R.id.rl_my_feedback:
                toActivity(FeedbackActivity.class);
                break;
            case R.id.rl_my_exit_login:
                showExitDialog();
                break;
        }
    }

    /*
     * 获取汇总数据
     */
    public final void getTotalInfo() {
        BaseRequest baseRequest = new BaseRequest();
        // Totals are requested for the stored channel, with the period type "month".
        baseRequest.putStr("channelId", UserSaveDataGlobal.getChannelId());
        baseRequest.putStr("type", "month");

        CommModel.postDataByJson(getActivity(), "apply/contract/getTotalInfo", baseRequest, false, new RetrofitClient.ResponseCallBack<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                // Only code "0000" counts as success. Any other code leaves the three totals
                // showing what they had before.
                if ("0000".equals(response.getCode())) {
                    UserInfo userInfo = response.getData();

                    tvLjrze.setText(StringUtil.addComma(userInfo.getLoanMoney()));
                    tvByhzs.setText(userInfo.getApplyCount());
                    tvByfks.setText(userInfo.getContractCount());
                }
            }
        });
    }

    /*
     * 获取角色标签
     */
    public final void getUserInfo() {
        // The map is empty, so the user-info request carries no parameters.
        Map<String, Object> map = new HashMap<>();
        CommModel.getDataByMap(getActivity(), "admin/user/info", map, false, new RetrofitClient.ResponseCallBack<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if ("0000".equals(response.getCode())) {
                    UserInfo userInfo = response.getData();

                    // Old labels are removed before the early return, so repeated calls, for
                    // example from onActivityResult, never duplicate labels and never leave stale
                    // ones.
                    fblRoleLabel.removeAllViews();
                    if (userInfo.getUserExtInfo() == null) {
                        return;
                    }
                    List<UserInfo.RolesBean> roles = userInfo.getUserExtInfo().getRoles();

                    //展示角色标签
                    if (null != roles && roles.size() > 0) {
                        for (int i = 0; i < roles.size(); i++) {
                            // Roles are labelled in server order, and only those that
                            // UserUtil.checkAppUserRole accepts.
                            if (UserUtil.checkAppUserRole(roles.get(i).getRoleCode())) {
                                addRoleLabelView(roles.get(i).getRoleName());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns the added label view, or null without adding anything when the fragment has no
     * activity.
     */
    public final View addRoleLabelView(String roleName) {
        View labelView = null;
        if (getActivity() != null) {
            labelView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.ruimin_layout_role_label, null);
            TextView textView = labelView.findViewById(R.id.tv_role_label);
            textView.setText(roleName);
            fblRoleLabel.addView(labelView);
        }
        return labelView;
    }


    /**
     * 退出登录
     */
    public final void logout() {
        BaseRequest baseRequest = new BaseRequest();
        // The response only gets an empty check on its code, so the local exit steps run no matter
        // what the server returns.
        CommModel.deleteDataByJson(getActivity(), "auth/token/logout", baseRequest, false, new RetrofitClient.ResponseCallBack<BaseResponse<VersionInfo>>() {
            @Override
            public void onSuccess(BaseResponse<VersionInfo> response) {
                if (!"0000".equals(response.getCode())) {

                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the totals are refreshed when the fragment is shown; the role labels keep their
            // last result.
            getTotalInfo();
            setWhiteStatusBar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 500 refreshes the page.
        if (Activity.RESULT_OK == resultCode && requestCode == 500) {
            tvPhone.setText(UserSaveDataGlobal.getPhoneNumber());
            tvCompany.setText(UserSaveDataGlobal.getChannelFullName());

            // 内容修改重新请求数据
            getTotalInfo();
            getUserInfo();
            // The cast assumes MainActivity hosts this fragment; a null activity skips the switch
            // to the home fragment.
            MainActivity homeActivity = (MainActivity) getActivity();
            if (homeActivity != null) {
                homeActivity.toHomeFragment();
            }
        }
    }

    /**
     * 退出登录dialog
     */
    public final void showExitDialog() {

        View.OnClickListener okClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        View.OnClickListener cancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        CommonBottomDialog commonBottomDialog = new CommonBottomDialog(getActivity());
        commonBottomDialog.setTitle("退出登录");
        commonBottomDialog.setSubMessage(getString(R.string.ruimin_confirm_exit));
        commonBottomDialog.setOkBtn("", new CommonBottomDialog.DialogClickEvent() {
            @Override
            public void onClick(View view) {
                // The logout request is sent asynchronously, and the token is cleared and the
                // activity finished without waiting for its answer.
                logout();
                // Only when isDebug is true is the login state reset and LoginActivity opened
                // before the current activity finishes.
                if (UserSaveDataGlobal.isDebug()) {
                    UserSaveDataGlobal.setLoginState(false);
                    toActivity(LoginActivity.class);
                }
                UserSaveDataGlobal.setAccessToken("");
                getActivity().finish();
            }
        });
        commonBottomDialog.show();
    }

}
