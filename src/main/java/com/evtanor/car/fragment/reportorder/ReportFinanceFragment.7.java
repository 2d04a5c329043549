package com.evtanor.car.fragment.reportorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.QueryAdditionalLoanShowStatusBean;
import com.evtanor.car.net.response.bean.QueryManageMentAdditionalLoanDetailsBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Financing section of the report order. It collects the main product and the optional additional
 * loan inputs and builds the entries submitted for saving.
 */
public class ReportFinanceFragment extends BaseFragment {
    public LinearLayout llFjjeLayout;
    public TextView tvHjjeLxze;
    public EditText etKhllCk;
    public EditText etSfje;
    public EditText etSfbl;
    public EditText etWfje;
    public EditText etWfbl;
    public EditText etDkje;
    public EditText etCljg;
    public TextView tvFwbjg;
    public LinearLayout llDifferentFjjetx;
    public TextView tvSffjd;
    public TextView tvFwb;
    public TextView tvFqqx;
    public TextView tvDifferentFjjetxKhll;
    public LinearLayout llDifferentFjjetxKhll;
    public LinearLayout llDifferentFjjetxKhfl;
    public LinearLayout llSffjd;
    public LinearLayout llFjjetxTx;
    public EditText tvFjjetxCountSum;
    public TextView tvHjjeCksqyg;
    public TextView tvLabelHjjeCksqyg;
    public EditText etFjdSfje;
    public EditText etFjdSfbl;
    public EditText etFjdDkje;
    public LinearLayout llFjdCktx;

    public List<DiscountListBean> fjdCstxBeanList; //补充金额融资-补充二次促销信息对象集合
    public List<DiscountListBean> cstxBeanList; //主金融产品促销
    public List<DiscountListBean> fjjetxList; //补充金额融资发起二次促销对象集合
    public FinanceCommitBean fjjjeBean; // 补充金额（附加金额融资）对象
    public List<EditText> etCstxList;
    public List<FinanceCommitServicePackageBean> servicePackageItemsList;


    /**
     * "1" means the additional loan was chosen; it starts as "0".
     */
    public String isSelectAdditional = "0"; //是否额外融资（附加融资）

    public List<RentListBean> rentList;
    public double addPointValue; //加点
    public QueryManageMentAdditionalLoanDetailsBean mQmmaldb;
    public boolean isAssetChange;
    public String algorithmType; //金融算法类型

    public String mainDiscountAmt = "";// 主金融产品促销金额
    public String addDiscountAmt = "";// 补充金额融资促销金额

    public boolean isFybczl = false;
    public String modelId = "";

    public String settleRate;//结清率

    /**
     * Discount option values compared against getDiscountOption(): "1" uses subsidy records, "2"
     * uses entered promotion amounts, and "0" sends a zero amount.
     */
    public String DISCOUNT_OPTION_1 = "1";//产品贴息方式
    public String DISCOUNT_OPTION_0 = "0";
    public String DISCOUNT_OPTION_2 = "2";

    public DictionaryBean dictionaryBean;//是否附加贷 数据字典
    public FinanceBean getDataBean;
    public ProductDetailBean bean;
    public List<EditText> etFjdCstxList;
    public EditText etFjdDkqx;

    public boolean isSave;
    public boolean isPageEdit;
    public String mBusinessType;

