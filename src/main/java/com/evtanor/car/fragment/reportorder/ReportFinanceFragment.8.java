package com.evtanor.car.fragment.reportorder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.entity.ServicePackageBean;
import com.evtanor.car.entity.ServicePackagePlanBean;
import com.evtanor.car.entity.ServicePackagePlanItemBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.ProductSelectBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.ReportFinanceProductDialog;
import com.evtanor.car.wedgit.ReportFinanceServicePackageDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportFinanceFragment extends BaseFragment {

    /**
     * 是否可以使用提交按钮
     */
    public boolean canDoSave;
    public ProductDetailBean bean;
    public List<Dictionary> productCategoryList;
    public String productCategory;

    /**
     * 是否是变更
     */
    public boolean isAssetChange;

    /**
     * 是否已经保存过
     */
    public boolean isSave;

    /**
     * 附加贷款板块是否已经保存
     */
    public boolean fjdIsSave = false;

    /**
     * Blank until a product is chosen; a non-blank value marks that a product was already
     * selected.
     */
    public String modelId = "";

    public String modelName = "";

    public CarInfo carInfo = null;

    /**
     * Replaced by an empty instance when a product detail lookup fails, so its getters may then
     * return empty values.
     */
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();

    public String mBusinessType;
    /**
     * 资方职能
     */
    public List<String> mSupportCapitals;
    /**
     * 是否选中了附加贷款
     */
    public String isSelectAdditional = "0";

    public ManagementBean mManagementBean;

    public FinanceBean getDataBean;

    public LinearLayout llFjjeLayout;

    public TextView tvFwb, tvFwbjg;

    public List<DiscountListBean> fjdCstxBeanList;
    public List<View> viewFjdCstxList;
    public List<EditText> etFjdCstxList;

    public TextView tvCpmc;


    public List<DiscountListBean> cstxBeanList;
    public TextView tvZdyzjf, tvDzsqfs;
    public EditText etKhllCk, etDkje;
    public EditText etSfbl, etSfje, etWfbl, etWfje;
    public List<View> viewCstxList;
    public List<EditText> etCstxList;


    public TextView tvHjjeDkze, tvHjjeHtzjg, tvHjjeTxje, tvHjjeSfkze, tvHjjeLxze;
    public List<FinanceCommitServicePackageBean> servicePackageItemsList;

    /**
     * 按资方编码查询产品详情
     */
    public final void queryProductDetails2(String id, String imanagementCode) {
        // Queries product details for the chosen product id and the given management code.
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("isModel", "no");
        map.put("managementCode", imanagementCode);
        map.put("modelId", modelId);
        map.put("isSelectAdditional", isSelectAdditional);
        CommModel.postDataToMap(getActivity(), "apply/product/queryProductDetails", map, new RetrofitClient.ResponseCallBack<BaseResponse<ProductDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailBean> response) {
                // Only "0000" counts as success; a success with null data leaves every field
                // unchanged.
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        bean = response.data;

                        //附加贷款数据
                        initFjdBean();
                        // Additional-loan state is reset before the new product's options are
                        // applied, so nothing from the previous product carries into the new one.
                        cleanFjdInfo();

                        // With discount option "2", getCustRate runs here only when the additional
                        // loan is not selected; when isSelectAdditional is "1", the
                        // additional-loan detail request at 145 runs instead.
                        if ("2".equals(bean.getMainProductInfo().getDiscountOption())) {
                            initLhtx();
                            if (!"1".equals(isSelectAdditional)) {
                                getCustRate(true);
                            }
                        }
                        if ("1".equals(isSelectAdditional)) {
                            queryManageMentAdditionalLoanDetails(imanagementCode, id);
                        }

                    }
                } else {
                    // On a failed lookup the funder name and signing text are cleared and the
                    // management info is replaced by an empty one; the funder-name check in save()
                    // reads tvZdyzjf, so saving stops until a funder is chosen again.
                    tvZdyzjf.setText("");
                    tvDzsqfs.setText("");
                    mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 赋值套餐产品
     */
    public final void queryProductLabelList(boolean isLvhuang) {
        // With isLvhuang true, an already loaded non-empty list is reused; with false the list is
        // always fetched again. On failure the previous list stays.
        if (isLvhuang) {
            if (productCategoryList != null && productCategoryList.size() > 0) {
                return;
            }
        }
        BaseRequest mBaseRequest = new BaseRequest();
        mBaseRequest.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataByJson(getActivity(), "apply/product/queryProductLabelList", mBaseRequest, new RetrofitClient.ResponseCallBack<BaseListResponse<Dictionary>>() {
            @Override
            public void onSuccess(BaseListResponse<Dictionary> response) {
                if ("0000".equals(response.code)) {
                    productCategoryList = response.data;
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    public final void queryProductSelectList(final boolean isLvhuang, List<Object> mSupportCapitalList) {
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        // A single page of up to 10000 records is requested so the dialog can list every product
        // at once.
        map.put("pageSize", "10000");
        map.put("pageNo", "1");
        map.put("productCategory", productCategory);
        BaseRequest baseRequest = new BaseRequest((Object) map);
        //初始化资方
        baseRequest.putArray("routeCapitalList", mSupportCapitalList);
        CommModel.postDataByJson(getActivity(), "apply/product/queryProductSelectList", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ProductSelectBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductSelectBean> response) {
                if ("0000".equals(response.code)) {
                    // An empty record list shows a "no data" notice whose button only closes it.
                    if (response.data != null && response.data.getRecords().size() > 0) {
                        List<ProductSelectBean.RecordsBean> list = response.data.getRecords();
                        ReportFinanceProductDialog dialog = new ReportFinanceProductDialog(getActivity(), isLvhuang, list, new InterfaceManager.CallBackReportFinanceProduct() {
                            @Override
                            public void getCallBackReportFinanceProduct(ProductSelectBean.RecordsBean bean) {
                                // Both save flags are reset before the new product loads, so a
                                // half-filled form for the old product cannot be submitted.
                                canDoSave = false;
                                fjdIsSave = false;
                                initFjdBean();
                                tvCpmc.setText(bean.getProductName());
                                mSupportCapitals = bean.getSupportCapitals();
                                if (!StringUtil.isBlank(modelId)) {
                                    cleanSffjd();
                                    cleanManagementInfo();
                                }
                                // cleanSffjd and cleanManagementInfo must run before modelId is
                                // overwritten, because the blank check at 205 is how a first
                                // choice is told apart from a change of product.
                                modelId = bean.getId();
                                modelName = bean.getProductName();
                                queryProductDetails(bean.getId(), false, true);
                                // Inputs are enabled only when mBusinessType is exactly ""; a null
                                // business type leaves their state unchanged.
                                if ("".equals(mBusinessType)) {
                                    setCanEnabled(true);
                                }
                            }
                        });
                        dialog.show();

                    } else {
                        CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                        dialog.setContent("暂无数据");
                        dialog.setTitle("提示");
                        dialog.setButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        dialog.build();
                        dialog.show();
                    }
                } else {
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setContent(response.msg);
                    dialog.setTitle("提示");
                    dialog.setButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialog.build();
                    dialog.show();
                }
            }
        });

    }

    public final void queryServicePackage(String id) {
        // mSupportCapitals is only set when a product is picked in the product dialog. Without it
        // the package cannot be re-queried, so existing items are shown read-only and nothing is
        // stored.
        if (mSupportCapitals == null) {
            showToast("如需要编辑服务包请重新选择产品");
            if (servicePackageItemsList != null && servicePackageItemsList.size() != 0) {
                List<ServicePackagePlanBean> planBeans = new ArrayList<>();
                for (int i = 0; i < servicePackageItemsList.size(); i++) {
                    FinanceCommitServicePackageBean itemBean = servicePackageItemsList.get(i);
                    ServicePackagePlanBean planBean = new ServicePackagePlanBean();
                    planBean.setPlanNo(itemBean.getItemCode());
                    planBean.setPlanName(itemBean.getItemName());
                    List<FinanceCommitServicePackageBean.ItemBean> sonBeanList = itemBean.getSonList();
                    List<ServicePackagePlanItemBean> planItemBeans = new ArrayList<>();
                    // Every stored sub-item is shown as checked, since only chosen items were
                    // kept. The package allows single choice with no count or amount limit.
                    for (int j = 0; j < sonBeanList.size(); j++) {
                        FinanceCommitServicePackageBean.ItemBean sonBean = sonBeanList.get(j);
                        ServicePackagePlanItemBean planItemBean = new ServicePackagePlanItemBean();
                        planItemBean.setItemNo(sonBean.getItemCode());
                        planItemBean.setItemName(sonBean.getItemName());
                        planItemBean.setIsIncludeSubitem(sonBean.getIsIncludeSubitem());
                        planItemBean.setUnit(sonBean.getUnit());
                        planItemBean.setSubItemInfo(sonBean.getSubItemInfo());
                        planItemBean.setMarketTotalPrice(sonBean.getMarketPrice());
                        planItemBean.setChecked(true);
                        planItemBeans.add(planItemBean);
                    }
                    planBean.setItemList(planItemBeans);
                    planBeans.add(planBean);
                }
                ServicePackageBean servicePackageBean = new ServicePackageBean();
                servicePackageBean.setIsMultiple("0");
                servicePackageBean.setMaxNum(0);
                servicePackageBean.setIsLimitAmt("0");
                servicePackageBean.setLimitAmt(0.0);
                servicePackageBean.setPlanList(planBeans);
                // A null callback in "select" mode means choices made in this dialog are never
                // written back to servicePackageItemsList.
                ReportFinanceServicePackageDialog dialog = new ReportFinanceServicePackageDialog(getActivity(), servicePackageBean, null, "select");
                dialog.show();
            }
            return;
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("applyNo", UserSaveDataGlobal.getSqbh());
            map.put("id", id);
            map.put("supportCapitals", mSupportCapitals);
            BaseRequest baseRequest = new BaseRequest(map);
            CommModel.postDataByJson(getActivity(), "apply/product/queryServicePackageDetails", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ServicePackageBean>>() {
                @Override
                public void onSuccess(BaseResponse<ServicePackageBean> response) {
                    if ("0000".equals(response.code)) {
                        if (response.data != null && response.data.getPlanList().size() > 0) {
                            List<ServicePackagePlanBean> servicePackagePlanBeans = response.data.getPlanList();
                            // Items from the new response are pre-checked when their item number
                            // matches any sub-item code already chosen, in any plan; codes no
                            // longer offered are dropped silently.
                            if (servicePackageItemsList != null && servicePackageItemsList.size() > 0) {
                                List<String> alreadyExistingPrimaryList = new ArrayList<>();
                                for (int i = 0; i < servicePackageItemsList.size(); i++) {
                                    FinanceCommitServicePackageBean itemBean = servicePackageItemsList.get(i);
                                    List<FinanceCommitServicePackageBean.ItemBean> sonBeanList = itemBean.getSonList();
                                    for (int j = 0; j < sonBeanList.size(); j++) {
                                        alreadyExistingPrimaryList.add(sonBeanList.get(j).getItemCode());
                                    }
                                }
                                for (int i = 0; i < servicePackagePlanBeans.size(); i++) {
                                    List<ServicePackagePlanItemBean> tmpBeanList = servicePackagePlanBeans.get(i).getItemList();
                                    for (int j = 0; j < tmpBeanList.size(); j++) {
                                        if (alreadyExistingPrimaryList.contains(tmpBeanList.get(j).getItemNo())) {
                                            servicePackagePlanBeans.get(i).getItemList().get(j).setChecked(true);
                                        }
                                    }
                                }
                                response.data.setPlanList(servicePackagePlanBeans);
                            }
                            ReportFinanceServicePackageDialog dialog = new ReportFinanceServicePackageDialog(getActivity(), response.data, new InterfaceManager.CallBackReportFinanceServicePackage() {
                                @Override
                                public void getCallBackReportFinanceServicePackage(List<FinanceCommitServicePackageBean> bean, String ids, double money) {
                                    servicePackageItemsList = bean;
                                    tvFwb.setText(ids);
                                    tvFwbjg.setText("" + money);
                                    // Changing the service package clears the chosen funder and
                                    // the additional-loan data and hides the additional amount
                                    // block, so both must be chosen again before saving.
                                    cleanManagementInfo();
                                    cleanFjdInfo();
                                    llFjjeLayout.setVisibility(View.GONE);
                                }
                            });
                            dialog.show();
                        } else {
                            showToast("暂无数据");
                        }
                    } else {
                        showToast(response.msg);
                    }
                }
            });
        }
    }

    public final void save() {
        // Form validation runs first, then the funder-name check, so an empty funder is only
        // reported once the other fields pass.
        if (!checkData()) {
            return;
        }

        if (!ViewUtils.isNullCharTV(tvZdyzjf)) {
            showToast("资方名称不能为空");
            return;
        }
        List<FinanceCommitBean> mFinanceCommitBeans = preSaveData();

        // Totals are read back from the summary text views with thousands separators stripped,
        // e.g. "123,456.78" is sent as "123456.78".
        String approvedAmount = StringUtil.removeComma(tvHjjeHtzjg.getText().toString().trim());
        String feesTotal = StringUtil.removeComma(tvHjjeTxje.getText().toString().trim());
        String deductionTotal = StringUtil.removeComma(tvHjjeSfkze.getText().toString().trim());
        String creditTotal = StringUtil.removeComma(tvHjjeLxze.getText().toString().trim());
        String loanTotal = StringUtil.removeComma(tvHjjeDkze.getText().toString().trim());

        BaseRequest baseRequest = new SaveBeanRequest<>(mFinanceCommitBeans, UserSaveDataGlobal.getSqbh(), approvedAmount, feesTotal, deductionTotal, creditTotal, loanTotal, "");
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
        baseRequest.putStr("capitalLabel", mFinanceManagementInfo.getCapitalLabel());
        baseRequest.putStr("isSelectAdditional", isSelectAdditional);
        baseRequest.putStr("productCategory", productCategory);
        // getDataBean must be set before save() is called. When car product info is present, its
        // cost info must be non-null too.
        if (getDataBean.getCarProductInfo() != null) {
            baseRequest.putStr("updateTime", getDataBean.getCarProductInfo().getCostInfo().getUpdateTime());
        }
        // Capital lists are only sent when management data has been loaded.
        if (mManagementBean != null) {
            baseRequest.putArray("recommendCapitalList", mManagementBean.getRecommendCapitalList());
            baseRequest.putArray("optionalCapitalList", mManagementBean.getOptionalCapitalList());
        }

        String etUrl = "";
        // An asset change goes to updateBodyContent and also sends carInfo; otherwise the cost
        // list is updated if it was saved before, or created if not.
        if (isAssetChange) {
            etUrl = "apply/order/updateBodyContent";
            baseRequest.putJsonObject("carInfo", JsonUtil.toJsonObject(carInfo));
        } else {
            if (isSave) {
                etUrl = "apply/product/updateCostList";
            } else {
                etUrl = "apply/product/saveCostList";
            }
        }
        CommModel.postDataByJson(getContext(), etUrl, baseRequest, new RetrofitClient.ResponseCallBack<BaseListResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseListResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
                    // The host activity must be FeedManagerAssetChangesActivity for an asset
                    // change and ReportOrderMainActivity otherwise, or the cast throws.
                    if (isAssetChange) {
                        ((FeedManagerAssetChangesActivity) getActivity()).getItemBean(2);
                    } else {
                        //刷新基本数据
                        AppGlobalVariable.applyStateBean.setJrcpFlag("1");
                        ((ReportOrderMainActivity) getActivity()).getItemBean(3, AppGlobalVariable.applyStateBean);
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * 设置输入框是否可编辑
     */
    public final void setCanEnabled(boolean enabled) {
        // Only the six main inputs are toggled; the deduction rows keep the editable state they
        // were built with.
        etSfbl.setEnabled(enabled);
        etSfje.setEnabled(enabled);
        etWfbl.setEnabled(enabled);
        etWfje.setEnabled(enabled);
        etDkje.setEnabled(enabled);
        etKhllCk.setEnabled(enabled);
    }

    /**
     * 按id回填扣除项金额及比例
     */
    public final void setDeductionDiscountData(DiscountListBean discountBean) {
        // cstxBeanList, etCstxList and viewCstxList are index-aligned; only the first row with a
        // matching id is updated, and an unknown id changes nothing.
        for (int i = 0; i < cstxBeanList.size(); i++) {
            DiscountListBean itemBean = cstxBeanList.get(i);
            if (discountBean.getId().equals(itemBean.getId())) {
                cstxBeanList.get(i).setDiscountAmt(discountBean.getDiscountAmt());
                cstxBeanList.get(i).setInitialDiscountAmt(discountBean.getInitialDiscountAmt());
                cstxBeanList.get(i).setPushDiscountAmt(discountBean.getPushDiscountAmt());
                // The previous amount is set to the incoming amount, the same value as the current
                // one.
                cstxBeanList.get(i).setPreviousDiscountAmt(discountBean.getDiscountAmt());
                etCstxList.get(i).setText(discountBean.getDiscountAmt());
                View itemView = viewCstxList.get(i);
                String discountScale = discountBean.getDiscountScale();
                LinearLayout llBltxItem = itemView.findViewById(R.id.bltext_item_ll);
                TextView bltxItemTip = itemView.findViewById(R.id.bltext_item_tip);
                EditText bltxItemEt = itemView.findViewById(R.id.bltext_item_et);
                View viewGeren = itemView.findViewById(R.id.view_geren_bl);
                // The ratio row is shown only for a non-blank scale other than the literal "0"; a
                // value such as "0.00" is still shown.
                if (!StringUtil.isBlank(discountScale) && !"0".equals(discountScale)) {
                    llBltxItem.setVisibility(View.VISIBLE);
                    viewGeren.setVisibility(View.VISIBLE);
                    bltxItemEt.setText(discountScale);
                } else {
                    llBltxItem.setVisibility(View.GONE);
                    viewGeren.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * 按id回填附加贷款扣除项金额及比例
     */
    public final void setDeductionDiscountDataFjd(DiscountListBean discountBean) {
        for (int i = 0; i < fjdCstxBeanList.size(); i++) {
            DiscountListBean itemBean = fjdCstxBeanList.get(i);
            if (discountBean.getId().equals(itemBean.getId())) {
                // Unlike the main deduction rows, only the current amount is updated here;
                // initial, pushed and previous amounts are left as they were.
                fjdCstxBeanList.get(i).setDiscountAmt(discountBean.getDiscountAmt());
                etFjdCstxList.get(i).setText(discountBean.getDiscountAmt());
                View itemView = viewFjdCstxList.get(i);
                String discountScale = discountBean.getDiscountScale();
                LinearLayout llBltxItem = itemView.findViewById(R.id.bltext_item_ll);
                TextView bltxItemTip = itemView.findViewById(R.id.bltext_item_tip);
                EditText bltxItemEt = itemView.findViewById(R.id.bltext_item_et);
                View viewGeren = itemView.findViewById(R.id.view_geren_bl);
                if (!StringUtil.isBlank(discountScale) && !"0".equals(discountScale)) {
                    llBltxItem.setVisibility(View.VISIBLE);
                    viewGeren.setVisibility(View.VISIBLE);
                    bltxItemEt.setText(discountScale);
                } else {
                    llBltxItem.setVisibility(View.GONE);
                    viewGeren.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * @param editable  是否可以编辑
     * @param text      前缀文本
     * @param topHeight 底部空出的高度
     * @param isLast    是否是最后一项
     * @param tv        比例前缀文本
     * @return 返回ET和View。
     */
    public Map<String, View> setEdittextItem(LinearLayout linearLayout, boolean editable, String text, String shuzhi, int topHeight, boolean isLast, String tv, String et) {
        // Inflates one deduction row, appends it to linearLayout and returns its amount field
        // under "et" and its root view under "view", for callers to keep in the parallel lists.
        Map<String, View> map = new HashMap<>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflating with a null root drops the layout_ attributes of the row's root; addView gives
        // it the parent's default layout params.
        View view = inflater.inflate(R.layout.ruimin_view_edittext_tx_item, null);
        LinearLayout llBltxItem = view.findViewById(R.id.bltext_item_ll);
        TextView bltxItemTip = view.findViewById(R.id.bltext_item_tip);
        EditText bltxItemEt = view.findViewById(R.id.bltext_item_et);
        View viewGeren = view.findViewById(R.id.view_geren_bl);
        bltxItemTip.setText(tv);
        // The ratio part starts hidden and is only shown later when a non-zero discount scale is
        // filled in.
        llBltxItem.setVisibility(View.GONE);
        viewGeren.setVisibility(View.GONE);
        LinearLayout llEdittextItem = view.findViewById(R.id.edittext_item_ll);
        TextView tvEdittextItemTip = view.findViewById(R.id.edittext_item_tip);
        tvEdittextItemTip.setText(text);
        EditText tvEdittextItemMc = view.findViewById(R.id.edittext_item_et);
        // A null or empty value clears the field rather than leaving earlier text.
        if (!TextUtil.isEmpty(shuzhi)) {
            tvEdittextItemMc.setText(shuzhi);
        } else {
            tvEdittextItemMc.setText("");
        }
        tvEdittextItemMc.setEnabled(editable);
        if (editable) {
            llEdittextItem.setBackgroundResource(R.color.ruimin_cWhite);
        } else {
            llEdittextItem.setBackgroundResource(R.color.ruimin_cBackgroundDisable);
        }
        View viewGeren1 = view.findViewById(R.id.view_geren);
        TextView commonTopHeight = view.findViewById(R.id.view_bottom_height);
        // The last row shows the divider instead of the spacer; the spacer height is still set
        // below even when it is hidden.
        if (isLast) {
            viewGeren1.setVisibility(View.VISIBLE);
            commonTopHeight.setVisibility(View.GONE);
        } else {
            commonTopHeight.setVisibility(View.VISIBLE);
            viewGeren1.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = commonTopHeight.getLayoutParams();
        // topHeight is applied as a raw pixel height.
        layoutParams.height = topHeight;
        commonTopHeight.setLayoutParams(layoutParams);

        linearLayout.addView(view);
        map.put("et", tvEdittextItemMc);
        map.put("view", view);
        return map;
    }
}
