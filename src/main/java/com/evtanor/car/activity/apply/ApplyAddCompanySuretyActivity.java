/*
 * Shows a form for a company guarantor held in a KhDbrxx and works in two modes, chosen in init
 * from the "BusinessTypeStatus" extra. "select" makes the form read-only, and any other value
 * makes it editable with a working next button. An existing record from the "dbr" extra is copied
 * into the views by showData. Picker results, from the credit dictionary dialog and from
 * CityAreaActivity through onActivityResult, write codes into mKhDbrxx at once, while typed text
 * is copied only in saveCustInfoDbrxx after checkData passes. Section headers collapse and expand
 * their content through AnimatorUtils.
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

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhDbrxx;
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
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;

/**
 * 功能描述：企业担保人信息页面
 *
 */

public class ApplyAddCompanySuretyActivity extends BaseActivity{

    public EditText etQymc;
    public EditText etYyzzbh;
    public EditText etFddbr;
    public EditText etFrsfzhm;
    //担保企业法人征信
    public TextView tvDbqyfrzczx;
    public EditText etTyshxydm;
    //企业所在省
    public TextView tvQyszsf;

    //企业所在市
    public TextView tvQyszcs;

    public TextView tvQyszqx;
    public EditText etJydz;
    public EditText etQylxdh;
    public EditText etQylxr;
    public EditText etQylxsj;
    public EditText etYjdz;
    public EditText etQynsr;
    public EditTextInScrollView etRemark;
    public TextView tvNext;
    public LinearLayout mLlJbxx;
    public RelativeLayout mRlJbxx;
    public ImageView mIvJbxx;
    public LinearLayout mLlDbrsrxx;
    public RelativeLayout mRlDbrsrxx;
    public ImageView mIvDbrsrxx;
    public LinearLayout mLlLxfs;
    public RelativeLayout mRlLxfs;
    public ImageView mIvLxfs;
    public RelativeLayout mRlBzxx;
    public ImageView mIvBzxx;
    public RelativeLayout mRlCloseBzxx;
    public ImageView ivQymcScan;
    public ImageView ivFddbrScan;

