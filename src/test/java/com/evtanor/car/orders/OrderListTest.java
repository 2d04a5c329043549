package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.fragment.feedmanager.FeedManagerListFragment;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The Orders tab's status tabs list just their applications, the key narrows them, scrolling pages. */
public class OrderListTest extends TabsHarness {

    /** The statuses each tab (待提交, 已退回, 已提交, 审核通过, 审核拒绝) asks for. */
    private static final List<List<String>> TABS = Arrays.asList(
            Arrays.asList("00"), Arrays.asList("05", "09", "12", "13", "14"), Arrays.asList("01", "02", "03", "06"),
            Arrays.asList("08"), Arrays.asList("10", "16"));

    @Test
    public void eachStatusTabListsJustItsApplications() {
        openOrders("13800000001", "zs123456");
        for (int tab = 1; tab <= 5; tab++) {
            device.swipe("vp_feed_manager_con", false);
            FeedManagerListFragment list = feed().feedFragments[tab];
            List<String> statuses = TABS.get(tab - 1);
            int expected = 0;
            for (JsonObject a : server.store().applications) {
                if ("CH10001".equals(Store.str(a, "channelId")) && statuses.contains(Store.str(a, "applyStatus"))) {
                    expected++;
                }
            }
            int want = Math.min(expected, 20);
            assertTrue("tab " + tab, waitUntil(() -> list.mList.size() == want));
            for (FeedManager f : list.mList) {
                assertTrue(f.getApplyNo() + " in tab " + tab, statuses.contains(f.getApplyStatus()));
            }
        }
    }

    @Test
    public void theKeyNarrowsTheListToCustomerOrOperator() {
        FeedManagerListFragment all = openOrders("13800000001", "zs123456");
        device.type("et_search", "黄磊");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        assertEquals("SQ202405070004", all.mList.get(0).getApplyNo());
        // the operator's real name finds the applications he reports
        device.type("et_search", "王五");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> !all.mList.isEmpty() && all.mList.stream().allMatch(f -> "13800000003".equals(f.getCreateBy()))));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        FeedManagerListFragment all = openOrders("13800000001", "zs123456");
        long total = server.store().applications.stream().filter(a -> "CH10001".equals(Store.str(a, "channelId"))).count();
        assertTrue(total > 20);
        assertEquals(20, all.mList.size());
        // a finger drags the list up until the last row shows: the next page is asked for; between drags the
        // user looks at the list a moment, so the header's 刷新完成 closes (load more waits for that)
        for (int i = 0; i < 80 && all.mPageNo == 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            device.swipe("fragment_xrv", false);
        }
        assertEquals(2, all.mPageNo);
        assertTrue(waitUntil(() -> all.mList.size() == total));
    }
}
