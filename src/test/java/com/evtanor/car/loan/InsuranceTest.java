package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtanor.car.activity.apply.loan.ApplyInsuranceInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.activity.apply.loan.FinancingItemsActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The insurance policy saves and goes on to the add-on items; without an add-on loan it is only saved. */
public class InsuranceTest extends LoanHarness {

    /** The customer's insurance screen with a paper policy starting today (picked in the date dialog). */
    private ApplyInsuranceInfoActivity paperPolicyFor(String custName) {
        openHub(custName);
        tapLater("sl_info_entry_bxxx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyInsuranceInfoActivity
                && ((ApplyInsuranceInfoActivity) device.current()).bean != null));
        ApplyInsuranceInfoActivity insurance = (ApplyInsuranceInfoActivity) device.current();
        tapLater("ll_apply_insurance_syxkssj");
        device.tap("tv_confirm", 1);
        return insurance;
    }

    @Test
    public void withAnAddOnLoanTheSavedPolicyGoesOnToTheAddOnItems() {
        paperPolicyFor("林峰");
        tapLater("tv_apply_insurance_next");
        assertTrue(waitUntil(() -> device.current() instanceof FinancingItemsActivity));
        JsonObject policy = entry("HT202406030014").getAsJsonArray("insuranceInfos").get(0).getAsJsonObject();
        assertEquals("paper", Store.str(policy, "insuranceMode"));
        assertEquals(Store.now().substring(0, 10), Store.str(policy, "insuranceStartTime"));
    }

    @Test
    public void withoutAnAddOnLoanThePolicyIsOnlySavedAndTheHubShowsIt() {
        ApplyInsuranceInfoActivity insurance = paperPolicyFor("周敏");
        // no add-on loan: the screen offers only 保存, which saves and goes back to the hub
        assertEquals(View.GONE, insurance.findViewById(com.evtanor.car.R.id.tv_apply_insurance_next).getVisibility());
        tapLater("tv_apply_insurance_save");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyLoanMainActivity));
        ApplyLoanMainActivity hub = (ApplyLoanMainActivity) device.current();
        assertTrue(waitUntil(() -> "已录入".equals(hub.loadInfoEntryFragment.tvInputStateBxxx.getText().toString())));
        assertEquals(1, entry("HT202406290029").getAsJsonArray("insuranceInfos").size());
    }
}
