/*
 * Fills the capital's supplement form for a stored application through the UI, and checks that the
 * form gates the next step. Before saving, next is refused with a toast. The issuing authority is
 * then found on a search screen. The other rows come from list pickers, a confirm button and a
 * typed income. After saving, the record's supplement values hold the authority's code and the
 * income, the row reads 已录入, and next opens the signing step.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.SignOrganizationActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.activity.reportorder.SupplementDataInfoActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The capital's supplement fills (issuing authority found by search) and saves; next goes on to signing. */
public class SupplementTest extends FormHarness {

    @Test
    public void supplementFillsWithASearchedAuthoritySavesAndGoesOnToSigning() {
        signIn();
        open("SQ202407080092");
        tap("ll_apply_supplement_data", 1);
        assertTrue(showsText("tv_customer_input_state_bczl", "未录入"));
        tap("tv_customer_info_next", 1);
        assertEquals("请先保存补充信息", device.lastToast());

        tap("rl_customer_bczj", 1);
        assertTrue(waitUntil(() -> device.current() instanceof SupplementDataInfoActivity && shows("ll_supplement_data_items_group")));
        tap("ll_supplement_data_items_group", 1);
        assertTrue(device.current() instanceof SignOrganizationActivity);
        device.type("et_search", "姑苏");
        // The search runs on the keyboard's enter key, sent by Device.enter as a key down and up.
        device.enter("et_search");
        assertTrue(waitUntil(() -> shows("tv_title") && "苏州市公安局姑苏分局".equals(text("tv_title"))));
        tap("ll_item", 1);
        assertTrue(showsText("tv_supplement_data_items_group_con", "苏州市公安局姑苏分局"));
        // Rows 2 to 4 open pickers: a dictionary list, one confirmed as it stands, and another
        // dictionary list.
        tap("ll_supplement_data_items_group", 2);
        device.tap("dictionary_tv_con", 3); // 租房
        tap("ll_supplement_data_items_group", 3);
        device.tap("tv_confirm", 1);
        tap("ll_supplement_data_items_group", 4);
        device.tap("dictionary_tv_con", 1);
        device.type("et_supplement_data_items_group_con", "20000");
        tap("tv_supplement_data_save", 1);

        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        assertEquals("成功", device.lastToast());
        JsonObject values = drafts.record("SQ202407080092").getAsJsonObject("supplement").getAsJsonObject("values");
        // The authority's code is stored, not the name shown on screen.
        assertEquals("320502", Store.str(values, "lssueCode"));
        assertEquals("20000", Store.str(values, "familyIncome"));
        assertTrue(showsText("tv_customer_input_state_bczl", "已录入"));
        tap("tv_customer_info_next", 1);
        assertTrue(waitUntil(() -> shows("sl_agreement_signing_item"))); // step 4, signing
    }
}
