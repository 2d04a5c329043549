/*
 * Shows and edits the invoice details of the current application, whose serial comes from
 * UserSaveDataGlobal rather than the Intent. init picks read-only or editable mode, then
 * getCustInfoKpxx loads the saved Khkpxx into bean and fills the form through showKpLayout. In
 * editable mode the small-enterprise row opens a dictionary picker that writes into bean, and the
 * next button runs checkData, copies the text fields into bean with preData and sends it in
 * saveKpxx, closing the screen on success. bean is shared by the load callback, the picker and the
 * save.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.Khkpxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.CustomerInfoRequest;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

public class ApplyInvoiceInfoActivity extends BaseActivity {
    public TextView mTvAkplx;
    public EditText mEtAkpdw;
    public EditText mEtAdhhm;
    public EditText mEtAyjdz;
    public EditText mEtAnsrsbh;
    public EditText mEtAfpdz;
    public EditText mEtAkhh;
    public EditText mEtAzh;
    public LinearLayout mLlSf;
    public TextView mTvSf;
    public TextView mTvNext;
    public DictionaryRequestListDialog dialog;
    /**
     * Backs the form; set by the load callback, or created by it or by the picker when still null.
     */
    public Khkpxx bean;
    public ApplyModel model;
    public String mBusinessType;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
    }

    @Override
    public void init() {
        //区分传的值
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        setTitle("开票信息");
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        // Read-only mode disables the fields and hides next, and the click listeners are attached
        // only in editable mode.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            //只读模式，禁用编辑
            setNodeOck();
        } else {
            mLlSf.setOnClickListener(this);
            mTvNext.setOnClickListener(this);
        }
        // The saved data is loaded in both modes.
        getCustInfoKpxx();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if ("select".equals(mBusinessType)) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.tv_apply_invoice_next) {
            saveKpxx();
        } else if (viewId == R.id.ll_apply_invoice_sf) {
            // Queries the dictionary list with the current row text as the selection; the chosen
            // item's name goes into the row and its number into bean.
            dialog.queryDataDic("1000005","是否为小微企业或个体工商户",
                    mTvSf.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dialogData) {
                            mTvSf.setText(dialogData.getDataName());
                            if (bean == null) {
                                bean = new Khkpxx();
                            }
                            bean.setIsMicompany( dialogData.getDataNo());
                        }
                    });
        }
    }

    /**
     * Stops without a request when validation fails; otherwise fills bean from the fields, sends
     * it with the stored user name, phone number and serial, and closes the screen when the
     * callback gets true.
     */
    public final void saveKpxx() {
        if (!checkData()) {
            return;
        }
        preData();

        String userName = UserSaveDataGlobal.getUserName();
        String phoneNumber = UserSaveDataGlobal.getPhoneNumber();
        String applySerial = UserSaveDataGlobal.getSqbh();
        final CustomerInfoRequest _param = new CustomerInfoRequest(userName, phoneNumber, applySerial, bean);
        LogUtil.d("requestParam=" + _param.toString());
        model.saveCustInfoData(this, "saveRentInvoice",
                _param, new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object obj) {
                        if (obj != null) {
                            boolean bool = (boolean) obj;
                            if (bool) {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the saved invoice info for the stored serial; a non-null result replaces bean before
     * the form is filled.
     */
    public final void getCustInfoKpxx() {
        String _sqbh = UserSaveDataGlobal.getSqbh();
        final BaseRequest _param = new BaseRequest(_sqbh);
        LogUtil.d("requestParam=" + _param.toString());
        model.getCustInvoiceInfoData(this, "getRentInvoice",
                _param, new InterfaceManager.CallBackCommon() {
                    @Override
                    public void getCallBackCommon(Object obj) {
                        // A null result leaves the form empty, backed by a new bean.
                        if (obj != null) {
                            bean = (Khkpxx) obj;
                        }
                        if (bean == null) {
                            bean = new Khkpxx();
                        }
                        showKpLayout(bean);
                    }
                });
    }


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_invoice_info;
    }

    /**
     * Disables the seven text fields and hides next with INVISIBLE, which keeps its layout space.
     */
    public final void setNodeOck() {
        mEtAkpdw.setEnabled(false);
        mEtAdhhm.setEnabled(false);
        mEtAyjdz.setEnabled(false);
        mEtAnsrsbh.setEnabled(false);
        mEtAfpdz.setEnabled(false);
        mEtAkhh.setEnabled(false);
        mEtAzh.setEnabled(false);

        mTvNext.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies the trimmed field text into bean; the small-enterprise code is not touched here,
     * since the picker or showKpLayout sets it.
     */
    public final void preData() {
        bean.setAkpdw(mEtAkpdw.getText().toString().trim());
        bean.setAdhhm(mEtAdhhm.getText().toString().trim());
        bean.setAyjdz(mEtAyjdz.getText().toString().trim());
        bean.setAnsrsbh(mEtAnsrsbh.getText().toString().trim());
        bean.setAfpdz(mEtAfpdz.getText().toString().trim());
        bean.setAkhh(mEtAkhh.getText().toString().trim());
        bean.setAzh(mEtAzh.getText().toString().trim());
    }

    /**
     * Fills the form from the given record, with defaults for blanks: an empty name shows "否" and
     * an empty code stores "0". Example: a record with no small-enterprise values shows "否" and
     * leaves bean holding "0".
     */
    public final void showKpLayout(Khkpxx bean) {
        if (bean != null) {
            mTvAkplx.setText(bean.getAkplxName());
            mEtAkpdw.setText(bean.getAkpdw());
            mEtAdhhm.setText(bean.getAdhhm());
            mEtAyjdz.setText(bean.getAyjdz());
            mEtAnsrsbh.setText(bean.getAnsrsbh());
            mEtAfpdz.setText(bean.getAfpdz());
            mEtAkhh.setText(bean.getAkhh());
            mEtAzh.setText(bean.getAzh());
            mTvSf.setText(TextUtil.isEmpty(bean.getIsMicompanyName()) ? "否" : bean.getIsMicompanyName());
            // Writes through this.bean, the field, not the parameter; getCustInfoKpxx passes the
            // field, so both are the same object.
            this.bean.setIsMicompany(TextUtil.isEmpty(bean.getIsMicompany()) ? "0" : bean.getIsMicompany());
        }
    }

    /**
     * Checks the company name, phone, mailing address and small-enterprise row in that order; the
     * first failure shows its toast and returns false. A false from ViewUtils.isNullCharTV counts
     * as blank, and the phone must also pass StringUtil.isPhone2 after trimming; the other fields
     * are not checked.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(mEtAkpdw)) {
            showToast("开票单位不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(mEtAdhhm)) {
            showToast("电话号码不能为空");
            return false;
        }
        if (!StringUtil.isPhone2(mEtAdhhm.getText().toString().trim())) {
            showToast("电话号码不正确");
            return false;
        }

        if (!ViewUtils.isNullCharTV(mEtAyjdz)) {
            showToast("邮寄地址不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvSf)) {
            showToast("是否为小微企业或个体工商户不能为空");
            return false;
        }
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
