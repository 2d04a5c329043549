/*
 * Exercises two query screens and the pages reached from them. It asserts against the server's
 * applications table and against the Activity fields that hold loaded rows: infoList, mHistoryList
 * and mList. The first test opens WorkbenchQueryActivity with the title and viewFlag extras to
 * list drafts, then searches, opens one and deletes it. The second test searches in
 * ApplyQueryActivity and fetches an application back with a reason. It then opens a detail page by
 * its sqbh extra and follows the history tab and the dealer reminders. Reads of loaded data wait,
 * since lists fill only after replies.
 */
package com.evtanor.car.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.ApplyDetailSmartTabActivity;
import com.evtanor.car.activity.ApplyQueryActivity;
import com.evtanor.car.activity.apply.ApplyMainActivity;
import com.evtanor.car.activity.my.ApplyDealerRemindActivity;
import com.evtanor.car.activity.my.MessageDetailActivity;
import com.evtanor.car.activity.workbench.WorkbenchQueryActivity;
import com.evtanor.car.fragment.home.BacklogInfoHistoryFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The workbench query and the application query, the detail tabs, the dealer's reminders. */
public class WorkbenchQueryTest extends Harness {

    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    /**
     * Looks up the stored record behind a listed row by its application number, so rows are
     * checked against the server rather than against their own display.
     */
    private JsonObject application(String applyNo) {
        return Store.find(server.store().applications, "applyNo", applyNo);
    }

    @Test
    public void draftsListSearchOpenAndDelete() {
        logIn("13800000001", "zs123456");
        WorkbenchQueryActivity query = (WorkbenchQueryActivity) start(WorkbenchQueryActivity.class,
                new Intent().putExtra("title", "待提交").putExtra("viewFlag", "work_dtj"));
        // 张三's drafts (待提交) only, newest first
        assertTrue(waitUntil(() -> query.infoList.size() >= 2));
        // Every row must be a draft (applyStatus 00) created by the logged-in user, and createTime
        // must never rise from one row to the next. Times are compared as strings, which orders
        // them by time only while all share one fixed-width format.
        for (int i = 0; i < query.infoList.size(); i++) {
            JsonObject a = application(query.infoList.get(i).getApplyNo());
            assertEquals("00", Store.str(a, "applyStatus"));
            assertEquals("13800000001", Store.str(a, "createBy"));
            assertTrue(i == 0 || Store.str(a, "createTime").compareTo(Store.str(application(query.infoList.get(i - 1).getApplyNo()), "createTime")) <= 0);
        }
        device.type("et_search", "陈明");
        device.tap("tv_search", 1);
        // The keyword search must narrow the list to exactly the matching draft.
        assertTrue(waitUntil(() -> query.infoList.size() == 1 && "SQ202405010001".equals(query.infoList.get(0).getApplyNo())));

        device.tap("sl_work_bench_info_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ApplyMainActivity));
        device.back();
        // Back must return to the same query instance, so infoList is still the one the later
        // steps read.
        assertTrue(waitUntil(() -> device.current() == query));

        device.tap("work_bench_info_item_delete_tv", 1);
        device.tap("common_dialog_right_tv", 1);
        // Deletion keeps the record and sets its delFlag to 1. The wait is needed because the flag
        // changes only after the dialog's confirm reaches the server.
        assertTrue(waitUntil(() -> "1".equals(Store.str(application("SQ202405010001"), "delFlag"))));
        assertEquals("删除成功", device.lastToast());
    }

    @Test
    public void queryFetchesBackThenDetailHistoryAndReminders() {
        logIn("13800000001", "zs123456");
        ApplyQueryActivity query = (ApplyQueryActivity) start(ApplyQueryActivity.class, null);
        device.type("et_search", "董洁");
        device.tap("tv_search", 1);
        // The single match must allow fetching back. The next taps open the confirm dialog and
        // then the reason page.
        assertTrue(waitUntil(() -> query.infoList.size() == 1 && query.infoList.get(0).isAllowBackUp()));
        device.tap("backlog_item_btn_tv", 1);
        device.tap("common_dialog_right_tv", 1);
        device.type("et_thyy", "客户要求修改首付");
        device.tap("tv_submit", 1);
        assertTrue(waitUntil(() -> "00".equals(Store.str(application("SQ202406230024"), "applyStatus"))));
        // After the fetch-back the application is a draft again (00), yet the row stays listed,
        // now without the fetch-back option.
        assertTrue(waitUntil(() -> query.infoList.size() == 1 && !query.infoList.get(0).isAllowBackUp()));

        start(ApplyDetailSmartTabActivity.class, new Intent().putExtra("sqbh", "SQ202405050003"));
        assertTrue(waitUntil(() -> "杨帆".equals(text("tv_apply_details_basic_info_akhxm"))));
        ApplyDetailSmartTabActivity detail = (ApplyDetailSmartTabActivity) device.current();
        // The history fragment is expected at index 1 of backlogFragments; the cast fails if the
        // tab order changes.
        BacklogInfoHistoryFragment history = (BacklogInfoHistoryFragment) detail.backlogFragments[1];
        assertTrue(waitUntil(() -> history.mHistoryList.size() == 2));
        assertEquals("初审：退回补充资料", history.mHistoryList.get(1).getApprovalNode());

        device.tap("iv_action", 1);
        ApplyDealerRemindActivity remind = (ApplyDealerRemindActivity) device.current();
        assertTrue(waitUntil(() -> remind.mList.size() == 2));
        device.tap("sl_message_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof MessageDetailActivity));
        assertEquals("发送人：审批员 周敏", text("tv_fqr"));
        assertEquals("银行流水已收到，请补充驾驶证正反面照片。", text("tv_con"));
        // The detail page of this reminder keeps llSm out of view.
        assertFalse(((MessageDetailActivity) device.current()).llSm.isShown());
    }
}
