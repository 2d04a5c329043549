/*
 * Exercises the Loan tab's more-actions menu as a second user. find searches the contract list for
 * one customer, waits for a single match and opens that row's menu, and each test takes the first
 * entry. The checks run against the stub server's contract and the application's approvalRecords,
 * and against the open list row, which must show the change without a new search.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.fragment.loan.LoanManagerListFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.TransferUserDialog;
import com.google.gson.JsonArray;

import org.junit.Test;

/** A loan contract's more-actions (transfer, withdraw, cancel) each do what they say. */
public class LoanActionsTest extends TabsHarness {

    /**
     * Returns the all-contracts fragment so tests can watch its row update after an action.
     */
    private LoanManagerListFragment find(String customer) {
        LoanManagerListFragment all = openLoans("13800000002", "ls123456");
        device.type("et_search", customer);
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        device.tap("tv_more", 1);
        return all;
    }

    private String entry(int n) {
        return ((TextView) device.find("tv_feed_manager_more_actions_item", n)).getText().toString();
    }

    /**
     * The newest record is the last element of the application's approvalRecords array.
     */
    private String lastRecord(String applyNo) {
        JsonArray r = application(applyNo).getAsJsonArray("approvalRecords");
        return Store.str(r.get(r.size() - 1).getAsJsonObject(), "approveNode");
    }

    @Test
    public void transferHandsTheContractToTheChosenUser() {
        LoanManagerListFragment all = find("林峰");
        assertEquals("转单", entry(1));
        device.tap("tv_feed_manager_more_actions_item", 1);
        // Waits until the transfer dialog has loaded its user list with exactly one candidate.
        assertTrue(waitUntil(() -> device.dialog() instanceof TransferUserDialog && ((TransferUserDialog) device.dialog()).list.size() == 1));
        assertEquals("王五", ((TextView) device.find("transfer_user_item_tv_username", 1)).getText().toString());
        device.tap("transfer_user_item_tv_username", 1);
        device.tap("tv_transfer_order", 1);
        assertTrue(waitUntil(() -> "转单成功".equals(device.lastToast())));
        // The contract's createBy moves to the chosen user's account.
        assertEquals("13800000003", Store.str(contract("HT202406030014"), "createBy"));
        // The open list's row picks up the new owner too, without a new search.
        assertTrue(waitUntil(() -> "13800000003".equals(all.mList.get(0).getCreateBy())));
        assertEquals("放款转单给王五（李四）", lastRecord("SQ202406030014"));
    }

    /** Under 已提交 the first entry is 撤回 (code 4), and it withdraws. */
    @Test
    public void withdrawReturnsTheContractToPending() {
        LoanManagerListFragment all = find("高远");
        assertEquals("撤回", entry(1));
        device.tap("tv_feed_manager_more_actions_item", 1);
        assertTrue(waitUntil(() -> device.dialog() instanceof CommonSimpleDialog && "确认撤回？".equals(
                ((TextView) device.find("common_content_center_tv", 1)).getText().toString())));
        device.tap("common_dialog_right_tv", 1);
        assertTrue(waitUntil(() -> "合同撤回成功".equals(device.lastToast())));
        // Withdrawal sets the contract back to 01, the status the pending tab lists.
        assertEquals("01", Store.str(contract("HT202406070016"), "contractApplyStatus"));
        assertTrue(waitUntil(() -> "01".equals(all.mList.get(0).getContractApplyStatus())));
    }

    @Test
    public void cancelEndsTheContract() {
        find("唐宁");
        assertEquals("取消放款", entry(1));
        device.tap("tv_feed_manager_more_actions_item", 1);
        assertTrue(waitUntil(() -> device.dialog() instanceof CommonSimpleDialog && "确认取消？".equals(
                ((TextView) device.find("common_content_center_tv", 1)).getText().toString())));
        device.tap("common_dialog_right_tv", 1);
        assertTrue(waitUntil(() -> "合同取消成功".equals(device.lastToast())));
        // Cancelling sets status 06 and appends a cancellation record to the application.
        assertEquals("06", Store.str(contract("HT202406170021"), "contractApplyStatus"));
        assertEquals("合同取消（李四）", lastRecord("SQ202406170021"));
    }
}
