/*
 * Opens the borrower/guarantor screen with type 2, which is titled as the co-borrower screen. The
 * work tab is refused before any basic info exists. Both ID card pictures are then picked, a phone
 * number is typed and the form is saved. The test expects the stub server to store the customer
 * under key 02 and to set the application's wereBorrowedBasicState to 1, after which the work tab
 * opens and the signing button leads to the sign list.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtanor.car.activity.apply.ApplySignListActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerBorrowerGuarantorActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The co-borrower's identity is read from the ID card and saved under role 02; the work tab opens only after it. */
public class BorrowerGuarantorTest extends IntentHarness {

    /**
     * Taps a picture slot, chooses the select-picture option in the sheet that opens, and hands
     * the device the file it should return as the picked image.
     */
    private void pick(String slot, String picture) {
        tap(slot);
        device.tap("tv_select_pictrue", 1);
        device.pick(picture);
    }

    @Test
    public void theCoBorrowersIdentitySavesAsRole02() {
        openApplication("13800000001", "zs123456", "SQ202405010001");
        ReportCustomerBorrowerGuarantorActivity screen = open(ReportCustomerBorrowerGuarantorActivity.class,
                new Intent().putExtra("type", 2).putExtra("BusinessTypeStatus", ""),
                a -> a.basicInfoFragment != null && "身份证".equals(text("tv_renter_basic_info_zjlx")));
        assertEquals("共借人信息", text("titlebar_comm_title_tv"));
        tap("tv_report_customer_borrower_gzxx");
        // The work-info tab stays refused until basic info has been saved.
        assertTrue(toasted("请先录入基本信息"));
        pick("iv_renter_basic_info_jbxx_idcard_front", "stubs/server/data/files/idcards/wangfang_front.png");
        // Reading the front picture fills the ID number field; the test waits for that before it
        // picks the back.
        assertTrue(waitUntil(() -> !text("et_renter_basic_info_zjhm").isEmpty()));
        pick("iv_renter_basic_info_jbxx_idcard_back", "stubs/server/data/files/idcards/wangfang_back.png");
        device.type("et_renter_basic_info_sjhm", "13700002222");
        tap("tv_renter_basic_info_save");
        JsonObject customers = application("SQ202405010001").getAsJsonObject("customers");
        // The new customer is looked up under key 02 of the application's customers object.
        assertTrue(waitUntil(() -> customers != null && customers.has("02")));
        assertEquals("1", Store.str(application("SQ202405010001"), "wereBorrowedBasicState"));
        assertEquals("13700002222", Store.str(customers.getAsJsonObject("02").getAsJsonObject("custBaseInfo"), "telPhone"));
        tap("tv_report_customer_borrower_gzxx");
        // After a successful save the same tab tap switches to the work fragment instead of
        // toasting.
        assertTrue(waitUntil(() -> screen.workInfoFragment.isVisible()));
        tap("tv_report_customer_borrower_jbxx");
        tap("tv_dzsq"); // 签约授权 from this host too
        assertTrue(waitUntil(() -> device.current() instanceof ApplySignListActivity));
    }
}
