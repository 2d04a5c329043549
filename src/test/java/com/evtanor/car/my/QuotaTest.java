package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evtanor.car.activity.my.MyQuotaActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/**
 * The channel's quotas. Occupied is the loan amount of its contracts of that business type
 * (lent ones after lending, the others not cancelled before it); surplus is the quota less that.
 */
public class QuotaTest extends Harness {

    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    @Test
    public void theQuotasAreTheChannelsLessWhatItsContractsOccupy() {
        logIn("13800000001", "zs123456");
        start(MyQuotaActivity.class, null);
        // lent: HT202406110018 (newCar 95,800); not lent and not cancelled: newCar 76,800 + 153,800 + 98,000
        assertTrue(waitUntil(() -> "95,800.00".equals(text("tv_sign_quota_new_car_occupy"))));
        assertEquals("4,904,200.00", text("tv_sign_quota_new_car_surplus"));
        assertEquals("0.00", text("tv_sign_quota_used_car_occupy"));
        assertEquals("328,600.00", text("tv_set_off_quota_new_car_occupy"));
        assertEquals("1,171,400.00", text("tv_set_off_quota_new_car_surplus"));
        // 张三 holds both new-car and used-car roles: all four rows show
        assertEquals(View.VISIBLE, device.find("ll_set_off_quota_used_car", 1).getVisibility());
    }
}
