/*
 * Each test seeds the stored session fields, fires the launcher intent through the Harness device,
 * and waits until the current activity is the one the session rules pick.
 */
package com.evtanor.car.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.welcome.WelcomePage;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.start.Harness;
import com.evtanor.car.utils.ComUtil;

import org.junit.Test;

/** The launcher routes to welcome, login or main by the session rules. */
public class LaunchTest extends Harness {

    private void launch() {
        device.start(device.launcherIntent());
    }

    private void loggedInAt(long time) {
        // All four fields are written, so a test that changes one of them afterwards differs only
        // there from the session that opens main.
        UserSaveDataGlobal.setFirstUse(2);
        UserSaveDataGlobal.setLoginVersionCode(ComUtil.getAppVersionCode());
        UserSaveDataGlobal.setLoginState(true);
        UserSaveDataGlobal.setLoginTime(String.valueOf(time));
    }

    @Test
    public void aFirstStartShowsTheWelcomePagesAndTheLastOneOpensLogin() {
        launch();
        assertTrue(waitUntil(() -> device.current() instanceof WelcomePage));
        // Two swipes move the welcome pager to the page whose image, when tapped, opens login.
        device.swipe("welcompager", false);
        device.swipe("welcompager", false);
        device.tap("viewpager_item_iv", 1);
        assertTrue(device.current() instanceof LoginActivity);
        // a later start without a session goes straight to login
        launch();
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
    }

    @Test
    public void aSessionOfTheSameDayWithinFourHoursGoesToMain() {
        loggedInAt(System.currentTimeMillis() - 60_000);
        launch();
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
    }

    @Test
    public void aSessionOlderThanFourHoursGoesToLogin() {
        long now = System.currentTimeMillis();
        // c is today at 00:01 with the current seconds; e.g. at 09:00 it lies nearly nine hours
        // back and is used, while at 02:00 it lies under four hours back, so the login time
        // becomes now minus 24 hours.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 1);
        // same day if it is late enough, otherwise the day before: both are past the rule
        loggedInAt(now - c.getTimeInMillis() > 4 * 3600_000L ? c.getTimeInMillis() : now - 24 * 3600_000L);
        launch();
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
    }

    @Test
    public void anUpgradedAppAsksForLoginAgain() {
        loggedInAt(System.currentTimeMillis() - 60_000);
        // The stored login version is one below the running app's.
        UserSaveDataGlobal.setLoginVersionCode(ComUtil.getAppVersionCode() - 1);
        launch();
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
    }

    @Test
    public void aRequestTheServerRefusesWith401ShowsTheTimeoutDialogWhoseOkClosesTheApp() {
        loggedInAt(System.currentTimeMillis() - 60_000);
        // A token the server never issued makes it answer the next request with 401.
        UserSaveDataGlobal.setAccessToken("a-token-the-server-never-issued");
        launch();
        assertTrue(waitUntil(() -> device.screen().contains("登录超时，请重新登录！")));
        // the one MainActivity (singleTask) takes the intent and finishes: no screen is left
        device.tap("common_dialog_right_tv", 1);
        assertNull(String.valueOf(device.current()), device.current());
    }
}
