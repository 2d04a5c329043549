/*
 * Tests the emergency-contacts step of a resident draft. The save refuses a single contact and a
 * repeated phone number. After a valid save it checks the stored contacts, the step's state on the
 * main form and the values read back on reopening. A second test reopens a seeded applicant and
 * checks that contacts, ID card, registered area, industry and position read back.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportCustomerContactActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonArray;

import org.junit.Test;

/**
 * The emergency contacts save only as two, with different phones; they tick the step and
 * read back when reopened.
 */
public class ContactsTest extends FormHarness {

    /**
     * Fills contact block n: name, relationship (always the dictionary's second entry) and phone.
     */
    private void contact(int n, String name, String phone) {
        device.type("et_report_customer_contact_xm", n, name);
        tap("ll_report_customer_contact_yzjrgx", n);
        assertTrue(waitUntil(() -> shows("dictionary_tv_con")));
        device.tap("dictionary_tv_con", 2);
        device.type("et_report_customer_contact_jsh", n, phone);
    }

    @Test
    public void twoContactsWithDifferentPhonesSave() {
        signIn();
        String applyNo = drafts.resident();
        open(applyNo);
        tap("ll_apply_customer_info", 1);
        // Nothing is entered yet, and the next step (rl_customer_bz) is refused until contacts are
        // saved.
        assertTrue(showsText("tv_customer_input_state_jjlxr", "未录入"));
        tap("rl_customer_bz", 1);
        assertEquals("请先保存紧急联系人信息", device.lastToast());
        tap("rl_customer_jjlxr", 1);
        assertTrue(device.current() instanceof ReportCustomerContactActivity);
        assertTrue(waitUntil(() -> shows("et_report_customer_contact_xm")));

        contact(1, "张建国", "13611112222");
        tap("tv_report_save", 1);
        // A single contact is refused because the second contact's name is empty.
        assertEquals("第二联系人姓名不能为空", device.lastToast());
        contact(2, "李娜", "13611112222");
        tap("tv_report_save", 1);
        // Both contacts with the same phone are refused.
        assertEquals("手机号不能重复", device.lastToast());
        // Changing only the second phone is enough; the other fields stay filled.
        device.type("et_report_customer_contact_jsh", 2, "13633334444");
        tap("tv_report_save", 1);

        // A valid save returns to the main form.
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        JsonArray saved = drafts.customer(applyNo).getAsJsonArray("contacts");
        assertEquals(2, saved.size());
        // Contacts keep their order: the second one is at index 1.
        assertEquals("李娜", Store.str(saved.get(1).getAsJsonObject(), "custName"));
        assertTrue(showsText("tv_customer_input_state_jjlxr", "已录入"));
        // customerState "1" on the application marks the step done.
        assertEquals("1", Store.str(drafts.record(applyNo), "customerState"));

        tap("rl_customer_jjlxr", 1);
        assertTrue(showsText("et_report_customer_contact_xm", "张建国"));
        assertEquals("13633334444", text("et_report_customer_contact_jsh", 2));
        // Both relationships read back non-empty; their label is not pinned here.
        assertTrue(!text("tv_report_customer_contact_yzjrgx", 1).isEmpty() && !text("tv_report_customer_contact_yzjrgx", 2).isEmpty());
    }

    /** A seeded applicant (王磊) reads back as the app saved him: contacts, ID card, industry and position. */
    @Test
    public void aSeededApplicantReadsBackAsSaved() {
        signIn();
        open("SQ202407090093");
        tap("ll_apply_customer_info", 1);
        assertTrue(showsText("tv_customer_input_state_jjlxr", "已录入"));
        tap("rl_customer_jjlxr", 1);
        assertTrue(showsText("et_report_customer_contact_xm", "王建国"));
        // The stored relationship reads back as its label.
        assertEquals("配偶", text("tv_report_customer_contact_yzjrgx", 1));
        device.back();
        tap("rl_customer_zjrxx", 1);
        assertTrue(showsText("et_renter_basic_info_khm", "磊"));
        // The seeded ID type reads 居民身份证, while a new form starts at 身份证.
        assertEquals("居民身份证", text("tv_renter_basic_info_zjlx"));
        assertEquals("江苏省/苏州市/姑苏区", text("tv_renter_basic_info_hjdz"));
        tap("tv_report_customer_gzxx", 1);
        assertTrue(showsText("tv_renter_basic_info_hylx", "信息传输、软件和信息技术服务业"));
        assertEquals("中层管理", text("tv_renter_basic_info_zw"));
    }
}
