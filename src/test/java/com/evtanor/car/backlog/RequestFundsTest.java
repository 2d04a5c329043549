/*
 * Drives a request-funds task from its two-tab screen and checks the store afterwards. Documents
 * are uploaded, the completeness choice and opinion are set, and the policy, car and GPS pages are
 * filled and saved back. The "已录入" labels and toasts show what blocks submission at each step. A
 * second opinion entry then submits despite the still-missing commercial policy. The final checks
 * read the workItems table to see that the application's open task moved back to contract entry
 * with a reject flag.
 */
package com.evtanor.car.backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.activity.home.backlog.BacklogRfGPSInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogRfPolicyInfoActivity;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The request-funds (请款) task: its documents upload from the screen; complete documents need both policies and the GPS page; a
 * policy, the car and the GPS pages save and read back; a "reject" opinion skips the checks and sends the task back to contract entry.
 */
public class RequestFundsTest extends Harness {

    /**
     * Text of the first view with this id, or null while it is not shown, so it can be polled by
     * waitUntil.
     */
    private String text(String id) {
        try {
            return ((TextView) device.find(id, 1)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    @Test
    public void completeDocumentsNeedThePoliciesAndARejectSendsTheTaskBack() {
        logIn("13800000001", "zs123456");
        Intent intent = new Intent();
        intent.putExtra("title", "请款");
        intent.putExtra("taskId", "RW300003");
        intent.putExtra("nodeId", "TaskNode_qk");
        intent.putExtra("sqbh", "SQ202406090017");
        start(BacklogInfoTwoTabActivity.class, intent);
        // The labels load asynchronously; uploading before they appear would race the screen's own
        // load.
        assertTrue(waitUntil(() -> "待录入".equals(text("tv_backlog_rf_fjxx_info_submitted"))));
        uploadRequiredDocuments("rl_backlog_rf_fjxx_info");
        assertTrue(waitUntil(() -> "已录入".equals(text("tv_backlog_rf_fjxx_info_submitted"))));
        // The car-invoice label turns entered along with the documents, without its page being
        // visited.
        assertEquals("已录入", text("tv_backlog_rf_car_invoice_info_submitted"));
        device.tap("backlog_rf_tv_next", 1);
        // Submit is refused first for the unset completeness choice, before any page is checked.
        assertEquals("请先选择资料是否完整！", device.lastToast());

        device.tap("ll_backlog_rf_additionalDocument", 1);
        // 是 must be the first entry of the completeness dialog.
        assertTrue(waitUntil(() -> device.dialog() != null && "是".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        device.tap("ll_approval_spyj", 1);
        assertTrue(waitUntil(() -> device.dialog() != null && "同意请款".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        device.tap("backlog_rf_tv_next", 1);
        // With an agreeing opinion, the missing commercial policy blocks submission; only the
        // compulsory one is entered afterwards.
        assertEquals("请录入保单信息（商业险）！", device.lastToast());

        // the compulsory policy: company from the insurers, expiry one year after the start
        device.tap("rl_backlog_rf_bdxx_jqx_info", 1);
        // The policy page loads behind a dialog; waiting for it to close keeps the taps below from
        // being lost.
        assertTrue(waitUntil(() -> device.current() instanceof BacklogRfPolicyInfoActivity && device.dialog() == null));
        device.tap("backlog_rf_policy_acbgs_ll", 1);
        assertTrue(waitUntil(() -> device.dialog() != null && text("dictionary_tv_con") != null));
        // Index 2 picks the second insurer, whose name the read-back below expects.
        device.tap("dictionary_rl", 2);
        device.type("backlog_rf_abdh_et", "PDZA2024061700017");
        device.type("backlog_rf_fbdje_et", "950");
        device.tap("backlog_rf_dbdqsr_ll", 1);
        // The start date is the picker's default; the class comment gives the rule for the expiry.
        device.tap("tv_confirm", 1);
        device.tap("backlog_rf_policy_info_save", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("tv_backlog_rf_bdxx_jqx_info_submitted"))));
        // Reopening the saved policy shows the chosen company and the typed number.
        device.tap("rl_backlog_rf_bdxx_jqx_info", 1);
        assertTrue(waitUntil(() -> "中国平安财产保险".equals(text("backlog_rf_policy_acbgs_tv"))));
        assertEquals("PDZA2024061700017", text("backlog_rf_abdh_et"));
        device.back();

        // the car and GPS pages read what contract entry stored and save it back
        device.tap("rl_backlog_rf_carinfo", 1);
        // The VIN shown here was not typed in this test; it comes from what contract entry stored
        // for this application.
        assertTrue(waitUntil(() -> "LFV3A23C7N3000017".equals(text("backlog_rf_cjh_et"))));
        device.type("backlog_rf_clys_et", "黑色");
        // The synchronization button saves the page and returns to the tab screen.
        device.tap("backlog_rf_car_info_synchronization", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity));
        device.tap("rl_backlog_rf_gpsxx_info", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogRfGPSInfoActivity
                && "AT-WD-880017".equals(text("backlog_rf_lineDevice_tv"))));
        device.type("backlog_rf_storeContact_et", "王店长");
        device.tap("backlog_rf_gps_info_synchronization", 1);
        // Saving without a contact phone is refused with this toast before anything is sent.
        assertEquals("店面联系电话不能为空！", device.lastToast());
        device.type("backlog_rf_contactPhone_et", "13912345678");
        device.tap("backlog_rf_installDate_ll", 1);
        device.tap("tv_confirm", 1);
        device.tap("backlog_rf_province_ll", 1);
        assertTrue(waitUntil(() -> device.dialog() == null && "浙江省".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        assertTrue(waitUntil(() -> device.dialog() == null && "杭州市".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        device.type("backlog_rf_installAddr_et", "杭州市西湖区文三路1号");
        device.tap("backlog_rf_gps_info_synchronization", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("tv_backlog_rf_gpsxx_info_submitted"))));
        JsonObject rec = Store.find(server.store().table("workItemRecords"), "applyNo", "SQ202406090017");
        // The colour typed on the car page reaches the stored record's car object.
        assertEquals("黑色", Store.str(rec.getAsJsonObject("car"), "carColor"));

        device.tap("ll_approval_spyj", 1);
        assertTrue(waitUntil(() -> device.dialog() != null && "同意请款".equals(text("dictionary_tv_con"))));
        // Index 2 in the opinion list is the reject, which skips the commercial-policy check that
        // blocked submission earlier.
        device.tap("dictionary_rl", 2);
        device.tap("backlog_rf_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
        // get() fails the test if the application has no open task left.
        JsonObject back = server.store().table("workItems").stream()
                .filter(t -> "SQ202406090017".equals(Store.str(t, "applyNo")) && "open".equals(Store.str(t, "state")))
                .findFirst().get();
        // The open task is back at the contract-entry node with rejectFlag "20".
        assertEquals("TaskNode_htxxlr", Store.str(back, "nodeId"));
        assertEquals("20", Store.str(back, "rejectFlag"));
    }
}
