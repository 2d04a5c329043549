package com.evtanor.car.intent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

/** Screens only an intent starts: signed in, an application opened as the Orders list opens it, then the screen by intent. */
abstract class IntentHarness extends Harness {

    /** Signs in and opens the application (which sets the current application number the screens read). */
    void openApplication(String user, String password, String applyNo) {
        logIn(user, password);
        AppGlobalVariable.applyStateBean = null;
        start(ReportOrderMainActivity.class, new Intent().putExtra("sqbh", applyNo).putExtra("op", "upd")
                .putExtra("BusinessTypeStatus", "").putExtra("applyStatus", "00").putExtra("capitalRetDataApprove", ""));
        assertTrue(waitUntil(() -> AppGlobalVariable.applyStateBean != null));
    }

    /** Starts the screen by intent and waits until the condition holds on it. */
    <T extends Activity> T open(Class<T> cls, Intent extras, java.util.function.Predicate<T> ready) {
        start(cls, extras);
        return shows(cls, ready);
    }

    /** Waits until the shown screen is of that class and the condition holds on it. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T shows(Class<T> cls, java.util.function.Predicate<T> ready) {
        assertTrue(waitUntil(() -> cls.isInstance(device.current()) && shown(() -> ready.test((T) device.current()))));
        return (T) device.current();
    }

    /** A tap, then a moment for what it starts. */
    void tap(String id) {
        device.tap(id, 1);
        device.waitFor(300);
    }

    /** The condition, false while a view it looks for is not shown. */
    boolean shown(java.util.function.BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (IllegalArgumentException notShown) {
            return false;
        }
    }

    String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    boolean toasted(String text) {
        return waitUntil(() -> text.equals(device.lastToast()));
    }

    JsonObject application(String applyNo) {
        return Store.find(server.store().applications, "applyNo", applyNo);
    }
}
