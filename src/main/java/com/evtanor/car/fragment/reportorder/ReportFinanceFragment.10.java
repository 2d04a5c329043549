package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.string.StringUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportFinanceFragment extends BaseFragment {

    public TextView tvCpmc, tvFqqx, tvFwb, tvFwbjg, tvKhnhllCk,
            tvHjjeCksqyg, tvHjjeDkze, tvHjjeHtzjg, tvHjjeSfkze, tvHjjeTxje, tvHjjeLxze;
    public TextView tvDzsqfs, tvZdyzjf;
    public LinearLayout llKhllCk;
    public EditText etCljg, etDkje, etSfbl, etSfje, etWfbl, etWfje, etKhllCk, tvFjjetxCountSum;
    public LinearLayout llSffjd;
    public LinearLayout llCktx;
    public LinearLayout llFjjeLayout;
    public LinearLayout llWf;
    public LinearLayout llWfbl;
    public LinearLayout llWfje;

    public List<EditText> etCstxList;

    public double addPointValue;

    public List<DiscountListBean> cstxBeanList;

    public ImageView ivCktxEdit;

    public String mBusinessType;

    //服务包层
    public LinearLayout llFwbLayout;

    public List<FinanceCommitServicePackageBean> servicePackageItemsList;

    public List<RentListBean> rentList;

    public boolean isSave;

    public String algorithmType;

    public ProductDetailBean bean;

    public DictionaryBean dictionaryBean;

    public FinanceBean getDataBean;

    public String settleRate;

    public String fqqx = "";

    public String DISCOUNT_OPTION_2 = "2";

    public Map<String, String> focusData = new HashMap<>();

    /**
     * 准备金融方案提交数据
     *
     * @param isAdditional 为 true 时不添加附加贷数据
     */
    public final List<FinanceCommitBean> preData(boolean isAdditional) {
        List<FinanceCommitBean> list = new ArrayList<>();

        FinanceCommitBean mData = new FinanceCommitBean();
        // bean must already be set by a successful queryProductDetails.
        mData.setProductId(bean.getMainProductInfo().getBaseInfo().getId());

        // An "arbitraryloan" product is submitted as "equalrental" unless this is a save and the
        // loaded data already holds a non-empty rent list. The rent list is attached under that
        // same condition below, so the algorithm type and the rent list always agree.
        if ("arbitraryloan".equals(bean.getMainProductInfo().getAlgorithmType())) {
            if (isSave) {
                if (getDataBean.getRentList() != null && getDataBean.getRentList().size() > 0) {
                    algorithmType = bean.getMainProductInfo().getAlgorithmType();
                } else {
                    algorithmType = "equalrental";
                }
            } else {
                algorithmType = "equalrental";
            }
        } else {
            algorithmType = bean.getMainProductInfo().getAlgorithmType();
        }

        mData.setAlgorithmType(algorithmType);
        mData.setCostType("01");
        // Amounts are shown with thousands separators, so the commas are removed before
        // submitting. The ratio fields are sent exactly as typed.
        mData.setLoanAmt(StringUtil.removeComma(etDkje.getText().toString().trim()));
        mData.setSettleRate(settleRate);
        mData.setContractAmt(StringUtil.removeComma(etCljg.getText().toString().trim()));
        mData.setDownPayScale(etSfbl.getText().toString().trim());
        mData.setDownPayAmt(StringUtil.removeComma(etSfje.getText().toString().trim()));
        mData.setIsTail(bean.getMainProductInfo().getDetailInfo().getIsTail());
        // Tail ratio and amount are sent only for products with isTail "1".
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            mData.setTailPayScale(etWfbl.getText().toString().trim());
            mData.setTailPayAmt(StringUtil.removeComma(etWfje.getText().toString().trim()));
        }


        mData.setLoanTerm(tvFqqx.getText().toString().trim());
        mData.setDiscountType(bean.getMainProductInfo().getDiscountOption());
        mData.setCustRate(etKhllCk.getText().toString().trim());

        String isServicePackage = bean.getMainProductInfo().getDetailInfo().getIsServicePackage();
        mData.setIsServicePackage(isServicePackage);
        // Service package name, amount and items are sent only when the product has
        // isServicePackage "1".
        if ("1".equals(isServicePackage)) {
            mData.setServicePackage(tvFwb.getText().toString());
            mData.setServicePackageAmt(tvFwbjg.getText().toString());

            mData.setServicePackageItemsList(servicePackageItemsList);
        }

        // Under discount option "2" each typed amount is copied into cstxBeanList by index.
        // etCstxList must be at least as long as cstxBeanList and in the same order. The beans are
        // changed in place, so the field also holds the last submitted amounts.
        if (DISCOUNT_OPTION_2.equals(bean.getMainProductInfo().getDiscountOption())) {
            mData.setMaxdiscountAmt(bean.getMainProductInfo().getDiscountInfo().getMaxdiscountAmt());
            mData.setDiscountAmt(countSum(etCstxList));
            for (int i = 0; i < cstxBeanList.size(); i++) {
                String discountAmt = etCstxList.get(i).getText().toString().trim();
                cstxBeanList.get(i).setDiscountAmt(discountAmt);
            }
            mData.setDiscountList(cstxBeanList);
        }

        if (isSave && getDataBean.getRentList() != null && getDataBean.getRentList().size() > 0) {
            rentList = getDataBean.getRentList();
            mData.setRentList(rentList);
        }

        list.add(mData);

        // The main product entry is always first. The additional loan entry follows only when one
        // is selected and the caller did not pass isAdditional as true.
        if ("1".equals(isSelectAdditional) && !isAdditional) {
            list.add(preFjdData());
        }
        return list;
    }

    /**
     * Only "0" and "1" are checked. Other values neither add additional loan data nor change the
     * layout.
     */
    public String isSelectAdditional = "0";//判断是否选择了附加贷 0:没有 1：有
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();

    //获取产品,isSelectAdditional，managementCode，applyNo信息
    public final void queryProductDetails(String proId, boolean isShowDataUp, boolean isProduct) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("id", proId);
        map.put("isModel", isProduct ? "yes" : "no");
        // modelId is sent only for a product query and is empty otherwise.
        map.put("modelId", isProduct ? modelId : "");

        // The additional loan flag and management code are sent only when existing data is being
        // shown.
        if (isShowDataUp) {
            map.put("isSelectAdditional", isSelectAdditional);
            if (mFinanceManagementInfo != null) {
                map.put("managementCode", mFinanceManagementInfo.getManagementCode());
            }
        }

        CommModel.postDataToMap(getActivity(), "apply/product/queryProductDetails", map, new RetrofitClient.ResponseCallBack<BaseResponse<ProductDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailBean> response) {
                // "0000" is the only code treated as success. A null data body is ignored without
                // a message.
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        bean = response.data;

                        if ("1".equals(bean.getIsAdditional())) {
                            queryAdditionalLoanShowStatus(proId, bean.getIsAdditional(), isShowDataUp);
                        } else {
                            llSffjd.setVisibility(View.GONE);
                        }
                        // Management additional loan details are fetched only when existing data
                        // is shown, an additional loan is selected, and the query is not a product
                        // query.
                        if (!isProduct && "1".equals(isSelectAdditional)) {
                            if (isShowDataUp) {
                                if (mFinanceManagementInfo != null) {
                                    //获取定制管理信息的债务人和附加贷等信息
                                    queryManageMentAdditionalLoanDetails(mFinanceManagementInfo.getManagementCode(), proId);
                                }
                            }
                        }

                        bean.getMainProductInfo().getBaseInfo().getIsLimitAmount();

                        // For a new product, values are auto-filled only when isCalFinAmount is
                        // not "1". When existing data is shown, they are filled from getDataBean
                        // instead.
                        if (!isShowDataUp) {
                            if (!"1".equals(bean.getMainProductInfo().getDetailInfo().getIsCalFinAmount())) {
                                getAutoFillValue();
                            }
                        } else {
                            showData(true);
                        }
                    }
                } else {
                    showToast(response.msg);
                    if (isProduct) {
                        // Inputs are disabled on failure only for a product query with an empty
                        // business type.
                        if ("".equals(mBusinessType)) {
                            setCanEnabled(false);
                        }
                    }
                }
            }
        });
    }

    public static ReportFinanceFragment newInstance(boolean isAssetChange, String BusinessTypeStatus, String reportBusinessType, String carNature) {
        ReportFinanceFragment fragment = new ReportFinanceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAssetChange", isAssetChange);
        bundle.putString("BusinessTypeStatus", BusinessTypeStatus);
        bundle.putString("businessType", reportBusinessType);
        bundle.putString("carNature", carNature);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String modelId = "";
    public String modelName = "";

    //显示数据
    public final void showData(boolean isShow) {
        // The request callback can arrive after the fragment is detached. getResources() below
        // needs an attached fragment.
        if (!isAdded()) return;
        if (isShow) {
            queryProductLabelList(true);
            tvCpmc.setText(modelName);
            etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
        }
        String isServicePackage = bean.getMainProductInfo().getDetailInfo().getIsServicePackage();
        llFwbLayout.setVisibility("1".equals(isServicePackage) ? View.VISIBLE : View.GONE);
        if (isShow) {
            tvFwb.setText(getDataBean.getCarProductInfo().getCostInfo().getServicePackage());
            tvFwbjg.setText(getDataBean.getCarProductInfo().getCostInfo().getServicePackageAmt());

            servicePackageItemsList = getDataBean.getCarProductInfo().getServicePackageItemsList();
        } else {
            tvFwb.setText("");
            tvFwbjg.setText("");

            servicePackageItemsList = null;
        }

        if (isShow) {
            FinanceBean.FinanceManagementInfo managementInfo = getDataBean.getManagementInfo();
            // This replaces the management info with the loaded value, which may be null.
            // queryProductDetails checks it for null before reading the management code.
            mFinanceManagementInfo = managementInfo;
            if (managementInfo != null) {
                tvDzsqfs.setText(managementInfo.getSystemFunderName() == null ? "" :
                        ComUtil.getDicTitleByVal(dictionaryBean.getCapitalSignType(), managementInfo.getSignType()));
                tvZdyzjf.setText(managementInfo.getManagementName() == null ? "" : managementInfo.getManagementName());
            } else {
                tvDzsqfs.setText("");
                tvZdyzjf.setText("");
            }
        } else {
            tvDzsqfs.setText("");
            tvZdyzjf.setText("");
        }

        // Values other than "0" and "1" leave the layout visibility as it was.
        if ("0".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.GONE);
        } else if ("1".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.VISIBLE);

            showFjdData(isShow);
        }

        if (isShow) {
            tvFqqx.setText(getDataBean.getCarProductInfo().getCostInfo().getLoanTerm());
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();
        } else {
            tvFqqx.setText("");
        }
        tvFqqx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged runs before the new text is applied. focusData therefore keeps
                // the previous loan term under "fqqx" when checkDataChange("fqqx") is called after
                // the edit.
                fqqx = s.toString();
                focusData.put("fqqx", fqqx);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkDataChange("fqqx");
            }
        });

        if (isShow) {
            etSfbl.setText(getDataBean.getCarProductInfo().getCostInfo().getDownPayScale());
            etSfje.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getDownPayAmt()));
        } else {
            etSfbl.setText("");
            etSfje.setText("");
        }

        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            llWf.setVisibility(View.VISIBLE);
            // "0" makes the tail ratio editable and locks the tail amount, and "1" does the
            // reverse. Any other value keeps the enabled states and backgrounds from before.
            if ("0".equals(bean.getMainProductInfo().getBalanceLoanData().getIntervalSelectionFinalPayment())) {
                etWfje.setEnabled(false);
                llWfje.setBackgroundResource(R.color.ruimin_cBackgroundDisable);
                etWfbl.setEnabled(true);
                llWfbl.setBackgroundResource(R.color.ruimin_cWhite);
            } else {
                if ("1".equals(bean.getMainProductInfo().getBalanceLoanData().getIntervalSelectionFinalPayment())) {
                    etWfje.setEnabled(true);
                    llWfje.setBackgroundResource(R.color.ruimin_cWhite);
                    etWfbl.setEnabled(false);
                    llWfbl.setBackgroundResource(R.color.ruimin_cBackgroundDisable);
                }
            }
            if (isShow) {
                etWfbl.setText(getDataBean.getCarProductInfo().getCostInfo().getTailPayScale());
                etWfje.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getTailPayAmt()));
            } else {
                // Cleared tail fields are set to "0", not to empty text, while the tail section
                // stays visible.
                etWfbl.setText("0");
                etWfje.setText("0");
            }
        } else {
            llWf.setVisibility(View.GONE);
        }

        if (isShow)
            etDkje.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getLoanAmt()));
        else
            etDkje.setText("");

        // Option "2" shows per-item discounts and option "1" shows the product's discount list,
        // both with the rate field locked. Any other option hides the whole discount section.
        if ("2".equals(bean.getMainProductInfo().getDiscountOption())) {
            llKhllCk.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
            etKhllCk.setEnabled(false);
            ivCktxEdit.setVisibility(View.GONE);

            if (isShow) {
                setFinancingCstxProduct(getDataBean.getCarProductInfo().getDiscountList(), true);
            } else {
                initLhtx();
            }
        } else {
            if ("1".equals(bean.getMainProductInfo().getDiscountOption())) {
                llKhllCk.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhllCk.setEnabled(false);
                ivCktxEdit.setVisibility(View.GONE);

                if (isShow)
                    initZctx(getDataBean.getCarProductInfo().getDiscountList());
            } else {
                llKhllCk.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                etKhllCk.setEnabled(false);
                llCktx.setVisibility(View.GONE);
            }
        }

        if (isShow) {
            etKhllCk.setText(StringUtil.sub2DecimalPlace(getDataBean.getCarProductInfo().getCostInfo().getAnnualInterestRate()));
            tvKhnhllCk.setText(StringUtil.sub2DecimalPlaceNoRoundOff(getDataBean.getCarProductInfo().getCostInfo().getCustomerCardRate()));
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();
        } else {
            etKhllCk.setText("");
            tvKhnhllCk.setText("");
        }

        if (isShow) {
            tvHjjeCksqyg.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getMonthPayAmt()));

            // With an additional loan, the contract total is the additional sum plus the vehicle
            // price with its commas removed. For example, "10000" plus "200,000" gives 210000,
            // which is shown with commas. Without one, the vehicle price text is shown as it
            // stands.
            if ("1".equals(isSelectAdditional)) {
                tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(),
                        StringUtil.removeComma(etCljg.getText().toString().trim()))));
            } else {
                tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
            }
            tvHjjeDkze.setText(StringUtil.addComma(getDataBean.getTotalLoanAmt()));
            tvHjjeSfkze.setText(StringUtil.addComma(getDataBean.getTotalFirstAmt()));
            tvHjjeTxje.setText(StringUtil.addComma(getDataBean.getTotalDiscountAmt()));
            tvHjjeLxze.setText(StringUtil.addComma(getDataBean.getTotalInterest()));
        } else {
            tvHjjeCksqyg.setText("");
            tvHjjeDkze.setText("");
            tvHjjeHtzjg.setText("");
            tvHjjeSfkze.setText("");
            tvHjjeTxje.setText("");
            tvHjjeLxze.setText("");
        }
    }

}
