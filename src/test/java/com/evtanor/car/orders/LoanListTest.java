/*
 * Checks the Loan tab's list fragments against the stub server's contracts for channel CH10001.
 * Each of the five status tabs must hold exactly the matching count and only matching statuses,
 * and a search key narrows the list to one contract. A contract whose application has a pending
 * asset change must refuse to open.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.fragment.loan.LoanManagerListFragment;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The Loan tab's status tabs list just their contracts, the key narrows them, a pending asset change blocks. */
public class LoanListTest extends TabsHarness {

    /** The statuses each tab (待提交, 已退回, 已提交, 审核通过, 合同取消) asks for. */
    private static final List<List<String>> TABS = Arrays.asList(Arrays.asList("01"), Arrays.asList("05"),
            Arrays.asList("02", "03"), Arrays.asList("04"), Arrays.asList("06"));

    @Test
    public void eachStatusTabListsJustItsContracts() {
        openLoans("13800000002", "ls123456");
        // Page 0 is the fragment openLoans returns, and each swipe moves one page on, so
        // loanFragments[tab] pairs with TABS.get(tab - 1).
        for (int tab = 1; tab <= 5; tab++) {
            device.swipe("vp_loan_manager_con", false);
            LoanManagerListFragment list = loan().loanFragments[tab];
            List<String> statuses = TABS.get(tab - 1);
            // The expected count comes from the store itself, so it follows the seed data. The 已提交
            // tab, for example, counts both 02 and 03.
            long expected = server.store().contracts.stream().filter(c -> "CH10001".equals(Store.str(c, "channelId"))
                    && statuses.contains(Store.str(c, "contractApplyStatus"))).count();
            assertTrue("tab " + tab, waitUntil(() -> list.mList.size() == expected));
            for (LoanManagerBean.LoanManager c : list.mList) {
                // Each row must carry one of the tab's statuses; the message names the contract
                // and tab that failed.
                assertTrue(c.getContractNo() + " in tab " + tab, statuses.contains(c.getContractApplyStatus()));
            }
        }
    }

    @Test
    public void theKeyNarrowsTheList() {
        LoanManagerListFragment all = openLoans("13800000002", "ls123456");
        device.type("et_search", "林峰");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        assertEquals("HT202406030014", all.mList.get(0).getContractNo());
    }

    @Test
    public void aPendingAssetChangeBlocksOpeningTheContract() {
        LoanManagerListFragment all = openLoans("13800000002", "ls123456");
        JsonObject change = Store.find(server.store().table("assetChanges"), "applyNo", "SQ202406050015");
        // Precondition: this application's seeded asset change is pending (00), which is what
        // blocks the row.
        assertEquals("00", Store.str(change, "applyStatusForAssertChange"));
        device.type("et_search", "何静");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        device.tap("load_manager_item_tv_name", 1);
        assertTrue(waitUntil(() -> "该订单正在申请资产变更,不可操作！".equals(device.lastToast())));
        // The tap only shows the toast, and the screen stays on the main activity.
        assertTrue(device.current() instanceof MainActivity);
    }
}
