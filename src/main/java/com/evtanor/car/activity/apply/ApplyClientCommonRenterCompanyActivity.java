/*
 * Collects and saves the details of a company co-borrower in a form split into four collapsible
 * sections. init reads the intent: the "BusinessTypeStatus" extra picks an editable or a read-only
 * form, and a serialized KhGtczr under "gtczr" fills the fields through showData. The area picker
 * writes province, city and county codes into bean as the user chooses them. Pressing next runs
 * checkData, copies the trimmed text into the same bean and sends it through ApplyModel; the
 * activity finishes only when the callback reports true.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhGtczr;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.EditTextInScrollView;

/**
 * 企业共借人
 */

public class ApplyClientCommonRenterCompanyActivity extends BaseActivity {

    /**
     * Each section uses a clickable header RelativeLayout, a LinearLayout for its content and an
     * ImageView arrow; onClick swaps the arrow between the open and close icons as the content is
     * hidden or shown.
     */
    @BindView(R.id.apply_common_renter_company_jbxx_rl)
    public RelativeLayout mRlJbxx;
    @BindView(R.id.apply_common_renter_company_jbxx_ll)
    public LinearLayout mLlJbxx;
    @BindView(R.id.apply_common_renter_company_jbxx_iv)
    public ImageView mIvJbxx;
    @BindView(R.id.et_common_renter_company_basic_info_name)
    public EditText mEtName;
    @BindView(R.id.iv_apply_common_renter_company_organizationCode_scan)
    public ImageView ivOrganizationCodeScan;
    @BindView(R.id.apply_common_renter_company_organizationCode_et)
    public EditText mEtOrganizationCode;
    @BindView(R.id.apply_common_renter_company_businessNo_et)
    public EditText mEtBusinessNo;
    @BindView(R.id.iv_apply_common_renter_company_legalName_scan)
    public ImageView ivLegalNameScan;
    @BindView(R.id.apply_common_renter_company_legalName_et)
    public EditText mELegalName;
    @BindView(R.id.apply_common_renter_company_legalCertNo_et)
    public EditText mEtLegalCertNo;
    @BindView(R.id.apply_common_renter_company_dzlxfs_rl)
    public RelativeLayout mRlDzlxfs;
    @BindView(R.id.apply_common_renter_company_dzlxfs_ll)
    public LinearLayout mLlDzlxfs;
    @BindView(R.id.apply_common_renter_company_dzlxfs_iv)
    public ImageView mIvDzlxfs;
    /**
     * The province, city and county rows each open the same area picker; their TextViews show only
     * names, while the matching codes are kept in bean.
     */
    @BindView(R.id.apply_common_renter_company_companyProvinces_ll)
    public LinearLayout mLlCompanyProvinces;
    @BindView(R.id.apply_common_renter_company_companyProvinces_tv)
    public TextView mTvCompanyProvinces;
    @BindView(R.id.apply_common_renter_company_companyCity_ll)
    public LinearLayout mLlCompanyCity;
    @BindView(R.id.apply_common_renter_company_companyCity_tv)
    public TextView mTvCompanyCity;
    @BindView(R.id.apply_common_renter_company_companyCounty_ll)
    public LinearLayout mLlCompanyCounty;
    @BindView(R.id.apply_common_renter_company_companyCounty_tv)
    public TextView mTvCompanyCounty;
    @BindView(R.id.apply_common_renter_company_enterpriseTel_et)
    public EditText mEtEnterpriseTel;
    @BindView(R.id.apply_common_renter_company_contactsMobile_et)
    public EditText mEtContactsMobile;
    @BindView(R.id.apply_common_renter_company_operatingAddress_et)
    public EditText mEtOperatingAddress;
    @BindView(R.id.apply_common_renter_company_registeredAddress_et)
    public EditText mEtRegisteredAddress;
    @BindView(R.id.apply_common_renter_company_mailAddr_et)
    public EditText mEtMailAddr;
    @BindView(R.id.apply_common_renter_company_srxx_rl)
    public RelativeLayout mRlSrxx;
    @BindView(R.id.apply_common_renter_company_srxx_ll)
    public LinearLayout mLlSrxx;
    @BindView(R.id.apply_common_renter_company_srxx_iv)
    public ImageView mIvSrxx;
    @BindView(R.id.apply_common_renter_company_enterpriseIncome_et)
    public EditText mEtEnterpriseIncome;
    @BindView(R.id.apply_common_renter_company_bzxx_rl)
    public RelativeLayout mRlBzxx;
    @BindView(R.id.apply_common_renter_company_bzxx_close_ll)
    public LinearLayout mLlCloseBzxx;
    @BindView(R.id.apply_common_renter_company_bzxx_iv)
    public ImageView mIvBzxx;
    /**
     * Remarks are shown with each "^p" marker turned into a line break (see showData).
     */
    @BindView(R.id.apply_common_renter_company_remarks_et)
    public EditTextInScrollView mEtRemarks;
    /**
     * The next button triggers validation and save; it is hidden and never given a listener in
     * read-only mode.
     */
    @BindView(R.id.common_renter_company_basic_info_tv_next)
    public TextView mTvNext;


