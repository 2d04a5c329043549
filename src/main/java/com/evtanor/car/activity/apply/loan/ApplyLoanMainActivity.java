/*
 * Drives a three-step loan application screen (info entry, contract signing, image upload), with
 * each step shown as a fragment swapped into one frame. A header above the frame has three labels,
 * three status dots and two connecting lines. init reads the extras written by toActivity, picks
 * which fragments get "select" from the capital return value, creates an empty LoanStateBean and
 * shows tab 0. Fragments push state back through setLoanStateBean and setSignContractState, which
 * store it and redraw the current tab. In direct-submit mode the right header button runs three
 * requests in turn (filter params, file check, final submit), each starting only after the
 * previous one returns "0000".
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.fragment.loan.LoadImageDataFragment;
import com.evtanor.car.fragment.loan.LoadInfoEntryFragment;
import com.evtanor.car.fragment.loan.LoanContractSigningFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.string.StringUtil;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 贷款申请主页
 */
public class ApplyLoanMainActivity extends BaseActivity {

    /**
     * 状态码 post参数
     */
    private final static String TYPES = "types";
    /**
     * sqbh
     */
    public String sqbh;
    /**
     * Business type extra from the caller. An empty value is required for the submit button to
     * appear, and it makes the upload tab demand a recorded invoice first; any value is also
     * passed on to the fragments.
     */
    public String mBusinessType;

    /**
     * 代表status
     */
    public LinearLayout llInfoEntry;
    public TextView tvInfoEntryPoint;
    public TextView tvInfoEntry;
    public LinearLayout llSignContract;
    public TextView tvSignContractPoint;
    public TextView tvSignContract;
    public LinearLayout llUploadData;
    public TextView tvUploadDataPoint;
    public TextView tvUploadData;
    public TextView tvRight;
    /**
     * 中间灰色线
     */
    public View line1;
    public View line2;
    /**
     * Per-tab labels and dots: index 0 is info entry, 1 is contract signing and 2 is image upload.
     * They are filled from the bound views in init and restyled by setItemBeanSubmit.
     */
    public TextView[] tvFlag = new TextView[3];
    public TextView[] pointFlag = new TextView[3];
    /**
     * The two lines between the three tabs; line i becomes theme-coloured once the current tab
     * index is above i.
     */
    public View[] views = new View[2];

    /**
     * Created once in init; every tab switch replaces the frame with one of these same instances.
     */
    public LoadInfoEntryFragment loadInfoEntryFragment;
    public LoadImageDataFragment loadImageDataFragment;
    public LoanContractSigningFragment loanContractSigningFragment;
    /**
     * 和fragment互调 做数据整合规整和提交
     */
    public LoanStateBean bean;

    /**
     * 字典
     */
    public DictionaryBean dictionaryBean;
    /**
     * Capital return status from loanManager, set to "" when absent so the string comparisons in
     * init never see null; "4", "0" and "3" each select a different mix of "select" modes for the
     * fragments.
     */
    public String capitalRetDataLoan;


    /**
     * Loan record passed in as the "bean" extra. Its business type, car type and contract apply
     * status steer the submit button, the entry checks and the submit flag.
     */
    public LoanManagerBean.LoanManager loanManager;
    /**
     * Index of the tab on screen; the refresh methods redraw this tab rather than switching to
     * another.
     */
    public int mIndex = 0;

    /**
     * Does nothing when activity is null. The extra keys must match the ones init reads, and
     * DictionaryBean and LoanManager travel as Serializable extras.
     */
    public static void toActivity(Activity activity, String sqbh, String businessTypeStatus, DictionaryBean dictionaryBean, LoanManagerBean.LoanManager loanManager) {
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyLoanMainActivity.class);
            intent.putExtra("sqbh", sqbh);
            intent.putExtra("BusinessTypeStatus", businessTypeStatus);
            intent.putExtra("dictionaryBean", dictionaryBean);
            intent.putExtra("bean", loanManager);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_loan_main;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        // A missing extra leaves its field null. A null mBusinessType fails every "" check below,
        // so there is no submit button and no invoice check on the upload tab.
        sqbh = getIntent().getStringExtra("sqbh");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        dictionaryBean = (DictionaryBean) getIntent().getSerializableExtra("dictionaryBean");
        loanManager = (LoanManagerBean.LoanManager) getIntent().getSerializableExtra("bean");
        if (loanManager != null && loanManager.getCapitalRetDataLoan() != null) {
            capitalRetDataLoan = loanManager.getCapitalRetDataLoan();
        } else {
            capitalRetDataLoan = "";
        }
        setTitle(getResources().getString(R.string.ruimin_loan_apply_main));
        // The arrays must be filled before the first getItemBean call, which styles every entry in
        // them.
        tvFlag[0] = tvInfoEntry;
        tvFlag[1] = tvSignContract;
        tvFlag[2] = tvUploadData;
        pointFlag[0] = tvInfoEntryPoint;
        pointFlag[1] = tvSignContractPoint;
        pointFlag[2] = tvUploadDataPoint;
        views[0] = line1;
        views[1] = line2;