    public void onViewClicked(View view) {
        //查看时不允许操作
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();


        // Saving goes through calculation(true) rather than building the submit data directly.
        if (id == R.id.tv_report_save) {
            calculation(true);
        } else if (id == R.id.ll_finance_info_dkqx) {//贷款期限
            // While isFybczl is true, the term cannot be changed.
            if (!isFybczl) {
                new DictionaryDialog(getActivity(), "分期期限", tvFqqx.getText().toString(), 2,
                        period2DictionaryList(bean.getMainProductInfo().getDetailInfo().getLoanPeriodList()), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvFqqx.setText(dictionary.getDataName());
                    }
                }).show();
            }
        } else if (id == R.id.ll_finance_info_cpmc) {
            // While isFybczl is true, the product cannot be changed.
            if (!isFybczl) {
                // If the saved product is marked invalid ("no"), the user must confirm before the
                // product is reloaded. Cancelling keeps the current product.
                if (getDataBean.getHasProductValid() != null &&
                        getDataBean.getHasProductValid().equals("no")) {
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    View.OnClickListener clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            loadProductInformation(true);
                        }
                    };
                    dialog.setTitle("提示");
                    dialog.setContent(getString(R.string.ruimin_dialog_finance_valid));
                    dialog.setButton("取消", "确定", clickListener);
                    dialog.setCancel(true);
                    dialog.build();
                    dialog.show();
                } else {
                    loadProductInformation(true);
                }
            }
        } else if (id == R.id.ll_finance_info_fwb) {//服务包
            queryServicePackage(modelId);
        } else if (id == R.id.iv_finance_info_cstx_edit) {
            //此处不做处理
        } else if (id == R.id.ll_finance_info_zdyzjf) {
            getManagementInfo();
        } else if (id == R.id.ll_finance_info_sffjd) {
            // Choosing "0" hides the additional amount area. Other values do not show it here; it
            // is shown when the additional loan details load. The management info is cleared for
            // any choice.
            new DictionaryDialog(getActivity(), "是否附加贷", tvSffjd.getText().toString(), 2, dictionaryBean.getIsDefault(),
                    new InterfaceManager.ReturnDictionaryListener() {
                        @Override
                        public void returnDictionaryData(Dictionary dictionary) {
                            tvSffjd.setText(dictionary.getDataName());
                            isSelectAdditional = dictionary.getDataNo();

                            //选择否的时候 隐藏附加金额区域
                            if ("0".equals(isSelectAdditional)) {
                                llFjjeLayout.setVisibility(View.GONE);
                            }
                            cleanManagementInfo();
                        }
                    }).show();
        }
    }

    /**
     * 把int类型的分期期限转换成数据字典里面的描述
     *
     * @param loanPeriodList
     */
    public final List<Dictionary> period2DictionaryList(List<Integer> loanPeriodList) {
        List<Dictionary> dictionaryList = new ArrayList<>();
        if (loanPeriodList == null || loanPeriodList.size() == 0) {
            return dictionaryList;
        }
        for (int period : loanPeriodList) {
            dictionaryList.add(new Dictionary("", String.valueOf(period), "", ""));
        }
        return dictionaryList;
    }


    /**
     * 准备要提交的金融方案
     * 基本信息
     */
    public final List<FinanceCommitBean> preData() {
        // Delegates with false.
        return preData(false);
    }

    /**
     * 准备要提交的金融方案
     * 附加贷金融方案信息
     */
    public final FinanceCommitBean preFjdData() {
        // Needs fjjjeBean and the additional product info to be non-null. Both id and productId
        // come from the additional product's base id.
        FinanceCommitBean fjdBean = new FinanceCommitBean();
        //附加贷金额融资基本信息
        fjdBean.setItemsList(fjjjeBean.getItemsList());
        //附带金额融资详情信息
        fjdBean.setId(bean.getAddProductInfo().getBaseInfo().getId());
        fjdBean.setProductId(bean.getAddProductInfo().getBaseInfo().getId());
        fjdBean.setAlgorithmType(bean.getAddProductInfo().getAlgorithmType());
        fjdBean.setCostType("02");
        fjdBean.setDiscountType(bean.getAddProductInfo().getDiscountOption());
        fjdBean.setContractAmt(tvFjjetxCountSum.getText().toString().trim());
        fjdBean.setLoanAmt(etFjdDkje.getText().toString().trim());
        fjdBean.setLoanTerm(etFjdDkqx.getText().toString().trim());
        fjdBean.setAddPointValue(addPointValue);
        fjdBean.setDownPayScale(etFjdSfbl.getText().toString().trim());
        fjdBean.setDownPayAmt(etFjdSfje.getText().toString().trim());
        fjdBean.setIsTail(bean.getAddProductInfo().getDetailInfo().getIsTail());
        fjdBean.setCustRate(tvDifferentFjjetxKhll.getText().toString().trim());

        // Option "2" sums the promotion inputs; option "1" leaves the amount unset; every other
        // option sends "0".
        if (DISCOUNT_OPTION_2.equals(bean.getAddProductInfo().getDiscountOption())) {
            fjdBean.setDiscountAmt(countSum(etFjdCstxList));
            for (int i = 0; i < cstxBeanList.size(); i++) {
                fjdCstxBeanList.get(i).setDiscountAmt(etCstxList.get(i).getText().toString().trim());
            }
            fjdBean.setDiscountList(fjdCstxBeanList);
        } else {
            if (!"1".equals(bean.getAddProductInfo().getDiscountOption())) {
                fjdBean.setDiscountAmt("0");
            }
        }

        //保存信息
        if (isSave) {
            if (getDataBean.getRentList() != null && getDataBean.getRentList().size() > 0) {
                rentList = getDataBean.getRentList();
                fjdBean.setRentList(rentList);
            }
        }

        return fjdBean;
    }


    /**
     * 准备要保存的金融方案
     */
    public final List<FinanceCommitBean> preSaveData() {
        // Builds the main product entry, plus an additional loan entry when isSelectAdditional is
        // "1".
        List<FinanceCommitBean> financeCommitBeanList = new ArrayList<>();
        //金融产品信息（包括基础信息和基本信息放到同一个对象中）
        FinanceCommitBean financeCommitBean = new FinanceCommitBean();
        financeCommitBean.setApplyNo(UserSaveDataGlobal.getSqbh());
        //判断是保存的，并且车辆没有改变
        if (isSave && (!isAssetChange || !"1".equals(getDataBean.getChangeFlag()))) {
            financeCommitBean.setId(getDataBean.getCarProductInfo().getCostInfo().getId());
        }
        financeCommitBean.setProductId(bean.getMainProductInfo().getBaseInfo().getId());

        financeCommitBean.setProductName(bean.getMainProductInfo().getBaseInfo().getProductName());


        //判断金融方案是否有选择了策略算法，但并没有租金编辑清单
        if ("arbitraryloan".equals(bean.getMainProductInfo().getAlgorithmType())) {//如果是自由调整租金
            //保存的，并且有【租金编辑】数据
            if (isSave) {
                if (getDataBean.getRentList() != null && getDataBean.getRentList().size() > 0) {
                    algorithmType = bean.getMainProductInfo().getAlgorithmType();
                } else {
                    algorithmType = "equalrental";
                }
            } else {
                //默认等额租金
                algorithmType = "equalrental";
            }
        } else {
            algorithmType = bean.getMainProductInfo().getAlgorithmType();
        }
        financeCommitBean.setAlgorithmType(algorithmType);//金融算法类型

        //主金融
        financeCommitBean.setCostType("01");


        // Amounts shown with separators go through removeComma; the scale and rate fields below
        // are sent as entered.
        financeCommitBean.setLoanAmt(StringUtil.removeComma(etDkje.getText().toString().trim()));
        financeCommitBean.setContractAmt(StringUtil.removeComma(etCljg.getText().toString().trim()));
        financeCommitBean.setSettleRate(settleRate);
        financeCommitBean.setAddPointValue(addPointValue);
        //财务信息 基本信息部分
        financeCommitBean.setLoanTerm(tvFqqx.getText().toString().trim());
        financeCommitBean.setDownPayScale(etSfbl.getText().toString().trim());
        financeCommitBean.setDownPayAmt(StringUtil.removeComma(etSfje.getText().toString().trim()));
        financeCommitBean.setIsTail(bean.getMainProductInfo().getDetailInfo().getIsTail());
        // Tail scale and amount are set only when the product has a tail; otherwise they stay
        // unset.
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            financeCommitBean.setTailPayScale(etWfbl.getText().toString().trim());
            financeCommitBean.setTailPayAmt(StringUtil.removeComma(etWfje.getText().toString().trim()));
        }

        //贴息方式
        financeCommitBean.setDiscountType(bean.getMainProductInfo().getDiscountOption());
        financeCommitBean.setCustRate(etKhllCk.getText().toString().trim());
        financeCommitBean.setMonthPayAmt(StringUtil.removeComma(tvHjjeCksqyg.getText().toString().trim()));
        String isServicePackage = bean.getMainProductInfo().getDetailInfo().getIsServicePackage();
        financeCommitBean.setIsServicePackage(isServicePackage);
        // Service package name, price and items are sent only when isServicePackage is "1".
        if ("1".equals(isServicePackage)) {
            financeCommitBean.setServicePackage(tvFwb.getText().toString());
            financeCommitBean.setServicePackageAmt(tvFwbjg.getText().toString());
            financeCommitBean.setServicePackageItemsList(servicePackageItemsList);
        }
        //二次促销数据
        if (DISCOUNT_OPTION_2.equals(bean.getMainProductInfo().getDiscountOption())) {
            financeCommitBean.setMaxdiscountAmt(bean.getMainProductInfo().getDiscountInfo().getMaxdiscountAmt());
            //添加二次促销金额  读取EditText上面的值
            financeCommitBean.setDiscountAmt(countSum(etCstxList));
            for (int i = 0; i < cstxBeanList.size(); i++) {
                String value = etCstxList.get(i).getText().toString().trim();
                //添加二次促销金额
                cstxBeanList.get(i).setDiscountAmt(value);
            }
            financeCommitBean.setDiscountList(cstxBeanList);
        } else if (DISCOUNT_OPTION_1.equals(bean.getMainProductInfo().getDiscountOption())) {
            List<DiscountListBean> discountListBeans = new ArrayList<>();
            if (bean.getMainProductInfo().getDiscountInfo().getSubsidyList() != null &&
                    bean.getMainProductInfo().getDiscountInfo().getSubsidyList().size() > 0) {
                List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> subsidyList =
                        bean.getMainProductInfo().getDiscountInfo().getSubsidyList();
                for (int j = 0; j < subsidyList.size(); j++) {
                    // Inside this loop, bean is the new DiscountListBean and hides the product
                    // detail field of the same name.
                    DiscountListBean bean = new DiscountListBean();
                    bean.setId(subsidyList.get(j).getId());//补贴记录ID
                    bean.setDiscountId(subsidyList.get(j).getSubsidySide());//贴息方
                    bean.setMaxDiscountAmt(subsidyList.get(j).getSubsidyMoney());//最大贴息金额
                    bean.setDiscountScale(subsidyList.get(j).getSubsidyRate());//贴息计算的比例
                    bean.setDiscountParty(subsidyList.get(j).getSubsidyName());//贴息方名称
                    bean.setTotalToTotal(subsidyList.get(j).getTotalToTotal());
                    discountListBeans.add(bean);
                }
            }
            financeCommitBean.setDiscountList(discountListBeans);
            financeCommitBean.setDiscountAmt(mainDiscountAmt);
        } else {
            //其余情况下 把贴息金额置0
            financeCommitBean.setDiscountAmt("0");
        }
        //基本信息部分
        financeCommitBean.setIsSubProduct("0");
        financeCommitBean.setTotalInterest(StringUtil.removeComma(tvHjjeLxze.getText().toString().trim()));
        financeCommitBeanList.add(financeCommitBean);

        //如果额外融资选择【是】 才加入额外融资信息
        if ("1".equals(isSelectAdditional)) {
            //额外融资金融方案其他信息
            this.fjjjeBean = preFjdData();
            //额外融资详情信息
            this.fjjjeBean.setAddAmt(tvFjjetxCountSum.getText().toString().trim());
            // This replaces any discount list that preFjdData set for option "2".
            this.fjjjeBean.setDiscountList(fjjetxList);
            //促销金额
            if (DISCOUNT_OPTION_1.equals(bean.getAddProductInfo().getDiscountOption())) {
                this.fjjjeBean.setDiscountAmt(addDiscountAmt);
            }
            financeCommitBeanList.add(fjjjeBean);
        }

        return financeCommitBeanList;
    }

    /**
     * 附加贷列表信息
     */
    public final void queryAdditionalLoanShowStatus(String productId, String isAddLoan,
                                                    boolean showloading) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("productId", productId);
        map.put("isAddLoan", isAddLoan);

        BaseRequest bean = new BaseRequest(map);
        CommModel.postDataByJson(getActivity(), "apply/product/queryAdditionalLoanShowStatus", bean,
                new RetrofitClient.ResponseCallBack<BaseResponse<QueryAdditionalLoanShowStatusBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<QueryAdditionalLoanShowStatusBean> response) {
                        // "0000" is the success code; other codes show the server message.
                        if ("0000".equals(response.code)) {
                            if (response.data != null) {
                                // The is-additional row is shown only when isAddLoanShow is "1".
                                // Its label is looked up for the current isSelectAdditional value.
                                if ("1".equals(response.data.getIsAddLoanShow())) {
                                    llSffjd.setVisibility(View.VISIBLE);
                                    tvSffjd.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIsDefault(), isSelectAdditional));
                                } else {
                                    llSffjd.setVisibility(View.GONE);
                                }
                            } else {
                                showToast("暂无数据");
                            }
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }


    /**
     * 获取额外融资详情信息
     */
    public final void queryManageMentAdditionalLoanDetails(String managementCode, String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("managementCode", managementCode);
        map.put("productId", productId);

        BaseRequest bean = new BaseRequest(map);
        CommModel.postDataByJson(getActivity(), "apply/product/queryManageMentAdditionalLoanDetails", bean,
                new RetrofitClient.ResponseCallBack<BaseResponse<QueryManageMentAdditionalLoanDetailsBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<QueryManageMentAdditionalLoanDetailsBean> response) {
                        if ("0000".equals(response.code)) {
                            if (response.data != null) {
                                mQmmaldb = response.data;
                                mQmmaldb.getManagement();
                                mQmmaldb.getIsMerge();//是否融合
                                mQmmaldb.getIsDivid();
                                mQmmaldb.getIsEqualRatio();//首付比例是否相同
                                mQmmaldb.getIsEditRatio();//首付比例是否可编辑
                                mQmmaldb.getDownPayRatioMin();//首付比例最小值
                                mQmmaldb.getIsEqualPeriod();//贷款期限是否相同
                                mQmmaldb.getLoanPeriodMin();//最小贷款期限
                                mQmmaldb.getLoanPeriodMax();//最大贷款期限
                                mQmmaldb.getAdditionalLoanAmtMax();//最大额外融资金额
                                mQmmaldb.getDiscountType();//贴息方式

                                // The additional amount area is shown for any non-null result, but
                                // its detail rows are set up only when "1" is selected.
                                llFjjeLayout.setVisibility(View.VISIBLE);

                                if ("1".equals(isSelectAdditional)) { //选择额外融资

                                    llDifferentFjjetx.setVisibility(View.VISIBLE);
                                    // When isMerge is "0", the additional loan shows its own
                                    // customer rate and rebate rows, and the label reads as
                                    // car-payment first instalment.
                                    if ("0".equals(mQmmaldb.getIsMerge())) {
                                        tvLabelHjjeCksqyg.setText("车款首期月供");
                                        llDifferentFjjetxKhll.setVisibility(View.VISIBLE);
                                        llDifferentFjjetxKhfl.setVisibility(View.VISIBLE);
                                        // The promotion row is shown for discount types other than
                                        // "0" and "1".
                                        if (!DISCOUNT_OPTION_1.equals(mQmmaldb.getDiscountType()) &&
                                                !DISCOUNT_OPTION_0.equals(mQmmaldb.getDiscountType())) {
                                            llFjjetxTx.setVisibility(View.VISIBLE);
                                        } else {
                                            llFjdCktx.setVisibility(View.GONE);
                                        }

                                    } else {
                                        tvLabelHjjeCksqyg.setText("首期月供");
                                        llFjjetxTx.setVisibility(View.GONE);
                                        llDifferentFjjetxKhll.setVisibility(View.GONE);
                                        llDifferentFjjetxKhfl.setVisibility(View.GONE);
                                    }

                                    // The additional down payment fields are editable only when
                                    // the server allows it and the page is editable. Otherwise the
                                    // ratio is reset to the server minimum and the fields are
                                    // locked.
                                    if ("1".equals(mQmmaldb.getIsEditRatio()) && isPageEdit) {
                                        etFjdSfbl.setEnabled(true);
                                        etFjdSfje.setEnabled(true);
                                        etFjdDkje.setEnabled(true);
                                    } else {
                                        etFjdSfbl.setText(mQmmaldb.getDownPayRatioMin());
                                        etFjdSfbl.setEnabled(false);
                                        etFjdSfje.setEnabled(false);
                                        etFjdDkje.setEnabled(false);
                                    }

                                    // This runs after the minimum is applied, so an equal-ratio
                                    // setting overrides the minimum with the main ratio.
                                    if ("1".equals(mQmmaldb.getIsEqualRatio())) {//首付比例相同
                                        etFjdSfbl.setText(etSfbl.getText());
                                    }
                                    // An equal period copies the main term and locks it; otherwise
                                    // the field follows page editability.
                                    if ("1".equals(mQmmaldb.getIsEqualPeriod())) {//贷款期限相同
                                        etFjdDkqx.setText(tvFqqx.getText());
                                        //期限与主产品一致 不能修改
                                        etFjdDkqx.setEnabled(false);
                                    } else {
                                        etFjdDkqx.setEnabled(isPageEdit);
                                    }
                                } else {
                                    llDifferentFjjetx.setVisibility(View.GONE);
                                }
                            } else {
                                showToast("暂无数据");
                            }
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    public final void queryProductDetails(String id, boolean showSaveInfo) {
        queryProductDetails(id, showSaveInfo, false);
    }


}
