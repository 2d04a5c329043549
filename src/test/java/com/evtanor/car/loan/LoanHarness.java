package com.evtanor.car.loan;

import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.fragment.loan.LoanManagerListFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

/** The loan application hub, opened as a payment user opens it: from a row of the Loan tab. */
abstract class LoanHarness extends Harness {

    /** Logs in as 李四 (direct-submit roles), finds the customer on the Loan tab and opens the row. */
    ApplyLoanMainActivity openHub(String custName) {
        logIn("13800000002", "ls123456");
        device.tap("rb_loan", 1);
        LoanFragment loan = (LoanFragment) ((MainActivity) device.current()).loanFragment;
        assertTrue(waitUntil(() -> loan.loanFragments[0] != null && loan.loanFragments[0].mList != null
                && !loan.loanFragments[0].mList.isEmpty()));
        LoanManagerListFragment list = loan.loanFragments[0];
        device.type("et_search", custName);
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> list.mList.size() == 1 && custName.equals(list.mList.get(0).getCustName())));
        device.tap("sl_load_manager_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ApplyLoanMainActivity));
        ApplyLoanMainActivity hub = (ApplyLoanMainActivity) device.current();
        assertTrue(waitUntil(() -> hub.loadInfoEntryFragment.bean != null));
        return hub;
    }

    /** Taps a view guarded against fast double clicks (1.5 s), as a user does after a pause. */
    void tapLater(String id) {
        device.waitFor(1600);
        device.tap(id, 1);
    }

    /** The stored loan contract with that number. */
    JsonObject contract(String contractNo) {
        return Store.find(server.store().contracts, "contractNo", contractNo);
    }

    /** The contract's saved loan forms. */
    JsonObject entry(String contractNo) {
        return contract(contractNo).getAsJsonObject("entry");
    }
}
