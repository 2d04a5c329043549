/*
 * Drives the post-loan archive screens as a logged-in user and checks both what the pages show and
 * what the server's Store holds afterwards. Each test logs in, then starts WorkMyPostLoanActivity
 * directly instead of navigating to it. Any step that depends on a server reply sits inside
 * waitUntil. Checks that fail locally, such as the validation toasts, are asserted straight after
 * the tap. The text and shown helpers always read the first view with the given id.
 */
package com.evtanor.car.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evtanor.car.activity.home.backlog.BacklogCarInfoActivity;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.activity.workbench.WorkMyPostLoanActivity;
import com.evtanor.car.activity.workbench.WorkPostLoanInfoActivity;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * My post-loan archive. The contract list empties once its mailing is submitted; the
 * mortgage list claims the post-loan upload task, whose files upload and pages save, and submitting it closes the task.
 */
public class PostLoanTest extends Harness {

    /**
     * The cast fails if that first view is not a TextView. Any failure of device.find is not
     * caught here, so call this only once the view is known to be on screen.
     */
    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    /**
     * device.find signals an absent id with IllegalArgumentException, so a view missing from the
     * page counts as not shown, the same as a hidden one.
     */
    private boolean shown(String id) {
        try {
            return device.find(id, 1).getVisibility() == View.VISIBLE;
        } catch (IllegalArgumentException notShown) {
            return false;
        }
    }

    @Test
    public void mailingTheContractEmptiesTheContractList() {
        logIn("13800000001", "zs123456");
        start(WorkMyPostLoanActivity.class, null);
        // The list fills after a reply. Waiting for both the row and its name makes sure the
        // notice read next belongs to the loaded contract and not to an empty or earlier state.
        assertTrue(waitUntil(() -> shown("my_post_loan_item") && "梁晨".equals(text("my_post_loan_item_name_tv"))));
        // lent on 2024-06-20: far past the 45 days
        assertEquals("SQ202406110018-梁晨已超过上传期限\t\t", text("work_my_post_loan_notice_tv"));
        device.tap("my_post_loan_item", 1);
        assertTrue(device.current() instanceof WorkPostLoanInfoActivity);
        // The empty express number is rejected before any request is sent, so the toast can be
        // checked at once without waiting.
        device.tap("work_post_loan_tv_next", 1);
        assertEquals("快递单号不能为空", device.lastToast());
        device.type("work_post_loan_info_contExpress_et", "SF1234567890");
        // This field is set through the dialog the row opens, not by typing. tv_confirm is tapped
        // without choosing, so the dialog's first offered value is kept.
        device.tap("work_post_loan_info_tjrq_ll", 1);
        device.tap("tv_confirm", 1);
        device.tap("work_post_loan_tv_next", 1);
        // Success returns to the list. ll_none must be visible, which means no contract is left to
        // mail.
        assertTrue(waitUntil(() -> device.current() instanceof WorkMyPostLoanActivity && shown("ll_none")));
        assertEquals("提交成功", device.lastToast());
        // This reads the server side: the typed express number must be stored as archive.exprNum
        // on the work item record of that application.
        JsonObject rec = Store.find(server.store().table("workItemRecords"), "applyNo", "SQ202406110018");
        assertEquals("SF1234567890", Store.str(rec.getAsJsonObject("archive"), "exprNum"));
    }

    @Test
    public void thePostLoanUploadTaskIsClaimedFilledAndSubmitted() {
        logIn("13800000001", "zs123456");
        start(WorkMyPostLoanActivity.class, null);
        // Swiping forward (false: not back) moves the pager off its first page, the contract list,
        // to the mortgage list.
        device.swipe("vp_work_my_post_loan", false);
        assertTrue(waitUntil(() -> shown("my_post_loan_item")));
        device.tap("my_post_loan_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "待录入".equals(text("tv_backlog_loan_smjxx_info_submitted"))));
        // Just opening the row claims the task. Work item RW300004 is now assigned to the
        // logged-in user before anything is entered.
        assertEquals("13800000001", Store.str(Store.find(server.store().table("workItems"), "taskId", "RW300004"), "assignee"));

        // the scanned documents: a picture for each required kind (the first two), through the upload page
        uploadRequiredDocuments("rl_backlog_loan_smjxx_info");
        // After both required pictures are uploaded, the scanned-documents row switches from 待录入
        // to 已录入 once the page reloads.
        assertTrue(waitUntil(() -> "已录入".equals(text("tv_backlog_loan_smjxx_info_submitted"))));

        device.tap("rl_backlog_loan_clxx_info", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogCarInfoActivity
                && "LGWEF6A53PH000018".equals(text("tv_backlog_car_info_acjh"))));
        assertEquals("哈弗", text("tv_backlog_car_info_azcs"));
        device.type("et_backlog_car_info_acphm", "浙A12345");
        device.tap("ll_backlog_car_info_province", 1);
        // The province and the city each come from a dictionary list. Each wait requires that no
        // dialog is open and that the expected entry is loaded before dictionary_rl is tapped to
        // pick it.
        assertTrue(waitUntil(() -> device.dialog() == null && "浙江省".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        assertTrue(waitUntil(() -> device.dialog() == null && "杭州市".equals(text("dictionary_tv_con"))));
        device.tap("dictionary_rl", 1);
        device.tap("backlog_car_info_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("tv_backlog_loan_clxx_info_submitted"))));

        // a mortgage (rentType 2) needs the mortgage date
        device.tap("rl_backlog_loan_cldjxx_info", 1);
        assertTrue(waitUntil(() -> "WDF0000240518018".equals(text("tv_backlog_car_reg_adabh"))));
        device.type("et_backlog_car_reg_jdcdjzsbh", "330100123456");
        device.type("et_backlog_car_reg_dycs", "杭州");
        device.tap("backlog_car_reg_tv_next", 1);
        assertEquals("抵押日期不能为空", device.lastToast());
        device.tap("ll_backlog_car_reg_ddyrq", 1);
        device.tap("tv_confirm", 1);
        device.tap("backlog_car_reg_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("tv_backlog_loan_cldjxx_info_submitted"))));
        // With three sections saved but no express data, the task submit is refused locally, so no
        // wait is needed.
        device.tap("backlog_loan_tv_next", 1);
        assertEquals("请录入快递信息！", device.lastToast());

        device.tap("rl_backlog_loan_kdxx_info", 1);
        assertTrue(waitUntil(() -> device.dialog() == null));
        device.type("backlog_express_kddh_et", "YT9876543210");
        device.tap("backlog_express_jcrq_ll", 1);
        device.tap("tv_confirm", 1);
        device.type("backlog_express_kdgsmc_et", "圆通速递");
        device.tap("backlog_express_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof BacklogInfoTwoTabActivity
                && "已录入".equals(text("tv_backlog_loan_kdxx_info_submitted"))));

        // The final submit closes task RW300004 on the server (state done) and returns to the
        // list.
        device.tap("backlog_loan_tv_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof WorkMyPostLoanActivity));
        assertEquals("done", Store.str(Store.find(server.store().table("workItems"), "taskId", "RW300004"), "state"));
        // nothing left to upload
        assertTrue(waitUntil(() -> shown("ll_none") && !shown("my_post_loan_item")));
    }
}
