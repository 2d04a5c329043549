package com.evtanor.car.fragment.reportorder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCalculationResultBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.QueryManageMentAdditionalLoanDetailsBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportFinanceFragment extends BaseFragment {

    public TextView tvFqqx, tvCpmc, tvKhnhllCk, tvFwb;

    public EditText etCljg, etSfbl, etSfje, etDkje, etKhllCk, etWfbl, etWfje;

    // 附加贷
    public LinearLayout llFjjeLayout, llSameCstxAddItemLayout;
    public TextView tvDifferentFjjetxKhll, tvDifferentFjjetxFjtxje, tvDifferentFjjetxKhfl , tvZdyzjf;
    public EditText tvFjjetxCountSum, etFjdDkqx, etFjdSfbl, etFjdSfje, etFjdDkje;
    public List<DiscountListBean> fjjetxList; // 附加贴息返回数据
    public List<EditText> etCstxList;  // 主贷sameCigsSameCstx列表
    public List<View> viewCstxList;
    public TextView tvHjjeHtzjg, tvHjjeDkze, tvHjjeSfkze, tvHjjeLxze, tvHjjeCksqyg, tvHjjeTxje;
    public List<RentListBean> rentList;

    /**
     * Reset to false after every successful calculation.
     */
    public boolean fjdIsSave = false;
    public boolean isAssetChange;
    public boolean isFybczl = false;
    public boolean isSave;

    public FinanceBean getDataBean;

    /*贴息*/
    public String SUBSIDY_SIDE_TYPE_CS = "0"; // 厂商
    public String SUBSIDY_SIDE_TYPE_JXS = "1"; // 经销商
    public String DISCOUNT_OPTION_1 = "1";  //贷款优惠信息录入方式
    public String mainDiscountAmt = "", addDiscountAmt = "", modelId="", modelName="";
    public DictionaryBean dictionaryBean;


    public ProductDetailBean bean;
    public QueryManageMentAdditionalLoanDetailsBean mQmmaldb;
    public ManagementBean mManagementBean;
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
    public String mBusinessType;

    /**
     * Only "1" turns on additional-loan handling in calculation and validation.
     */
    public String isSelectAdditional = "0";

    /**
     * Keys are "cljg", "fqqx", "sfbl", "sfje", "dkje", "wfbl" and "wfje". Values hold the field
     * text at focus time, with commas removed for the amount fields.
     */
    public Map<String, String> focusData = new HashMap<>();


   /**
    * Adds a subsidy row for one discount entry. Input is disabled when mBusinessType is "select"
    * or the entry is the SUBSIDY_SIDE_TYPE_CS side, so the CS row is always read-only.
    */
   @SuppressLint("SetTextI18n")
    public final void addPageTxItem(DiscountListBean bean) {
        boolean enableInput = true;
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            enableInput = false;
        }

        if ((SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId()))) {
            enableInput = false;
        }

        // The title is the dictionary label for the discount id within the subsidy side types.
        String title = StringUtil.sub2DecimalPlaceNoRoundOff(ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId()));
        if (SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId())) {
            String title1 = title + "实际贴息额(元)";
            String title2 = title + "最高贴息比例(%)";

            Map<String, View> map = setEdittextItem(llSameCstxAddItemLayout, enableInput, title1
                    , bean.getDiscountAmt(), 0, true, title2, bean.getDiscountScale());


            // The edit text and its row are tagged with the discount id and kept in etCstxList and
            // viewCstxList, which must already be non-null.
            EditText et = (EditText) map.get("et");
            et.setTag(bean.getDiscountId());
            etCstxList.add(et);
            View view = map.get("view");
            view.setTag(bean.getDiscountId());
            viewCstxList.add(view);

        } else if (SUBSIDY_SIDE_TYPE_JXS.equals(bean.getDiscountId())) {
            String title1 = title + "贴息额(元)";
            String title2 = title + "贴息比例(%)";
        } else {
            String title2 = title + "贴息比例";
        }
    }

    /**
     * Set true only by a successful calculation.
     */
    public boolean canDoSave;
    public boolean isRefreshData;
    public final void calculation(boolean needToRepaymentList) {
        if (!checkData()) {
            return;
        }

        if (!ViewUtils.isNullCharTV(tvZdyzjf)) {
            showToast("资方名称不能为空");
            return;
        }

        // This must run before the totals are read below, so the request carries freshly summed
        // values rather than the ones last displayed.
        countData();

        List<FinanceCommitBean> preDataBeans = preData();
        // The totals are displayed through addComma, so removeComma strips the separators before
        // they are sent.
        String cljg = StringUtil.removeComma(tvHjjeHtzjg.getText().toString().trim());
        String txje = StringUtil.removeComma(tvHjjeTxje.getText().toString().trim());
        String sfk = StringUtil.removeComma(tvHjjeSfkze.getText().toString().trim());
        String lxze = StringUtil.removeComma(tvHjjeLxze.getText().toString().trim());
        String dk = StringUtil.removeComma(tvHjjeDkze.getText().toString().trim());

        // Requires bean and its main product base info to be loaded before calculating.
        BaseRequest baseRequest = new SaveBeanRequest(preDataBeans, bean.getMainProductInfo().getBaseInfo().getId(),
                UserSaveDataGlobal.getSqbh(), cljg, txje, sfk, lxze, dk, "");

        baseRequest.putStr("modelId", modelId);
        baseRequest.putStr("modelName", modelName);

        baseRequest.putStr("managementId", mFinanceManagementInfo.getManagementId());
        baseRequest.putStr("managementCode", mFinanceManagementInfo.getManagementCode());
        baseRequest.putStr("managementName", mFinanceManagementInfo.getManagementName());

        baseRequest.putStr("systemFunderId", mFinanceManagementInfo.getSystemFunderId());
        baseRequest.putStr("systemFunderCode", mFinanceManagementInfo.getSystemFunderCode());
        baseRequest.putStr("systemFunderName", mFinanceManagementInfo.getSystemFunderName());

        baseRequest.putStr("signType", mFinanceManagementInfo.getSignType());
        baseRequest.putStr("needPrevApprove", mFinanceManagementInfo.getNeedPrevApprove());
        baseRequest.putStr("isVideoSign", mFinanceManagementInfo.getIsVideoSign());
        baseRequest.putStr("teamMode", mFinanceManagementInfo.getTeamMode());
        baseRequest.putStr("capitalLabel",mFinanceManagementInfo.getCapitalLabel());

        baseRequest.putStr("isSelectAdditional", isSelectAdditional);

        // The capital lists are sent only when management data has been loaded.
        if (mManagementBean != null) {
            baseRequest.putArray("recommendCapitalList", mManagementBean.getRecommendCapitalList());
            baseRequest.putArray("optionalCapitalList", mManagementBean.getOptionalCapitalList());
        }

        CommModel.postDataByJson(getContext(),
                "apply/product/financeProductCalculation",
                baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse<FinanceCalculationResultBean>>() {
                    @Override
                    public void onSuccess(final BaseResponse<FinanceCalculationResultBean> response) {
                        // Only "0000" counts as success. Any other code shows response.msg and
                        // leaves canDoSave, fjdIsSave and isRefreshData unchanged.
                        if ("0000".equals(response.code)) {
                            canDoSave = true;
                            fjdIsSave = false;
                            isRefreshData = false;
                            FinanceCalculationResultBean data = response.data;

                            List<FinanceCalculationResultBean.CostListBean> costList = data.getCostList();
                            if (costList != null && costList.size() > 0) {
                                for (int i = 0; i < costList.size(); i++) {
                                    // This local bean shadows the field, which is why the product
                                    // detail is reached through ReportFinanceFragment.this.bean.
                                    FinanceCalculationResultBean.CostListBean bean = costList.get(i);
                                    // Cost type "01" fills the main-loan fields. "02" fills the
                                    // additional-loan fields, and only when isSelectAdditional is
                                    // "1".
                                    if ("01".equals(bean.getCostType())) {
                                        tvHjjeCksqyg.setText(StringUtil.addComma(bean.getFirstRent()));
                                        // mainDiscountAmt is updated only under discount option
                                        // "1" and otherwise keeps its previous value.
                                        if (DISCOUNT_OPTION_1.equals(ReportFinanceFragment.this.bean.getMainProductInfo().getDiscountOption())) {
                                            mainDiscountAmt = bean.getDiscountAmt();
                                        }

                                        // Discount option "1" rebuilds the subsidy items with
                                        // initZctx and "2" shows them with showLhtx. Any other
                                        // option leaves them untouched.
                                        if ("1".equals(ReportFinanceFragment.this.bean.getMainProductInfo().getDiscountOption())) {
                                            initZctx(bean.getDiscountList());
                                        } else if ("2".equals(ReportFinanceFragment.this.bean.getMainProductInfo().getDiscountOption())) {
                                            showLhtx(bean.getDiscountList());
                                        }

                                        String AnnualInterestRateCK = StringUtil.sub2DecimalPlace(bean.getAnnualInterestRate());
                                        etKhllCk.setText(AnnualInterestRateCK);

                                        tvKhnhllCk.setText(StringUtil.sub2DecimalPlaceNoRoundOff(bean.getCustomerCardRate()));
                                    } else if ("02".equals(bean.getCostType())) {
                                        if ("1".equals(isSelectAdditional)) {
                                            if (DISCOUNT_OPTION_1.equals(ReportFinanceFragment.this.bean.getAddProductInfo().getDiscountOption())) {
                                                tvDifferentFjjetxFjtxje.setText(bean.getDiscountAmt());
                                                addDiscountAmt = bean.getDiscountAmt();
                                                fjjetxList = bean.getDiscountList();
                                                initFjdZctx(bean.getDiscountList());
                                            }
                                            tvDifferentFjjetxKhll.setText(bean.getAnnualInterestRate());
                                             tvDifferentFjjetxKhfl.setText(bean.getCustomerCardRate());
                                        }
                                    }
                                }
                            }

                            // With an additional loan the totals are main plus additional, summed
                            // exactly and then re-comma'd. For example, a loan of 100000 plus an
                            // additional 20000 gives 120000. Without one, the main values are
                            // copied as typed.
                            if ("1".equals(isSelectAdditional)) {
                                tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(), StringUtil.removeComma(etCljg.getText().toString().trim()))));
                                tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
                                tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                            } else {
                                tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
                                tvHjjeDkze.setText(etDkje.getText().toString().trim());
                                tvHjjeSfkze.setText(etSfje.getText().toString().trim());
                            }
                            tvHjjeTxje.setText(StringUtil.addComma(data.getTotalDiscountAmt()));
                            tvHjjeLxze.setText(StringUtil.addComma(data.getTotalInterest()));
                            // The repayment-list path only shows a toast and attaches rentList to
                            // the result. Saving happens only when needToRepaymentList is false.
                            if (needToRepaymentList) {
                                showToast("计算成功");

                                boolean isMerge = "1".equals(isSelectAdditional) && mQmmaldb != null
                                        && "1".equals(mQmmaldb.getIsMerge());
                                String loanTotal = StringUtil.removeComma(tvHjjeDkze.getText().toString().trim());
                                String loanTerm = tvFqqx.getText().toString().trim();
                                String rate = etKhllCk.getText().toString().trim();
                                data.setRentList(rentList);
                            } else {
                                // An asset change saves straight away. Otherwise, if checkChange
                                // finds a change to product, amount or term, a warning that the
                                // application document must be re-signed comes first, and save
                                // runs only from the dialog listener.
                                if (isAssetChange) {
                                    save();
                                } else {
                                    if (!checkChange()) {
                                        View.OnClickListener listener = v -> {
                                            save();
                                        };
                                        CommonSimpleDialog mDialog = new CommonSimpleDialog(getActivity());
                                        mDialog.setTitle("提示");
                                        mDialog.setContent("修改金融产品、分期金额、分期期限，会触发《分期申请书》文件重新签署");
                                        mDialog.setButton("再想想", "确认", listener);
                                        mDialog.build();
                                        mDialog.show();
                                    } else {
                                        save();
                                    }
                                }
                            }
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Answers whether saving can go ahead without asking for re-signing. It returns true when
     * nothing has been saved yet, or when none of the three signing states is "1". Otherwise it
     * returns false on the first of these that differs from the saved getDataBean: product id,
     * loan amount, loan term, or the additional-loan amount when selected.
     */
    public final boolean checkChange() {
        if (!isSave) {
            return true;
        }
        String merchantsI = AppGlobalVariable.applyStateBean.getSignMainManState();
        String merchantsII = AppGlobalVariable.applyStateBean.getSignWereBorrowedState();
        String merchantsIII = AppGlobalVariable.applyStateBean.getSignGuarantorState();

        boolean b1 = "1".equals(merchantsI) || "1".equals(merchantsII) || "1".equals(merchantsIII);
        if (!b1) {
            return true;
        }

        // getDataBean and its product cost info must be non-null once isSave is true and a signing
        // state is "1".
        if (!bean.getMainProductInfo().getBaseInfo().getId().equals(getDataBean.getCarProductInfo().getCostInfo().getProductId())) {
            return false;
        }

        // Only the commas are stripped before a plain string comparison. An equal amount written
        // with a different number of decimals therefore counts as a change.
        if (!StringUtil.removeComma(etDkje.getText().toString()).equals(getDataBean.getCarProductInfo().getCostInfo().getLoanAmt())) {
            return false;
        }

        if (!tvFqqx.getText().toString().equals(getDataBean.getCarProductInfo().getCostInfo().getLoanTerm())) {
            return false;
        }

        String additionalLoanAmtStr = etFjdDkje.getText().toString();
        if ("1".equals(isSelectAdditional) && !additionalLoanAmtStr.equals(getDataBean.getAddProductInfo().getCostInfo().getLoanAmt())) {
            return false;
        }

        return true;
    }

    /* 调用计算方法先进行校验 入参 */

    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(tvCpmc)) {
            showToast("产品名称不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etCljg)) {
            showToast("车辆价格不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvFqqx)) {
            showToast("分期期限不能为空");
            return false;
        }

        ProductDetailBean.ProductInfoBean.DetailInfoBean detailInfoBean = bean.getMainProductInfo().getDetailInfo();
        if (!ViewUtils.isNullCharTV(etSfbl)) {
            showToast("首付比例不能为空");
            return false;
        }
        // A blank maximum down-payment ratio is written back as "100", so later reads of
        // detailInfoBean see it too.
        if (StringUtil.isBlank(detailInfoBean.getDownPayRatioMax())) {
            detailInfoBean.setDownPayRatioMax("100");
        }
        // Both bounds are inclusive. For example, with min 20 and max 100, 15 is rejected while 20
        // and 100 pass.
        if (ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMin())
                || ExactComputationByLong.compareGreaterThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMax())) {
            showToast("首付比例请输入" + detailInfoBean.getDownPayRatioMin() + "---" + detailInfoBean.getDownPayRatioMax() + "之间的值");
            return false;
        }
        // When isFybczl is set, the down-payment ratio may not fall below the saved ratio.
        if (isFybczl && ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), getDataBean.getCarProductInfo().getCostInfo().getDownPayScale())) {
            showToast("不可降低首付, 至少输入" + getDataBean.getCarProductInfo().getCostInfo().getDownPayScale() + "%");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etSfje)) {
            showToast("首付金额不能为空");
            return false;
        }

        // The tail-payment fields are validated only when the product has isTail "1".
        if ("1".equals(detailInfoBean.getIsTail())) {
            if (!checkWfData()) {
                return false;
            }
        }

        if (!ViewUtils.isNullCharTV(etDkje)) {
            showToast("分期金额不能为空");
            return false;
        }
        // When isFybczl is set, the loan amount may not rise above the saved loan amount.
        if (isFybczl && ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etDkje.getText().toString().trim()), getDataBean.getCarProductInfo().getCostInfo().getLoanAmt())) {
            showToast("不可提高分期金额, 最多输入" + getDataBean.getCarProductInfo().getCostInfo().getLoanAmt() + "元");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSfje)) {
            showToast("首付金额不能为空");
            return false;
        }

        // A service package is required only when the product flags isServicePackage "1".
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsServicePackage())) {
            if (!ViewUtils.isNullCharTV(tvFwb)) {
                showToast("服务包不能为空");
                return false;
            }
        }

        if ("2".equals(bean.getMainProductInfo().getDiscountOption())) {
            for (int i = 0; i < etCstxList.size(); i++) {
                String max = bean.getMainProductInfo().getDiscountInfo().getMaxdiscountAmt();
                if (StringUtil.isBlank(max)) {
                    continue;
                }
            }

        }

        if ("1".equals(isSelectAdditional)) {
            return checkFjdData();
        }

        return true;
    }

    /**
     * Runs when a field loses focus. key picks which field to compare with the value stored in
     * focusData at focus time. An unknown key changes nothing.
     */
    public final void checkDataChange(String key) {
        boolean b = true;
        if ("cljg".equals(key)) {
            b = numStringEqual(focusData.get(key), StringUtil.removeComma(etCljg.getText().toString()));
        } else if ("fqqx".equals(key)) {
            b = numStringEqual(focusData.get(key), tvFqqx.getText().toString());
        } else if ("sfbl".equals(key)) {
            b = numStringEqual(focusData.get(key), etSfbl.getText().toString());
        } else if ("sfje".equals(key)) {
            b = numStringEqual(focusData.get(key), StringUtil.removeComma(etSfje.getText().toString()));
        } else if ("dkje".equals(key)) {
            b = numStringEqual(focusData.get(key), StringUtil.removeComma(etDkje.getText().toString()));
        } else if ("wfbl".equals(key)) {
            b = numStringEqual(focusData.get(key), etWfbl.getText().toString());
        } else if ("wfje".equals(key)) {
            b = numStringEqual(focusData.get(key), StringUtil.removeComma(etWfje.getText().toString()));
        }

        // Any difference clears the chosen funder and additional-loan data, re-sums the totals and
        // hides the additional amount layout, so a new calculation is needed.
        if (!b) {
            // 数据有变动时清空资方与附加贷信息并重新汇总
            cleanManagementInfo();
            cleanFjdInfo();
            countData();

            llFjjeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every additional-loan field must be filled before calculation.
     */
    public final boolean checkFjdData() {
        if (!ViewUtils.isNullCharTV(tvFjjetxCountSum)) {
            showToast("附加金额不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFjdDkqx)) {
            showToast("附加贷-分期期限不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFjdSfbl)) {
            showToast("附加贷-首付比例不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFjdSfje)) {
            showToast("附加贷-首付金额不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFjdDkje)) {
            showToast("附加贷-分期金额不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etFjdSfje)) {
            showToast("附加贷-首付金额不能为空");
            return false;
        }

        return true;
    }

}
