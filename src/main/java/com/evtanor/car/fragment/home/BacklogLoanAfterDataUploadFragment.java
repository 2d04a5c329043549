/*
 * Screen for the post-loan upload step of a backlog task, with four rows and a next button. The
 * first row opens a shared image-data screen with a fixed title and code. The other rows open the
 * car, car-register and express activities, and the register screen also receives the rent type.
 * Each onStart fetches "getPostLoanItems" flags into bean and marks the four rows. submit checks
 * those flags in order, then sends taskId and nodeId, and a true result closes the host
 * BacklogInfoTwoTabActivity.
 */
package com.evtanor.car.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CommonImageDataInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogCarInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogCarRegisterInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogExpressInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetBacklogFlagItemResponse;

import java.util.HashMap;
import java.util.Map;

public class BacklogLoanAfterDataUploadFragment extends BaseFragment {


    public RelativeLayout rlSmjxx, rlClxx, rlCldjxx, rlKdxx;
    public TextView tvSmjxxSub, tvClxxSub, tvCldjxxSub, tvKdxxSub, tvNext;

    public HomeModel model;
    public GetBacklogFlagItemResponse.RspBodyBean.BacklogFlagItem bean;
    public String taskId,nodeId;


    /**
     * taskId and nodeId are kept in the arguments so that init can restore them and submit can
     * send them after the fragment is recreated.
     */
    public static BacklogLoanAfterDataUploadFragment newInstance(String taskId,String nodeId) {
        BacklogLoanAfterDataUploadFragment fragment = new BacklogLoanAfterDataUploadFragment();
        Bundle args = new Bundle();
        args.putString("taskId",taskId);
        args.putString("nodeId",nodeId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_loan_after_data_upload;
    }

    @Override
    public void init() {
        // This relies on the fragment having been created through newInstance, so that the
        // arguments Bundle is present.
        Bundle bundle = getArguments();
        taskId = bundle.getString("taskId");
        nodeId = bundle.getString("nodeId");
        model = HomeModel.getInstance();

        rlSmjxx.setOnClickListener(this);
        rlClxx.setOnClickListener(this);
        rlCldjxx.setOnClickListener(this);
        rlKdxx.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // This Intent is filled only by the register and express branches. The other rows go
        // through helper methods.
        Intent intent = new Intent();
        if (vId == R.id.rl_backlog_loan_smjxx_info) {
            // The shared image screen receives a fixed title string and code that select what it
            // shows.
            CommonImageDataInfoActivity.toCommonImageDataInfoActivity(getActivity(),"贷后附件信息", "FJDL100047");
        } else if (vId == R.id.rl_backlog_loan_clxx_info) {
            toActivity(BacklogCarInfoActivity.class);
        } else if (vId == R.id.rl_backlog_loan_cldjxx_info) {
            intent.setClass(getActivity(), BacklogCarRegisterInfoActivity.class);
            // The register screen receives the rent type from the fetched flags, once they have
            // loaded.
            if (bean != null) {
                intent.putExtra("rentType",bean.getRentType());
            }
            startActivity(intent);
        } else if (vId == R.id.rl_backlog_loan_kdxx_info) {
            intent.setClass(getActivity(), BacklogExpressInfoActivity.class);
            startActivity(intent);
        }else if (vId == R.id.backlog_loan_tv_next) {
            // No check is made here; submit runs its own flag checks and toasts.
            submit();
        }
    }

    @Override
    public void onStart() {
        // Refetching on every start updates the four marks after the user returns from any of the
        // row screens.
        super.onStart();
        getLoanInfoItem();
    }

    public final void getLoanInfoItem() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogFlagData(getActivity(), "getPostLoanItems", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    GetBacklogFlagItemResponse.RspBodyBean responseBean = (GetBacklogFlagItemResponse.RspBodyBean) result;
                    // bean is replaced with each response, and that updates the rent type the
                    // register row passes on. The four flags are shown in row order: enclosure,
                    // car, car-register, express.
                    bean = responseBean.getData();
                    boolean enclosureInfo = bean.isEnclosureInfo();
                    model.setIsSubmit(getActivity(), enclosureInfo,
                            tvSmjxxSub);
                    boolean carInfo = bean.isCarInfo();
                    model.setIsSubmit(getActivity(), carInfo,
                            tvClxxSub);
                    boolean carRegisterInfo = bean.isCarRegisterInfo();
                    model.setIsSubmit(getActivity(), carRegisterInfo,
                            tvCldjxxSub);
                    boolean expressInfo = bean.isExpressInfo();
                    model.setIsSubmit(getActivity(), expressInfo,
                            tvKdxxSub);
                }
            }
        });
    }

    public final void submit() {
        // Flags that have not loaded yet show the same toast as a missing first flag, so the user
        // always gets a message. The checks stop at the first missing flag. Example: enclosure
        // true, car false, express false gives only the car toast.
        if (bean == null || !bean.isEnclosureInfo()) {
            showToast("请录入扫描件信息！");
            return;
        }
        if (!bean.isCarInfo()) {
            showToast("请录入车辆信息！");
            return;
        }
        if (!bean.isCarRegisterInfo()) {
            showToast("请录入车辆登记信息！");
            return;
        }
        if (!bean.isExpressInfo()) {
            showToast("请录入快递信息！");
            return;
        }
        // The request sends the globally stored application number with taskId and nodeId as
        // "submitPostLoan".
        String sqbh = UserSaveDataGlobal.getSqbh();
        Map<String, String> params = new HashMap<>();
        params.put("taskId",taskId);
        params.put("nodeId",nodeId);
        BaseRequest request = new BaseRequest(params, sqbh);
        model.saveItem(getActivity(), "submitPostLoan", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    // Only a true result closes the host activity; a false result leaves the
                    // screen open for another try.
                    boolean bo = (boolean) result;
                    if (bo) {
                        ((BacklogInfoTwoTabActivity) getActivity()).finishThis();
                    }
                }
            }
        });

    }
}
