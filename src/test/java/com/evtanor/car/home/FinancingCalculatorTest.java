/*
 * Exercises the financing calculator screen both after picking a car and when started bare. Typing
 * into price, percent, down payment or loan amount recomputes the other fields. Out-of-range input
 * shows a toast and clears the field it would have filled. calculate() picks a repayment method
 * and requests a plan, whose monthly, total and interest figures are checked against worked
 * examples.
 */
package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.activity.home.FinancingCalculatorActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/**
 * The financing calculator. The car picker fills the guide price; down payment percent,
 * amount and the loan amount compute each other as they are typed; the server's plan gives total
 * repayment, total interest and the first instalment for either method.
 */
public class FinancingCalculatorTest extends Harness {

    /**
     * Unlike the other screens' helpers, this one does not catch a missing view, so a view that is
     * not shown fails the test at once.
     */
    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    /** As a user: picks the repayment method, then taps 计算 (after the screen's double-tap guard). */
    private void calculate(int method) {
        device.tap("ll_financing_calculator_hkfs", 1);
        // The method argument is the 1-based entry in the dictionary: 1 gives 等额本息 and 2 gives
        // 等额本金, as the assertions show.
        device.tap("dictionary_tv_con", method);
        device.tap("tv_report_save", 1);
    }

    /**
     * Logs in, opens the calculator from home and walks the car picker through series, year and
     * model. Each tapText is retried by waitUntil because each list loads before it can be tapped.
     */
    private FinancingCalculatorActivity openWithCar() {
        logIn("13800000001", "zs123456");
        device.tap("tv_financing_calculator", 1);
        device.tap("tv_financing_calculator_cx", 1);
        assertTrue(waitUntil(() -> device.tapText("tv_con", "XC60")));
        assertTrue(waitUntil(() -> device.tapText("tv_con", "2023款")));
        assertTrue(waitUntil(() -> device.tapText("tv_title", "B5 四驱智远豪华版")));
        return (FinancingCalculatorActivity) device.current();
    }

    @Test
    public void pickingACarFillsTheGuidePriceAndAPlanIsComputed() {
        openWithCar();
        assertEquals("XC60", text("tv_financing_calculator_cx"));
        assertEquals("2023款", text("tv_financing_calculator_year"));
        // The picked model's guide price is copied into the car price field.
        assertEquals("389,900.00", text("tv_financing_calculator_zdj"));
        assertEquals("389,900.00", text("et_financing_calculator_cljg"));
        device.type("et_financing_calculator_sfbl", "20");
        // 389,900 × 20% = 77,980 down, so the loan is 389,900 − 77,980 = 311,920.
        assertEquals("77,980.00", text("et_financing_calculator_sfje"));
        assertEquals("311,920.00", text("et_financing_calculator_dkje"));
        device.type("et_financing_calculator_sjll", "6");
        device.type("et_financing_calculator_dkqx", "36");
        calculate(2);
        // 等额本金: 311920 / 36 = 8664.44 principal + 0.5% of 311920 = 1559.60 in the first month
        assertTrue(waitUntil(() -> text("tv_financing_calculator_sqyg").equals("10,224.04")));
        assertEquals("等额本金", text("tv_financing_calculator_hkfs"));
        assertEquals("340,772.62", text("tv_financing_calculator_hkze"));
        // With principal repaid evenly, interest is about 1,559.60 × 37 / 2 ≈ 28,852.6, and the
        // total is 311,920 plus that interest.
        assertEquals("28,852.62", text("tv_financing_calculator_lxze"));
    }

    @Test
    public void equalInstalmentsAndEqualPrincipalGiveTheirOwnSchedules() {
        openWithCar();
        device.type("et_financing_calculator_cljg", "125000");
        device.type("et_financing_calculator_sfbl", "20");
        // 125,000 with 20% down leaves a 100,000 loan.
        assertEquals("100,000.00", text("et_financing_calculator_dkje"));
        device.type("et_financing_calculator_sjll", "12");
        device.type("et_financing_calculator_dkqx", "12");
        // 等额本息: 100000 × 0.01 × 1.01^12 / (1.01^12 − 1) = 8884.88 every month
        calculate(1);
        assertTrue(waitUntil(() -> text("tv_financing_calculator_sqyg").equals("8,884.88")));
        assertEquals("106,618.53", text("tv_financing_calculator_hkze"));
        // Interest is the total repayment less the 100,000 principal.
        assertEquals("6,618.53", text("tv_financing_calculator_lxze"));
        // 等额本金: 100000 / 12 = 8333.33 principal + 1% of the balance; interest 1000 + 916.67 + ... = 6500
        calculate(2);
        assertTrue(waitUntil(() -> text("tv_financing_calculator_sqyg").equals("9,333.33")));
        assertEquals("106,500.00", text("tv_financing_calculator_hkze"));
        assertEquals("6,500.00", text("tv_financing_calculator_lxze"));
    }

    @Test
    public void downPaymentPercentAndAmountComputeEachOther() {
        // The screen is started directly, with no login and no car, so the price is typed by hand.
        start(FinancingCalculatorActivity.class, null);
        device.type("et_financing_calculator_cljg", "200000");
        device.type("et_financing_calculator_sfbl", "30");
        assertEquals("60,000.00", text("et_financing_calculator_sfje"));
        assertEquals("140,000.00", text("et_financing_calculator_dkje"));
        device.type("et_financing_calculator_sfje", "50000");
        // 50,000 / 200,000 = 25%, leaving a 150,000 loan.
        assertEquals("25.00", text("et_financing_calculator_sfbl"));
        assertEquals("150,000.00", text("et_financing_calculator_dkje"));
        device.type("et_financing_calculator_dkje", "120000");
        // A down payment derived from the loan amount is expected without the grouping comma,
        // unlike the values derived from the percent.
        assertEquals("80000.00", text("et_financing_calculator_sfje"));
        // 80,000 / 200,000 = 40%.
        assertEquals("40.00", text("et_financing_calculator_sfbl"));
        // a changed price keeps the percent
        device.type("et_financing_calculator_cljg", "100000");
        // The percent stays at 40, so a 100,000 price gives 40,000 down and a 60,000 loan.
        assertEquals("40,000.00", text("et_financing_calculator_sfje"));
        assertEquals("60,000.00", text("et_financing_calculator_dkje"));
        // over 100% / over the price is refused and cleared
        device.type("et_financing_calculator_sfbl", "120");
        assertEquals("比例不能大于100%", device.lastToast());
        // The refused percent clears the amount it would have produced.
        assertEquals("", text("et_financing_calculator_sfje"));
        device.type("et_financing_calculator_sfje", "150000");
        assertEquals("首付金额不能大于车辆价格", device.lastToast());
        // The refused amount clears the percent.
        assertEquals("", text("et_financing_calculator_sfbl"));
    }

    @Test
    public void aLoanAmountOverThePriceIsRefused() {
        start(FinancingCalculatorActivity.class, null);
        device.type("et_financing_calculator_cljg", "100000");
        device.type("et_financing_calculator_dkje", "120000");
        assertEquals("分期金额不能大于车辆价格", device.lastToast());
        // A refused loan amount clears both the loan and the down-payment fields.
        assertEquals("", text("et_financing_calculator_dkje"));
        assertEquals("", text("et_financing_calculator_sfje"));
    }
}
