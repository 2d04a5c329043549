/*
 * Runs a six-step order application screen and its final submission. Six tab rows swap one frame
 * between six step fragments, and the launch extras decide in init which variant of each fragment
 * is built. Step completion lives in one ItemFlagBean, shared through the static itemBean and
 * AppGlobalVariable.applyStateBean. Tab clicks and submit read its "1" flags to enforce step
 * order, and CommModel.setItemBeanSubmit redraws the tab indicators from it. Submission chains
 * submit, getCarLoanInfo, checkFile and submitCaseInfo, then may show a QR code dialog or hand off
 * to another app through appAwake and getAwakenInfo.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AwakenBean;
import com.evtanor.car.entity.GetCarLoan;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.fragment.reportorder.ReportAgreementSigningFragment;
import com.evtanor.car.fragment.reportorder.ReportBusinessChoiceFragment;
import com.evtanor.car.fragment.reportorder.ReportCustomerFragment;
import com.evtanor.car.fragment.reportorder.ReportFinanceFragment;
import com.evtanor.car.fragment.reportorder.ReportSupplementDataFragment;
import com.evtanor.car.fragment.reportorder.ReportorderImageDataFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.GwmfcUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.CustomPopWindowUtils;
import com.evtanor.car.wedgit.FreeView;
import com.evtanor.car.wedgit.QRCodeDialog;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请单保存
 */
public class ReportOrderMainActivity extends BaseActivity {

    public RelativeLayout relativeLayout;
    /**
     * The six tab rows; init registers this activity as their click listener, and onClick tells
     * them apart by view id.
     */
    public LinearLayout llBusinessChoice, llCustomerInfo, llFinanceProduct, llApplySupplementData, llAgreementSigning, llUploadData;
    /**
     * Draggable message icon, shown only when the showMessage extra is true; onClick ignores a
     * touch that isDrag reports as a drag.
     */
    public FreeView ivMessage;

    /**
     * Static, so it is shared by every instance of this screen; setItemBean keeps it and
     * AppGlobalVariable.applyStateBean pointing at the same object.
     */
    public static ItemFlagBean itemBean;
    public boolean showMessage;
    public String businessType;
    /**
     * flag holds the "op" extra, where "new" means start from a blank bean; mBusinessType holds
     * the "BusinessTypeStatus" extra, and only an empty string lets tvRight become the submit
     * button.
     */
    public String flag, preId, sqbh, mBusinessType, mApplyStatus, capitalRetDataApprove;
    /**
     * tvFlag, pointFlag and views are filled in init so that position i matches tab index i in
     * getItemBean; views holds the ten connector lines passed to CommModel.setItemBeanSubmit.
     */
    public TextView[] tvFlag = new TextView[6];
    public TextView[] pointFlag = new TextView[6];
    public View[] views = new View[10];
    public TextView tvBusinessChoice, tvCustomerInfo, tvFinanceProduct, tvApplySupplementData, tvAgreementSigning, tvUploadData;
    public TextView tvBusinessChoicePoint, tvCustomerInfoPoint, tvFinanceProductPoint, tvApplySupplementDataPoint, tvAgreementSigningPoint, tvUploadDataPoint;
    public View line1, line2, line3, line4, line5, line6, line7, line8, line9, line10;
    /**
     * Becomes a "提交" submit button only when the role and business type checks in init or
     * getItemBean pass.
     */
    public TextView tvRight;

    /**
     * All six fragments are built once in init and reused, so each tab switch puts the same
     * instance back into the frame.
     */
    public ReportBusinessChoiceFragment businessChoiceFragment;
    public ReportCustomerFragment customerFragment;
    public ReportFinanceFragment financeFragment;
    public ReportSupplementDataFragment supplementDataFragment;
    public ReportAgreementSigningFragment agreementSigningFragment;
    public ReportorderImageDataFragment imageDataFragment;
    /**
     * Filter parameters JSON, written by getFilterParams or setFilterParams and posted by
     * checkFile when getCarLoanInfo continues the submit chain.
     */
    public JSONObject object;

    /**
     * Last selected tab index, kept so that refreshStatus can redraw the indicators without
     * switching fragments.
     */
    public int mIndex = 0;

