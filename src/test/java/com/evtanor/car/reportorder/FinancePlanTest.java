package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.activity.reportorder.ReportFinanceAdditionalAmountActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The application form's financing step. The draft SQ202407050091 (赵六's channel, a new
 * car at 189,800, asset and customer steps saved) is opened from the Orders list's extras and its
 * step 2 shown. Expected figures are worked out here by hand: instalment = L·r·(1+r)^n / ((1+r)^n − 1)
 * (a balloon B: (L·(1+r)^n − B)·r / ((1+r)^n − 1)), r = annual % / 1200; with subsidies the customer
 * rate is the one whose interest is the settlement interest less the subsidies.
 */
public class FinancePlanTest extends Harness {

    private static final String APPLY_NO = "SQ202407050091";

    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    private boolean shows(String id) {
        try {
            return device.find(id, 1).isShown();
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** A tap on the form, then a moment for what it starts. */
    private void tap(String id, int n) {
        device.tap(id, n);
        device.waitFor(300);
    }

    /**
     * Types into a field and closes the keyboard: the form's keyboard listener then moves the focus
     * to the rate row (as done here), and the field computes the others as it loses the focus.
     */
    private void enter(String id, String value) {
        device.type(id, value);
        View rate = device.find("ll_finance_info_khll_ck", 1);
        rate.setFocusable(true);
        rate.setFocusableInTouchMode(true);
        rate.requestFocus();
        device.settle();
    }

    private JsonObject application() {
        return Store.find(server.store().applications, "applyNo", APPLY_NO);
    }

    /** Opens the draft as the Orders list does (signed in as 赵六), then its 金融产品 step. */
    private void openFinanceStep() {
        if (device.current() == null) {
            logIn("13900000001", "zl123456");
        }
        AppGlobalVariable.applyStateBean = null;
        Intent extras = new Intent().putExtra("sqbh", APPLY_NO).putExtra("showMessage", true).putExtra("op", "upd")
                .putExtra("BusinessTypeStatus", "").putExtra("applyStatus", "00")
                .putExtra("businessType", Store.str(application(), "businessType")).putExtra("capitalRetDataApprove", "");
        start(ReportOrderMainActivity.class, extras);
        assertTrue(waitUntil(() -> AppGlobalVariable.applyStateBean != null && AppGlobalVariable.dictionaryBean != null));
        tap("ll_apply_finance_product", 1);
        assertTrue(device.screen(), waitUntil(() -> shows("et_finance_info_cljg") && !text("et_finance_info_cljg").isEmpty()));
    }

    private void chooseProduct(int n) {
        tap("ll_finance_info_cpmc", 1);
        assertTrue(waitUntil(() -> shows("report_finance_product_item_tv_name")));
        device.tap("report_finance_product_item_tv_name", n);
        device.tap("tv_dialog_report_finance_select_product_choose", 1);
        device.waitFor(500);
    }

    private void chooseCapital(int n) {
        tap("ll_finance_info_zdyzjf", 1);
        assertTrue(device.lastToast(), waitUntil(() -> shows("report_finance_management_item_tv_name")));
        device.tap("report_finance_management_item_tv_name", n);
        device.tap("tv_dialog_report_finance_select_management_choose", 1);
        device.waitFor(500);
    }

    @Test
    public void aPlanIsComputedSavedAndShownAgainWhenReopened() {
        openFinanceStep();
        assertEquals("189,800.00", text("et_finance_info_cljg"));
        chooseProduct(1); // 新车等额本息36期: 20% least down payment filled in, 36 months
        assertEquals("新车等额本息36期", text("tv_finance_info_cpmc"));
        assertEquals("37,960.00", text("et_finance_info_sfje"));
        assertEquals("151,840.00", text("et_finance_info_dkje"));
        tap("ll_finance_info_dkqx", 1);
        device.tap("dictionary_tv_con", 2);
        assertEquals("24", text("tv_finance_info_dkqx"));
        tap("ll_finance_info_fwb", 1);
        assertTrue(waitUntil(() -> shows("tv_report_finance_service_package_item_son_name")));
        device.tap("tv_report_finance_service_package_item_son_name", 1); // 首保 800
        device.tap("tv_report_finance_service_package_item_son_name", 4); // 延保1年/2万公里 1800
        device.tap("tv_dialog_report_finance_service_package_choose", 1);
        assertEquals("2600.0", text("tv_finance_info_fwbjg"));
        chooseCapital(1);
        assertEquals("长城银行", text("tv_finance_info_zdyzjf"));
        assertEquals("线上签约", text("tv_finance_info_dzsqfs"));

        tap("tv_report_save", 1);
        assertTrue(waitUntil(() -> "计算成功".equals(device.lastToast())));
        // 5.28% over 24 months on 151,840 is 8,491.76 of interest; the manufacturer pays 3% of the
        // loan (4,555.20, under its 5,000 cap) and the dealer 1% (1,518.40): the customer pays
        // 2,418.32 at 1.52% (6,427.43 a month; 1.53% annualised)
        assertEquals("6,427.43", text("tv_finance_info_hjje_cksqyg"));
        assertEquals("1.52", text("et_finance_info_khll_ck"));
        assertEquals("1.53", text("tv_finance_info_khnhll_ck"));
        assertEquals("6,073.60", text("tv_finance_info_hjje_txje"));
        assertEquals("2,418.32", text("tv_finance_info_hjje_lxze"));

        tap("tv_report_next", 1);
        assertTrue(waitUntil(() -> "保存成功".equals(device.lastToast())));
        assertEquals("1", Store.str(application(), "financialProductsState"));
        assertEquals("长城银行", Store.str(application(), "capitalName"));
        assertEquals("151840", Store.str(application(), "loanAmt"));
        assertTrue(waitUntil(() -> !shows("et_finance_info_cljg"))); // on to 补充信息

        device.current().finish();
        device.settle();
        openFinanceStep();
        assertTrue(waitUntil(() -> "6,427.43".equals(text("tv_finance_info_hjje_cksqyg"))));
        assertEquals("新车等额本息36期", text("tv_finance_info_cpmc"));
        assertEquals("24", text("tv_finance_info_dkqx"));
        assertEquals("37,960.00", text("et_finance_info_sfje"));
        assertEquals("保养套餐(首保),延保套餐(延保1年/2万公里)", text("tv_finance_info_fwb"));
        assertEquals("长城银行", text("tv_finance_info_zdyzjf"));
        assertEquals("6,073.60", text("tv_finance_info_hjje_txje"));
    }

    @Test
    public void percentAndAmountComputeEachOtherAndTheBalloonFollowsItsPercent() {
        openFinanceStep();
        chooseProduct(2); // 新车尾款贷36期: balloon 10%-30% of the car price, manufacturer subsidy up to 2% / 3,000
        assertEquals("18,980.00", text("et_finance_info_wfje"));
        enter("et_finance_info_sfbl", "30");
        assertEquals("56,940.00", text("et_finance_info_sfje"));
        assertEquals("132,860.00", text("et_finance_info_dkje"));
        enter("et_finance_info_dkje", "120000");
        assertEquals("69,800.00", text("et_finance_info_sfje"));
        assertEquals("36.77", text("et_finance_info_sfbl"));
        enter("et_finance_info_wfbl", "25");
        assertEquals("47,450.00", text("et_finance_info_wfje"));

        chooseCapital(1);
        // the subsidy is 2% of 120,000 = 2,400 of the 16,177.40 interest at 6.28% with a 47,450 balloon
        assertTrue(waitUntil(() -> "5.36".equals(text("et_finance_info_khll_ck"))));
        assertEquals("2400.00", text("edittext_item_et"));
        tap("tv_report_save", 1);
        assertTrue(waitUntil(() -> "计算成功".equals(device.lastToast())));
        assertEquals("2,397.99", text("tv_finance_info_hjje_cksqyg"));
        assertEquals("5.49", text("tv_finance_info_khnhll_ck"));
        assertEquals("2,400.00", text("tv_finance_info_hjje_txje"));
    }

    @Test
    public void overTheSuggestedMaximumTheAppOffersItAndAcceptingFillsItIn() {
        openFinanceStep();
        chooseProduct(3); // 新车高比例贷24期: suggested loan 75% of the price, 10% least down payment
        tap("ll_finance_info_dkqx", 1);
        device.tap("dictionary_tv_con", 2);
        enter("et_finance_info_sfbl", "10");
        assertEquals("170,820.00", text("et_finance_info_dkje"));
        chooseCapital(1);
        assertTrue(waitUntil(() -> shows("btn_ok")));
        assertTrue(text("txt_content").startsWith("建议最高金额为142300元")); // 75% of 189,800, down to 100 yuan
        device.tap("btn_ok", 1);
        assertEquals("142,300.00", text("et_finance_info_dkje"));
        assertEquals("47,500.00", text("et_finance_info_sfje"));
        assertEquals("25.02", text("et_finance_info_sfbl"));
        tap("tv_report_save", 1);
        assertTrue(waitUntil(() -> "计算成功".equals(device.lastToast())));
        assertEquals("6,369.85", text("tv_finance_info_hjje_cksqyg")); // 6.98% over 24 months
    }

    @Test
    public void addOnLoanItemsAddIntoTheTotals() {
        openFinanceStep();
        chooseProduct(2);
        tap("ll_finance_info_sffjd", 1);
        device.tap("dictionary_tv_con", 1); // 是
        chooseCapital(1); // 长城银行: add-on down payment and term as the car's
        assertTrue(waitUntil(() -> shows("rl_finance_info_fjjetx_edit")));
        tap("rl_finance_info_fjjetx_edit", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportFinanceAdditionalAmountActivity));
        device.type("et_report_additional_amount_fjjet_item_top", "16800"); // 购置税
        device.tap("iv_report_additional_amount_fjjet_item_top_edit", 1); // 车辆保险: 交强险, 商业险
        device.tap("report_finance_car_discount_item_tv_name", 1);
        device.tap("report_finance_car_discount_item_tv_name", 2);
        device.tap("tv_dialog_report_finance_select_product_choose", 1);
        ((TextView) device.find("et_report_additional_amount_fjjet_son_item_top", 1)).setText("950");
        ((TextView) device.find("et_report_additional_amount_fjjet_son_item_top", 2)).setText("4500");
        assertEquals("22250.00", text("et_finance_additional_amount_fjje_count_sum"));
        device.tap("tv_save_btn", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));

        assertEquals("22250.00", text("tv_finance_info_fjjetx_fjje"));
        assertEquals("4450.00", text("et_finance_info_fjd_sfje")); // 20% as the car's
        assertEquals("17800.00", text("et_finance_info_fjd_dkje"));
        assertEquals("212,050.00", text("tv_finance_info_hjje_htzjg"));
        assertEquals("169,640.00", text("tv_finance_info_hjje_dkze"));
        assertEquals("42,410.00", text("tv_finance_info_hjje_sfkze"));
        tap("tv_report_save", 1);
        assertTrue(waitUntil(() -> "计算成功".equals(device.lastToast())));
        assertEquals("6.88", text("tv_finance_info_fjjetx_khll"));
        // car: 151,840 with an 18,980 balloon at 6.28% (16,830.16); add-on: 17,800 at 6.88% (1,951.04)
        assertEquals("4,158.06", text("tv_finance_info_hjje_cksqyg"));
        assertEquals("18,781.20", text("tv_finance_info_hjje_lxze"));
    }

