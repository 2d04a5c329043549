package com.evtanor.car.fragment.reportorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.entity.FinanceBean;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import java.util.ArrayList;

/**
 * @Description ReportFinanceFragment
 * @Desc 报单——填写金融信息
 */
public class ReportFinanceFragment extends BaseFragment {

    public ProductDetailBean bean;
    public ManagementBean mManagementBean;
    public FinanceBean.FinanceManagementInfo mFinanceManagementInfo = new FinanceBean.FinanceManagementInfo();

    // Financial
    public LinearLayout llKhllCk; // 客户利率长款利率布局
    public EditText etKhllCk; // 客户利率（长款）
    public LinearLayout llCktx; // 长款提息布局
    public TextView tvKhnhllCk; // 客户能获得的利率长款利率
    // 产品名称
    public TextView tvCpmc;
    // 定制申请方式
    public TextView tvDzsqfs;
    // 终端佣金分配
    public TextView tvZdyzjf;
    // 车辆价格
    public EditText etCljg;
    // 是否附加贷
    public LinearLayout llSffjd;
    public TextView tvSffjd;
    /**
     * When true, checkManagementInfoData holds the down payment ratio and loan amount to the
     * limits held in getDataBean.
     */
    public boolean isFybczl = false;
    // 分期期限
    public TextView tvFqqx;
    // 首付比例
    public EditText etSfbl;
    // 首付金额
    public EditText etSfje;
    // 尾款布局
    public LinearLayout llWf;
    // 尾款比例
    public EditText etWfbl;
    // 尾款金额
    public EditText etWfje;
    // 贷款金额
    public EditText etDkje;
    // 服务包布局
    public LinearLayout llFwbLayout;
    // 服务包
    public TextView tvFwb;
    // 合计金额
    public TextView tvHjjeHtzjg;
    public TextView tvHjjeDkze;
    public TextView tvHjjeSfkze;
    public TextView tvHjjeCksqyg;
    public TextView tvHjjeTxje;
    public TextView tvHjjeLxze;
    // 获取数据bean
    public FinanceBean getDataBean;
    // 是否选择附加贷（"1" 是，"0" 否）
    public String isSelectAdditional = "0";

    public LinearLayout llFjjeLayout;
    public EditText tvFjjetxCountSum;
    public TextView tvDifferentFjjetxKhll, tvDifferentFjjetxKhfl, tvDifferentFjjetxFjtxje;
    public EditText etFjdSfje, etFjdSfbl, etFjdDkqx, etFjdDkje;



