/*
 * Exercises the hand-signing canvas. A helper sends one synthetic down, move and up gesture to a
 * single pad. The test saves after the first pad so that the missing-character check fires before
 * the second stroke. The outcome is read from the server store: the pre-approval's status and the
 * agreement's list of signature images.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evtanor.car.activity.reportorder.SignatureCanvasActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/** The customer signs each character of the name by hand; the images are kept and the pre-approval goes to review. */
public class SignatureTest extends IntentHarness {

    /** A finger stroke across the nth signature pad. */
    private void draw(int n) {
        // Pads are found by position. Pad 2 is the one for 明, as the toast after drawing only pad
        // 1 shows.
        View pad = device.find("signature_pad", n);
        // All three events share the down time t, with event times 0, 50 and 100 ms after it, so
        // the view sees one continuous gesture.
        long t = SystemClock.uptimeMillis();
        // Coordinates are fractions of the pad's size (20%/30%, then 50%/70%, then 80%/40%), so
        // the stroke stays inside the pad whatever its laid-out size.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pad.getWidth() * 0.2f, pad.getHeight() * 0.3f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, pad.getWidth() * 0.5f, pad.getHeight() * 0.7f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, pad.getWidth() * 0.8f, pad.getHeight() * 0.4f, 0));
        // Lets the pad finish handling the events before the next tap.
        device.settle();
    }

    @Test
    public void theHandDrawnNameIsKeptAndThePreApprovalGoesToReview() {
        logIn("13800000001", "zs123456");
        Intent extras = new Intent().putExtra("id", "5001").putExtra("custId", "5001").putExtra("name", "陈明")
                .putExtra("certNo", "330106199003071236").putExtra("businessType", "newCar").putExtra("signScene", "00")
                .putStringArrayListExtra("fileId", new ArrayList<>(Collections.singletonList("700001")));
        // The extras carry the customer's identity, the signing scene and one file id. The name 陈明
        // has two characters, hence two pads to draw.
        SignatureCanvasActivity canvas = open(SignatureCanvasActivity.class, extras, a -> true);
        draw(1);
        tap("tv_signature_save");
        assertTrue(toasted("您没有签'明'字"));
        draw(2);
        tap("tv_signature_save");
        // The canvas finishing after save is taken as the sign that the images were sent and the
        // status changed.
        assertTrue(waitUntil(canvas::isFinishing));
        JsonObject p = Store.find(server.store().table("preApprovals"), "id", "5001");
        assertEquals("5", Store.str(p, "applyStatus"));
        JsonObject agreement = Store.find(server.store().table("preSignAgreements"), "preId", "5001");
        // Two images, one per character of the name.
        assertEquals(2, agreement.getAsJsonArray("signatureImages").size());
    }
}
