package com.evtanor.car.fragment.reportorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.listener.SoftKeyBoardListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.ReportFinanceManagementDialog;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportFinanceFragment extends BaseFragment {

    /**
     * Compared with each subsidy item's side in sortSubsidyList to decide which item goes first.
     */
    public String SUBSIDY_SIDE_TYPE_CS = "0";

    public List<View> viewCstxList; // 分期金额下贴息的View列表
    public List<View> viewFjdCstxList; // 附加金额下贴息的View列表

    public TextView tvCpmc;

    public TextView tvDzsqfs;
    public TextView tvZdyzjf;
    public List<DiscountListBean> cstxBeanList; // 相同贴息固有贴息数据
    public List<EditText> etCstxList; // 相同贴息固有贴息输入框
    public LinearLayout llSameCstxAddItemLayout;

    public EditText etKhllCk; // 客户利率
    public TextView tvKhnhllCk; // 客户年化利率
    public TextView tvHjjeDkze; // 贷款总额
    public TextView tvHjjeSfkze; // 首付款总额
    public TextView tvHjjeTxje; // 贴息金额
    public TextView tvHjjeLxze; // 利息总额
    public TextView tvHjjeHtzjg; // 合同总价格
    public TextView tvHjjeCksqyg; // 参考月供

    public TextView tvFwb; // 服务包
    public TextView tvFwbjg; // 服务包价格
    public TextView tvFqqx; // 分期期限
    public EditText etCljg; // 裸车价格
    public EditText etSfbl; // 首付比例
    public EditText etSfje; // 首付金额
    public EditText etDkje; // 贷款金额

    public LinearLayout llFjjeLayout; // 附加金额布局
    public LinearLayout llDifferentFjjetx; // 附加金额贴息布局
    public EditText tvFjjetxCountSum; // 附加金额
    public EditText etFjdSfbl; // 附加金额首付比例
    public EditText etFjdSfje; // 附加金额首付金额
    public EditText etFjdDkje; // 附加金额贷款金额
    public EditText etFjdDkqx; // 附加金额贷款期限
    public TextView tvDifferentFjjetxKhll; // 附加金额的客户利率
    public TextView tvDifferentFjjetxKhfl; // 附加金额的客户年化利率
    public LinearLayout llFjjetxTx; // 附加金额的贴息金额
    public TextView tvDifferentFjjetxFjtxje; // 附加金额-贴息金额
    public TextView tvFjdCkzgtx; // 最高贴息金额

    public LinearLayout llSameFjdCstxAddItemLayout;
    public List<DiscountListBean> fjdCstxBeanList; // 附加金额相同贴息固有贴息数据
    public List<EditText> etFjdCstxList; // 附加金额相同贴息固有贴息输入框

    public LinearLayout llKhllCk; // 客户利率
    public EditText etWfbl; // 尾付比例
    public EditText etWfje; // 尾付金额

    public DictionaryBean dictionaryBean;
    public ProductDetailBean bean;
    public FinanceBean getDataBean;
    /**
     * Compared as "0" or "1" to decide whether additional-amount data is shown.
     */
    public String isSelectAdditional = "0";

    /**
     * 按比例计算金额：先将百分比换算为四位小数，再与给定值相乘
     */
    public final String countAmt(double marketReferencePrice, String subsidyRate, int roundingScale) {
        // The percentage is rounded to four decimals before multiplying. Example: 1234.567 / 100
        // gives "12.3457", and times "3" this gives 37.0371 before rounding to roundingScale.
        DecimalFormat df = new DecimalFormat("0.0000");
        String amt = String.valueOf(Double.parseDouble(
                df.format(marketReferencePrice / 100.0)));
        String subsi = String.valueOf(subsidyRate);

        return ExactComputationByLong.multiply(amt, subsi, roundingScale);
    }

    /**
     * @param cstxBeanList DiscountListBean类型数据列表
     *                     功能：展示分期页面-相同贴息个数
     */
    public final void setFinancingCstxProduct(List<DiscountListBean> cstxBeanList, boolean isFillData) {
        // The field now refers to the caller's list, so the previous-amount snapshot below is
        // written into the caller's beans.
        this.cstxBeanList = cstxBeanList;
        // Old rows and inputs are cleared first, so a repeated call replaces the rows instead of
        // appending to them.
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        for (int i = 0; i < cstxBeanList.size(); i++) {
            DiscountListBean discountListBean = cstxBeanList.get(i);
            // Each bean's current discount amount is recorded as its previous amount before its
            // row is built.
            this.cstxBeanList.get(i).setPreviousDiscountAmt(discountListBean.getDiscountAmt());
            addPageTxItem(discountListBean);
        }
        // The change listener is attached once, after every row has been added.
        addEtCstxListChangeListener();
    }

    /**
     * @param cstxBeanList DiscountListBean类型数据列表
     *                     功能：展示分期页面-附加金额下相同贴息个数
     */
    public final void setFinancingFjdCstxProduct(List<DiscountListBean> cstxBeanList, boolean isFillData) {
        this.fjdCstxBeanList = cstxBeanList;
        llSameFjdCstxAddItemLayout.removeAllViews();
        etFjdCstxList.clear();
        viewFjdCstxList.clear();
        for (int i = 0; i < cstxBeanList.size(); i++) {
            addPageFjdTxItem(cstxBeanList.get(i));
        }
        // The change listener is attached once, after every row has been added.
        addEtFjdCstxListChangeListener();
    }

    /**
     * 监听软键盘：隐藏时把焦点从输入框移到客户利率布局上
     */
    public final void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.d("软键盘已经隐藏****************************");

                // Focus moves only when one of the listed inputs holds it. etKhllCk and the
                // additional-amount inputs are not checked, so they keep focus.
                if (null != etCstxList) {
                    if (etCstxList.size() > 0) {
                        for (int i = 0; i < etCstxList.size(); i++) {
                            if (etCstxList.get(i).isFocused()) {
                                // A LinearLayout is not focusable by default, and requestFocus
                                // does nothing on a view that is not focusable. Focusability is
                                // therefore set before the request.
                                llKhllCk.setFocusable(true);
                                llKhllCk.setFocusableInTouchMode(true);
                                llKhllCk.requestFocus();
                                llKhllCk.requestFocusFromTouch();
                            }

                        }
                    }
                }

                if (etCljg.isFocused()) {
                    llKhllCk.setFocusable(true);
                    llKhllCk.setFocusableInTouchMode(true);
                    llKhllCk.requestFocus();
                    llKhllCk.requestFocusFromTouch();
                }

                if (etSfbl.isFocused()) {
                    llKhllCk.setFocusable(true);
                    llKhllCk.setFocusableInTouchMode(true);
                    llKhllCk.requestFocus();
                    llKhllCk.requestFocusFromTouch();
                }

                if (etSfje.isFocused()) {
                    llKhllCk.setFocusable(true);
                    llKhllCk.setFocusableInTouchMode(true);
                    llKhllCk.requestFocus();
                    llKhllCk.requestFocusFromTouch();
                }

                if (etWfbl.isFocused()) {
                    llKhllCk.setFocusable(true);
                    llKhllCk.setFocusableInTouchMode(true);
                    llKhllCk.requestFocus();
                    llKhllCk.requestFocusFromTouch();
                }

                if (etWfje.isFocused()) {
                    llKhllCk.setFocusable(true);
                    llKhllCk.setFocusableInTouchMode(true);
                    llKhllCk.requestFocus();
                    llKhllCk.requestFocusFromTouch();
                }

                if (etDkje.isFocused()) {
                    llKhllCk.setFocusable(true);
                    llKhllCk.setFocusableInTouchMode(true);
                    llKhllCk.requestFocus();
                    llKhllCk.requestFocusFromTouch();
                }


            }
        });
    }

    /**
     * 功能：展示页面数据
     */
    public final void showData() {
        queryProductLabelList(true);
        tvCpmc.setText(modelName);
        // The bare price is set here because the contract total below reads it back from this
        // field.
        etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
        mFinanceManagementInfo = getDataBean.getManagementInfo();
        if (mFinanceManagementInfo != null) {
            // The sign-type label is looked up from signType, but it is shown only when the system
            // funder name is non-null.
            tvDzsqfs.setText(mFinanceManagementInfo.getSystemFunderName() == null ? "" : ComUtil.getDicTitleByVal(dictionaryBean.getCapitalSignType(), mFinanceManagementInfo.getSignType()));
            tvZdyzjf.setText(mFinanceManagementInfo.getManagementName() == null ? "" : mFinanceManagementInfo.getManagementName());
        } else {
            tvDzsqfs.setText("");
            tvZdyzjf.setText("");
        }

        // Any value other than "0" or "1" leaves the additional-amount layout's visibility
        // unchanged.
        if ("0".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.GONE);
        } else if ("1".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.VISIBLE);
            // The additional-amount data is filled here so that the contract total below can read
            // tvFjjetxCountSum.
            showFjdData(true);
        }
        // When carProductInfo is null, the installment fields, rate and monthly payment keep their
        // previous text, and settleRate and addPointValue keep their previous values.
        if (getDataBean.getCarProductInfo() != null) {
            tvFwb.setText(getDataBean.getCarProductInfo().getCostInfo().getServicePackage());
            tvFwbjg.setText(getDataBean.getCarProductInfo().getCostInfo().getServicePackageAmt());

            servicePackageItemsList = getDataBean.getCarProductInfo().getServicePackageItemsList();
            tvFqqx.setText(getDataBean.getCarProductInfo().getCostInfo().getLoanTerm());
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();

            etSfbl.setText(getDataBean.getCarProductInfo().getCostInfo().getDownPayScale());
            etSfje.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getDownPayAmt()));
            etDkje.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getLoanAmt()));
            // The customer rate is cut to two decimals with rounding, and the annual card rate is
            // cut to two decimals without rounding.
            etKhllCk.setText((StringUtil.sub2DecimalPlace(getDataBean.getCarProductInfo().getCostInfo().getAnnualInterestRate())));
            tvKhnhllCk.setText(StringUtil.sub2DecimalPlaceNoRoundOff(getDataBean.getCarProductInfo().getCostInfo().getCustomerCardRate()));
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();

            tvHjjeCksqyg.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getMonthPayAmt()));
        }

        if ("1".equals(isSelectAdditional)) {
            // The additional-amount sum must already be filled by showFjdData above, and etCljg
            // must already hold the bare price. Commas are stripped before the exact add and put
            // back afterwards. Example: "300,000" plus "12000" shows "312,000".
            tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(), StringUtil.removeComma(etCljg.getText().toString().trim()))));
        } else {
            // Without additional items, the bare-price text is copied as it is, commas included.
            tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
        }

        tvHjjeDkze.setText(StringUtil.addComma(getDataBean.getTotalLoanAmt()));
        tvHjjeSfkze.setText(StringUtil.addComma(getDataBean.getTotalFirstAmt()));
        tvHjjeTxje.setText(StringUtil.addComma(getDataBean.getTotalDiscountAmt()));
        tvHjjeLxze.setText(StringUtil.addComma(getDataBean.getTotalInterest()));

    }

    public List<DiscountListBean> fjjetxList;
    public String settleRateFjd;


    public FinanceCommitBean fjjjeBean;

    /**
     * 附加贴息页面数据
     */
    public final void showFjdData(boolean isGetFillData) {

        // Nothing here runs unless additional items are selected and getDataBean has additional
        // product info. fjjjeBean must already be set.
        if ("1".equals(isSelectAdditional) && getDataBean.getAddProductInfo() != null) {
            llDifferentFjjetx.setVisibility(View.VISIBLE);
            if (isGetFillData && (getDataBean.getAddProductInfo() != null) ) {
                fjjjeBean.setItemsList(getDataBean.getAddProductInfo().getItemList());

                tvFjjetxCountSum.setText(countFjjeSum(getDataBean.getAddProductInfo().getItemList()));
                etFjdSfbl.setText(getDataBean.getAddProductInfo().getCostInfo().getDownPayScale());
                etFjdSfje.setText(getDataBean.getAddProductInfo().getCostInfo().getDownPayAmt());
                etFjdDkje.setText(getDataBean.getAddProductInfo().getCostInfo().getLoanAmt());
                etFjdDkqx.setText(getDataBean.getAddProductInfo().getCostInfo().getLoanTerm());

                fjjjeBean.setId(getDataBean.getAddProductInfo().getCostInfo().getId());
                fjjjeBean.setProductId(getDataBean.getAddProductInfo().getCostInfo().getProductId());
                fjjjeBean.setAlgorithmType(getDataBean.getAddProductInfo().getCostInfo().getProductId());
                // Additional-amount costs are always tagged "02" here, whatever the product
                // returns.
                fjjjeBean.setCostType("02");
                fjjjeBean.setDiscountType(getDataBean.getAddProductInfo().getCostInfo().getDiscountType());
                fjjjeBean.setDiscountAmt(getDataBean.getAddProductInfo().getCostInfo().getDiscountAmt());
                fjjjeBean.setLoanTerm(getDataBean.getAddProductInfo().getCostInfo().getLoanTerm());
                fjjjeBean.setLoanAmt(getDataBean.getAddProductInfo().getCostInfo().getLoanAmt());

                fjjjeBean.setItemsList(getDataBean.getAddProductInfo().getItemList());
                fjjjeBean.setSettleRate(getDataBean.getAddProductInfo().getCostInfo().getSettleRate());
                fjjjeBean.setAddPointValue(getDataBean.getAddProductInfo().getCostInfo().getAddPointValue());
                fjjjeBean.setDownPayScale(getDataBean.getAddProductInfo().getCostInfo().getDownPayScale());
                fjjjeBean.setDownPayAmt(getDataBean.getAddProductInfo().getCostInfo().getDownPayAmt());
                fjjjeBean.setIsTail(getDataBean.getAddProductInfo().getCostInfo().getIsTail());
                // Tail scale and amount are copied only when isTail is "1". Otherwise fjjjeBean
                // keeps whatever tail values it already held.
                if ("1".equals(getDataBean.getAddProductInfo().getCostInfo().getIsTail())) {
                    fjjjeBean.setTailPayScale(getDataBean.getAddProductInfo().getCostInfo().getTailPayScale());
                    fjjjeBean.setTailPayAmt(getDataBean.getAddProductInfo().getCostInfo().getTailPayAmt());
                }
            } else {
                List<FinanceItemListBean> fjjeItemsList = new ArrayList<>();
                // This branch reads the product detail bean, not getDataBean. It builds one row
                // per additional item with an empty amount, and builds no rows when the item list
                // is null.
                List<ProductDetailBean.ProductInfoBean.ItemListBean> itemList = bean.getAddProductInfo().getItemList();
                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        FinanceItemListBean entity = new FinanceItemListBean();
                        entity.setFinanceItemName(itemList.get(i).getExtrasProjectName());
                        entity.setFinanceItemCode(itemList.get(i).getExtrasProjectNo());
                        entity.setFinanceItemAmt("");
                        fjjeItemsList.add(entity);
                    }
                }

                fjjjeBean.setItemsList(fjjeItemsList);
                tvFjjetxCountSum.setText("");
                etFjdSfje.setText("");
                etFjdDkje.setText("");
            }

            if (isGetFillData) {
                fjjjeBean.setCustRate(getDataBean.getAddProductInfo().getCostInfo().getCustRate());
                tvDifferentFjjetxKhll.setText(getDataBean.getAddProductInfo().getCostInfo().getCustRate());
                tvDifferentFjjetxKhfl.setText(getDataBean.getAddProductInfo().getCostInfo().getCustomerCardRate());
                settleRateFjd = getDataBean.getAddProductInfo().getCostInfo().getSettleRate();

            } else {
                tvDifferentFjjetxKhll.setText("");
                tvDifferentFjjetxKhfl.setText("");
            }

            // The discount type always comes from getDataBean, even when isGetFillData is false.
            // "2" shows per-item subsidy rows. "1" only builds fjjetxList from the product's
            // subsidy list and shows no rows. Any other value hides the discount amount.
            if ("2".equals(getDataBean.getAddProductInfo().getCostInfo().getDiscountType())) {// 附加金额-贴息
                llFjjetxTx.setVisibility(View.VISIBLE);
                if (isGetFillData) {
                    tvDifferentFjjetxFjtxje.setText(getDataBean.getAddProductInfo().getCostInfo().getDiscountAmt());
                    tvDifferentFjjetxKhll.setText(getDataBean.getAddProductInfo().getCostInfo().getCustRate());
                    tvDifferentFjjetxKhfl.setText(getDataBean.getAddProductInfo().getCostInfo().getCustomerCardRate());

                    fjjjeBean.setCustRate(getDataBean.getAddProductInfo().getCostInfo().getCustRate());
                    // In this branch, the sum of the discount list replaces the discountAmt copied
                    // from the cost info further up.
                    fjjjeBean.setDiscountAmt(countTxSum(getDataBean.getAddProductInfo().getDiscountList()));

                    fjjetxList = getDataBean.getAddProductInfo().getDiscountList();
                    tvFjdCkzgtx.setText(StringUtil.sub2DecimalPlaceNoRoundOff(bean.getAddProductInfo().getDiscountInfo().getMaxdiscountAmt()));
                    setFinancingFjdCstxProduct(getDataBean.getAddProductInfo().getDiscountList(), true);

                } else {
                    tvDifferentFjjetxFjtxje.setText("");
                    tvDifferentFjjetxKhll.setText("");
                    tvDifferentFjjetxKhfl.setText("");
                    initFjdLhtx();
                }
            } else if ("1".equals(getDataBean.getAddProductInfo().getCostInfo().getDiscountType())) {// 固有贴息
                llFjjetxTx.setVisibility(View.GONE); // 附加金额贴息的贴息金额
                // This local list shadows the field of the same name. Only fjjetxList receives the
                // result, so an empty or null subsidy list leaves fjjetxList empty.
                List<DiscountListBean> cstxBeanList = new ArrayList<>();
                if (null != bean.getAddProductInfo().getDiscountInfo().getSubsidyList()) {
                    if (bean.getAddProductInfo().getDiscountInfo().getSubsidyList().size() > 0) {
                        List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> mSubsidyList = bean.getAddProductInfo().getDiscountInfo().getSubsidyList();
                        for (int i = 0; i < mSubsidyList.size(); i++) {
                            DiscountListBean discountListBean = new DiscountListBean();
                            discountListBean.setId(mSubsidyList.get(i).getId());
                            discountListBean.setDiscountId(mSubsidyList.get(i).getSubsidySide());// 贴息方
                            discountListBean.setMaxDiscountAmt(mSubsidyList.get(i).getSubsidyMoney());// 最高金额
                            discountListBean.setDiscountScale(mSubsidyList.get(i).getSubsidyRate());// 贴息率

                            discountListBean.setTotalToTotal(mSubsidyList.get(i).getTotalToTotal());// 套算比例
                            cstxBeanList.add(discountListBean);
                        }
                    }
                }
                fjjetxList = cstxBeanList;
            } else {
                // The discount amount is copied only on fill. Otherwise fjjjeBean keeps its
                // previous discount amount.
                if (isGetFillData) {
                    fjjjeBean.setDiscountAmt(getDataBean.getAddProductInfo().getCostInfo().getDiscountAmt());
                }
                llFjjetxTx.setVisibility(View.GONE); // 附加金额贴息的贴息金额
            }
        }
    }

    /**
     * @param mSubsidyList 贴息数据列表
     *                     功能：重新展示贴息项并全部标为选中
     */
    public final void showLhtx(List<DiscountListBean> mSubsidyList) {
        // mSubsidyList must be a different list object from cstxBeanList. cstxBeanList is cleared
        // first, so passing the same list would empty it, and the loop would then add no rows.
        cstxBeanList.clear();
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        for (int i = 0; i < mSubsidyList.size(); i++) {
            DiscountListBean discountListBean = mSubsidyList.get(i);
            addPageTxItem(discountListBean);
            discountListBean.setPreviousDiscountAmt(discountListBean.getDiscountAmt());
            // Every redisplayed item is marked as selected, and its current amount is recorded as
            // its previous amount.
            discountListBean.setSelect(true);
            cstxBeanList.add(discountListBean);
        }
        addEtCstxListChangeListener();
    }


    public String modelId = "";
    public String modelName = "";

    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo(); // 资金方信息


    public final void showReportFinanceManagementDialog(ManagementBean mCapitalInfo, String componentCode, String bizCode) {
        ReportFinanceManagementDialog dialog = new ReportFinanceManagementDialog(getActivity(), true, mCapitalInfo, componentCode, bizCode, new InterfaceManager.CallBackReportFinanceManagement() {
            @Override
            public void getCallBackReportFinanceManagement(ManagementBean.CapitalInfoBean mCapitalInfo) {
                // 重新选择资金方时清空计算结果并重新查询产品
                cleanCalculationResult();
                cleanFjdInfo();
                initFjdBean();
                tvZdyzjf.setText(mCapitalInfo.getCapitalName());
                tvDzsqfs.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCapitalSignType(),
                        mCapitalInfo.getSignType()));

                mFinanceManagementInfo.setManagementId(mCapitalInfo.getCapitalId());
                mFinanceManagementInfo.setManagementCode(mCapitalInfo.getCapitalCode());
                mFinanceManagementInfo.setManagementName(mCapitalInfo.getCapitalName());
                mFinanceManagementInfo.setNeedPrevApprove(mCapitalInfo.getNeedPrevApprove());

                mFinanceManagementInfo.setSignType(mCapitalInfo.getSignType());
                mFinanceManagementInfo.setIsVideoSign(mCapitalInfo.getContractSignType());
                mFinanceManagementInfo.setTeamMode(mCapitalInfo.getTeamMode());
                mFinanceManagementInfo.setCapitalLabel(mCapitalInfo.getCapitalLabel());

                // The product query runs only after mFinanceManagementInfo holds the new funder.
                queryProductDetails2(modelId, mCapitalInfo.getCapitalCode());

                // The maximum loan amount is queried only when the main product's flag is "1", and
                // it uses the funder just chosen.
                if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsCalFinAmount())) {
                    //是否需要计算最大放款额度 0：否 1：是
                    getMaxFinAmount(modelId, mCapitalInfo.getCapitalCode());
                }
            }
        });
        dialog.show();
    }

    /**
     * 按SubsidySide排序：SUBSIDY_SIDE_TYPE_CS的第一项排在最前，其余项保持原有顺序
     */
    public final List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> sortSubsidyList(List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> mSubsidyList) {
        List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> newSubsidyList = new ArrayList<>();
        ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean subsidyListBean = null;

        // Only the first item whose side equals SUBSIDY_SIDE_TYPE_CS goes to the front, because
        // the loop breaks there. The second loop skips every such item, so any later ones are left
        // out. An item with a null side counts as "other" and keeps its place. Example: sides [2,
        // 0, 1, 0] give [0, 2, 1].
        for (int i = 0; i < mSubsidyList.size(); i++) {
            subsidyListBean = mSubsidyList.get(i);
            if (SUBSIDY_SIDE_TYPE_CS.equals(mSubsidyList.get(i).getSubsidySide())) {
                newSubsidyList.add(subsidyListBean);
                break;
            }

        }

        for (int i = 0; i < mSubsidyList.size(); i++) {
            subsidyListBean = mSubsidyList.get(i);
            if (!SUBSIDY_SIDE_TYPE_CS.equals(mSubsidyList.get(i).getSubsidySide())) {
                newSubsidyList.add(subsidyListBean);
            }
        }
        return newSubsidyList;
    }

    public double addPointValue;

    public List<FinanceCommitServicePackageBean> servicePackageItemsList;
    public String settleRate;
}
