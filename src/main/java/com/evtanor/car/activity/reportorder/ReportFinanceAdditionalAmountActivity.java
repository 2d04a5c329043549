/*
 * Hosts the additional-loan (附加贷) screen of the order report flow: it collects the itemised
 * additional amount, the down-payment and tail-payment splits, the loan term and the per-subsidy
 * discount amounts, then hands a FinanceCommitBean back to the calling fragment. A fragment starts
 * it through toActivityForResult, and init reads those extras, wires listeners and calls showData
 * to fill the item list and total. Edits to the items or to the total run countValue, which keeps
 * ratio, amount and loan fields consistent with the total. Leaving a subsidy field asks the server
 * for the customer rate through getCustRate. Saving runs checkData, countData and preData in that
 * order, then returns the result and finishes.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.ReportFinanceAddAmtFjjeAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CustRateBean;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.fragment.reportorder.ReportFinanceFragment;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.ReportFinanceCarDiscountDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报单模块-附加贷
 */
public class ReportFinanceAdditionalAmountActivity extends BaseActivity {

    /**
     * List of additional-amount items; showData gives it a ReportFinanceAddAmtFjjeAdapter whose
     * callback rewrites the total below.
     */
    public RecyclerView rvFjjeAddLayout;
    public LinearLayout llDifferentFjjetx;
    public LinearLayout llFjjetxAddLayout;
    public LinearLayout llFjjetx;

    /**
     * Total additional amount (zj in the calculations); init disables it, so it changes only
     * through the item adapter callback or code in this class.
     */
    public EditText etFjjeCountSum;
    public EditText etSfbl;
    public EditText etSfje;
    public EditText etWfbl;
    public EditText etWfje;
    public EditText etDkje;
    public EditText etDkqx;
    public TextView tvFjjetxZgtx;
    public LinearLayout llWf;
    public EditText etFjjetxKhll;
    public ImageView ivFjjetxEdit;
    public LinearLayout llFjjetxKhll;
    public TextView tvAdditionalHint;

    /**
     * One EditText per selected subsidy, rebuilt by setFinancingCstxProduct; getCustRate, preData
     * and setDeductionDiscountData pair entry i here with entry i of fjjetxList, so both lists
     * must keep the same order and length.
     */
    public List<EditText> etFjjetxList;

    public ViewTools viewTools;

    /**
     * init sets this to true before any read, so the saved bean and subsidy list from the intent
     * are used and showData takes its saved-data branch.
     */
    public boolean isSave;
    public String addProductId;
    public DictionaryBean dictionaryBean;
    /**
     * Saved additional-amount data from the intent; showData reads its item list to restore the
     * items and the total.
     */
    public FinanceCommitBean fjjjeBean;
    /**
     * Subsidy entries matching the subsidy input fields; replaced wholesale by
     * setFinancingCstxProduct and returned with the result on save.
     */
    public List<DiscountListBean> fjjetxList;
    public ReportFinanceAddAmtFjjeAdapter adapter;
    public ProductDetailBean bean;
    /**
     * Request body for the additional-amount hint; when it is null, getAdditionAmtHint sends
     * nothing.
     */
    public HashMap<String, String> reqHintBody;

    /**
     * settleRate and addPointValue are passed as they stand into the customer-rate request and the
     * commit bean.
     */
    public String settleRate;
    public double addPointValue;
    public TextView tvSave;
    public String mBusinessType;//业务状态，"select" 时只可查看


    /**
     * 跳转页面
     *
     * @param context
     * @param isSave            是否是保存的数据
     * @param dictionaryBean    字典list
     * @param addProductId      id
     * @param fjjjeBean         附加贷基本信息
     * @param fjjetxList        附加贷补贴明细
     * @param bean              详情数据
     * @param reqHintBody       请求附加金额提示信息值
     * @param mBusinessTypeStatus 业务状态
     */
    public static void toActivityForResult(ReportFinanceFragment context, boolean isSave, DictionaryBean dictionaryBean,
                                           String addProductId, FinanceCommitBean fjjjeBean,
                                           List<DiscountListBean> fjjetxList, ProductDetailBean bean,
                                           HashMap<String, String> reqHintBody, String mBusinessTypeStatus) {
        // The fragment starts the activity, so the result with request code 12100 goes to that
        // fragment; the subsidy list is cast to Serializable, so a list type that is not
        // serializable fails here with a ClassCastException.
        Intent intent = new Intent(context.getActivity(), ReportFinanceAdditionalAmountActivity.class);
        intent.putExtra("isSave", isSave);
        intent.putExtra("dictionaryBean", dictionaryBean);
        intent.putExtra("addProductId", addProductId);
        intent.putExtra("fjjjeBean", fjjjeBean);
        intent.putExtra("fjjetxList", (Serializable) fjjetxList);
        intent.putExtra("bean", bean);
        intent.putExtra("reqHintBody", reqHintBody);
        intent.putExtra("BusinessTypeStatus", mBusinessTypeStatus);
        context.startActivityForResult(intent, 12100);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_finance_additional_amount;
    }

