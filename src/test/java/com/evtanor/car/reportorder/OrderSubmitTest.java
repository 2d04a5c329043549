/*
 * Puts the stored application in a state where only its documents are missing, then submits it
 * twice from the order screen. The first submit is refused with a toast naming four document
 * groups, and the status stays "00". Four attachment rows are then inserted straight into the stub
 * server's table, and the second submit succeeds. Success is checked in the QR dialog, whose code
 * decodes to a capital signing link. It is also checked in the record's status "01" and first
 * approval node. Last, a search in the feed list must find the application with status "01".
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.fragment.FeedFragment;
import com.evtanor.car.fragment.feedmanager.FeedManagerListFragment;
import com.evtanor.car.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Submit is refused while documents are missing; complete, the application is submitted, listed as such, and the signing QR shows. */
public class OrderSubmitTest extends FormHarness {

    private static final String APPLY_NO = "SQ202407080092";

    /** The supplement saved and the contracts signed by the customer on the phone (the signing step's QR code). */
    private void supplementAndSigning() {
        JsonArray fields = new JsonArray();
        // Field ids and values of the capital supplement, sent as fileId/value pairs in fieldJson.
        String[][] values = {{"lssue", "苏州市公安局姑苏分局"}, {"lssueCode", "320502"}, {"houseType", "03"},
                {"houseStartDate", "2020-05-01"}, {"employeeType", "01"}, {"familyIncome", "20000"}, {"email", ""}};
        for (String[] v : values) {
            JsonObject f = new JsonObject();
            f.addProperty("fileId", v[0]);
            f.addProperty("value", v[1]);
            fields.add(f);
        }
        JsonObject body = new JsonObject();
        body.addProperty("applyNo", APPLY_NO);
        body.addProperty("capitalCode", "ZJ001");
        body.addProperty("updateTime", "");
        body.add("fieldJson", fields);
        // Saved by direct server calls rather than the UI, so the test begins with the supplement
        // and signing steps done.
        drafts.call("apply/applyChannelSpecialField/updateCapitalCustomerBaseInfo", body);
        JsonObject list = new JsonObject();
        list.addProperty("applyNo", APPLY_NO);
        drafts.call("apply/applyComAttach/applyOrderSign", list);
        // The signer keyed 109201 holds the remote token. Opening its signing link with
        // answer=agree stands for the customer agreeing on the phone.
        String token = Store.str(drafts.record(APPLY_NO).getAsJsonObject("signing").getAsJsonObject("signers")
                .getAsJsonObject("109201"), "remoteToken");
        Drafts.open(server.baseUrl() + "h5/contractSign?token=" + token + "&answer=agree");
    }

    /**
     * Adds a live row (delFlag "0") for one group, as an upload would leave it. The test then need
     * not drive the picker four times. The id F plus the group keeps the four rows distinct.
     */
    private void keep(String group) {
        JsonObject r = new JsonObject();
        r.addProperty("id", "F" + group);
        r.addProperty("busiNo", APPLY_NO);
        r.addProperty("attachmentId", group);
        r.addProperty("delFlag", "0");
        server.store().table("attachments").add(r);
    }

    /**
     * Both submits go through the same confirm dialog, whose right button must read 确认提交 before it
     * is tapped.
     */
    private void submit() {
        tap("tv_action", 1);
        assertTrue(waitUntil(() -> shows("tv_right")));
        assertEquals("确认提交", text("tv_right"));
        tap("tv_right", 1);
    }

    @Test
    public void refusedWhileDocumentsAreMissingThenSubmittedListedAndTheQrShows() {
        signIn();
        supplementAndSigning();
        open(APPLY_NO);
        submit();
        assertTrue(waitUntil(() -> "请上传：身份证人像面、身份证国徽面、收入证明、购车合同".equals(device.lastToast())));
        assertEquals("00", Store.str(drafts.record(APPLY_NO), "applyStatus"));

        // The same four groups that the refusal toast names.
        for (String group : new String[]{"OA0101", "OA0102", "OA03", "OA04"}) {
            keep(group);
        }
        submit();
        assertTrue(waitUntil(() -> shows("qr_code") && "请扫描二维码".equals(text("tv_title"))));
        // Device.scan can only read a BitmapDrawable, so the test waits until the QR image holds
        // one.
        assertTrue(waitUntil(() -> ((ImageView) device.find("qr_code", 1)).getDrawable() instanceof BitmapDrawable));
        assertTrue(device.scan("qr_code", null).contains("h5/capitalSign?token=")); // the customer's signing link
        JsonObject a = drafts.record(APPLY_NO);
        assertEquals("01", Store.str(a, "applyStatus"));
        assertEquals("提交申请（张三）", Store.str(a.getAsJsonArray("approvalRecords").get(0).getAsJsonObject(), "approveNode"));

        tap("iv_dialog_close", 1);
        assertTrue(waitUntil(() -> device.current() instanceof MainActivity));
        device.tap("rb_feed", 1);
        FeedFragment feed = (FeedFragment) ((MainActivity) device.current()).feedFragment;
        // Straight after the tab tap, the feed's first tab fragment or its list may still be null,
        // so both are awaited before searching.
        assertTrue(waitUntil(() -> feed.feedFragments[0] != null && feed.feedFragments[0].mList != null));
        FeedManagerListFragment all = feed.feedFragments[0];
        device.type("et_search", "李娜");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1 && "01".equals(all.mList.get(0).getApplyStatus())));
    }
}
