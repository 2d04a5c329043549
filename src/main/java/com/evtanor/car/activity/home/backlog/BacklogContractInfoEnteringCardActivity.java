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
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.Hkkxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for the repayment card (还款卡) of the current application. It loads any saved record into
 * the fields and saves the edited values back. The card number goes to the debit card number or the
 * credit card number, depending on the account type.
 */
public class BacklogContractInfoEnteringCardActivity extends BaseActivity {
    public LinearLayout llZhlx;//账户类型
    public TextView tvZhlx;
    public EditText etKhm;//开户名
    public EditText etZjhm;//证件号码
    public EditText etHkyh;//还款银行
    public EditText etKhwd;//开户网点
    public EditText etKh;//卡号
    public TextView mTvNext;

    public HomeModel model;

    public Hkkxx bean;

    /**
     * Does nothing when activity is null.
     */
    public static void toBacklogContractInfoEnteringCardActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, BacklogContractInfoEnteringCardActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void init() {
        setTitle("还款卡信息");
        model = HomeModel.getInstance();
        llZhlx = findViewById(R.id.backlog_repayment_card_ahkrkzhlx_ll);
        tvZhlx = findViewById(R.id.backlog_repayment_card_ahkrkzhlx_tv);
        etKhm = findViewById(R.id.backlog_repayment_card_ahkrkhm_et);
        etZjhm = findViewById(R.id.backlog_repayment_card_idNumber_et);
        etHkyh = findViewById(R.id.backlog_repayment_card_hkyh_et);
        etKhwd = findViewById(R.id.backlog_repayment_card_khwd_et);
        etKh = findViewById(R.id.backlog_repayment_card_kh_et);
        mTvNext = findViewById(R.id.backlog_contract_info_entering_card_tv_next);
        // Starts with an empty record, so the account type choice and preData have a target even
        // when the load returns nothing.
        bean = new Hkkxx();
        llZhlx.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        getContractInfoItem();
    }

    public final void showData() {
        tvZhlx.setText(bean.getCardAccountTypeName());
        etKhm.setText(bean.getDebitCardName());
        etZjhm.setText(bean.getCertNo());
        etHkyh.setText(bean.getRepaymentBankName());
        etKhwd.setText(bean.getNetworkName());
        etKh.setText("02".equals(bean.getCardAccountType()) ? bean.getRepaymentNo() : bean.getBankNo());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_contract_info_entering_card;
    }

    /**
     * Loads the saved repayment card for UserSaveDataGlobal.getSqbh(). A null result keeps the
     * empty bean and leaves the form untouched.
     */
    public final void getContractInfoItem() {
        BaseRequest baseRequest = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogContractInfoEnteringCardData(getActivity(), "getPaymentCardInfo", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    bean = (Hkkxx) object;
                    showData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.backlog_repayment_card_ahkrkzhlx_ll) {
            // 账户类型（01：借记卡 02贷记卡）
            List<Dictionary> list = new ArrayList<>();
            list.add(new Dictionary("01", "借记卡"));
            list.add(new Dictionary("02", "贷记卡"));
            new DictionaryDialog(getActivity(), "账户类型", tvZhlx.getText().toString(), 2, list, new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvZhlx.setText(dictionary.getDataName());
                    bean.setCardAccountType(dictionary.getDataNo());
                    bean.setCardAccountTypeName(dictionary.getDataName());
                }
            }).show();
        } else if (id == R.id.backlog_contract_info_entering_card_tv_next) {
            submit();
        }
    }

    /**
     * 检查数据
     */
    public final boolean checkData() {
        // Checks run in form order and stop at the first failure. The branch is optional.
        if (!ViewUtils.isNullCharTV(tvZhlx)) {
            showToast("账户类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etKhm)) {
            showToast("开户名不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etZjhm)) {
            showToast("证件号码不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etHkyh)) {
            showToast("还款银行不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etKh)) {
            showToast("卡号不能为空");
            return false;
        }
        return true;
    }

    /**
     * 预处理数据
     */
    public final void preData() {
        // The account type was stored when it was picked.
        bean.setDebitCardName(etKhm.getText().toString().trim());
        bean.setCertNo(etZjhm.getText().toString().trim());
        bean.setRepaymentBankName(etHkyh.getText().toString().trim());
        bean.setNetworkName(etKhwd.getText().toString().trim());
        if ("02".equals(bean.getCardAccountType())) {
            bean.setRepaymentNo(etKh.getText().toString().trim());
        } else {
            bean.setBankNo(etKh.getText().toString().trim());
        }
    }

    /**
     * 提交
     */
    public final void submit() {
        if (!checkData()) {
            return;
        }
        preData();
        SaveBeanRequest request = new SaveBeanRequest(bean);
        model.saveItem(getActivity(), "savePaymentCardInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // The screen closes only on a true result.
                if (object != null && (boolean) object) {
                    finish();
                }
            }
        });
    }
}