    /**
     * Reads every extra, then picks view-only mode ("select") or edit mode; edit mode adds the
     * total watcher before showData runs, so the total that showData restores already starts a
     * recalculation.
     */
    @Override
    public void init() {
        isSave = true;
        addProductId = getIntent().getStringExtra("addProductId");
        dictionaryBean = (DictionaryBean) getIntent().getSerializableExtra("dictionaryBean");
        if (isSave) {
            fjjjeBean = (FinanceCommitBean) getIntent().getSerializableExtra("fjjjeBean");
            fjjetxList = (List<DiscountListBean>) getIntent().getSerializableExtra("fjjetxList");
        } else {
            fjjjeBean = new FinanceCommitBean();
            fjjetxList = new ArrayList<>();
        }
        bean = (ProductDetailBean) getIntent().getSerializableExtra("bean");
        reqHintBody = (HashMap<String, String>) getIntent().getSerializableExtra("reqHintBody");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            // View-only mode disables inputs and hides the save button, and it skips both the
            // listeners and the hint request.
            setNodeOck();
        } else {

            tvSave.setVisibility(View.VISIBLE);
            tvSave.setOnClickListener(this);
            addEditChangeListener();
            // Fires an asynchronous request; the hint view is filled later, once the response
            // arrives.
            getAdditionAmtHint();
        }
        setTitle("附加贷");

        viewTools = new ViewTools(getActivity());
        // Must exist before any subsidy fields are built or read, since setFinancingCstxProduct
        // clears it and getCustRate and checkData read its size.
        etFjjetxList = new ArrayList<>();

        etFjjeCountSum.setEnabled(false);
        rvFjjeAddLayout.setLayoutManager(new LinearLayoutManager(this));

