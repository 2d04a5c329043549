/*
 * Drives the asset-info screen for an application whose business step is already saved. The first
 * test queries a VIN and checks the model, style, use and guide price that fill in. A sale price
 * above the 389900 guide price is refused, and one below it saves. The test then checks the stored
 * carInfo and both step flags in AppGlobalVariable.applyStateBean. The second test types a
 * lowercase VIN holding an o after a valid query. It checks that the refusal leaves carInfo unset.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportAssetInfoActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * A 准新车's VIN fills its model and style from the name library; a sale price over the
 * guide price is refused; the vehicle saves and its step is ticked.
 */
public class VehicleTest extends FormHarness {

    @Test
    public void theVehicleSavesWithinTheGuidePrice() {
        signIn();
        String applyNo = drafts.business();
        open(applyNo);
        tap("rl_business_choice_zcxx", 1);
        assertTrue(device.current() instanceof ReportAssetInfoActivity);
        assertTrue(waitUntil(() -> shows("et_report_asset_info_type2_3_vinNo")));
        device.type("et_report_asset_info_type2_3_vinNo", "LVYZBAKD5PP000123");
        tap("tv_report_asset_info_vinNo_type2_3_query", 1);
        assertTrue(showsText("et_report_asset_info_type2_3_cx", "XC60"));
        assertEquals("2023款 B5 四驱智远豪华版", text("et_report_asset_info_type2_3_ks"));
        assertEquals("非营运", text("tv_report_asset_info_type2_3_syxz"));
        assertEquals("389900", text("tv_report_asset_info_type2_zdj"));

        // 399000 is above the 389900 guide price, so the screen stays open and nothing is saved.
        device.type("et_report_asset_info_type2_cljg", "399000");
        tap("tv_report_next", 1);
        assertEquals("车辆销售价格不能大于指导价", device.lastToast());
        assertTrue(device.current() instanceof ReportAssetInfoActivity);

        // 385000 is below the guide price, so next saves and returns to the order screen.
        device.type("et_report_asset_info_type2_cljg", "385000");
        tap("tv_report_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        JsonObject car = drafts.record(applyNo).getAsJsonObject("carInfo");
        assertEquals("LVYZBAKD5PP000123", Store.str(car, "carVin"));
        assertEquals("XC60", Store.str(car, "modelName"));
        assertEquals("2023款 B5 四驱智远豪华版", Store.str(car, "styleName"));
        assertEquals("385000", Store.str(car, "salePrice"));
        assertEquals("01", Store.str(car, "carFunction"));
        assertTrue(showsText("tv_business_choice_input_state_zcxx", "已录入"));
        assertEquals("1", AppGlobalVariable.applyStateBean.getZcxxFlag());
        assertEquals("1", AppGlobalVariable.applyStateBean.getYwxzFlag());
    }

    @Test
    public void aVinWithALowercaseForbiddenLetterIsRefused() {
        signIn();
        String applyNo = drafts.business();
        open(applyNo);
        tap("rl_business_choice_zcxx", 1);
        assertTrue(waitUntil(() -> shows("et_report_asset_info_type2_3_vinNo")));
        device.type("et_report_asset_info_type2_3_vinNo", "LVYZBAKD5PP000123");
        tap("tv_report_asset_info_vinNo_type2_3_query", 1);
        assertTrue(showsText("et_report_asset_info_type2_3_cx", "XC60"));
        // A valid price, so only the VIN can cause the refusal below.
        device.type("et_report_asset_info_type2_cljg", "385000");
        // Lowercase, with an o in place of the zero. The refusal names I, O and Q, so the
        // lowercase letter is refused too.
        device.type("et_report_asset_info_type2_3_vinNo", "lvyzbakd5pp00o123");
        tap("tv_report_next", 1);
        assertEquals("VIN号不能输入I、O、Q", device.lastToast());
        assertTrue(device.current() instanceof ReportAssetInfoActivity);
        // No carInfo in the record: the refused VIN saved nothing, although a valid VIN had been
        // queried first.
        assertNull(drafts.record(applyNo).get("carInfo"));
    }
}
