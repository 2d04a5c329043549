/*
 * Walks the address step of the customer form for drafts made by drafts.worker() and
 * drafts.resident(). Each test opens the draft, goes through customer info and the applicant
 * screen to the address screen, and checks the values shown. After a save it checks the customer
 * record in the store, then reopens the screen to see the values read back. The area picker is
 * driven through its confirm button and its three wheels.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportCustomerContactActivity;
import com.evtanor.car.server.Store;
import com.evtanor.car.wedgit.AreaPickerView;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The home address taken from the registered one and a work address picked by area save,
 * go on to the contacts, and read back when reopened.
 */
public class AddressTest extends FormHarness {

    @Test
    public void homeAndWorkAddressesSaveAndReadBack() {
        signIn();
        String applyNo = drafts.worker();
        open(applyNo);
        tap("ll_apply_customer_info", 1);
        tap("rl_customer_zjrxx", 1);
        // This draft is already e-authorised, which the address entry requires.
        assertTrue(showsText("tv_dzsq", "已授权"));
        tap("tv_report_customer_dzxx", 1);
        assertTrue(showsText("tv_renter_address_info_save", "下一步"));
        // Copying the registered address fills the home area and its postcode.
        tap("tv_report_custom_address_thjdz", 1);
        assertTrue(showsText("tv_report_custom_address_jtdz_sfcs", "浙江省/杭州市/西湖区"));
        assertEquals("310013", text("et_report_custom_address_jtdz_yzbm"));
        // The home address alone is refused: the toast names the empty work area.
        tap("tv_renter_address_info_save", 1);
        assertEquals("单位地址-省份城市不能为空", device.lastToast());

        tap("ll_report_custom_address_gsdz_sfcs", 1);
        // The picker's confirm button is enabled only once its wheels have loaded.
        assertTrue(waitUntil(() -> device.find("tv_confirm", 1).isEnabled()));
        tap("tv_confirm", 1);
        // Whatever area the wheels default to is kept; it must have three parts
        // (province/city/district) and is compared again after reopening.
        String workArea = text("tv_report_custom_address_gsdz_sfcs");
        assertTrue(workArea, workArea.split("/").length == 3);
        device.type("et_report_custom_address_gsdz_xxdz", "江南大道588号恒鑫大厦");
        tap("tv_renter_address_info_save", 1);

        assertTrue(waitUntil(() -> device.current() instanceof ReportCustomerContactActivity));
        // Two addresses are saved, with home first.
        JsonObject c = drafts.customer(applyNo);
        assertEquals(2, c.getAsJsonArray("addresses").size());
        assertEquals("文三路100号2幢301室", Store.str(c.getAsJsonArray("addresses").get(0).getAsJsonObject(), "detailAddress"));
        // mainAddressState "1" marks the address step done on the application record.
        assertEquals("1", Store.str(drafts.record(applyNo), "mainAddressState"));

        // Back from the contacts screen to the applicant screen, to reopen the address form.
        device.back();
        tap("rl_customer_zjrxx", 1);
        tap("tv_report_customer_dzxx", 1);
        assertTrue(showsText("tv_report_custom_address_gsdz_sfcs", workArea));
        assertEquals("浙江省/杭州市/西湖区", text("tv_report_custom_address_jtdz_sfcs"));
        assertEquals("江南大道588号恒鑫大厦", text("et_report_custom_address_gsdz_xxdz"));
        assertEquals("文三路100号2幢301室", text("et_report_custom_address_jtdz_xxdz"));
    }

    @Test
    public void areaPickerSavesThePlaceItShowsFromAPreset() {
        signIn();
        String applyNo = drafts.resident();
        open(applyNo);
        tap("ll_apply_customer_info", 1);
        tap("rl_customer_zjrxx", 1);
        tap("tv_report_customer_dzxx", 1);
        // The resident draft comes with this work area already set.
        assertTrue(showsText("tv_report_custom_address_gsdz_sfcs", "浙江省/杭州市/滨江区"));

        tap("ll_report_custom_address_gsdz_sfcs", 1);
        assertTrue(waitUntil(() -> device.find("tv_confirm", 1).isEnabled()));
        // Opening the picker from a preset turns each wheel to that place, so confirming without
        // scrolling saves the same area.
        assertEquals("浙江省/杭州市/滨江区", wheel("pv_province") + "/" + wheel("pv_city") + "/" + wheel("pv_area"));
        tap("tv_confirm", 1);
        assertEquals("浙江省/杭州市/滨江区", text("tv_report_custom_address_gsdz_sfcs"));
    }

    /** The name a picker wheel shows in its middle. */
    private String wheel(String id) {
        // Reads the entry at the wheel's current index in its data list, which is the name shown
        // in the middle.
        AreaPickerView v = (AreaPickerView) device.find(id, 1);
        return v.mDataList.get(v.mCurrentSelected).getDataName();
    }
}
