/*
 * Drives two review screens through the shared harness. Each test logs in as the same dealer user
 * and opens an activity with an application number in the intent. It waits on a readiness
 * condition, then acts through taps and typing. Results are checked on screen and in the server's
 * store, where applyStatus and the reconsiderations and attachments tables show what the app sent.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evtanor.car.activity.reportorder.ConditionalApprovalActivity;
import com.evtanor.car.activity.reportorder.ReconsiderCaseActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

/** The dealer accepts a conditional approval; a refused application is sent for reconsideration. */
public class ReviewTest extends IntentHarness {

    @Test
    public void acceptingTheConditionsPassesTheApplication() {
        logIn("13800000001", "zs123456");
        // The predicate waits for the loaded bean's cost details, so the text checks run only
        // after the server's answer is on screen. The remarks reach the screen only through the
        // recordRemarks extra.
        open(ConditionalApprovalActivity.class, new Intent().putExtra("sqbh", "SQ202405130007")
                .putExtra("recordRemarks", "首付比例提高至30%"), a -> a.bean.getCarCostDetails() != null);
        assertEquals("首付比例提高至30%", text("tv_conditional_approval_remarks"));
        tap("tv_agree");
        // Leaving the screen marks the end of the accept call, so the status is read only after
        // that.
        assertTrue(waitUntil(() -> !(device.current() instanceof ConditionalApprovalActivity)));
        assertEquals("08", Store.str(application("SQ202405130007"), "applyStatus"));
    }

    @Test
    public void theScreenShowsTheAppliedPlanAndThePlanUnderTheCondition() {
        logIn("13800000001", "zs123456");
        ConditionalApprovalActivity screen = open(ConditionalApprovalActivity.class, new Intent().putExtra("sqbh", "SQ202405130007"),
                a -> a.bean.getCarCostDetails() != null);
        // In the applied plan, the price 86000 less the loan 60100 leaves 25900 as the down
        // payment.
        assertEquals("86000", text("tv_conditional_approval_cljg"));
        assertEquals("60100", text("tv_conditional_approval_dkje1"));
        assertEquals("2725.84", text("tv_conditional_approval_ckyg1"));
        // 首付比例不低于40%: the down payment rises to 34400, the loan falls by as much, its instalment is computed again
        assertEquals("40%", text("tv_conditional_approval_sfbl2"));
        assertEquals("51600", text("tv_conditional_approval_dkje2"));
        assertEquals("2340.32", text("tv_conditional_approval_ckyg2"));
        assertEquals("34400", text("tv_conditional_approval_sfkze2"));
        assertEquals(View.GONE, screen.llFjjetx.getVisibility()); // the plan has no 附加贷
    }

    @Test
    public void aReconsiderationWithAReasonAndAPictureIsFiled() {
        logIn("13800000001", "zs123456");
        open(ReconsiderCaseActivity.class, new Intent().putExtra("sqbh", "SQ202405150008"), a -> true);
        // Tapping next with no reason typed must stop at the reason toast before any picture or
        // text is given.
        tap("tv_report_next");
        assertTrue(toasted("请输入复议理由"));
        device.tap("iv_evaluation_choice_add", 1);
        device.pick(new File("stubs/server/data/files/banner1.png").getAbsolutePath());
        // The picked file is added asynchronously. Waiting until mListFile holds exactly one keeps
        // the submit from going out without it.
        assertTrue(waitUntil(() -> ((ReconsiderCaseActivity) device.current()).mListFile.size() == 1));
        device.type("et_reconsider_case", "客户补充了收入证明");
        tap("tv_report_next");
        assertTrue(waitUntil(() -> !(device.current() instanceof ReconsiderCaseActivity)));
        assertEquals("06", Store.str(application("SQ202405150008"), "applyStatus"));
        // The attachment is linked through the reconsideration's reconsiderId stored as busiNo.
        // Finding the row by its reason and then its attachment shows both were filed together.
        JsonObject r = Store.find(server.store().table("reconsiderations"), "reconsiderReason", "客户补充了收入证明");
        assertNotNull(Store.find(server.store().table("attachments"), "busiNo", Store.str(r, "reconsiderId")));
    }
}
