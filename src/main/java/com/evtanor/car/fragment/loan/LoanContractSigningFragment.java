/*
 * Drives the loan e-signing screen, which lists the contracts to sign under two tabs: platform
 * contracts and funder (资方) contracts. For funder signing it also shows a QR code with a countdown
 * before the code can be refreshed. Each resume runs a chain of requests: getNeedCapitalSign loads
 * flags and decides whether the tab bar shows, getFlag loads the loan state and contract number,
 * then getLoanAppSignPeopleList fetches the dictionary if it is still needed and reloads the list
 * for the selected tab. The selected state of tvPtht and tvYhht tells every method which tab is
 * current. mList, dictionaryBean and mContractNo are shared between the request callbacks, the
 * item click handler and revoke-all.
 */
package com.evtanor.car.fragment.loan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.evtanor.car.R;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.activity.apply.loan.LoanContractSigningActivity;
import com.evtanor.car.activity.h5sign.H5FaceActivity;
import com.evtanor.car.adapter.ContractSigningAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import butterknife.BindView;
import butterknife.OnClick;
import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 贷款电子签约页面
 */
@SuppressLint("NonConstantResourceId")
public class LoanContractSigningFragment extends BaseFragment {
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;//资方签约导航栏切换
    @BindView(R.id.tv_report_sign_ptht)
    public TextView tvPtht; //平台合同tab
    @BindView(R.id.tv_report_sign_yhht)
    public TextView tvYhht; //资方合同tab
    @BindView(R.id.tv_contract_signing_return_all)
    public TextView tvReturnAll;//全部撤回按钮
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.llsign)
    public LinearLayout llsign;//资方签约二维码区域
    @BindView(R.id.iv_sign_code)
    public ImageView ivSignCode;//二维码
    @BindView(R.id.tv_sign_time)
    public TextView tvSignTime;//二维码有效时间
    @BindView(R.id.tv_sign_share)
    public TextView tvSignShare;//分享按钮
    @BindView(R.id.tv_sign_refresh)
    public TextView tvRefresh;//刷新二维码按钮
    @BindView(R.id.ll_none)
    public LinearLayout mNone;
    @BindView(R.id.tv_none)
    public TextView tvNone;
    @BindView(R.id.tv_contract_signing_next)
    public TextView tvNext;
    public CustomPopWindow shareWindow;//分享二维码弹窗
    public ContractSigningAdapter mAdapter;
    public List<AgreementSigning> mList;
    public String mBusinessType;
    public DictionaryBean dictionaryBean;
    /**
     * Stays true until a dictionary has been obtained, either from the global cache or from the
     * server; while it is true, getLoanAppSignPeopleList goes through getDicList first.
     */
    public boolean needGetDictionaryBean = true;
    /**
     * Read from the getNeedCapitalSign response and passed on to H5FaceActivity when a funder
     * contract that has a sign URL is clicked.
     */
    public boolean fileTransType = true;//件传输模式
    /**
     * Also set from getNeedCapitalSign; when it is false the QR code area stays hidden, even for
     * funder contracts that are not yet signed.
     */
    public boolean contractCreditInsertType = true;//显示推荐码模式
    public boolean needCapitalSign;//是否需要资方签约
    /**
     * Working fields rewritten on every countdown tick; second is the whole number of seconds
     * left, and min and hour are derived from it by integer division.
     */
    public long second, min, hour;
    public String minStr, secondStr;
    /**
     * Last decoded QR bitmap, which shareFile writes to a file; it stays null until setQrcode has
     * run with a non-empty code.
     */
    public Bitmap qrCodeBitmap;//二维码图片
    /**
     * A new funder list response cancels this timer before starting another, so only one countdown
     * writes to the refresh button at a time.
     */
    public CountDownTimer countDownTimer;
    //合同编号
    public String mContractNo;

    /**
     * Stores the business type under the key that init reads back; the value "select" puts the
     * screen in a view-only mode where item clicks do nothing and revoke-all stays hidden.
     */
    public static LoanContractSigningFragment newInstance(String businessType) {
        LoanContractSigningFragment fragment = new LoanContractSigningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_contract_signing_layout;
    }

    /**
     * Selects the platform tab by default and binds the adapter to mList; it loads no data itself,
     * because the first request comes from onResume.
     */
    @Override
    public void init() {
        mBusinessType = getArguments().getString("BusinessTypeStatus");
        tvPtht.setSelected(true);
        tvYhht.setSelected(false);
        dictionaryBean = new DictionaryBean();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        mAdapter = new ContractSigningAdapter(getContext(), mList, mBusinessType);
        recyclerView.setAdapter(mAdapter);
        // Click routing depends on the current tab. On the platform tab, a contract whose
        // signState is "1" opens in "select" mode and any other opens with this screen's business
        // type. On the funder tab, a contract already in contractSignPass is ignored, one without
        // a signUrl can only be signed through the QR code, and any other opens the H5 page with
        // request code 10011.
        mAdapter.setItemClickListener((view, position) -> {
            if ("select".equals(mBusinessType)) {
                return;
            }
            String logMsg = "onItemClickListener:==== " + position + "====" + new Gson().toJson(mList.get(position));
            String signState = mList.get(position).getSignState();
            String signUrl = mList.get(position).getSignUrl();
            if (tvPtht.isSelected()) {
                if ("1".equals(signState)) {
                    //线上合同
                    LoanContractSigningActivity.toActivity(getActivity(), mList.get(position), "select");
                } else {
                    LoanContractSigningActivity.toActivity(getActivity(), mList.get(position), mBusinessType);
                }
            } else if (tvYhht.isSelected()) {
                if (!StringUtil.isBlank(signState) && "contractSignPass".equals(signState)) {
                    return;
                }
                if (StringUtil.isBlank(signUrl)) {
                    showToast("当前选择的资方只能扫描下方二维码签约");
                } else {
                    //点击，vue签约
                    H5FaceActivity.toH5FaceActivity(LoanContractSigningFragment.this, 10011, signUrl, fileTransType);
                }
            }
        });

        // Tapping the empty-state view retries the load for whichever tab is selected.
        mNone.setOnClickListener(view -> {
           getLoanAppSignPeopleList();
        });
        // Revoke-all is hidden up front in view-only mode, and both list callbacks keep it hidden
        // in that mode.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            tvReturnAll.setVisibility(View.GONE);
        }
        tvNone.setText("没有签约文件，无需签约");
    }


    /**
     * Handles the two tab switches, revoke-all, next, share and QR refresh.
     */
    @OnClick({R.id.tv_report_sign_ptht, R.id.tv_report_sign_yhht, R.id.tv_contract_signing_return_all, R.id.tv_contract_signing_next, R.id.tv_loan_sign_share, R.id.tv_loan_sign_refresh})
    public void onViewClicked(View view) {
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        // The selected flags are set before the request because getLoanAppSignPeopleList and later
        // item clicks read them to choose the list and the click behaviour; the QR area is hidden
        // because only the funder list shows it.
        if (id == R.id.tv_report_sign_ptht) {
            tvPtht.setSelected(true);
            tvYhht.setSelected(false);
            llsign.setVisibility(View.GONE);

            getReportAgreementSigningListNew();

        } else if (id == R.id.tv_report_sign_yhht) {
            tvPtht.setSelected(false);
            tvYhht.setSelected(true);
            // Loads the funder list without the isRefresh field; the response callback decides
            // whether the QR area is shown.
            applyCapitalLoanSign();
        } else if (id == R.id.tv_contract_signing_return_all) {
            // The cancel listener is empty, so only confirm leads to returnSignAgreement.
            View.OnClickListener cancel = view1 -> {
            };
            View.OnClickListener confirm = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    returnSignAgreement(false);
                }
            };

            final CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
            dialog.setContent("确定撤回所有已签约合同?");
            dialog.setButton(cancel, confirm);
            dialog.build();
            dialog.show();
        } else if (id == R.id.tv_contract_signing_next) {
            ((ApplyLoanMainActivity) getActivity()).getItemBean(2
            );
        } else if (id == R.id.tv_loan_sign_share) {
            // Shares the last decoded QR bitmap through the system share sheet.
            shareFile();
        } else if (id == R.id.tv_loan_sign_refresh) {
            // Asks the server for a new code by sending isRefresh as "yes"; the button only
            // becomes enabled again when the countdown started by that response finishes.
            applyCapitalLoanSign("yes");
        }
    }

    /**
     * 获取字典
     */
    public final void getDicList() {
        // Uses the dictionary cached in AppGlobalVariable when there is one and skips the request.
        // In both branches the method goes on to load the list for the selected tab, so callers do
        // not reload the list again after it.
        if (AppGlobalVariable.loanDictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.loanDictionaryBean;
            needGetDictionaryBean = false;
            if (tvPtht.isSelected()) {
                getReportAgreementSigningListNew();
            } else if (tvYhht.isSelected()) {
                applyCapitalLoanSign();
            }
        } else {
            // IdentityHashMap compares keys by reference, and the two new String("types") objects
            // are distinct, so both entries are kept and the request carries the key types twice,
            // once for each dictionary type; a HashMap would keep only the second entry.
            IdentityHashMap<String, String> map = new IdentityHashMap<>();
            map.put(new String("types"), "custRole");
            map.put(new String("types"), "capitalLoanApproveStatus");
            CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

                @Override
                public void onSuccess(BaseResponse<DictionaryBean> response) {
                    // On any code other than "0000" nothing happens: needGetDictionaryBean stays
                    // true and no list is loaded, so the next call to getLoanAppSignPeopleList
                    // tries the dictionary again.
                    if ("0000".equals(response.code)) {
                        dictionaryBean = response.data;
                        needGetDictionaryBean = false;
                        if (tvPtht.isSelected()) {
                            getReportAgreementSigningListNew();
                        } else if (tvYhht.isSelected()) {
                            applyCapitalLoanSign();
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取贷款申请状态
     */
    public final void getFlag() {
        // Requests the state of the loan application whose number is held in UserSaveDataGlobal.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest paramBody = new BaseRequest(jsonMap);
        CommModel.postDataByJson(getContext(), "apply/loanAppFormState/getLoanAppFormState", paramBody, new RetrofitClient.ResponseCallBack<BaseResponse<LoanStateBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoanStateBean> response) {
                if ("0000".equals(response.code)) {
                    LoanStateBean loanSetBean = response.data;
                    // The state is handed to the host activity only while the fragment is
                    // attached; returnSignAgreement later reads the contract number back from the
                    // activity.
                    if (getActivity() != null) {
                        ((ApplyLoanMainActivity) getActivity()).setLoanStateBean(response.data);
                    }
                    // mContractNo must be set before getLoanAppSignPeopleList runs, because the
                    // platform list request sends it.
                    mContractNo = loanSetBean.getContractNo();
                    getLoanAppSignPeopleList();

                    // Chooses the empty-state text: "1" from getIsIdCardType keeps the no-files
                    // message, and any other value tells the user to download the files on a
                    // computer and sign on paper.
                    if ("1".equals(loanSetBean.getIsIdCardType())) {
                        tvNone.setText("没有签约文件，无需签约");
                    } else {
                        tvNone.setText("非身份证在电脑端下载文件进行纸质签约");
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });

    }

    /**
     * 按当前tab刷新签约列表
     */
    public final void getLoanAppSignPeopleList() {
        // Called from getFlag, from the empty view and after a successful revoke. The first call
        // fetches the dictionary, and getDicList then loads the list itself.
        if (needGetDictionaryBean) {
            getDicList();
        } else {
            if (tvPtht.isSelected()) {
                getReportAgreementSigningListNew();
            } else if (tvYhht.isSelected()) {
                applyCapitalLoanSign();
            }
        }

    }

    /**
     * 获取是否需要签约状态 和 推荐码
     */
    public final void getNeedCapitalSign() {
        // Second-to-last link back to the start of the chain that onResume begins. On success it
        // stores three flags, shows the tab bar only when isCreateContract is true, and continues
        // with getFlag. On failure the chain stops and the list is not refreshed.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest paramBody = new BaseRequest(jsonMap);

        CommModel.postDataByJson(getActivity(), "apply/capitalResultNotice/getNeedCapitalSign", paramBody, new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {

            @Override
            public void onSuccess(BaseResponse<ItemFlagBean> response) {
                if ("0000".equals(response.code)) {
                    ItemFlagBean result = response.data;
                    fileTransType = result.isFileTransType();
                    contractCreditInsertType = result.isContractCreditInsertType();
                    needCapitalSign = result.isCreateContract();
                    if (needCapitalSign) {//显示平台签约和资方签约 两个模式切换
                        llTab.setVisibility(View.VISIBLE);
                    } else {
                        llTab.setVisibility(View.GONE);
                    }
                    getFlag();
                }
            }
        });
    }

    /**
     * 合同签约
     */
    public final void getReportAgreementSigningListNew() {
        // Loads the platform contracts for this application and mContractNo; revoke-all appears
        // only when at least one item has signState "1", and never in "select" mode.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        jsonMap.put("contractNo", mContractNo);
        jsonMap.put("serviceClientType", "app");
        BaseRequest paramBody = new BaseRequest(jsonMap);
        CommModel.postDataByJson(getContext(), "apply/applyComAttach/contractOrderSign", paramBody, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {

            @Override
            public void onSuccess(BaseListResponse<AgreementSigning> response) {
                if ("0000".equals(response.code)) {
                    // A non-empty response replaces mList with the response list instead of
                    // filling the old one, and the adapter receives the new list through
                    // updateData.
                    if (response.data != null && response.data.size() > 0) {
                        mNone.setVisibility(View.GONE);
                        mList = response.data;
                        if (mList != null && mList.size() > 0) {
                            if (!"select".equals(mBusinessType)) {
                                boolean showRevoke = false;
                                // Stops at the first item in state "1"; for example, states [null,
                                // "0", "1"] show the button after all three items have been
                                // checked.
                                for (int i = 0; i < mList.size(); i++) {
                                    if (!StringUtil.isBlank(mList.get(i).getSignState()) && "1".equals(mList.get(i).getSignState())) {
                                        showRevoke = true;
                                        break;
                                    }
                                }
                                if (showRevoke) {
                                    tvReturnAll.setVisibility(View.VISIBLE);
                                } else {
                                    tvReturnAll.setVisibility(View.GONE);
                                }

                            } else {
                                tvReturnAll.setVisibility(View.GONE);
                            }
                            mAdapter.updateData(mList, dictionaryBean);
                        } else {
                            tvReturnAll.setVisibility(View.GONE);
                            mNone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null or empty data list clears the current list in place and shows the
                        // empty state.
                        mList.clear();
                        mAdapter.updateData(mList, dictionaryBean);
                        tvReturnAll.setVisibility(View.GONE);
                        mNone.setVisibility(View.VISIBLE);
                    }

                } else {
                    // On an error code the message is shown and the list is emptied the same way,
                    // so contracts from an earlier load of either tab do not stay visible.
                    showToast(response.msg);
                    mList.clear();
                    mAdapter.updateData(mList, dictionaryBean);
                    mNone.setVisibility(View.VISIBLE);
                    tvReturnAll.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 20001 with the extra refreshToken equal to "refreshToken" requests a fresh
        // QR code with isRefresh "yes"; the request code is not checked.
        if (resultCode == 20001) {
            if (data != null) {
                String result = data.getStringExtra("refreshToken");
                if ("refreshToken".equals(result)) {
                    applyCapitalLoanSign("yes");
                }
            }
        }
    }

    /**
     * 撤销合同.
     *
     * @param return_ 是否全部撤销合同
     */
    public final void returnSignAgreement(boolean return_) {
        // Takes the contract number from the loan state that getFlag stored in the host activity,
        // not from mContractNo.
        LoanStateBean loanSetBean = ((ApplyLoanMainActivity) getActivity()).getLoanStateBean();
        JsonArray array = new JsonArray();
        // Does nothing when mList is empty. Otherwise the id of every listed item goes into the
        // customerId array, so all contracts on the current tab are revoked in one request.
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                array.add(mList.get(i).getId());
            }
            Map<String, Object> jsonMap = new HashMap<>();
            jsonMap.put("applyNo", UserSaveDataGlobal.getSqbh());
            jsonMap.put("contractNo", loanSetBean.getContractNo());
            jsonMap.put("customerId", array);
            BaseRequest paramBody = new BaseRequest(jsonMap);
            CommModel.postDataByJson(getContext(), "apply/loanAppSign/undoLoanAppSignAgreement", paramBody, new RetrofitClient.ResponseCallBack<BaseResponse>() {

                @Override
                public void onSuccess(BaseResponse response) {
                    // On success the host activity's sign state is reset to "0" and the list for
                    // the current tab reloads.
                    if ("0000".equals(response.code)) {
                        ((ApplyLoanMainActivity) getActivity()).setSignContractState("0");
                        getLoanAppSignPeopleList();

                    } else {
                        showToast(response.msg);
                    }
                }
            });
        }
    }


    /**
     * 显示签约二维码
     *
     * @param signUrl base64编码的二维码数据
     */
    public final void setQrcode(String signUrl) {
        // A null or empty code leaves both the previous QR image and qrCodeBitmap untouched.
        if (signUrl == null || signUrl.isEmpty()) {
            return;
        }
        // Splits on commas and decodes only the second segment, so the value needs a comma with
        // the image data after it; for "a,b,c" only "b" is decoded.
        String[] signCodeArr = signUrl.split(",");
        byte[] bytes = Base64.decode(signCodeArr[1], Base64.DEFAULT);
        qrCodeBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ivSignCode.setImageBitmap(qrCodeBitmap);
    }

    /**
     * 分享二维码图片
     */
    @SuppressLint("WrongConstant")
    public final void shareFile() {
        // Writes qrCodeBitmap to a file through BitmapUtil; if no file exists at the returned
        // path, a toast is shown and nothing is shared.
        String ImgPath = BitmapUtil.createFile(qrCodeBitmap);
        File file = new File(ImgPath);
        if (!file.exists()) {
            showToast("暂无文件可分享");
            return;
        }
        Share2.Builder builder = new Share2.Builder(getActivity());
        builder.setContentType("image/*");
        builder.setShareFileUri(FileUtil.getFileUri(getActivity(), "", file));
        Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    //获取电子签约列表
    public final void applyCapitalLoanSign() {
        // An empty string means no isRefresh field is sent.
        applyCapitalLoanSign("");
    }


    /**
     * Loads the funder contracts, sending the string as isRefresh when it is not empty. It also
     * controls the QR area: the area is hidden once any item is in contractSignPass; otherwise it
     * is shown when contractCreditInsertType allows, using the first item's code and remaining
     * time.
     */
    public final void applyCapitalLoanSign(String string) {
        LogUtil.d("申请编号=========" + UserSaveDataGlobal.getSqbh());
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        jsonMap.put("serviceClientType", "app");
        // The string must not be null because equals is called on it; both callers pass literals.
        if (!string.equals("")) {
            jsonMap.put("isRefresh", string);
        }
        BaseRequest paramBody = new BaseRequest(jsonMap);
        CommModel.postDataByJson(getContext(), "apply/loanAppSign/applyCapitalLoanSign", paramBody, new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {
            @Override
            public void onSuccess(BaseListResponse<AgreementSigning> response) {
                if ("0000".equals(response.code)) {
                    if (response.data != null && response.data.size() > 0) {
                        mNone.setVisibility(View.GONE);
                        mList = response.data;
                        // Revoke-all never appears on the funder tab.
                        tvReturnAll.setVisibility(View.GONE);
                        if (mList != null && mList.size() > 0) {
                            if (!"select".equals(mBusinessType)) {
                                boolean showSign = false;
                                for (int i = 0; i < mList.size(); i++) {
                                    // One item in contractSignPass is enough to hide the QR area
                                    // for the whole list.
                                    if (!StringUtil.isBlank(mList.get(i).getSignState()) && "contractSignPass".equals(mList.get(i).getSignState())) {
                                        showSign = true;
                                        break;
                                    }
                                }
                                if (showSign) {
                                    llsign.setVisibility(View.GONE);
                                } else {
                                    // The code is decoded even when the area stays hidden, so
                                    // qrCodeBitmap is still available for sharing.
                                    llsign.setVisibility(contractCreditInsertType ? View.VISIBLE : View.GONE);
                                    setQrcode(mList.get(0).getSignCode());
                                    //二维码失效时间（秒）
                                    if (!StringUtil.isBlank(mList.get(0).getRemainTime())) {
                                        // getRemainTime is in seconds and may be fractional, and
                                        // it is converted to milliseconds: "90.5" gives 90500. A
                                        // result of zero or less starts no timer and leaves the
                                        // refresh button as it was.
                                        int remainTime = (int) (Float.valueOf(mList.get(0).getRemainTime()) * 1000);
                                        if (remainTime > 0) {
                                            // The refresh button is disabled for the whole
                                            // countdown and enabled again in onFinish.
                                            tvRefresh.setTextColor(Color.parseColor("#A6A6A6"));
                                            tvRefresh.setEnabled(false);
                                            // Cancelling the old timer first stops two timers from
                                            // writing to the same button after repeated loads.
                                            if (countDownTimer != null) {
                                                countDownTimer.cancel();
                                                countDownTimer = null;
                                            }
                                            // Ticks every 100 ms, and each tick only rewrites the
                                            // button text.
                                            countDownTimer = new CountDownTimer(remainTime, 100) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    // If tvRefresh is null, the timer cancels itself
                                                    // instead of updating the text.
                                                    if (tvRefresh != null) {
                                                        // For example, 3725000 ms left gives second 3725,
                                                        // min 62 and hour 1, so the text reads 1时02分05秒后刷新;
                                                        // 125000 ms gives 02分05秒后刷新, and 9000 ms gives
                                                        // 09秒后刷新.
                                                        second = millisUntilFinished / 1000;
                                                        min = second / 60;
                                                        hour = min / 60;
                                                        // Minutes and seconds are taken modulo 60 and padded
                                                        // to two digits, while hours are shown unpadded.
                                                        if (hour > 0) { //展示 时
                                                            if (min % 60 < 10) {
                                                                minStr = "0" + min % 60;
                                                            } else {
                                                                minStr = min % 60 + "";
                                                            }
                                                            if (second % 60 < 10) {
                                                                secondStr = "0" + second % 60;
                                                            } else {
                                                                secondStr = second % 60 + "";
                                                            }
                                                            tvRefresh.setText(hour + "时" + minStr + "分" + secondStr + "秒后刷新");
                                                        } else if (min > 0) { //展示 分
                                                            if (min < 10) {
                                                                minStr = "0" + min;
                                                            } else {
                                                                minStr = min + "";
                                                            }
                                                            if (second % 60 < 10) {
                                                                secondStr = "0" + second % 60;
                                                            } else {
                                                                secondStr = second % 60 + "";
                                                            }
                                                            tvRefresh.setText(minStr + "分" + secondStr + "秒后刷新");
                                                        } else { //展示 秒
                                                            if (second < 10) {
                                                                secondStr = "0" + second;
                                                            } else {
                                                                secondStr = second + "";
                                                            }
                                                            tvRefresh.setText(secondStr + "秒后刷新");
                                                        }
                                                    } else {
                                                        if (countDownTimer != null) {
                                                            countDownTimer.cancel();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFinish() {
                                                    // Guards against a null view in the same way as
                                                    // onTick.
                                                    if (tvRefresh == null) {
                                                        return;
                                                    }
                                                    tvRefresh.setTextColor(Color.parseColor("#FFBB00"));
                                                    tvRefresh.setEnabled(true);
                                                    tvRefresh.setText("刷新二维码");
                                                }
                                            };
                                            countDownTimer.start();
                                        }
                                    }
                                }
                            } else {
                                // In view-only mode both the QR area and revoke-all stay hidden.
                                llsign.setVisibility(View.GONE);
                                tvReturnAll.setVisibility(View.GONE);
                            }
                            mAdapter.updateData(mList, dictionaryBean);
                        } else {
                            mNone.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Same empty handling as the platform list, except that revoke-all
                        // visibility is not changed here.
                        mList.clear();
                        mAdapter.updateData(mList, dictionaryBean);
                        mNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On an error code the message is shown and the list is emptied, leaving the
                    // QR area as it was.
                    showToast(response.msg);
                    mList.clear();
                    mAdapter.updateData(mList, dictionaryBean);
                    mNone.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A share popup that is still showing when the screen returns is closed.
        if (shareWindow != null && shareWindow.getPopupWindow().isShowing()) {
            shareWindow.dissmiss();
        }
        // Every resume restarts the whole load chain, so signing states changed in the signing
        // activity or the H5 page appear when the user comes back.
        getNeedCapitalSign();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
