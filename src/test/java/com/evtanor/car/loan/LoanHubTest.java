package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.fragment.loan.LoadInfoEntryFragment;

import org.junit.Test;

/** A Loan tab row opens the hub, which shows each form's state as the server computes it. */
public class LoanHubTest extends LoanHarness {

    @Test
    public void aRowOpensTheHubWithEachFormsState() {
        ApplyLoanMainActivity hub = openHub("林峰");
        LoadInfoEntryFragment info = hub.loadInfoEntryFragment;
        assertTrue(waitUntil(() -> "未录入".equals(info.tvInputStateFpxx.getText().toString())));
        assertEquals("未录入", info.tvInputStateBxxx.getText().toString());
        assertEquals("！有证件即将过期", info.tvZjgxts.getText().toString());
        assertEquals("HT202406030014", hub.getLoanStateBean().getContractNo());
        assertEquals("1", hub.getLoanStateBean().getIsAttachedInfoState());
        // 李四 holds ROLE_XCPAYMENT and this is a new car: the hub offers direct submission
        assertEquals("提交", hub.tvRight.getText().toString());
    }
}
