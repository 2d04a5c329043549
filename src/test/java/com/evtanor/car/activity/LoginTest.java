package com.evtanor.car.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.start.Harness;

import org.junit.Test;

public class LoginTest extends Harness {

    @Test
    public void loggingInStoresTheProfileAndOpensMain() {
        assertTrue(logIn("13800000001", "zs123456") instanceof MainActivity);
        assertEquals("张三", UserSaveDataGlobal.getName());
        assertEquals("CH10001", UserSaveDataGlobal.getChannelId());
        assertTrue(UserSaveDataGlobal.getLoginState());
    }
}
