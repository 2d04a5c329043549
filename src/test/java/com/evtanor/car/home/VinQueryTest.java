/*
 * Drives the VIN query screen through the shared harness. It signs in and taps next first with no
 * VIN and then with a malformed one, checking the refusal toast each time. It then enters a valid
 * lower-case VIN and a model, and checks that a local H5 screen opens, loads the expected URL and
 * sets its title.
 */
package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.evtanor.car.activity.LocalH5Activity;
import com.evtanor.car.activity.home.VinQueryActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** The VIN query refuses a malformed VIN and opens the provider's page the server names for a good one. */
public class VinQueryTest extends Harness {

    @Test
    public void aGoodVinOpensItsPageAndABadOneIsRefused() {
        logIn("13800000001", "zs123456");
        start(VinQueryActivity.class, null);
        device.tap("tv_report_next", 1);
        assertEquals("VIN号不能为空", device.lastToast());
        // The malformed VIN has 17 characters, but its last one is the letter O, which the refusal
        // excludes.
        device.type("et_vin_query_vin_num", "LGWEF6A53PH00001O");
        device.tap("tv_report_next", 1);
        // This refusal is polled with waitUntil, whereas the empty-VIN toast is read straight
        // after the tap.
        assertTrue(waitUntil(() -> "VIN号须为17位字母或数字（不含I、O、Q）".equals(device.lastToast())));

        // The VIN is entered in lower case, yet the expected URL below carries it upper-cased, so
        // the screen normalises case before querying.
        device.type("et_vin_query_vin_num", "lgwef6a53ph000018");
        device.type("et_vin_query_car_type", "哈弗H6");
        device.tap("tv_report_next", 1);
        assertTrue(waitUntil(() -> device.current() instanceof LocalH5Activity));
        WebView web = ((LocalH5Activity) device.current()).mWebView;
        // The model's Chinese characters appear in the query string percent-encoded as UTF-8
        // bytes.
        assertEquals("https://vin-query.example/h5/car?vin=LGWEF6A53PH000018&model=%E5%93%88%E5%BC%97H6",
                shadowOf(web).getLastLoadedUrl());
        assertEquals("车辆信息", ((android.widget.TextView) device.find("titlebar_comm_title_tv", 1)).getText().toString());
    }
}
