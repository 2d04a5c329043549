/*
 * Shows and saves the invoice fields of a loan application: sale method, invoice unit (etKpdw),
 * lowest invoice price (etZdkpjg) and VIN. init reads the intent extras and locks fields according
 * to capitalRetDataLoan and the contract status. It then starts an async chain: getByTypes gets
 * the dictionary, getBillInfo loads the contract into bean, and showData fills the views. A save
 * or next click runs checkData, then checkChange, which decides whether a confirm dialog is
 * needed. saveBillInfo copies the edits into bean through preData, posts them, and toNextAct
 * either finishes or opens the insurance screen.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.InvoiceBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.UpperCaseTransform;

import java.io.File;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ApplyBillInfoActivity extends BaseActivity {

    /**
     * View fields are assigned by ApplyBillInfoActivity_ViewBinding and set back to null in its
     * unbind.
     */
    public LinearLayout llSaleType;
    public TextView tvSaleType;
    public EditText etKpdw;
    public LinearLayout llKpdw;
    public LinearLayout llKpdwCon;
    public EditText etZdkpjg;
    public LinearLayout llVin;
    public EditText etVin;
    public ImageView ivVinScan;
    public TextView tvSave;
    public TextView tvNext;

    /**
     * Compared with the invoice nature; a match hides llKpdw in showData and takes the personal
     * paths in checkChange.
     */
    public String PERSONAL = "personal";

    public String applyNo;
    /**
     * Null until getBillInfo succeeds; every later step (showData, ocrInvoice, preData,
     * checkChange) reads it.
     */
    public ContractInfo bean;

    public DictionaryBean dictionaryBean;//数据字典

    /**
     * Filled in by showData when the loaded contract has a blank lending mode.
     */
    public String LENDING_MODE_02 = "02";

    /**
     * Read from the intent in init; "3" locks the whole form, and "2" locks it depending on the
     * contract status.
     */
    public String capitalRetDataLoan = "";
    //判断是否有改动关键信息，重新生成签署任务
    public final boolean checkChange() {
        ContractInfo.CarInvoiceBean carInvoice = bean.getCarInvoice();
        String bInvoiceUnit = carInvoice.getInvoiceUnit();
        String invoiceUnit = etKpdw.getText().toString();

        boolean needSign = false;
        // Example: nature unchanged and personal, with main-man state "1", gives needSign true, so
        // the method returns false and the dialog shows; an unchanged non-personal nature always
        // returns true.
        if ("02".equals(AppGlobalVariable.LoanStateBean.getBusinessType())) {
            //判断是否有签署签署主体
            if ("1".equals(AppGlobalVariable.LoanStateBean.getSignMainManState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignCarDealerState())) {
                needSign = true;
            }
            //开票类型未修改
            if (carInvoice.getInvoiceNature().equals(yInvoiceNature)) {
                if (PERSONAL.equals(carInvoice.getInvoiceNature())) {
                    return !needSign;
                } else {
                    //单位
                    return true;
                }
            } else {
                //发票类型有修改的，存在签署主体的，重新生成签署任务
                if (needSign && PERSONAL.equals(carInvoice.getInvoiceNature())) {
                    //个人发票
                    return false;
                }
                return true;
            }
        } else if ("01".equals(AppGlobalVariable.LoanStateBean.getBusinessType())
                && "02".equals(AppGlobalVariable.LoanStateBean.getCarNature())) {
            //判断是否有签署签署主体
            if ("1".equals(AppGlobalVariable.LoanStateBean.getSignMainManState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignWereBorrowedState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignGuarantorState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignWitnessesState())) {
                needSign = true;
            }
            //签署主体为借款人且开发单位有变更
            if ("1".equals(AppGlobalVariable.LoanStateBean.getSignMainManState())
                    && !invoiceUnit.equals(bInvoiceUnit)) {
                return false;
            }
            return !needSign;
        } else {
            //判断是否有签署签署主体
            if ("1".equals(AppGlobalVariable.LoanStateBean.getSignMainManState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignWereBorrowedState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignGuarantorState())
                    || "1".equals(AppGlobalVariable.LoanStateBean.getSignWitnessesState())) {
                needSign = true;
            }

            //签署主体为借款人且开发单位有变更
            if ("1".equals(AppGlobalVariable.LoanStateBean.getSignMainManState())
                    && !invoiceUnit.equals(bInvoiceUnit)) {
                return false;
            }
            // Same rules as the branch above, applied to every other business type.
            return !needSign;
        }
    }

    /**
     * Packs four extras under the keys that init reads; a null context starts nothing.
     */
    public static void toActivity(Activity context, String sqbh, String businessTypeStatus, LoanStateBean stateBean,String capitalRetDataLoan) {
        if (null != context) {
            Intent intent = new Intent(context, ApplyBillInfoActivity.class);
            intent.putExtra("sqbh", sqbh);
            intent.putExtra("BusinessTypeStatus", businessTypeStatus);
            intent.putExtra("LoanStateBean",stateBean);
            intent.putExtra("capitalRetDataLoan",capitalRetDataLoan);
            context.startActivity(intent);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_bill_info;
    }

    @Override
    public void init() {
        // "select" mode locks the form through setNodeOck, and onViewClicked also ignores every
        // click in that mode.
        capitalRetDataLoan=getIntent().getStringExtra("capitalRetDataLoan");
        loanStateBean= (LoanStateBean) getSerializableExtra("LoanStateBean");
        if ("select".equals(getBusinessType())) {
            setNodeOck();
        }else if(capitalRetDataLoan.equals("3")){
            setNodeOck();
        }else if(capitalRetDataLoan.equals("2")){
            // With "2", the form is locked only for contract status "05", or for "08" together
            // with field control "3".
            if( loanStateBean.getContractStatus()!=null){
                if("05".equals(loanStateBean.getContractStatus())||("08".equals(loanStateBean.getContractStatus())&&"3".equals(loanStateBean.getModificationFieldControl()))){
                    setNodeOck();
                }
            }

        }


        setTitle("发票信息");
        applyNo = getIntent().getStringExtra("sqbh");
        // The views are filled only after the network replies, so the init code below runs before
        // any data is shown.
        getByTypes();
        // Only the save button is visible here, so a save normally ends through
        // saveBillInfo(null), which finishes.
        tvSave.setVisibility(View.VISIBLE);
        tvNext.setVisibility(View.GONE);
        etVin.setTransformationMethod(new UpperCaseTransform());

        // 按可修改字段控制设置VIN号是否可编辑
        if(capitalRetDataLoan.equals("2")){
            if( loanStateBean.getContractStatus()!=null){
                if("05".equals(loanStateBean.getContractStatus())||"08".equals(loanStateBean.getContractStatus())){
                    if("1".equals(loanStateBean.getModificationFieldControl())){
                        etZdkpjg.setEnabled(false);
                        etVin.setEnabled(false);
                        llVin.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    }else if("2".equals(loanStateBean.getModificationFieldControl())){
                        etZdkpjg.setEnabled(false);
                        etVin.setEnabled(true);
                        llVin.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    }else{
                        etVin.setEnabled(false);
                        llVin.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    }
                }
            }

        }
    }

    /**
     * Form post keyed by applyNo; "0000" stores the contract and renders it, and any other code
     * only shows the server message.
     */
    public final void getBillInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("applyNo", applyNo);
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", param, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    bean = response.getData();
                    showData();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Reuses the cached global dictionary when present; a freshly fetched one is kept only in this
     * activity.
     */
    public final void getByTypes() {
        if (null != AppGlobalVariable.loanDictionaryBean) {
            dictionaryBean = AppGlobalVariable.loanDictionaryBean;
            getBillInfo();
            return;
        }
        // IdentityHashMap compares keys by reference, so the four distinct String objects give
        // four entries all named "types"; a HashMap would keep only the last one.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), "lendingMode");//放款模式
        map.put(new String("types"), "invoiceNature");//开票性质
        map.put(new String("types"), "purchaseMode");//购车方式
        map.put(new String("types"), "salesMethod");//销售方式
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                // On a non-"0000" reply nothing is shown and getBillInfo is never called, so the
                // form stays empty.
                if ("0000".equals(response.code)) {
                    dictionaryBean = response.getData();
                    getBillInfo();
                }
            }
        });

    }
    /**
     * Uploads the picked image; on success it fills the VIN and the seller name into etKpdw and
     * stores the image as base64 on bean, which must already be loaded.
     */
    public final void ocrInvoice(final String filePath) {
        File file = new File(filePath);
        Map<String, String> fileInfo = new HashMap<>();
        CommModel.uploadFile(getActivity(), "apply/contract/carInvoice", file, fileInfo, new RetrofitClient.ResponseCallBack<BaseResponse<InvoiceBean>>() {
            @Override
            public void onSuccess(BaseResponse<InvoiceBean> response) {
                if ("0000".equals(response.code)) {
                    etVin.setText(response.data.getVinCode());
                    etKpdw.setText(response.data.getSellerName());
                    bean.setCarInvoiceBase64(BitmapUtil.getImgBase64(filePath));
                } else {
                    showToast(response.msg);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results return early, so a null data intent is never read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 10012 matches the request code that the VIN scan click passes to choiceImage; only the
        // first selected path is used.
        if (10012 == requestCode) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList != null && pathList.size() != 0) {
                ocrInvoice(pathList.get(0));
            }
        }
    }

    /**
     * Invoice nature as loaded, kept only for business type "02"; checkChange compares against it.
     */
    public String yInvoiceNature;
    public LoanStateBean loanStateBean;
    /**
     * Receives the four clicks routed by the ViewBinding and branches on the view id; clicks in
     * "select" mode and fast repeat clicks are dropped.
     */
    public void onViewClicked(View view) {

        if ("select".equals(getBusinessType())) return;
        if (DisplayUtil.isFastDoubleClick()) return;
        int viewId = view.getId();
        if (viewId == R.id.ll_apply_bill_sale_type) {
            // The dialog needs both the sale-method list and bean; until both have loaded the
            // click does nothing.
            if (null == dictionaryBean || null == bean) return;
            new DictionaryDialog(getActivity(), "销售方式", tvSaleType.getText().toString(), 2, dictionaryBean.getSalesMethod(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary data) {
                    tvSaleType.setText(data.getDataName());

                    // Only the display name is shown; the code is stored on bean and sent later by
                    // saveBillInfo.
                    bean.setSalesMethod(data.getDataNo());
                }
            }).show();
        } else if (viewId == R.id.iv_vin_scan) {
            choiceImage(10012);//vin识别
        } else if (viewId == R.id.tv_apply_bill_save) {
            if(!checkData())return;

            // When checkChange is false, the save runs only from the dialog's confirm button.
            if (checkChange()) {
                saveBillInfo();
            } else {
                View.OnClickListener listener = v -> saveBillInfo();

                CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                dialog.setTitle("提示");
                dialog.setContent("修改信息，会触发文件重新签署");
                dialog.setButton("再想想", "确认", listener);
                dialog.build();
                dialog.show();
            }
        } else if (viewId == R.id.tv_apply_bill_next) {
            if(!checkData())return;
            // Passing the non-null extra makes toNextAct open the insurance screen instead of just
            // finishing.
            LoanStateBean loanStateBean= (LoanStateBean) getSerializableExtra("LoanStateBean");
            if (checkChange()) {
                saveBillInfo(loanStateBean );
            } else {
                View.OnClickListener listener = v -> saveBillInfo(loanStateBean );

                CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                dialog.setTitle("提示");
                dialog.setContent("修改信息，会触发文件重新签署");
                dialog.setButton("再想想", "确认", listener);
                dialog.build();
                dialog.show();
            }
        }
    }

    /**
     * Stops at the first failing check with a toast. The VIN is trimmed and uppercased first, so
     * lowercase input passes, but a 16-character entry fails the length check, and any I, O or Q
     * fails.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvSaleType)) {
            showToast("销售方式不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etZdkpjg)) {
            showToast("最低开票价格不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etVin)) {
            showToast("VIN号不能为空！");
            return false;
        }
        String vin = etVin.getText().toString().trim().toUpperCase();
        if (vin.length() != 17) {
            showToast("VIN号长度必需为17位！");
            return false;
        }
        if (vin.contains("I") || vin.contains("O") || vin.contains("Q")) {
            showToast("VIN号不能输入I、O、Q");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etKpdw)) {
            showToast("开票单位不能为空！");
            return false;
        }

        return true;
    }


    /**
     * Writes the edited fields into bean's nested invoice and car-details objects. The VIN is
     * normalised the same way as in checkData, so the saved value matches the validated one.
     */
    public final void preData() {
        ContractInfo.CarInvoiceBean carInvoice = bean.getCarInvoice();
        ContractInfo.CarDetailsBean carDetails = bean.getCarDetails();
        carInvoice.setInvoiceUnit(etKpdw.getText().toString());
        carInvoice.setInvoiceAmt(StringUtil.removeComma(etZdkpjg.getText().toString()));
        carDetails.setCarVin(etVin.getText().toString().trim().toUpperCase());

        // The invoice's applyNo comes from UserSaveDataGlobal, while saveBillInfo sets bean's own
        // applyNo from the intent extra.
        carInvoice.setApplyNo(UserSaveDataGlobal.getSqbh());
        bean.setCarInvoice(carInvoice);
        bean.setCarDetails(carDetails);
    }

    /**
     * A null state makes toNextAct simply finish this screen.
     */
    public final void saveBillInfo() {
        saveBillInfo(null);
    }



    /**
     * The contract is sent with flag "temp" and linkType "contractInfo"; only a "0000" reply
     * leaves the screen, and any other reply keeps it open with a toast.
     */
    public final void saveBillInfo(LoanStateBean loanStateBean) {
        preData();
        bean.setApplyNo(applyNo);
        bean.setFlag("temp");
        BaseRequest request = new BaseRequest(bean);
        request.putStr("linkType","contractInfo");
        request.toString();
        LogUtil.d("req="+request.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/save", request, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    toNextAct(loanStateBean);
                } else {
                    showToast(response.msg);
                }
            }
        });

    }

    /**
     * The argument only chooses the branch; the else branch re-reads the intent extra before
     * opening the insurance screen.
     */
    public final void toNextAct(LoanStateBean loanStateBean) {
        if(loanStateBean==null) {
            finish();
        }else{

            loanStateBean= (LoanStateBean) getSerializableExtra("LoanStateBean");
            ApplyInsuranceInfoActivity.toActivity(getActivity(), UserSaveDataGlobal.getSqbh(),getBusinessType(),loanStateBean);
            finish();
        }

    }

    /**
     * Read-only mode: the edit texts are disabled and greyed, and the bottom button bar is hidden
     * so neither save nor next can be tapped.
     */
    public final void setNodeOck() {
        llSaleType.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        etKpdw.setEnabled(false);
        llKpdwCon.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        etZdkpjg.setEnabled(false);
        etVin.setEnabled(false);
        llVin.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        findViewById(R.id.ll_bottom_btn).setVisibility(View.GONE);
    }

    /**
     * Fills the views from bean; it depends on dictionaryBean for the sale-method title, which the
     * getByTypes-then-getBillInfo order guarantees.
     */
    public final void showData() {
        ContractInfo.CarInvoiceBean carInvoice = bean.getCarInvoice();
        ContractInfo.CarDetailsBean carDetails = bean.getCarDetails();
        ContractInfo.ContractInfoBean contractInfo = bean.getContractInfo();
        ContractInfo.OrderInfoBean orderInfo = bean.getOrderInfo();
        // A blank lending mode is set to "02" on bean itself, so the next save sends it.
        if (StringUtil.isBlank(contractInfo.getLendingMode()))
            bean.getContractInfo().setLendingMode(LENDING_MODE_02);

        //开票单位
        if (!StringUtil.isBlank(carInvoice.getInvoiceUnit()))
            etKpdw.setText(carInvoice.getInvoiceUnit());
        else etKpdw.setText(UserSaveDataGlobal.getChannelFullName());
        //销售方式
        tvSaleType.setText(ComUtil.getDicTitleByVal(dictionaryBean.getSalesMethod(), bean.getSalesMethod()));
        //最低开票价格
        etZdkpjg.setText(StringUtil.addComma(bean.getInvoiceAmt() + ""));
        //vin号
        etVin.setText(carDetails.getCarVin());
        // Business type "02" records the loaded invoice nature for checkChange and locks the VIN;
        // type "01" with car nature "02" also locks the VIN.
        if ("02".equals(orderInfo.getBusinessType())) {
            yInvoiceNature = carInvoice.getInvoiceNature();
            etVin.setEnabled(false);
            llVin.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        } else if ("01".equals(orderInfo.getBusinessType()) && "02".equals(orderInfo.getCarNature())) {
            etVin.setEnabled(false);
            llVin.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        }
        if (PERSONAL.equals(carInvoice.getInvoiceNature())) {
            llKpdw.setVisibility(View.GONE);
        } else {
            llKpdw.setVisibility(View.VISIBLE);
        }
        // The price is always read-only once data is shown, which overrides any enable set in
        // init.
        etZdkpjg.setEnabled(false);
    }

}
