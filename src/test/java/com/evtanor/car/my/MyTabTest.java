/*
 * Checks the My tab against figures computed from the stub server's data. The test first adds one
 * application and one paid-out loan dated now. It then derives the expected count of this month's
 * applications and the total lent for channel CH10001, logs in, and compares the profile, the role
 * labels and those figures.
 */
package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The My tab shows the profile, the app roles and this month's figures of the channel. */
public class MyTabTest extends Harness {

    /**
     * Returns the n-th matching view's text, or null when device.find throws
     * IllegalArgumentException because there is no such view.
     */
    private String text(String id, int n) {
        try {
            return ((TextView) device.find(id, n)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    @Test
    public void theMyTabShowsProfileRolesAndThisMonthsFigures() {
        // one application made and one loan paid out this month, besides the seeded ones
        JsonObject apply = new JsonObject();
        apply.addProperty("applyNo", "SQ-THIS-MONTH");
        apply.addProperty("channelId", "CH10001");
        apply.addProperty("applyStatus", "00");
        apply.addProperty("createTime", Store.now());
        server.store().applications.add(apply);
        JsonObject loan = new JsonObject();
        loan.addProperty("contractNo", "HT-THIS-MONTH");
        loan.addProperty("channelId", "CH10001");
        loan.addProperty("contractApplyStatus", "04");
        loan.addProperty("loanAmt", "120000");
        loan.addProperty("lendingFirstDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        server.store().contracts.add(loan);
        // Prefix in yyyy-MM form; each createTime is matched against it with startsWith.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        long applied = server.store().applications.stream().filter(a -> "CH10001".equals(Store.str(a, "channelId"))
                && Store.str(a, "createTime") != null && Store.str(a, "createTime").startsWith(month)).count();
        // Sums loanAmt over all of the channel's contracts that have a lending date, whatever the
        // month. A contract with a blank date adds nothing, and the loan added above adds 120000.
        BigDecimal lent = BigDecimal.ZERO;
        for (JsonObject c : server.store().contracts) {
            if ("CH10001".equals(Store.str(c, "channelId")) && !Store.blank(Store.str(c, "lendingFirstDate"))) {
                lent = lent.add(new BigDecimal(Store.str(c, "loanAmt")));
            }
        }
        // Comma grouping and two decimals in the default locale, so 1234567.5 gives 1,234,567.50,
        // the form the label shows.
        String total = String.format("%,.2f", lent);

        logIn("13800000001", "zs123456");
        device.tap("rb_my", 1);
        // Waits until both the fourth role label and the total have appeared before the one-shot
        // checks below.
        assertTrue(waitUntil(() -> "新车报单员".equals(text("tv_role_label", 4)) && total.equals(text("tv_my_ljrze", 1))));
        assertEquals("张三", text("tv_my_username", 1));
        assertEquals("13800000001", text("tv_phone", 1));
        assertEquals("杭州安行汽车服务有限公司", text("tv_company", 1));
        // ROLE_CHANNEL_ADMIN is no app role: four labels only
        assertEquals(null, text("tv_role_label", 5));
        assertEquals(String.valueOf(applied), text("tv_my_byhzs", 1));
        // Only the loan added above is expected to count as paid out this month.
        assertEquals("1", text("tv_my_byfks", 1));
    }
}
