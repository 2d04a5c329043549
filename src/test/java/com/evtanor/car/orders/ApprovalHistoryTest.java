/*
 * Searches the order feed for one customer, opens the approval-history pop-up of the single match,
 * checks its header fields, the first record's title and the record count, then closes the pop-up.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;

/** The history pop-up lists an application's approval records, newest first. */
public class ApprovalHistoryTest extends TabsHarness {

    @Test
    public void thePopUpListsTheRecordsNewestFirst() {
        openOrders("13800000001", "zs123456");
        device.type("et_search", "胡军");
        device.tap("tv_search", 1);
        // The search must leave exactly one order, so the history icon tapped next belongs to it.
        assertTrue(waitUntil(() -> feed().feedFragments[0].mList.size() == 1));
        device.tap("iv_history", 1);
        assertTrue(waitUntil(() -> device.popup() != null));
        assertEquals("SQ202406010013", ((TextView) device.find("approve_history_top_item_sqbh", 1)).getText().toString());
        assertEquals("坦克300", ((TextView) device.find("approve_history_top_item_cx", 1)).getText().toString());
        // The first row is the newest record, so its title checks the ordering.
        assertEquals("申请复议（张三）", ((TextView) device.find("tv_approve_history_item_title", 1)).getText().toString());
        assertEquals(4, ((RecyclerView) device.find("rv_approve_history", 1)).getAdapter().getItemCount());
        device.tap("iv_approve_history_close", 1);
        assertTrue(device.popup() == null);
    }
}