    /**
     * Assigns both static holders the same instance, so later flag reads through either one see
     * the same data.
     */
    public static void setItemBean(ItemFlagBean itemBean) {
        ReportOrderMainActivity.itemBean = itemBean;
        AppGlobalVariable.applyStateBean = itemBean;
    }

    /**
     * Extra keys here must match the ones init reads; a null activity starts nothing.
     */
    public static void toActivity(Activity activity, boolean showMessage, String sqbh, String op, String BusinessTypeStatus, String applyStatus, String businessType, String capitalRetDataApprove) {
        if (activity != null) {

            Intent intent = new Intent(activity, ReportOrderMainActivity.class);
            intent.putExtra("sqbh", sqbh);
            intent.putExtra("showMessage", showMessage);
            intent.putExtra("op", op);
            intent.putExtra("BusinessTypeStatus", BusinessTypeStatus);
            intent.putExtra("applyStatus", applyStatus);
            intent.putExtra("capitalRetDataApprove", capitalRetDataApprove);
            intent.putExtra("businessType", businessType);//业务类型
            activity.startActivity(intent);
        }
    }

    /**
     * Passes "" for applyStatus, businessType and capitalRetDataApprove, so init receives empty
     * strings rather than nulls for them.
     */
    public static void toActivity(Activity activity, boolean showMessage, String sqbh, String op, String BusinessTypeStatus) {
        toActivity(activity, showMessage, sqbh, op, BusinessTypeStatus, "", "", "");
    }

    //参数 预申请订单号，业务类型
    public static void toActivity(Activity activity, String preId, String businessType) {
        // Always sends op "new", so init builds a blank flag bean instead of fetching one; no
        // "sqbh" extra is put, so init stores a null order number through setSqbh.
        if (activity != null) {
            Intent intent = new Intent(activity, ReportOrderMainActivity.class);
            intent.putExtra("preId", preId);
            intent.putExtra("businessType", businessType);
            intent.putExtra("op", "new");
            intent.putExtra("BusinessTypeStatus", "");
            intent.putExtra("applyStatus", "");
            activity.startActivity(intent);
        }
    }