        // 新车直提模式 需要提交按钮
        boolean isSubmittedXc = UserSaveDataGlobal.getRoleCode().contains("ROLE_XCPAYMENT") && "newCar".equals(loanManager.getBusinessType());
        // 老车直提模式 需要提交按钮
        boolean isSubmittedOld = UserSaveDataGlobal.getRoleCode().contains("ROLE_PAYMENT") && "oldCar".equals(loanManager.getBusinessType());
        // The button is wired only when mBusinessType is empty and one of the two role checks
        // holds; otherwise tvRight gets no text or listener here.
        if ("".equals(mBusinessType) && (isSubmittedXc || isSubmittedOld)) {
            tvRight.setText("提交");
            tvRight.setTextColor(getResources().getColor(R.color.ruimin_themeColor));
            // Guards run in order: invoice recorded, bean present, apply number and contract
            // number non-blank. Only then does the three-request submit chain start.
            tvRight.setOnClickListener(view -> {
                if (!checkInfoEntry()) {
                    return;
                }

                if (bean == null) {
                    return;
                }

                if (StringUtil.isBlank(bean.getApplyNo())) {
                    showToast("申请编号不能为空");
                    return;
                }

                if (StringUtil.isBlank(bean.getContractNo())) {
                    showToast("合同编号不能为空");
                    return;
                }
                getFilterParams();
            });
        }
        llInfoEntry.setOnClickListener(this);
        llSignContract.setOnClickListener(this);
        llUploadData.setOnClickListener(this);
        // Fragment modes by capitalRetDataLoan: "4" keeps the business type for info entry and
        // passes "select" for images, and "0" does the reverse. "3" passes "select" to both, and
        // any other value, including "", passes the business type to both.
        if (capitalRetDataLoan.equals("4")) {
            loadInfoEntryFragment = LoadInfoEntryFragment.newInstance(sqbh, mBusinessType, dictionaryBean, loanManager);
            loadImageDataFragment = LoadImageDataFragment.newInstance(sqbh, "select");
        } else if (capitalRetDataLoan.equals("0")) {
            loadInfoEntryFragment = LoadInfoEntryFragment.newInstance(sqbh, "select", dictionaryBean, loanManager);
            loadImageDataFragment = LoadImageDataFragment.newInstance(sqbh, mBusinessType);
        } else if (capitalRetDataLoan.equals("3")) {
            loadInfoEntryFragment = LoadInfoEntryFragment.newInstance(sqbh, "select", dictionaryBean, loanManager);
            loadImageDataFragment = LoadImageDataFragment.newInstance(sqbh, "select");
        } else {
            loadInfoEntryFragment = LoadInfoEntryFragment.newInstance(sqbh, mBusinessType, dictionaryBean, loanManager);
            loadImageDataFragment = LoadImageDataFragment.newInstance(sqbh, mBusinessType);
        }
        loanContractSigningFragment = LoanContractSigningFragment.newInstance(mBusinessType);
        // Must exist before getItemBean, since setItemBeanSubmit reads its states; it is replaced
        // when a fragment calls setLoanStateBean.
        bean = new LoanStateBean();
        getItemBean(mIndex);

