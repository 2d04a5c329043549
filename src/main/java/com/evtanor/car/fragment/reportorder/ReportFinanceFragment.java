/*
 * Runs the finance step of an order form. The user picks a product and a funder and fills in the
 * car price, down-payment and tail ratios and amounts, the loan amount and an optional additional
 * loan; the fragment keeps them consistent and sends them for calculation and saving. Loading is a
 * chain: onCreateView calls getDicList, which calls getFinanceCostAll, whose saved record
 * (getDataBean) leads to queryProductDetails and then to showData(true) or an auto-fill. Edits
 * flow through countValue and countFjdValue, and checkDataChange compares them with focusData
 * snapshots to drop the chosen funder when a key figure moves. Discount rows live in parallel
 * bean, EditText and View lists that are rebuilt together, and save() is only called from
 * calculation's success handler.
 */
package com.evtanor.car.fragment.reportorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evtanor.car.R;
import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.reportorder.ReportFinanceAdditionalAmountActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AffiliatedWayAssetInfoBean;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.CustRateBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.DiscountListBean;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.entity.FinanceCalculationResultBean;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.entity.MaxFinAmountBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.entity.ProductSelect;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.entity.ServicePackageBean;
import com.evtanor.car.entity.ServicePackagePlanBean;
import com.evtanor.car.entity.ServicePackagePlanItemBean;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.listener.MoneyTextWatcher2;
import com.evtanor.car.listener.SoftKeyBoardListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.net.response.bean.ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean;
import com.evtanor.car.net.response.bean.ProductSelectBean;
import com.evtanor.car.net.response.bean.QueryAdditionalLoanShowStatusBean;
import com.evtanor.car.net.response.bean.QueryManageMentAdditionalLoanDetailsBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.ReportFinanceManagementDialog;
import com.evtanor.car.wedgit.ReportFinanceProductDialog;
import com.evtanor.car.wedgit.ReportFinanceServicePackageDialog;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Finance step of the report order form. Each money or ratio field stores its value when it gains
 * focus and recalculates dependent values when it loses focus. When mBusinessType is "select",
 * every listener returns early, so the form is read-only.
 *
 * 金融方案 资产变更fragment
 *
 * Financing section of the report order. It collects the main product and the optional additional
 * loan inputs and builds the entries submitted for saving.
 *
 * @Description ReportFinanceFragment
 * @Desc 报单——填写金融信息
 */
public class ReportFinanceFragment extends BaseFragment {

    /**
     * Set from the saved record and replaced by "all" when nothing was saved. It is sent with the
     * product-list request and with the save request.
     */
    public String productCategory;
    //合计金额展开
    public ImageView ivHjje;
    //储存合计金额的一些view
    public LinearLayout llHjjeMore;
    //合计金额view
    public RelativeLayout rlHjjeTitle;
    public TextView tvHjjeSfkze; // 首付款总额
    public TextView tvHjjeLxze; // 利息总额
    public TextView tvHjjeDkze; // 贷款总额
    // 合计金额
    public TextView tvHjjeHtzjg; // 合同总价格
    //成交价格
    public TextView tvFwbjg; // 服务包价格
    public TextView tvHjjeTxje; // 贴息金额
    public TextView tvHjjeCksqyg; // 参考月供
    // 产品名称
    public TextView tvCpmc;
    /**
     * Its text is switched between two labels by queryManageMentAdditionalLoanDetails, according
     * to the isMerge flag in the funder's additional-loan details.
     */
    public TextView tvLabelHjjeCksqyg;
    // 首付金额
    //按揭(租赁)车主首付金额
    public EditText etSfje; // 首付金额
    // 首付比例
    //按揭(租赁)车主首付比例
    public EditText etSfbl; // 首付比例
    // 尾款金额
    //尾付金额
    public EditText etWfje; // 尾付金额
    // 尾款比例
    //尾付比例
    public EditText etWfbl; // 尾付比例
    // 贷款金额
    //放款金额
    public EditText etDkje; // 贷款金额
    // 客户利率
    public EditText etKhllCk; // 客户利率（长款）
    // 客户年化利率
    public TextView tvKhnhllCk; // 客户能获得的利率长款利率
    // Financial
    // 客户利率
    public LinearLayout llKhllCk; // 客户利率长款利率布局
    //长期机构
    public LinearLayout llCljg;
    // 车辆价格
    //长期机构编辑
    public EditText etCljg; // 裸车价格
    /**
     * Container into which setEdittextItem inflates one row per main-product discount entry. Every
     * rebuild removes all of its child views first, so rows never pile up.
     */
    public LinearLayout llSameCstxAddItemLayout;
    // 终端佣金分配
    public TextView tvZdyzjf;
    // 服务包
    public TextView tvFwb; // 服务包
    // 定制申请方式
    public TextView tvDzsqfs;
    /**
     * Together with etFjdSfbl and etFjdDkje it is enabled only when the funder allows ratio
     * editing and the page is editable. countFjdValue keeps the three consistent with
     * tvFjjetxCountSum.
     */
    public EditText etFjdSfje; // 附加金额首付金额
    public EditText etFjdSfbl; // 附加金额首付比例
    public EditText etFjdDkje; // 附加金额贷款金额
    /**
     * Shows the isDefault dictionary title for the current isSelectAdditional value, or the fixed
     * text written by cleanSffjd.
     */
    public TextView tvSffjd;
    /**
     * Filled from the additional product's maximum discount, cut by sub2DecimalPlaceNoRoundOff.
     * initFjdLhtx copies its text into each manufacturer discount entry it creates.
     */
    public TextView tvFjdCkzgtx; // 最高贴息金额
    /**
     * Only hidden, by queryManageMentAdditionalLoanDetails, when a separate additional loan has
     * discount type "0" or "1".
     */
    public LinearLayout llFjdCktx;
    public LinearLayout llDifferentFjjetx; // 附加金额贴息布局
    /**
     * Shown only when the funder keeps the additional loan separate (isMerge "0"); hidden for a
     * merged loan, together with the customer-rate line below.
     */
    public LinearLayout llDifferentFjjetxKhll;
    public LinearLayout llDifferentFjjetxKhfl;
    //附加佣退佣编辑按钮
    public ImageView ivFjjetxEdit;
    public TextView tvDifferentFjjetxKhll; // 附加金额的客户利率
    public TextView tvDifferentFjjetxKhfl; // 附加金额的客户年化利率
    //附加佣退佣合计金额
    public EditText tvFjjetxCountSum; // 附加金额
    /**
     * Set from the "02" cost entry after calculation when the additional product uses discount
     * option "1", or from the saved record when restoring.
     */
    public TextView tvDifferentFjjetxFjtxje; // 附加金额-贴息金额
    public LinearLayout llFjjetxTx; // 附加金额的贴息金额
    //附加佣退佣情况点击layout
    public RelativeLayout rlFjjetxEdit;
    /**
     * Container for the additional product's discount rows. It is rebuilt by initFjdLhtx,
     * initFjdZctx and setFinancingFjdCstxProduct, each of which removes all children first.
     */
    public LinearLayout llSameFjdCstxAddItemLayout;
    /**
     * Copied from tvFqqx and locked when the funder requires equal periods. getCustRateFjd returns
     * early while it is empty.
     */
    public EditText etFjdDkqx; // 附加金额贷款期限
    // 是否附加贷
    public LinearLayout llSffjd;
    public LinearLayout llDkqx;
    /**
     * Labelled as the calculate button in init and hidden in select mode.
     */
    public TextView tvSave;
    /**
     * In select mode it hands over to the host activity. Otherwise it starts calculation(false),
     * which ends in save() when the calculation succeeds.
     */
    public TextView tvNext;
    /**
     * With llWfje, its background shows which of the two tail fields is editable;
     * showData(boolean) decides this from intervalSelectionFinalPayment.
     */
    public LinearLayout llWfbl;
    public LinearLayout llWfje;
    public LinearLayout llFwb;
    public LinearLayout llKhnhllCk;
    // 尾款布局
    public LinearLayout llWf;
    // 附加贷
    public LinearLayout llFjjeLayout; // 附加金额布局
    // 分期期限
    public TextView tvFqqx; // 分期期限
    /**
     * Hidden in select mode, under the rejected-edit lock and for discount options "1" and "2".
     */
    public ImageView ivCktxEdit;
    // 服务包布局
    //服务包层
    public LinearLayout llFwbLayout;
    /**
     * Hidden by cleanData and when the product's discount option is neither "1" nor "2".
     */
    public LinearLayout llCktx; // 长款提息布局
    //字典表对象
    public DictionaryBean dictionaryBean;//是否附加贷 数据字典
    /**
     * Set only by queryManageMentAdditionalLoanDetails. getAdditionAmtHintBody returns null while
     * it is unset, and calculation reads its isMerge flag.
     */
    public QueryManageMentAdditionalLoanDetailsBean mQmmaldb;
    /**
     * Holds "select" for a read-only page. init replaces any other value with "", and several
     * branches test for "" to mean an editable page.
     */
    public String mBusinessType;
    // 资金方信息
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();//管理信息
    // 是否选择附加贷（"1" 是，"0" 否）
    //默认是0
    //是否额外融资（附加融资）
    //判断是否选择了附加贷 0:没有 1：有
    /**
     * Only "1" turns on additional-loan handling in calculation and validation.
     *
     * "1" includes the additional-item sum in the total contract price in countValue(0). Any other
     * value uses the car price alone.
     *
     * "0" means additional cover is not selected and "1" means selected; it is sent as
     * isSelectAdditional and gates the additional amount in getFinalCalculationAmount.
     *
     * "0" by default. onActivityResult refreshes the page only when this is "1".
     *
     * "1" means the additional loan was chosen; it starts as "0".
     *
     * 是否选中了附加贷款
     *
     * Compared as "0" or "1" to decide whether additional-amount data is shown.
     *
     * Only "0" and "1" are checked. Other values neither add additional loan data nor change the
     * layout.
     */
    public String isSelectAdditional = "0";//是否选择追加金融 1：是 0：否
    /**
     * Copied from the saved main cost info. It is submitted unchanged in the main and additional
     * commit beans.
     */
    public double addPointValue; //加点
    /**
     * Recomputed by preData and preSaveData: an "arbitraryloan" product is sent as "equalrental"
     * unless a saved record has a non-empty rent list.
     */
    public String algorithmType; //金融算法类型
    public AnimatorUtils animatorUtils;
    //产品费用详情
    public ProductDetailBean bean;
    /**
     * Set true only by a successful calculation.
     *
     * 是否可以使用提交按钮
     */
    public boolean canDoSave;
    //储存单选退佣的List
    //主金融产品促销
    // 相同贴息固有贴息数据
    public List<DiscountListBean> cstxBeanList;//补贴集合
    //储存动态创建的退佣完成，退佣金额，退佣比例
    // 相同贴息固有贴息输入框
    public List<EditText> etCstxList;  // 主贷sameCigsSameCstx列表
    //动态创建整车退佣金额list
    public List<EditText> etFjdCstxList; // 附加金额相同贴息固有贴息输入框
    //整车退佣金额list
    //补充金额融资-补充二次促销信息对象集合
    // 附加金额相同贴息固有贴息数据
    public List<DiscountListBean> fjdCstxBeanList;//附加险及费率补贴集合
    //接收弹窗分期详情及退佣传到服务器用的
    //补充金额融资发起二次促销对象集合
    public List<DiscountListBean> fjjetxList; // 附加贴息返回数据
    //接收弹窗的分期详情及退佣bean
    public FinanceCommitBean fjjjeBean; // 补充金额（附加金额融资）对象
    /**
     * 是否是变更
     */
    public boolean isAssetChange;//是否是资产变更
    /**
     * True in edit mode. queryManageMentAdditionalLoanDetails enables the additional fields only
     * while it is true.
     */
    public boolean isPageEdit;
    /**
     * 是否已经保存过
     */
    public boolean isSave;//是否保存过填报页
    /**
     * The funder list from getManagementInfo. Its recommended and optional lists go out with
     * calculation and save; cleanManagementInfo drops it.
     */
    public ManagementBean mManagementBean;
    /**
     * 资方职能
     */
    public List<String> mSupportCapitals;
    /**
     * Once it is filled, queryProductLabelList(true) skips the request.
     */
    public List<Dictionary> productCategoryList;
    //产品选择和租赁合计列表
    public List<RentListBean> rentList;
    /**
     * The chosen service-package items, restored from the saved record or set by the package
     * dialog. They are submitted only when the product has isServicePackage "1".
     */
    public List<FinanceCommitServicePackageBean> servicePackageItemsList;
    /**
     * Restored from the saved main cost info and sent unchanged in the customer-rate request and
     * in the commit beans.
     */
    public String settleRate;//结清率
    /**
     * Restored from the saved additional cost info by showFjdData and sent in the additional
     * customer-rate request.
     */
    public String settleRateFjd;
    //储存动态创建的退佣完成，退佣金额，退佣比例的view
    public List<View> viewCstxList; // 分期金额下贴息的View列表
    //动态创建整车退佣金额list layout
    public List<View> viewFjdCstxList; // 附加金额下贴息的View列表
    //确认退佣时候是否保存
    /**
     * Reset to false after every successful calculation.
     *
     * 附加贷款板块是否已经保存
     */
    public boolean fjdIsSave = false;
    //控制本次资料修改不能编辑
    public boolean isFybczl = false;
    /**
     * The term text just before its latest change, captured by fqqxWatcher.beforeTextChanged.
     */
    public String fqqx = "";
    /**
     * Kept so that showData(boolean) can remove the previous watcher before adding a new one;
     * otherwise each call would stack another watcher on tvFqqx.
     */
    private TextWatcher fqqxWatcher;
    /*贴息*/
    //厂商 一组
    /**
     * Compared with DiscountListBean.getDiscountId to tell manufacturer ("0") from dealer ("1")
     * subsidies.
     *
     * Compared with each subsidy item's side in sortSubsidyList to decide which item goes first.
     */
    public String SUBSIDY_SIDE_TYPE_CS = "0"; // 厂商
    //经销商 一组
    public String SUBSIDY_SIDE_TYPE_JXS = "1"; // 经销商
    /**
     * Compared with the funder's additional-loan discount type; together with option "1" it hides
     * the additional discount block.
     */
    public String DISCOUNT_OPTION_0 = "0";
    //产品贴息方式
    public String DISCOUNT_OPTION_1 = "1";  //贷款优惠信息录入方式
    //退佣方案 组合
    public String DISCOUNT_OPTION_2 = "2";
    /**
     * Set from the "01" cost entry when the main product uses option "1", then submitted by
     * preSaveData.
     */
    public String mainDiscountAmt = "";// 主金融产品促销金额
    /**
     * Set from the "02" cost entry when the additional product uses option "1", then submitted
     * with the additional entry.
     */
    public String addDiscountAmt = "";// 补充金额融资促销金额
    /**
     * Holds the id of the picked product (ProductSelect.getId) or the saved modelId. A non-blank
     * value marks the record as saved in getFinanceCostAll and clears older choices when a new
     * product is picked.
     */
    public String modelId = "";//车型编号
    public String modelName = "";//车型名
    /**
     * Holds field values captured on focus gain, keyed "cljg", "sfje", "sfbl", "wfje", "wfbl",
     * "dkje" and "jxstx". A key is absent until its field has first gained focus.
     *
     * Keys are "cljg", "fqqx", "sfbl", "sfje", "dkje", "wfbl" and "wfje". Values hold the field
     * text at focus time, with commas removed for the amount fields.
     *
     * Holds the tail ratio and tail amount passed to the additional-amount screen.
     */
    public Map<String, String> focusData = new HashMap<>();
    /**
     * Filled by getCarData for an asset change and serialized into the asset-change save request.
     */
    public CarInfo carInfo = null;
    // 获取数据bean
    //holdCar传递的车辆对象集合
    public FinanceBean getDataBean;//请求回来的填报页数据
    public boolean isRefreshData;

