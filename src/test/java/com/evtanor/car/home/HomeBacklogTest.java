/*
 * Checks the home screen's to-do tiles against counts taken straight from the stub server's store,
 * for two users. Each test reads the expected number for a tile from the store, polls the tile
 * until it matches, then taps it. It then waits for the main activity's list fragment to switch
 * its pager to the matching tab.
 */
package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.fragment.FeedFragment;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The to-do tiles count what the store holds for the channel, and each opens its list tab. */
public class HomeBacklogTest extends Harness {

    /**
     * Counts rows of channel CH10001 whose delFlag is not "1" and whose given field holds any of
     * the statuses. A row without delFlag is still counted.
     */
    private long count(List<JsonObject> rows, String field, String... statuses) {
        return rows.stream().filter(r -> "CH10001".equals(Store.str(r, "channelId"))
                && !"1".equals(Store.str(r, "delFlag"))
                && Arrays.asList(statuses).contains(Store.str(r, field))).count();
    }

    /** The count on the nth tile, or null while it isn't shown. */
    private String tile(int n) {
        try {
            return ((TextView) device.find("adapter_home_backlog_item_num_tv", n)).getText().toString();
        } catch (IllegalArgumentException notYet) {
            return null;
        }
    }

    @Test
    public void draftAndReturnedApplicationsAreCountedAndOpenTheOrdersTab() {
        MainActivity main = (MainActivity) logIn("13800000001", "zs123456");
        // Tile 1 must match the drafts (status "00") and tile 2 the returned statuses listed below
        // it.
        String drafts = String.valueOf(count(server.store().applications, "applyStatus", "00"));
        String returned = String.valueOf(count(server.store().applications, "applyStatus", "05", "09", "12", "13", "14"));
        assertTrue(waitUntil(() -> drafts.equals(tile(1)) && returned.equals(tile(2))));
        // Tapping the second tile opens the orders tab at the returned page.
        device.tap("adapter_home_backlog_item_ll", 2);
        FeedFragment feed = (FeedFragment) main.feedFragment;
        // 已退回
        assertTrue(waitUntil(() -> feed.vpCon != null && feed.vpCon.getAdapter() != null && feed.vpCon.getCurrentItem() == 2));
    }

    @Test
    public void loansWaitingToBeSubmittedOpenTheLoanTab() {
        // A second user whose first tile counts loans waiting to be submitted (contract status
        // "01").
        MainActivity main = (MainActivity) logIn("13800000002", "ls123456");
        String waiting = String.valueOf(count(server.store().contracts, "contractApplyStatus", "01"));
        assertTrue(waitUntil(() -> waiting.equals(tile(1))));
        assertEquals("放款待提交", ((TextView) device.find("adapter_home_backlog_item_tv", 1)).getText().toString());
        device.tap("adapter_home_backlog_item_ll", 1);
        LoanFragment loan = (LoanFragment) main.loanFragment;
        // 待提交
        assertTrue(waitUntil(() -> loan.vpCon != null && loan.vpCon.getAdapter() != null && loan.vpCon.getCurrentItem() == 1));
    }
}