    /**
     * @Description 清除管理方信息
     */
    public final void cleanManagementInfo() {
        tvZdyzjf.setText("");
        tvDzsqfs.setText("");
        mManagementBean = null;
        // Recreates the holder if it was nulled so the setters below cannot throw.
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
        // discountOption stays "" when bean or its main product info is null, so neither
        // initializer runs. "2" calls initLhtx, and "1" calls initZctx with an empty list.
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
        tvCpmc.setText("");
        tvDzsqfs.setText("");
        tvZdyzjf.setText("");
        //---隐藏附加贷布局
        llSffjd.setVisibility(View.GONE);
        // Resetting the flag makes countFjdValue return early until the user selects the
        // additional loan again.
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

        // The long-term rate field is shown disabled and cannot be edited until something enables
        // it again.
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
        // This requires bean and its main product info to be non-null. Unlike cleanManagementInfo,
        // no null check is made here.
        ProductDetailBean.ProductInfoBean.DetailInfoBean detailInfo = bean.getMainProductInfo().getDetailInfo();
        if (!ViewUtils.isNullCharTV(etSfbl)) {
            showToast("\u9996\u4ed8\u6bd4\u4f8b\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        // A blank maximum ratio defaults to "100". It is written back into detailInfo, so later
        // reads see it too. The minimum gets no default.
        if (StringUtil.isBlank(detailInfo.getDownPayRatioMax())) {
            detailInfo.setDownPayRatioMax("100");
        }
        // Both bounds are inclusive. A ratio equal to the minimum or the maximum passes.
        if (ExactComputationByLong.compareLessThan(etSfbl.getText().toString().trim(), detailInfo.getDownPayRatioMin())
                || ExactComputationByLong.compareGreaterThan(etSfbl.getText().toString().trim(), detailInfo.getDownPayRatioMax())) {
            showToast("\u9996\u4ed8\u6bd4\u4f8b\u8bf7\u8f93\u5165" + detailInfo.getDownPayRatioMin() + "---" + detailInfo.getDownPayRatioMax() + "\u4e4b\u95f4\u7684\u503c");
            return false;
        }
        // When isFybczl is set, the ratio may not go below the down payment scale held in
        // getDataBean.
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
            // The tail amount must not exceed the loan amount. Both are compared with commas
            // removed.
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
        // When isFybczl is set, the loan amount may not exceed the loan amount held in
        // getDataBean.
        if (isFybczl && ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etDkje.getText().toString().trim()), getDataBean.getCarProductInfo().getCostInfo().getLoanAmt())) {
            showToast("\u4e0d\u53ef\u63d0\u9ad8\u5206\u671f\u91d1\u989d, \u6700\u591a\u8f93\u5165" + getDataBean.getCarProductInfo().getCostInfo().getLoanAmt() + "\u5143");
            return false;
        }
        // The service package is required only when the product marks it with "1".
        if ("1".equals(detailInfo.getIsServicePackage())) {
            if (!ViewUtils.isNullCharTV(tvFwb)) {
                showToast("\u670d\u52a1\u5305\u4e0d\u80fd\u4e3a\u7a7a");
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same tail range check as checkManagementInfoData, but without checking isTail or
     * whether the tail fields are empty.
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
        // Delegates with four decimal places. The additional down payment calls pass 2 instead.
        return countAmt(bl, total, 4);
    }

    /**
     * Resets only the selection flag and hides the layout. The entered additional values stay
     * until cleanFjdInfo is called.
     */
    public final void cleanSffjd() {
        isSelectAdditional = "0";
        tvSffjd.setText("\u5426");
        llFjjeLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves tvDifferentFjjetxFjtxje and the overall totals untouched.
     */
    public final void cleanFjdInfo() {
        tvFjjetxCountSum.setText("");
        etFjdDkqx.setText("");
        etFjdSfbl.setText("");
        etFjdSfje.setText("");
        etFjdDkje.setText("");
        tvDifferentFjjetxKhll.setText("");
        tvDifferentFjjetxKhfl.setText("");
    }

    public final void countFjdValue(int changeValue) {
        // Recalculation runs only when the product offers an additional loan and the user has
        // chosen it ("1"). Otherwise the additional fields and totals are left as they are.
        if (!"1".equals(bean.getIsAdditional()) || !"1".equals(isSelectAdditional)) {
            return;
        }
        String total = tvFjjetxCountSum.getText().toString().trim();
        // A blank or non-positive additional total stops here. This keeps the division by total
        // further down from ever receiving zero.
        if (StringUtil.isBlank(total) || ExactComputationByLong.compareGreaterThan(total, "0") == false) {
            return;
        }
        // changeValue says which field was edited: 0 car price, 1 additional down payment amount,
        // 2 additional down payment ratio, 5 additional loan amount. Any other value skips
        // straight to the tail recalculation at the end.
        if (changeValue == 0) {
            //=======更改了车辆价格,重新计算车辆价格/总分期金额/首付总金额==============
            String fkze = ExactComputationByLong.add(StringUtil.removeComma(etCljg.getText().toString().trim()), total);
            // The contract total is the car price plus the additional total, e.g. 200000 + 10000 =
            // 210000, shown with commas.
            tvHjjeHtzjg.setText(StringUtil.addComma(fkze));
            //================================已填写附加首付的计算以附加的为依据重新计算===========
            if (ViewUtils.isNullCharET(etFjdSfbl)) {
                // isNullCharET returns true when the field has text. A non-numeric value still
                // makes parseDouble throw NumberFormatException.
                double bl = Double.parseDouble(etFjdSfbl.getText().toString().trim());
                // Only the upper bound of 100 is checked before the amount is derived.
                if (bl <= 100) {
                    //首付金额
                    etFjdSfje.setText(countAmt(bl, total, 2));
                    // The overall down payment is the main down payment plus the additional one.
                    // Commas are removed before adding and put back for display.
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
                // A down payment equal to the total is accepted, which leaves an additional loan
                // of 0.
                if (ExactComputationByLong.compareGreaterEqual(total, etFjdSfje.getText().toString().trim())) {
                    //首付比例=首付金额/附加金额
                    String sfbl = ExactComputationByLong.divide(etFjdSfje.getText().toString().trim(), total, 1);
                    etFjdSfbl.setText(sfbl);
                    //=========================计算附加分期===========
                    etFjdDkje.setText(ExactComputationByLong.subtract(total, etFjdSfje.getText().toString().trim()));
                    tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
                } else {
                    showToast("\u9996\u4ed8\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u9644\u52a0\u91d1\u989d\u4ef7\u683c");
                    etSfbl.setText("");
                    etSfje.setText("");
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
                // The down payment is derived as total minus loan, e.g. 10000 - 7000 = 3000. The
                // ratio is then recomputed from it below.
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

        // Whatever field changed, the tail payment is recomputed when the product has a tail and
        // its benchmark is "1" or "2".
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
        // With the additional loan selected, each total adds the additional figure to the main
        // one. Otherwise the main fields are copied as displayed.
        if ("1".equals(isSelectAdditional)) {
            // tvFjjetxCountSum is added without removing commas, so it is expected to hold a plain
            // number.
            tvHjjeHtzjg.setText(StringUtil.addComma(ExactComputationByLong.add(tvFjjetxCountSum.getText().toString().trim(), StringUtil.removeComma(etCljg.getText().toString().trim()))));
            tvHjjeDkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etDkje.getText().toString().trim()), StringUtil.removeComma(etFjdDkje.getText().toString().trim()))));
            tvHjjeSfkze.setText(StringUtil.addComma(ExactComputationByLong.add(StringUtil.removeComma(etSfje.getText().toString().trim()), StringUtil.removeComma(etFjdSfje.getText().toString().trim()))));
        } else {
            tvHjjeHtzjg.setText(etCljg.getText().toString().trim());
            tvHjjeDkze.setText(etDkje.getText().toString().trim());
            tvHjjeSfkze.setText(etSfje.getText().toString().trim());
        }
    }
}
