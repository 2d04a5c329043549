/*
 * Shows the business step of an order with two sections, business type and asset info, and a next
 * button that advances only once both are submitted. init reads the arguments written by
 * newInstance. onStart, when an application number is stored, switches flag to "upd" and calls
 * getFlag. getFlag reloads the application state into AppGlobalVariable.applyStateBean, refreshes
 * the host and updates the two submission labels. onClick then reads that shared state, so every
 * section and next-button decision follows the latest getFlag reply.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.reportorder.ReportAssetInfoActivity;
import com.evtanor.car.activity.reportorder.ReportBusinessTypeActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportBusinessChoiceFragment extends BaseFragment {

    @BindView(R.id.rl_business_choice_ywlx)
    public RelativeLayout rlYwlx;
    @BindView(R.id.tv_business_choice_ywlx_state)
    public TextView tvYwlxState;
    @BindView(R.id.rl_business_choice_zcxx)
    public RelativeLayout rlZcxx;
    @BindView(R.id.tv_business_choice_zcxx_state)
    public TextView tvZcxxState;
    @BindView(R.id.tv_business_choice_info_next)
    public TextView tvNextPage;
    /**
     * "new" before any application number exists; onStart sets it to "upd" once one is stored.
     */
    public String flag;//状态
    public String preId;
    public String businessType;//业务类型名称
    /**
     * Chooses the host activity the next button casts to, and is passed on to both section
     * activities.
     */
    public boolean isAssetChange;
    public String mBusinessType;//业务类型状态
    /**
     * When it is "1" or "4", the business type screen is opened with "select" instead of
     * mBusinessType.
     */
    public String capitalRetDataApprove;

    /**
     * Each value is stored under its own key ("op" for flag, "BusinessTypeStatus" for
     * mBusinessType), which init must read back unchanged.
     */
    public static ReportBusinessChoiceFragment newInstance(boolean isAssetChange, String flag, String preId,
                                                           String businessType, String mBusinessType,
                                                           String capitalRetDataApprove) {
        ReportBusinessChoiceFragment fragment = new ReportBusinessChoiceFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAssetChange", isAssetChange);
        args.putString("op", flag);
        args.putString("preId", preId);
        args.putString("businessType", businessType);
        args.putString("BusinessTypeStatus", mBusinessType);
        args.putString("capitalRetDataApprove", capitalRetDataApprove);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_business_choice;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        flag = args.getString("op");
        preId = args.getString("preId");
        businessType = args.getString("businessType");//业务类型名称
        isAssetChange = args.getBoolean("isAssetChange", false);
        mBusinessType = args.getString("BusinessTypeStatus");//业务类型状态
        capitalRetDataApprove = args.getString("capitalRetDataApprove");//资金退件返审状态
        // All three views route to this fragment's onClick, which tells them apart by view id.
        rlYwlx.setOnClickListener(this);
        rlZcxx.setOnClickListener(this);
        tvNextPage.setOnClickListener(this);
    }

    /**
     * Posts the current application number as a form and, on code "0000", stores the reply through
     * ReportOrderMainActivity.setItemBean before refreshing the labels from
     * AppGlobalVariable.applyStateBean.
     */
    public final void getFlag() {
        Map<String, String> params = new HashMap<>();
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        new BaseRequest((Object) params);
        CommModel.postDataByFrom(getActivity(), "apply/state/getApplyStateInfo",
                params, new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ItemFlagBean> itemFlagBean) {
                        if ("0000".equals(itemFlagBean.code)) {
                            ReportOrderMainActivity.setItemBean(itemFlagBean.data);
                            // Only a ReportOrderMainActivity host is refreshed; the labels are
                            // updated whatever the host.
                            if (getActivity() != null && getActivity() instanceof ReportOrderMainActivity) {
                                ((ReportOrderMainActivity) getActivity()).refreshStatus();
                            }
                            //业务类型是否提交
                            CommModel.setIsSubmit(getContext(), tvYwlxState, AppGlobalVariable.applyStateBean.getYwlxFlag(), true);
                            //资产信息是否提交
                            CommModel.setIsSubmit(getContext(), tvZcxxState, AppGlobalVariable.applyStateBean.getZcxxFlag(), true);

                            // For an ordinary order whose main person is locked ("1"), the status
                            // is forced to "select", and later clicks pass that value to both
                            // section activities.
                            if (isAssetChange == false && "1".equals(AppGlobalVariable.applyStateBean.getMainManIsLock())) {
                              mBusinessType = "select";
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.rl_business_choice_ywlx) {
                boolean isPreFlag = true;
                String businessTypeNameNew;
                // For a new order the preId argument decides: a non-empty preId keeps the business
                // type name and isPreFlag true, an empty one clears both. Otherwise the shared
                // state's isPreFlag decides, and the name comes from the shared state.
                if ("new".equals(flag)) {
                    if (!TextUtil.isEmpty(preId)) {
                        businessTypeNameNew = businessType;
                    } else {
                        isPreFlag = false;
                        businessTypeNameNew = "";
                    }
                } else {
                    if (!AppGlobalVariable.applyStateBean.isPreFlag()) {
                        isPreFlag = false;
                        businessTypeNameNew = "";
                    } else {
                        businessTypeNameNew = AppGlobalVariable.applyStateBean.getBusinessType();
                    }
                }
                if (capitalRetDataApprove.equals("1") || capitalRetDataApprove.equals("4")) {
                    ReportBusinessTypeActivity.toActivity(getActivity(), isAssetChange, flag, isPreFlag, preId,
                            businessTypeNameNew, "select");
                } else {
                    ReportBusinessTypeActivity.toActivity(getActivity(), isAssetChange, flag, isPreFlag, preId,
                            businessTypeNameNew, mBusinessType);
                }
        } else if (id == R.id.rl_business_choice_zcxx) {
                // The asset section stays closed while flag is "new"; its values all come from the
                // shared application state.
                if ("new".equals(flag)) {
                    showToast("\u8bf7\u5148\u4fdd\u5b58\u4e1a\u52a1\u7c7b\u578b");
                } else {
                    ReportAssetInfoActivity.toActivity(getActivity(), isAssetChange,
                            AppGlobalVariable.applyStateBean.getAffiliatedWay(),
                            AppGlobalVariable.applyStateBean.getCarNature(),
                            AppGlobalVariable.applyStateBean.getBusinessType(),
                            AppGlobalVariable.applyStateBean.getCarType(), mBusinessType,capitalRetDataApprove);
                }
        } else if (id == R.id.tv_business_choice_info_next) {
                //判断业务类型是否提交
                if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                    // The checks run in order: an application number, then a submitted business
                    // type ("1"), then submitted asset info ("1"); the first one missing shows its
                    // toast and stops.
                    showToast("\u8bf7\u5148\u4fdd\u5b58\u4e1a\u52a1\u7c7b\u578b");
                } else {
                    if (!"1".equals(AppGlobalVariable.applyStateBean.getYwlxFlag())) {
                        showToast("\u8bf7\u5148\u4fdd\u5b58\u4e1a\u52a1\u7c7b\u578b");
                    } else {
                        if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                            showToast("\u8bf7\u5148\u4fdd\u5b58\u8d44\u4ea7\u4fe1\u606f");
                        } else {
                            // Step 1 is passed to the host; isAssetChange decides whether the host
                            // is cast to ReportOrderMainActivity or to
                            // FeedManagerAssetChangesActivity.
                            if (isAssetChange == false) {
                                ((ReportOrderMainActivity) getActivity()).getItemBean(1, AppGlobalVariable.applyStateBean);
                            } else {
                                ((FeedManagerAssetChangesActivity) getActivity()).getItemBean(1);
                            }
                        }
                    }
                }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the labels and shared state reload after returning from a
        // section screen. With an application number stored, flag becomes "upd", so the "new"
        // branches in onClick no longer apply.
        if (!TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
            flag = "upd";
            //获取订单状态
            getFlag();
        }
    }
}