        showData();
    }

    /**
     * 总额数据计算
     */
    public final void addEditChangeListener() {
        // Each change to the total, including the ones made by showData and the adapter callback,
        // runs countValue(0) so the down-payment, tail and loan fields follow the new total.
        MoneyTextWatcher.MoneyAfterTextChanged mdAfterTextChanged = new MoneyTextWatcher.MoneyAfterTextChanged() {

            @Override
            public void afterTextChanged(Editable s) {
                if (etFjjeCountSum.toString().trim().length() > 0) {
                    countValue(0);
                }
            }
        };
        etFjjeCountSum.addTextChangedListener(new MoneyTextWatcher(etFjjeCountSum, mdAfterTextChanged));
    }

    /**
     * Only called with a field whose change should trigger a recalculation; with isCheck true it
     * first needs the total to pass ViewUtils.isNullCharTV, and countValue runs only when the
     * given field has trimmed text.
     */
    public final void checkCountValue(boolean isCheck, EditText et, int type) {
        if (isCheck && !ViewUtils.isNullCharTV(etFjjeCountSum)) {
            return;
        }
        if (et.getText().toString().trim().length() > 0) {
            countValue(type);
        }
    }

    /**
     * Recomputes the related fields from one source field chosen by type: 0 the total, 1
     * down-payment amount, 2 down-payment ratio, 3 tail amount, 4 tail ratio, 5 loan amount.
     * Ratios are percentages, so a value above 100 clears the pair and shows a toast. Example with
     * total 10000 and down-payment ratio 20: countAmt gives a down payment of 2000 and the loan
     * amount becomes 10000 − 2000 = 8000.
     */
    public final void countValue(int type) {
        String zj = etFjjeCountSum.getText().toString().trim();

        // A total that is empty, zero or negative stops every case, so no field is derived from a
        // missing base.
        if (!ExactComputationByLong.compareGreaterThan(zj, "0")) {//总额有值才能填写
            return;
        }
        switch (type) {
            case 0:
                // 首付比例
                if (ViewUtils.isNullCharET(etSfbl)) {
                    double val1 = StringUtil.str2Double(etSfbl.getText().toString().trim());
                    if (val1 <= 100) {
                        // 首付金额
                        etSfje.setText(countAmt(val1, zj, 2));
                    } else {
                        showToast("比例不能大于100%");
                        etSfbl.setText("");
                        etSfje.setText("");
                    }

                    // 尾款额
                    if ("1".equals(bean.getAddProductInfo().getIsTail())) {
                        if (ViewUtils.isNullCharET(etWfbl) && ViewUtils.isNullCharET(etWfje)) {
                            if (ExactComputationByLong.compareGreaterEqual(zj, etWfje.getText().toString().trim())) {
                                String sfbStr = ExactComputationByLong.divide(etWfje.getText().toString().trim(), zj);
                                etWfbl.setText(sfbStr);
                            } else {
                                showToast("尾付金额不能大于附加金额");
                                etWfbl.setText("");
                                etWfje.setText("");
                            }
                            if (ViewUtils.isNullCharET(etWfbl)) {
                                double val2 = Double.parseDouble(etWfbl.getText().toString().trim());
                                if (val2 <= 100) {
                                    // 尾付额
                                    etWfje.setText(countAmt(val2, zj));
                                } else {
                                    showToast("比例不能大于100%");
                                    etWfbl.setText("");
                                    etWfje.setText("");
                                }
                            }
                        }
                    }

                    // 贷款金额
                    etDkje.setText(ExactComputationByLong.subtract(zj, etSfje.getText().toString().trim()));
                }
                break;
            case 1:
                if (ViewUtils.isNullCharET(etSfje)) {
                    if (ExactComputationByLong.compareGreaterEqual(zj, etSfje.getText().toString().trim())) {
                        // The down-payment ratio is derived as amount ÷ total, passing 1 as the
                        // third argument; the loan amount is then total minus down payment.
                        String sfb = ExactComputationByLong.divide(etSfje.getText().toString().trim(), zj, 1);
                        etSfbl.setText(sfb);
                        // 贷款金额
                        etDkje.setText(ExactComputationByLong.subtract(zj, etSfje.getText().toString().trim()));
                    } else {
                        showToast("首付金额不能大于附加金额");
                        etSfbl.setText("");
                        etSfje.setText("");
                        etDkje.setText("");
                    }

                }
                break;
            case 2:
                // 首付额
                if (ViewUtils.isNullCharET(etSfbl)) {
                    double val1 = Double.parseDouble(etSfbl.getText().toString().trim());
                    if (val1 <= 100) {
                        etSfje.setText(countAmt(val1, zj, 2));
                        // 贷款金额
                        etDkje.setText(ExactComputationByLong.subtract(zj, etSfje.getText().toString().trim()));
                    } else {
                        showToast("比例不能大于100%");
                        etSfbl.setText("");
                        etSfje.setText("");
                        etDkje.setText("");
                    }
                }
                break;
            case 3:
                if (ViewUtils.isNullCharET(etWfje)) {
                    if (ExactComputationByLong.compareGreaterEqual(zj, etWfje.getText().toString().trim())) {
                        // Unlike case 1, this divide call passes no third argument.
                        String sfbStr = ExactComputationByLong.divide(etWfje.getText().toString().trim(), zj);
                        etWfbl.setText(sfbStr);
                    } else {
                        showToast("尾付金额不能大于附加金额");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                }
                break;
            case 4:
                // 尾款比例
                if (ViewUtils.isNullCharET(etWfbl)) {
                    double val2 = Double.parseDouble(etWfbl.getText().toString().trim());
                    if (val2 <= 100) {
                        // 尾款额
                        etWfje.setText(countAmt(val2, zj));
                    } else {
                        showToast("比例不能大于100%");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                }
                break;
            case 5:
                // 附加金额 - 贷款金额 = 首付金额
                String zfjeDkje = etDkje.getText().toString().trim();
                if (!ViewUtils.isNullCharET(etDkje)) {
                    zfjeDkje = "0";
                }
                // 贷款金额不小于附加金额 给提示且首付比例首付金额贷款金额置空
                if (ExactComputationByLong.compareGreaterEqual(zfjeDkje, zj)) {
                    showToast("分期金额不能大于附加金额");
                    etSfbl.setText("");
                    etSfje.setText("");
                    etDkje.setText("");
                } else {
                    etSfje.setText(ExactComputationByLong.subtract(zj, zfjeDkje));
                    // 首付不为空，且首付不大于总额才走
                    if (ViewUtils.isNullCharET(etSfje)) {
                        if (ExactComputationByLong.compareGreaterEqual(zj, etSfje.getText().toString().trim())) {
                            String sfb = ExactComputationByLong.divide(etSfje.getText().toString().trim(), zj, 1);
                            etSfbl.setText(sfb);
                        } else {
                            showToast("首付金额不能大于附加金额");
                            etSfbl.setText("");
                            etSfje.setText("");
                            etDkje.setText("");
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Run just before preData on save, so the committed loan amount is always the current total
     * minus the current down-payment amount.
     */
    public final void countData() {
        String zj = etFjjeCountSum.getText().toString().trim();
        if (bean.getAddProductInfo() != null && bean.getAddProductInfo().getExtrasInfo() != null) {
            "1".equals(bean.getAddProductInfo().getExtrasInfo().getIsProduct());
        }
        etDkje.setText(ExactComputationByLong.subtract(zj, etSfje.getText().toString().trim()));
    }

    /**
     * Checks run only when the product's extras report isProduct "1"; otherwise the method returns
     * true at once. The first failing check shows its toast and returns false, in this order:
     * total not zero, down-payment ratio present and at least the product minimum, down-payment
     * amount present, tail fields when isTail is "1", term within the product bounds, loan amount,
     * subsidy fields, customer rate.
     */
    public final boolean checkData() {
        if (bean.getAddProductInfo() != null && bean.getAddProductInfo().getExtrasInfo() != null) {
            if ("1".equals(bean.getAddProductInfo().getExtrasInfo().getIsProduct())) {
                if (ExactComputationByLong.compareEqual(etFjjeCountSum.getText().toString().trim(), "0")) {
                    showToast("附加金额不能为0");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(etSfbl)) {
                    showToast("首付比例不能为空");
                    return false;
                }
                if (ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), bean.getAddProductInfo().getDetailInfo().getDownPayRatioMin())) {
                    showToast("首付比例最低为" + bean.getAddProductInfo().getDetailInfo().getDownPayRatioMin() + "%");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(etSfje)) {
                    showToast("首付金额不能为空");
                    return false;
                }
                if ("1".equals(bean.getAddProductInfo().getIsTail())) {
                    if (!ViewUtils.isNullCharTV(etWfbl)) {
                        showToast("尾付比例不能为空");
                        return false;
                    }
                    if (!ViewUtils.isNullCharTV(etWfje)) {
                        showToast("尾付金额不能为空");
                        return false;
                    }
                    //  0-尾款比例  1-尾付额
                    if ("0".equals(bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getIntervalSelectionFinalPayment())) {
                        if (ExactComputationByLong.compareLessThan(etWfbl.getText().toString().trim(), bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getFromBalancePaymentInterval())) {
                            showToast("尾付比例请输入" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getFromBalancePaymentInterval() +
                                    "---" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getEndBalancePaymentRange() + "之间的值");
                            return false;
                        }
                        if (ExactComputationByLong.compareGreaterThan(etWfbl.getText().toString().trim(), bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getEndBalancePaymentRange())) {
                            showToast("尾付比例请输入" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getFromBalancePaymentInterval() +
                                    "---" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getEndBalancePaymentRange() + "之间的值");
                            return false;
                        }
                    } else if ("1".equals(bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getIntervalSelectionFinalPayment())) {
                        if (ExactComputationByLong.compareLessThan(etWfje.getText().toString().trim(), bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getFromBalancePaymentInterval())) {
                            showToast("尾付金额请输入" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getFromBalancePaymentInterval() +
                                    "---" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getEndBalancePaymentRange() + "之间的值");
                            return false;
                        }
                        if (ExactComputationByLong.compareGreaterThan(etWfje.getText().toString().trim(), bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getEndBalancePaymentRange())) {
                            showToast("尾付金额请输入" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getFromBalancePaymentInterval() +
                                    "---" + bean.getAddProductInfo().getRepaymentData().getRepaymentMethods().getEndBalancePaymentRange() + "之间的值");
                            return false;
                        }
                    }


                }
                if (!ViewUtils.isNullCharTV(etDkqx)) {
                    showToast("分期期限不能为空");
                    return false;
                }
                if (ExactComputationByLong.compareLessThan(etDkqx.getText().toString().trim(), bean.getAddProductInfo().getDetailInfo().getLoanPeriodMin())) {
                    showToast("分期期限请输入" + bean.getAddProductInfo().getDetailInfo().getLoanPeriodMin() + "---" + bean.getAddProductInfo().getDetailInfo().getLoanPeriodMax() + "之间的值");
                    return false;
                }
                if (ExactComputationByLong.compareGreaterThan(etDkqx.getText().toString().trim(), bean.getAddProductInfo().getDetailInfo().getLoanPeriodMax())) {
                    showToast("分期期限请输入" + bean.getAddProductInfo().getDetailInfo().getLoanPeriodMin() + "---" + bean.getAddProductInfo().getDetailInfo().getLoanPeriodMax() + "之间的值");
                    return false;
                }
                if (!ViewUtils.isNullCharTV(etDkje)) {
                    showToast("分期金额不能为空");
                    return false;
                }
                // Discount option "2" requires at least one subsidy input field, that is, at least
                // one selected subsidy.
                if ("2".equals(bean.getAddProductInfo().getDiscountOption())) {
                    if (etFjjetxList.size() == 0) {
                        showToast("附加金额贴息至少要录入一条数据");
                        return false;
                    }
                }
                if (!ViewUtils.isNullCharTV(etFjjetxKhll)) {
                    showToast("客户利率不能为空");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Requests the customer rate for the current term, loan amount and subsidies; it silently does
     * nothing unless the term and loan amount pass the ViewUtils check and at least one subsidy
     * field exists with every subsidy field non-empty.
     */
    public final void getCustRate() {
        Map<String, String> params = new HashMap<>();
        params.put("id", bean.getAddProductInfo().getBaseInfo().getId());
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        params.put("settleRate", settleRate);
        params.put("costType", "02");

        if (!ViewUtils.isNullCharET(etDkqx)) {
            return;
        }

        if (!ViewUtils.isNullCharET(etDkje)) {
            return;
        }

        if (etFjjetxList.size() == 0) {
            return;
        }
        for (int i = 0; i < etFjjetxList.size(); i++) {
            if (TextUtil.isEmpty(etFjjetxList.get(i).getText().toString().trim())) {
                return;
            }
        }

        params.put("loanTerm", etDkqx.getText().toString().trim());
        params.put("loanAmt", etDkje.getText().toString().trim());
        // discountAmt is the exact sum of all subsidy fields from countSum, for example 300 + 200
        // = "500".
        params.put("discountAmt", countSum(etFjjetxList));

        BaseRequest baseBean = new BaseRequest((Object) params);
        // Copies each field's text into the matching subsidy bean by index before the beans are
        // serialised into discountList.
        for (int i = 0; i < fjjetxList.size(); i++) {
            fjjetxList.get(i).setDiscountAmt(etFjjetxList.get(i).getText().toString().trim());
        }
        baseBean.putJsonArray("discountList", JsonUtil.toJsonArr(fjjetxList));
        CommModel.postDataByJson(getActivity(), "apply/product/getCustRate", baseBean, new RetrofitClient.ResponseCallBack<BaseResponse<CustRateBean>>() {
            @Override
            public void onSuccess(BaseResponse<CustRateBean> response) {
                // On code "0000" the returned rate fills the rate field and each returned subsidy
                // amount is written back by id; any other code clears the rate and shows the
                // server message.
                if ("0000".equals(response.code)) {
                    etFjjetxKhll.setText(response.data.getCustRate());
                    List<DiscountListBean> discountList = response.data.getDiscountList();
                    for (int i = 0; i < discountList.size(); i++) {
                        DiscountListBean bean = discountList.get(i);
                        // Writing these amounts through setText does not move focus, so it does
                        // not start another getCustRate request.
                        setDeductionDiscountData(bean.getId(), bean.getDiscountAmt());
                    }
                } else {
                    etFjjetxKhll.setText("");
                    showToast(response.msg);
                }
            }
        });
    }


    /**
     * 根据选中的补贴方生成贴息数据
     */
    public final void setFinancingCstxList(List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> subsidyList) {

        // Only subsidies marked selected in the dialog become DiscountListBean entries, each with
        // an empty amount, so every entry gets a field and the index pairing holds.
        List<DiscountListBean> list = new ArrayList<>();
        for (int i = 0; i < subsidyList.size(); i++) {
            if (subsidyList.get(i).isSelect()) {
                DiscountListBean bean = new DiscountListBean();

                bean.setDiscountId(subsidyList.get(i).getSubsidySide());
                bean.setId(subsidyList.get(i).getId());
                bean.setDiscountParty(subsidyList.get(i).getSubsidyName());
                bean.setDiscountAmt("");
                bean.setSelect(true);

                list.add(bean);
            }
        }
        setFinancingCstxProduct(list);
    }

    /**
     * 生成贴息金额输入项
     */
    public final void setFinancingCstxProduct(List<DiscountListBean> fjjetxList) {
        // Replaces the subsidy list and rebuilds all input fields from scratch, so earlier fields
        // and their listeners are dropped.
        this.fjjetxList = fjjetxList;
        llFjjetxAddLayout.removeAllViews();
        etFjjetxList.clear();

        // Passed to ViewTools.setEdittextItem as its second argument; it turns false for every
        // field in view-only mode.
        boolean isShow = true;
        for (DiscountListBean bean : fjjetxList) {
            if (bean.isSelect()) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    isShow = false;
                }
                EditText financingNameCET = viewTools.setEdittextItem(llFjjetxAddLayout, isShow, false,
                        ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId()),
                        bean.getDiscountAmt(), 0, true);
                etFjjetxList.add(financingNameCET);
            }
        }
        addEtFjjetxListChangeListener();
    }

    /**
     * Attaches listeners to the fields that exist right now, so it has to run after each rebuild,
     * which setFinancingCstxProduct does.
     */
    public final void addEtFjjetxListChangeListener() {
        for (int i = 0; i < etFjjetxList.size(); i++) {
            etFjjetxList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (mBusinessType != null && "select".equals(mBusinessType))
                        return;
                    // These guards end the method whatever the text is; typing itself does not
                    // trigger a rate request.
                    if (TextUtil.isEmpty(editable.toString())) {
                        return;
                    }
                    if (ExactComputationByLong.compareEqual(editable.toString(), "0")) {
                        return;
                    }
                }
            });
            // A subsidy field losing focus is what triggers getCustRate, outside view-only mode.
            etFjjetxList.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (mBusinessType != null && "select".equals(mBusinessType))
                        return;
                    if (b) {
                        return;
                    } else {
                        getCustRate();
                    }
                }
            });
        }
    }

    /**
     * Converts a percentage into an amount of the total, with a scale of 4 passed to the multiply.
     */
    public final String countAmt(double val, String zje) {
        return countAmt(val, zje, 4);
    }

    public final String countAmt(double val, String zje, int roundType) {
        // The ratio is first rounded to four decimals by DecimalFormat (half-even by default).
        // Example: 33.33333 becomes 0.333333, then "0.3333", so 10000 gives 3333 rather than
        // 3333.333.
        DecimalFormat df = new DecimalFormat("0.0000");
        double b = val / 100;
        String n = df.format(b);
        double v1 = Double.parseDouble(n);
        return ExactComputationByLong.multiply(String.valueOf(v1), String.valueOf(zje), roundType);
    }

    /**
     * 附加金额合计，有子项时累加子项金额
     */
    public final String countFjjeSum(List<FinanceItemListBean> list) {
        // A null list counts as "0", which is how showData's restore works when the saved bean has
        // no items.
        if (list == null) {
            return "0";
        }
        String countStr = "0";
        for (int j = 0; j < list.size(); j++) {
            // An item with children adds only its children's amounts and ignores its own. Example:
            // A with children 100 and 200 plus B at 50 gives "350".
            if (list.get(j).getSonList() != null && list.get(j).getSonList().size() > 0) {
                for (int k = 0; k < list.get(j).getSonList().size(); k++) {
                    countStr = ExactComputationByLong.add(countStr, list.get(j).getSonList().get(k).getFinanceItemAmt());
                }
            } else {
                countStr = ExactComputationByLong.add(countStr, list.get(j).getFinanceItemAmt());
            }
        }
        return countStr;
    }

    /**
     * 获取补贴总额
     *
     * @param list
     * @return
     */
    public final String countSum(List<EditText> list) {
        // Adds the trimmed text of each field exactly through ExactComputationByLong; an empty
        // list gives "0".
        String countStr = "0";
        for (int i = 0; i < list.size(); i++) {
            countStr = ExactComputationByLong.add(countStr, list.get(i).getText().toString().trim());
        }
        return countStr;
    }

    /**
     * 展示数据
     */
    public final void showData() {
        // Builds the item rows: saved items when present, otherwise one row per product item with
        // amount "0".
        List<FinanceItemListBean> itemlist = new ArrayList<>();
        // 获取附加金额提交信息
        if (isSave) {
            itemlist = fjjjeBean.getItemsList();
            if (itemlist == null || itemlist.size() == 0) {
                itemlist = new ArrayList<>();
                if (bean.getAddProductInfo() != null) {
                    List<ProductDetailBean.ProductInfoBean.ItemListBean> itemList = bean.getAddProductInfo().getItemList();
                    for (int i = 0; i < itemList.size(); i++) {
                        FinanceItemListBean itemBean = new FinanceItemListBean();
                        itemBean.setFinanceItemName(itemList.get(i).getExtrasProjectName());
                        itemBean.setFinanceItemCode(itemList.get(i).getExtrasProjectNo());
                        itemBean.setFinanceItemAmt("0");
                        itemlist.add(itemBean);
                    }
                }
            }
        } else {
            List<ProductDetailBean.ProductInfoBean.ItemListBean> arrayList = bean.getAddProductInfo().getItemList();
            for (int j = 0; j < arrayList.size(); j++) {
                FinanceItemListBean itemBean = new FinanceItemListBean();
                itemBean.setFinanceItemName(arrayList.get(j).getExtrasProjectName());
                itemBean.setFinanceItemCode(arrayList.get(j).getExtrasProjectNo());
                itemBean.setFinanceItemAmt("0");
                itemlist.add(itemBean);
            }
        }


        // 附加金额合计
        if (isSave) {
            // Setting the total here also fires the watcher that init added in edit mode, which
            // runs countValue(0).
            etFjjeCountSum.setText(countFjjeSum(fjjjeBean.getItemsList()));
        }
        // The adapter is created only when there is at least one item row; otherwise it stays null
        // and preData commits an empty item list.
        llDifferentFjjetx.setVisibility(View.GONE);
        if (itemlist != null && itemlist.size() > 0) {
            List<ProductDetailBean.ProductInfoBean.ItemListBean> items;
            if (bean.getAddProductInfo() != null && null != bean.getAddProductInfo().getItemList()) {
                items = bean.getAddProductInfo().getItemList();
            } else {
                items = new ArrayList<>();
            }
            // Product items are passed along with the rows, as an empty list when the product has
            // none, so the adapter never receives null for them.
            adapter = new ReportFinanceAddAmtFjjeAdapter(getActivity(), itemlist, items,mBusinessType);
            rvFjjeAddLayout.setAdapter(adapter);
            adapter.getAmtListener(new InterfaceManager.CallBackAddAmtList() {
                @Override
                public void getCallBackAddAmtList(List<FinanceItemListBean> list) {
                    // Each item change recomputes the total from all rows and then recalculates
                    // the dependent fields.
                    etFjjeCountSum.setText(countFjjeSum(list));
                    checkCountValue(true, etFjjeCountSum, 0);
                }
            });
        }

    }

    /**
     * Returns the activity itself, so the helpers, dialogs and network calls here use this
     * activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Ignored in view-only mode and for rapid repeat clicks; the subsidy edit icon opens the
     * subsidy dialog for the product's subsidy list.
     */
    public void onViewClicked(View view) {
        if (mBusinessType != null && "select".equals(mBusinessType))
            return;
        if (DisplayUtil.isFastDoubleClick()) { // 快速点击
            return;
        }
        switch (view.getId()) {
            // 附加贷
            case R.id.iv_finance_additional_amount_fjjetx_edit:
                List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> arrayList = bean.getAddProductInfo().getDiscountInfo().getSubsidyList();
                ReportFinanceCarDiscountDialog dialog = new ReportFinanceCarDiscountDialog(getActivity(), dictionaryBean.getSubsidySideType(), arrayList, new InterfaceManager.CallBackReportFinanceCarDiscount() {
                    @Override
                    public void getCallBackReportFinanceCarDiscount(List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> subsidyList) {
                        List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> list = subsidyList;
                        // The dialog's result replaces all subsidy fields, so amounts already
                        // typed for earlier fields are lost and start empty.
                        setFinancingCstxList(list);
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * 按id回填贴息金额
     */
    public final void setDeductionDiscountData(String id, String discountAmt) {
        // Updates both the bean and its paired field at the same index; only the first id match is
        // changed, and an id with no match changes nothing.
        for (int i = 0; i < fjjetxList.size(); i++) {
            if (id.equals(fjjetxList.get(i).getId())) {
                fjjetxList.get(i).setDiscountAmt(discountAmt);
                etFjjetxList.get(i).setText(discountAmt);
                return;
            }
        }
    }


    /**
     * Builds a new commit bean from the screen. Item counts are written into financeItemTotal:
     * each child gets "1", a parent gets its child count (2 for two children), and a childless
     * item gets "1".
     */
    public final FinanceCommitBean preData() {
        FinanceCommitBean commitBean = new FinanceCommitBean();

        commitBean.setContractAmt(etFjjeCountSum.getText().toString().trim());
        List<FinanceItemListBean> itemList = adapter != null ? adapter.getList() : new ArrayList<FinanceItemListBean>();
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getSonList() != null && itemList.get(i).getSonList().size() > 0) {
                for (int j = 0; j < itemList.get(i).getSonList().size(); j++) {
                    itemList.get(i).getSonList().get(j).setFinanceItemTotal("1");
                }
                itemList.get(i).setFinanceItemTotal(itemList.get(i).getSonList().size() + "");
            } else {
                itemList.get(i).setFinanceItemTotal("1");
            }
        }
        commitBean.setItemsList(itemList);

        // 如果产品那边有字段的话
        if (bean.getAddProductInfo() != null && bean.getAddProductInfo().getExtrasInfo() != null) {
            // The loan, term, ratio, tail, rate and discount fields are filled only for isProduct
            // "1"; otherwise the bean carries just the total and the items.
            if ("1".equals(bean.getAddProductInfo().getExtrasInfo().getIsProduct())) {
                commitBean.setId(addProductId);
                commitBean.setProductId(bean.getAddProductInfo().getBaseInfo().getId());
                commitBean.setAlgorithmType(bean.getAddProductInfo().getAlgorithmType());
                commitBean.setCostType("02");
                commitBean.setDiscountType(bean.getAddProductInfo().getDiscountOption());
                commitBean.setLoanAmt(etDkje.getText().toString().trim());
                commitBean.setLoanTerm(etDkqx.getText().toString().trim());
                commitBean.setSettleRate(settleRate);
                commitBean.setAddPointValue(addPointValue);
                commitBean.setDownPayScale(etSfbl.getText().toString().trim());
                commitBean.setDownPayAmt(etSfje.getText().toString().trim());
                commitBean.setIsTail(bean.getAddProductInfo().getIsTail());
                if ("1".equals(bean.getAddProductInfo().getIsTail())) {
                    commitBean.setTailPayScale(etWfbl.getText().toString().trim());
                    commitBean.setTailPayAmt(etWfje.getText().toString().trim());
                }
                commitBean.setCustRate(etFjjetxKhll.getText().toString().trim());
                // Discount option "2" commits the sum of the fields and copies each field into its
                // subsidy bean; option "1" leaves discountAmt unset; any other option commits "0".
                if ("2".equals(bean.getAddProductInfo().getDiscountOption())) {
                    commitBean.setDiscountAmt(countSum(etFjjetxList));
                    for (int i = 0; i < fjjetxList.size(); i++) {
                        fjjetxList.get(i).setDiscountAmt(etFjjetxList.get(i).getText().toString().trim());
                    }
                } else if (bean.getAddProductInfo() != null && "1".equals(bean.getAddProductInfo().getDiscountOption())) {

                } else {
                    commitBean.setDiscountAmt("0");
                }
            }
        }


        return commitBean;
    }

    /**
     * Save path: stop at the first failed check, recompute the loan amount, build the bean, then
     * return it together with the subsidy list under "bean" and "fjjetxList".
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_save_btn) {   // 保存
            if (!checkData()) {
                return;
            }
            countData();
            FinanceCommitBean fjjjeBean = preData();

            Intent intent = new Intent();
            intent.putExtra("bean", fjjjeBean);
            intent.putExtra("fjjetxList", (Serializable) fjjetxList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 获取附加金额提示信息
     */
    public final void getAdditionAmtHint() {
        // The hint is shown only on code "0000" with non-blank data; any other code shows the
        // server message, and the hint view stays as it was.
        if (reqHintBody == null) {
            return;
        }
        BaseRequest baseBean = new BaseRequest((Object) reqHintBody);
        CommModel.postDataByJson(getActivity(), "apply/product/getAdditionAmtHint", baseBean,
                new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ("0000".equals(response.code)) {
                            if (!StringUtil.isBlank(response.data)) {
                                tvAdditionalHint.setText(response.data);
                                tvAdditionalHint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    /**
     * 无法提交，只有查看下的各种限制
     */
    public final void setNodeOck() {
        // Disables every input, hides the subsidy edit icon and hides save, so view-only mode
        // cannot return a result through onClick.
        etFjjeCountSum.setEnabled(false);
        etSfbl.setEnabled(false);
        etSfje.setEnabled(false);
        etWfbl.setEnabled(false);
        etWfje.setEnabled(false);
        etWfje.setEnabled(false);
        etDkqx.setEnabled(false);
        etDkje.setEnabled(false);
        etFjjetxKhll.setEnabled(false);
        ivFjjetxEdit.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
    }

}
