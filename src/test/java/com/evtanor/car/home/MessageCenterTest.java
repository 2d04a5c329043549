/*
 * Opens the message centre from home and checks that the channel's three messages load, with two
 * shown unread. Tapping the first message's mark-read control must update both the stored message
 * and the list. shown() counts the unread red points by probing the view lookup until it fails.
 */
package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.my.MessageCenterActivity;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The channel's messages list newest first; tapping 标为已读 marks one read and its red point goes. */
public class MessageCenterTest extends Harness {

    /**
     * Counts views with this id by looking up index 1, 2, … until the lookup throws; it returns 0
     * when none is shown.
     */
    private int shown(String id) {
        int n = 0;
        try {
            while (true) {
                device.find(id, n + 1);
                n++;
            }
        } catch (IllegalArgumentException end) {
            return n;
        }
    }

    @Test
    public void tappingAnUnreadMessageMarksItRead() {
        logIn("13800000001", "zs123456");
        device.tap("iv_home_msg", 1);
        MessageCenterActivity center = (MessageCenterActivity) device.current();
        // Three messages are loaded, two of them unread.
        assertTrue(waitUntil(() -> center.mList.size() == 3 && shown("message_item_iv_red_point") == 2));
        // The newest message, M0001, must come first.
        assertEquals("M0001", center.mList.get(0).getId());
        device.tap("ll_msg_remind_check", 1);
        JsonObject stored = Store.find(server.store().table("messages"), "id", "M0001");
        // The stored row and the screen are both polled, since the red point goes only after the
        // server answers.
        assertTrue(waitUntil(() -> "1".equals(Store.str(stored, "status")) && shown("message_item_iv_red_point") == 1));
        assertEquals("1", center.mList.get(0).getStatus());
    }
}