        // Runs after the first tab is shown and fills a global, not the dictionaryBean field.
        getDicList();
    }

    public LoanStateBean getLoanStateBean() {

        return bean;
    }

    /**
     * Passes only when the invoice state is exactly "1"; null, "0" or any other value shows the
     * toast and returns false. bean is read without a null check, so it must be set.
     */
    public final boolean checkInfoEntry() {
        if (!"1".equals(bean.getInvoiceState())) {
            showToast("请先录入发票信息");
            return false;
        }
        return true;
    }

    public final void getDicList() {
        // Cleared first so that until a "0000" reply arrives the global holds no dictionary from
        // an earlier screen; on any other code it stays null.
        AppGlobalVariable.loanDictionaryBean = null;

        // An IdentityHashMap compares keys by reference, and each new String(TYPES) is a distinct
        // object. The map therefore holds eight entries that all carry the key text "types", each
        // with a different dictionary type; a HashMap would keep only the last one.
        IdentityHashMap targetMap = new IdentityHashMap();
        String lendingMode = "lendingMode";
        String invoiceNature = "invoiceNature";
        String purchaseMode = "purchaseMode";
        String bank = "bank";
        String insurance = "insurance";
        String custRole = "custRole";
        String capitalLoanApproveStatus = "capitalLoanApproveStatus";
        String salesMethod = "salesMethod";

        String type = new String(TYPES);
        String type1 = new String(TYPES);
        String type2 = new String(TYPES);
        String type3 = new String(TYPES);
        String type4 = new String(TYPES);
        String type5 = new String(TYPES);
        String type6 = new String(TYPES);
        String type7 = new String(TYPES);

        targetMap.put(type, lendingMode);
        targetMap.put(type1, invoiceNature);
        targetMap.put(type2, purchaseMode);
        targetMap.put(type3, bank);
        targetMap.put(type4, insurance);
        targetMap.put(type5, custRole);
        targetMap.put(type6, capitalLoanApproveStatus);
        targetMap.put(type7, salesMethod);

        CommModel.postDataToIdentityHashMap(this, "admin/dictdata/getByTypes", targetMap, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> baseResponse) {
                if ("0000".equals(baseResponse.code)) {
                    AppGlobalVariable.loanDictionaryBean = baseResponse.data;
                }
            }
        });
    }

    //获取上传影像资料所必须的参数
    public final void getFilterParams() {
        // The apply number comes from UserSaveDataGlobal.getSqbh(), not from this activity's sqbh
        // field.
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest request = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/applyFilter/getFilterParams",
                request, new RetrofitClient.ResponseCallBack<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> baseResponse) {
                        // A non-"0000" reply ends the chain silently. A JSON parse error is only
                        // printed, so no later step runs either.
                        if ("0000".equals(baseResponse.code)) {
                            try {
                                checkFile(new JSONObject(baseResponse.data.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 校验影像资料文件
     */
    public final void checkFile(JSONObject jsonObject) {
        String contractNo = bean.getContractNo();
        SaveBeanRequest req = new SaveBeanRequest(jsonObject, contractNo, contractNo, "loanApply");
        CommModel.postDataByJson(getActivity(), "apply/upload/checkFile", req, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Success moves on to the final submit; any other code shows the server message
                // and stops.
                if ("0000".equals(baseResponse.code)) {
                    loanApplySubmitInfo();
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * 贷款申请提交信息--直提or申请
     */
    public final void loanApplySubmitInfo() {
        // Sends the whole current bean plus user name, phone, the loan's contract apply status as
        // submitFlag and "app" as pcOrApp. On "0000" the screen closes.
        BaseRequest<LoanStateBean> req = new BaseRequest<>(bean);
        req.putStr("userRelName", UserSaveDataGlobal.getName());
        req.putStr("phone", UserSaveDataGlobal.getPhoneNumber());
        req.putStr("submitFlag", loanManager.getContractApplyStatus());
        req.putStr("pcOrApp", "app");

        CommModel.postDataByJson(this, "apply/loan/loanApplySubmitInfo", req, new
                RetrofitClient.ResponseCallBack<BaseResponse<LoanStateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoanStateBean> baseResponse) {
                        if ("0000".equals(baseResponse.code)) {
                            showToast("提交成功");
                            finish();
                        } else {
                            showToast(baseResponse.msg);
                        }
                    }
                });
    }

    //状态码onclick Start

    public boolean isInfoEntry() {
        // Checks run in this order: bean present, invoice not "0", main borrower ID not expiring
        // ("01") or expired ("00") when ID state is "1", and other info recorded for car types
        // "02" and "03". The first failing check shows its toast and returns false.
        if (bean == null) {
            showToast("请先完成信息录入");
            return false;
        }
        // Unlike checkInfoEntry, only an exact "0" blocks here, so a null invoice state passes
        // this check.
        if ("0".equals(bean.getInvoiceState())) {
            showToast("请先录入发票信息");
            return false;
        }
        if ("1".equals(bean.getIsIdCardState())) {
            if ("01".equals(bean.getCertificateMainState())) {
                showToast("主借人证件即将过期请先更新证件");
                return false;
            } else if ("00".equals(bean.getCertificateMainState())) {
                showToast("主借人证件已过期请先更新证件");
                return false;
            }
        }
        if (("02".equals(loanManager.getCarType()) || "03".equals(loanManager.getCarType()))
                && !"1".equals(bean.getOtherState())) {
            showToast("请先录入其他信息");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Tabs 0 and 1 open unconditionally; tab 2 requires a recorded invoice when mBusinessType
        // is empty.
        switch (view.getId()) {
            case R.id.ll_apply_info_entry:
                //信息录入
                getItemBean(0);
                break;
            case R.id.ll_apply_sign_contract:
                //签约
                getItemBean(1);
                break;
            case R.id.ll_apply_upload_data:
                //上传资料
                if ("".equals(mBusinessType)) {
                    if (!checkInfoEntry()) return;
                }
                getItemBean(2);
                break;
        }
    }
    //状态码onclick End

    //Fragment Start

    /**
     * 替换当前显示的Fragment
     */
    public final void setFragment(BaseFragment fragment) {
        // replace removes whatever fragment is in the frame. commitAllowingStateLoss lets the
        // switch go through even after the activity has saved its state, but the change can then
        // be lost if that state is restored.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.report_order_main_frame_layout, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Indexes other than 0, 1 and 2 swap no fragment but still restyle the tab headers.
     */
    public void getItemBean(final int tabIndex) {
        // Stored before the switch so later refreshes redraw this tab. Calling with the current
        // index replaces the fragment with the same instance and restyles the header.
        mIndex = tabIndex;
        switch (tabIndex) {
            case 0:
                setFragment(loadInfoEntryFragment);
                break;
            case 1:
                setFragment(loanContractSigningFragment);
                break;
            case 2:
                setFragment(loadImageDataFragment);
                break;
        }

        setItemBeanSubmit(getActivity(), tvFlag, pointFlag, views, tabIndex, bean);
    }

    public void setLoanStateBean(LoanStateBean bean) {
        this.bean = bean;
        // The bean is also published globally before the current tab is redrawn with it.
        AppGlobalVariable.LoanStateBean = bean;
        getItemBean(mIndex);
    }

    /**
     * 签订合同 状态改变
     */
    public void setSignContractState(String state) {
        // With no bean the state is dropped, but the header still redraws.
        if (bean != null) {
            bean.setSignContractState(state);
        }
        getItemBean(mIndex);
    }

    public void setItemBeanSubmit(Context context, final TextView[] tvFlag2, final TextView[] pointFlag2, final View[] views2
            , int tabIndex, LoanStateBean bean) {
        boolean[] loadIndexFlag = new boolean[3];
        // On tab 0, later steps only show as done once info entry itself is "1"; for example, loan
        // info "0" with signing "1" gives all false. On tabs 1 and 2 each flag follows its own
        // state, true only for exactly "1".
        if (tabIndex == 0) {
            if ("1".equals(bean.getLoanInfoState())) {
                loadIndexFlag[0] = "1".equals(bean.getLoanInfoState());
                loadIndexFlag[1] = "1".equals(bean.getSignContractState());
                loadIndexFlag[2] = "1".equals(bean.getImageAttachmentsState());
            } else {
                loadIndexFlag[0] = false;
                loadIndexFlag[1] = false;
                loadIndexFlag[2] = false;
            }

        } else {
            loadIndexFlag[0] = "1".equals(bean.getLoanInfoState());
            loadIndexFlag[1] = "1".equals(bean.getSignContractState());
            loadIndexFlag[2] = "1".equals(bean.getImageAttachmentsState());
        }
        // tvFlag2, pointFlag2 and loadIndexFlag must have the same length (3 here).
        for (int i = 0; i < tvFlag2.length; i++) {
            // Every dot first gets finish or unselect. The current tab then gets finish or
            // selected, and tabs after it get finish_n or unselect, so tabs before it keep the
            // first choice. On tab 1 with states "1", "0", "1": dot 0 finish, dot 1 selected, dot
            // 2 finish_n.
            pointFlag2[i].setBackground(loadIndexFlag[i] ? context.getResources().getDrawable(R.mipmap.ruimin_ic_apply_point_finish) : context.getResources().getDrawable(R.mipmap.ruimin_unselect));
            // Every label is reset to normal first, so a previously bold tab loses its bold.
            tvFlag2[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (i == tabIndex) {
                tvFlag2[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                pointFlag2[i].setBackground(loadIndexFlag[i] ? context.getResources().getDrawable(R.mipmap.ruimin_ic_apply_point_finish) :
                        context.getResources().getDrawable(R.mipmap.ruimin_selected));
            } else if (i > tabIndex) {
                pointFlag2[i].setBackground(loadIndexFlag[i] ? context.getResources().getDrawable(R.mipmap.ruimin_ic_apply_point_finish_n) :
                        context.getResources().getDrawable(R.mipmap.ruimin_unselect));
            }
        }

        for (int i = 0; i < views2.length; i++) {
            // A line is highlighted when its index is below tabIndex. Tab 0 leaves both lines
            // grey; tab 1 lights the line before it, tab 2 both lines.
            if (i < tabIndex) {
                views2[i].setBackground(context.getResources().getDrawable(R.color.ruimin_themeColor));
            } else {
                views2[i].setBackground(context.getResources().getDrawable(R.color.ruimin_cLine));
            }
        }
    }
    //Fragment End
}
