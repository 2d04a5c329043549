/*
 * Submits loan applications from the hub as 李四 and checks contractApplyStatus in the store. 孙悦's
 * complete application closes the hub and is stored with status 02. 周敏's lacks an invoice, so the
 * hub stays open and the status remains 01.
 */
package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.server.Store;

import org.junit.Test;

/** A direct-submit role submits the loan application; a missing invoice blocks it. */
public class SubmitTest extends LoanHarness {

    @Test
    public void aCompleteApplicationIsSubmittedAndTheLoanTabShowsIt() {
        ApplyLoanMainActivity hub = openHub("孙悦");
        assertEquals("提交", hub.tvRight.getText().toString());
        // Tapped without the click-guard pause that tapLater adds.
        device.tap("tv_action", 1);
        assertTrue(waitUntil(hub::isFinishing));
        assertEquals("提交成功", device.lastToast());
        // The stored status is read only after the hub finished, so the submit call has returned.
        assertEquals("02", Store.str(contract("HT202406300030"), "contractApplyStatus"));
        LoanFragment loan = (LoanFragment) ((MainActivity) device.current()).loanFragment;
        // The Loan tab's list reloads on return, and its first row is taken to be the submitted
        // contract.
        assertTrue(waitUntil(() -> "02".equals(loan.loanFragments[0].mList.get(0).getContractApplyStatus())));
    }

    @Test
    public void aMissingInvoiceBlocksSubmission() {
        ApplyLoanMainActivity hub = openHub("周敏");
        device.tap("tv_action", 1);
        assertEquals("请先录入发票信息", device.lastToast());
        // Half a second lets any submission that was started close the hub before the check.
        device.waitFor(500);
        assertFalse(hub.isFinishing());
        assertEquals("01", Store.str(contract("HT202406290029"), "contractApplyStatus"));
    }
}
