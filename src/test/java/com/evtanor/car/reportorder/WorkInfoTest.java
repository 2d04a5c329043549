/*
 * Fills the main applicant's work info for an application whose applicant is saved. Saving is
 * refused until the position is chosen. After saving, the form moves on to the addresses, and the
 * stored personal info holds the entered values. Reopening the form must read them back.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The applicant's work info saves, moves on to the addresses, and reads back when reopened. */
public class WorkInfoTest extends FormHarness {

    /**
     * Taps a dictionary row, waits for its list and picks the nth option.
     */
    private void pick(String row, int n) {
        tap(row, 1);
        assertTrue(waitUntil(() -> shows("dictionary_tv_con")));
        device.tap("dictionary_tv_con", n);
    }

    @Test
    public void theWorkInfoSavesAndReadsBack() {
        signIn();
        String applyNo = drafts.applicant();
        open(applyNo);
        tap("ll_apply_customer_info", 1);
        tap("rl_customer_zjrxx", 1);
        assertTrue(showsText("tv_dzsq", "已授权"));
        tap("tv_report_customer_gzxx", 1);
        assertTrue(showsText("tv_renter_work_info_save", "下一步"));
        device.type("et_renter_basic_info_dwmc", "杭州海联软件有限公司");
        pick("ll_renter_basic_info_dwxz", 3);
        // The chosen option's label is kept to compare on reopening, since its text comes from the
        // dictionary.
        String nature = text("tv_renter_basic_info_dwxz");
        pick("ll_renter_basic_info_hylx", 3);
        device.type("et_renter_basic_info_brysr", "18000");
        // Typed as 08; the assertions below expect it stored and shown again as 8.
        device.type("et_renter_basic_info_gznx", "08");
        tap("tv_renter_work_info_save", 1);
        assertEquals("职务不能为空", device.lastToast());
        pick("ll_renter_basic_info_zw", 3);
        tap("tv_renter_work_info_save", 1);

        // saved, the form goes on to the addresses
        assertTrue(waitUntil(() -> shows("tv_renter_address_info_save")));
        JsonObject p = drafts.customer(applyNo).getAsJsonObject("personalInfo");
        assertEquals("杭州海联软件有限公司", Store.str(p, "unitName"));
        assertEquals("8", Store.str(p, "workAge"));
        // The record's mainWorkState turns to "1" once the work info is saved.
        assertEquals("1", Store.str(drafts.record(applyNo), "mainWorkState"));

        device.back();
        tap("rl_customer_zjrxx", 1);
        tap("tv_report_customer_gzxx", 1);
        assertTrue(showsText("et_renter_basic_info_dwmc", "杭州海联软件有限公司"));
        assertEquals(nature, text("tv_renter_basic_info_dwxz"));
        assertEquals("18000", text("et_renter_basic_info_brysr"));
        assertEquals("8", text("et_renter_basic_info_gznx"));
    }
}
