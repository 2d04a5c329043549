/*
 * Checks the supplement button on a row whose application is with a partner app. Tapping it shows
 * a prompt, and confirming it hands an explicit intent to the system. The intent names the partner
 * app's activity and carries the application number and the logged-in username. The test waits
 * until device.sentToSystem() is non-null before reading the intent.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

/** 去补录 hands the application over to the partner app with the intent GwmfcUtil builds. */
public class PartnerHandOffTest extends TabsHarness {

    @Test
    public void supplementStartsThePartnerApp() {
        openOrders("13800000001", "zs123456");
        device.type("et_search", "韩梅");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> feed().feedFragments[0].mList.size() == 1));
        // The button sits on the row itself, not in the more menu.
        device.tap("feed_manager_item_tv_supplement", 1);
        assertEquals("当前申请已经提交到合作方进件App，是否立即去补录信息？",
                ((TextView) device.find("txt_content", 1)).getText().toString());
        device.tap("btn_ok", 1);
        assertTrue(waitUntil(() -> device.sentToSystem() != null));
        Intent started = device.sentToSystem();
        // The component is checked by package and class, then the two extras are read by name.
        assertEquals("com.partner.loanentry", started.getComponent().getPackageName());
        assertEquals("com.partner.loanentry.SupplementActivity", started.getComponent().getClassName());
        assertEquals("SQ202406190022", started.getStringExtra("applyNo"));
        assertEquals("13800000001", started.getStringExtra("username"));
    }
}