    @Test
    public void anAddOnDownPaymentOverTheAddOnAmountClearsOnlyTheAddOnFields() {
        openFinanceStep();
        chooseProduct(2);
        tap("ll_finance_info_sffjd", 1);
        device.tap("dictionary_tv_con", 1); // 是
        chooseCapital(2); // 华信消费金融: the add-on down payment can be edited
        assertTrue(waitUntil(() -> shows("rl_finance_info_fjjetx_edit")));
        tap("rl_finance_info_fjjetx_edit", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportFinanceAdditionalAmountActivity));
        device.type("et_report_additional_amount_fjjet_item_top", "16800"); // 购置税
        device.tap("tv_save_btn", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        assertEquals("37,960.00", text("et_finance_info_sfje"));

        enter("et_finance_info_fjd_sfje", "20000"); // more than the 16,800 add-on amount
        assertEquals("37,960.00", text("et_finance_info_sfje"));
        assertEquals("", text("et_finance_info_fjd_sfje"));
    }

    @Test
    public void aMissingProductOrTermIsRefusedAndSoIsATermNoCapitalLends() {
        openFinanceStep();
        tap("tv_report_next", 1);
        assertEquals("产品名称不能为空", device.lastToast());
        chooseProduct(3); // no term filled in for it
        tap("tv_report_save", 1);
        assertEquals("分期期限不能为空", device.lastToast());

        device.current().finish();
        device.settle();
        application().addProperty("businessType", "oldCar");
        application().addProperty("salePrice", "86000");
        openFinanceStep();
        chooseProduct(2); // 二手车低首付36期: only 东方融资租赁 lends it, for at most 24 months
        tap("ll_finance_info_dkqx", 1);
        device.tap("dictionary_tv_con", 2);
        enter("et_finance_info_sfbl", "30");
        tap("ll_finance_info_zdyzjf", 1);
        assertTrue(waitUntil(() -> "当前分期金额和期限暂无可用资方，请调整后重试".equals(device.lastToast())));
    }
}
