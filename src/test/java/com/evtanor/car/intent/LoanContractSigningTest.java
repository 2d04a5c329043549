/*
 * Signs in, opens the loan tab's first list, searches it down to one contract and opens its hub.
 * In the hub's signing tab the first signer is listed; tapping that signer opens the contract
 * files. Signing is refused until the consent box is ticked. After a picked face picture and the
 * newest SMS code from the stub server's outbox, control returns to the hub with the signer's
 * state set to 1, and next moves the hub on to index 2.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.activity.apply.loan.LoanContractSigningActivity;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.fragment.loan.LoanContractSigningFragment;
import com.evtanor.car.fragment.loan.LoanManagerListFragment;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The hub's 签约 tab lists the loan contract's signers; a signer's contract files open, and signing asks for consent first. */
public class LoanContractSigningTest extends IntentHarness {

    @Test
    public void theSignersFilesOpenAndSigningNeedsConsent() {
        logIn("13800000002", "ls123456");
        device.tap("rb_loan", 1);
        // The loan tab's fragment is reached through the main screen; its first list fragment is
        // awaited until it has rows.
        LoanFragment loan = (LoanFragment) ((MainActivity) device.current()).loanFragment;
        assertTrue(waitUntil(() -> loan.loanFragments[0] != null && loan.loanFragments[0].mList != null && !loan.loanFragments[0].mList.isEmpty()));
        LoanManagerListFragment list = loan.loanFragments[0];
        device.type("et_search", "周敏");
        tap("tv_search");
        // The search has to narrow the list to a single row, so the tapped item is the searched
        // customer's.
        assertTrue(waitUntil(() -> list.mList.size() == 1));
        tap("sl_load_manager_item");
        // The hub is ready once its loan-info fragment has loaded its bean.
        ApplyLoanMainActivity hub = shows(ApplyLoanMainActivity.class, a -> a.loadInfoEntryFragment.bean != null);
        tap("ll_apply_sign_contract");
        LoanContractSigningFragment signing = hub.loanContractSigningFragment;
        assertTrue(waitUntil(() -> signing.mList.size() > 0));
        assertEquals("周敏", signing.mList.get(0).getCustName());
        tap("sl_contract_signing_item");
        LoanContractSigningActivity files = shows(LoanContractSigningActivity.class, a -> a.list.size() > 0);
        tap("tv_report_contract_signing_sign");
        assertTrue(toasted("请先同意协议"));
        // Every listed file carries a fileId, so the two lists are the same size.
        assertEquals(files.list.size(), files.fileId.size());

        tap("cb_report_contract_signing");
        tap("tv_report_contract_signing_sign"); // no failed face check yet: straight to the face capture
        // The picked picture stands as the face capture the signing asks for.
        device.pick("stubs/server/data/files/idcard_front_0021.png");
        assertTrue(waitUntil(() -> shown(() -> device.find("verview_dialog_ver_code", 1) != null)));
        // The verification code is taken from the newest row of the smsOutbox table and typed into
        // the dialog.
        List<JsonObject> sms = server.store().table("smsOutbox");
        device.type("verview_dialog_ver_code", Store.str(sms.get(sms.size() - 1), "code"));
        // Returning to the hub, with the first signer's signState at 1, marks the signing as
        // finished.
        assertTrue(waitUntil(() -> device.current() == hub && signing.mList.size() > 0 && "1".equals(signing.mList.get(0).getSignState())));
        assertEquals("1", hub.getLoanStateBean().getSignContractState()); // main borrower is the only signer
        tap("tv_contract_signing_next");
        // Next moves the hub to index 2, and the test waits until the image-data fragment has
        // resumed.
        assertTrue(waitUntil(() -> hub.mIndex == 2 && hub.loadImageDataFragment.isResumed()));
    }
}
