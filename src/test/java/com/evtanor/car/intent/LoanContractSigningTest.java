package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.activity.apply.loan.LoanContractSigningActivity;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.fragment.loan.LoanContractSigningFragment;
import com.evtanor.car.fragment.loan.LoanManagerListFragment;

import org.junit.Test;

/**
 * Job 55: the loan contract's signers are listed; a signer's contract files open, and signing asks for consent first.
 * Nothing in the app adds the fragment: it is put into the loan hub it belongs to (whose Activity it casts to).
 */
public class LoanContractSigningTest extends IntentHarness {

    @Test
    public void theSignersFilesOpenAndSigningNeedsConsent() {
        logIn("13800000002", "ls123456");
        device.tap("rb_loan", 1);
        LoanFragment loan = (LoanFragment) ((MainActivity) device.current()).loanFragment;
        assertTrue(waitUntil(() -> loan.loanFragments[0] != null && loan.loanFragments[0].mList != null && !loan.loanFragments[0].mList.isEmpty()));
        LoanManagerListFragment list = loan.loanFragments[0];
        device.type("et_search", "周敏");
        tap("tv_search");
        assertTrue(waitUntil(() -> list.mList.size() == 1));
        tap("sl_load_manager_item");
        ApplyLoanMainActivity hub = shows(ApplyLoanMainActivity.class, a -> a.loadInfoEntryFragment.bean != null);
        LoanContractSigningFragment signing = new LoanContractSigningFragment();
        Bundle args = new Bundle();
        args.putString("BusinessTypeStatus", "");
        signing.setArguments(args);
        // the hub redraws its current tab when the state arrives: the signing step is a tab past the two it swaps in
        hub.mIndex = 2;
        hub.setFragment(signing);
        assertTrue(waitUntil(() -> signing.mList.size() > 0));
        assertEquals("周敏", signing.mList.get(0).getCustName());
        tap("sl_contract_signing_item");
        LoanContractSigningActivity files = shows(LoanContractSigningActivity.class, a -> a.list.size() > 0);
        tap("tv_report_contract_signing_sign");
        assertTrue(toasted("请先同意协议"));
        assertEquals(files.list.size(), files.fileId.size());
    }
}
