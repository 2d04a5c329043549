/*
 * Screen for the contract-entry step of a backlog task, with three rows that open the GPS, card
 * and car entry activities and a next button that submits the step. On each onStart it fetches
 * completion flags for the globally stored application number into bean, and marks each row's
 * status text. Those same flags gate submission. A submit sends the taskId and nodeId taken from
 * the fragment arguments, and a true result closes the host, which has to be a
 * BacklogInfoTwoTabActivity. Both the fetch and the submit use the model that init assigns.
 */
package com.evtanor.car.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.home.backlog.BacklogContractInfoEnteringCarActivity;
import com.evtanor.car.activity.home.backlog.BacklogContractInfoEnteringCardActivity;
import com.evtanor.car.activity.home.backlog.BacklogContractInfoEnteringGPSActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetBacklogFlagItemResponse;

import java.util.HashMap;
import java.util.Map;

public class BacklogContractInfoEnteringFragment extends BaseFragment {

    public RelativeLayout rlGpsInfo, rlHkkxxInfo, rlCarInfo;
    public TextView tvGpsInfoSubmitted, tvHkkxxInfoSubmitted, tvCarInfoSubmitted;
    public TextView mTvNext;

    public String taskId,nodeId;
    public HomeModel model;
    public GetBacklogFlagItemResponse.RspBodyBean.BacklogFlagItem bean;

    /**
     * Storing taskId and nodeId in the arguments Bundle lets them survive fragment recreation.
     * init reads them back, and submit sends them.
     */
    public static BacklogContractInfoEnteringFragment newInstance(String taskId,String nodeId) {
        BacklogContractInfoEnteringFragment fragment = new BacklogContractInfoEnteringFragment();
        Bundle bundle = new Bundle();
        bundle.putString("taskId",taskId);
        bundle.putString("nodeId",nodeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_backlog_contract_info_entering;
    }

    @Override
    public void init() {
        // This relies on the fragment having been built through newInstance; without arguments,
        // getArguments has nothing to read from.
        Bundle bundle = getArguments();
        taskId = bundle.getString("taskId");
        nodeId = bundle.getString("nodeId");
        model = HomeModel.getInstance();

        rlGpsInfo.setOnClickListener(this);
        rlHkkxxInfo.setOnClickListener(this);
        rlCarInfo.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ids that match none of the four branches fall through with no action beyond the base
        // handler.
        int vId = v.getId();
        if (vId == R.id.backlog_gps_info_rl) {
            BacklogContractInfoEnteringGPSActivity.toBacklogContractInfoEnteringGPSActivity(getActivity());
        }else if (vId == R.id.backlog_hkkxx_info_rl) {
            BacklogContractInfoEnteringCardActivity.toBacklogContractInfoEnteringCardActivity(getActivity());
        }else if (vId == R.id.backlog_carinfo_info_rl) {
            BacklogContractInfoEnteringCarActivity.toBacklogContractInfoEnteringCarActivity(getActivity());
        }else if (vId == R.id.backlog_contract_tv_next) {
            // checkData shows its own toast for the first missing part, so this branch only has to
            // stop.
            if (!checkData()) {
                return;
            }
            submit();
        }
    }

    /**
     * The flags are refetched on every start, so after the user returns from one of the three
     * entry activities the submitted marks reflect what was entered there.
     */
    @Override
    public void onStart() {
        super.onStart();
        getContractInfoItem();
    }

    public final void getContractInfoItem() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        // The request is keyed by the stored application number only, not by taskId. The callback
        // receives the response body, and bean is replaced with its data each time.
        model.getBacklogFlagData(getActivity(), "getContractItems", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    GetBacklogFlagItemResponse.RspBodyBean responseBean = (GetBacklogFlagItemResponse.RspBodyBean) result;
                    if (responseBean != null) {
                        bean = responseBean.getData();
                        boolean gpsInfo = bean.isGpsInfo();
                        // Each flag goes to model.setIsSubmit together with its row's status
                        // TextView, in the order GPS, card, car.
                        model.setIsSubmit(getActivity(), gpsInfo,
                                tvGpsInfoSubmitted);
                        boolean paymentCardInfo = bean.isPaymentCardInfo();
                        model.setIsSubmit(getActivity(), paymentCardInfo,
                                tvHkkxxInfoSubmitted);
                        boolean carInfo = bean.isCarInfo();
                        model.setIsSubmit(getActivity(), carInfo,
                                tvCarInfoSubmitted);
                    }
                }
            }
        });
    }

    /**
     * Returns false silently while no flags have loaded yet. Otherwise it checks GPS, then card,
     * then car, and toasts only the first one missing. Example: gps true, card false, car false
     * gives a single card toast and false.
     */
    public final boolean checkData() {
        if (bean == null) {
            return false;
        }
        if (!bean.isGpsInfo()) {
            showToast("请录入GPS信息！");
            return false;
        }
        if (!bean.isPaymentCardInfo()) {
            showToast("请录入还款卡信息！");
            return false;
        }
        if (!bean.isCarInfo()) {
            showToast("请录入车辆信息！");
            return false;
        }
        return true;
    }

    /**
     * submit validates again, so it is safe to call from anywhere and not only after the check in
     * onClick. It then sends the stored application number with taskId and nodeId as
     * "submitContract".
     */
    public final void submit() {
        if (!checkData()) {
            return;
        }
        String sqbh = UserSaveDataGlobal.getSqbh();
        Map<String, String> params = new HashMap<>();
        params.put("taskId",taskId);
        params.put("nodeId",nodeId);
        BaseRequest request = new BaseRequest(params, sqbh);
        model.saveItem(getActivity(), "submitContract", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    // The result is unboxed as a boolean. Only true closes the host activity; a
                    // false or null result leaves the screen open for another try.
                    boolean bo = (boolean) result;
                    if (bo) {
                        ((BacklogInfoTwoTabActivity) getActivity()).finishThis();
                    }
                }
            }
        });
    }
}
