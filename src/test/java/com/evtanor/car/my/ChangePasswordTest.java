/*
 * Drives the password-change screen through its two refusals (wrong current password, then a
 * mismatched confirmation) and a success that lands on the log-in screen. It then shows that the
 * old password is rejected and the new one gets in. A second test checks that the stored log-in
 * password differs from the one typed. Both tests log in first.
 */
package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.activity.my.UpdatePwdActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** Change the password; the old one is checked against the one logged in with, the next log-in needs the new one. */
public class ChangePasswordTest extends Harness {

    @Test
    public void theNewPasswordIsNeededAtTheNextLogIn() {
        logIn("13800000001", "zs123456");
        start(UpdatePwdActivity.class, null);
        device.type("update_pwd_login_pwd", "zs000000");
        // Only the current-password field is filled at this point, and that wrong value alone is
        // enough to produce the log-in-password toast.
        device.tap("tv_confirm", 1);
        assertEquals("登录密码不正确！", device.lastToast());
        device.type("update_pwd_login_pwd", "zs123456");
        device.type("update_pwd_new_pwd", "zs654321");
        device.type("update_pwd_new_pwd_twice", "zs654320");
        device.tap("tv_confirm", 1);
        assertEquals("确认密码与新密码不相同，请重新输入！", device.lastToast());
        device.type("update_pwd_new_pwd_twice", "zs654321");
        device.tap("tv_confirm", 1);
        // Success returns to the log-in screen, so the steps below type straight into its password
        // field.
        assertTrue(waitUntil(() -> device.current() instanceof LoginActivity));
        assertEquals("密码修改成功", device.lastToast());

        device.type("til_password", "zs123456");
        device.tap("tv_login", 1);
        assertTrue(waitUntil(() -> "用户名或密码错误".equals(device.lastToast())));
        device.type("til_password", "zs654321");
        device.tap("tv_login", 1);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
    }

    @Test
    public void thePasswordLoggedInWithIsNotKeptOnTheDevice() {
        logIn("13800000001", "zs123456");
        assertNotEquals("zs123456", UserSaveDataGlobal.getLoginPwd());
    }
}