    /**
     * Either "select" or the empty string after init; onViewClicked checks it to ignore picker
     * taps in read-only mode.
     */
    public String mBusinessType;
    /**
     * Plays the open and close animations for the four collapsible sections.
     */
    public AnimatorUtils animatorUtils;
    /**
     * Dictionary picker for the legal-person credit field, created in init after showData.
     */
    public DictionaryRequestListDialog dialog;
    /**
     * Record being edited. It starts as a new KhDbrxx and is replaced by the intent's "dbr" extra
     * when present, so the save sends the same object that was shown.
     */
    public KhDbrxx mKhDbrxx;
    public ApplyModel model;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_add_company_surety;
    }

    @Override
    public void init() {
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Only the exact string "select" turns on read-only mode; a missing extra takes the else
        // branch and becomes "".
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            // In read-only mode setClick is skipped, so tvNext gets no listener besides being
            // hidden.
            setNodeOck();
        } else {
            mBusinessType = "";
            setClick();
        }
        // The section headers stay clickable in both modes, so a read-only record can still be
        // expanded and collapsed.
        mRlJbxx.setOnClickListener(this);
        mRlDbrsrxx.setOnClickListener(this);
        mRlLxfs.setOnClickListener(this);
        mRlBzxx.setOnClickListener(this);
        setTitle("企业担保人");
        mKhDbrxx = new KhDbrxx();
        KhDbrxx dbr = (KhDbrxx) getIntent().getSerializableExtra("dbr");
        // showData runs only for a passed-in record; a new record keeps the layout's empty views.
        if (null != dbr) {
            mKhDbrxx = dbr;
            showData();
        }
        // These are assigned after showData, which does not use them.
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        animatorUtils = new AnimatorUtils();


    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, or with any code other than RESULT_OK, are ignored, so a cancelled
        // area picker leaves earlier values in place.
        if (data == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 10006 is accepted but changes nothing.
            case 10006:
                break;
            // The area picker returns three Dictionary extras. Names go to the labels, and the
            // getDataNo codes go into mKhDbrxx, which is how the address reaches the save request
            // without being read back from the views.
            case 11065://企业所在地
                Dictionary province = (Dictionary) data.getSerializableExtra("province");
                Dictionary city = (Dictionary) data.getSerializableExtra("city");
                Dictionary area = (Dictionary) data.getSerializableExtra("area");
                tvQyszsf.setText(province.getDataName());
                tvQyszcs.setText(city.getDataName());
                tvQyszqx.setText(area.getDataName());
                mKhDbrxx.setCompanyProvinces(province.getDataNo());
                mKhDbrxx.setCompanyCity(city.getDataNo());
                mKhDbrxx.setCompanyCounty(area.getDataNo());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if( DisplayUtil.isFastDoubleClick() ) { //防止重复点击
            return;
        }
        int id = v.getId();
        // Each header toggles its section. A visible section is animated closed and shows the open
        // icon; a hidden one is made visible first, then animated open with the close icon. The
        // notes header toggles mRlCloseBzxx rather than a LinearLayout.
        if (id == R.id.rl_apply_add_company_surety_jbxx) {
            if (mLlJbxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlJbxx);
                mIvJbxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlJbxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlJbxx);
                mIvJbxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.rl_apply_add_company_surety_dbrsrxx) {
            if (mLlDbrsrxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlDbrsrxx);
                mIvDbrsrxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlDbrsrxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlDbrsrxx);
                mIvDbrsrxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.rl_apply_add_company_surety_lxfs) {
            if (mLlLxfs.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlLxfs);
                mIvLxfs.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlLxfs.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlLxfs);
                mIvLxfs.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.rl_apply_add_company_surety_bzxx) {
            if (mRlCloseBzxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mRlCloseBzxx);
                mIvBzxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mRlCloseBzxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mRlCloseBzxx);
                mIvBzxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (id == R.id.apply_add_company_surety_tv_next) {//保存请求
            saveCustInfoDbrxx();
        }
    }

    /**
     * Handles the scan icons, the credit field and the three address fields. It returns at once in
     * read-only mode and, like onClick, drops rapid repeat taps.
     */
    public void onViewClicked(View view) {
        if ("select".equals(mBusinessType)) {
            return;
        }
        if( DisplayUtil.isFastDoubleClick() ) { //防止重复点击
            return;
        }
        int i = view.getId();
        // Taps on either scan icon are consumed with no action.
        if (i == R.id.iv_apply_add_company_surety_qymc_scan
                || i == R.id.iv_apply_add_company_surety_scan) {
            //扫描按钮不做处理

        } else if (i == R.id.ll_apply_add_company_surety_dbqyfrzczx) {
            // Opens the dialog with "1000005", the title text and the name currently shown. The
            // callback stores the chosen name in the label and its code through
            // setLegalselfCredit.
            dialog.queryDataDic("1000005", "担保企业法人自查征信", tvDbqyfrzczx.getText().toString(),
                    new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dict) {
                            tvDbqyfrzczx.setText(dict.getDataName());
                            mKhDbrxx.setLegalselfCredit(dict.getDataNo());
                        }
                    });

        } else if (i == R.id.ll_apply_add_company_surety_qyszsf
                || i == R.id.ll_apply_add_company_surety_qyszcs
                || i == R.id.ll_apply_add_company_surety_qyszqx) {
            // Any of the three address fields opens the same picker with request code 11065, which
            // onActivityResult matches.
            CityAreaActivity.toCityAreaActivity(getActivity(), 11065, 2);
        }
    }

    /**
     * 检查输入的值
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharET(etQymc)) {
            showToast("企业名称不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharET(etYyzzbh)) {
            showToast("营业执照编号不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFddbr)) {
            showToast("法定代表人不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFrsfzhm)) {
            showToast("法人身份证号码不能为空");
            return false;
        }
        // Reached only after the emptiness check passes, so the ID validator always receives the
        // field's trimmed text.
        if (!StringUtil.isIdCardNumber(etFrsfzhm.getText().toString().trim())) {
            showToast("法人身份证号码不正确");
            return false;
        }
        //担保企业法人自查征信
        if (!ViewUtils.isNullCharTV(tvDbqyfrzczx)) {
            showToast("担保企业法人自查征信不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etTyshxydm)) {
            showToast("统一征信代码不能为空");
            return false;
        }

        if (ViewUtils.isNullCharTV(etQylxdh)&&!StringUtil.isPhone2(etQylxdh.getText().toString().trim())) {
            showToast("企业联系电话不正确");
            return false;
        }

        if (ViewUtils.isNullCharTV(etQylxsj)&&!StringUtil.isMobileNumber(etQylxsj.getText().toString().trim())) {
            showToast("企业联系手机不正确");
            return false;
        }
        // The income text is compared with "500" through ExactComputationByLong.compareLessEqual.
        // Per the toast, the unit is ten thousand yuan with a cap of 500, so an entry of 600 is
        // meant to be refused and 500 kept.
        if (ViewUtils.isNullCharTV(etQynsr)&& !ExactComputationByLong.compareLessEqual(etQynsr.getText().toString().trim(),"500")) {
            showToast("企业年收入单位为万元,最大只能输入500");
            return false;
        }

        return true;
    }


    /**
     * When checkData fails, nothing is written to mKhDbrxx and no request is sent.
     */
    public final void saveCustInfoDbrxx() {

        if (!checkData()) { //判断数据是否录入完整
            return;
        }

        // The type "2" is set on the record and also passed as the first SaveBeanRequest argument.
        mKhDbrxx.setType("2");
        // Typed text is copied untrimmed, except the remark, which is trimmed; the address and
        // credit codes were already set by their pickers.
        mKhDbrxx.setCompanyName(etQymc.getText().toString());
        mKhDbrxx.setBusinessNo(etYyzzbh.getText().toString());
        mKhDbrxx.setLegalName(etFddbr.getText().toString());
        mKhDbrxx.setLegalCertNo(etFrsfzhm.getText().toString());
        mKhDbrxx.setOrganizationCode(etTyshxydm.getText().toString());
        mKhDbrxx.setOperatingAddress(etJydz.getText().toString());
        mKhDbrxx.setEnterpriseTel(etQylxdh.getText().toString());
        mKhDbrxx.setContactsName(etQylxr.getText().toString());
        mKhDbrxx.setContactsMobile(etQylxsj.getText().toString());
        mKhDbrxx.setMailAddr(etYjdz.getText().toString());
        mKhDbrxx.setEnterpriseIncome(etQynsr.getText().toString());
        mKhDbrxx.setRemarks(etRemark.getText().toString().trim());

        SaveBeanRequest saveBeanRequest = new SaveBeanRequest("2", mKhDbrxx);
        LogUtil.d("requestParam=" + saveBeanRequest.toString());
        // "saveBondsmanInfo" is passed to ApplyModel with the request. The screen closes only on a
        // non-null true result; otherwise the form stays open with its input.
        model.saveCustInfoData(this, "saveBondsmanInfo", saveBeanRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    boolean b = (boolean) object;
                    if (b) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Copies every stored value into the views, and the three area names fall back to "" when
     * TextUtil.isEmpty reports them empty.
     */
    public final void showData() {
        etQymc.setText(mKhDbrxx.getCompanyName());
        etYyzzbh.setText(mKhDbrxx.getBusinessNo());
        etFddbr.setText(mKhDbrxx.getLegalName());
        etFrsfzhm.setText(mKhDbrxx.getLegalCertNo());
        tvDbqyfrzczx.setText(mKhDbrxx.getLegalselfCreditName());
        etTyshxydm.setText(mKhDbrxx.getOrganizationCode());
        tvQyszsf.setText(TextUtil.isEmpty(mKhDbrxx.getCompanyProvincesName()) ? "" : mKhDbrxx.getCompanyProvincesName());
        tvQyszcs.setText(TextUtil.isEmpty(mKhDbrxx.getCompanyCityName()) ? "" : mKhDbrxx.getCompanyCityName());
        tvQyszqx.setText(TextUtil.isEmpty(mKhDbrxx.getCompanyCountyName()) ? "" : mKhDbrxx.getCompanyCountyName());
        etJydz.setText(mKhDbrxx.getOperatingAddress());
        etQylxdh.setText(mKhDbrxx.getEnterpriseTel());
        etQylxr.setText(mKhDbrxx.getContactsName());
        etQylxsj.setText(mKhDbrxx.getContactsMobile());
        etYjdz.setText(mKhDbrxx.getMailAddr());
        etQynsr.setText(mKhDbrxx.getEnterpriseIncome());
        // Stored remarks use "^p" for line breaks, so "a^pb" is shown as two lines.
        etRemark.setText(TextUtil.isEmpty(mKhDbrxx.getRemarks()) ? "" : mKhDbrxx.getRemarks().replace("^p", "\n"));
    }

    /**
     * Read-only mode hides both scan icons and the next button and disables every text field. The
     * picker rows stay enabled, but onViewClicked ignores them in this mode.
     */
    public final void setNodeOck() {
        ivQymcScan.setVisibility(View.GONE);
        ivFddbrScan.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        etQymc.setEnabled(false);
        etYyzzbh.setEnabled(false);
        etFddbr.setEnabled(false);
        etFrsfzhm.setEnabled(false);
        etTyshxydm.setEnabled(false);
        etJydz.setEnabled(false);
        etQylxdh.setEnabled(false);
        etQylxr.setEnabled(false);
        etQylxsj.setEnabled(false);
        etYjdz.setEnabled(false);
        etQynsr.setEnabled(false);
        etRemark.setEnabled(false);
    }

    /**
     * Called only in editable mode, giving tvNext its click listener so onClick can start the
     * save.
     */
    public final void setClick() {
        tvNext.setOnClickListener(this);
    }
}
