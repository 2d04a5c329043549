/*
 * Checks what the home tab loads after login: three notices with the urgent one first, a two-page
 * banner, the apply button, and the open-page picture saved for the splash. It also checks that a
 * banner picture can be fetched from the stub server with a bare request. A second test logs in a
 * user whose channel agreement has ended and expects the reminder dialog.
 */
package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.fragment.HomeFragment;
import com.evtanor.car.start.Harness;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** The home dashboard (banner, apply button, channel notice, open-page picture, agreement reminder). */
public class HomeDashboardTest extends Harness {

    @Test
    public void theHomeTabShowsBannerNoticesAndTheApplyButton() throws Exception {
        MainActivity main = (MainActivity) logIn("13800000001", "zs123456");
        HomeFragment home = (HomeFragment) main.homeFragment;
        // The notices and the apply button arrive asynchronously, so both are polled before any
        // assertion.
        assertTrue(waitUntil(() -> home.ggTitleList.size() == 3 && home.tvApplyInitiate.getVisibility() == View.VISIBLE));
        // notices of the channel kind, urgent first
        assertEquals("系统升级通知", home.ggTitleList.get(0));
        // The banner's first child must be a ViewPager whose adapter holds the two banner pages.
        assertTrue(waitUntil(() -> home.xBanner.getChildAt(0) instanceof ViewPager && ((ViewPager) home.xBanner.getChildAt(0)).getAdapter() != null
                && ((ViewPager) home.xBanner.getChildAt(0)).getAdapter().getCount() == 2));
        // the open-page picture is downloaded (no token) and kept for the splash
        File openPage = new File(main.mDownloadPath + main.openPageFile);
        // The download is complete when its size equals the stub file's; a partial file would fail
        // the comparison.
        assertTrue(waitUntil(() -> openPage.length() == new File("stubs/server/data/files/openpage.png").length()));
        assertEquals("f0000000000000000000000000000a01", UserSaveDataGlobal.getSplashImgId());
        // the banner's pictures are served the same way
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()
                + "apply/upload/getBlob/1/f0000000000000000000000000000b01").openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("image/png", c.getContentType());
        try (InputStream in = c.getInputStream()) {
            // The body's byte count must equal the stub banner file's size.
            assertEquals(Files.size(new File("stubs/server/data/files/banner1.png").toPath()), in.readAllBytes().length);
        }
    }

    @Test
    public void anEndedChannelAgreementShowsAFriendlyReminder() {
        // This user's channel agreement has ended, so the reminder dialog appears at login.
        logIn("13900000001", "zl123456");
        assertTrue(waitUntil(() -> device.dialog() != null && device.screen().contains("友情提示")));
        assertTrue(device.screen().contains("合作协议已于2024-12-31到期"));
    }
}