    public static ReportFinanceFragment newInstance(boolean isAssetChange, String businessTypeStatus) {
        // Two-argument factory. It does not put businessType and carNature into the arguments, and
        // getCarData reads both.
        ReportFinanceFragment fragment = new ReportFinanceFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isAssetChange", isAssetChange);
        bundle.putString("BusinessTypeStatus", businessTypeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置监听器
     */
    public final void addEditChangeListener() {
        // The text watcher only reformats; recalculation of the price waits for the focus listener
        // below.
        etCljg.addTextChangedListener(new MoneyTextWatcher(etCljg, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etCljg.toString().trim().length();
            }
        }));
        // On focus gain the comma-free price is saved under "cljg". On loss a non-empty price runs
        // countValue(0), which compares with that snapshot and clears the funder if it changed;
        // then a changed price also requests auto-fill values. ViewUtils.isNullCharTV works as a
        // has-text test here: its false result is where the empty-field toasts appear.
        etCljg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etCljg)) {
                        return;
                    }
                    countValue(0);
                    if (bean != null && bean.getMainProductInfo() != null && bean.getMainProductInfo().getBaseInfo() != null) {
                        bean.getMainProductInfo().getBaseInfo().getIsLimitAmount();
                        // numStringEqual compares as BigDecimal, so "200000" and "200000.00" count
                        // as unchanged and no auto-fill request is sent.
                        if (!numStringEqual(focusData.get("cljg"), StringUtil.removeComma(etCljg.getText().toString()))) {
                            getAutoFillValue();
                        }
                    }
                } else {
                    // Stored without commas so that numStringEqual can parse it later.
                    focusData.put("cljg", StringUtil.removeComma(etCljg.getText().toString()));
                }
            }
        });
        etSfje.addTextChangedListener(new MoneyTextWatcher2());
        // Commas are removed on focus gain so the user edits plain digits and the snapshot
        // compares numerically. They are added back after countValue(1) on loss.
        etSfje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etSfje)) {
                        return;
                    }
                    countValue(1);
                    etSfje.setText(StringUtil.addComma(etSfje.getText().toString()));
                } else {
                    etSfje.setText(StringUtil.removeComma(etSfje.getText().toString()));
                    focusData.put("sfje", etSfje.getText().toString());
                }
            }
        });
        etSfbl.addTextChangedListener(new MoneyTextWatcher(etSfbl, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etSfbl.toString().trim().length();
            }
        }));
        // The ratio field has no commas, so its text is saved as typed.
        etSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etSfbl)) {
                        return;
                    }
                    countValue(2);
                } else {
                    focusData.put("sfbl", etSfbl.getText().toString());
                }
            }
        });
        etWfje.addTextChangedListener(new MoneyTextWatcher2());
        // An emptied field is set to "0" on loss and skips recalculation. On gain a lone "0" is
        // cleared so typing starts blank. checkWfData only shows a range toast here; its result is
        // not used, and countValue(3) runs either way.
        etWfje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etWfje)) {
                        etWfje.setText("0");
                        return;
                    }
                    checkWfData();
                    countValue(3);
                    etWfje.setText(StringUtil.addComma(etWfje.getText().toString()));
                } else {
                    etWfje.setText(StringUtil.removeComma(etWfje.getText().toString()));
                    focusData.put("wfje", etWfje.getText().toString());
                    // The snapshot above keeps "0", so clearing the box for typing does not count
                    // as a change.
                    if ("0".equals(etWfje.getText().toString())) {
                        etWfje.setText("");
                    }
                }
            }
        });
        etWfbl.addTextChangedListener(new MoneyTextWatcher(etWfbl, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etWfbl.toString().trim().length();
            }
        }));
        // Same pattern as etWfje, with countValue(4) deriving the tail amount from the ratio.
        etWfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etWfbl)) {
                        etWfbl.setText("0");
                        return;
                    }
                    checkWfData();
                    countValue(4);
                } else {
                    focusData.put("wfbl", etWfbl.getText().toString());
                    if ("0".equals(etWfbl.getText().toString())) {
                        etWfbl.setText("");
                    }
                }
            }
        });
        etDkje.addTextChangedListener(new MoneyTextWatcher2());
        // Same comma handling as etSfje; countValue(5) derives the down payment and its ratio from
        // the loan amount.
        etDkje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etDkje)) {
                        return;
                    }
                    countValue(5);
                    etDkje.setText(StringUtil.addComma(etDkje.getText().toString()));
                } else {
                    etDkje.setText(StringUtil.removeComma(etDkje.getText().toString()));
                    focusData.put("dkje", etDkje.getText().toString());
                }
            }
        });
        // No focus listener is attached to etKhllCk, so editing it never starts a recalculation.
        etKhllCk.addTextChangedListener(new MoneyTextWatcher(etKhllCk, new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                etKhllCk.toString().trim().length();
            }
        }));
    }

    /**
     * 设置监听器
     */
    public final void addEtCstxListChangeListener() {
        // Adds a text watcher and a focus listener to every box now in etCstxList. Callers rebuild
        // the list just before this, so each new box gets one pair of listeners.
        for (int i = 0; i < etCstxList.size(); i++) {
            etCstxList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    if (!TextUtil.isEmpty(s.toString()) && !".".equals(s.toString()) && "-".equals(s.toString())) {
                    }
                }
            });
            // Captured index. It stays valid only while etCstxList and cstxBeanList keep the order
            // they had when the listener was added.
            final int finalI = i;
            etCstxList.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    // The tag holds the discountId set when the row was created, so only
                    // dealer-side boxes react.
                    String tag = (String) etCstxList.get(finalI).getTag();
                    if (SUBSIDY_SIDE_TYPE_JXS.equals(tag)) {
                        String text = etCstxList.get(finalI).getText().toString();
                        if (!hasFocus) {
                            // All dealer boxes share the "jxstx" snapshot key. Gaining focus
                            // overwrites it, so each loss compares against the value that box had
                            // when it gained focus.
                            if (!numStringEqual(focusData.get("jxstx"), text)) {
                                cstxBeanList.get(finalI).setPushDiscountAmt(text);
                            }
                        } else {
                            focusData.put("jxstx", text);
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置监听器
     */
    public final void addEtFjdCstxListChangeListener() {
        // Unlike the main rows, every focus loss on an additional discount box requests a new
        // customer rate.
        for (int i = 0; i < etFjdCstxList.size(); i++) {
            etFjdCstxList.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    if (!TextUtil.isEmpty(s.toString()) && !".".equals(s.toString()) && "-".equals(s.toString())) {
                    }
                }
            });
            etFjdCstxList.get(i).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mBusinessType != null && "select".equals(mBusinessType)) {
                        return;
                    }
                    if (!hasFocus) {
                        // Passes false, so every box must be filled before the request is sent.
                        getCustRateFjd(false);
                    }
                }
            });
        }
    }

    /**
     * 追加单监听
     */
    public final void addFjdEditChangeListener() {
        // The additional fields recalculate on every non-empty focus loss. No snapshot is taken,
        // so an unchanged value is recalculated too. The ids passed to countFjdValue are 0 for the
        // total, 1 for the down amount, 2 for the down ratio and 5 for the loan amount.
        tvFjjetxCountSum.addTextChangedListener(new MoneyTextWatcher(tvFjjetxCountSum, null));
        tvFjjetxCountSum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(tvFjjetxCountSum)) {
                        return;
                    }
                    countFjdValue(0);
                }
            }
        });
        etFjdSfje.addTextChangedListener(new MoneyTextWatcher(etFjdSfje, null));
        etFjdSfje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etFjdSfje)) {
                        return;
                    }
                    countFjdValue(1);
                }
            }
        });
        etFjdSfbl.addTextChangedListener(new MoneyTextWatcher(etFjdSfbl, null));
        etFjdSfbl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etFjdSfbl)) {
                        return;
                    }
                    countFjdValue(2);
                }
            }
        });
        etFjdDkje.addTextChangedListener(new MoneyTextWatcher(etFjdDkje, null));
        etFjdDkje.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                if (!hasFocus) {
                    if (!ViewUtils.isNullCharTV(etFjdDkje)) {
                        return;
                    }
                    countFjdValue(5);
                }
            }
        });
    }

    public final void addPageFjdTxItem(DiscountListBean disCountItemBean) {

        // Only a manufacturer-side entry produces a row and list entries. The dealer and other
        // branches build titles but add nothing, so etFjdCstxList can be shorter than the bean
        // list.
        boolean enableFlag = true;
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            enableFlag = false;
        } else {
            if (SUBSIDY_SIDE_TYPE_CS.equals(disCountItemBean.getDiscountId())) {
                enableFlag = false;
            }
        }
        // The row title is the dictionary title for this side, passed through
        // sub2DecimalPlaceNoRoundOff.
        String mainTitle = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), disCountItemBean.getDiscountId());
        mainTitle = StringUtil.sub2DecimalPlaceNoRoundOff(mainTitle);
        if (SUBSIDY_SIDE_TYPE_CS.equals(disCountItemBean.getDiscountId())) {
            String cstxEdit = mainTitle + "实际贴息额(元)";
            String cstxLable = mainTitle + "最高贴息比例(%)";
            // Passes topHeight 0 and isLast true, so the row shows its divider and a zero-height
            // spacer.
            Map<String, View> edittextItem = (Map<String, View>) setEdittextItem(llSameFjdCstxAddItemLayout, enableFlag, cstxEdit, disCountItemBean.getDiscountAmt(), 0, true, cstxLable, disCountItemBean.getDiscountScale());
            EditText et = (EditText) edittextItem.get("et");
            // Tags hold the discountId so focus listeners and later lookups can tell the side of a
            // row.
            et.setTag(disCountItemBean.getDiscountId());
            etFjdCstxList.add(et);
            View viewText = edittextItem.get("view");
            viewText.setTag(disCountItemBean.getDiscountId());
            viewFjdCstxList.add(viewText);
        } else if (SUBSIDY_SIDE_TYPE_JXS.equals(disCountItemBean.getDiscountId())) {
            String cstxEdit = mainTitle + "贴息额(元)";
            String cstxLable = mainTitle + "贴息比例(%)";
        } else {
            String cstxEdit = mainTitle + "贴息比例";
        }

    }

   /**
    * Adds one main-product discount row through setEdittextItem. As in addPageFjdTxItem, only a
    * manufacturer entry gets a row, and that row is never editable because enableInput is forced
    * false for that side.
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

        String title = StringUtil.sub2DecimalPlaceNoRoundOff(ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId()));
        if (SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId())) {
            String title1 = title + "实际贴息额(元)";
            String title2 = title + "最高贴息比例(%)";

            Map<String, View> map = setEdittextItem(llSameCstxAddItemLayout, enableInput, title1
                    , bean.getDiscountAmt(), 0, true, title2, bean.getDiscountScale());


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

    public final void calculation(boolean needToRepaymentList) {
        // Validation stops at the first failing field with a toast. A funder must also be shown
        // before anything is sent.
        if (!checkData()) {
            return;
        }

        if (!ViewUtils.isNullCharTV(tvZdyzjf)) {
            showToast("资方名称不能为空");
            return;
        }

        // Totals are refreshed first because the request reads them back from the summary views.
        countData();

        // preData() includes the additional entry when isSelectAdditional is "1".
        List<FinanceCommitBean> preDataBeans = preData();
        String cljg = StringUtil.removeComma(tvHjjeHtzjg.getText().toString().trim());
        String txje = StringUtil.removeComma(tvHjjeTxje.getText().toString().trim());
        String sfk = StringUtil.removeComma(tvHjjeSfkze.getText().toString().trim());
        String lxze = StringUtil.removeComma(tvHjjeLxze.getText().toString().trim());
        String dk = StringUtil.removeComma(tvHjjeDkze.getText().toString().trim());

        // Unlike save, this request also carries the main product id.
        BaseRequest baseRequest = new SaveBeanRequest(preDataBeans, bean.getMainProductInfo().getBaseInfo().getId(),
                UserSaveDataGlobal.getSqbh(), cljg, txje, sfk, lxze, dk, "");

        baseRequest.putStr("modelId", modelId);
        baseRequest.putStr("modelName", modelName);

        // The funder fields come from mFinanceManagementInfo, which must be non-null at this
        // point.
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

        // The funder lists are sent only when getManagementInfo has loaded them.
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
                        // Only "0000" counts as success. It allows saving and marks the additional
                        // section as not yet saved.
                        if ("0000".equals(response.code)) {
                            canDoSave = true;
                            fjdIsSave = false;
                            isRefreshData = false;
                            FinanceCalculationResultBean data = response.data;

                            List<FinanceCalculationResultBean.CostListBean> costList = data.getCostList();
                            if (costList != null && costList.size() > 0) {
                                for (int i = 0; i < costList.size(); i++) {
                                    // The loop variable shadows the bean field, which is why the
                                    // product is reached as ReportFinanceFragment.this.bean below.
                                    FinanceCalculationResultBean.CostListBean bean = costList.get(i);
                                    // "01" entries describe the main product and "02" entries the
                                    // additional one; any other cost type is ignored.
                                    if ("01".equals(bean.getCostType())) {
                                        tvHjjeCksqyg.setText(StringUtil.addComma(bean.getFirstRent()));
                                        if (DISCOUNT_OPTION_1.equals(ReportFinanceFragment.this.bean.getMainProductInfo().getDiscountOption())) {
                                            mainDiscountAmt = bean.getDiscountAmt();
                                        }

                                        // Option "1" redraws the discount rows read-only from the
                                        // returned list; option "2" redraws them as rows marked
                                        // selected.
                                        if ("1".equals(ReportFinanceFragment.this.bean.getMainProductInfo().getDiscountOption())) {
                                            initZctx(bean.getDiscountList());
                                        } else if ("2".equals(ReportFinanceFragment.this.bean.getMainProductInfo().getDiscountOption())) {
                                            showLhtx(bean.getDiscountList());
                                        }

                                        // The annual rate is rounded by sub2DecimalPlace, while
                                        // the card rate uses the variant without rounding.
                                        String AnnualInterestRateCK = StringUtil.sub2DecimalPlace(bean.getAnnualInterestRate());
                                        etKhllCk.setText(AnnualInterestRateCK);

                                        tvKhnhllCk.setText(StringUtil.sub2DecimalPlaceNoRoundOff(bean.getCustomerCardRate()));
                                    } else if ("02".equals(bean.getCostType())) {
                                        if ("1".equals(isSelectAdditional)) {
                                            // The additional discount amount and list are taken
                                            // only for additional option "1". The rates are shown
                                            // for any option.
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

                            // Totals are rebuilt from the edit fields, and the additional figures
                            // are added only when that loan is selected. For example, etCljg
                            // "200,000" with tvFjjetxCountSum "10000" gives a contract total of
                            // 210000 before addComma.
                            if ("1".equals(isSelectAdditional)) {
                                tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(), StringUtil.removeComma(etCljg.getText().toString().trim()))));
                                tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
                                tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                            } else {
                                tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
                                tvHjjeDkze.setText(etDkje.getText().toString().trim());
                                tvHjjeSfkze.setText(etSfje.getText().toString().trim());
                            }
                            // The discount and interest totals come from the response, not from
                            // the fields.
                            tvHjjeTxje.setText(StringUtil.addComma(data.getTotalDiscountAmt()));
                            tvHjjeLxze.setText(StringUtil.addComma(data.getTotalInterest()));
                            // The calculate button passes true and stops here with a toast. The
                            // next button passes false and continues toward saving.
                            if (needToRepaymentList) {
                                showToast("计算成功");

                                boolean isMerge = "1".equals(isSelectAdditional) && mQmmaldb != null
                                        && "1".equals(mQmmaldb.getIsMerge());
                                String loanTotal = StringUtil.removeComma(tvHjjeDkze.getText().toString().trim());
                                String loanTerm = tvFqqx.getText().toString().trim();
                                String rate = etKhllCk.getText().toString().trim();
                                // The result carries the current rentList.
                                data.setRentList(rentList);
                            } else {
                                // An asset change saves at once. Otherwise checkChange decides
                                // whether the user must first confirm in a dialog whose listener
                                // calls save().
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

    public final boolean checkChange() {
        // Returns true, so no confirmation is needed, when nothing was saved yet or no signing
        // state is "1". Otherwise any difference in product id, loan amount, term or selected
        // additional loan amount returns false. Comparisons are string equality after removing
        // commas from etDkje, so a saved "150000" matches "150,000" but not "150000.00".
        if (!isSave) {
            return true;
        }
        // Reads the signing states from the global applyStateBean, which must be set before this
        // runs.
        String merchantsI = AppGlobalVariable.applyStateBean.getSignMainManState();
        String merchantsII = AppGlobalVariable.applyStateBean.getSignWereBorrowedState();
        String merchantsIII = AppGlobalVariable.applyStateBean.getSignGuarantorState();

        boolean b1 = "1".equals(merchantsI) || "1".equals(merchantsII) || "1".equals(merchantsIII);
        if (!b1) {
            return true;
        }

        // When isSave is true, getDataBean must carry the main cost info, because it is
        // dereferenced here without a check.
        if (!bean.getMainProductInfo().getBaseInfo().getId().equals(getDataBean.getCarProductInfo().getCostInfo().getProductId())) {
            return false;
        }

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
        // The checks run in screen order and stop at the first failure, which shows a toast and
        // returns false.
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
        // A blank maximum is written back to the product bean as "100", so later checks and
        // countValue(2) also see 100.
        if (StringUtil.isBlank(detailInfoBean.getDownPayRatioMax())) {
            detailInfoBean.setDownPayRatioMax("100");
        }
        // Example: min "20" and max "80" reject an etSfbl of "15" or "85". Both bounds are
        // inclusive.
        if (ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMin())
                || ExactComputationByLong.compareGreaterThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMax())) {
            showToast("首付比例请输入" + detailInfoBean.getDownPayRatioMin() + "---" + detailInfoBean.getDownPayRatioMax() + "之间的值");
            return false;
        }
        // Under the rejected-edit lock the ratio may not drop below the saved down-payment scale.
        if (isFybczl && ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), getDataBean.getCarProductInfo().getCostInfo().getDownPayScale())) {
            showToast("不可降低首付, 至少输入" + getDataBean.getCarProductInfo().getCostInfo().getDownPayScale() + "%");
            return false;
        }

        if (!ViewUtils.isNullCharTV(etSfje)) {
            showToast("首付金额不能为空");
            return false;
        }

        // The tail values are only range-checked through checkWfData. The emptiness test and the
        // tail-versus-loan limit that checkManagementInfoData applies are not repeated here.
        if ("1".equals(detailInfoBean.getIsTail())) {
            if (!checkWfData()) {
                return false;
            }
        }

        if (!ViewUtils.isNullCharTV(etDkje)) {
            showToast("分期金额不能为空");
            return false;
        }
        // Under the same lock the loan amount may not exceed the saved loan amount.
        if (isFybczl && ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etDkje.getText().toString().trim()), getDataBean.getCarProductInfo().getCostInfo().getLoanAmt())) {
            showToast("不可提高分期金额, 最多输入" + getDataBean.getCarProductInfo().getCostInfo().getLoanAmt() + "元");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSfje)) {
            showToast("首付金额不能为空");
            return false;
        }

        // A product with a service package needs a package chosen.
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

        // With the additional loan selected, the result is that of checkFjdData.
        if ("1".equals(isSelectAdditional)) {
            return checkFjdData();
        }

        return true;
    }

    public final void checkDataChange(String key) {
        // b starts true, so an unknown key, or a key without a snapshot, counts as unchanged.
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

        // A changed figure invalidates the funder choice and the additional loan. Both are
        // cleared, the totals recomputed and the additional block hidden; isSelectAdditional
        // itself keeps its value.
        if (!b) {
            // 数据有变动时清空资方与附加贷信息并重新汇总
            cleanManagementInfo();
            cleanFjdInfo();
            countData();

            llFjjeLayout.setVisibility(View.GONE);
        }
    }

    public final boolean checkFjdData() {
        // Tests only that each additional field has text. Ranges are enforced while the user
        // types, by countFjdValue.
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

    /**
     * @Description 清除管理方信息
     */
    public final void cleanManagementInfo() {
        // Clears the funder shown on screen and the system-funder, approval, sign-type and
        // video-sign values. The management id, code, name, team mode and capital label stay in
        // mFinanceManagementInfo.
        tvZdyzjf.setText("");
        tvDzsqfs.setText("");
        mManagementBean = null;
        if (mFinanceManagementInfo == null) {
            mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
        }
        mFinanceManagementInfo.setSystemFunderId("");
        mFinanceManagementInfo.setSystemFunderCode("");
        mFinanceManagementInfo.setSystemFunderName("");
        mFinanceManagementInfo.setNeedPrevApprove("");
        mFinanceManagementInfo.setSignType("");
        mFinanceManagementInfo.setIsVideoSign("");
        // 重置计算结果
        cleanCalculationResult();
        // Discount rows are rebuilt from the product for option "2" and emptied for option "1";
        // other options keep their rows.
        String discountOption = "";
        if (bean != null && bean.getMainProductInfo() != null) {
            discountOption = bean.getMainProductInfo().getDiscountOption();
        }
        // 按优惠方式重新初始化
        if ("2".equals(discountOption)) {
            initLhtx();
        } else if ("1".equals(discountOption)) {
            initZctx(new ArrayList<>());
        }
    }

    /**
     * @Description 重置计算结果
     */
    public final void cleanCalculationResult() {
        tvHjjeCksqyg.setText("");
        etKhllCk.setText("");
        tvKhnhllCk.setText("");
        tvHjjeTxje.setText("");
        tvHjjeLxze.setText("");
    }

    /**
     * @Description 清除所有数据
     */
    public final void cleanData() {
        // Resets the page for an application without a saved record. The additional loan is turned
        // off and hidden, all amounts and totals are blanked, the tail and package blocks are
        // hidden and the rate field is disabled.
        tvCpmc.setText("");
        tvDzsqfs.setText("");
        tvZdyzjf.setText("");
        //---隐藏附加贷布局
        llSffjd.setVisibility(View.GONE);
        isSelectAdditional = "0";
        llFjjeLayout.setVisibility(View.GONE);
        tvFjjetxCountSum.setText("");
        etFjdSfje.setText("");
        etFjdDkje.setText("");
        tvDifferentFjjetxKhll.setText("");
        tvDifferentFjjetxFjtxje.setText("");
        tvDifferentFjjetxKhfl.setText("");
        tvFqqx.setText("");
        etSfbl.setText("");
        etSfje.setText("");
        etWfbl.setText("");
        etWfje.setText("");
        etDkje.setText("");
        llWf.setVisibility(View.GONE);
        llFwbLayout.setVisibility(View.GONE);

        // The rate line is shown in the disabled colour and cannot be edited until a product's
        // discount option says otherwise.
        llKhllCk.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
        etKhllCk.setEnabled(false);
        llCktx.setVisibility(View.GONE);
        etKhllCk.setText("");
        tvKhnhllCk.setText("");

        tvHjjeCksqyg.setText("");
        tvHjjeDkze.setText("");
        tvHjjeHtzjg.setText("");
        tvHjjeSfkze.setText("");
        tvHjjeTxje.setText("");
        tvHjjeLxze.setText("");
    }

    /**
     * @Description 验证金融方案的数据
     */
    public final boolean checkManagementInfoData() {
        // Validation before the funder list opens. It repeats checkData's main-loan checks and
        // adds inline tail checks. It has no funder or additional-loan checks, since the funder is
        // still to be chosen.
        if (!ViewUtils.isNullCharTV(tvCpmc)) {
            showToast("\u4ea7\u54c1\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etCljg)) {
            showToast("\u8f66\u8f86\u4ef7\u683c\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvFqqx)) {
            showToast("\u5206\u671f\u671f\u9650\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        ProductDetailBean.ProductInfoBean.DetailInfoBean detailInfo = bean.getMainProductInfo().getDetailInfo();
        if (!ViewUtils.isNullCharTV(etSfbl)) {
            showToast("\u9996\u4ed8\u6bd4\u4f8b\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (StringUtil.isBlank(detailInfo.getDownPayRatioMax())) {
            detailInfo.setDownPayRatioMax("100");
        }
        // The same inclusive range test on the down ratio as in checkData, after the same
        // write-back of a blank maximum.
        if (ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), detailInfo.getDownPayRatioMin())
                || ExactComputationByLong.compareGreaterThan(etSfbl.getText().toString().trim(), detailInfo.getDownPayRatioMax())) {
            showToast("\u9996\u4ed8\u6bd4\u4f8b\u8bf7\u8f93\u5165" + detailInfo.getDownPayRatioMin() + "---" + detailInfo.getDownPayRatioMax() + "\u4e4b\u95f4\u7684\u503c");
            return false;
        }
        if (isFybczl && ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), getDataBean.getCarProductInfo().getCostInfo().getDownPayScale())) {
            showToast("\u4e0d\u53ef\u964d\u4f4e\u9996\u4ed8, \u81f3\u5c11\u8f93\u5165" + getDataBean.getCarProductInfo().getCostInfo().getDownPayScale() + "%");
            return false;
        }
        //==================首付检验====================
        if (!ViewUtils.isNullCharTV(etSfje)) {
            showToast("\u9996\u4ed8\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        //================尾款检验===========================
        if ("1".equals(detailInfo.getIsTail())) {
            if (!ViewUtils.isNullCharTV(etWfbl)) {
                showToast("\u5c3e\u4ed8\u6bd4\u4f8b\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etWfje)) {
                showToast("\u5c3e\u4ed8\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
            // The tail amount may not exceed the loan amount; both are compared without commas.
            if (ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etWfje.getText().toString().trim()), StringUtil.removeComma(etDkje.getText().toString().trim()))) {
                showToast("\u5c3e\u6b3e\u91d1\u989d\u5e94\u5c0f\u4e8e\u7b49\u4e8e\u5206\u671f\u603b\u989d");
                return false;
            }
            //---------------0：按尾付比例校验，1：按尾付金额校验---------------
            if ("0".equals(bean.getMainProductInfo().getBalanceLoanData().getIntervalSelectionFinalPayment())) {
                String formalStr = bean.getMainProductInfo().getBalanceLoanData().getFromBalancePaymentInterval();
                String endStr = bean.getMainProductInfo().getBalanceLoanData().getEndBalancePaymentRange();
                if (StringUtil.isBlank(formalStr)) {
                    formalStr = "0";
                }
                if (ExactComputationByLong.compareLessThan(etWfbl.getText().toString().trim(), formalStr)) {
                    showToast("\u5c3e\u4ed8\u6bd4\u4f8b\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                    return false;
                }
                if (ExactComputationByLong.compareGreaterThan(etWfbl.getText().toString().trim(), endStr)) {
                    showToast("\u5c3e\u4ed8\u6bd4\u4f8b\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                    return false;
                }
            } else if ("1".equals(bean.getMainProductInfo().getBalanceLoanData().getIntervalSelectionFinalPayment())) {
                String formalStr = bean.getMainProductInfo().getBalanceLoanData().getFromBalancePaymentInterval();
                String endStr = bean.getMainProductInfo().getBalanceLoanData().getEndBalancePaymentRange();
                if (StringUtil.isBlank(formalStr)) {
                    formalStr = "0";
                }
                if (ExactComputationByLong.compareLessThan(StringUtil.removeComma(etWfje.getText().toString().trim()), formalStr)) {
                    showToast("\u5c3e\u4ed8\u91d1\u989d\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                    return false;
                }
                if (ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etWfje.getText().toString().trim()), endStr)) {
                    showToast("\u5c3e\u4ed8\u91d1\u989d\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                    return false;
                }
            }
        }

        if (!ViewUtils.isNullCharTV(etDkje)) {
            showToast("\u5206\u671f\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        // The rejected-edit lock caps the loan at the saved amount here too.
        if (isFybczl && ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etDkje.getText().toString().trim()), getDataBean.getCarProductInfo().getCostInfo().getLoanAmt())) {
            showToast("\u4e0d\u53ef\u63d0\u9ad8\u5206\u671f\u91d1\u989d, \u6700\u591a\u8f93\u5165" + getDataBean.getCarProductInfo().getCostInfo().getLoanAmt() + "\u5143");
            return false;
        }
        if ("1".equals(detailInfo.getIsServicePackage())) {
            if (!ViewUtils.isNullCharTV(tvFwb)) {
                showToast("\u670d\u52a1\u5305\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
        }
        return true;
    }

    /**
     * Range check of the tail alone, without an emptiness test. A product whose
     * intervalSelectionFinalPayment is neither "0" nor "1" passes. Example: bounds "" and "50"
     * with etWfbl "60" fail, because the blank lower bound becomes "0" and 60 exceeds 50.
     */
    public final boolean checkWfData() {
        //---------------0：按尾付比例校验，1：按尾付金额校验---------------
        if ("0".equals(bean.getMainProductInfo().getBalanceLoanData().getIntervalSelectionFinalPayment())) {
            String formalStr = bean.getMainProductInfo().getBalanceLoanData().getFromBalancePaymentInterval();
            String endStr = bean.getMainProductInfo().getBalanceLoanData().getEndBalancePaymentRange();
            if (StringUtil.isBlank(formalStr)) {
                formalStr = "0";
            }
            if (ExactComputationByLong.compareLessThan(etWfbl.getText().toString().trim(), formalStr)) {
                showToast("\u5c3e\u4ed8\u6bd4\u4f8b\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                return false;
            }
            if (ExactComputationByLong.compareGreaterThan(etWfbl.getText().toString().trim(), endStr)) {
                showToast("\u5c3e\u4ed8\u6bd4\u4f8b\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                return false;
            }
        } else if ("1".equals(bean.getMainProductInfo().getBalanceLoanData().getIntervalSelectionFinalPayment())) {
            String formalStr = bean.getMainProductInfo().getBalanceLoanData().getFromBalancePaymentInterval();
            String endStr = bean.getMainProductInfo().getBalanceLoanData().getEndBalancePaymentRange();
            if (StringUtil.isBlank(formalStr)) {
                formalStr = "0";
            }
            if (ExactComputationByLong.compareLessThan(StringUtil.removeComma(etWfje.getText().toString().trim()), formalStr)) {
                showToast("\u5c3e\u4ed8\u91d1\u989d\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                return false;
            }
            if (ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etWfje.getText().toString().trim()), endStr)) {
                showToast("\u5c3e\u4ed8\u91d1\u989d\u8bf7\u8f93\u5165" + formalStr + "---" + endStr + "\u4e4b\u95f4\u7684\u503c");
                return false;
            }
        }
        return true;
    }

    /**
     * @Description 计算金额, 保留四位小数
     */
    public final String countAmt(double bl, String total) {
        // The two-argument form keeps four decimals and is used for tail amounts; down-payment
        // amounts pass scale 2 to the three-argument form.
        return countAmt(bl, total, 4);
    }

    public final void cleanSffjd() {
        // Turns the additional loan off and hides its block without clearing its field values.
        isSelectAdditional = "0";
        tvSffjd.setText("\u5426");
        llFjjeLayout.setVisibility(View.GONE);
    }

    public final void cleanFjdInfo() {
        // Clears the additional fields and rates. fjjjeBean, tvDifferentFjjetxFjtxje and
        // isSelectAdditional are left as they are.
        tvFjjetxCountSum.setText("");
        etFjdDkqx.setText("");
        etFjdSfbl.setText("");
        etFjdSfje.setText("");
        etFjdDkje.setText("");
        tvDifferentFjjetxKhll.setText("");
        tvDifferentFjjetxKhfl.setText("");
    }

    public final void countFjdValue(int changeValue) {
        // Does nothing unless the product allows an additional loan and the user selected it.
        if (!"1".equals(bean.getIsAdditional()) || !"1".equals(isSelectAdditional)) {
            return;
        }
        String total = tvFjjetxCountSum.getText().toString().trim();
        // A blank or non-positive additional total stops all recalculation.
        if (StringUtil.isBlank(total) || ExactComputationByLong.compareGreaterThan(total, "0") == false) {
            return;
        }
        // Id 0, the additional total changed: the contract total is rebuilt, and if a down ratio
        // is present the down amount and loan follow. Example: total 10000 and ratio 20 give
        // countAmt the factor "0.2", so the down payment is 0.2 × 10000 = 2000 and the additional
        // loan 8000.
        if (changeValue == 0) {
            //=======更改了车辆价格,重新计算车辆价格/总分期金额/首付总金额==============
            String fkze = ExactComputationByLong.add(StringUtil.removeComma(etCljg.getText().toString().trim()), total);
            tvHjjeHtzjg.setText(StringUtil.addComma(fkze));
            //================================已填写附加首付的计算以附加的为依据重新计算===========
            if (ViewUtils.isNullCharET(etFjdSfbl)) {
                double bl = Double.parseDouble(etFjdSfbl.getText().toString().trim());
                // Ratios above 100 are refused. The two fields are cleared and the down-payment
                // total is recomputed without them.
                if (bl <= 100) {
                    //首付金额
                    etFjdSfje.setText(countAmt(bl, total, 2));
                    tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                } else {
                    //首付比例不能超过100
                    showToast("\u6bd4\u4f8b\u4e0d\u80fd\u5927\u4e8e100%");
                    etFjdSfbl.setText("");
                    etFjdSfje.setText("");
                    tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                }
                //=========================计算附加分期===========
                etFjdDkje.setText(ExactComputationByLong.subtract(total, etFjdSfje.getText().toString().trim()));
                tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
            }
        } else if (changeValue == 1) {
            //==========更改了首付金额========
            if (ViewUtils.isNullCharET(etFjdSfje)) {
                // Example: total 10000 and down amount 3000 pass, and the additional loan becomes
                // 7000.
                if (ExactComputationByLong.compareGreaterEqual(total, etFjdSfje.getText().toString().trim())) {
                    //首付比例=首付金额/附加金额
                    String sfbl = ExactComputationByLong.divide(etFjdSfje.getText().toString().trim(), total, 1);
                    etFjdSfbl.setText(sfbl);
                    //=========================计算附加分期===========
                    etFjdDkje.setText(ExactComputationByLong.subtract(total, etFjdSfje.getText().toString().trim()));
                    tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
                } else {
                    showToast("\u9996\u4ed8\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u9644\u52a0\u91d1\u989d\u4ef7\u683c");
                    etFjdSfbl.setText("");
                    etFjdSfje.setText("");
                    tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                }
            }
        } else if (changeValue == 2) {
            //==========更改了首付比例========
            if (ViewUtils.isNullCharET(etFjdSfbl)) {
                double bl = Double.parseDouble(etFjdSfbl.getText().toString().trim());
                if (bl <= 100) {
                    //首付金额
                    etFjdSfje.setText(countAmt(bl, total, 2));
                    //=========================计算附加分期===========
                    etFjdDkje.setText(ExactComputationByLong.subtract(total, etFjdSfje.getText().toString().trim()));
                    tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                    tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
                } else {
                    //首付比例不能超过100
                    showToast("\u6bd4\u4f8b\u4e0d\u80fd\u5927\u4e8e100%");
                    etSfbl.setText("");
                    etSfje.setText("");
                    tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                }
            }
        } else if (changeValue == 5) {
            if (ViewUtils.isNullCharET(etFjdDkje)) {
                //=======================分期金额的改变====需要同步改变
                if (ExactComputationByLong.compareGreaterEqual(etFjdDkje.getText().toString().trim(), total)) {
                    showToast("\u9644\u52a0\u8d37\u5206\u671f\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u7b49\u4e8e\u9644\u52a0\u8d37\u91d1\u989d");
                    etFjdSfbl.setText("");
                    etFjdSfje.setText("");
                    etFjdDkje.setText("");
                    return;
                }
                tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
                // The down amount becomes total minus loan, and its ratio is derived from it
                // again.
                etFjdSfje.setText(ExactComputationByLong.subtract(total, etFjdDkje.getText().toString().trim()));
                tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                if (ViewUtils.isNullCharET(etFjdSfje)) {
                    if (ExactComputationByLong.compareGreaterEqual(total, etFjdSfje.getText().toString().trim())) {
                        //首付比例=首付金额/附加金额
                        String sfbl = ExactComputationByLong.divide(etFjdSfje.getText().toString().trim(), total, 1);
                        etFjdSfbl.setText(sfbl);
                    } else {
                        showToast("\u9996\u4ed8\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u9644\u52a0\u91d1\u989d");
                        etSfbl.setText("");
                        etSfje.setText("");
                        tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
                    }
                }
            }
        }

        // Tail benchmarks "1" and "2" include the additional total, so the tail is recomputed
        // after any additional change.
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            ProductDetailBean.ProductInfoBean.BalanceLoanDataBean balanceLoanData = bean.getMainProductInfo().getBalanceLoanData();
            if ("1".equals(balanceLoanData.getFinalPaymentBenchmark())
                    || "2".equals(balanceLoanData.getFinalPaymentBenchmark())) {
                countWfValue();
            }
        }
    }

    /**
     * @Description 重新计算合计金额（含附加贷时加上附加部分）
     */
    public final void countData() {
        // Selected: each total is the main figure plus the additional one, formatted with
        // addComma. Not selected: the main field's text is copied as it stands, commas included.
        if ("1".equals(isSelectAdditional)) {
            tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(), StringUtil.removeComma(etCljg.getText().toString().trim()))));
            tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
            tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
        } else {
            tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
            tvHjjeDkze.setText(etDkje.getText().toString().trim());
            tvHjjeSfkze.setText(etSfje.getText().toString().trim());
        }
    }

    /**
     * 金融公共方案查询首付金额、贷款金额
     */
    public final void getAutoFillValue() {
        // Sends the product limits and the comma-free price. With isTail "1" the tail linkage and
        // range settings go too.
        ProductDetailBean.ProductInfoBean mainProductInfo = bean.getMainProductInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("isLimitAmount", mainProductInfo.getBaseInfo().getIsLimitAmount());
        map.put("totalAmtMax", mainProductInfo.getDetailInfo().getTotalAmtMax());
        map.put("downPayRatioMin", mainProductInfo.getDetailInfo().getDownPayRatioMin());
        map.put("carPrice", removeComma(etCljg.getText().toString()));

        map.put("isTail", mainProductInfo.getDetailInfo().getIsTail());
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
                // Only "0000" with data changes the page; an empty success does nothing.
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        // showData(false) runs first because it blanks the fields and rebuilds the
                        // watchers and discount rows; the values filled in afterwards would
                        // otherwise be erased.
                        showData(false);
                        etSfbl.setText(response.data.getDownPayScale()); //首付比例
                        etSfje.setText(addComma(response.data.getDownPayAmt())); //首付金额
                        etDkje.setText(addComma(response.data.getLoanAmt())); //贷款金额
                        // The term is set to the product's longest period. The fresh term watcher
                        // sees a change from blank, which numStringEqual treats as unchanged, so
                        // the funder is kept.
                        tvFqqx.setText(mainProductInfo.getDetailInfo().getLoanPeriodMax()); //期数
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
        String carPrice = removeComma(etCljg.getText().toString().trim());
        // A blank or non-positive car price stops everything, including the checkDataChange call
        // at the end of each branch.
        if (StringUtil.isBlank(carPrice) || !compareGreaterThan(carPrice, "0")) {
            return;
        } else {
            // Id 0, price: the contract total follows, and if a down ratio exists the down amount,
            // tail and loan are rebuilt from it. Example: price 200000 and ratio 30 give countAmt
            // the factor "0.3", so etSfje is 0.3 × 200000 = 60,000 and etDkje 140,000.
            if (id == 0) {//车辆价格
                String mHjjeHtzjg = "1".equals(isSelectAdditional) ?
                        add(removeComma(etCljg.getText().toString().trim()), tvFjjetxCountSum.getText().toString().trim())
                        : removeComma(etCljg.getText().toString().trim());
                tvHjjeHtzjg.setText(addComma(mHjjeHtzjg));
                // Without a down ratio only the contract total changes.
                if (isNullCharET(etSfbl)) {
                    double mSfbl = Double.parseDouble(etSfbl.getText().toString().trim());
                    if (mSfbl <= 100) {
                        etSfje.setText(addComma(countAmt(mSfbl, carPrice, 2)));
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                    } else {
                        showToast("比例不能大于100%");
                        etSfbl.setText("");
                        etSfje.setText("");
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                    }
                    countWfValue();
                    etDkje.setText(addComma(subtract(
                            carPrice,// 车辆价格
                            removeComma(etSfje.getText().toString().trim()))//首付金额
                    ));
                    tvHjjeDkze.setText(addComma(add(
                            removeComma(etDkje.getText().toString().trim()),
                            removeComma(etFjdDkje.getText().toString().trim()))));
                }
                // Compares with the snapshot taken when the price field gained focus.
                checkDataChange("cljg");
            } else if (id == 1) {//首付金额
                if (isNullCharET(etSfje)) {
                    if (compareGreaterEqual(carPrice, removeComma(etSfje.getText().toString().trim()))) {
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
                // The tail is recomputed only when a down amount remains.
                if (isNullCharET(etSfje))
                    countWfValue();
            } else if (id == 2) {//首付比例
                // Id 2: the ratio is checked against the product range, then turned into the down
                // amount and the loan.
                if (isNullCharET(etSfbl)) {
                    double mSfbl2 = Double.parseDouble(etSfbl.getText().toString().trim());
                    ProductDetailBean.ProductInfoBean.DetailInfoBean detailInfoBean = bean.getMainProductInfo().getDetailInfo();
                    if (StringUtil.isBlank(detailInfoBean.getDownPayRatioMax())) {
                        detailInfoBean.setDownPayRatioMax("100");
                    }
                    // The range message is only a warning; the amounts are still recalculated.
                    if (compareLessThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMin())
                            || compareGreaterThan(etSfbl.getText().toString().trim(), detailInfoBean.getDownPayRatioMax())) {
                        showToast("首付比例请输入" +
                                detailInfoBean.getDownPayRatioMin() +
                                "---" +
                                detailInfoBean.getDownPayRatioMax() +
                                "之间的值");
                    }
                    // Example: a ratio of 101 is refused and both down fields are cleared.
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
                        String mWfbl = divide(removeComma(etWfje.getText().toString().trim()), mNum + "");
                        etWfbl.setText(mWfbl);
                    } else {
                        showToast("尾付金额不能大于车辆价格");
                        etWfbl.setText("");
                        etWfje.setText("");
                    }
                    // With linked ratios the down ratio becomes ratioTotal minus the tail ratio,
                    // for example 100 - 30 = 70, and countValue(2) recomputes from it. That call
                    // reaches countWfValue, whose linked branch only writes the tail fields, so
                    // the recursion stops there.
                    if ("1".equals(bean.getMainProductInfo().getBalanceLoanData().getIsCtrDownAndTail())) {
                        String ratio = bean.getMainProductInfo().getBalanceLoanData().getRatioTotal();
                        String sub = subtract(ratio, etWfbl.getText().toString().trim());
                        etSfbl.setText(sub);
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
                        return;
                    } else {
                        tvHjjeDkze.setText(addComma(add(
                                removeComma(etDkje.getText().toString().trim()),
                                removeComma(etFjdDkje.getText().toString().trim()))));
                        etSfje.setText(addComma(subtract(carPrice,// 车辆价格
                                removeComma(etDkje.getText().toString().trim()))//贷款金额
                        ));
                        tvHjjeSfkze.setText(addComma(add(
                                removeComma(etSfje.getText().toString().trim()),
                                removeComma(etFjdSfje.getText().toString().trim()))));
                        // The down ratio is derived only when a down amount remains, and the tail
                        // follows it.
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
        // Only products with isTail "1" have a tail. With linked ratios the tail ratio is
        // ratioTotal minus the down ratio. Example: ratioTotal 80 and etSfbl 30 give 50, and a
        // price base of 200000 gives countAmt the factor "0.5".
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {//是否尾款
            ProductDetailBean.ProductInfoBean.BalanceLoanDataBean detailSign = bean.getMainProductInfo().getBalanceLoanData();
            double mNum = getFinalCalculationAmount();
            //是否启用首付比例与尾付比例联动
            if ("1".equals(detailSign.getIsCtrDownAndTail())){
                // 首付比例和尾付比例之和
                String ratioTotal = detailSign.getRatioTotal();
                String wfbl = subtract(ratioTotal, etSfbl.getText().toString().trim());
                etWfbl.setText(wfbl);
                // A ratioTotal equal to 100 copies etDkje for benchmark "0" and the loan total for
                // benchmark "2"; other benchmarks use the ratio.
                if (compareEqual(ratioTotal, "100")){
                    if ("0".equals(detailSign.getFinalPaymentBenchmark())){//尾付金额等于贷款金额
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
        // Returns null until the funder's additional-loan details are loaded. The
        // additional-amount screen receives the result.
        if (mQmmaldb == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        String isMerge = mQmmaldb.getIsMerge();
        String isEqualRatio = mQmmaldb.getIsEqualRatio();
        String totalAmtMax = bean.getMainProductInfo().getDetailInfo().getTotalAmtMax();
        String discountType = bean.getMainProductInfo().getDetailInfo().getDiscountType();
        String downPayRatio = etSfbl.getText().toString().trim();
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
        // A parent with children contributes only its children's amounts. Example: one parent with
        // children 3000 and 2000 plus a childless item of 5000 sum to 10000. A null list gives
        // "0".
        String finalResule = "0";
        if (list == null) {
            return finalResule;
        }
        for (int i = 0; i < list.size(); i++) {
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
        // Sums the trimmed text of each box, starting from "0", so an empty list gives "0".
        String finalResule = "0";
        for (int i = 0; i < etList.size(); i++) {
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
        // Every discount amount must be non-null, since toString is called on it.
        String finalResule = "0";
        for (int i = 0; i < discountList.size(); i++) {
            finalResule = add(finalResule, discountList.get(i).getDiscountAmt().toString().trim());
        }
        return finalResule;
    }

    /**
     * 获取资产变更车辆数据
     */
    public final void getCarData() {
        // Both arguments come only from the four-argument newInstance.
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
                    // For newCar, carNature "02" selects the licensed-car info and anything else
                    // the new-car info; other business types take the used-car info.
                    if ("newCar".equals(businessType)) {
                        if ("02".equals(carNature))
                            carInfo = response.data.getCarInfoVO().getLicenseCarInfo(); //牌照车
                        else
                            carInfo = response.data.getCarInfoVO().getNewCarInfo(); //新车
                    } else {
                        carInfo = response.data.getCarInfoVO().getOldCarInfo(); //二手车
                    }
                    // The chosen info is stamped with the application number, carNature and
                    // businessType so that save() can send it as is.
                    carInfo.setApplyNo(UserSaveDataGlobal.getSqbh());
                    carInfo.setCarNature(carNature);
                    carInfo.setBusinessType(businessType);
                } else
                    showToast("资产变更查询车辆信息失败");
            }
        });
    }

    //标准 商贷 公式
    public final void getCustRate(Boolean isSimpleCalculate) {
        // Returns silently when no funder is shown, the term or loan is empty, there are no
        // discount rows, or in full mode any box is blank, "." or "-". Simple mode skips that box
        // check and sends dealer amounts as null.
        if (!ViewUtils.isNullCharTV(tvZdyzjf)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getMainProductInfo().getBaseInfo().getId());
        // The tail amount is sent only for tail products.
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
        if (etCstxList.size() == 0) return;//没有补贴数据，则不计算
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
                if (SUBSIDY_SIDE_TYPE_CS.equals(cstxBeanList.get(i).getDiscountId())) {
                    //厂商补贴
                    String maxDiscountAmount = StringUtil.sub2DecimalPlaceNoRoundOff(bean.getMainProductInfo().getDiscountInfo().getMaxdiscountAmt());
                    cstxBeanList.get(i).setDiscountAmt(maxDiscountAmount);
                    if (StringUtil.isBlank(maxDiscountAmount)) {
                        maxDiscountAmount = "0";
                    }
                    cstxTotalSum = ExactComputationByLong.add(cstxTotalSum, maxDiscountAmount);
                } else if (SUBSIDY_SIDE_TYPE_JXS.equals(cstxBeanList.get(i).getDiscountId())) {
                    //如果是简易计算：则不传界面填写的经销商金额
                    if (isSimpleCalculate) {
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

        BaseRequest baseRequest = new BaseRequest((Object) map);
        // The beans, with their new amounts, are sent as a JSON array next to the map fields.
        baseRequest.putJsonArray("discountList", JsonUtil.toJsonArr(cstxBeanList));
        CommModel.postDataByJson(getContext(),
                "apply/product/getCustRate", baseRequest, false, new RetrofitClient.ResponseCallBack<BaseResponse<CustRateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CustRateBean> response) {
                        // Success fills the rate and matches each returned discount to a row by
                        // id.
                        if ("0000".equals(response.code)) {
                            etKhllCk.setText(response.data.getCustRate());
                            List<DiscountListBean> discountList = response.data.getDiscountList();

                            for (int i = 0; i < discountList.size(); i++) {
                                DiscountListBean bean = discountList.get(i);//补贴接收实体
                                setDeductionDiscountData(bean);
                            }
                        } else {
                            // On failure each dealer box's typed text is copied into
                            // pushDiscountAmt of the bean at the same index.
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
     * Additional-loan version: cost type "02", the term from etFjdDkqx and the loan text as typed.
     * Every box must be filled whatever the flag; the flag only chooses whether dealer amounts are
     * sent. The response fills the discount rows but no rate field.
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
        baseRequest.putJsonArray("discountList", JsonUtil.toJsonArr(fjdCstxBeanList));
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

    public final void getDicList() {
        // A dictionary cached in AppGlobalVariable skips the request, and the saved record is
        // loaded next either way. A failed request ends the chain, so getFinanceCostAll is not
        // called.
        DictionaryBean cachedDictionary = AppGlobalVariable.dictionaryBean;
        if (cachedDictionary != null) {
            this.dictionaryBean = cachedDictionary;
            getFinanceCostAll();
            return;
        }
        // 同一个键 "types" 需要传多次，所以用 IdentityHashMap
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        // IdentityHashMap compares keys by reference, and each new String is a distinct object, so
        // all three "types" entries are kept. A string literal key would be one interned object
        // and keep only the last value.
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

    public final double getFinalCalculationAmount() {
        // The base for tail ratios: "0" gives the price; "1" the price, plus the additional total
        // when allowed and selected, minus the down payment; "2" the price plus that total; any
        // other value gives 0. Example: price 200000, down payment 60000 and benchmark "1" give
        // 140000.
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

    public final void getFinanceCostAll() {
        LogUtil.d("返回数据接口调用");
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        // For an asset change the request is marked with businessFlag "assetChange".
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
                    mSupportCapitals = null;
                    // A non-blank modelId marks the record as saved, even when the global flag
                    // said otherwise.
                    if (!StringUtil.isBlank(modelId)) {
                        isSave = true;
                    }
                    // A saved record restores the additional choice and the funder. An asset
                    // change with changeFlag "1" only restores the sale price and locks the
                    // fields; other saved cases reload the product with showSaveInfo true.
                    if (isSave) {
                        isSelectAdditional = getDataBean.getCarProductInfo().getIsSelectAdditional();
                        mFinanceManagementInfo = getDataBean.getManagementInfo();
                        String productId = getDataBean.getCarProductInfo().getCostInfo().getProductId();
                        if (isAssetChange) {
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
                        // No saved record: every product category is offered, the sale price is
                        // shown, the fields stay locked until a product is picked, and the page is
                        // reset.
                        productCategory = "all";
                        etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
                        if ("".equals(mBusinessType) && bean == null) {
                            setCanEnabled(false);
                        }
                        cleanData();
                    }
                    // Runs synchronously, before the product response arrives, so showData(true)
                    // from that response overwrites what this fills in.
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
        // Validates the fields needed to price the loan, then sends only the main entry
        // (preData(true)) with the additional flag and the product's supported capitals.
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
        // modelId here holds the picked product's id.
        request.putStr("productId", modelId);
        request.putStr("isSelectAdditional", isSelectAdditional);// 是否选中附加险：0-不选；1-选
        request.putArray("supportCapitals", mSupportCapitals);
        CommModel.postDataByJson(getActivity(), "apply/management/getManagementInfo", request, new RetrofitClient.ResponseCallBack<BaseResponse<ManagementBean>>() {
            @Override
            public void onSuccess(BaseResponse<ManagementBean> response) {
                // A new funder list makes earlier results stale. Results, additional fields and
                // fjjjeBean are reset before the dialog opens with the current label and code.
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
                    tvZdyzjf.setText("");
                    tvDzsqfs.setText("");
                    mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Asks for the suggested maximum financing amount of the chosen product and funder. A rejection
     * only shows the server message. On "0000" with a suggested amount a dialog offers it, and its
     * OK button ("使用建议分期额") makes it the loan amount.
     */
    public final void getMaxFinAmount(String productId, String managementCode) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        request.putStr("productId", productId);
        request.putStr("managementCode", managementCode);
        request.putStr("carPrice", StringUtil.removeComma(etCljg.getText().toString()));
        request.putStr("loanAmt", StringUtil.removeComma(etDkje.getText().toString().trim()));
        request.putStr("loanTerm", tvFqqx.getText().toString());
        CommModel.postDataByJson(getActivity(), "apply/product/getMaxFinAmount", request, new RetrofitClient.ResponseCallBack<BaseResponse<MaxFinAmountBean>>() {
            @Override
            public void onSuccess(final BaseResponse<MaxFinAmountBean> baseResponse) {
                // A "0000" answer with a blank proposal shows nothing and returns without a toast.
                if ("0000".equals(baseResponse.code)) {
                    if (!StringUtil.isBlank(baseResponse.data.getProposalMaxFinAmount())) {
                        CommonDialog commonDialog = new CommonDialog(getActivity());
                        commonDialog.setSubMessage("建议最高金额为" + baseResponse.data.getProposalMaxFinAmount() + "元，超出后需经销商额外自主贴息，如需调整分期额，请通过调整首付金额实现");
                        commonDialog.setOkBtn("使用建议分期额", new CommonDialog.DialogClickEvent() {
                            @Override
                            public void onClick(View view) {
                                // The suggested amount becomes the loan amount and the page is
                                // recalculated as when etDkje loses focus (countValue(5)). It is
                                // recorded as the focus value first, so checkDataChange("dkje")
                                // keeps the funder that proposed it.
                                String amount = StringUtil.removeComma(baseResponse.data.getProposalMaxFinAmount());
                                focusData.put("dkje", amount);
                                etDkje.setText(amount);
                                countValue(5);
                                etDkje.setText(StringUtil.addComma(etDkje.getText().toString()));
                            }
                        });
                        commonDialog.show();
                    }
                    return;
                }
                showToast(baseResponse.msg);
            }
        });
    }

    @Override
    public void init() {
        LogUtil.d("fragment----->init");
        // The arguments must have been set by newInstance; getArguments is dereferenced without a
        // check.
        Bundle b = getArguments();
        isAssetChange = b.getBoolean("isAssetChange", false);
        mBusinessType = b.getString("BusinessTypeStatus");
        // onCreateView's getDicList has already put the cached dictionary here: keep it
        if (dictionaryBean == null) {
            dictionaryBean = new DictionaryBean();
        }

        ViewTools vt = new ViewTools(getActivity());
        // The discount lists must exist before showData or any row builder runs, since those clear
        // and fill them.
        etCstxList = new ArrayList<>();
        viewCstxList = new ArrayList<>();
        cstxBeanList = new ArrayList<>();
        etFjdCstxList=new ArrayList<>();
        viewFjdCstxList=new ArrayList<>();
        fjdCstxBeanList=new ArrayList<>();
        initFjdBean();
        rentList = new ArrayList<>();
        // The save view is labelled as the calculate button, and the next view as the next-step
        // button.
        tvSave.setText(getResources().getString(R.string.ruimin_calculate));
        tvNext.setText(getResources().getString(R.string.ruimin_next_step));
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only pages skip calculation and ask the host activity for the next item.
                // The cast assumes FeedManagerAssetChangesActivity for an asset change and
                // ReportOrderMainActivity otherwise.
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    if (isAssetChange) {
                        ((FeedManagerAssetChangesActivity) getActivity()).getItemBean(2);
                    } else {
                        ((ReportOrderMainActivity) getActivity()).getItemBean(3, AppGlobalVariable.applyStateBean);
                    }
                } else {
                    calculation(false);

                }
            }
        });


        rlFjjetxEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The saved additional cost id, or "" when nothing was saved for it.
                String addId = "";
                if (getDataBean.getAddProductInfo() != null) {
                    addId = getDataBean.getAddProductInfo().getCostInfo().getId();
                }
                //尾付回填参数
                if (bean.getMainProductInfo() != null && bean.getMainProductInfo().getDetailInfo() != null && "1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
                    focusData.put("wfbl",etWfbl.getText().toString());
                    focusData.put("wfje",StringUtil.removeComma(etWfje.getText().toString()));
                }
                //附加金额提示参数
                HashMap activityHashmap = getAdditionAmtHintBody();
                // Under the rejected-edit lock the additional-amount screen opens in "select"
                // mode.
                if (isFybczl) {
                    ReportFinanceAdditionalAmountActivity.toActivityForResult(ReportFinanceFragment.this,fjdIsSave, dictionaryBean, addId, fjjjeBean, fjjetxList, bean, activityHashmap, "select");
                } else {
                    ReportFinanceAdditionalAmountActivity.toActivityForResult(ReportFinanceFragment.this,fjdIsSave, dictionaryBean, addId, fjjjeBean, fjjetxList, bean, activityHashmap, mBusinessType);
                }

            }
        });
        // Select mode locks the page. Any other mode becomes "" and gets the edit listeners.
        if ("select".equals(mBusinessType)) {//查看模式 编辑按钮不可用
            isPageEdit = false;
            setCanEnabled(false);
            ivCktxEdit.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            ivFjjetxEdit.setImageResource(R.mipmap.ruimin_jiantou_right_yellow);
        } else {
            isPageEdit = true;
            mBusinessType = "";
            ivFjjetxEdit.setImageResource(R.mipmap.ruimin_ic_finance_info_edit);
            addEditChangeListener();
            addFjdEditChangeListener();
            // An asset change never lets the price be edited.
            if (isAssetChange) {
                etCljg.setEnabled(false);
                llCljg.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
            }
            // Status "12", or a locked main applicant outside asset change, leaves only etSfbl,
            // etSfje and etDkje editable.
            if ("12".equals(AppGlobalVariable.applyStateBean.getApplyStatus()) || (!isAssetChange && "1".equals(AppGlobalVariable.applyStateBean.getMainManIsLock()))) {//驳回修改--列表
                isFybczl = true;
                ivCktxEdit.setVisibility(View.GONE);
                ivFjjetxEdit.setImageResource(R.mipmap.ruimin_jiantou_right_yellow);
                //驳回修改---除首付和放款金额外都不可修改
                setCanEnabled(false);
                etSfbl.setEnabled(true);
                etSfje.setEnabled(true);
                etDkje.setEnabled(true);
            }
        }
        animatorUtils = new AnimatorUtils();
        // Toggles the totals panel with an animation and swaps the arrow icon.
        rlHjjeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llHjjeMore.getVisibility() == View.VISIBLE) {
                    animatorUtils.closeHiddenView(llHjjeMore);//收起动画
                    ivHjje.setImageResource(R.mipmap.ruimin_icon_elv_open);
                } else {
                    animatorUtils.openHiddenView(llHjjeMore);//展开动画
                    ivHjje.setImageResource(R.mipmap.ruimin_icon_elv_close);
                }
            }
        });
        // Hiding the keyboard moves focus away, so the focused field's recalculation runs.
        setSoftKeyBoardListener();
        // The package price is struck through with Paint.STRIKE_THRU_TEXT_FLAG.
        tvFwbjg.setPaintFlags(tvFwbjg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //edit 资产变更时候 车辆数据信息
        if (mBusinessType != null && !"select".equals(mBusinessType) && isAssetChange) {
            getCarData();
        }

    }

    /**
     * 退佣合计金额bean初始化
     */
    public final void initFjdBean() {
        // Creates a new bean and new lists rather than clearing the old ones, so anything still
        // holding the previous objects keeps their contents.
        fjjjeBean = new FinanceCommitBean();
        fjjjeBean.setRentList(new ArrayList<RentListBean>());
        fjjjeBean.setItemsList(new ArrayList<>());
        fjjjeBean.setDiscountList(new ArrayList<>());
        fjjetxList = new ArrayList<>();
    }

    /**
     * 动态创建详情 界面显示使用 附加产品
     */
    public final void initFjdLhtx() {
        // Rebuilds the additional discount rows from the product's subsidy list, ordered by
        // sortSubsidyList.
        fjdCstxBeanList.clear();
        llSameFjdCstxAddItemLayout.removeAllViews();
        etFjdCstxList.clear();
        viewFjdCstxList.clear();
        List<SubsidyListBean> subsidyList = bean.getAddProductInfo().getDiscountInfo().getSubsidyList();
        subsidyList = sortSubsidyList(subsidyList);
        for (int i = 0; i < subsidyList.size(); i++) {
            // Manufacturer rows are read-only in every mode, and all rows are read-only in select
            // mode.
            boolean isEnable = false;
            if (mBusinessType == null || !"select".equals(mBusinessType)) {
                isEnable = SUBSIDY_SIDE_TYPE_CS.equals(subsidyList.get(i).getSubsidySide()) ? false : true;
            }
            DiscountListBean bean = new DiscountListBean();
            //退佣方(dic)
            bean.setDiscountId(subsidyList.get(i).getSubsidySide());
            //退佣方
            bean.setDiscountParty(subsidyList.get(i).getSubsidyName());
            bean.setId(subsidyList.get(i).getId());
            String str = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId());
            str = StringUtil.sub2DecimalPlaceNoRoundOff(str);
            //退佣金额
            String tyje;
            String tybl;
            if (SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId())) {
                tyje = str + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                // A manufacturer row starts with the text shown in tvFjdCkzgtx as its amount.
                bean.setDiscountAmt(SUBSIDY_SIDE_TYPE_CS.equals(subsidyList.get(i).getSubsidySide())?tvFjdCkzgtx.getText().toString():"");
                bean.setSelect(true);
                fjdCstxBeanList.add(bean);
                Map<String, View> map = setEdittextItem(llSameFjdCstxAddItemLayout, isEnable, tyje, bean.getDiscountAmt(), 0, true, tybl, bean.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(bean.getDiscountId());
                etFjdCstxList.add(et);
                View view = map.get("view");
                view.setTag(bean.getDiscountId());
                viewFjdCstxList.add(view);

            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(bean.getDiscountId())) {
                tyje = str + "\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b";
                return;
            }
        }
        addEtFjdCstxListChangeListener();
    }

    /**
     * 附加产品退佣 界面展示 不计算
     */
    public final void initFjdZctx(List<DiscountListBean> data) {
        // Shows the returned additional discounts read-only. The returned item objects themselves
        // are added, so later changes to them also affect that returned list.
        fjdCstxBeanList.clear();
        llSameFjdCstxAddItemLayout.removeAllViews();

        etFjdCstxList.clear();
        viewFjdCstxList.clear();
        boolean isEnable = false;
        for (int i = 0; i < data.size(); i++) {
            DiscountListBean item = data.get(i);
            String tyje;
            String tybl;
            String strItemBl = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), item.getDiscountId());
            strItemBl = StringUtil.sub2DecimalPlaceNoRoundOff(strItemBl);
            if (SUBSIDY_SIDE_TYPE_CS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                item.setSelect(true);
                fjdCstxBeanList.add(item);
                Map<String, View> map = setEdittextItem(llSameFjdCstxAddItemLayout, isEnable, tyje, item.getDiscountAmt(), 0, true, tybl, item.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(item.getDiscountId());
                etFjdCstxList.add(et);
                View view = map.get("view");
                view.setTag(item.getDiscountId());
                viewFjdCstxList.add(view);
            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b";
                break;
            }

        }
    }

    /**
     * 动态创建详情 界面显示使用 主产品
     */
    public final void initLhtx() {
        // Main-product version of initFjdLhtx: manufacturer rows start blank and read-only, and
        // rows and beans are rebuilt from scratch.
        cstxBeanList.clear();
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        List<SubsidyListBean> subsidyList = bean.getMainProductInfo().getDiscountInfo().getSubsidyList();
        subsidyList  = sortSubsidyList(subsidyList);
        for (int i = 0; i < subsidyList.size(); i++) {
            boolean isEnable = false;
            if (mBusinessType == null || !"select".equals(mBusinessType)) {
                isEnable = SUBSIDY_SIDE_TYPE_CS.equals(subsidyList.get(i).getSubsidySide()) ? false : true;
            }
            DiscountListBean bean = new DiscountListBean();
            //退佣方(dic)
            bean.setDiscountId(subsidyList.get(i).getSubsidySide());
            //退佣方
            bean.setDiscountParty(subsidyList.get(i).getSubsidyName());
            bean.setId(subsidyList.get(i).getId());
            String str = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), bean.getDiscountId());
            str = StringUtil.sub2DecimalPlaceNoRoundOff(str);
            //退佣金额
            String tyje;
            String tybl;
            if (SUBSIDY_SIDE_TYPE_CS.equals(bean.getDiscountId())) {
                tyje = str + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                bean.setDiscountAmt("");
                bean.setSelect(true);
                cstxBeanList.add(bean);
                Map<String, View> map = setEdittextItem(llSameCstxAddItemLayout, isEnable, tyje, bean.getDiscountAmt(), 0, true, tybl, bean.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(bean.getDiscountId());
                etCstxList.add(et);
                View view = map.get("view");
                view.setTag(bean.getDiscountId());
                viewCstxList.add(view);
            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(bean.getDiscountId())) {
                tyje = str + "\u8d34\u606f\u989d(\u5143)";
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = str + "\u8d34\u606f\u6bd4\u4f8b";
                return;
            }
        }
        addEtCstxListChangeListener();
    }

    /**
     * 主产品退佣 界面展示 不计算
     */
    public final void initZctx(List<DiscountListBean> data) {
        // Read-only rows from a calculation result or a saved list. cleanManagementInfo passes an
        // empty list, which just clears the rows.
        cstxBeanList.clear();
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        boolean isEnable = false;
        for (int i = 0; i < data.size(); i++) {
            DiscountListBean item = data.get(i);
            String tyje;
            String tybl;
            String strItemBl = ComUtil.getDicTitleByVal(dictionaryBean.getSubsidySideType(), item.getDiscountId());
            strItemBl = StringUtil.sub2DecimalPlaceNoRoundOff(strItemBl);
            if (SUBSIDY_SIDE_TYPE_CS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u5b9e\u9645\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u6700\u9ad8\u8d34\u606f\u6bd4\u4f8b(%)";
                item.setSelect(true);
                cstxBeanList.add(item);
                Map<String, View> map = setEdittextItem(llSameCstxAddItemLayout, isEnable, tyje, item.getDiscountAmt(), 0, true, tybl, item.getDiscountScale());
                EditText et = (EditText) map.get("et");
                et.setTag(item.getDiscountId());
                etCstxList.add(et);
                View view = map.get("view");
                view.setTag(item.getDiscountId());
                viewCstxList.add(view);
            } else if (SUBSIDY_SIDE_TYPE_JXS.equals(item.getDiscountId())) {
                tyje = strItemBl + "\u8d34\u606f\u989d(\u5143)";
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b(%)";
                return;
            } else {
                tybl = strItemBl + "\u8d34\u606f\u6bd4\u4f8b";
                break;
            }

        }
    }

    //查询产品信息
    public final void loadProductInformation(final boolean canClose) {
        // The returned list becomes the route-capital list of the product query.
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest req = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/contract/loadProductInformation", req, new RetrofitClient.ResponseCallBack<BaseListResponse<Object>>() {
            @Override
            public void onSuccess(BaseListResponse<Object> response) {
                if ("0000".equals(response.code)) {
                    List<Object> datas = response.data;
                    queryProductSelectList(canClose, datas);
                } else {
                    // On failure a dialog shows the message; its button listener does nothing
                    // further.
                    CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                    dialog.setContent(response.msg);
                    dialog.setTitle("\u63d0\u793a");
                    dialog.setButton("\u786e\u5b9a", new View.OnClickListener() {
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

    /**
     * 判断num是否相同
     *
     * @param oldNum
     * @param newNum
     * @return
     */
    public final boolean numStringEqual(String oldNum, String newNum) {
        // A blank or absent old value counts as equal, so a field without a snapshot never looks
        // changed. "." and blank new values count as 0. BigDecimal.compareTo ignores scale, so
        // "12.50" equals "12.5"; text with commas would throw NumberFormatException, which is why
        // callers strip commas.
        if (StringUtil.isBlank(oldNum)) {
            return true;
        }
        if (".".equals(oldNum) || StringUtil.isBlank(oldNum)) {
            oldNum = "0";
        }
        if (".".equals(newNum) || StringUtil.isBlank(newNum)) {
            newNum = "0";
        }
        BigDecimal oldNumBigDecimal = new BigDecimal(oldNum);
        BigDecimal newNumBigDecimal = new BigDecimal(newNum);
        return oldNumBigDecimal.compareTo(newNumBigDecimal) == 0 ? true : false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the page as saved from the global application state, and fjdIsSave starts with the
        // same value.
        isSave = "1".equals(AppGlobalVariable.applyStateBean.getJrcpFlag());
        fjdIsSave = isSave;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts the dictionary, saved-record and product loading chain before the view is
        // created.
        getDicList();
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    //回填退佣信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled, and only for request code 12100.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 12100:
                //退佣方案
                FinanceCommitBean tem = (FinanceCommitBean) data.getSerializableExtra("bean");
                fjjjeBean.setItemsList(tem.getItemsList());
                fjjjeBean.setContractAmt(tem.getContractAmt());
       // With the additional loan selected, the new amount becomes the additional total, old
       // results are cleared and countFjdValue(0) recomputes the split. The main product's
       // discount option decides whether the main rows are rebuilt.
       if ("1".equals(isSelectAdditional)) {
                    tvFjjetxCountSum.setText(fjjjeBean.getContractAmt());
                    if (DISCOUNT_OPTION_2.equals(bean.getMainProductInfo().getDiscountOption())) {
                        initLhtx();
                    }
           //切换价格需要清除计算结果
           cleanCalculationResult();
                countFjdValue(0);//切换fjd退佣
        }
            break;
        }
    }

    public void onViewClicked(View view) {
        //查看时不允许操作
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();


        if (id == R.id.tv_report_save) {
            calculation(true);
        } else if (id == R.id.ll_finance_info_dkqx) {//贷款期限
            // The term picker offers the product's loan periods and is blocked under the
            // rejected-edit lock. A new term fires fqqxWatcher.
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
            if (!isFybczl) {
                // A product marked invalid ("no") asks for confirmation before the list loads.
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
            // modelId holds the picked product's id.
            queryServicePackage(modelId);
        } else if (id == R.id.iv_finance_info_cstx_edit) {
            //此处不做处理
        } else if (id == R.id.ll_finance_info_zdyzjf) {
            getManagementInfo();
        } else if (id == R.id.ll_finance_info_sffjd) {
            // The chosen isDefault value becomes isSelectAdditional, and "0" hides the additional
            // block. Any choice clears the funder, because the funder list request carries this
            // flag.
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
        // Null or empty input gives an empty list. Otherwise each period becomes one Dictionary
        // whose second argument is its text; for example [12, 24] gives "12" and "24".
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
        // Includes the additional entry when it is selected.
        return preData(false);
    }

    /**
     * 准备要提交的金融方案
     * 附加贷金融方案信息
     */
    public final FinanceCommitBean preFjdData() {
        // Builds the "02" entry from the additional fields; both id and productId take the
        // additional product's base id.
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

        // Option "2" sends the box sum and copies the box texts, in order, into the manufacturer
        // beans. Option "1" leaves the amount for preSaveData to set, and any other option sends
        // "0".
        if (DISCOUNT_OPTION_2.equals(bean.getAddProductInfo().getDiscountOption())) {
            fjdBean.setDiscountAmt(countSum(etFjdCstxList));
            for (int i = 0, j = 0; i < fjdCstxBeanList.size(); i++) {
                if (!SUBSIDY_SIDE_TYPE_CS.equals(fjdCstxBeanList.get(i).getDiscountId())) {
                    continue;
                }
                fjdCstxBeanList.get(i).setDiscountAmt(etFjdCstxList.get(j++).getText().toString().trim());
            }
            fjdBean.setDiscountList(fjdCstxBeanList);
        } else {
            if (!"1".equals(bean.getAddProductInfo().getDiscountOption())) {
                fjdBean.setDiscountAmt("0");
            }
        }

        //保存信息
        if (isSave) {
            // A saved rent list also replaces the rentList field.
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
        // Builds the entries for saving. Unlike preData it adds the application number, product
        // name, monthly payment, total interest and the option "1" discount list.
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


        financeCommitBean.setLoanAmt(StringUtil.removeComma(etDkje.getText().toString().trim()));
        financeCommitBean.setContractAmt(StringUtil.removeComma(etCljg.getText().toString().trim()));
        financeCommitBean.setSettleRate(settleRate);
        financeCommitBean.setAddPointValue(addPointValue);
        //财务信息 基本信息部分
        financeCommitBean.setLoanTerm(tvFqqx.getText().toString().trim());
        financeCommitBean.setDownPayScale(etSfbl.getText().toString().trim());
        financeCommitBean.setDownPayAmt(StringUtil.removeComma(etSfje.getText().toString().trim()));
        financeCommitBean.setIsTail(bean.getMainProductInfo().getDetailInfo().getIsTail());
        // Tail values are sent only for tail products, with commas removed from the amount.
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
        // Package data is sent only when the product has a service package.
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
            // As in preData, box texts are copied in order into the manufacturer beans only.
            for (int i = 0, j = 0; i < cstxBeanList.size(); i++) {
                if (!SUBSIDY_SIDE_TYPE_CS.equals(cstxBeanList.get(i).getDiscountId())) {
                    continue;
                }
                String value = etCstxList.get(j++).getText().toString().trim();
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
        // Shows the yes/no row only when the answer is "1", titled from the isDefault dictionary
        // for the current choice.
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("productId", productId);
        map.put("isAddLoan", isAddLoan);

        BaseRequest bean = new BaseRequest(map);
        CommModel.postDataByJson(getActivity(), "apply/product/queryAdditionalLoanShowStatus", bean,
                new RetrofitClient.ResponseCallBack<BaseResponse<QueryAdditionalLoanShowStatusBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<QueryAdditionalLoanShowStatusBean> response) {
                        if ("0000".equals(response.code)) {
                            if (response.data != null) {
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
        // Loads the funder rules for the additional loan and applies them to the layout: merged or
        // separate display, editable ratio, equal ratio and equal term.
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

                                // The additional block becomes visible on any non-null success,
                                // even when the loan is not selected.
                                llFjjeLayout.setVisibility(View.VISIBLE);

                                if ("1".equals(isSelectAdditional)) { //选择额外融资

                                    llDifferentFjjetx.setVisibility(View.VISIBLE);
                                    // isMerge "0" shows the additional rate lines separately; any
                                    // other value hides them and relabels the monthly payment.
                                    if ("0".equals(mQmmaldb.getIsMerge())) {
                                        tvLabelHjjeCksqyg.setText("车款首期月供");
                                        llDifferentFjjetxKhll.setVisibility(View.VISIBLE);
                                        llDifferentFjjetxKhfl.setVisibility(View.VISIBLE);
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

                                    // Editable only when the funder allows it and the page is
                                    // editable. Otherwise the ratio is fixed to the funder's
                                    // minimum.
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

                                    // Equal ratio copies etSfbl after the minimum above, so it
                                    // wins when both apply.
                                    if ("1".equals(mQmmaldb.getIsEqualRatio())) {//首付比例相同
                                        etFjdSfbl.setText(etSfbl.getText());
                                    }
                                    // Equal term copies tvFqqx and locks the field; otherwise the
                                    // field follows isPageEdit.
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
        // isProduct false is the saved-product form of the request.
        queryProductDetails(id, showSaveInfo, false);
    }

    /**
     * 按资方编码查询产品详情
     */
    public final void queryProductDetails2(String id, String imanagementCode) {
        // Reloads the product for the chosen funder (managementCode) and the current additional
        // choice. The id argument only reaches the additional-details request.
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("isModel", "no");
        map.put("managementCode", imanagementCode);
        map.put("modelId", modelId);
        map.put("isSelectAdditional", isSelectAdditional);
        CommModel.postDataToMap(getActivity(), "apply/product/queryProductDetails", map, new RetrofitClient.ResponseCallBack<BaseResponse<ProductDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailBean> response) {
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        // The product, additional bean and additional fields are replaced before
                        // the dependent requests run.
                        bean = response.data;

                        //附加贷款数据
                        initFjdBean();
                        cleanFjdInfo();

                        // With option "2" the rows are rebuilt, and when no additional loan is
                        // selected a simple rate request follows.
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
                    // A failure clears the chosen funder.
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
        // Passing true skips the request once the list is filled.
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
        // A page size of 10000 asks for all products in one page.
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
                    // An empty record list shows a notice dialog instead of the chooser.
                    if (response.data != null && response.data.getRecords().size() > 0) {
                        List<ProductSelect> list = response.data.getRecords();
                        ReportFinanceProductDialog dialog = new ReportFinanceProductDialog(getActivity(), isLvhuang, list, new InterfaceManager.CallBackReportFinanceProduct() {
                            @Override
                            public void getCallBackReportFinanceProduct(ProductSelect bean) {
                                // Picking a product makes earlier results stale. If a product was
                                // picked before, the additional choice and the funder are cleared
                                // too.
                                canDoSave = false;
                                fjdIsSave = false;
                                initFjdBean();
                                tvCpmc.setText(bean.getProductName());
                                mSupportCapitals = bean.getSupportCapitals();
                                if (!StringUtil.isBlank(modelId)) {
                                    cleanSffjd();
                                    cleanManagementInfo();
                                }
                                modelId = bean.getId();
                                modelName = bean.getProductName();
                                // isProduct true: the response triggers an auto-fill unless the
                                // product needs a maximum-amount calculation.
                                queryProductDetails(bean.getId(), false, true);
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
        // Without supported capitals only the saved package is shown. Saved items are turned into
        // plans with every item checked and limits zeroed, and the dialog opens in select mode.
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
                            // Items already saved are pre-checked by matching their item code with
                            // the plan item number.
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
                                    // A new package changes the financed amount, so the funder and
                                    // additional fields are cleared. The price text is built by
                                    // string concatenation, so 1200.5 becomes "1200.5".
                                    servicePackageItemsList = bean;
                                    tvFwb.setText(ids);
                                    tvFwbjg.setText("" + money);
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
        // Runs the same checks as calculation, then sends the preSaveData entries with the totals
        // and funder data.
        if (!checkData()) {
            return;
        }

        if (!ViewUtils.isNullCharTV(tvZdyzjf)) {
            showToast("资方名称不能为空");
            return;
        }
        List<FinanceCommitBean> mFinanceCommitBeans = preSaveData();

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
        // The saved record's updateTime goes along when a main product record exists.
        if (getDataBean.getCarProductInfo() != null) {
            baseRequest.putStr("updateTime", getDataBean.getCarProductInfo().getCostInfo().getUpdateTime());
        }
        if (mManagementBean != null) {
            baseRequest.putArray("recommendCapitalList", mManagementBean.getRecommendCapitalList());
            baseRequest.putArray("optionalCapitalList", mManagementBean.getOptionalCapitalList());
        }

        // Asset changes post an update that carries the car info. Otherwise a saved record is
        // updated, and a new one is created.
        String etUrl = "";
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
                // After a normal save the global jrcpFlag is set to "1", which onActivityCreated
                // reads as isSave next time.
                if ("0000".equals(response.code)) {
                    showToast(getString(R.string.ruimin_save_success));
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
        // Touches only these six fields; the price, term and additional fields keep their state.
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
        // Finds the row whose bean id equals the returned id and updates bean, box and ratio
        // sub-row at that index; the returned id must be non-null. A scale that is blank or "0"
        // hides the sub-row, while "0.5" shows it.
        for (int i = 0; i < cstxBeanList.size(); i++) {
            DiscountListBean itemBean = cstxBeanList.get(i);
            if (discountBean.getId().equals(itemBean.getId())) {
                cstxBeanList.get(i).setDiscountAmt(discountBean.getDiscountAmt());
                cstxBeanList.get(i).setInitialDiscountAmt(discountBean.getInitialDiscountAmt());
                cstxBeanList.get(i).setPushDiscountAmt(discountBean.getPushDiscountAmt());
                cstxBeanList.get(i).setPreviousDiscountAmt(discountBean.getDiscountAmt());
                etCstxList.get(i).setText(discountBean.getDiscountAmt());
                View itemView = viewCstxList.get(i);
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
     * 按id回填附加贷款扣除项金额及比例
     */
    public final void setDeductionDiscountDataFjd(DiscountListBean discountBean) {
        // Additional-loan version; only the discount amount is copied into the bean.
        for (int i = 0; i < fjdCstxBeanList.size(); i++) {
            DiscountListBean itemBean = fjdCstxBeanList.get(i);
            if (discountBean.getId().equals(itemBean.getId())) {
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
        // Inflates one row with a null parent and appends it to the container. The ratio sub-row
        // starts hidden and is revealed by setDeductionDiscountData. isLast shows the divider and
        // hides the spacer, whose height is set to topHeight pixels either way.
        Map<String, View> map = new HashMap<>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.ruimin_view_edittext_tx_item, null);
        LinearLayout llBltxItem = view.findViewById(R.id.bltext_item_ll);
        TextView bltxItemTip = view.findViewById(R.id.bltext_item_tip);
        EditText bltxItemEt = view.findViewById(R.id.bltext_item_et);
        View viewGeren = view.findViewById(R.id.view_geren_bl);
        bltxItemTip.setText(tv);
        llBltxItem.setVisibility(View.GONE);
        viewGeren.setVisibility(View.GONE);
        LinearLayout llEdittextItem = view.findViewById(R.id.edittext_item_ll);
        TextView tvEdittextItemTip = view.findViewById(R.id.edittext_item_tip);
        tvEdittextItemTip.setText(text);
        EditText tvEdittextItemMc = view.findViewById(R.id.edittext_item_et);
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
        if (isLast) {
            viewGeren1.setVisibility(View.VISIBLE);
            commonTopHeight.setVisibility(View.GONE);
        } else {
            commonTopHeight.setVisibility(View.VISIBLE);
            viewGeren1.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = commonTopHeight.getLayoutParams();
        layoutParams.height = topHeight;
        commonTopHeight.setLayoutParams(layoutParams);

        linearLayout.addView(view);
        map.put("et", tvEdittextItemMc);
        map.put("view", view);
        return map;
    }

    /**
     * 按比例计算金额：先将百分比换算为四位小数，再与给定值相乘
     */
    public final String countAmt(double marketReferencePrice, String subsidyRate, int roundingScale) {
        // The first argument is a percentage and the second the base. Example: 12.5 becomes 0.125,
        // formatted "0.1250" and parsed back to "0.125", while 33.333 becomes "0.3333". That
        // factor and the base go to ExactComputationByLong.multiply at roundingScale.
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
        // Adopts the given list as cstxBeanList itself, records each amount as its previous
        // amount, then builds the rows and listeners.
        this.cstxBeanList = cstxBeanList;
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        for (int i = 0; i < cstxBeanList.size(); i++) {
            DiscountListBean discountListBean = cstxBeanList.get(i);
            this.cstxBeanList.get(i).setPreviousDiscountAmt(discountListBean.getDiscountAmt());
            addPageTxItem(discountListBean);
        }
        addEtCstxListChangeListener();
    }

    /**
     * @param cstxBeanList DiscountListBean类型数据列表
     *                     功能：展示分期页面-附加金额下相同贴息个数
     */
    public final void setFinancingFjdCstxProduct(List<DiscountListBean> cstxBeanList, boolean isFillData) {
        // Adopts the given list for the additional loan; no previous amounts are recorded.
        this.fjdCstxBeanList = cstxBeanList;
        llSameFjdCstxAddItemLayout.removeAllViews();
        etFjdCstxList.clear();
        viewFjdCstxList.clear();
        for (int i = 0; i < cstxBeanList.size(); i++) {
            addPageFjdTxItem(cstxBeanList.get(i));
        }
        addEtFjdCstxListChangeListener();
    }

    /**
     * 监听软键盘：隐藏时把焦点从输入框移到客户利率布局上
     */
    public final void setSoftKeyBoardListener() {
        // When the keyboard hides, focus moves to llKhllCk if a watched field is focused, so that
        // field's focus-loss listener runs its recalculation.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil.d("软键盘已经隐藏****************************");

                if (null != etCstxList) {
                    if (etCstxList.size() > 0) {
                        for (int i = 0; i < etCstxList.size(); i++) {
                            if (etCstxList.get(i).isFocused()) {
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
        // Fills the page from the saved record without the product, right after getFinanceCostAll.
        // The funder's sign-type title needs dictionaryBean.
        queryProductLabelList(true);
        tvCpmc.setText(modelName);
        etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
        mFinanceManagementInfo = getDataBean.getManagementInfo();
        if (mFinanceManagementInfo != null) {
            tvDzsqfs.setText(mFinanceManagementInfo.getSystemFunderName() == null ? "" : ComUtil.getDicTitleByVal(dictionaryBean.getCapitalSignType(), mFinanceManagementInfo.getSignType()));
            tvZdyzjf.setText(mFinanceManagementInfo.getManagementName() == null ? "" : mFinanceManagementInfo.getManagementName());
        } else {
            tvDzsqfs.setText("");
            tvZdyzjf.setText("");
        }

        // Values other than "0" or "1" leave the additional block as it is.
        if ("0".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.GONE);
        } else if ("1".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.VISIBLE);
            showFjdData(true);
        }
        // Main cost fields are restored only when the record has main product info.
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
            etKhllCk.setText((StringUtil.sub2DecimalPlace(getDataBean.getCarProductInfo().getCostInfo().getAnnualInterestRate())));
            tvKhnhllCk.setText(StringUtil.sub2DecimalPlaceNoRoundOff(getDataBean.getCarProductInfo().getCostInfo().getCustomerCardRate()));
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();

            tvHjjeCksqyg.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getMonthPayAmt()));
        }

        if ("1".equals(isSelectAdditional)) {
            tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(), StringUtil.removeComma(etCljg.getText().toString().trim()))));
        } else {
            tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
        }

        // The totals come from the record, except the contract total built above.
        tvHjjeDkze.setText(StringUtil.addComma(getDataBean.getTotalLoanAmt()));
        tvHjjeSfkze.setText(StringUtil.addComma(getDataBean.getTotalFirstAmt()));
        tvHjjeTxje.setText(StringUtil.addComma(getDataBean.getTotalDiscountAmt()));
        tvHjjeLxze.setText(StringUtil.addComma(getDataBean.getTotalInterest()));

    }

    /**
     * 附加贴息页面数据
     */
    public final void showFjdData(boolean isGetFillData) {

        // Acts only when the additional loan is selected and the record has additional info.
        // Filling copies the saved fields into the views and fjjjeBean; otherwise the product's
        // additional items are listed with blank amounts, which needs bean.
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
                if (bean != null) {
                    fjjjeBean.setAlgorithmType(bean.getAddProductInfo().getAlgorithmType());
                }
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
                if ("1".equals(getDataBean.getAddProductInfo().getCostInfo().getIsTail())) {
                    fjjjeBean.setTailPayScale(getDataBean.getAddProductInfo().getCostInfo().getTailPayScale());
                    fjjjeBean.setTailPayAmt(getDataBean.getAddProductInfo().getCostInfo().getTailPayAmt());
                }
            } else {
                List<FinanceItemListBean> fjjeItemsList = new ArrayList<>();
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

            // Discount type "2" shows saved amounts and rows, or rows rebuilt from the product.
            // Type "1" builds fjjetxList from the product subsidies, and any other type hides the
            // discount block.
            if ("2".equals(getDataBean.getAddProductInfo().getCostInfo().getDiscountType())) {// 附加金额-贴息
                llFjjetxTx.setVisibility(View.VISIBLE);
                if (isGetFillData) {
                    tvDifferentFjjetxFjtxje.setText(getDataBean.getAddProductInfo().getCostInfo().getDiscountAmt());
                    tvDifferentFjjetxKhll.setText(getDataBean.getAddProductInfo().getCostInfo().getCustRate());
                    tvDifferentFjjetxKhfl.setText(getDataBean.getAddProductInfo().getCostInfo().getCustomerCardRate());

                    fjjjeBean.setCustRate(getDataBean.getAddProductInfo().getCostInfo().getCustRate());
                    fjjjeBean.setDiscountAmt(countTxSum(getDataBean.getAddProductInfo().getDiscountList()));

                    fjjetxList = getDataBean.getAddProductInfo().getDiscountList();
                    if (bean != null) {
                        tvFjdCkzgtx.setText(StringUtil.sub2DecimalPlaceNoRoundOff(bean.getAddProductInfo().getDiscountInfo().getMaxdiscountAmt()));
                    }
                    setFinancingFjdCstxProduct(getDataBean.getAddProductInfo().getDiscountList(), true);

                } else {
                    tvDifferentFjjetxFjtxje.setText("");
                    tvDifferentFjjetxKhll.setText("");
                    tvDifferentFjjetxKhfl.setText("");
                    initFjdLhtx();
                }
            } else if ("1".equals(getDataBean.getAddProductInfo().getCostInfo().getDiscountType())) {// 固有贴息
                llFjjetxTx.setVisibility(View.GONE); // 附加金额贴息的贴息金额
                List<DiscountListBean> cstxBeanList = new ArrayList<>();
                if (bean != null && null != bean.getAddProductInfo().getDiscountInfo().getSubsidyList()) {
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
        // Rebuilds rows from the calculation result, marking each selected and recording its
        // amount as previous.
        cstxBeanList.clear();
        llSameCstxAddItemLayout.removeAllViews();
        etCstxList.clear();
        viewCstxList.clear();
        for (int i = 0; i < mSubsidyList.size(); i++) {
            DiscountListBean discountListBean = mSubsidyList.get(i);
            addPageTxItem(discountListBean);
            discountListBean.setPreviousDiscountAmt(discountListBean.getDiscountAmt());
            discountListBean.setSelect(true);
            cstxBeanList.add(discountListBean);
        }
        addEtCstxListChangeListener();
    }

    /**
     * Opens the funder chooser with the current capital label and management code.
     */
    public final void showReportFinanceManagementDialog(ManagementBean mCapitalInfo, String componentCode, String bizCode) {
        ReportFinanceManagementDialog dialog = new ReportFinanceManagementDialog(getActivity(), true, mCapitalInfo, componentCode, bizCode, new InterfaceManager.CallBackReportFinanceManagement() {
            @Override
            public void getCallBackReportFinanceManagement(ManagementBean.CapitalInfoBean mCapitalInfo) {
                // 重新选择资金方时清空计算结果并重新查询产品
                cleanCalculationResult();
                cleanFjdInfo();
                initFjdBean();
                // The chosen capital is shown and written into mFinanceManagementInfo, which must
                // be non-null here.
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

                // The product reload is asynchronous, so the isCalFinAmount check below reads the
                // product that was loaded before this choice.
                queryProductDetails2(modelId, mCapitalInfo.getCapitalCode());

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
        // Only the first manufacturer item is kept; later manufacturer items are left out.
        // Example: [dealer a, manufacturer b, manufacturer c, other d] gives [b, a, d]. A null
        // list throws.
        List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> newSubsidyList = new ArrayList<>();
        ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean subsidyListBean = null;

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

    /**
     * 准备金融方案提交数据
     *
     * @param isAdditional 为 true 时不添加附加贷数据
     */
    public final List<FinanceCommitBean> preData(boolean isAdditional) {
        // Builds the main "01" entry from the fields, for the calculation or for the funder list.
        List<FinanceCommitBean> list = new ArrayList<>();

        FinanceCommitBean mData = new FinanceCommitBean();
        mData.setProductId(bean.getMainProductInfo().getBaseInfo().getId());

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
        mData.setLoanAmt(StringUtil.removeComma(etDkje.getText().toString().trim()));
        mData.setSettleRate(settleRate);
        mData.setContractAmt(StringUtil.removeComma(etCljg.getText().toString().trim()));
        mData.setDownPayScale(etSfbl.getText().toString().trim());
        mData.setDownPayAmt(StringUtil.removeComma(etSfje.getText().toString().trim()));
        mData.setIsTail(bean.getMainProductInfo().getDetailInfo().getIsTail());
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            mData.setTailPayScale(etWfbl.getText().toString().trim());
            mData.setTailPayAmt(StringUtil.removeComma(etWfje.getText().toString().trim()));
        }


        mData.setLoanTerm(tvFqqx.getText().toString().trim());
        mData.setDiscountType(bean.getMainProductInfo().getDiscountOption());
        mData.setCustRate(etKhllCk.getText().toString().trim());

        String isServicePackage = bean.getMainProductInfo().getDetailInfo().getIsServicePackage();
        mData.setIsServicePackage(isServicePackage);
        if ("1".equals(isServicePackage)) {
            mData.setServicePackage(tvFwb.getText().toString());
            mData.setServicePackageAmt(tvFwbjg.getText().toString());

            mData.setServicePackageItemsList(servicePackageItemsList);
        }

        // Under discount option "2" each typed amount is copied, in order, into the manufacturer
        // entries of cstxBeanList, the only entries that have an input row. The beans are
        // changed in place, so the field also holds the last submitted amounts.
        if (DISCOUNT_OPTION_2.equals(bean.getMainProductInfo().getDiscountOption())) {
            mData.setMaxdiscountAmt(bean.getMainProductInfo().getDiscountInfo().getMaxdiscountAmt());
            mData.setDiscountAmt(countSum(etCstxList));
            for (int i = 0, j = 0; i < cstxBeanList.size(); i++) {
                if (!SUBSIDY_SIDE_TYPE_CS.equals(cstxBeanList.get(i).getDiscountId())) {
                    continue;
                }
                String discountAmt = etCstxList.get(j++).getText().toString().trim();
                cstxBeanList.get(i).setDiscountAmt(discountAmt);
            }
            mData.setDiscountList(cstxBeanList);
        }

        // A saved rent list is attached and also replaces the rentList field.
        if (isSave && getDataBean.getRentList() != null && getDataBean.getRentList().size() > 0) {
            rentList = getDataBean.getRentList();
            mData.setRentList(rentList);
        }

        list.add(mData);

        if ("1".equals(isSelectAdditional) && !isAdditional) {
            list.add(preFjdData());
        }
        return list;
    }

    //获取产品,isSelectAdditional，managementCode，applyNo信息
    public final void queryProductDetails(String proId, boolean isShowDataUp, boolean isProduct) {
        // isProduct sends isModel "yes" with modelId for a newly picked product. isShowDataUp adds
        // the current additional choice and management code so that the saved record can be shown.
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("id", proId);
        map.put("isModel", isProduct ? "yes" : "no");
        map.put("modelId", isProduct ? modelId : "");

        if (isShowDataUp) {
            map.put("isSelectAdditional", isSelectAdditional);
            if (mFinanceManagementInfo != null) {
                map.put("managementCode", mFinanceManagementInfo.getManagementCode());
            }
        }

        CommModel.postDataToMap(getActivity(), "apply/product/queryProductDetails", map, new RetrofitClient.ResponseCallBack<BaseResponse<ProductDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailBean> response) {
                if ("0000".equals(response.code)) {
                    if (response.data != null) {
                        bean = response.data;

                        // Products that allow an additional loan ask whether to show the yes/no
                        // row; others hide it.
                        if ("1".equals(bean.getIsAdditional())) {
                            queryAdditionalLoanShowStatus(proId, bean.getIsAdditional(), isShowDataUp);
                        } else {
                            llSffjd.setVisibility(View.GONE);
                        }
                        if (!isProduct && "1".equals(isSelectAdditional)) {
                            if (isShowDataUp) {
                                if (mFinanceManagementInfo != null) {
                                    //获取定制管理信息的债务人和附加贷等信息
                                    queryManageMentAdditionalLoanDetails(mFinanceManagementInfo.getManagementCode(), proId);
                                }
                            }
                        }

                        bean.getMainProductInfo().getBaseInfo().getIsLimitAmount();

                        // A fresh pick auto-fills unless isCalFinAmount is "1"; a restore shows
                        // the saved values.
                        if (!isShowDataUp) {
                            if (!"1".equals(bean.getMainProductInfo().getDetailInfo().getIsCalFinAmount())) {
                                getAutoFillValue();
                            }
                        } else {
                            showData(true);
                        }
                    }
                } else {
                    // A failed pick in edit mode locks the main fields again.
                    showToast(response.msg);
                    if (isProduct) {
                        if ("".equals(mBusinessType)) {
                            setCanEnabled(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Four-argument factory that carries the car arguments getCarData reads.
     */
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

    //显示数据
    public final void showData(boolean isShow) {
        // Called from network callbacks, so it returns when the fragment is no longer attached.
        // true restores from the saved record; false blanks the fields for a newly picked product.
        if (!isAdded()) return;
        if (isShow) {
            queryProductLabelList(true);
            tvCpmc.setText(modelName);
            etCljg.setText(StringUtil.addComma(getDataBean.getSalePrice()));
        }
        // The service-package block follows the product's isServicePackage flag.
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

        if ("0".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.GONE);
        } else if ("1".equals(isSelectAdditional)) {
            llFjjeLayout.setVisibility(View.VISIBLE);

            showFjdData(isShow);
        }

        if (isShow) {
            // The term is set while any previous watcher is still attached, so that watcher sees
            // this change.
            tvFqqx.setText(getDataBean.getCarProductInfo().getCostInfo().getLoanTerm());
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();
        } else {
            tvFqqx.setText("");
        }
        if (fqqxWatcher != null) {
            tvFqqx.removeTextChangedListener(fqqxWatcher);
        }
        // beforeTextChanged saves the old term, so afterTextChanged compares old with new. For
        // example "24" to "36" clears the funder, while "" to "36" does not, since a blank
        // snapshot counts as unchanged.
        fqqxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
        };
        tvFqqx.addTextChangedListener(fqqxWatcher);

        if (isShow) {
            etSfbl.setText(getDataBean.getCarProductInfo().getCostInfo().getDownPayScale());
            etSfje.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getDownPayAmt()));
        } else {
            etSfbl.setText("");
            etSfje.setText("");
        }

        // For tail products the product decides which tail field is editable, and a fresh pick
        // starts both at "0".
        if ("1".equals(bean.getMainProductInfo().getDetailInfo().getIsTail())) {
            llWf.setVisibility(View.VISIBLE);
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

        // Option "2" builds editable rows from the saved list or the product. Option "1" shows
        // saved rows read-only when restoring, and otherwise the discount block is hidden.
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

        // Rates are restored from the record or blanked.
        if (isShow) {
            etKhllCk.setText(StringUtil.sub2DecimalPlace(getDataBean.getCarProductInfo().getCostInfo().getAnnualInterestRate()));
            tvKhnhllCk.setText(StringUtil.sub2DecimalPlaceNoRoundOff(getDataBean.getCarProductInfo().getCostInfo().getCustomerCardRate()));
            settleRate = getDataBean.getCarProductInfo().getCostInfo().getSettleRate();
            addPointValue = getDataBean.getCarProductInfo().getCostInfo().getAddPointValue();
        } else {
            etKhllCk.setText("");
            tvKhnhllCk.setText("");
        }

        // Totals are restored from the record or all blanked.
        if (isShow) {
            tvHjjeCksqyg.setText(StringUtil.addComma(getDataBean.getCarProductInfo().getCostInfo().getMonthPayAmt()));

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
