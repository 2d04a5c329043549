package com.evtanor.car.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** Jobs 6 and 3: log out from the My tab; single sign-on from a host app. */
public class SessionTest extends Harness {

    @Test
    public void loggingOutEndsTheSessionOnTheServer() {
        logIn("13800000001", "zs123456");
        String token = UserSaveDataGlobal.getAccessToken();
        assertNotNull(server.auth().session(token));
        device.tap("rb_my", 1);
        device.tap("rl_my_exit_login", 1);
        device.tap("btn_ok", 1);
        assertTrue(waitUntil(() -> server.auth().session(token) == null));
        assertEquals("", UserSaveDataGlobal.getAccessToken());
        assertTrue(String.valueOf(device.current()), device.current() == null || device.current().isFinishing());
    }

    @Test
    public void aHostAppsTokenLogsInThroughWorklogin() {
        Intent extras = new Intent().putExtra("token", "hst-9f41d6c03b7e4a2d915c").putExtra("target", "volvo_dev");
        start(MiddlePageActivity.class, extras);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
        assertEquals("李四", UserSaveDataGlobal.getName());
        assertNotNull(server.auth().session(UserSaveDataGlobal.getAccessToken()));
    }

    @Test
    public void withoutATargetTheHostStartOpensLogin() {
        start(MiddlePageActivity.class, new Intent().putExtra("token", "hst-9f41d6c03b7e4a2d915c"));
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
    }
}
