/*
 * Runs a car-financing instalment calculator screen: the user picks a car model, enters price,
 * extra fees, down payment, balloon payment, loan amount, rate, term and repayment method, and
 * gets totals back from the server. Each money field's text watcher calls countValue with a code
 * for that field, which rederives the linked fields from the sum of price and extra fees. The
 * calculate button runs calculation, which calls checkData, then preData, posts the result and
 * fills the three result text views. Choosing a car in another screen returns through
 * onActivityResult, which fills the model labels and the price field.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CarYearlListActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinancingCalculatorBean;
import com.evtanor.car.entity.RepaymentListBean;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.listener.SoftKeyBoardListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered in init as both the click listener and the business-type radio listener, so onClick
 * and onCheckedChanged receive those events.
 */
public class FinancingCalculatorActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public TextView tvCxQuery;
    public LinearLayout llNewCar;
    public TextView tvCx;
    public TextView tvYear;
    public TextView tvKs;
    public TextView tvZdj;
    public LinearLayout llHkfs;
    public TextView tvHkfs;
    public EditText etSjll;
    public TextView tvSave;
    public EditText etDkqx;
    public EditText etCljg;
    /**
     * Stays null until a successful calculation response replaces it with the server's repayment
     * schedule.
     */
    public ArrayList<RepaymentListBean> repaymentList;
    public TextView tvHkze;
    public TextView tvLxze;
    public TextView tvSqyg;
    public EditText etSfbl;
    public EditText etSfje;


    public LinearLayout llFjje;
    public EditText etFjje;

    public LinearLayout llWf;
    public EditText etWfje;
    public EditText etWfbl;

    public EditText etDkje;
    public TextView tvNext;
    public RadioGroup rgYwlx;
    public RadioButton rgYwlx1;
    public RadioButton rgYwlx2;

    /**
     * Pairs of algorithm code and display name; the dialog shows the names, and preData maps the
     * chosen name back to its code.
     */
    public List<Dictionary> algorithmTypeDictionary = new ArrayList<>();
    public LinearLayout llJg;
    /**
     * These two codes are the values preData can send as the algorithm type.
     */
    public String ALGORITHMTYPE_EQUALRENTAL = "equalrental";
    public String ALGORITHMTYPE_EQUALPRINCIPAL = "equalprincipal";

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_financing_calculator;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("分期计算器");

        algorithmTypeDictionary.add(new Dictionary(ALGORITHMTYPE_EQUALRENTAL, "等额本息"));
        algorithmTypeDictionary.add(new Dictionary(ALGORITHMTYPE_EQUALPRINCIPAL, "等额本金"));

        // The shared save button is relabelled as the calculate action, and onClick routes its
        // click to calculation.
        tvSave.setText("计算");
        tvNext.setVisibility(View.GONE);
        tvCx.setOnClickListener(this);
        tvCxQuery.setOnClickListener(this);
        llHkfs.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rgYwlx.setOnCheckedChangeListener(this);
        addEditChangeListener();
        // Hiding the second business type leaves the first radio button as the only one a user can
        // pick.
        rgYwlx2.setVisibility(View.GONE);
        setSoftKeyBoardListener();
    }

    /**
     * Wraps each money input in a MoneyTextWatcher and passes countValue the field's code: 0 for
     * price and extra fees, 1 down amount, 2 down ratio, 3 balloon amount, 4 balloon ratio, 5 loan
     * amount.
     */
    public final void addEditChangeListener() {
        MoneyTextWatcher.MoneyAfterTextChanged etCljgMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etCljg.toString().trim().length() > 0) {
                    countValue(0);
                }
            }
        };
        etCljg.addTextChangedListener(new MoneyTextWatcher(etCljg, etCljgMoney));
        MoneyTextWatcher.MoneyAfterTextChanged etFjjeMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etFjje.toString().trim().length() > 0) {
                    countValue(0);
                }
            }
        };
        etFjje.addTextChangedListener(new MoneyTextWatcher(etFjje, etFjjeMoney));
        MoneyTextWatcher.MoneyAfterTextChanged etSfjeMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etSfje.toString().trim().length() > 0) {
                    countValue(1);
                }
            }
        };
        etSfje.addTextChangedListener(new MoneyTextWatcher(etSfje, etSfjeMoney));
        MoneyTextWatcher.MoneyAfterTextChanged etSfblMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etSfbl.toString().trim().length() > 0) {
                    countValue(2);
                }
            }
        };
        etSfbl.addTextChangedListener(new MoneyTextWatcher(etSfbl, etSfblMoney));
        MoneyTextWatcher.MoneyAfterTextChanged etWfjeMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etWfje.toString().trim().length() > 0) {
                    countValue(3);
                }
            }
        };
        etWfje.addTextChangedListener(new MoneyTextWatcher(etWfje, etWfjeMoney));
        MoneyTextWatcher.MoneyAfterTextChanged etWfblMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etWfbl.toString().trim().length() > 0) {
                    countValue(4);
                }
            }
        };
        etWfbl.addTextChangedListener(new MoneyTextWatcher(etWfbl, etWfblMoney));
        MoneyTextWatcher.MoneyAfterTextChanged etDkjeMoney = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (etDkje.toString().trim().length() > 0) {
                    countValue(5);
                }
            }
        };
        etDkje.addTextChangedListener(new MoneyTextWatcher(etDkje, etDkjeMoney));
    }

    /**
     *
     * @param type  0   车辆价格或加装费用变动
                    1   首付金额
                    2   首付比例
                    3   尾付金额
                    4   尾付比例
                    5   分期金额
     */
    public final void countValue(int type) {
        // The financed base is the car price plus extra fees, both with thousands separators
        // removed before adding.
        String clje = ExactComputationByLong.add(StringUtil.removeComma(etCljg.getText().toString().trim()),StringUtil.removeComma(etFjje.getText().toString().trim()));
        String countAmount ;
        // Nothing is recalculated unless that base compares greater than zero, so clearing the
        // price leaves the other fields as they are.
        if(!ExactComputationByLong.compareGreaterThan(clje,"0")){
            return;
        }
        // setText on the other watched fields below does not re-enter countValue: MoneyTextWatcher
        // skips callbacks raised while one is running.
        switch (type){
            // Price or fees changed: if a down ratio is present, the down amount is recomputed
            // from it, then the loan amount becomes base minus down amount; with base 200,000 and
            // ratio 30, down is 60,000 and loan 140,000.
            case 0:
                if(ViewUtils.isNullNumCharET(etSfbl)){
                    if(ViewUtils.isNullNumCharET(etSfbl)){
                        double sfbl = Double.parseDouble(etSfbl.getText().toString().trim());
                        // Ratios are percentages, so anything above 100 clears both down fields
                        // instead of producing a down amount larger than the base.
                        if(sfbl<=100){
                            countAmount = countAmt(sfbl,clje);
                            etSfje.setText(StringUtil.addComma(countAmount));
                        }else {
                            showToast("比例不能大于100%");
                            etSfbl.setText("");
                            etSfje.setText("");
                        }
                    }
                    // The loan amount is read back from etSfje after it was written above, so it
                    // uses the formatted value with commas stripped.
                    String wj = ExactComputationByLong.subtract(clje,StringUtil.removeComma(etSfje.getText().toString().trim()));
                    etDkje.setText(StringUtil.addComma(wj));
                }
                break;
            // Down amount entered: a value no larger than the base sets the ratio to down divided
            // by base and the loan to base minus down; a larger value shows a toast and clears
            // both down fields.
            case 1:
                if(ViewUtils.isNullNumCharET(etSfje)){
                    if(ExactComputationByLong.compareGreaterEqual(clje,StringUtil.removeComma(etSfje.getText().toString().trim()))){
                        String sfblstr = ExactComputationByLong.divide(StringUtil.removeComma(etSfje.getText().toString().trim()),clje);
                        etSfbl.setText(sfblstr);
                        String wjStr = ExactComputationByLong.subtract(clje,StringUtil.removeComma(etSfje.getText().toString().trim()));
                        etDkje.setText(StringUtil.addComma(wjStr));
                    }else {
                        showToast("首付金额不能大于车辆价格");
                        etSfbl.setText("");
                        etSfje.setText("");
                    }
                }
                break;
            // Down ratio entered: the down amount comes from countAmt, and the loan amount is then
            // base minus that amount, as in case 0.
            case 2:
                if(ViewUtils.isNullNumCharET(etSfbl)){
                    double sfbl = Double.parseDouble(etSfbl.getText().toString().trim());
                    if(sfbl<=100){
                        countAmount = countAmt(sfbl, clje);
                        etSfje.setText(StringUtil.addComma(countAmount));
                        String wjStr = ExactComputationByLong.subtract(clje,StringUtil.removeComma(etSfje.getText().toString().trim()));
                        etDkje.setText(StringUtil.addComma(wjStr));
                    }else {
                        showToast("比例不能大于100%");
                        etSfbl.setText("");
                        etSfje.setText("");
                    }
                }
                break;
            // Balloon amount entered: only the balloon ratio is updated from amount divided by
            // base; the loan amount is left as is.
            case 3:
                if(ViewUtils.isNullNumCharET(etWfje)){
                    if(ExactComputationByLong.compareGreaterEqual(clje,StringUtil.removeComma(etWfje.getText().toString().trim()))){
                        String wfblstr = ExactComputationByLong.divide(StringUtil.removeComma(etWfje.getText().toString().trim()),clje);
                        etWfbl.setText(wfblstr);
                    }else {
                        showToast("尾付金额不能大于车辆价格");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                }
                break;
            // Balloon ratio entered: the balloon amount comes from countAmt; above 100 both
            // balloon fields are cleared.
            case 4:
                if(ViewUtils.isNullNumCharET(etWfbl)){
                    double sfbl = Double.parseDouble(etWfbl.getText().toString().trim());
                    if(sfbl<=100){
                        countAmount = countAmt(sfbl, clje);
                        etWfje.setText(StringUtil.addComma(countAmount));
                    }else {
                        showToast("比例不能大于100%");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                }
                break;
            // Loan amount entered: a loan above the base is rejected and cleared; otherwise the
            // down amount becomes base minus loan and the down ratio is derived from that down
            // amount.
            case 5:
                if(ViewUtils.isNullNumCharET(etDkje)){
                    if(!ExactComputationByLong.compareGreaterEqual(clje,StringUtil.removeComma(etDkje.getText().toString().trim()))){
                        showToast("分期金额不能大于车辆价格");
                        etDkje.setText("");
                        return;
                    }
                    countAmount = ExactComputationByLong.subtract(clje,StringUtil.removeComma(etDkje.getText().toString().trim()));
                    etSfje.setText(countAmount);
                    if(ViewUtils.isNullNumCharET(etSfje)){
                        if(ExactComputationByLong.compareGreaterEqual(clje,StringUtil.removeComma(etSfje.getText().toString().trim()))){
                            String wfblstr = ExactComputationByLong.divide(StringUtil.removeComma(etSfje.getText().toString().trim()),clje);
                            etSfbl.setText(wfblstr);
                        }else {
                            showToast("首付金额不能大于车辆价格");
                            etSfbl.setText("");
                            etSfje.setText("");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Turns a percentage into a fraction and multiplies it by the base as strings with
     * ExactComputationByLong.
     */
    public final String countAmt(double sfbl, String clje) {
        DecimalFormat df= new DecimalFormat("0.0000");
        double bl=sfbl/100;
        // The fraction is rounded to four decimals before multiplying, so 33.33333 percent becomes
        // 0.3333 and the amount is 0.3333 times the base.
        bl= Double.parseDouble(df.format(bl));
        return ExactComputationByLong.multiply(String.valueOf(bl),String.valueOf(clje));
    }

    /**
     * Sends nothing when validation fails; otherwise posts the form from preData and updates the
     * result views only when the response code equals the string compared below.
     */
    public final void calculation() {
        //提交数据校验
        if (!checkData()) {
            return;
        }
        //转换提交数据
        FinanceCommitBean financeCommitBean = preData();
        BaseRequest<FinanceCommitBean> baseRequest = new BaseRequest(financeCommitBean);
        CommModel.postDataByJson(getActivity(), "apply/product/getArbitraryRepaymentPlan", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<FinancingCalculatorBean>>() {
            @Override
            public void onSuccess(BaseResponse<FinancingCalculatorBean> response) {
                if ("0000".equals(response.code)) {
                    FinancingCalculatorBean data = response.data;
                    //还款明细
                    repaymentList = data.getRepaymentList();
                    tvHkze.setText(StringUtil.addComma(data.getTotalRent()));
                    tvLxze.setText(StringUtil.addComma(data.getTotalInterest()));
                    // The first-period figure is read from the first schedule entry, so the
                    // callback needs the server to return at least one entry.
                    tvSqyg.setText(StringUtil.addComma(repaymentList.get(0).getYueGong()+""));
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 提交数据校验
     */
    public final boolean checkData() {
        // The car model is required only while the first business type is checked.
        if (rgYwlx1.isChecked() && !(ViewUtils.isNullCharTV(tvCx))) {
            showToast("车型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etCljg)) {
            showToast("车辆价格不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHkfs)) {
            showToast("还款方式不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSjll)) {
            showToast("实际利率不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etDkqx)) {
            showToast("分期期限不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSfbl)) {
            showToast("首付比例不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSfje)) {
            showToast("首付金额不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etDkje)) {
            showToast("分期金额不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10053:
                Dictionary carModel = (Dictionary) data.getSerializableExtra("carModel");
                Dictionary carStyle = (Dictionary) data.getSerializableExtra("carStyle");
                String modelYear = data.getStringExtra("modelYear");
                tvCx.setText(carModel.getDataName());
                tvYear.setText(modelYear);
                tvKs.setText(carStyle.getDataName());
                // The style's temp value is shown as the guide price and also copied into the car
                // price field, so the selected car's price becomes the base for countValue.
                tvZdj.setText(StringUtil.addComma(carStyle.getTemp()));
                etCljg.setText(StringUtil.addComma(carStyle.getTemp()));
                break;

        }
    }

    /**
     * 数据封装，用于解析提交
     */
    public final FinanceCommitBean preData() {
        FinanceCommitBean commitData = new FinanceCommitBean();
        // 还款方式：所选名称对应的算法代码
        for (Dictionary d : algorithmTypeDictionary) {
            // If the displayed method matches no dictionary name, the algorithm type is left
            // unset.
            if (d.getDataName().equals(tvHkfs.getText().toString())) commitData.setAlgorithmType(d.getDataNo());
        }
        commitData.setLoanAmt(StringUtil.removeComma(etDkje.getText().toString().trim()));
        commitData.setLoanTerm(etDkqx.getText().toString().trim());
        commitData.setCustRate(etSjll.getText().toString().trim());
        // The same entered rate is sent as both the customer rate and the settle rate.
        commitData.setSettleRate(etSjll.getText().toString().trim());
        return commitData;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_financing_calculator_cx_query:
            case R.id.tv_financing_calculator_cx:
                String type = "";
                // The car list opens for new cars when the first business type is checked, and for
                // used cars otherwise.
                if (rgYwlx1.isChecked()) {
                    type = "newCar";
                } else {
                    type = "oldCar";
                }
                CarYearlListActivity.toActivityForResult(getActivity(), type, "", 2);
                break;
            case R.id.tv_report_save:
                calculation();
                break;
            case R.id.ll_financing_calculator_hkfs:
                // The dialog starts from the currently displayed method and writes the chosen name
                // back into tvHkfs, which preData later maps to a code.
                new DictionaryDialog(getActivity(), "还款方式", tvHkfs.getText().toString(), 2, algorithmTypeDictionary, new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvHkfs.setText(dictionary.getDataName());
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rg_financing_calculator_business_type_ywlx) {
            if (R.id.rb_financing_calculator_business_type_ywlx_1 == group.getCheckedRadioButtonId()) {
                llNewCar.setVisibility(View.VISIBLE);
            } else if (R.id.rb_financing_calculator_business_type_ywlx_2 == group.getCheckedRadioButtonId()) {
                llNewCar.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置键盘显示隐藏监听
     */
    public final void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        //设置SoftKeyBoardListener
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (etCljg.isFocused() || etFjje.isFocused() || etSjll.isFocused() || etDkqx.isFocused() || etSfbl.isFocused()
                        || etSfje.isFocused() || etWfbl.isFocused() || etWfje.isFocused() || etDkje.isFocused()
                        ) {
                    // The container is made focusable, also in touch mode, first because Android
                    // ignores focus requests on views that cannot take focus.
                    llJg.setFocusable(true);
                    llJg.setFocusableInTouchMode(true);
                    llJg.requestFocus();
                    llJg.requestFocusFromTouch();
                }
            }
        });
    }
}
