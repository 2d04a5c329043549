/*
 * Shows and edits one relative record (a KhPoxx) for the current application. init loads it
 * through ApplyModel under "getSpouseInfo" and showData fills the inputs; the next button runs
 * checkData, copies the inputs back with preData and saves under "saveSpouseInfo", closing the
 * screen when the result is true. The single bean field is shared by the load callback, the
 * certificate-type dialog callback and the save path. When the BusinessTypeStatus extra is
 * "select", the inputs are disabled, the scan and next views hidden and no click listeners
 * attached, so the form is read-only.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhPoxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

/**
 * 描述 ：直系亲属信息
 */
public class ApplyClientZxqsInfoActivity extends BaseActivity {

    /**
     * The view fields are public because ApplyClientZxqsInfoActivity_ViewBinding assigns them
     * directly and clears them to null on unbind.
     */
    public ImageView mIvScan;
    public EditText mEtApoxm;
    public LinearLayout llApozjlx;
    public TextView mTvApozjlx;
    public EditText mEtApozjhm;
    public EditText mEtAposhnx;
    public EditText mEtApogzdw;
    public EditText mEtAposjhm;
    public EditText mEtApodwxxdz;
    public EditText mEtApodwdh;
    public TextView mTvNext;

    /**
     * Obtained from ApplyModel.getInstance() in init; used for both the load and the save request.
     */
    public ApplyModel model;
    /**
     * The record being edited. It starts empty in init and is replaced only when the load callback
     * receives a non-null result.
     */
    public KhPoxx bean;
    /**
     * Created once in init and reused for every certificate-type pick.
     */
    public DictionaryRequestListDialog dialog;
    public String mBusinessType;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_zxqs_info;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        // Only the exact value "select" gives the read-only mode; a missing extra or any other
        // value is stored as "" and the click listeners are attached.
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
            setClick();
        }
        setTitle("直系亲属信息");
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        // An empty bean is set before the load starts, so a save that happens before the load
        // returns (or when it returns null) still has an object to fill.
        bean = new KhPoxx();
        getPoxx();
    }

    public final void setClick() {
        llApozjlx.setOnClickListener(this);
        mIvScan.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Returns early when DisplayUtil.isFastDoubleClick() is true, so a repeated tap does not
        // open a second dialog or send a second save.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            //扫描
            case R.id.iv_renter_zxqs_info_scan:

                break;
            //证件类型
            case R.id.ll_renter_zxqs_info_apozjlx:
                // Dictionary code "9902" is queried with the currently shown text passed along.
                // The callback writes the display name to the view and the code (getDataNo) into
                // bean. preData never sets the certificate type, so this callback is the only
                // place it changes before a save.
                dialog.queryDataDic("9902", "证件类型", mTvApozjlx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dic) {
                        mTvApozjlx.setText(dic.getDataName());
                        bean.setCertType(dic.getDataNo());
                    }
                });
                break;
            //下一步
            case R.id.tv_renter_zxqs_info_next:
                savePoxx();
                break;
        }
    }

    /**
     * 节点只读
     */
    public final void setNodeOck() {
        mEtApoxm.setEnabled(false);
        mEtAposjhm.setEnabled(false);
        mEtAposhnx.setEnabled(false);
        mEtApozjhm.setEnabled(false);
        mEtApogzdw.setEnabled(false);
        mEtApodwxxdz.setEnabled(false);
        mEtApodwdh.setEnabled(false);
        mIvScan.setVisibility(View.GONE);
        mTvNext.setVisibility(View.GONE);
    }

    public final void getPoxx() {
        BaseRequest reqBaseRequest = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + reqBaseRequest.toString());
        model.getCustPartnerInfoData(ApplyClientZxqsInfoActivity.this, "getSpouseInfo", reqBaseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                // A null result leaves the current bean and the inputs unchanged.
                if (obj != null) {
                    bean = (KhPoxx) obj;
                    if (bean == null) {
                        bean = new KhPoxx();
                    } else {
                        showData();
                    }
                }
            }
        });
    }


    /**
     * 显示直系亲属信息
     */
    public final void showData() {
        // Each input is overwritten from the loaded bean; the certificate type shows the bean's
        // name field while its code stays in bean.
        mEtApoxm.setText(bean.getName());
        mTvApozjlx.setText(bean.getCertTypeName());
        mEtApozjhm.setText(bean.getCertNo());
        mEtAposhnx.setText(bean.getAnnualSalaryAftax());
        mEtApogzdw.setText(bean.getUnitName());
        mEtAposjhm.setText(bean.getPhoneNo());
        mEtApodwxxdz.setText(bean.getUnitAddress());
        mEtApodwdh.setText(bean.getUnitTel());
    }

    /**
     * 设置参数
     */
    public final void preData() {
        // Copies seven text inputs into bean, untrimmed. It must run after checkData and before
        // the SaveBeanRequest is built, or the request would carry stale values.
        bean.setName(mEtApoxm.getText().toString());
        bean.setCertNo(mEtApozjhm.getText().toString());
        bean.setAnnualSalaryAftax(mEtAposhnx.getText().toString());
        bean.setUnitName(mEtApogzdw.getText().toString());
        bean.setPhoneNo(mEtAposjhm.getText().toString());
        bean.setUnitAddress(mEtApodwxxdz.getText().toString());
        bean.setUnitTel(mEtApodwdh.getText().toString());
    }

    /**
     * 保存配偶信息
     */
    public final void savePoxx() {
        // Validation stops the save before any field is copied into bean.
        if (!checkData()) {
            return;
        }
        preData();
        String opName = UserSaveDataGlobal.getUserName();
        String opCode = UserSaveDataGlobal.getPhoneNumber();
        String sqbh = UserSaveDataGlobal.getSqbh();
        // The whole bean, including the certificate-type code set by the dialog, is wrapped with
        // the flag "0".
        SaveBeanRequest saveBeanRequest = new SaveBeanRequest("0", bean);
        LogUtil.d("requestParam=" + saveBeanRequest.toString());
        model.saveCustInfoData(ApplyClientZxqsInfoActivity.this, "saveSpouseInfo", saveBeanRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                if (obj != null) {
                    // The result is cast to boolean; only true closes the screen. False keeps the
                    // activity open with the entered values still in place.
                    if ((boolean) obj) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 校验
     */
    public final boolean checkData() {
        // The entry is rejected when ViewUtils.isNullCharTV returns true and the trimmed text is
        // not less than or equal to "500" by ExactComputationByLong.compareLessEqual. For example,
        // with that first test true, "600" fails the comparison and the toast shows, while "500"
        // passes.
        if (ViewUtils.isNullCharTV(mEtAposhnx) && !ExactComputationByLong.compareLessEqual(mEtAposhnx.getText().toString().trim(), "500")) {
            showToast("税后月薪单位为万元,最大只能输入500");
            return false;
        }
        // The phone check runs only when isNullCharET returns false. The untrimmed text must then
        // satisfy StringUtil.isPhone2, or the save stops with a toast.
        if (!ViewUtils.isNullCharET(mEtAposjhm) && !StringUtil.isPhone2(mEtAposjhm.getText().toString())) {
            showToast("手机号码不正确");
            return false;
        }
        return true;
    }
}
