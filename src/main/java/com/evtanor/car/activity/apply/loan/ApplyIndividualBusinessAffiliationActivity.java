/*
 * Lets the user view and edit the name and code of a contract's affiliated unit, then save them.
 * init reads the application number from the "sqbh" extra and requests the contract from
 * "apply/contract/entry/info"; showData fills both inputs when the reply arrives. The save and
 * next buttons both go through checkData and preData and then post the whole contract to
 * "apply/contract/save" with flag "temp". Next also passes the intent's LoanStateBean, which picks
 * the following screen before this one finishes. The input and button fields are filled in by
 * ApplyIndividualBusinessAffiliationActivity_ViewBinding.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 个体工商挂靠信息
 */
public class ApplyIndividualBusinessAffiliationActivity extends BaseActivity {

    public EditText etGtgshmc;
    public EditText etTyshxydm;
    public TextView tvSave;

    /**
     * Application number from the "sqbh" extra; sent both when loading and when saving.
     */
    public String applyNo;
    /**
     * Contract loaded by getInfo; null until that request succeeds, and saveInfo does nothing
     * while it is null.
     */
    public ContractInfo bean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_individual_business_affiliation;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("个体工商挂靠");
        applyNo = getIntent().getStringExtra("sqbh");
        // The request is asynchronous, so the inputs stay empty until showData runs in the
        // callback.
        getInfo(); //获取信息
        LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra("LoanStateBean");
        // When IsAttachedInfoState is "1", AttachedInfoState decides the buttons, e.g. "0" shows
        // next and hides save; otherwise "1" is passed, showing save and hiding next.
        if ("1".equals(loanStateBean.getIsAttachedInfoState())) {
            setBtnVisibility(loanStateBean.getAttachedInfoState());
        } else {
            setBtnVisibility("1");
        }
        // This runs after setBtnVisibility so the save button stays hidden in select mode.
        if ("select".equals(getBusinessType())) {
            setNodeOck();
        }
    }

    /**
     * Disables both inputs and hides save; the next button's visibility is left as
     * setBtnVisibility set it.
     */
    public final void setNodeOck() {
        etGtgshmc.setEnabled(false);
        etTyshxydm.setEnabled(false);
        tvSave.setVisibility(View.GONE);
    }

    public final void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", map, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                // "0000" is the success code; any other code only shows the server message and
                // leaves bean unchanged.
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
     * Reads the affiliated unit from the loaded contract and copies its name and code into the two
     * inputs.
     */
    public final void showData() {
        ContractInfo.AffiliatedUnitBean affiliatedUnit = bean.getAffiliatedUnit();
        etGtgshmc.setText(affiliatedUnit.getAffiliatedName());
        etTyshxydm.setText(affiliatedUnit.getSocUniCrtCode());
    }

    /**
     * Save passes null, so no navigation follows; next passes the intent's LoanStateBean, which
     * drives the follow-up screen.
     */
    public void onViewClicked(View view) {
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_individual_business_affiliation_save) {
            saveInfo(null);
        } else if (id == R.id.tv_individual_business_affiliation_next) {
            saveInfo((LoanStateBean) getSerializableExtra("LoanStateBean"));
        }
    }

    public final void saveInfo(LoanStateBean loanStateBean) {
        if (bean == null) {
            return;
        }
        if (!checkData()) {
            return;
        }
        // Copies the inputs into bean only after validation passes, so rejected input never
        // reaches the contract object.
        preData();

        bean.setApplyNo(applyNo);
        bean.setFlag("temp");
        BaseRequest req = new BaseRequest(bean);
        req.toString();
        LogUtil.d("req=" + req.toString());
        CommModel.postDataByJson(getActivity(), "apply/contract/save", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                if ("0000".equals(response.code)) {
                    // Only the next path has a state bean; its IsAttachedInfoState "1" leads to
                    // FinancingItemsActivity, any other value to ApplyCertificateRenewalActivity,
                    // both using the number from UserSaveDataGlobal rather than applyNo.
                    if (loanStateBean != null) {
                        if ("1".equals(loanStateBean.getIsAttachedInfoState())) {
                            FinancingItemsActivity.toActivity(getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean);
                        } else {
                            ApplyCertificateRenewalActivity.toActivity(getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean);
                        }
                    }
                    showToast(response.msg);
                    // Both paths close this screen after a successful save.
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Writes the untrimmed input text into the existing affiliated-unit object and sets that same
     * object back on the contract.
     */
    public final void preData() {
        ContractInfo.AffiliatedUnitBean affiliatedUnit = bean.getAffiliatedUnit();
        affiliatedUnit.setAffiliatedName(etGtgshmc.getText().toString());
        affiliatedUnit.setSocUniCrtCode(etTyshxydm.getText().toString());

        bean.setAffiliatedUnit(affiliatedUnit);
    }

    /**
     * Checks in order and stops at the first failure: name present, name free of the three company
     * suffixes, then code present; a false result from isNullCharTV counts as empty.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(etGtgshmc)) {
            showToast("个体工商户名称不能为空！");
            return false;
        }
        String name = etGtgshmc.getText().toString().trim();
        // Tested on the trimmed name, e.g. "张三有限责任公司" is rejected while "张三商店" passes.
        if (name.contains("有限公司") || name.contains("有限责任公司") || name.contains("股份有限公司")) {
            showLongToast("个体工商挂靠名称包含“有限公司、有限责任公司、股份有限公司“文字时不符合挂靠要求”");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etTyshxydm)) {
            showToast("统一社会信用代码不能为空！");
            return false;
        }
        return true;
    }

    /**
     * "0" shows next and hides save; any other value, including null, shows save and hides next.
     */
    public final void setBtnVisibility(String flag) {
        if ("0".equals(flag)) {
            findViewById(R.id.tv_individual_business_affiliation_save).setVisibility(View.GONE);
            findViewById(R.id.tv_individual_business_affiliation_next).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_individual_business_affiliation_save).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_individual_business_affiliation_next).setVisibility(View.GONE);
        }
    }
}
