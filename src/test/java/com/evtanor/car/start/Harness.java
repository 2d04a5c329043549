package com.evtanor.car.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import static org.junit.Assert.assertTrue;

import com.evtanor.car.R;
import com.evtanor.car.activity.CommonImageDataInfoActivity;
import com.evtanor.car.activity.apply.ApplyImageUpdateActivity;
import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: a fresh server stand-in on 127.0.0.1 for each test, the app pointed at
 * it as the start points it (system property app.server), and a {@link Device} to drive the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {

    protected StubServer server;
    protected Device device;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start();
        System.setProperty("app.server", server.baseUrl());
        // UrlConfig reads the property once per class loader; a new server per test has a new port
        UrlConfig.sAppServer = server.baseUrl();
        UrlConfig.getBlob_URL = UrlConfig.sAppServer + "apply/upload/getBlob";
        device = new Device();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts an Activity of the app by class, with extras already put on the intent. */
    protected Activity start(Class<? extends Activity> cls, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        intent.setComponent(new ComponentName(device.context(), cls));
        return device.start(intent);
    }

    /** Waits (up to 20 s: a busy machine) until the condition holds, letting replies land; false if it never does. */
    protected boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            device.settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        device.settle();
        return condition.getAsBoolean();
    }

    /**
     * A task's attachment page, opened by its row: a picture picked for each required kind (the group's first two) through
     * the upload page, then back to the task.
     */
    protected void uploadRequiredDocuments(String row) {
        device.tap(row, 1);
        assertTrue(waitUntil(() -> device.current() instanceof CommonImageDataInfoActivity
                && device.current().findViewById(R.id.tv_title) != null));
        device.tap("tv_title", 1); // the group opens
        for (int kind = 2; kind <= 3; kind++) {
            device.tap("tv_title", kind);
            ApplyImageUpdateActivity page = (ApplyImageUpdateActivity) device.current();
            device.tap("iv_evaluation_choice_add", 1);
            device.pick("stubs/server/data/files/banner1.png");
            assertTrue(device.lastToast(), waitUntil(() -> page.mImageDataDetails.size() == 1));
            device.back();
        }
        device.back();
    }

    /** Logs in through LoginActivity as a user would and waits for MainActivity. */
    protected Activity logIn(String username, String password) {
        start(com.evtanor.car.activity.LoginActivity.class, null);
        device.type("til_username", username);
        device.type("til_password", password);
        device.tap("tv_login", 1);
        waitUntil(() -> device.current() instanceof com.evtanor.car.activity.MainActivity);
        return device.current();
    }
}
