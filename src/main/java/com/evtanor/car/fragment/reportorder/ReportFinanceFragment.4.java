package com.evtanor.car.fragment.reportorder;
import static com.evtanor.car.utils.ExactComputationByLong.add;
import static com.evtanor.car.utils.ExactComputationByLong.compareEqual;
import static com.evtanor.car.utils.ExactComputationByLong.compareGreaterEqual;
import static com.evtanor.car.utils.ExactComputationByLong.compareGreaterThan;
import static com.evtanor.car.utils.ExactComputationByLong.compareLessThan;
import static com.evtanor.car.utils.ExactComputationByLong.divide;
import static com.evtanor.car.utils.ExactComputationByLong.subtract;
import static com.evtanor.car.utils.ViewUtils.isNullCharET;
import static com.evtanor.car.utils.string.StringUtil.addComma;
import static com.evtanor.car.utils.string.StringUtil.removeComma;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AffiliatedWayAssetInfoBean;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.QueryManageMentAdditionalLoanDetailsBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.string.StringUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融方案 资产变更fragment
 */
public class ReportFinanceFragment extends BaseFragment {

    public ProductDetailBean bean;
    public CarInfo carInfo = null;
    public QueryManageMentAdditionalLoanDetailsBean mQmmaldb;

    /**
     * "1" includes the additional-item sum in the total contract price in countValue(0). Any other
     * value uses the car price alone.
     */
    public String isSelectAdditional = "0";

    public EditText etCljg;
    public EditText etSfbl;
    public EditText etSfje;
    public EditText etWfbl;
    public EditText etWfje;
    public EditText etDkje;
    public EditText etFjdDkje;
    public EditText etFjdSfje;
    public TextView tvCpmc;
    public TextView tvFqqx;
    public TextView tvHjjeSfkze;
    public TextView tvHjjeDkze;
    public EditText tvFjjetxCountSum;
    public TextView tvHjjeHtzjg;


