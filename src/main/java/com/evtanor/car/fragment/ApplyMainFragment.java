/*
 * Hosts the main page of a new application. Five rows open the product, car, financing, customer
 * and image screens, and a submit button sends the application on. init reads the application
 * number, task id and business type set by newInstance and wires the click listeners. onStart then
 * calls getSQJItem, whose callback stores the step-completion bean, marks each row's state and
 * saves the furthest step reached. submitProcess checks that bean before calling saveSQJItem and
 * closes the host activity on success; in "select" mode, submission is hidden and refused.
 */
package com.evtanor.car.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.CommonImageDataInfoActivity;
import com.evtanor.car.activity.apply.ApplyCarInfoActivity;
import com.evtanor.car.activity.apply.ApplyClientInfoActivity;
import com.evtanor.car.activity.apply.ApplyFinancingInfoActivity;
import com.evtanor.car.activity.apply.ApplyMainActivity;
import com.evtanor.car.activity.apply.ApplyProductParamActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment描述：新增授权集申请主界面fragment
 */

public class ApplyMainFragment extends BaseFragment {

    public RelativeLayout rlInputStateCpxx;
    public ImageView ivInputStateCpxx;
    public RelativeLayout rlInputStateClxx;
    public ImageView ivInputStateClxx;
    public RelativeLayout rlInputStateRzxx;
    public ImageView ivInputStateRzxx;
    public RelativeLayout rlInputStateKhxx;
    public ImageView ivInputStateKhxx;
    public RelativeLayout rlInputStateYxzl;
    public ImageView ivInputStateYxzl;
    public TextView mTvSubmit;

    public ApplyModel model;
    /**
     * Step-completion flags of the application. This is null until the getSQJItem callback runs,
     * and is replaced by an empty bean when that callback receives null.
     */
    public GetSQJItemBean.RspBodyBean.ItemBean bean;
    public String asqbh;
    public String taskId;
    public String mBusinessType;

    /**
     * Counts loads in select mode only, so onStart fetches once there. In other modes it stays 0
     * and every onStart fetches again.
     */
    public int getNum = 0;

    /**
     * The argument keys must match the ones init reads. Note that the parameter order (taskId
     * first) differs from the order of the puts.
     */
    public static ApplyMainFragment newInstance( String taskId,String sqbh,
                                                 String businessTypeStatus) {
        ApplyMainFragment fragment = new ApplyMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessTypeStatus);
        bundle.putString("sqbh", sqbh);
        bundle.putString("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_apply_main_select;
    }

