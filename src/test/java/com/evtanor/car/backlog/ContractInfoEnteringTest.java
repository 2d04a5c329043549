/*
 * Drives one contract-entry task through its screens against the stub server, then checks the
 * server's store. The GPS, repayment-card and car pages are filled and saved in turn. The tab
 * screen's "已录入" labels serve as proof that each save landed. The toasts show that submission
 * stays blocked while a page is missing. After submitting, the test reads the workItems table
 * directly to confirm the task is done and to find the follow-up tasks through openTask. Waits
 * poll text() through waitUntil, which tolerates views that are not on screen yet.
 */
package com.evtanor.car.backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.home.backlog.BacklogContractDownActivity;
import com.evtanor.car.activity.home.backlog.BacklogContractInfoEnteringCardActivity;
import com.evtanor.car.activity.home.backlog.BacklogContractInfoEnteringGPSActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * A contract-entry task: its three pages save and read back, then the task is submitted and moves on to
 * contract download, which an agreeing opinion moves on to request funds.
 */
public class ContractInfoEnteringTest extends Harness {

    /**
     * Returns the text of the first view with this id, or null while no such view is shown; the
     * lookup signals a missing view with IllegalArgumentException. Returning null lets the helper
     * sit inside waitUntil conditions that are polled while a page is still loading.
     */
    private String text(String id) {
        try {
            return ((TextView) device.find(id, 1)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    @Test
    public void theEnteredPartsReadBackAndSubmittingMovesTheTaskOn() {
        logIn("13800000001", "zs123456");
        Intent intent = new Intent();
        intent.putExtra("title", "合同信息录入");
        intent.putExtra("taskId", "RW300001");
        intent.putExtra("nodeId", "TaskNode_htxxlr");
        intent.putExtra("sqbh", "SQ202406030014");
        // The sqbh extra is the same application number that openTask filters on later, so the
        // tasks found afterwards belong to this application.
        start(BacklogInfoTwoTabActivity.class, intent);
        // The status labels fill in asynchronously, so tapping next before this wait would test an
        // empty screen.
        assertTrue(waitUntil(() -> "待录入".equals(text("backlog_gps_tv_submitted"))));
        device.tap("backlog_contract_tv_next", 1);
        // With nothing entered, the GPS page is the one named. After GPS and card are saved, the
        // car page is named instead, which shows the order in which submit checks the pages.
        assertEquals("请录入GPS信息！", device.lastToast());

        // GPS: install date from the picker, province and city from the region pages
        device.tap("backlog_gps_info_rl", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogContractInfoEnteringGPSActivity));
        device.type("et_backlog_gps_storeContact", "王店长");
        // A five-digit phone can be typed, but saving refuses it with the toast checked below; the
        // valid number is typed only after that refusal.
        device.type("et_backlog_gps_contactPhone", "12345");
        device.tap("ll_backlog_gps_installDate", 1);
        // Confirming the date picker without scrolling accepts its default date.
        device.tap("tv_confirm", 1);
        device.tap("ll_backlog_gps_provincecity", 1);
        // The region list opens as a page, not a dialog; the first entry must be the province and
        // tapping index 1 picks it, after which the same view lists cities.
        assertTrue(waitUntil(() -> device.dialog() == null && "浙江省".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        assertTrue(waitUntil(() -> device.dialog() == null && "杭州市".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        device.type("et_backlog_gps_installAddr", "杭州市西湖区文三路1号");
        device.tap("backlog_contract_info_entering_gps_tv_next", 1);
        assertEquals("店面联系人电话不正确", device.lastToast());
        device.type("et_backlog_gps_contactPhone", "13912345678");
        device.tap("backlog_contract_info_entering_gps_tv_next", 1);
        // The return to the two-tab screen plus the changed label together show that the save
        // succeeded, not just that the page closed.
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("backlog_gps_tv_submitted"))));

        // read back
        device.tap("backlog_gps_info_rl", 1);
        // The read-back joins the stored province and city with a slash.
        assertTrue(waitUntil(() -> "浙江省/杭州市".equals(text("tv_backlog_gps_provincecity"))));
        assertEquals("13912345678", text("et_backlog_gps_contactPhone"));
        device.back();

        device.tap("backlog_hkkxx_info_rl", 1);
        // The card page loads behind a dialog, and taps made while it shows would be lost.
        assertTrue(waitUntil(() -> device.current() instanceof BacklogContractInfoEnteringCardActivity && device.dialog() == null));
        device.tap("backlog_repayment_card_ahkrkzhlx_ll", 1);
        // The first dictionary entry is picked as the account type.
        device.tap("dictionary_rl", 1);
        device.type("backlog_repayment_card_ahkrkhm_et", "林峰");
        device.type("backlog_repayment_card_idNumber_et", "330106199001010014");
        device.type("backlog_repayment_card_hkyh_et", "中国银行");
        device.type("backlog_repayment_card_kh_et", "6216610100000014");
        device.tap("backlog_contract_info_entering_card_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("backlog_hkkxx_info_tv_submit"))));
        // GPS and card are entered now, so only the car page still blocks submission.
        device.tap("backlog_contract_tv_next", 1);
        assertEquals("请录入车辆信息！", device.lastToast());

        device.tap("backlog_carinfo_info_rl", 1);
        assertTrue(waitUntil(() -> device.dialog() == null));
        device.type("et_backlog_car_info_cjh", "LGWEF6A58PH000014");
        device.type("et_backlog_car_info_fdjh", "GW4C20B000014");
        device.type("et_backlog_car_info_clys", "白色");
        device.tap("backlog_contract_info_entering_car_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("backlog_carinfo_info_tv_submit"))));

        // All three pages are saved, so submit succeeds and returns to MainActivity.
        device.tap("backlog_contract_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
        assertEquals("提交成功", device.lastToast());
        // State is read from the server's store, not from any screen.
        JsonObject task = Store.find(server.store().table("workItems"), "taskId", "RW300001");
        assertEquals("done", Store.str(task, "state"));
        // the application's next task, contract download: it needs an opinion; agreeing moves it on to request funds
        JsonObject download = openTask("TaskNode_htxz");
        // The download screen is started directly with the task id found in the store.
        start(BacklogContractDownActivity.class, new Intent().putExtra("taskId", Store.str(download, "taskId")));
        device.tap("backlog_contract_down_tv_next", 1);
        // An empty opinion is refused before anything is sent.
        assertEquals("审批意见不能为空！", device.lastToast());
        device.tap("ll_approval_spyj", 1);
        // Unlike the region page, the opinion list is a dialog, hence dialog() != null; its first
        // entry must be 同意.
        assertTrue(waitUntil(() -> device.dialog() != null && "同意".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        device.tap("backlog_contract_down_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
        // The row fetched before the tap is read again, so this check relies on the store updating
        // the same JsonObject in place.
        assertEquals("done", Store.str(download, "state"));
        // Agreeing opens a new task at the request-funds node for the same application.
        assertTrue(openTask("TaskNode_qk") != null);
    }

    /**
     * Returns the first open work item of this application at the given node, or null. Because it
     * filters on "open", a finished task at the same node is never returned.
     */
    private JsonObject openTask(String nodeId) {
        return server.store().table("workItems").stream().filter(t -> "SQ202406030014".equals(Store.str(t, "applyNo"))
                && nodeId.equals(Store.str(t, "nodeId")) && "open".equals(Store.str(t, "state"))).findFirst().orElse(null);
    }
}