    /**
     * 金融公共方案查询首付金额、贷款金额
     */
    public final void getAutoFillValue() {
        ProductDetailBean.ProductInfoBean mainProductInfo = bean.getMainProductInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("isLimitAmount", mainProductInfo.getBaseInfo().getIsLimitAmount());
        map.put("totalAmtMax", mainProductInfo.getDetailInfo().getTotalAmtMax());
        map.put("downPayRatioMin", mainProductInfo.getDetailInfo().getDownPayRatioMin());
        map.put("carPrice", removeComma(etCljg.getText().toString()));

        map.put("isTail", mainProductInfo.getDetailInfo().getIsTail());
        // The tail-payment settings are sent only for products with a tail payment. Otherwise the
        // request carries isTail alone.
        if ("1".equals(mainProductInfo.getDetailInfo().getIsTail())) {//是否尾款
            map.put("isCtrDownAndTail", mainProductInfo.getBalanceLoanData().getIsCtrDownAndTail());
            map.put("ratioTotal", mainProductInfo.getBalanceLoanData().getRatioTotal());

            map.put("finalPaymentBenchmark", mainProductInfo.getBalanceLoanData().getFinalPaymentBenchmark());

            map.put("intervalSelectionFinalPayment", mainProductInfo.getBalanceLoanData().getIntervalSelectionFinalPayment());
            map.put("fromBalancePaymentInterval", mainProductInfo.getBalanceLoanData().getFromBalancePaymentInterval());
            map.put("endBalancePaymentRange", mainProductInfo.getBalanceLoanData().getEndBalancePaymentRange());
        }

        BaseRequest mBaseRequest = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/product/getAutoFillValue", mBaseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<FinanceCommitBean>>() {
            @Override
            public void onSuccess(BaseResponse<FinanceCommitBean> response) {
                // Only code "0000" counts as success. A success with null data changes nothing and
                // shows no message.
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        showData(false);
                        etSfbl.setText(response.data.getDownPayScale()); //首付比例
                        etSfje.setText(addComma(response.data.getDownPayAmt())); //首付金额
                        etDkje.setText(addComma(response.data.getLoanAmt())); //贷款金额
                        // The instalment count is filled from the product's maximum loan period,
                        // not from the response.
                        tvFqqx.setText(mainProductInfo.getDetailInfo().getLoanPeriodMax()); //期数
                        // The tail ratio and amount from the response are applied only when the
                        // product has a tail payment.
                        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
                            etWfbl.setText(response.data.getTailPayScale());//尾付比例
                            etWfje.setText(addComma(response.data.getTailPayAmt()));//尾付金额
                        }
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 按变动的输入项联动计算金额与比例
     *
     * @param id 0车辆价格 1首付金额 2首付比例 3尾付金额 4尾付比例 5贷款金额
     */
    public final void countValue(int id) {
        // Every branch needs a positive car price. When it is blank or not greater than 0 the
        // method returns at once, so nothing is recalculated and checkDataChange is not called.
        String carPrice = removeComma(etCljg.getText().toString().trim());
        if (StringUtil.isBlank(carPrice) || !compareGreaterThan(carPrice, "0")) {
            return;
        } else {
            if (id == 0) {//车辆价格
                // The total contract price adds the additional-item sum only when
                // isSelectAdditional is "1". The sum is taken from its field without removeComma.
                String mHjjeHtzjg = "1".equals(isSelectAdditional) ?
                        add(removeComma(etCljg.getText().toString().trim()), tvFjjetxCountSum.getText().toString().trim())
                        : removeComma(etCljg.getText().toString().trim());
                tvHjjeHtzjg.setText(addComma(mHjjeHtzjg));
                if (isNullCharET(etSfbl)) {
                    double mSfbl = Double.parseDouble(etSfbl.getText().toString().trim());
                    if (mSfbl <= 100) {
                        etSfje.setText(addComma(countAmt(mSfbl, carPrice, 2)));
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                    } else {
                        showToast("比例不能大于100%");
                        // A ratio above 100 clears both the ratio and the amount. The down-payment
                        // total is then rebuilt from the cleared field.
                        etSfbl.setText("");
                        etSfje.setText("");
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                    }
                    countWfValue();
                    // The loan amount is always car price − down payment. For example, 300,000 −
                    // 90,000 gives 210,000.
                    etDkje.setText(addComma(subtract(
                            carPrice,// 车辆价格
                            removeComma(etSfje.getText().toString().trim()))//首付金额
                    ));
                    tvHjjeDkze.setText(addComma(add(
                            removeComma(etDkje.getText().toString().trim()),
                            removeComma(etFjdDkje.getText().toString().trim()))));
                }
                checkDataChange("cljg");
            } else if (id == 1) {//首付金额
                if (isNullCharET(etSfje)) {
                    if (compareGreaterEqual(carPrice, removeComma(etSfje.getText().toString().trim()))) {
                        // The ratio is down amount ÷ car price, kept to 1 decimal place by
                        // divide's third argument.
                        String mSfbl2 = divide(removeComma(etSfje.getText().toString().trim()), carPrice, 1);
                        etSfbl.setText(mSfbl2);
                        etDkje.setText(addComma(subtract(carPrice,// 车辆价格
                                removeComma(etSfje.getText().toString().trim())))//首付金额
                        );
                        tvHjjeDkze.setText(addComma(add(
                                removeComma(etDkje.getText().toString().trim()),
                                removeComma(etFjdDkje.getText().toString().trim()))));
                    } else {
                        showToast("首付金额不能大于车辆价格");
                        etSfbl.setText("");
                        etSfje.setText("");
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                    }
                }
                checkDataChange("sfje");
                // The tail values are refreshed only while a down amount is present, and this
                // happens after checkDataChange.
                if (isNullCharET(etSfje))
                    countWfValue();
            } else if (id == 2) {//首付比例
                if (isNullCharET(etSfbl)) {
                    // Double.parseDouble throws NumberFormatException for text that is not a
                    // number, such as a lone ".".
                    double mSfbl2 = Double.parseDouble(etSfbl.getText().toString().trim());
                    ProductDetailBean.ProductInfoBean.DetailInfoBean detailInfoBean = bean.getMainProductInfo().getDetailInfo();
                    // A missing maximum is written back into the product bean as "100", so later
                    // range checks in this fragment read it as set.
                    if (StringUtil.isBlank(detailInfoBean.getDownPayRatioMax())) {
                        detailInfoBean.setDownPayRatioMax("100");
                    }
                    // An out-of-range ratio only raises a toast. The amounts below are still
                    // computed from it unless it is above 100.
                    if (compareLessThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMin())
                            || compareGreaterThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMax())) {
                        showToast("首付比例请输入" +
                                detailInfoBean.getDownPayRatioMin() +
                                "---" +
                                detailInfoBean.getDownPayRatioMax() +
                                "之间的值");
                    }
                    if (mSfbl2 <= 100) {
                        etSfje.setText(addComma(countAmt(mSfbl2, carPrice, 2)));   //首付金额
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                        etDkje.setText(addComma(subtract(carPrice,// 车辆价格
                                removeComma(etSfje.getText().toString().trim()))//首付金额
                        ));
                        tvHjjeDkze.setText(addComma(add(removeComma(etDkje.getText().toString().trim()),
                                removeComma(etFjdDkje.getText().toString().trim()))));
                    } else {
                        showToast("比例不能大于100%");
                        etSfbl.setText("");
                        etSfje.setText("");
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                    }
                }
                checkDataChange("sfbl");
                if (isNullCharET(etSfbl))
                    countWfValue();
            } else if (id == 3) {//尾付金额
                if (isNullCharET(etWfje)) {
                    if (compareGreaterEqual(carPrice, removeComma(etWfje.getText().toString().trim()))) {
                        double mNum = getFinalCalculationAmount();
                        // mNum + "" goes through Double.toString, which switches to exponent form
                        // from 10^7 upward, so 12000000.0 is passed on as "1.2E7".
                        String mWfbl = divide(removeComma(etWfje.getText().toString().trim()), mNum + "");
                        etWfbl.setText(mWfbl);
                    } else {
                        showToast("尾付金额不能大于车辆价格");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                    if ("1".equals(bean.getMainProductInfo().getBalanceLoanData().getIsCtrDownAndTail())) {
                        String ratio = bean.getMainProductInfo().getBalanceLoanData().getRatioTotal();
                        // When down and tail ratios are linked, the down ratio is whatever remains
                        // of the product total. For example, a total of 100 and a tail ratio of 70
                        // give a down ratio of 30.
                        String sub = subtract(ratio, etWfbl.getText().toString().trim());
                        etSfbl.setText(sub);
                        // This recursion ends. countValue(2) reaches countWfValue, and with the
                        // linkage switch on, that method only sets the tail fields and never calls
                        // countValue again.
                        countValue(2);
                    }
                }
                checkDataChange("wfje");
            } else if (id == 4) {//尾付比例
                if (isNullCharET(etWfbl)) {
                    double mWfbl = Double.parseDouble(etWfbl.getText().toString().trim());
                    if (mWfbl <= 100) {
                        double mNum = getFinalCalculationAmount();
                        etWfje.setText(addComma(countAmt(mWfbl, mNum + "")));   //尾付金额
                    } else {
                        showToast("比例不能大于100%");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                    if ("1".equals(bean.getMainProductInfo().getBalanceLoanData().getIsCtrDownAndTail())) {
                        String ratio = bean.getMainProductInfo().getBalanceLoanData().getRatioTotal();
                        String sub = subtract(ratio, etWfbl.getText().toString().trim());
                        etSfbl.setText(sub);
                        countValue(2);
                    }
                }
                checkDataChange("wfbl");
            } else if (id == 5) {//贷款金额
                if (isNullCharET(etDkje)) {
                    if (compareGreaterEqual(removeComma(etDkje.getText().toString().trim()), carPrice)) {
                        showToast("分期金额不能大于等于车辆价格");
                        etSfbl.setText("");
                        etSfje.setText("");
                        etDkje.setText("");
                        // This early return skips checkDataChange("dkje"). The loan amount must be
                        // strictly below the car price, so a loan equal to the price is also
                        // rejected.
                        return;
                    } else {
                        tvHjjeDkze.setText(addComma(add(
                                removeComma(etDkje.getText().toString().trim()),
                                removeComma(etFjdDkje.getText().toString().trim()))));
                        // The down payment is derived as car price − loan amount. For example,
                        // 200,000 − 150,000 gives 50,000. Its ratio is then recomputed from that
                        // amount below.
                        etSfje.setText(addComma(subtract(carPrice,// 车辆价格
                                removeComma(etDkje.getText().toString().trim()))//贷款金额
                        ));
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                        if (isNullCharET(etSfje)) {
                            if (compareGreaterEqual(carPrice, removeComma(etSfje.getText().toString().trim()))) {
                                String mSfbl3 = divide(removeComma(etSfje.getText().toString().trim()), carPrice, 1);
                                etSfbl.setText(mSfbl3);
                            } else {
                                showToast("首付金额不能大于车辆价格");
                                etSfbl.setText("");
                                etSfje.setText("");
                                tvHjjeSfkze.setText(addComma(add(
                                        removeComma(etSfje.getText().toString().trim()),
                                        removeComma(etFjdSfje.getText().toString().trim()))));
                            }
                            countWfValue();
                        }
                    }
                }
                checkDataChange("dkje");
            }
        }
    }

    public final void countWfValue() {
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {//是否尾款
            ProductDetailBean.ProductInfoBean.BalanceLoanDataBean detailSign = bean.getMainProductInfo().getBalanceLoanData();
            double mNum = getFinalCalculationAmount();
            //是否启用首付比例与尾付比例联动
            if ("1".equals(detailSign.getIsCtrDownAndTail())){
                // 首付比例和尾付比例之和
                String ratioTotal = detailSign.getRatioTotal();
                // This is the reverse of the link in countValue(3/4): tail ratio = total − down
                // ratio. For example, 100 − 30 gives 70. A blank down ratio goes into subtract as
                // an empty string.
                String wfbl = subtract(ratioTotal, etSfbl.getText().toString().trim());
                etWfbl.setText(wfbl);
                // The benchmark switch is only consulted when the two ratios must add up to
                // exactly 100. For any other total, the tail amount always comes from the ratio
                // and getFinalCalculationAmount.
                if (compareEqual(ratioTotal, "100")){
                    if ("0".equals(detailSign.getFinalPaymentBenchmark())){//尾付金额等于贷款金额
                        // The loan amount text is copied unchanged, commas included. The branch
                        // below instead passes the total loan text through addComma again.
                        etWfje.setText(etDkje.getText().toString());
                    }else if ("2".equals(detailSign.getFinalPaymentBenchmark())){//尾付金额等于合计贷款金额
                        etWfje.setText(addComma(tvHjjeDkze.getText().toString()));
                    }else{
                        String wfje = countAmt(Double.parseDouble(wfbl), mNum + "");
                        etWfje.setText(addComma(wfje));
                    }
                }else{
                    String wfje = countAmt(Double.parseDouble(wfbl), mNum + "");
                    etWfje.setText(addComma(wfje));
                }
            }else {
                //“尾付金额”可手输开关
                if ("1".equals(detailSign.getIntervalSelectionFinalPayment())) {
                    if (isNullCharET(etWfje))
                        countValue(3);
                }
                //“尾付比例”可手输开关
                if ("0".equals(detailSign.getIntervalSelectionFinalPayment())){
                    if (isNullCharET(etWfbl))
                        countValue(4);
                }
            }
        }
    }

    /**
     * 获取提额提示框提交数据
     */
    public final HashMap getAdditionAmtHintBody() {
        // Returns null when no additional-loan details have been loaded, so callers must check for
        // null.
        if (mQmmaldb == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        String isMerge = mQmmaldb.getIsMerge();
        String isEqualRatio = mQmmaldb.getIsEqualRatio();
        String totalAmtMax = bean.getMainProductInfo().getDetailInfo().getTotalAmtMax();
        String discountType = bean.getMainProductInfo().getDetailInfo().getDiscountType();
        String downPayRatio = etSfbl.getText().toString().trim();
        // The loan amount is sent without commas, while the down ratio is sent exactly as typed.
        String carLoanAmt = removeComma(etDkje.getText().toString().trim());
        map.put("productName", tvCpmc.getText().toString());
        map.put("isMerge", isMerge);
        map.put("isEqualRatio", isEqualRatio);
        map.put("totalAmtMax", totalAmtMax);
        map.put("discountType", discountType);
        map.put("downPayScale", downPayRatio);//首付比例
        map.put("carLoanAmt", carLoanAmt);//贷款金额
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        return map;
    }

    /**
     * 计算附加金额合计
     *
     * @param list
     * @return
     */
    public final String countFjjeSum(List<FinanceItemListBean> list) {
        String finalResule = "0";
        // A null list gives a sum of "0".
        if (list == null) {
            return finalResule;
        }
        for (int i = 0; i < list.size(); i++) {
            // An item with children contributes only its children's amounts, and its own amount is
            // skipped. For example, a parent listing 500 with children of 200 and 300 adds 500
            // once, not 1,000.
            if (list.get(i).getSonList() != null && list.get(i).getSonList().size() > 0) {
                for (int j = 0; j < list.get(i).getSonList().size(); j++) {
                    finalResule = add(finalResule, ((FinanceItemListBean) list.get(i).getSonList().get(j)).getFinanceItemAmt());
                }
            } else {
                finalResule = add(finalResule, list.get(i).getFinanceItemAmt());
            }
        }
        return finalResule;
    }

    /**
     * 计算多个输入金额
     *
     * @param etList
     * @return
     */
    public final String countSum(List<EditText> etList) {
        String finalResule = "0";
        for (int i = 0; i < etList.size(); i++) {
            // Each field's text is added as typed, without removeComma being applied.
            finalResule = add(finalResule, etList.get(i).getText().toString().trim());
        }
        return finalResule;
    }

    /**
     * 计算优惠金额合计
     *
     * @param discountList
     * @return
     */
    public final String countTxSum(List<DiscountListBean> discountList) {
        String finalResule = "0";
        for (int i = 0; i < discountList.size(); i++) {
            // Each discount amount is converted with toString before it is added, so every entry
            // needs a non-null amount.
            finalResule = add(finalResule, discountList.get(i).getDiscountAmt().toString().trim());
        }
        return finalResule;
    }

    /**
     * 获取资产变更车辆数据
     */
    public final void getCarData() {
        Bundle bundle = getArguments();
        String businessType = bundle.getString("businessType");
        String carNature = bundle.getString("carNature");
        Map<String, Object> map = new HashMap<>();
        map.put("carNature", carNature);
        map.put("businessType", businessType);
        map.put("businessFlag", "assetChange");
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(getActivity(), "apply/car/getCarAffiliatedUnit", map, new RetrofitClient.ResponseCallBack<BaseResponse<AffiliatedWayAssetInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<AffiliatedWayAssetInfoBean> response) {
                if ("0000".equals(response.code)) {
                    // Only businessType "newCar" picks a new-car record: carNature "02" selects
                    // the licensed-car info and any other value selects the new-car info. Every
                    // other business type reads the used-car info.
                    if ("newCar".equals(businessType)) {
                        if ("02".equals(carNature))
                            carInfo = response.data.getCarInfoVO().getLicenseCarInfo(); //牌照车
                        else
                            carInfo = response.data.getCarInfoVO().getNewCarInfo(); //新车
                    } else {
                        carInfo = response.data.getCarInfoVO().getOldCarInfo(); //二手车
                    }
                    // The chosen record is stamped with the application number and the request's
                    // nature and type. On a failed query, carInfo keeps its previous value.
                    carInfo.setApplyNo(UserSaveDataGlobal.getSqbh());
                    carInfo.setCarNature(carNature);
                    carInfo.setBusinessType(businessType);
                } else
                    showToast("资产变更查询车辆信息失败");
            }
        });
    }
}
