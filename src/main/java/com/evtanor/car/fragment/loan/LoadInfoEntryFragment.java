/*
 * Shows the loan information-entry menu: invoice, bank card, insurance and certificate-renewal
 * entries with their entry states, plus a next button. The view fields are filled by
 * LoadInfoEntryFragment_ViewBinding, and init touches slYhkxx, so binding must happen before init.
 * init reads the arguments, may switch the mode to select, shows or hides the bank-card entry, and
 * fetches contract info once. Each onStart refetches the form state into bean and updates the
 * labels. Entry taps pass bean to sub-activities and do nothing until it has arrived.
 */
package com.evtanor.car.fragment.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.apply.loan.ApplyBankCardInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyBillInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyCertificateRenewalActivity;
import com.evtanor.car.activity.apply.loan.ApplyInsuranceInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadInfoEntryFragment extends BaseFragment {
    public String mBusinessType;
    public String mSqbh;
    public LoanManagerBean.LoanManager mLoanManager;
    public TextView tvInputStateFpxx;
    public ShadowLayout slFpxx;
    public ShadowLayout slYhkxx;
    public TextView tvInputStateYhkxx;
    public TextView tvInputStateBxxx;
    public ShadowLayout slBxxx;
    public ShadowLayout slZjgx;
    public TextView tvZjgxts;
    /**
     * Null until the first state response; each entry tap returns early while it is null.
     */
    public LoanStateBean bean;
    /**
     * Cached contract info; once it is set, getInfo makes no further request.
     */
    public ContractInfo mContractInfo;
    /**
     * Bundles the mode, apply number and serialized beans under the keys init reads.
     */
    public static LoadInfoEntryFragment newInstance(String sqbh, String businessType, DictionaryBean dictionaryBean, LoanManagerBean.LoanManager loanManager) {
String s ="newInstance: ====" + businessType;
        LoadInfoEntryFragment fragment = new LoadInfoEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessType);
        bundle.putString("sqbh", sqbh);
        bundle.putSerializable("dictionaryBean", dictionaryBean);
        bundle.putSerializable("loanManager", loanManager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_loan_info_entry;
    }

    @Override
    public void init() {

        Bundle arguments = getArguments();
        mBusinessType = arguments.getString("BusinessTypeStatus");
        mSqbh = arguments.getString("sqbh");
        mLoanManager = (LoanManagerBean.LoanManager) arguments.getSerializable("loanManager");
        String s ="init: ===" + mBusinessType;
        // When capitalRetDataLoan is "3", any other mode is forced to select. That value goes to
        // every sub-activity and lets the next button skip the isInfoEntry check.
        if (!mBusinessType.equals("select")) {
            if (mLoanManager.getCapitalRetDataLoan() != null && mLoanManager.getCapitalRetDataLoan().equals("3")) {
                mBusinessType = "select";
            }
        }
        // The bank-card entry is shown only when needBankCard is "1".
        if ("1".equals(mLoanManager.getNeedBankCard())) {
            slYhkxx.setVisibility(View.VISIBLE);
        } else {
            slYhkxx.setVisibility(View.GONE);
        }
getInfo();
    }

    public final void getFlag() {
        Map<String, Object> objectMap = new HashMap<>(2);
        objectMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest baseRequest = new BaseRequest((Object) objectMap);
        CommModel.postDataByJson(getContext(), "apply/loanAppFormState/getLoanAppFormState", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse<LoanStateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoanStateBean> response) {
                        if ("0000".equals(response.code)) {
                            bean = response.data;
                            String value = "onSuccess: " + new Gson().toJson(bean);
                            if (getActivity() != null) {
                                ((ApplyLoanMainActivity) getActivity()).setLoanStateBean(bean);
                            }
                            // All three calls pass isMust true, so an unfilled state reads 未录入
                            // here.
                            setIsSubmit(tvInputStateFpxx, bean.getInvoiceState(), true);
                            setIsSubmit(tvInputStateYhkxx, bean.getBankCardState(), true);
                            setIsSubmit(tvInputStateBxxx, bean.getInsuranceState(), true);
                            // 证件期限状态: 过期(00), 即将过期(01)
                            if ("1".equals(bean.getIsIdCardState())) {
                                slZjgx.setVisibility(View.VISIBLE);
                                if ("00".equals(bean.getCertificateMainState()) || "00".equals(bean.getCertificateBorrowedState())) {
                                    tvZjgxts.setText("！证件已过期");
                                    tvZjgxts.setVisibility(View.VISIBLE);
                                } else if ("01".equals(bean.getCertificateMainState()) || "01".equals(bean.getCertificateBorrowedState())) {
                                    tvZjgxts.setText("！有证件即将过期");
                                    tvZjgxts.setVisibility(View.VISIBLE);
                                } else {
                                    tvZjgxts.setVisibility(View.GONE);
                                }
                            } else {
                                slZjgx.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 根据录入状态设置提示文字，非必填项未录入时显示选填
     */
    public final void setIsSubmit(TextView textView, String text, boolean isMust) {
        // Skips the update if the fragment is no longer attached when the callback arrives. A null
        // or empty state leaves the label unchanged.
        if (!isAdded()) {
            return;
        }
        if (isMust) {
            if (!TextUtil.isEmpty(text)) {
                if ("1".equals(text)) {
                    textView.setText("已录入");
                } else {
                    textView.setText("未录入");
                }
            }
        } else {
            if (!TextUtil.isEmpty(text)) {
                if ("1".equals(text)) {
                    textView.setText("已录入");
                } else {
                    textView.setText("选填");
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetched on every start, so states edited in the sub-activities show when the user
        // returns.
        getFlag();
    }

    public final void getInfo() {
        // One-shot: once contract info is cached, no further request is sent.
        if (mContractInfo != null) {
            return;
        }
        Map<String, Object> objectMap = new HashMap<>(2);
        objectMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        // Sent as a form post rather than JSON, unlike the state request.
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", objectMap,
                new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ContractInfo> response) {
                        if ("0000".equals(response.code)) {
                            mContractInfo = response.getData();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        // Drops taps that come too soon after the previous one.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.sl_info_entry_fpxx) {
                if (bean == null) {
                    return;
                }
                // An empty string stands in when capitalRetDataLoan is null.
                ApplyBillInfoActivity.toActivity(getActivity(), mSqbh, mBusinessType, bean, (mLoanManager.getCapitalRetDataLoan() != null ? mLoanManager.getCapitalRetDataLoan() : ""));
        } else if (id == R.id.sl_info_entry_yhkxx) {
                if (bean == null) {
                    return;
                }
                ApplyBankCardInfoActivity.toActivity(getActivity(), mSqbh, mBusinessType, bean);
        } else if (id == R.id.sl_info_entry_bxxx) {
                if (bean == null) {
                    return;
                }
                ApplyInsuranceInfoActivity.toActivity(getActivity(), mSqbh, mBusinessType, bean);
        } else if (id == R.id.sl_info_entry_zjgx) {
                if (bean == null) {
                    return;
                }
                ApplyCertificateRenewalActivity.toActivity(getActivity(), mSqbh, mBusinessType, bean);

        } else if (id == R.id.tv_info_entry_info_next) {
                ApplyLoanMainActivity activity = (ApplyLoanMainActivity) getActivity();
                if (activity == null){
                    return;
                }
                // Outside select mode, the host's isInfoEntry must return true before moving on.
                // In select mode the step advances unconditionally.
                if (!mBusinessType.equals("select")) {
                    if (!activity.isInfoEntry()) {
                        return;
                    }
                }
                activity.getItemBean(1);
        }

    }
}
