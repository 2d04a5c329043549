package com.evtanor.car.fragment.reportorder;

import android.widget.EditText;
import android.widget.TextView;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CustRateBean;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ReportFinanceFragment extends BaseFragment {

    public ProductDetailBean bean;
    public List<DiscountListBean> cstxBeanList;//补贴集合
    public DictionaryBean dictionaryBean;
    public EditText etCljg;
    public List<EditText> etCstxList;
    public EditText etDkje;
    public List<EditText> etFjdCstxList;
    public EditText etFjdDkje;
    public EditText etFjdDkqx;
    public EditText etKhllCk;
    public EditText etSfje;
    public EditText etWfje;
    public List<DiscountListBean> fjdCstxBeanList;//附加险及费率补贴集合
    public FinanceBean getDataBean;//请求回来的填报页数据
    public boolean isAssetChange;//是否是资产变更
    public boolean isSave;//是否保存过填报页
    public String mBusinessType;
    public ManagementBean mManagementBean;
    public List<String> mSupportCapitals;
    public String productCategory;
    public String settleRate;
    public String settleRateFjd;
    public TextView tvDzsqfs;
    public EditText tvFjjetxCountSum;
    public TextView tvFqqx;
    public TextView tvHjjeDkze;
    public TextView tvHjjeHtzjg;
    public TextView tvHjjeLxze;
    public TextView tvHjjeSfkze;
    public TextView tvHjjeTxje;
    public TextView tvZdyzjf;
    /**
     * Compared with DiscountListBean.getDiscountId to tell manufacturer ("0") from dealer ("1")
     * subsidies.
     */
    public String SUBSIDY_SIDE_TYPE_CS = "0";
    public String SUBSIDY_SIDE_TYPE_JXS = "1";
    public String modelId = "";//车型编号
    public String modelName = "";//车型名
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();//管理信息
    /**
     * "0" means additional cover is not selected and "1" means selected; it is sent as
     * isSelectAdditional and gates the additional amount in getFinalCalculationAmount.
     */
    public String isSelectAdditional = "0";

    //标准 商贷 公式
    public final void getCustRate(Boolean isSimpleCalculate) {
        // Each guard returns before any request is sent, and the partly built map is dropped.
        // Term, loan amount and subsidy fields are checked after the fixed keys are put, so the
        // order of puts does not matter.
        if (!ViewUtils.isNullCharTV(tvZdyzjf)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getMainProductInfo().getBaseInfo().getId());
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            map.put("tailPayAmt", StringUtil.removeComma(etWfje.getText().toString().trim()));
        }

        map.put("productId", bean.getMainProductInfo().getBaseInfo().getId());
        map.put("applyNo", UserSaveDataGlobal.getSqbh());//申请号
        map.put("managementCode", mFinanceManagementInfo.getManagementCode());//管理编

        //主产品传01 附加险传02
        map.put("costType", "01");
        if (!ViewUtils.isNullCharTV(tvFqqx)) return;
        if (!ViewUtils.isNullCharET(etDkje)) return;

        String cstxTotalSum = "0";//客户信息-》费率及补贴-》补贴总额
        // With no subsidy inputs there is no rate request at all.
        if (etCstxList.size() == 0) return;//没有补贴数据，则不计算
        // A simple calculation skips the blank-field check, so dealer fields may be empty here.
        // Their text is still added to the total below.
        if (!isSimpleCalculate) {
            for (int i = 0; i < etCstxList.size(); i++) {
                String text = etCstxList.get(i).getText().toString().trim();
                if (TextUtil.isEmpty(text) || ".".equals(text) || "-".equals(text)) {
                    //有输入框为空，则不计算
                    return;
                }
            }
        }
        //--------------------补贴列表-------------------------
        if (cstxBeanList.size() == etCstxList.size()) {
            for (int i = 0; i < cstxBeanList.size(); i++) {
                // Subsidy sides are matched on getDiscountId: "0" is manufacturer, "1" is dealer,
                // and any other value is treated as a commercial-loan subsidy. A manufacturer
                // subsidy ignores its field and uses the product's maximum discount, truncated to
                // two decimals.
                if (SUBSIDY_SIDE_TYPE_CS.equals(cstxBeanList.get(i).getDiscountId())) {
                    //厂商补贴
                    String maxDiscountAmount = StringUtil.sub2DecimalPlaceNoRoundOff(bean.getMainProductInfo().getDiscountInfo().getMaxdiscountAmt());
                    // The bean gets the truncated maximum discount even when it is blank; only the
                    // running total substitutes "0" for a blank value.
                    cstxBeanList.get(i).setDiscountAmt(maxDiscountAmount);
                    if (StringUtil.isBlank(maxDiscountAmount)) {
                        maxDiscountAmount = "0";
                    }
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, maxDiscountAmount);
                } else if (SUBSIDY_SIDE_TYPE_JXS.equals(cstxBeanList.get(i).getDiscountId())) {
                    //如果是简易计算：则不传界面填写的经销商金额
                    if (isSimpleCalculate) {
                        // In a simple calculation the dealer bean carries a null amount, even
                        // though the field text still counts toward discountAmt.
                        cstxBeanList.get(i).setDiscountAmt(null);
                    } else {
                        cstxBeanList.get(i).setDiscountAmt(etCstxList.get(i).getText().toString().trim());//经销商补贴
                    }
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, etCstxList.get(i).getText().toString().trim());//经销商补贴//界面输入加入补贴总额计算
                } else {
                    //商贷
                    cstxBeanList.get(i).setDiscountAmt(etCstxList.get(i).getText().toString().trim());//商贷补贴
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, etCstxList.get(i).getText().toString().trim());//商贷补贴
                }
            }
        } else {
            //补贴接口返回 与 补贴布局填写界面-》数量不同
            LogUtil.d("贴息反推异常：cstxBeanList=" + cstxBeanList.size() + ":etCstxList=" + etCstxList.size());
        }

        map.put("loanTerm", tvFqqx.getText().toString());//借款期限
        map.put("settleRate", settleRate);//客户利率-放款利率
        map.put("loanAmt", StringUtil.removeComma(etDkje.getText().toString().trim()));//贷款金额
        map.put("discountAmt", cstxTotalSum);//补贴总额

        // The cast makes the compiler choose the BaseRequest constructor that takes an Object.
        BaseRequest baseRequest = new BaseRequest((Object) map);
        baseRequest.putJsonArray("discountList", JsonUtil.toJsonArr(cstxBeanList));
        CommModel.postDataByJson(getContext(),
                "apply/product/getCustRate", baseRequest, false, new RetrofitClient.ResponseCallBack<BaseResponse<CustRateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CustRateBean> response) {
                        // "0000" is the only success code; any other reply just shows its message.
                        if ("0000".equals(response.code)) {
                            etKhllCk.setText(response.data.getCustRate());
                            List<DiscountListBean> discountList = response.data.getDiscountList();

                            for (int i = 0; i < discountList.size(); i++) {
                                // Inside this callback `bean` is the returned subsidy item, not
                                // the product field.
                                DiscountListBean bean = discountList.get(i);//补贴接收实体
                                setDeductionDiscountData(bean);
                            }
                        } else {
                            // On failure each dealer field's current text is copied to
                            // pushDiscountAmt on the matching bean, so the index of each bean must
                            // match the index of its input field.
                            for (int i = 0; i < cstxBeanList.size(); i++) {
                                DiscountListBean bean = cstxBeanList.get(i);
                                //经销商补贴 编辑框推送
                                if (SUBSIDY_SIDE_TYPE_JXS.equals(cstxBeanList.get(i).getDiscountId())) {
                                    //推送补贴集合
                                    cstxBeanList.get(i).setPushDiscountAmt(etCstxList.get(i).getText().toString());
                                }
                            }
                            showToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Same flow as getCustRate, but for the additional product with costType "02". Its blank-field
     * check runs even for a simple calculation, and loanTerm comes from an edit text instead of
     * tvFqqx.
     */
    public final void getCustRateFjd(Boolean isSimpleCalculate) {
        if (!ViewUtils.isNullCharTV(tvZdyzjf)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getAddProductInfo().getBaseInfo().getId());
        map.put("productId", bean.getAddProductInfo().getBaseInfo().getId());
        map.put("applyNo", UserSaveDataGlobal.getSqbh());//申请号
        map.put("managementCode", mFinanceManagementInfo.getManagementCode());//管理编

        //主产品传01 附加险传02
        map.put("costType", "02");
        if (!ViewUtils.isNullCharET(etFjdDkqx)) return;
        if (!ViewUtils.isNullCharET(etFjdDkje)) return;

        String cstxTotalSum = "0";//客户信息-》费率及补贴-》补贴总额
        //附加险及费率补贴布局
        if (etFjdCstxList.size() == 0) return;//没有补贴数据，则不计算
        for (int i = 0; i < etFjdCstxList.size(); i++) {
            String text = etFjdCstxList.get(i).getText().toString().trim();
            if (TextUtil.isEmpty(text) || ".".equals(text) || "-".equals(text)) {
                //有输入框为空，则不计算
                return;
            }
        }
        //--------------------附加险及费率补贴布局补贴列表-------------------------
        if (fjdCstxBeanList.size() == etFjdCstxList.size()) {
            for (int i = 0; i < fjdCstxBeanList.size(); i++) {
                if (SUBSIDY_SIDE_TYPE_CS.equals(fjdCstxBeanList.get(i).getDiscountId())) {
                    //厂商补贴
                    String maxDiscountAmount = StringUtil.sub2DecimalPlaceNoRoundOff(bean.getAddProductInfo().getDiscountInfo().getMaxdiscountAmt());
                    fjdCstxBeanList.get(i).setDiscountAmt(maxDiscountAmount);
                    if (StringUtil.isBlank(maxDiscountAmount)) {
                        maxDiscountAmount = "0";
                    }
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, maxDiscountAmount);
                } else if (SUBSIDY_SIDE_TYPE_JXS.equals(fjdCstxBeanList.get(i).getDiscountId())) {
                    //如果是简易计算：则不传界面填写的经销商金额
                    if (isSimpleCalculate) {
                        fjdCstxBeanList.get(i).setDiscountAmt(null);
                    } else {
                        fjdCstxBeanList.get(i).setDiscountAmt(etFjdCstxList.get(i).getText().toString().trim());//经销商补贴
                    }
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, etFjdCstxList.get(i).getText().toString().trim());//经销商补贴//界面输入加入补贴总额计算
                } else {
                    //商贷
                    fjdCstxBeanList.get(i).setDiscountAmt(etFjdCstxList.get(i).getText().toString().trim());//商贷补贴
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, etFjdCstxList.get(i).getText().toString().trim());//商贷补贴
                }
            }
        } else {
            //补贴接口返回 与 补贴布局填写界面-》数量不同
            LogUtil.d("贴息反推异常：fjdCstxBeanList=" + fjdCstxBeanList.size() + ":etCstxList=" + etCstxList.size());
        }

        map.put("loanTerm", etFjdDkqx.getText().toString().trim());//借款期限
        map.put("settleRate", settleRateFjd);//客户利率-放款利率
        map.put("loanAmt", etFjdDkje.getText().toString().trim());//贷款金额
        map.put("discountAmt", cstxTotalSum);//补贴总额

        BaseRequest baseRequest = new BaseRequest((Object) map);
        baseRequest.putJsonArray("discountList", JsonUtil.toJsonArr(cstxBeanList));
        CommModel.postDataByJson(getContext(), "apply/product/getCustRate", baseRequest,
                false, new RetrofitClient.ResponseCallBack<BaseResponse<CustRateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CustRateBean> response) {
                        if ("0000".equals(response.code)) {
                            List<DiscountListBean> discountList = response.data.getDiscountList();

                            for (int i = 0; i < discountList.size(); i++) {
                                DiscountListBean bean = discountList.get(i);//补贴接收实体
                                setDeductionDiscountDataFjd(bean);
                            }
                        } else {

                            showToast(response.msg);
                        }
                    }
                });
    }

    /**
     * A cached dictionary skips the request. Either way getFinanceCostAll runs only once a
     * dictionary is present. A non-"0000" reply stops here, so the page data is never loaded.
     */
    public final void getDicList() {
        DictionaryBean cachedDictionary = AppGlobalVariable.dictionaryBean;
        if (cachedDictionary != null) {
            this.dictionaryBean = cachedDictionary;
            getFinanceCostAll();
            return;
        }
        // 同一个键 "types" 需要传多次，所以用 IdentityHashMap
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        // The keys must be separate String objects, because IdentityHashMap compares keys by
        // reference. Three "types" literals would be one interned instance, so each put would
        // overwrite the last and only "isDefault" would be sent.
        map.put(new String("types"), "subsidySideType");
        map.put(new String("types"), "capitalSignType");
        map.put(new String("types"), "isDefault");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    dictionaryBean = response.data;
                    getFinanceCostAll();
                }
            }
        });
    }

    /**
     * Picks the base amount for the final payment from finalPaymentBenchmark. "0" uses the car
     * price, "2" uses price plus additional, and "1" uses price plus additional minus the down
     * payment. Any other value returns 0. Example for "1": price "200,000", additional 5000, down
     * payment "60,000" gives 145000.0.
     */
    public final double getFinalCalculationAmount() {
        String finalPaymentBenchmark = bean.getMainProductInfo().getBalanceLoanData().getFinalPaymentBenchmark();
        double finalCalculationAmount = 0;
        if ("0".equals(finalPaymentBenchmark)) {
            //车辆价格（售价）
            finalCalculationAmount = StringUtil.str2Double(StringUtil.removeComma(etCljg.getText().toString().trim()));
        } else if ("1".equals(finalPaymentBenchmark)) {
            //车辆价格+附加险合计套入金额-首付款金额
            if ("1".equals(bean.getIsAdditional()) && "1".equals(isSelectAdditional)) {
                finalCalculationAmount = StringUtil.str2Double(StringUtil.removeComma(etCljg.getText().toString().trim()))
                        + StringUtil.str2Double(tvFjjetxCountSum.getText().toString().trim())
                        - StringUtil.str2Double(StringUtil.removeComma(etSfje.getText().toString().trim()));
            } else {
                finalCalculationAmount = StringUtil.str2Double(StringUtil.removeComma(etCljg.getText().toString().trim()))
                        - StringUtil.str2Double(StringUtil.removeComma(etSfje.getText().toString().trim()));
            }
        } else if ("2".equals(finalPaymentBenchmark)) {
            //车辆价格+附加险合计套入金额
            if ("1".equals(bean.getIsAdditional()) && "1".equals(isSelectAdditional)) {
                finalCalculationAmount = StringUtil.str2Double(StringUtil.removeComma(etCljg.getText().toString().trim()))
                        + StringUtil.str2Double(tvFjjetxCountSum.getText().toString().trim());
            } else {
                finalCalculationAmount = StringUtil.str2Double(StringUtil.removeComma(etCljg.getText().toString().trim()));
            }
        }
        return finalCalculationAmount;
    }

    /**
     * Loads the saved page data. isSave becomes true once the response has a model id, and it is
     * never cleared here. showData runs after both the saved and unsaved branches.
     */
    public final void getFinanceCostAll() {
        LogUtil.d("返回数据接口调用");
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        if (isAssetChange) {
            map.put("businessFlag", "assetChange");
        }
        CommModel.postDataToMap(getActivity(), "apply/product/getFinanceCostAll", map, new RetrofitClient.ResponseCallBack<BaseResponse<FinanceBean>>() {
            @Override
            public void onSuccess(BaseResponse<FinanceBean> response) {
                if ("0000".equals(response.code)) {
                    getDataBean = response.data;
                    productCategory = getDataBean.getProductCategory();
                    modelId = getDataBean.getModelId();
                    modelName = getDataBean.getModelName();
                    // Reset so a list from an earlier load is not sent by getManagementInfo.
                    mSupportCapitals = null;
                    if (!StringUtil.isBlank(modelId)) {
                        isSave = true;
                    }
                    if (isSave) {
                        isSelectAdditional = getDataBean.getCarProductInfo().getIsSelectAdditional();
                        mFinanceManagementInfo = getDataBean.getManagementInfo();
                        String productId = getDataBean.getCarProductInfo().getCostInfo().getProductId();
                        if (isAssetChange) {
                            // When changeFlag is "1", an asset change only fills the price and
                            // locks editing; product details are not queried.
                            if ("1".equals(getDataBean.getChangeFlag())) {
                                etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
                                setCanEnabled(false);
                                "".equals(mBusinessType);
                            } else {
                                if ("".equals(mBusinessType)) {
                                    setCanEnabled(true);
                                }
                                queryProductDetails(productId, true);
                            }
                        } else {
                            queryProductDetails(productId, true);
                        }
                    } else {
                        // An unsaved page uses the "all" category, shows the server sale price and
                        // clears earlier entries.
                        productCategory = "all";
                        etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
                        if ("".equals(mBusinessType) && bean == null) {
                            setCanEnabled(false);
                        }
                        cleanData();
                    }
                    showData();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_finance;
    }

    //获取管理信息填报页
    public final void getManagementInfo() {
        // Nothing is requested if validation fails. countData runs before preData and before the
        // totals are read from the summary views, with commas stripped.
        if (!checkManagementInfoData()) return;

        countData();
        List<FinanceCommitBean> data = preData(true);

        String htzjg = StringUtil.removeComma(tvHjjeHtzjg.getText().toString().trim());
        String touRuJinE = StringUtil.removeComma(tvHjjeTxje.getText().toString().trim());
        String shouFuKuanZe = StringUtil.removeComma(tvHjjeSfkze.getText().toString().trim());
        String liXiZe = StringUtil.removeComma(tvHjjeLxze.getText().toString().trim());
        String daiKuanZe = StringUtil.removeComma(tvHjjeDkze.getText().toString().trim());

        BaseRequest request = new SaveBeanRequest(data, UserSaveDataGlobal.getSqbh(), htzjg, touRuJinE, shouFuKuanZe, liXiZe, daiKuanZe, "");
        request.putStr("capitalRouteType", "1");
        // productId carries modelId, the car model number, on this request.
        request.putStr("productId", modelId);
        request.putStr("isSelectAdditional", isSelectAdditional);// 是否选中附加险：0-不选；1-选
        request.putArray("supportCapitals", mSupportCapitals);
        CommModel.postDataByJson(getActivity(), "apply/management/getManagementInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<ManagementBean>>() {
            @Override
            public void onSuccess(BaseResponse<ManagementBean> response) {
                // Earlier results and additional-cover data are cleared before the choice dialog
                // opens. The management info can be null after a page load, so a blank one is used
                // and the dialog gets null label and code.
                if ("0000".equals(response.code)) {
                    mManagementBean = response.data;
                    cleanCalculationResult();//清除
                    cleanFjdInfo();//清除
                    initFjdBean();//初始化附加险
                    if (mFinanceManagementInfo == null) {
                        mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
                    }
                    showReportFinanceManagementDialog(mManagementBean, mFinanceManagementInfo.getCapitalLabel(), mFinanceManagementInfo.getManagementCode());
                } else {
                    // Failure clears the chosen management text and info. getCustRate and
                    // getCustRateFjd check tvZdyzjf before sending.
                    tvZdyzjf.setText("");
                    tvDzsqfs.setText("");
                    mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Only reports a rejection; a "0000" reply changes nothing on the page.
     */
    public final void getMaxFinAmount(String productId, String managementCode) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        request.putStr("productId", productId);
        request.putStr("managementCode", managementCode);
        request.putStr("carPrice", StringUtil.removeComma(etCljg.getText().toString()));
        request.putStr("loanAmt", StringUtil.removeComma(etDkje.getText().toString().trim()));
        request.putStr("loanTerm", tvFqqx.getText().toString());
        CommModel.postDataByJson(getActivity(), "apply/product/getMaxFinAmount", request, new RetrofitClient.ResponseCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (!"0000".equals(response.code)) {
                    showToast(response.msg);
                }
            }
        });
    }
}
