/*
 * Opens the reconsideration list screen directly after logging in and swipes through its tabs. The
 * first tab (综合) must hold all three seeded reconsiderations. Each of the next three tabs must
 * hold exactly one, checked by customer name and status.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.home.ReconsiderationManagementListActivity;
import com.evtanor.car.fragment.home.ReconsiderationManagementListFragment;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** Reconsiderations list by status (综合, 审核中 05, 通过 06, 拒绝 07). */
public class ReconsiderationListTest extends Harness {

    @Test
    public void eachTabListsItsReconsiderations() {
        logIn("13800000001", "zs123456");
        // Started directly with no extras rather than reached through the home screen.
        ReconsiderationManagementListActivity screen = (ReconsiderationManagementListActivity) start(ReconsiderationManagementListActivity.class, null);
        // fragments[0] may still be null right after start, so the wait checks for null before
        // reading its list.
        assertTrue(waitUntil(() -> screen.fragments[0] != null && screen.fragments[0].mList.size() == 3));
        String[] customers = {"胡军", "林峰", "郑爽"};
        String[] statuses = {"05", "06", "07"};
        // Tabs 1 to 3 map to array index tab - 1, and each swipe moves one tab on before the list
        // is read.
        for (int tab = 1; tab <= 3; tab++) {
            device.swipe("vp_feed_manager_asset_changes_list_con", false);
            ReconsiderationManagementListFragment list = screen.fragments[tab];
            assertTrue("tab " + tab, waitUntil(() -> list.mList.size() == 1));
            assertEquals(customers[tab - 1], list.mList.get(0).getCustName());
            assertEquals(statuses[tab - 1], list.mList.get(0).getApplyStatusForReconsider());
        }
    }
}
