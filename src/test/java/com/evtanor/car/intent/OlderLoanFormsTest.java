/*
 * Covers three older loan sub-forms opened straight by intent for one application. The
 * individual-business affiliation and the vehicle production date save into the contract's entry
 * object and show again. The GPS form dispatches an install order once and refuses a second save.
 * The return-record screen lists a contract's returns. Each form loads its own bean from the
 * application number, and its ready check waits for that bean.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.activity.apply.loan.ApplyGpsInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyIndividualBusinessAffiliationActivity;
import com.evtanor.car.activity.apply.loan.ApplyOtherInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyReturnRecordActivity;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The older loan sub-forms save into the loan contract and read back; the returns of a contract are listed. */
public class OlderLoanFormsTest extends IntentHarness {

    /**
     * Every older form takes the application number under sqbh and an empty LoanStateBean.
     */
    private Intent extras(String applyNo) {
        return new Intent().putExtra("sqbh", applyNo).putExtra("LoanStateBean", new LoanStateBean());
    }

    /**
     * These forms save into the contract's entry object, not into the application record.
     */
    private JsonObject entry(String contractNo) {
        return Store.find(server.store().contracts, "contractNo", contractNo).getAsJsonObject("entry");
    }

    @Test
    public void theIndividualBusinessAndTheProductionDateSaveAndReadBack() {
        logIn("13800000002", "ls123456");
        open(ApplyIndividualBusinessAffiliationActivity.class, extras("SQ202406290029"), a -> a.bean != null);
        tap("tv_individual_business_affiliation_save");
        // Saving with an empty business name is refused.
        assertTrue(toasted("个体工商户名称不能为空！"));
        device.type("et_individual_business_affiliation_gtgshmc", "周记货运");
        device.type("et_individual_business_affiliation_tyshxydm", "92330106MA2H1234XK");
        tap("tv_individual_business_affiliation_save");
        // Leaving the form signals the save, which stores the name under entry.affiliatedUnit.
        assertTrue(waitUntil(() -> !(device.current() instanceof ApplyIndividualBusinessAffiliationActivity)));
        assertEquals("周记货运", Store.str(entry("HT202406290029").getAsJsonObject("affiliatedUnit"), "affiliatedName"));
        open(ApplyIndividualBusinessAffiliationActivity.class, extras("SQ202406290029"), a -> a.bean != null);
        // Reopening shows the credit code that was saved, not only the name.
        assertEquals("92330106MA2H1234XK", text("et_individual_business_affiliation_tyshxydm"));

        open(ApplyOtherInfoActivity.class, extras("SQ202406290029"), a -> a.bean != null);
        tap("ll_apply_other_clscrq");
        device.tap("tv_confirm", 1);
        // The date is whatever the picker confirms by default, so the test reads the shown text
        // and expects the same string as vehicleMadeDate.
        String date = text("tv_apply_other_clscrq");
        tap("tv_apply_other_save");
        assertTrue(waitUntil(() -> !(device.current() instanceof ApplyOtherInfoActivity)));
        assertEquals(date, Store.str(entry("HT202406290029").getAsJsonObject("carDetails"), "vehicleMadeDate"));
    }

    @Test
    public void theGpsInstallOrderIsDispatchedOnce() {
        logIn("13800000002", "ls123456");
        ApplyGpsInfoActivity gps = open(ApplyGpsInfoActivity.class, extras("SQ202406290029"), a -> a.bean != null);
        tap("ll_apply_gps_gpsgys");
        // Tapping the supplier opens a dictionary list, and the first row is picked.
        device.tap("dictionary_rl", 1);
        device.type("et_apply_gps_xclxr", "周工");
        device.type("et_apply_gps_lxdh", "13700000029");
        tap("ll_apply_gps_azsj");
        device.tap("tv_confirm", 1);
        tap("ll_apply_gps_azss");
        // The area picker first lists provinces, and 浙江省 has to be its first row. shown turns a
        // row that is not yet shown into false instead of an exception.
        assertTrue(waitUntil(() -> device.current() instanceof CityAreaActivity && shown(() -> "浙江省".equals(text("dictionary_tv_con")))));
        device.tap("dictionary_rl", 1);
        assertTrue(waitUntil(() -> shown(() -> "杭州市".equals(text("dictionary_tv_con")))));
        // Picking the first city, 杭州市, closes the picker back to the same GPS screen instance.
        device.tap("dictionary_rl", 1);
        assertTrue(waitUntil(() -> device.current() == gps));
        device.type("et_apply_gps_azdz", "滨江区江南大道1号");
        tap("tv_apply_gps_save");
        // The contract's gpsStatus turning to sendTask marks the dispatch, and the address is
        // stored in entry.gpsInfo.
        assertTrue(waitUntil(() -> "sendTask".equals(Store.str(Store.find(server.store().contracts, "contractNo", "HT202406290029"), "gpsStatus"))));
        assertEquals("滨江区江南大道1号", Store.str(entry("HT202406290029").getAsJsonObject("gpsInfo"), "installAddress"));
        // A second save on the same screen is refused because the contract has already been
        // dispatched.
        tap("tv_apply_gps_save");
        assertTrue(toasted("GPS已派单，不能重复派单"));
    }

    @Test
    public void theReturnsOfAContractAreListed() {
        logIn("13800000002", "ls123456");
        // This application's contract has two returns: the ready check waits for mList to hold
        // both, and the RecyclerView's adapter must show both as well.
        ApplyReturnRecordActivity returns = open(ApplyReturnRecordActivity.class, extras("SQ202406130019"), a -> a.mList.size() == 2);
        assertEquals(2, ((RecyclerView) returns.findViewById(com.evtanor.car.R.id.rv_apply_info)).getAdapter().getItemCount());
    }
}
