package com.evtanor.car.orders;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.fragment.FeedFragment;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.fragment.feedmanager.FeedManagerListFragment;
import com.evtanor.car.fragment.loan.LoanManagerListFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertTrue;

/** The Orders and Loan tabs, opened as a user opens them after logging in. */
abstract class TabsHarness extends Harness {

    /** Logs in and opens the Orders tab; returns its first list (综合) once it has loaded. */
    FeedManagerListFragment openOrders(String user, String password) {
        logIn(user, password);
        device.tap("rb_feed", 1);
        FeedFragment feed = (FeedFragment) ((MainActivity) device.current()).feedFragment;
        assertTrue(waitUntil(() -> feed.feedFragments[0] != null && feed.feedFragments[0].mList != null
                && !feed.feedFragments[0].mList.isEmpty()));
        return feed.feedFragments[0];
    }

    /** Logs in and opens the Loan tab; returns its first list (综合) once it has loaded. */
    LoanManagerListFragment openLoans(String user, String password) {
        logIn(user, password);
        device.tap("rb_loan", 1);
        LoanFragment loan = (LoanFragment) ((MainActivity) device.current()).loanFragment;
        assertTrue(waitUntil(() -> loan.loanFragments[0] != null && loan.loanFragments[0].mList != null
                && !loan.loanFragments[0].mList.isEmpty()));
        return loan.loanFragments[0];
    }

    FeedFragment feed() {
        return (FeedFragment) ((MainActivity) device.current()).feedFragment;
    }

    LoanFragment loan() {
        return (LoanFragment) ((MainActivity) device.current()).loanFragment;
    }

    /** The stored application with that number. */
    JsonObject application(String applyNo) {
        return Store.find(server.store().applications, "applyNo", applyNo);
    }

    /** The stored loan contract with that number. */
    JsonObject contract(String contractNo) {
        return Store.find(server.store().contracts, "contractNo", contractNo);
    }
}
