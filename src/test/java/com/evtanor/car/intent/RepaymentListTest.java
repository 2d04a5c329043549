/*
 * Opens the editable repayment schedule with a three-month plan built from JSON, for an
 * arbitraryloan of 30000 at rate 6. It lowers the first month's rent and recomputes the plan. It
 * then checks each month's payment in the fragment's list and the formatted rent shown in each
 * row.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.reportorder.ReportFinanceRepaymentListActivity;
import com.evtanor.car.entity.FinanceCalculationResultBean;
import com.evtanor.car.fragment.reportorder.RepaymentListFragment;
import com.google.gson.Gson;

import org.junit.Test;

/** A month's rent lowered on the editable schedule, the plan is computed again and the last month settles the rest. */
public class RepaymentListTest extends IntentHarness {

    @Test
    public void aLoweredRentIsRecomputedIntoTheLastMonth() {
        logIn("13800000001", "zs123456");
        // The three rents sum to 30300.50, which is 30000 principal plus interest.
        FinanceCalculationResultBean result = new Gson().fromJson("{maxRent:12000,"
                + "rentList:[{period:1,rent:10100.17},{period:2,rent:10100.17},{period:3,rent:10100.16}],"
                + "repaymentList:[{no:1,yueGong:10100.17},{no:2,yueGong:10100.17},{no:3,yueGong:10100.16}]}", FinanceCalculationResultBean.class);
        // The extras give the algorithm, amount, term and rates that the recalculation uses; the
        // ready condition only waits for the screen class.
        ReportFinanceRepaymentListActivity screen = open(ReportFinanceRepaymentListActivity.class, new Intent()
                .putExtra("resultBean", result).putExtra("algorithmType", "arbitraryloan").putExtra("loanAmt", "30000")
                .putExtra("loanTerm", "3").putExtra("custRate", "6").putExtra("settleRate", "6"), a -> true);
        // The first pager page holds the editable plan.
        RepaymentListFragment plan = (RepaymentListFragment) screen.pagerAdapter.getItem(0);
        // Subtract lowers month 1 by 100, from 10100.17 to 10000.17.
        tap("iv_repayment_plan_item_subtract");
        tap("tv_report_repayment_list_calculate");
        // month 1 pays 10000.17 (interest 150.00), month 2 10100.17 (interest 100.75), month 3 the rest with its interest
        assertTrue(waitUntil(() -> plan.repaymentList.get(0).getYueGong() == 10000.17));
        // Traced at 0.5% a month: 30000 minus principal 9850.17 leaves 20149.83. Month 2 repays
        // 9999.42 after interest of 100.75, leaving 10150.41. Month 3 then adds 50.75 interest,
        // giving 10201.16.
        assertEquals(10201.16, plan.repaymentList.get(2).getYueGong(), 0);
        assertEquals(10100.17, plan.repaymentList.get(1).getYueGong(), 0);
        // each row shows the plan's amount, cents and all
        assertEquals("10,000.17", rent(1));
        assertEquals("10,100.17", rent(2));
        assertEquals("10,201.16", rent(3));
    }

    /**
     * Reads the shown rent of the given 1-based row.
     */
    private String rent(int row) {
        return ((TextView) device.find("tv_repayment_plan_item_rent", row)).getText().toString();
    }
}
