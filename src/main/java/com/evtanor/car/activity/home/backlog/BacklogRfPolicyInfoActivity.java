/*
 * Shows and saves one insurance policy record of the kind given by the "bxlx" extra.
 * toBacklogRfPolicyInfoActivity starts the screen, and init loads the record for that kind and the
 * current application number ("getInsuranceInfo"). The callback replaces mBdxx and fills the views
 * through showData. Picking an insurer fetches the company list on every tap and shows it in a
 * DictionaryDialog. Picking the effective date also sets the expiry date one year later. Saving
 * validates the fields, copies the typed text and the kind into mBdxx, sends "saveInsuranceInfo",
 * and closes the screen when the answer is true.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DbBdxx;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.BacklogDictionaryBean;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BacklogRfPolicyInfoActivity extends BaseActivity {
    public LinearLayout llAcbgs;
    public TextView tvAcbgs;
    public EditText etAcbfgsid;
    public EditText etAbdh;
    public EditText etFbdje;
    public LinearLayout llDbdqsr;
    public TextView tvDbdqsr;
    public TextView tvDbdsxr;

    public TextView mTvSave;
    private HomeModel model;
    private int bxlx;//险种类型 1为交强险 2为商业险

    /**
     * Record shared by loading, the pickers and saving. It starts empty, so choices still have
     * somewhere to go when the fetch returns null.
     */
    private DbBdxx mBdxx;

    /**
     * A null activity does nothing. The "bxlx" key must match the one init reads.
     */
    public static void toBacklogRfPolicyInfoActivity(Activity activity, int bxlx) {
        if (activity != null) {
            Intent mIntent = new Intent(activity, BacklogRfPolicyInfoActivity.class);
            mIntent.putExtra("bxlx", bxlx);
            activity.startActivity(mIntent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_rf_policy_info;
    }

    @Override
    public void init() {
        // A missing extra falls back to 1.
        bxlx = getIntent().getIntExtra("bxlx", 1);
        mBdxx = new DbBdxx();
        // Only 1 gives the first title; any other value, not just 2, gives the second.
        setTitle(bxlx == 1 ? "保单信息(交强险)" : "保单信息(商业险)");
        model = HomeModel.getInstance();
        llAcbgs.setOnClickListener(this);
        llDbdqsr.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        getBdxx(bxlx);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.backlog_rf_policy_acbgs_ll:
                getInsureCompany();
                break;
            case R.id.backlog_rf_dbdqsr_ll:
                // The date handler rejects a time that DateUtil.isOutnumberNow flags, showing a
                // toast and storing nothing. Otherwise it stores the effective day and an expiry
                // day produced by DateUtil.addOneYear, on both the labels and mBdxx.
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        if (DateUtil.isOutnumberNow(time)) {
                            showToast("商业险保单生效日不能大于当前日期");
                        } else {
                            tvDbdqsr.setText(time);
                            mBdxx.setEffectiveDay(time);
                            tvDbdsxr.setText(DateUtil.addOneYear(time));
                            mBdxx.setFailureDay(DateUtil.addOneYear(time));
                        }
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvDbdqsr.getText().toString(), false);
                timeSelector.show();
                break;

            case R.id.backlog_rf_policy_info_save:
                submitBdxx();
                break;
        }
    }

    /**
     * Displays the company name only. The company code stays on mBdxx and is sent back unchanged
     * unless a new insurer is picked.
     */
    private void showData() {
        tvAcbgs.setText(mBdxx.getCompanyName());
        etAcbfgsid.setText(mBdxx.getBranchCompanyName());
        etAbdh.setText(mBdxx.getSingleNumber());
        etFbdje.setText(mBdxx.getCommercialRisk());
        tvDbdqsr.setText(mBdxx.getEffectiveDay());
        tvDbdsxr.setText(mBdxx.getFailureDay());
    }

    /**
     * Writes bxlx as text, for example 2 becomes "2", so the saved record carries the kind this
     * screen was opened for. The company and the dates are already on mBdxx.
     */
    private void preData() {
        mBdxx.setType(String.valueOf(bxlx));
        mBdxx.setBranchCompanyName(etAcbfgsid.getText().toString());
        mBdxx.setSingleNumber(etAbdh.getText().toString());
        mBdxx.setCommercialRisk(etFbdje.getText().toString());
    }

    /**
     * Checks insurer, policy number, amount, effective date and expiry date in that order, and
     * stops at the first blank one with its toast. The branch company field is not checked, so it
     * may be saved empty.
     */
    private boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvAcbgs)) {
            showToast("保险公司不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etAbdh)) {
            showToast("保单号不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFbdje)) {
            showToast("保险金额不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvDbdqsr)) {
            showToast("保险保单生效日不能为空！");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvDbdsxr)) {
            showToast("保险保单失效日不能为空！");
            return false;
        }
        return true;
    }

    /**
     * Calls the server on every tap instead of caching the list. A null result opens no dialog.
     */
    private void getInsureCompany() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogDictionaryDate(getActivity(), "getInsurerCompany", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                if (status != null) {
                    List<BacklogDictionaryBean.BacklogDictionary.Datas> list = (List<BacklogDictionaryBean.BacklogDictionary.Datas>) status;
                    List<Dictionary> dictionaries = new ArrayList<Dictionary>();
                    // Maps each entry to a Dictionary of (company id, company name), so the dialog
                    // returns the id as getDataNo and the name as getDataName.
                    for (BacklogDictionaryBean.BacklogDictionary.Datas d : list) {
                        dictionaries.add(new Dictionary(d.getCompanyId(), d.getCompanyName()));
                    }
                    DictionaryDialog dictionaryDialog = new DictionaryDialog(getActivity(), "保险公司", tvAcbgs.getText().toString(), 2, dictionaries, new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvAcbgs.setText(dictionary.getDataName());
                            mBdxx.setCompany(dictionary.getDataNo());
                            mBdxx.setCompanyName(dictionary.getDataName());
                        }
                    });
                    dictionaryDialog.show();
                }
            }
        });
    }

    /**
     * The request carries both the policy kind and the application number, so each kind loads its
     * own record for the same application.
     */
    private void getBdxx(int bxlx) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(bxlx));
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest request = new BaseRequest(map, true);
        model.getBacklogRfPolicyInfoData(getActivity(), "getInsuranceInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                if (status != null) {
                    DbBdxx dbBdxx = (DbBdxx) status;
                    if (dbBdxx != null) {
                        mBdxx = dbBdxx;
                        showData();
                    }
                }
            }
        });
    }

    /**
     * Validation runs before preData, so a rejected tap leaves mBdxx without the typed text.
     */
    private void submitBdxx() {
        if (!checkData())
            return;
        preData();
        SaveBeanRequest request = new SaveBeanRequest<DbBdxx>(mBdxx);
        model.saveItem(getActivity(), "saveInsuranceInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                // Only a true status closes the screen; null or false keeps it open for another
                // try.
                if (status != null && (boolean) status) {
                    finish();
                }
            }
        });
    }
}
