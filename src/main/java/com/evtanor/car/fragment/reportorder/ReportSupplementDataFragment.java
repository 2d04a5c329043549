/*
 * Shows the supplement-data step of a report order: a panel that opens SupplementDataInfoActivity
 * and a next button that advances the host ReportOrderMainActivity. On each start the fragment
 * posts the current applyNo to apply/state/getApplyStateInfo and stores the returned ItemFlagBean.
 * It shares that bean with the host activity and uses its supplement form value, plus the
 * capitalRetDataApprove argument, to decide whether the panel shows. The next button blocks the
 * move only while the panel is visible and the global apply state does not mark the form as saved.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.activity.reportorder.SupplementDataInfoActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：补充信息
 */
public class ReportSupplementDataFragment extends BaseFragment {

    /**
     * Bound by ReportSupplementDataFragment_ViewBinding; init and getFlag use these views, so they
     * must already be bound when either runs.
     */
    public TextView tvbczlState, tvNextPage;
    public ShadowLayout rlBczl;

    /**
     * getFlag calls equals on capitalRetDataApprove, so newInstance must be given a non-null value
     * for it.
     */
    public String mBusinessType, capitalRetDataApprove;

    /**
     * The keys written here must match the ones init reads back; mApplyStatus is stored alongside
     * the other two.
     */
    public static ReportSupplementDataFragment newInstance(String businessType, String mApplyStatus, String capitalRetDataApprove) {
        ReportSupplementDataFragment fragment = new ReportSupplementDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessType);
        bundle.putString("mApplyStatus", mApplyStatus);
        bundle.putString("capitalRetDataApprove", capitalRetDataApprove);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_supplement_data;
    }

    @Override
    public void init() {
        // getArguments returns null unless arguments were set, as newInstance does, and the next
        // line would then throw.
        Bundle bundle = getArguments();
        mBusinessType = bundle.getString("BusinessTypeStatus");
        capitalRetDataApprove = bundle.getString("capitalRetDataApprove");
        bundle.getString("mApplyStatus");
        // The fragment itself is the listener, so both clicks reach onClick below.
        rlBczl.setOnClickListener(this);
        tvNextPage.setOnClickListener(this);
    }

    /**
     * Holds the latest state from getFlag; it is null until the first successful response and is
     * replaced on each later one.
     */
    public ItemFlagBean mItemBean;

    /**
     * Callers do not wait: the result arrives in the callback, and a code other than "0000" leaves
     * mItemBean and the views as they were.
     */
    public final void getFlag() {
        Map<String, String> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataByFrom(getActivity(), "apply/state/getApplyStateInfo",
                params, new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ItemFlagBean> response) {
                        if ("0000".equals(response.code)) {
                            mItemBean = response.data;
                            // Shared through a static setter on the host class, and the host is
                            // asked to refresh only when it really is a ReportOrderMainActivity.
                            ReportOrderMainActivity.setItemBean(mItemBean);
                            if (getActivity() != null && getActivity() instanceof ReportOrderMainActivity) {
                                ((ReportOrderMainActivity) getActivity()).refreshStatus();
                            }
                            // Null or "3" hides the panel and any other form value shows it;
                            // afterwards capitalRetDataApprove "4" hides it regardless. For
                            // example, form "1" with approve "2" shows the panel, while form "1"
                            // with approve "4" hides it.
                            if (mItemBean.getSupplementInfoForm() != null) {
                                if ("3".equals(mItemBean.getSupplementInfoForm())) {
                                    rlBczl.setVisibility(View.GONE);
                                } else {
                                    rlBczl.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rlBczl.setVisibility(View.GONE);
                            }
                            if (capitalRetDataApprove.equals("4")) {
                                rlBczl.setVisibility(View.GONE);
                            }

                            // The status label is updated from the same form value whether or not
                            // the panel is visible.
                            CommModel.setIsSubmit(getContext(), tvbczlState, mItemBean.getSupplementInfoForm(), true);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_customer_bczj:
                // Reads the capital code and name from mItemBean, so this click relies on getFlag
                // having succeeded at least once.
                SupplementDataInfoActivity.toActivity(getActivity(), mBusinessType, mItemBean.getCapitalCode(), mItemBean.getCapitalName());
                break;
            // Advancing casts the host to ReportOrderMainActivity and passes it step 4 with the
            // global apply state.
            case R.id.tv_customer_info_next:
                if (rlBczl.getVisibility() == View.VISIBLE) {
                    // The saved check reads AppGlobalVariable.applyStateBean, not mItemBean, and
                    // only "1" counts as saved; a hidden panel skips the check.
                    if (!"1".equals(AppGlobalVariable.applyStateBean.getSupplementInfoForm())) {
                        showToast("请先保存补充信息");
                        return;
                    }
                }

                ((ReportOrderMainActivity) getActivity()).getItemBean(4, AppGlobalVariable.applyStateBean);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from SupplementDataInfoActivity re-fetches the state
        // and refreshes the panel and label.
        getFlag();
    }
}
