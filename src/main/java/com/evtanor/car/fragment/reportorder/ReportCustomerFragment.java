/*
 * Shows the customer step of a report order as three entries plus a next button, each opening its
 * own activity in either editable mode or the read-only "select" mode. Each onStart fetches the
 * application's step flags, stores them in mItemBean and in ReportOrderMainActivity, and paints
 * the three state labels. Clicks enforce an order: the applicant entry must be saved before the
 * contact entry, and both before remarks or moving on. Arguments come from newInstance and are
 * read in init.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerContactActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.activity.reportorder.ReportRemarksActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 客户信息Fragment
 */
public class ReportCustomerFragment extends BaseFragment {

    /**
     * Filled by ReportCustomerFragment_ViewBinding before init wires their click listeners.
     */
    public RelativeLayout rlZjrxx, rlJjlxr, rlBz;
    public TextView tvZjrxxState, tvJjlxrState, tvBzState, tvNextPage;

    /**
     * 业务类型
     */
    public String mBusinessType, capitalRetDataApprove, mApplyStatus;
    /**
     * 页面流程状态bean
     */
    public ItemFlagBean mItemBean;

    /**
     * 获取客户信息流程填写状态
     */
    public final void getFlag() {
        // The only request parameter is the application number kept in UserSaveDataGlobal.
        Map<String, Object> mParams = new HashMap();
        mParams.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataByFrom(getActivity(), "apply/state/getApplyStateInfo", mParams, new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {
            @Override
            public void onSuccess(BaseResponse<ItemFlagBean> baseResponse) {
                // Any code other than "0000" leaves mItemBean, the host and the labels untouched,
                // so earlier values stay shown.
                if ("0000".equals(baseResponse.code)) {
                    mItemBean = baseResponse.data;
                    // The bean is also handed to ReportOrderMainActivity; the refresh call only
                    // runs when this fragment is hosted by that activity.
                    ReportOrderMainActivity.setItemBean(mItemBean);
                    if (getActivity() != null && getActivity() instanceof ReportOrderMainActivity) {
                        ((ReportOrderMainActivity) getActivity()).refreshStatus();
                    }
                    CommModel.setIsSubmit(getContext(), tvZjrxxState, mItemBean.getZjrxxFlag(), true);
                    CommModel.setIsSubmit(getContext(), tvJjlxrState, mItemBean.getJjlxrFlag(), true);
                    // The remarks label passes false where the two other labels pass true.
                    CommModel.setIsSubmit(getContext(), tvBzState, mItemBean.getBzFlag(), false);
                }
            }
        });
    }

    /**
     * 新建实例
     *
     * @param businessType          业务类型
     * @param applyStatus           申请状态
     * @param capitalRetDataApprove 资金方数据标志
     * @return ReportCustomerFragment
     */
    public static ReportCustomerFragment newInstance(String businessType, String applyStatus, String capitalRetDataApprove) {
        // Keys written here must match the ones init reads; e.g. businessType is stored under
        // "BusinessTypeStatus", not under a key named after the field.
        ReportCustomerFragment fragment = new ReportCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessType);
        bundle.putString("mApplyStatus", applyStatus);
        bundle.putString("capitalRetDataApprove", capitalRetDataApprove);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_customer;
    }

    @Override
    public void init() {
        // Relies on the bundle set by newInstance; a fragment created without arguments would fail
        // on the first read.
        Bundle mBundle = getArguments();
        mBusinessType = mBundle.getString("BusinessTypeStatus");
        capitalRetDataApprove = mBundle.getString("capitalRetDataApprove");
        mApplyStatus = mBundle.getString("mApplyStatus");

        rlZjrxx.setOnClickListener(this);
        rlJjlxr.setOnClickListener(this);
        rlBz.setOnClickListener(this);
        tvNextPage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.rl_customer_zjrxx) {//证件人信息
            // 已锁定时只读查看
            if (mItemBean != null && "1".equals(mItemBean.getMainManIsLock())) {
                ReportCustomerBasicActivity.toActivity(getActivity(), "select", "");
            } else {
                ReportCustomerBasicActivity.toActivity(getActivity(), mBusinessType, capitalRetDataApprove);
            }
        } else if (i == R.id.rl_customer_jjlxr) {//紧急联系人
            // The save gate reads AppGlobalVariable.applyStateBean, not mItemBean, so it follows
            // whatever that global last held.
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZjrxxFlag())) {
                showToast("请先保存申请人信息");
                return;
            }
            if (mItemBean != null && "1".equals(mItemBean.getMainManIsLock())) {
                ReportCustomerContactActivity.toActivity(getActivity(), "select");
            } else {
                // Worked cases: status "14" with capitalRetDataApprove "1" opens the editable
                // form, "14" with "0" opens "select", and any other status opens the editable
                // form.
                if (mApplyStatus.equals("14")) {
                    if (capitalRetDataApprove.equals("1")) {
                        ReportCustomerContactActivity.toActivity(getActivity(), mBusinessType);
                    } else {
                        ReportCustomerContactActivity.toActivity(getActivity(), "select");
                    }
                } else {
                    ReportCustomerContactActivity.toActivity(getActivity(), mBusinessType);
                }
            }
        } else if (i == R.id.rl_customer_bz) {//备注
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZjrxxFlag())) {
                showToast("请先保存申请人信息");
                return;
            }
            if (!"1".equals(AppGlobalVariable.applyStateBean.getJjlxrFlag())) {
                showToast("请先保存紧急联系人信息");
                return;
            }
            // Remarks turns read-only only when the fetched status is "12"; the lock flag used by
            // the other entries is not checked here.
            if (mItemBean != null && "12".equals(mItemBean.getApplyStatus())) {
                ReportRemarksActivity.toActivity(getActivity(), "select");
            } else {
                ReportRemarksActivity.toActivity(getActivity(), mBusinessType);
            }

        } else if (i == R.id.tv_customer_info_next) {//下一步
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZjrxxFlag())) {
                showToast("请先保存申请人信息");
                return;
            }
            if (!"1".equals(AppGlobalVariable.applyStateBean.getJjlxrFlag())) {
                showToast("请先保存紧急联系人信息");
                return;
            }
            ((ReportOrderMainActivity) getActivity()).getItemBean(2, AppGlobalVariable.applyStateBean);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Running the fetch in onStart refreshes the labels each time the fragment becomes visible
        // again, e.g. after returning from one of the opened activities.
        getFlag();
    }

}
