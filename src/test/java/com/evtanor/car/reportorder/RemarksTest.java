/*
 * Saves remarks with spaces at both ends for an application whose customer info is saved. The
 * stored remarks must be trimmed, and the row's state must turn from 选填 to 已录入. Reopening must
 * show the saved text.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.activity.reportorder.ReportRemarksActivity;
import com.evtanor.car.server.Store;

import org.junit.Test;

/** The order's remarks save, tick their step and read back. */
public class RemarksTest extends FormHarness {

    @Test
    public void remarksSaveAndReadBack() {
        signIn();
        String applyNo = drafts.customerSaved();
        open(applyNo);
        tap("ll_apply_customer_info", 1);
        assertTrue(showsText("tv_customer_input_state_bz", "选填"));
        tap("rl_customer_bz", 1);
        assertTrue(device.current() instanceof ReportRemarksActivity);
        // Spaces at both ends test the trimming asserted below.
        device.type("et_report_order_remarks", "  客户周末方便联系  ");
        tap("tv_report_save", 1);

        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        assertEquals("客户周末方便联系", Store.str(drafts.record(applyNo), "remarks"));
        assertTrue(showsText("tv_customer_input_state_bz", "已录入"));
        tap("rl_customer_bz", 1);
        assertTrue(showsText("et_report_order_remarks", "客户周末方便联系"));
    }
}
