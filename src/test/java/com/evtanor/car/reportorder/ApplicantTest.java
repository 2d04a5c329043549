/*
 * Tests the applicant's basic-information screen on a fresh vehicle draft. openBasicInfo reaches
 * the screen and checks it starts on the ID-card type, and pick fills a picture slot through the
 * gallery option. A known front picture fills the number and name fields, and the save writes the
 * customer record and marks the step. An unknown picture gives a toast and leaves the number
 * empty.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The applicant's identity fills from an ID-card picture picked from the gallery (the OCR
 * stand-in knows that picture) and saves with both pictures; a picture it doesn't know is refused.
 */
public class ApplicantTest extends FormHarness {

    /**
     * Shared setup for both tests: login, a new draft, and navigation to the applicant screen.
     */
    private void openBasicInfo() {
        signIn();
        open(drafts.vehicle());
        tap("ll_apply_customer_info", 1);
        tap("rl_customer_zjrxx", 1);
        assertTrue(device.current() instanceof ReportCustomerBasicActivity);
        // nothing saved yet: the form starts with the ID card
        assertTrue(showsText("tv_renter_basic_info_zjlx", "身份证"));
    }

    /**
     * Tapping the slot opens a chooser; tv_select_pictrue chooses the gallery, and device.pick
     * supplies the file.
     */
    private void pick(String slot, String picture) {
        tap(slot, 1);
        device.tap("tv_select_pictrue", 1);
        device.pick(picture);
    }

    @Test
    public void anIdCardPictureFillsTheIdentityWhichSaves() {
        openBasicInfo();
        pick("iv_renter_basic_info_jbxx_idcard_front", Drafts.ID_FRONT);
        // Recognition is asynchronous; waiting on the number also covers the name fields read
        // next.
        assertTrue(showsText("et_renter_basic_info_zjhm", "330106199003154218"));
        // The name is split into surname and given name, with the surname also filled in as
        // pinyin.
        assertEquals("张", text("et_renter_basic_info_khx"));
        assertEquals("伟", text("et_renter_basic_info_khm"));
        assertEquals("ZHANG", text("et_renter_basic_info_khxm_khxpy"));
        pick("iv_renter_basic_info_jbxx_idcard_back", Drafts.ID_BACK);
        device.type("et_renter_basic_info_sjhm", "13700001111");
        tap("tv_renter_basic_info_save", 1);

        // drafts.vehicle()'s return was not kept, so the number of the application being edited is
        // read from UserSaveDataGlobal.
        String applyNo = com.evtanor.car.data.sharedprefs.UserSaveDataGlobal.getSqbh();
        // mainBasicState "1" marks the step saved; the wait covers the asynchronous save.
        assertTrue(waitUntil(() -> "1".equals(Store.str(drafts.record(applyNo), "mainBasicState"))));
        JsonObject c = drafts.customer(applyNo);
        JsonObject base = c.getAsJsonObject("custBaseInfo");
        assertEquals("330106199003154218", Store.str(base, "certNo"));
        assertEquals("13700001111", Store.str(base, "telPhone"));
        // The address read from the card is saved under personalInfo, and the back picture under
        // idData.
        assertEquals("浙江省/杭州市/西湖区", Store.str(c.getAsJsonObject("personalInfo"), "detailAddressName"));
        assertTrue(c.getAsJsonObject("idData").has("mainBorrowerIdCardBack"));
        // The application record's custName joins surname and given name.
        assertEquals("张伟", Store.str(drafts.record(applyNo), "custName"));
        // saved, it waits for the customer's e-authorisation
        assertTrue(showsText("tv_dzsq", "签约授权"));
        // The work-information step is refused until the electronic signing is done.
        tap("tv_report_customer_gzxx", 1);
        assertEquals("请先完成电子签约", device.lastToast());
    }

    @Test
    public void aPictureTheOcrDoesNotKnowIsNotRead() {
        openBasicInfo();
        // A picture the recognizer does not know.
        pick("iv_renter_basic_info_jbxx_idcard_front", "stubs/server/data/files/banner1.png");
        assertTrue(waitUntil(() -> device.lastToast() != null && device.lastToast().startsWith("无法识别")));
        // The number field stays empty after the failed read.
        assertEquals("", text("et_renter_basic_info_zjhm"));
    }
}
