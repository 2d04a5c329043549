/*
 * Opens the GPS distribution list for the second user and taps the first of its two contracts. On
 * the detail screen it checks the prefilled area, views the car info and comes back. It checks
 * that a save with no install time is refused, then sets a time and address and saves. It expects
 * the contract's gpsStatus to become sendTask and its second GPS order history entry to keep the
 * earlier site contact.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.apply.loan.ApplyGpsCarInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyGpsDistributionInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyGpsDistributionListActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A contract whose GPS failed the audit is dispatched again, with the last order's details and a new time and address. */
public class GpsDispatchTest extends IntentHarness {

    @Test
    public void theSecondDispatchIsSent() {
        logIn("13800000002", "ls123456");
        // The list has to hold exactly two rows before the first row is tapped.
        ApplyGpsDistributionListActivity list = open(ApplyGpsDistributionListActivity.class, null, a -> a.mList.size() == 2);
        device.tap("sl_load_manager_item", 1);
        assertEquals("SQ202406270028", list.mList.get(0).getApplyNo());
        // The detail screen is ready once the install area shows the province/city pair from the
        // earlier order.
        ApplyGpsDistributionInfoActivity info = shows(ApplyGpsDistributionInfoActivity.class,
                a -> "浙江省/杭州市".equals(text("tv_apply_gps_azss")));
        tap("ll_apply_gps_clxx");
        // The car-info screen has to show the contract's VIN; back then returns to the dispatch
        // form.
        assertTrue(waitUntil(() -> device.current() instanceof ApplyGpsCarInfoActivity && "LFV3A23C3N3000028".equals(text("tv_apply_gps_vin"))));
        device.back();
        tap("tv_apply_gps_save");
        assertTrue(toasted("安装时间不能为空！"));
        tap("ll_apply_gps_azsj");
        // Confirming the time picker as it opens fills the install time.
        device.tap("tv_confirm", 1);
        device.type("et_apply_gps_azdz", "西湖区文三路100号");
        tap("tv_apply_gps_save");
        // The detail screen finishing is the sign that the dispatch was accepted.
        assertTrue(waitUntil(() -> info.isFinishing()));
        JsonObject contract = Store.find(server.store().contracts, "contractNo", "HT202406270028");
        assertEquals("sendTask", Store.str(contract, "gpsStatus"));
        // Index 1 of gpsOrderHistorys is the resent order; no contact was typed, so its site
        // contact comes from the prefilled form.
        JsonObject last = contract.getAsJsonArray("gpsOrderHistorys").get(1).getAsJsonObject();
        assertEquals("王工", Store.str(last, "siteContact"));
    }
}
