/*
 * Drives the home feed's asset-change screens. The list activity's status pages are reached by
 * swiping its pager, and an entry opens the change activity. Its vehicle, finance-plan and
 * certificate sections are then filled in and submitted. After each save the test reads the stub
 * server's assetChanges and applications tables to check what was stored and what stayed
 * untouched. One test edits a returned change end to end and reopens it to read the values back.
 * The other submits a draft after delivering the picker's result by hand.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.home.FeedManagerAssetChangesListActivity;
import com.evtanor.car.activity.reportorder.ReportAssetInfoActivity;
import com.evtanor.car.fragment.home.FeedManagerAssetChangesListFragment;
import com.evtanor.car.fragment.reportorder.AssetsChangeCertificateFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** An asset change lists by status, opens, takes a new vehicle, a plan and a certificate, and is submitted. */
public class AssetChangeTest extends Harness {

    private static final String PICTURE = new File("stubs/server/data/files/banner1.png").getAbsolutePath();

    /**
     * Returns the first matching view's text, or null when none is shown, so waits can poll for a
     * view that has not appeared yet.
     */
    private String text(String id) {
        try {
            return ((TextView) device.find(id, 1)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    /** Opens the returned change of 陈思's new car (its creator: editable). */
    private FeedManagerAssetChangesActivity openReturnedChange() {
        // Waits until the third page's fragment exists; two swipes from the first page then bring
        // it into view.
        FeedManagerAssetChangesListActivity list = (FeedManagerAssetChangesListActivity) start(FeedManagerAssetChangesListActivity.class, null);
        assertTrue(waitUntil(() -> list.fragments[2] != null));
        device.swipe("vp_feed_manager_asset_changes_list_con", false);
        device.swipe("vp_feed_manager_asset_changes_list_con", false);
        // The third page must hold both expected changes, with the wanted customer in the first
        // row, before that row is tapped.
        assertTrue(waitUntil(() -> list.fragments[2].mList.size() == 2 && "陈思".equals(text("feed_manager_item_tv_name"))));
        device.tap("feed_manager_item_tv_name", 1);
        return (FeedManagerAssetChangesActivity) device.current();
    }

    @Test
    public void aChangedVehicleAndPlanSaveReadBackAndAreSubmitted() {
        logIn("13800000001", "zs123456");
        FeedManagerAssetChangesActivity change = openReturnedChange();
        device.tap("rl_business_choice_zcxx", 1);
        assertTrue(waitUntil(() -> "朗逸".equals(text("tv_type1_vehicle_model"))));
        device.tap("tv_type1_vehicle_model", 1);
        // Each tapText poll looks for the entry with that text at one picker level: model, then
        // year, then trim.
        assertTrue(waitUntil(() -> device.tapText("tv_con", "XC60")));
        assertTrue(waitUntil(() -> device.tapText("tv_con", "2023款")));
        assertTrue(waitUntil(() -> device.tapText("tv_title", "B5 四驱智远豪华版")));
        // The chosen trim fills the guide price, shown with grouping and two decimals.
        assertTrue(waitUntil(() -> "389,900.00".equals(text("tv_report_asset_info_type1_zdj"))));
        device.type("et_report_asset_info_type1_cljg", "350000");
        device.tap("tv_report_save", 1);
        assertTrue(waitUntil(() -> device.current() == change));
        JsonObject stored = Store.find(server.store().table("assetChanges"), "changeId", "ZC0007");
        // carInfoBefore keeps the vehicle as it was, so it still holds the old model after the
        // save.
        assertEquals("朗逸", Store.str(stored.getAsJsonObject("carInfoBefore"), "modelName"));
        device.tap("rl_business_choice_zcxx", 1);
        assertTrue(waitUntil(() -> "XC60".equals(text("tv_type1_vehicle_model"))));
        device.back();

        // the plan for the new vehicle: the first product (20% down on 350,000), a service, the first capital
        device.tap("tv_asset_changes_jrcp", 1);
        // The vehicle price typed earlier, 350000, carries into the plan screen.
        assertTrue(waitUntil(() -> "350,000.00".equals(text("et_finance_info_cljg"))));
        device.tap("ll_finance_info_cpmc", 1);
        assertTrue(waitUntil(() -> text("report_finance_product_item_tv_name") != null));
        device.tap("report_finance_product_item_tv_name", 1);
        device.tap("tv_dialog_report_finance_select_product_choose", 1);
        // 350,000 less a 20% down payment: 350000 × 0.8 = 280000.
        assertTrue(waitUntil(() -> "280,000.00".equals(text("et_finance_info_dkje"))));
        device.tap("ll_finance_info_fwb", 1);
        assertTrue(waitUntil(() -> text("tv_report_finance_service_package_item_son_name") != null));
        device.tap("tv_report_finance_service_package_item_son_name", 1);
        device.tap("tv_dialog_report_finance_service_package_choose", 1);
        device.tap("ll_finance_info_zdyzjf", 1);
        assertTrue(waitUntil(() -> text("report_finance_management_item_tv_name") != null));
        device.tap("report_finance_management_item_tv_name", 1);
        device.tap("tv_dialog_report_finance_select_management_choose", 1);
        device.tap("tv_report_save", 1);
        // Saving here runs the calculation, and the monthly total it shows is kept to compare
        // after reopening.
        assertTrue(waitUntil(() -> "计算成功".equals(device.lastToast())));
        String monthly = text("tv_finance_info_hjje_cksqyg");
        device.tap("tv_report_next", 1);
        assertTrue(waitUntil(() -> "保存成功".equals(device.lastToast())));
        // totalLoanAmt is stored without grouping or decimals, unlike the 280,000.00 on screen.
        assertEquals("280000", Store.str(stored.getAsJsonObject("finance"), "totalLoanAmt"));
        // the application's own plan and figures stay as approved until the change passes
        JsonObject application = Store.find(server.store().applications, "applyNo", "SQ202406250027");
        assertEquals("98000", Store.str(application, "loanAmt"));

        device.back();
        // Reopening through the list loads the change afresh, so the checks below read saved
        // values back rather than leftover screen state.
        FeedManagerAssetChangesActivity again = openReturnedChange();
        device.tap("tv_asset_changes_jrcp", 1);
        assertTrue(waitUntil(() -> monthly.equals(text("tv_finance_info_hjje_cksqyg"))));
        assertEquals("新车等额本息36期", text("tv_finance_info_cpmc"));
        assertEquals("280,000.00", text("et_finance_info_dkje"));

        device.tap("tv_asset_changes_bgzm", 1);
        device.tap("iv_evaluation_choice_add", 1);
        device.pick(PICTURE);
        // Waits for the picked picture to reach the certificate fragment's file list before
        // submitting.
        assertTrue(waitUntil(() -> again.assetsChangeCertificateFragment.mListFile.size() == 1));
        device.tap("tv_action", 1);
        assertTrue(waitUntil(again::isFinishing));
        assertEquals("提交成功", device.lastToast());
        // Submission sets the change to status 00, and the new model and loan amount stay on the
        // stored change.
        assertEquals("00", Store.str(stored, "applyStatusForAssertChange"));
        assertEquals("XC60", Store.str(stored.getAsJsonObject("carInfo"), "modelName"));
        assertEquals("280000", Store.str(stored.getAsJsonObject("finance"), "totalLoanAmt"));
    }

    @Test
    public void aDraftChangeTakesACertificateAndIsSubmitted() {
        logIn("13800000001", "zs123456");
        FeedManagerAssetChangesListActivity list = (FeedManagerAssetChangesListActivity) start(FeedManagerAssetChangesListActivity.class, null);
        // Waits for the second page's fragment; one swipe brings it into view.
        assertTrue(waitUntil(() -> list.fragments[1] != null));
        device.swipe("vp_feed_manager_asset_changes_list_con", false);
        FeedManagerAssetChangesListFragment drafts = list.fragments[1];
        assertTrue(waitUntil(() -> drafts.mList.size() == 1));
        assertEquals("罗斌", drafts.mList.get(0).getCustName());

        device.tap("feed_manager_item_tv_name", 1);
        assertTrue(device.current() instanceof FeedManagerAssetChangesActivity);
        FeedManagerAssetChangesActivity change = (FeedManagerAssetChangesActivity) device.current();
        device.tap("tv_asset_changes_bgzm", 1);
        AssetsChangeCertificateFragment certificates = change.assetsChangeCertificateFragment;
        device.tap("iv_evaluation_choice_add", 1);
        // The picker is the current activity. Giving it an OK result with the path under
        // select_result and finishing it returns the picture without going through device.pick.
        Activity picker = device.current();
        picker.setResult(Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(PICTURE))));
        picker.finish();
        device.settle();
        assertTrue(waitUntil(() -> certificates.mListFile.size() == 1));

        device.tap("tv_action", 1);
        assertTrue(waitUntil(change::isFinishing));
        assertEquals("提交成功", device.lastToast());
        // The draft opened above is stored under this change id, and its status after submission
        // is 00.
        JsonObject stored = Store.find(server.store().table("assetChanges"), "changeId", "ZC0003");
        assertEquals("00", Store.str(stored, "applyStatusForAssertChange"));
    }
}