    @Override
    public void init() {
        model = ApplyModel.getInstance();
        Bundle arguments = getArguments();
        asqbh = arguments.getString("sqbh");
        taskId = arguments.getString("taskId");
        mBusinessType = arguments.getString("BusinessTypeStatus");

        rlInputStateCpxx.setOnClickListener(this);
        rlInputStateClxx.setOnClickListener(this);
        rlInputStateRzxx.setOnClickListener(this);
        rlInputStateKhxx.setOnClickListener(this);
        rlInputStateYxzl.setOnClickListener(this);

        // In "select" mode the submit button is hidden and gets no listener, so onClick never
        // reaches submitProcess from it.
        if(mBusinessType != null && "select".equals(mBusinessType)){
            mTvSubmit.setVisibility(View.GONE);
        }else{
            mTvSubmit.setVisibility(View.VISIBLE);
            mTvSubmit.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Drops a tap that DisplayUtil.isFastDoubleClick reports as too quick, so one tap burst
        // does not open a screen twice.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        // This shared intent is used only by the car info branch, which also passes op "upd". The
        // other rows build their own intents.
        Intent intent = new Intent();
        int viewId = view.getId();
        if (viewId ==R.id.tv_apply_main_submit) {
            submitProcess();
        } else if (viewId == R.id.rl_apply_main_cpxx) {
            Intent intent2 = new Intent(getActivity(), ApplyProductParamActivity.class);
            intent2.putExtra("itemBean", bean);
            intent2.putExtra("BusinessTypeStatus", mBusinessType);
            startActivity(intent2);
        } else if (viewId == R.id.rl_apply_main_clxx) {
            intent.setClass(getActivity(), ApplyCarInfoActivity.class);
            intent.putExtra("itemBean", bean);
            intent.putExtra("BusinessTypeStatus", mBusinessType);
            intent.putExtra("op", "upd");
            startActivity(intent);
        } else if (viewId == R.id.rl_apply_main_rzxx) {
            Intent intent2 = new Intent(getActivity(), ApplyFinancingInfoActivity.class);
            intent2.putExtra("itemBean", bean);
            intent2.putExtra("BusinessTypeStatus", mBusinessType);
            startActivity(intent2);
        } else if (viewId == R.id.rl_apply_main_khxx) {
            Intent intent2 = new Intent(getActivity(), ApplyClientInfoActivity.class);
            intent2.putExtra("itemBean", bean);
            intent2.putExtra("BusinessTypeStatus", mBusinessType);
            // bean stays null until the getSQJItem callback has run; the type is passed only once it is set.
            if (bean != null) {
                intent2.putExtra("asqlx",bean.getCustType());//客户类型
            }

            startActivity(intent2);
        } else if (viewId == R.id.rl_apply_main_yxzl) {
        // The image screen receives the bean even while it is still null.
        CommonImageDataInfoActivity.toCommonImageDataInfoActivity(getActivity(), bean, mBusinessType);
    }
    }

    /**
     * Checks the steps in a fixed order and stops at the first missing one: car info (a null bean
     * counts as missing), then financing, customer and image data. Only when all four are set does
     * it send the task id together with the application number.
     */
    public final void submitProcess() {
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (bean != null && bean.isCarInfo()) {//车辆信息
            if (!bean.isLoanInfo()) {//分期信息
                showToast("请先录入分期信息");
                return;
            }
            if (!bean.isCustInfo()) {//客户信息
                showToast("请先录入客户信息");
                return;
            }
            if (!bean.isTemplateInfo()) {//影像资料信息
                showToast("请先录入影像资料");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("taskId", taskId);

            BaseRequest request = new BaseRequest(map,asqbh);

            model.saveSQJItem(getContext(), "submitApplyProcess", request, new InterfaceManager.CallBackCommon() {
                @Override
                public void getCallBackCommon(Object obj) {
                    if (obj != null) {
                        boolean result = (boolean) obj;
                        // On a true result the host is closed. With no task id, the host must be
                        // an ApplyMainActivity; otherwise it must be a BacklogInfoTwoTabActivity,
                        // because the cast depends on it.
                        if (result) {
                            if(TextUtil.isEmpty(taskId)){
                                ((ApplyMainActivity)getActivity()).finishThis();
                            }else{
                                ((BacklogInfoTwoTabActivity)getActivity()).finishThis();

                            }


                        }
                    }
                }
            });
        } else {
            showToast("请先录入产品信息、车辆信息");
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when an application number exists. The getNum check makes select mode load
        // once, while other modes reload on each onStart, including returns from the editing
        // screens, so the row states stay current.
        if (asqbh != null && !"".equals(asqbh) && getNum == 0) {
            getSQJItem();
            if (mBusinessType != null && "select".equals(mBusinessType)) {
                getNum++;
            }
        }
    }

    public final void getSQJItem() {
        BaseRequest request=new BaseRequest(asqbh);

        LogUtil.d("requestParam="+request.toString());

        model.getSQJItem(getContext(), "getApplicationItem", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    bean = (GetSQJItemBean.RspBodyBean.ItemBean) obj;
                    // The product and car rows both follow isCarInfo; the other rows each follow
                    // their own flag.
                    model.setIsSubmit(ivInputStateCpxx, bean.isCarInfo());
                    model.setIsSubmit(ivInputStateClxx, bean.isCarInfo());
                    model.setIsSubmit(ivInputStateRzxx, bean.isLoanInfo());
                    model.setIsSubmit(ivInputStateKhxx, bean.isCustInfo());
                    model.setIsSubmit(ivInputStateYxzl, bean.isTemplateInfo());
                    // Node is the furthest step reached, checked from the last step down: image
                    // data gives 10, customer 4, financing 3, car 2, and otherwise 1. For example,
                    // car and financing done but customer not gives 3.
                    int Node;
                    if (bean.isTemplateInfo()) {
                        Node = 10;
                    } else if (bean.isCustInfo()) {
                        Node = 4;
                    } else if (bean.isLoanInfo()) {
                        Node = 3;
                    } else if (bean.isCarInfo()) {
                        Node = 2;
                    } else {
                        Node = 1;
                    }
                    UserSaveDataGlobal.setApplyNode(Node);
                } else {
                    // An empty bean replaces a null result, so later clicks and submitProcess see
                    // a non-null bean.
                    bean = new GetSQJItemBean.RspBodyBean.ItemBean();
                }
            }
        });
    }
}
