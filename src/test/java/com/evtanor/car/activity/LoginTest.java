/*
 * Drives the login screen by view id and checks both what it shows and what UserSaveDataGlobal
 * holds afterwards.
 */
package com.evtanor.car.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** Log in with username and password. */
public class LoginTest extends Harness {

    @Test
    public void loggingInStoresTheProfileAndOpensMain() {
        // logIn returns the screen the login ends on, expected here to be main.
        assertTrue(logIn("13800000001", "zs123456") instanceof MainActivity);
        assertEquals("张三", UserSaveDataGlobal.getName());
        assertEquals("CH10001", UserSaveDataGlobal.getChannelId());
        // only the app's roles are kept
        assertEquals("ROLE_RECORDED,ROLE_APPLY,ROLE_XCRECORDED,ROLE_XCAPPLY,", UserSaveDataGlobal.getRoleCode());
        assertTrue(UserSaveDataGlobal.getLoginState());
    }

    @Test
    public void anEmptyPasswordIsRefusedByTheAppItself() {
        // No extras are passed, and only the username is typed before the tap.
        start(LoginActivity.class, null);
        device.type("til_username", "13800000001");
        device.tap("tv_login", 1);
        assertTrue(waitUntil(() -> "登录密码不能为空！".equals(device.lastToast())));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        start(LoginActivity.class, null);
        device.type("til_username", "13800000001");
        device.type("til_password", "wrong-one");
        device.tap("tv_login", 1);
        assertTrue(waitUntil(() -> "用户名或密码错误".equals(device.lastToast())));
        assertTrue(device.current() instanceof LoginActivity);
        // A refused login leaves the stored access token as an empty string.
        assertEquals("", UserSaveDataGlobal.getAccessToken());
    }

    @Test
    public void theServerTheAppUsesIsCheckedAsSit() {
        start(LoginActivity.class, null);
        // The trailing 1 picks the first view with that id.
        assertTrue(((android.widget.RadioButton) device.find("rb_login_sit", 1)).isChecked());
    }
}
