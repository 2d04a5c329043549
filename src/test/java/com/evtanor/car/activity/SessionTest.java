/*
 * Tests log in through the Harness, act through its device, and check the outcome both in
 * UserSaveDataGlobal and in the test server's auth sessions; leave backs out of every screen so
 * the app goes to the background.
 */
package com.evtanor.car.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.start.Harness;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log out from the My tab; single sign-on from a host app; the session watchdog. */
public class SessionTest extends Harness {

    @Test
    public void loggingOutEndsTheSessionOnTheServer() {
        logIn("13800000001", "zs123456");
        String token = UserSaveDataGlobal.getAccessToken();
        // The session exists on the server before logout, so its removal below is the logout's
        // doing.
        assertNotNull(server.auth().session(token));
        device.tap("rb_my", 1);
        device.tap("rl_my_exit_login", 1);
        device.tap("btn_ok", 1);
        // The server session ends asynchronously, hence the polling wait.
        assertTrue(waitUntil(() -> server.auth().session(token) == null));
        assertEquals("", UserSaveDataGlobal.getAccessToken());
        assertTrue(String.valueOf(device.current()), device.current() == null || device.current().isFinishing());
    }

    @Test
    public void aHostAppsTokenLogsInThroughWorklogin() {
        // The host app's token and target arrive as extras; the test expects them to end in a
        // session the server knows and the profile stored.
        Intent extras = new Intent().putExtra("token", "hst-9f41d6c03b7e4a2d915c").putExtra("target", "volvo_dev");
        start(MiddlePageActivity.class, extras);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
        assertEquals("李四", UserSaveDataGlobal.getName());
        assertNotNull(server.auth().session(UserSaveDataGlobal.getAccessToken()));
    }

    @Test
    public void withoutATargetTheHostStartOpensLogin() {
        // The same token, but no target extra.
        start(MiddlePageActivity.class, new Intent().putExtra("token", "hst-9f41d6c03b7e4a2d915c"));
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
    }

    @Test
    public void goingToTheBackgroundWithUnder4Point5HoursLeftRefreshesTheToken() {
        logIn("13800000001", "zs123456");
        String old = UserSaveDataGlobal.getAccessToken();
        // logged in 8 h ago: the 12 h token has 4 h left
        UserSaveDataGlobal.setLoginTime(String.valueOf(System.currentTimeMillis() - 8 * 3600_000L));
        leave();
        // The new token replaces the old one both in storage and on the server, where the old
        // session is gone.
        assertTrue(waitUntil(() -> !old.equals(UserSaveDataGlobal.getAccessToken())));
        assertNotNull(server.auth().session(UserSaveDataGlobal.getAccessToken()));
        assertNull(server.auth().session(old));

        // a refresh the server refuses ends the log-in
        UserSaveDataGlobal.setRefreshToken("a-refresh-token-the-server-never-issued");
        UserSaveDataGlobal.setLoginTime(String.valueOf(System.currentTimeMillis() - 8 * 3600_000L));
        // leave closed every screen, so main is started again before the second leave.
        start(MainActivity.class, null);
        leave();
        assertTrue(waitUntil(() -> UserSaveDataGlobal.getAccessToken().isEmpty()));
        assertFalse(UserSaveDataGlobal.getLoginState());
    }

    @Test
    public void comingBackAfterFourHoursInTheBackgroundOpensLogin() {
        logIn("13800000001", "zs123456");
        leave();
        // four hours away: the moment the app went to the background, as it keeps it, moves back
        ((BaseApplication) RuntimeEnvironment.getApplication()).time -= 4 * 3600_000L;
        device.start(device.launcherIntent());
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
        // The stored login state is cleared as well, not only the screen changed.
        assertFalse(UserSaveDataGlobal.getLoginState());
    }

    /** Back twice, as the main screen asks (再次点击退出程序), until no screen is left. */
    private void leave() {
        device.back();
        device.back();
        // Any screen left open fails the test here at once.
        assertNull(device.current());
    }
}
