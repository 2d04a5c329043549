/*
 * Starts a new application from the home screen and fills its business-type step. It checks that
 * the step saves a draft with a new number and that the stored fields match the choices. It then
 * checks that the Orders list shows that number as 待提交. The store's application count is taken
 * first, so the test proves exactly one record was added.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.reportorder.ReportAssetInfoActivity;
import com.evtanor.car.activity.reportorder.ReportBusinessTypeActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Choosing the business type, dealer and sub-store of a new application saves it as a
 * draft with a new number, which the Orders list then shows.
 */
public class BusinessTypeTest extends FormHarness {

    @Test
    public void savingTheBusinessTypeMakesADraftWithANumber() {
        signIn();
        int before = server.store().applications.size();
        device.tap("tv_apply_initiate", 1);
        // the new form loads its dictionaries first
        assertTrue(waitUntil(() -> com.evtanor.car.constant.AppGlobalVariable.dictionaryBean != null));
        tap("rl_business_choice_ywlx", 1);
        assertTrue(device.current() instanceof ReportBusinessTypeActivity);
        // 新车 is the preselected vehicle type.
        assertEquals("新车", text("tv_report_business_type_clsx"));
        tap("ll_report_business_type_xzcs", 1);
        assertTrue(waitUntil(() -> shows("dictionary_tv_con")));
        // Picking the first dealer also fills in its dealer type.
        device.tap("dictionary_tv_con", 1);
        assertEquals("杭州沃瑞汽车销售服务有限公司", text("tv_report_business_type_xzcs"));
        assertEquals("直营", text("tv_report_business_type_jxslx"));
        // 直营 wants its sub-store
        tap("tv_report_next", 1);
        // For this dealer type the sub-store is required, so the step is refused until one is
        // picked.
        assertEquals("子店名称不能为空", device.lastToast());
        tap("ll_report_business_type_channel_name", 1);
        assertTrue(waitUntil(() -> shows("dictionary_tv_con")));
        // The second entry of the sub-store dictionary.
        device.tap("dictionary_tv_con", 2);
        device.type("et_report_business_type_xsgw", "李明");
        device.type("et_report_business_type_lxdh", "13912345678");
        tap("tv_report_next", 1);

        // A successful save moves on to the asset-information screen.
        assertTrue(waitUntil(() -> device.current() instanceof ReportAssetInfoActivity));
        assertEquals("保存成功", device.lastToast());
        assertEquals(before + 1, server.store().applications.size());
        String applyNo = UserSaveDataGlobal.getSqbh();
        JsonObject a = drafts.record(applyNo);
        assertEquals("00", Store.str(a, "applyStatus"));
        assertEquals("13800000001", Store.str(a, "createBy"));
        // The chosen labels are stored as codes, here newCar for the type, "01" for the vehicle
        // type and retail for the sales method.
        assertEquals("newCar", Store.str(a, "businessType"));
        assertEquals("01", Store.str(a, "carNature"));
        assertEquals("杭州沃瑞汽车销售服务有限公司", Store.str(a, "dealerName"));
        assertEquals("杭州安行滨江直营店", Store.str(a, "secondNetworkNameName"));
        assertEquals("retail", Store.str(a, "salesMethod"));
        assertEquals("李明", Store.str(a, "saleAdvisor"));
        // businessTypeState "1" marks the step done.
        assertEquals("1", Store.str(a, "businessTypeState"));

        // A fixed 500 ms pause comes before leaving the screen.
        device.waitFor(500);
        device.back();
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        // the form reloads its state: its loading dialog closes first
        assertTrue(waitUntil(() -> device.dialog() == null));
        device.back();
        // device.screen() is the failure message, describing the current screen if the wait times
        // out.
        assertTrue(device.screen(), waitUntil(() -> device.current() instanceof MainActivity));
        device.tap("rb_feed", 1);
        // The list's first row must show the new number.
        assertTrue(waitUntil(() -> shows("feed_manager_item_tv_asqbh") && applyNo.equals(text("feed_manager_item_tv_asqbh"))));
        assertEquals("待提交", text("feed_manager_item_tv_status"));
    }
}
