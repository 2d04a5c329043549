package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evtanor.car.activity.home.HkjhQueryActivity;
import com.evtanor.car.activity.home.HkjhxqActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

import java.time.LocalDate;

/**
 * The repayment plans of the channel's lent contracts, computed from the contract and its
 * product's rate (HT202406110018: 95,800 over 36 months at 5.68%, lent 2024-06-20, 27 instalments paid).
 */
public class RepaymentPlanTest extends Harness {

    private String text(String id, int n) {
        return ((TextView) device.find(id, n)).getText().toString();
    }

    private boolean shown(String id) {
        try {
            return device.find(id, 1).getVisibility() == View.VISIBLE;
        } catch (IllegalArgumentException notShown) {
            return false;
        }
    }

    @Test
    public void theListOpensThePlanOfAContract() {
        // instalments due before today and not paid are overdue
        int overdue = 0;
        for (int i = 28; i <= 36; i++) {
            overdue += LocalDate.of(2024, 6, 20).plusMonths(i).isBefore(LocalDate.now()) ? 1 : 0;
        }
        String status = overdue > 0 ? "逾期" : "还款中";
        logIn("13800000001", "zs123456");
        start(HkjhQueryActivity.class, null);
        assertTrue(waitUntil(() -> shown("sl_backlog_item") && "梁晨".equals(text("backlog_item_name_tv", 1))));
        assertEquals(status, text("backlog_item_status_tv", 1));
        assertEquals("2024-06-20", text("backlog_item_azllx_tv", 1));
        assertEquals("2027-06-20", text("backlog_item_acllx_tv", 1));
        // 等额本息: 95800 · r(1+r)^36 / ((1+r)^36 − 1), r = 5.68% / 12
        assertEquals("2,900.55", text("backlog_item_arze_tv", 1));

        device.tap("sl_backlog_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof HkjhxqActivity && shown("tv_hkjhxq_rzqx")
                && "36".equals(text("tv_hkjhxq_rzqx", 1))));
        assertEquals("27", text("tv_hkjhxq_yhqs", 1));
        assertEquals(String.valueOf(overdue), text("tv_hkjhxq_yqqs", 1));
        assertEquals("95,800.00", text("tv_hkjhxq_rze", 1));
        assertEquals("第1期", text("tv_right_top", 1));
        assertEquals("还款日期：2024-07-20", text("tv_left_bottom", 1));
        assertEquals("已还款", text("tv_right_bottom", 1));

        device.back();
        // back on the list, it reloads (onStart): the user waits for it before searching
        device.waitFor(500);
        assertTrue(waitUntil(() -> device.dialog() == null));
        device.type("et_search", "林峰");
        device.tap("tv_search", 1);
        // 林峰's contract is not lent: no plan
        assertTrue(waitUntil(() -> shown("ll_none") && !shown("sl_backlog_item")));
    }
}