    /**
     * Order matters here: the order number must be stored globally before getFlag posts it, and
     * the arrays and fragments must exist before getItemBean or the getFlag callback shows a
     * fragment.
     */
    @Override
    public void init() {

        // Extras that were not put come back as null; the status checks below call equals on
        // constant strings, so a null mApplyStatus just falls to the default branches.
        preId = getIntent().getStringExtra("preId");
        businessType = getIntent().getStringExtra("businessType");
        sqbh = getIntent().getStringExtra("sqbh");
        // Must run before getFlag, which reads the order number back through
        // UserSaveDataGlobal.getSqbh.
        UserSaveDataGlobal.setSqbh(sqbh);
        flag = getIntent().getStringExtra("op");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        mApplyStatus = getIntent().getStringExtra("applyStatus");
        // Defaults to "" so the capitalRetDataApprove.equals calls below never run on null.
        capitalRetDataApprove = getIntent().getStringExtra("capitalRetDataApprove") != null ? getIntent().getStringExtra("capitalRetDataApprove") : "";
        LogUtil.d("本单号==mApplyStatus===" + mApplyStatus + "=====capitalRetDataApprove=====" + capitalRetDataApprove + "====mBusinessType=" + mBusinessType);
        showMessage = getIntent().getBooleanExtra("showMessage", false);
        setTitle(getResources().getString(R.string.ruimin_apply_main));

        // These arrays must be filled before any setItemBeanSubmit call, because it receives them
        // indexed by tab.
        tvFlag[0] = tvBusinessChoice;
        tvFlag[1] = tvCustomerInfo;
        tvFlag[2] = tvFinanceProduct;
        tvFlag[3] = tvApplySupplementData;
        tvFlag[4] = tvAgreementSigning;
        tvFlag[5] = tvUploadData;

        pointFlag[0] = tvBusinessChoicePoint;
        pointFlag[1] = tvCustomerInfoPoint;
        pointFlag[2] = tvFinanceProductPoint;
        pointFlag[3] = tvApplySupplementDataPoint;
        pointFlag[4] = tvAgreementSigningPoint;
        pointFlag[5] = tvUploadDataPoint;

        views[0] = line1;
        views[1] = line2;
        views[2] = line3;
        views[3] = line4;
        views[4] = line5;
        views[5] = line6;
        views[6] = line7;
        views[7] = line8;
        views[8] = line9;
        views[9] = line10;

        // Enables submit only for a role code containing ROLE_APPLY with "oldCar", or ROLE_XCAPPLY
        // with "newCar", and only while mBusinessType is empty; for example, ROLE_APPLY with
        // "newCar" leaves tvRight as it is.
        if ((UserSaveDataGlobal.getRoleCode().contains("ROLE_APPLY") && "oldCar".equals(businessType)) || (UserSaveDataGlobal.getRoleCode().contains("ROLE_XCAPPLY") && "newCar".equals(businessType))) {
            if ("".equals(mBusinessType)) {
                tvRight.setText("提交");
                tvRight.setTextColor(getResources().getColor(R.color.ruimin_themeColor));
                tvRight.setOnClickListener(view -> submit());
            }
        }

        // This activity handles all six clicks; onClick checks the prerequisites before switching
        // tabs.
        llBusinessChoice.setOnClickListener(this);
        llCustomerInfo.setOnClickListener(this);
        llFinanceProduct.setOnClickListener(this);
        llApplySupplementData.setOnClickListener(this);
        llAgreementSigning.setOnClickListener(this);
        llUploadData.setOnClickListener(this);
        //businessType  oldCar：二手车   newCar：新车

        if ("12".equals(mApplyStatus) || "14".equals(mApplyStatus)) {
            // For status "12" or "14", approve value "3" or "0" passes "select" in place of
            // mBusinessType; "1" and "4" pass mBusinessType along with the approve value; any
            // other value passes an empty approve value. For example, status "12" with approve "3"
            // yields newInstance(false, flag, preId, businessType, "select", "3").
            if (capitalRetDataApprove.equals("1")) {
                businessChoiceFragment = ReportBusinessChoiceFragment.newInstance(false, flag, preId, businessType, mBusinessType, capitalRetDataApprove);
            } else {
                if (capitalRetDataApprove.equals("3") || capitalRetDataApprove.equals("0")) {
                    businessChoiceFragment = ReportBusinessChoiceFragment.newInstance(false, flag, preId, businessType, "select", capitalRetDataApprove);
                } else {
                    if (capitalRetDataApprove.equals("4")) {
                        businessChoiceFragment = ReportBusinessChoiceFragment.newInstance(false, flag, preId, businessType, mBusinessType, capitalRetDataApprove);
                    } else {
                        businessChoiceFragment = ReportBusinessChoiceFragment.newInstance(false, flag, preId, businessType, mBusinessType, "");
                    }
                }
            }
        } else {
            // Any other status always passes an empty approve value.
            businessChoiceFragment = ReportBusinessChoiceFragment.newInstance(false, flag, preId, businessType, mBusinessType, "");
        }
        // Only status "14" varies the other five fragments, and in every branch of it the finance
        // fragment gets "select".
        if ("14".equals(mApplyStatus)) {
            if (capitalRetDataApprove.equals("1") || capitalRetDataApprove.equals("2")) {
                // Approve "1" or "2": the fragments keep mBusinessType, and the customer and
                // supplement fragments also receive the status and approve value.
                customerFragment = ReportCustomerFragment.newInstance(mBusinessType, mApplyStatus, capitalRetDataApprove);
                financeFragment = ReportFinanceFragment.newInstance(false, "select");
                supplementDataFragment = ReportSupplementDataFragment.newInstance(mBusinessType, mApplyStatus, capitalRetDataApprove);
                agreementSigningFragment = ReportAgreementSigningFragment.newInstance(mBusinessType, "");
                imageDataFragment = ReportorderImageDataFragment.newInstance(mBusinessType);
            } else if (capitalRetDataApprove.equals("3")) {
                // Approve "3": all five fragments get "select".
                customerFragment = ReportCustomerFragment.newInstance("select", mApplyStatus, capitalRetDataApprove);
                financeFragment = ReportFinanceFragment.newInstance(false, "select");
                supplementDataFragment = ReportSupplementDataFragment.newInstance("select", mApplyStatus, capitalRetDataApprove);
                agreementSigningFragment = ReportAgreementSigningFragment.newInstance("select", "");
                imageDataFragment = ReportorderImageDataFragment.newInstance("select");
            } else if (capitalRetDataApprove.equals("4")) {
                // Approve "4": same as "1", except that the image data fragment gets "select".
                customerFragment = ReportCustomerFragment.newInstance(mBusinessType, mApplyStatus, capitalRetDataApprove);
                financeFragment = ReportFinanceFragment.newInstance(false, "select");
                supplementDataFragment = ReportSupplementDataFragment.newInstance(mBusinessType, mApplyStatus, capitalRetDataApprove);
                agreementSigningFragment = ReportAgreementSigningFragment.newInstance(mBusinessType, "");
                imageDataFragment = ReportorderImageDataFragment.newInstance("select");
            } else {
                if (capitalRetDataApprove.equals("0")) {
                    // Approve "0": all fragments except the image data one get "select".
                    customerFragment = ReportCustomerFragment.newInstance("select", mApplyStatus, capitalRetDataApprove);
                    financeFragment = ReportFinanceFragment.newInstance(false, "select");
                    supplementDataFragment = ReportSupplementDataFragment.newInstance("select", mApplyStatus, capitalRetDataApprove);
                    agreementSigningFragment = ReportAgreementSigningFragment.newInstance("select", "");
                    imageDataFragment = ReportorderImageDataFragment.newInstance(mBusinessType);
                } else {
                    // Any other approve value under status "14": mBusinessType everywhere, with an
                    // empty approve value.
                    customerFragment = ReportCustomerFragment.newInstance(mBusinessType, mApplyStatus, "");
                    financeFragment = ReportFinanceFragment.newInstance(false, "select");
                    supplementDataFragment = ReportSupplementDataFragment.newInstance(mBusinessType, mApplyStatus, "");
                    agreementSigningFragment = ReportAgreementSigningFragment.newInstance(mBusinessType, "");
                    imageDataFragment = ReportorderImageDataFragment.newInstance(mBusinessType);
                }
            }
        } else {
            // For statuses other than "14", the finance fragment gets mBusinessType instead of
            // "select".
            customerFragment = ReportCustomerFragment.newInstance(mBusinessType, mApplyStatus, "");
            financeFragment = ReportFinanceFragment.newInstance(false, mBusinessType);
            supplementDataFragment = ReportSupplementDataFragment.newInstance(mBusinessType, mApplyStatus, "");
            agreementSigningFragment = ReportAgreementSigningFragment.newInstance(mBusinessType, "");
            imageDataFragment = ReportorderImageDataFragment.newInstance(mBusinessType);
        }

        // "new" shows tab 0 at once from a blank bean; otherwise getFlag loads the flags and shows
        // tab 0 only in its callback, so the frame stays empty until the server answers.
        if ("new".equals(flag)) {
            setItemBean(new ItemFlagBean());
            getItemBean(0, itemBean);
        } else {
            getFlag();
        }

        // Dictionaries are fetched on every init, whichever path the flags take.
        getDicList();

        if (showMessage) {
            ivMessage.setVisibility(View.VISIBLE);
            ivMessage.setOnClickListener(this);
        } else {
            ivMessage.setVisibility(View.GONE);
        }

    }

