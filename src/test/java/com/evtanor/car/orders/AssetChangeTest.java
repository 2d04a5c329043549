package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.home.FeedManagerAssetChangesListActivity;
import com.evtanor.car.fragment.home.FeedManagerAssetChangesListFragment;
import com.evtanor.car.fragment.reportorder.AssetsChangeCertificateFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Job 13: an asset change lists by status, opens, takes a certificate and is submitted. */
public class AssetChangeTest extends Harness {

    private static final String PICTURE = new File("stubs/server/data/files/banner1.png").getAbsolutePath();

    @Test
    public void aDraftChangeTakesACertificateAndIsSubmitted() {
        logIn("13800000001", "zs123456");
        FeedManagerAssetChangesListActivity list = (FeedManagerAssetChangesListActivity) start(FeedManagerAssetChangesListActivity.class, null);
        assertTrue(waitUntil(() -> list.fragments[1] != null));
        device.swipe("vp_feed_manager_asset_changes_list_con", false);
        FeedManagerAssetChangesListFragment drafts = list.fragments[1];
        assertTrue(waitUntil(() -> drafts.mList.size() == 1));
        assertEquals("罗斌", drafts.mList.get(0).getCustName());

        device.tap("feed_manager_item_tv_name", 1);
        assertTrue(device.current() instanceof FeedManagerAssetChangesActivity);
        FeedManagerAssetChangesActivity change = (FeedManagerAssetChangesActivity) device.current();
        device.tap("tv_asset_changes_bgzm", 1);
        AssetsChangeCertificateFragment certificates = change.assetsChangeCertificateFragment;
        device.tap("iv_evaluation_choice_add", 1);
        Activity picker = device.current();
        picker.setResult(Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(PICTURE))));
        picker.finish();
        device.settle();
        assertTrue(waitUntil(() -> certificates.mListFile.size() == 1));

        device.tap("tv_action", 1);
        assertTrue(waitUntil(change::isFinishing));
        assertEquals("提交成功", device.lastToast());
        JsonObject stored = Store.find(server.store().table("assetChanges"), "changeId", "ZC0003");
        assertEquals("00", Store.str(stored, "applyStatusForAssertChange"));
    }
}
