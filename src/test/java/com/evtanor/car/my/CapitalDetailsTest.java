/*
 * Opens the capital list screen for the logged-in user and reads its rows by position. Rows 1 and
 * 2 must show the channel's two capitals, the first with its validity dates, and a third row must
 * not exist.
 */
package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.activity.my.CapitalDetailsActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** The capitals the user's channel has signed with, with their sign terms. */
public class CapitalDetailsTest extends Harness {

    /**
     * Returns null when the nth view is absent, so a missing row can be asserted instead of
     * throwing.
     */
    private String text(String id, int n) {
        try {
            return ((TextView) device.find(id, n)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    @Test
    public void theChannelsCapitalsAreListed() {
        logIn("13800000001", "zs123456");
        start(CapitalDetailsActivity.class, null);
        // The list loads asynchronously, so wait for the first name before reading the other rows.
        assertTrue(waitUntil(() -> "长城银行".equals(text("tv_capital_name", 1))));
        assertEquals("2024-01-01", text("tv_valid_from", 1));
        assertEquals("2027-12-31", text("tv_valid_to", 1));
        assertEquals("华信消费金融", text("tv_capital_name", 2));
        // ZJ003 is the other channel's
        assertEquals(null, text("tv_capital_name", 3));
    }
}