    //提交弹窗
    public final void submit() {
        // Checks three flags in fixed order and stops at the first one that is not "1", with a
        // toast naming that step; only when all three pass does it query the loan info.
        if (!"1".equals(AppGlobalVariable.applyStateBean.getYwxzFlag())) {
            showToast("请先保存业务选择数据");
            return;
        }

        if (!"1".equals(AppGlobalVariable.applyStateBean.getKhxxFlag())) {
            showToast("请先保存客户信息数据");
            return;
        }

        if (!"1".equals(AppGlobalVariable.applyStateBean.getJrcpFlag())) {
            showToast("请先保存金融产品数据");
            return;
        }

        getCarLoanInfo();

    }

    // 查询车贷信息, 有优惠时先弹窗确认再校验文件
    public final void getCarLoanInfo() {
        // The order number is wrapped in a map so that BaseRequest serializes it as a JSON body.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest baseRequest = new BaseRequest((Object) stringObjectMap);
        CommModel.postDataByJson(getActivity(), "apply/product/getCarLoanInfo", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<GetCarLoan>>() {
            @Override
            public void onSuccess(BaseResponse<GetCarLoan> response) {
                // "0000" is the success code checked by every response handler in this screen; any
                // other code only shows the server message.
                if ("0000".equals(response.code)) {
                    // A discount flag of "1" shows a confirmation popup, and checkFile then runs
                    // only from the popup's click listener; a null or other value goes straight to
                    // checkFile.
                    if (response.getData().getIsDiscount() != null && response.getData().getIsDiscount().equals("1")) {
                        CustomPopWindowUtils.ShowDialogSubmit(getActivity(), getWindow().getDecorView(), response.getData(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkFile(object);
                            }
                        });
                    } else {
                        checkFile(object);
                    }
                } else {
                    showToast(response.msg);
                }

            }
        });
    }

    /*
     * Check file
     * */
    public final void checkFile(JSONObject jsonObject) {
        // The order number is passed as both identifier arguments, with "orderApply" as the last
        // argument.
        SaveBeanRequest request = new SaveBeanRequest(jsonObject, UserSaveDataGlobal.getSqbh(), UserSaveDataGlobal.getSqbh(), "orderApply");
        CommModel.postDataByJson(this, "apply/upload/checkFile", request, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if ("0000".equals(response.code)) {
                    // Continues to the final submit only on success, with empty longitude and
                    // latitude.
                    submitCaseInfo("", "");
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    //提交
    public final void submitCaseInfo(String longitude, String latitude) {

        // Seller phone, name and channel come from UserSaveDataGlobal; longitude and latitude are
        // sent as given, which is empty from checkFile.
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("sellerPhone", UserSaveDataGlobal.getPhoneNumber());
        map.put("sellerRealName", UserSaveDataGlobal.getName());
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("pcOrApp", "app");
        map.put("channelId", UserSaveDataGlobal.getChannelId());
        BaseRequest baseRequest = new BaseRequest((Object) map);
        CommModel.postDataByJson(ReportOrderMainActivity.this, "apply/applyReport/submitCaseInfo", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {

                if ("0000".equals(response.code)) {

                    // Cast to String because the data type is NoneBean; a non-string value here
                    // would throw ClassCastException.
                    String ifShowApplySignCode = (String) response.getData().getIfShowApplySignCode();

                    // A value of "1" shows the QR code dialog, and the activity only finishes when
                    // that dialog is dismissed.
                    if ("1".equals(ifShowApplySignCode)) {//替客签二维码
                        QRCodeDialog qrcodeDialog = new QRCodeDialog(getActivity(), response.getData().getApproveCodeValidityMin(), response.getData().getApplyNo(), false);
                        qrcodeDialog.builder();
                        qrcodeDialog.setOnDismissListener(new QRCodeDialog.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                        qrcodeDialog.setTitle("请扫描二维码");
                        qrcodeDialog.show();
                    }
                    // A value of "1" opens the app hand-off dialog, whose two buttons both lead to
                    // finish. If both flags are "1", both dialogs are shown.
                    if ("1".equals(response.getData().getIsAwaken())) { // 是否唤醒外部应用
                        appAwake(response.getData().getApplyNo(), response.getData().getAwakenAppName());
                    }
                    // Finishes at once only when neither the QR code nor the hand-off is required.
                    if (!"1".equals(response.getData().getIsAwaken()) && !"1".equals(ifShowApplySignCode)) {
                        showToast("提交成功");
                        finish();
                    }
                } else {
                    // On failure the dialog's button does nothing and the activity stays open, so
                    // the user can correct the data and submit again.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    };
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setContent(response.msg);
                    dialog.setButton("我知道了", onClickListener);
                    dialog.build();
                    dialog.show();
                }

            }
        });
    }

    /**
     * Offers a jump to the named app for supplementary entry: the OK button fetches the hand-off
     * details, and the cancel button reports success and closes.
     */
    public final void appAwake(final String applyNo, String appName) {

        CommonDialog appDialog = new CommonDialog(getActivity());
        appDialog.setTitle("提示");
        appDialog.setSubMessage("当前订单已提交完成，是否立即跳转至" + appName + "补录？");
        appDialog.setOkBtn(getString(R.string.ruimin_supplement_now), new CommonDialog.DialogClickEvent() {
            @Override
            public void onClick(View view) {
                // finish is left to getAwakenInfo, which only closes once its response arrives.
                getAwakenInfo(applyNo);
            }
        });
        appDialog.setCancelBtn("稍后补录", new CommonDialog.DialogClickEvent() {
            @Override
            public void onClick(View view) {
                showToast("提交成功");
                finish();
            }
        });
        appDialog.show();
    }

    /**
     * Fetches the target app details for the order and launches it.
     */
    public final void getAwakenInfo(String applyNo) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("applyNo", applyNo);
        CommModel.postDataByJson(getActivity(), "apply/loanAppOrderInfo/getLoanAppAwaken", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<AwakenBean>>() {
            @Override
            public void onSuccess(BaseResponse<AwakenBean> response) {
                if ("0000".equals(response.code)) {
                    AwakenBean awakenBean = response.getData();
                    // An inner code of "999" only shows a toast and returns without finish, so the
                    // screen stays open even though the outer response succeeded.
                    if ("999".equals(awakenBean.getCode())) {
                        showToast(response.getMsg());
                        return;
                    }

                    // An intent type of "display" uses an explicit jump by package and class; any
                    // other type uses an implicit jump by action. The no-app message is passed
                    // along in both cases.
                    if (awakenBean.getIntentType().equals("display")) {
                        GwmfcUtil.explicitJump(getActivity(), awakenBean.getAwakenAppPackage(), awakenBean.getAwakenAppClass(), awakenBean.getParams(), awakenBean.getNoAppMsg());
                    } else {
                        GwmfcUtil.implicitJump(getActivity(), awakenBean.getAction(), awakenBean.getAwakenAppClass(), awakenBean.getParams(), awakenBean.getNoAppMsg());
                    }

                    // Closes after the jump attempt, whichever jump was used.
                    finish();

                } else {
                    // An outer failure also closes the screen after the toast.
                    showToast(response.getMsg());
                    finish();
                }
            }
        });

    }



    /**
     * Replaces whatever is in the frame. commitAllowingStateLoss lets this run from network
     * callbacks after the state has been saved, without throwing; the change can be lost if the
     * activity is later restored.
     */
    public final void setFragment(BaseFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.report_order_main_frame_layout, fragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_order_main;
    }

    @Override

    public void onClick(View v) {
        // Lets the base class handle the click first, then dispatches by id.
        super.onClick(v);

        // Prerequisites build up along the tabs: tab 0 has none; tab 1 and the message icon need
        // an order number and the Zcxx flag; tab 2 adds the Khxx flag; tabs 3 to 5 add the Jrcp
        // flag as well.
        int id = v.getId();
        if (id == R.id.iv_report_order_main_message) {
            if (!ivMessage.isDrag()) {
                // 必须先保存业务数据, 才能进入信息补录
                if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                    showToast("请先保存业务类型");
                    return;
                }
                // 必须先保存资产信息
                if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                    showToast("请先保存资产信息");
                    return;
                }

                // Reached only for a tap that was not a drag and after both checks pass.
                toActivity(ReportMessageActivity.class);
            }

        } else if (id == R.id.ll_apply_business_choice) {
            // The first tab can always be reopened, even before anything is saved.
            getItemBean(0, AppGlobalVariable.applyStateBean);
        } else if (id == R.id.ll_apply_customer_info) {

            // 必须先保存业务数据, 才能进入客户信息
            if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                showToast("请先保存业务类型");
                return;
            }
            // 必须先保存资产信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                showToast("请先保存资产信息");
                return;
            }

            getItemBean(1, AppGlobalVariable.applyStateBean);
        } else if (id == R.id.ll_apply_finance_product) {

            // 必须先保存业务数据, 才能进入金融产品
            if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                showToast("请先保存业务类型");
                return;
            }
            // 必须先保存资产信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                showToast("请先保存资产信息");
                return;
            }

            if (!"1".equals(AppGlobalVariable.applyStateBean.getKhxxFlag())) {
                showToast("请先保存客户信息数据");
                return;
            }
            getItemBean(2, AppGlobalVariable.applyStateBean);
        } else if (id == R.id.ll_apply_supplement_data) {

            // 必须先保存业务数据, 才能进入信息补录
            if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                showToast("请先保存业务类型");
                return;
            }
            // 必须先保存资产信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                showToast("请先保存资产信息");
                return;
            }

            if (!"1".equals(AppGlobalVariable.applyStateBean.getKhxxFlag())) {
                showToast("请先保存客户信息数据");
                return;
            }
            if (!"1".equals(AppGlobalVariable.applyStateBean.getJrcpFlag())) {
                showToast("请先保存金融产品数据");
                return;
            }
            getItemBean(3, AppGlobalVariable.applyStateBean);
        } else if (id == R.id.ll_apply_agreement_signing) {

            // 必须先保存业务数据, 才能进入协议签订
            if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                showToast("请先保存业务类型");
                return;
            }
            // 必须先保存资产信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                showToast("请先保存资产信息");
                return;
            }

            if (!"1".equals(AppGlobalVariable.applyStateBean.getKhxxFlag())) {
                showToast("请先保存客户信息数据");
                return;
            }
            if (!"1".equals(AppGlobalVariable.applyStateBean.getJrcpFlag())) {
                showToast("请先保存金融产品数据");
                return;
            }
            getItemBean(4, AppGlobalVariable.applyStateBean);
        } else if (id == R.id.ll_apply_upload_data) {
            // 必须先保存业务数据, 才能进入上传资料
            if (TextUtil.isEmpty(UserSaveDataGlobal.getSqbh())) {
                showToast("请先保存业务类型");
                return;
            }
            // 必须先保存资产信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getZcxxFlag())) {
                showToast("请先保存资产信息");
                return;
            }

            if (!"1".equals(AppGlobalVariable.applyStateBean.getKhxxFlag())) {
                showToast("请先保存客户信息数据");
                return;
            }
            if (!"1".equals(AppGlobalVariable.applyStateBean.getJrcpFlag())) {
                showToast("请先保存金融产品数据");
                return;
            }
            getItemBean(5, AppGlobalVariable.applyStateBean);

        }
    }

    /**
     * Repeats the submit-button check using the bean's business type instead of the launch extra,
     * so flags loaded later can enable submit. Each time it passes, it refetches the filter
     * parameters into object.
     */
    public void getItemBean(int index, ItemFlagBean itemBean) {

        if ((UserSaveDataGlobal.getRoleCode().contains("ROLE_APPLY") && "oldCar".equals(itemBean.getBusinessType())) || (UserSaveDataGlobal.getRoleCode().contains("ROLE_XCAPPLY") && "newCar".equals(itemBean.getBusinessType()))) {
            if ("".equals(mBusinessType)) {
                tvRight.setText("提交");
                tvRight.setTextColor(getResources().getColor(R.color.ruimin_themeColor));
                tvRight.setOnClickListener(view -> submit());
                getFilterParams();    //获得筛选条件及参数JSON
            }
        }
        // An index outside 0 to 5 switches no fragment but still updates mIndex and redraws the
        // indicators.
        switch (index) {
            case 0:
                setFragment(businessChoiceFragment);
                break;
            case 1:
                setFragment(customerFragment);
                break;
            case 2:
                setFragment(financeFragment);
                break;
            case 3:
                setFragment(supplementDataFragment);
                break;
            case 4:
                setFragment(agreementSigningFragment);
                break;
            case 5:
                setFragment(imageDataFragment);
                break;
        }

        mIndex = index;

        // Redraws the tab text, dots and lines for the chosen index from the given bean's flags.
        CommModel.setItemBeanSubmit(ReportOrderMainActivity.this, tvFlag, pointFlag, views, index, itemBean);
    }

    /**
     * Redraws the indicators from the current global bean without changing the displayed fragment.
     */
    public void refreshStatus() {
        CommModel.setItemBeanSubmit(ReportOrderMainActivity.this, tvFlag, pointFlag, views, mIndex, AppGlobalVariable.applyStateBean);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Loads the step flags for the stored order number as a form post. On success it replaces the
     * shared bean and shows tab 0; on failure it only shows a toast, shows no fragment and keeps
     * the previous bean.
     */
    public final void getFlag() {

        Map<String, String> param = new HashMap<>();
        param.put("applyNo", UserSaveDataGlobal.getSqbh());

        CommModel.postDataByFrom(ReportOrderMainActivity.this, "apply/state/getApplyStateInfo", param, new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {
            @Override
            public void onSuccess(BaseResponse<ItemFlagBean> response) {
                if ("0000".equals(response.code)) {
                    setItemBean(response.getData());
                    getItemBean(0, itemBean);
                } else {
                    showToast(response.msg);
                }
            }
        });

    }

    public final void getDicList() {

        // Cleared first, so readers see null until a successful response arrives; after a failed
        // response it stays null.
        AppGlobalVariable.dictionaryBean = null;

        // IdentityHashMap 允许同一个 "types" 键重复出现
        IdentityHashMap<String, String> dicMap = new IdentityHashMap<>();
        // Each new String is a distinct key object, and IdentityHashMap compares keys by
        // reference, so every entry is kept. Repeating the literal "types" would reuse one
        // interned instance, and each put would overwrite the previous one.
        dicMap.put(new String("types"), "carType");
        dicMap.put(new String("types"), "carNature");
        dicMap.put(new String("types"), "operateWay");
        dicMap.put(new String("types"), "affiliatedWay");
        dicMap.put(new String("types"), "carPurpose");
        dicMap.put(new String("types"), "incomingChannel");
        dicMap.put(new String("types"), "fuelType");
        dicMap.put(new String("types"), "carTransmission");
        dicMap.put(new String("types"), "carFunction");
        dicMap.put(new String("types"), "specialBusiness");
        dicMap.put(new String("types"), "shiftCarStatus");
        dicMap.put(new String("types"), "netCarCooperPlat");
        dicMap.put(new String("types"), "certType");
        dicMap.put(new String("types"), "sex");
        dicMap.put(new String("types"), "maritalStatus");
        dicMap.put(new String("types"), "highestEducation");
        dicMap.put(new String("types"), "nationality");
        dicMap.put(new String("types"), "drivingType");
        dicMap.put(new String("types"), "unitNature");
        dicMap.put(new String("types"), "industryType");
        dicMap.put(new String("types"), "jobsType");
        dicMap.put(new String("types"), "newJobsType");
        dicMap.put(new String("types"), "position");
        dicMap.put(new String("types"), "houseType");
        dicMap.put(new String("types"), "addressType");
        dicMap.put(new String("types"), "isDefault");
        dicMap.put(new String("types"), "registeredResidence");
        dicMap.put(new String("types"), "employeeRelations");
        dicMap.put(new String("types"), "nation");
        dicMap.put(new String("types"), "subsidySideType");
        dicMap.put(new String("types"), "capitalSignType");
        dicMap.put(new String("types"), "houseType");
        dicMap.put(new String("types"), "employeeType");
        dicMap.put(new String("types"), "custRelation");
        dicMap.put(new String("types"), "custRole");
        dicMap.put(new String("types"), "capitalApproveStatus");
        dicMap.put(new String("types"), "FrontSignStatus");
        dicMap.put(new String("types"), "salesMethod");
        dicMap.put(new String("types"), "immediateFamilyRelation");
        dicMap.put(new String("types"), "platType");


        // Sent through the IdentityHashMap-specific post so that every repeated "types" entry
        // reaches the request.
        CommModel.postDataToIdentityHashMap(ReportOrderMainActivity.this, "admin/dictdata/getByTypes", dicMap, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    AppGlobalVariable.dictionaryBean = response.getData();
                }
            }
        });

    }

    /**
     * With no saved order number there is nothing to filter, so object is left unchanged.
     */
    public final void getFilterParams() {
        if (StringUtil.isBlank(UserSaveDataGlobal.getSqbh()))
            return;

        Map<String, String> param = new HashMap<>();
        param.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest baseRequest = new BaseRequest((Object) param);
        CommModel.postDataByJson(ReportOrderMainActivity.this, "apply/applyFilter/getFilterParams", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<JsonObject>>() {
            @Override
            public void onSuccess(BaseResponse<JsonObject> response) {
                if ("0000".equals(response.code)) {
                    try {
                        // Converts the Gson JsonObject into an org.json JSONObject through its
                        // text form; a parse failure leaves object at its previous value.
                        object = new JSONObject(response.getData().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * Replaces the filter JSON that the next checkFile call will post.
     */
    public void setFilterParams(JSONObject object) {
        this.object = object;
    }
}