    /**
     * Record being edited: either the one passed in the intent or a new KhGtczr. Area codes are
     * written into it as soon as they are picked, and the text fields are written only on save.
     */
    public KhGtczr bean;
    /**
     * Shared ApplyModel instance that sends the save request.
     */
    public ApplyModel model;
    public AnimatorUtils animatorUtils;
    /**
     * Set to "" in init unless the intent asks for "select", which makes the form read-only.
     */
    public String mBusinessType;


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_common_renter_company;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("企业共借人");

        mBusinessType = this.getIntent().getStringExtra("BusinessTypeStatus");
        // Only the exact value "select" gives read-only mode; a missing or any other value gives
        // the editable form.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
            setClick();
        }

        mRlJbxx.setOnClickListener(this);
        mRlDzlxfs.setOnClickListener(this);
        mRlSrxx.setOnClickListener(this);
        mRlBzxx.setOnClickListener(this);

        model = ApplyModel.getInstance();
        animatorUtils = new AnimatorUtils();


        // A new empty bean is the default, so a save with no intent extra still has a target to
        // fill.
        bean = new KhGtczr();
        KhGtczr extraBean = (KhGtczr) this.getIntent().getSerializableExtra("gtczr");
        // When a record is passed in, it replaces the default and its values are copied into the
        // views.
        if (extraBean != null) {
            bean = extraBean;
            showData();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // 12045 is the request code passed when the area picker is launched in
                    // onClick, so this branch receives the picker's answer.
                    case 12045:
                        final Dictionary dpProvince = (Dictionary) data.getSerializableExtra("province");
                        final Dictionary dpCity = (Dictionary) data.getSerializableExtra("city");
                        final Dictionary dpArea = (Dictionary) data.getSerializableExtra("area");

                        // Each level's display name goes to its TextView and its code (getDataNo)
                        // goes to bean; all three levels are replaced together even if only one
                        // row was tapped.
                        mTvCompanyProvinces.setText(dpProvince.getDataName());
                        bean.setCompanyProvinces(dpProvince.getDataNo());
                        mTvCompanyCity.setText(dpCity.getDataName());
                        bean.setCompanyCity(dpCity.getDataNo());
                        mTvCompanyCounty.setText(dpArea.getDataName());
                        bean.setCompanyCounty(dpArea.getDataNo());
                        break;
                    case 10006:
                        break;
                }
                break;
        }
    }


    /**
     * Copies bean into the views; called from init only when a record was passed in.
     */
    public final void showData() {
        mEtName.setText(bean.getName());
        mEtOrganizationCode.setText(bean.getOrganizationCode());
        mEtBusinessNo.setText(bean.getBusinessNo());
        mELegalName.setText(bean.getLegalName());
        mEtLegalCertNo.setText(bean.getLegalCertNo());
        this.mTvCompanyProvinces.setText(bean.getCompanyProvincesName());
        this.mTvCompanyCity.setText(bean.getCompanyCityName());
        this.mTvCompanyCounty.setText(bean.getCompanyCountyName());
        mEtEnterpriseTel.setText(bean.getEnterpriseTel());
        mEtContactsMobile.setText(bean.getContactsMobile());
        mEtOperatingAddress.setText(bean.getOperatingAddress());
        mEtRegisteredAddress.setText(bean.getRegisteredAddress());
        mEtMailAddr.setText(bean.getMailAddr());
        mEtEnterpriseIncome.setText(bean.getEnterpriseIncome());
        // An empty or null remark shows as ""; otherwise each "^p" becomes a newline, e.g. "a^pb"
        // shows as two lines.
        this.mEtRemarks.setText(TextUtil.isEmpty(bean.getRemarks()) ? "" : bean.getRemarks().replace("^p", "\n"));
    }


    /**
     * Read-only mode: disables every text field, removes the scan icons from the layout and makes
     * the next button INVISIBLE, which keeps the space it takes in the layout.
     */
    public final void setNodeOck() {
        mEtName.setEnabled(false);
        mEtOrganizationCode.setEnabled(false);
        mEtBusinessNo.setEnabled(false);
        mELegalName.setEnabled(false);
        mEtLegalCertNo.setEnabled(false);
        mEtEnterpriseTel.setEnabled(false);
        mEtContactsMobile.setEnabled(false);
        mEtOperatingAddress.setEnabled(false);
        mEtRegisteredAddress.setEnabled(false);
        mEtMailAddr.setEnabled(false);
        mEtEnterpriseIncome.setEnabled(false);
        mEtRemarks.setEnabled(false);
        ivOrganizationCodeScan.setVisibility(View.GONE);
        ivLegalNameScan.setVisibility(View.GONE);
        mTvNext.setVisibility(View.INVISIBLE);
    }

    /**
     * Editable mode: registers the area rows, scan icons and next button; read-only mode skips
     * this call, so taps on them do nothing.
     */
    public final void setClick() {
        mLlCompanyProvinces.setOnClickListener(this);
        mLlCompanyCity.setOnClickListener(this);
        mLlCompanyCounty.setOnClickListener(this);
        ivOrganizationCodeScan.setOnClickListener(this);
        ivLegalNameScan.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks that come too quickly after the previous one are dropped, so a double tap cannot
        // toggle a section twice or send two saves.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.apply_common_renter_company_jbxx_rl:
                // If the content is showing, it is animated closed and the arrow shows "open";
                // otherwise it is made VISIBLE before the open animation runs and the arrow shows
                // "close".
                if (mLlJbxx.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(mLlJbxx);
                    mIvJbxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    mLlJbxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(mLlJbxx);
                    mIvJbxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.iv_apply_common_renter_company_organizationCode_scan://扫描组织机构代码证
            case R.id.iv_apply_common_renter_company_legalName_scan://扫描法人身份证
                break;
            case R.id.apply_common_renter_company_dzlxfs_rl:
                if (mLlDzlxfs.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(mLlDzlxfs);
                    mIvDzlxfs.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    mLlDzlxfs.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(mLlDzlxfs);
                    mIvDzlxfs.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            // All three area rows launch one picker that returns province, city and county at
            // once, handled under request code 12045 in onActivityResult.
            case R.id.apply_common_renter_company_companyProvinces_ll://省
            case R.id.apply_common_renter_company_companyCity_ll://市
            case R.id.apply_common_renter_company_companyCounty_ll://县
                CityAreaActivity.toCityAreaActivity(getActivity(), 12045, 2);
                break;
            case R.id.apply_common_renter_company_srxx_rl:
                if (mLlSrxx.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(mLlSrxx);
                    mIvSrxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    mLlSrxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(mLlSrxx);
                    mIvSrxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.apply_common_renter_company_bzxx_rl:
                if (mLlCloseBzxx.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(mLlCloseBzxx);
                    mIvBzxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    mLlCloseBzxx.setVisibility(View.VISIBLE);
                    animatorUtils.openHiddenView(mLlCloseBzxx);
                    mIvBzxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
                break;
            case R.id.common_renter_company_basic_info_tv_next:
                saveCustInfoPoxx();
                break;
        }
    }

    /**
     * Saves the form: it stops at the first failed check, fills bean from the views and sends it
     * under the key "saveColesseeInfo".
     */
    public final void saveCustInfoPoxx() {
        if (!checkData()) {
            return;
        }

        bean.setType("2");
        // Links the record to the current application number kept in UserSaveDataGlobal.
        bean.setApplyNo(UserSaveDataGlobal.getSqbh());
        //基本信息
        bean.setName(mEtName.getText().toString().trim());//姓名
        bean.setOrganizationCode(mEtOrganizationCode.getText().toString().trim());//组织机构代码证
        bean.setBusinessNo(mEtBusinessNo.getText().toString().trim());//营业执照编号
        bean.setLegalName(mELegalName.getText().toString().trim());//法定代表人
        bean.setLegalCertNo(mEtLegalCertNo.getText().toString().trim());//法人身份证号码
        bean.setEnterpriseTel(mEtEnterpriseTel.getText().toString().trim());//企业联系电话
        bean.setContactsMobile(mEtContactsMobile.getText().toString().trim());//联系人手机号
        bean.setMailAddr(mEtMailAddr.getText().toString().trim());//邮寄地址
        bean.setOperatingAddress(mEtOperatingAddress.getText().toString().trim());//经营地址
        bean.setRegisteredAddress(mEtRegisteredAddress.getText().toString().trim());//注册地址
        bean.setMailAddr(mEtMailAddr.getText().toString().trim());//邮寄地址


        bean.setEnterpriseIncome(mEtEnterpriseIncome.getText().toString().trim());//企业年收入
        bean.setRemarks(mEtRemarks.getText().toString().trim());//备注


        SaveBeanRequest requestParam = new SaveBeanRequest(bean);
        LogUtil.d("requestParam=" + requestParam.toString());
        // The callback ignores a null result; otherwise it casts the result to a boolean, where
        // only true closes the screen and false leaves the form open for another try.
        model.saveCustInfoData(this, "saveColesseeInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result == null) {
                    return;
                }
                boolean toResult = (boolean) result;
                if (toResult) {
                    finish();
                }
            }
        });
    }


    /*
         * 检验数据
         */
    public final boolean checkData() {

        // Checks the fields in a fixed order and stops at the first failure, so the user sees one
        // toast at a time. As used here, a false result from isNullCharTV means the field is
        // empty. Mail address, area and remarks are not checked.
        if (!ViewUtils.isNullCharTV(mEtName)) {
            showToast("姓名不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtOrganizationCode)) {
            showToast("组织机构代码证不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtBusinessNo)) {
            showToast("营业执照编号不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(mELegalName)) {
            showToast("法定代表人不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtLegalCertNo)) {
            showToast("法人身份证号码不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtEnterpriseTel)) {
            showToast("企业联系电话不能为空");
            return false;
        } else {
            // A filled-in phone number must also pass StringUtil.isPhone2 after trimming; the same
            // rule applies to the contact mobile below.
            if (!StringUtil.isPhone2(mEtEnterpriseTel.getText().toString().trim())) {
                showToast("企业联系电话不正确");
                return false;
            }
        }

        if (!ViewUtils.isNullCharTV(mEtContactsMobile)) {
            showToast("联系人手机号不能为空");
            return false;
        } else {
            if (!StringUtil.isPhone2(mEtContactsMobile.getText().toString().trim())) {
                showToast("联系人手机号不正确");
                return false;
            }
        }

        if (!ViewUtils.isNullCharTV(mEtRegisteredAddress)) {
            showToast("注册地址不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(mEtOperatingAddress)) {
            showToast("经营地址不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(mEtEnterpriseIncome)) {
            showToast("企业年收入不能为空");
            return false;
        }
        // Income is in units of ten thousand and may not exceed 500, compared as strings through
        // ExactComputationByLong: "500" passes, while "600" shows the toast and blocks the save.
        if (ViewUtils.isNullCharTV(mEtEnterpriseIncome)) {
            if (!ExactComputationByLong.compareLessEqual(mEtEnterpriseIncome.getText().toString().trim(), "500")) {
                showToast("企业年收入单位为万元,最大只能输入500");
                return false;
            }
        }


        return true;
    }
}
