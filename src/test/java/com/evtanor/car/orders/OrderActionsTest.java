/*
 * Drives the per-row "more" menu of the Orders tab through the harness device. Each test logs in
 * as the same user and usually narrows the 综合 list with a search key until one row is left. It
 * then opens the menu with tv_more, taps an entry by its 1-based position, and checks the toast or
 * dialog, the application record in the server's store and the list fragment's mList. The entry at
 * a given position depends on the application's status, so most tests assert the label before
 * tapping. The helpers text and lastRecord read a view's text and the newest step of an
 * application's approval trail.
 */
package com.evtanor.car.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.fragment.feedmanager.FeedManagerListFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.wedgit.TransferUserDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

/** The more-actions of an application each do what they say, and the list shows it. */
public class OrderActionsTest extends TabsHarness {

    /**
     * Reads the text of the n-th view with that id; the cast fails with ClassCastException, not an
     * assertion error, if that view is not a TextView.
     */
    private String text(String id, int n) {
        return ((TextView) device.find(id, n)).getText().toString();
    }

    /**
     * Returns the approveNode of the last element of approvalRecords, which is the most recent
     * action logged; an empty array makes the index -1 and get throws.
     */
    private String lastRecord(String applyNo) {
        JsonArray r = application(applyNo).getAsJsonArray("approvalRecords");
        return Store.str(r.get(r.size() - 1).getAsJsonObject(), "approveNode");
    }

    /** The tapped entry's action is the one done: 删除 (second entry) asks to delete, not the second code. */
    @Test
    public void deleteRemovesTheDraft() {
        // Searching by one customer leaves a single draft, so tv_more index 1 below belongs to it.
        FeedManagerListFragment drafts = openOrders("13800000001", "zs123456");
        device.type("et_search", "陈明");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> drafts.mList.size() == 1));
        // Read before deleting because the row is gone afterwards; both the confirmation text and
        // the store lookup need it.
        String applyNo = drafts.mList.get(0).getApplyNo();
        device.tap("tv_more", 1);
        // The label is checked first so that a menu laid out differently fails here instead of
        // running another action.
        assertEquals("删除", ((TextView) device.find("tv_feed_manager_more_actions_item", 3)).getText().toString());
        device.tap("tv_feed_manager_more_actions_item", 3);
        // The dialog names the application number, which ties the confirmation to the tapped row.
        assertEquals("您确认要删除编号" + applyNo + "的订单？", text("tv_content", 1));
        device.tap("tv_confirm", 1);
        assertTrue(waitUntil(() -> "删除成功".equals(device.lastToast())));
        // Deletion only sets delFlag to "1": the record stays in the store, so
        // application(applyNo) still finds it.
        assertEquals("1", Store.str(application(applyNo), "delFlag"));
        // The list must drop the row too, not just the server record.
        assertTrue(drafts.mList.stream().noneMatch(f -> applyNo.equals(f.getApplyNo())));
    }

    @Test
    public void copyMakesANewDraftOfTheCaller() {
        // No search: the first row of the full 综合 list is the one copied.
        FeedManagerListFragment all = openOrders("13800000001", "zs123456");
        String applyNo = all.mList.get(0).getApplyNo();
        device.tap("tv_more", 1);
        device.tap("tv_feed_manager_more_actions_item", 1);
        // The toast carries the new number after a fixed prefix; startsWith lets the wait pass
        // only once that toast has replaced any earlier one.
        assertTrue(waitUntil(() -> device.lastToast() != null && device.lastToast().startsWith("已成功复制新订单:")));
        // Cutting off the prefix by its length leaves just the new application number.
        String copy = device.lastToast().substring("已成功复制新订单:".length());
        JsonObject c = application(copy);
        // The copy starts as a draft ("00") owned by the logged-in user, and keeps the source's
        // customer name.
        assertEquals("00", Store.str(c, "applyStatus"));
        assertEquals("13800000001", Store.str(c, "createBy"));
        assertEquals(Store.str(application(applyNo), "custName"), Store.str(c, "custName"));
        // The refreshed list shows the copy first, which is why index 0 is read.
        assertTrue(waitUntil(() -> copy.equals(all.mList.get(0).getApplyNo())));
    }

    @Test
    public void revokeCancelsTheApplication() {
        openOrders("13800000001", "zs123456");
        device.type("et_search", "杨帆");
        device.tap("tv_search", 1);
        // Fetched through feed() after the search; it is the same feedFragments[0] that openOrders
        // returns.
        FeedManagerListFragment all = feed().feedFragments[0];
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        device.tap("tv_more", 1);
        // For this application's status the third entry is 撤销.
        assertEquals("撤销", ((TextView) device.find("tv_feed_manager_more_actions_item", 3)).getText().toString());
        device.tap("tv_feed_manager_more_actions_item", 3);
        device.tap("tv_confirm", 1);
        // The store change and the list refresh are awaited separately, since the list reloads on
        // its own after the server answers.
        assertTrue(waitUntil(() -> "04".equals(Store.str(application("SQ202405050003"), "applyStatus"))));
        assertTrue(waitUntil(() -> "04".equals(all.mList.get(0).getApplyStatus())));
        // The trail names the action and puts the acting user's name in full-width parentheses.
        assertEquals("撤销申请（张三）", lastRecord("SQ202405050003"));
    }

    @Test
    public void theQrCodeCarriesTheCapitalSigningLink() throws Exception {
        openOrders("13800000001", "zs123456");
        device.type("et_search", "黄磊");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> feed().feedFragments[0].mList.size() == 1));
        device.tap("tv_more", 1);
        // For this application the third entry opens the QR code; its label is not asserted.
        device.tap("tv_feed_manager_more_actions_item", 3);
        ImageView qr = (ImageView) device.find("qr_code", 1);
        // The image is set asynchronously, so the test waits until the view holds a bitmap before
        // reading pixels.
        assertTrue(waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable));
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // One ARGB int per pixel, copied row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource takes.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // ZXing binarizes the image and decodes it; if no code is found, decode throws
        // NotFoundException, which fails the test through throws Exception.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The link must be the server's base URL plus the signing path and the application's
        // stored capitalSignToken.
        assertEquals(server.baseUrl() + "h5/capitalSign?token=" + Store.str(application("SQ202405070004"), "capitalSignToken"), link);
    }

    /** A draft of the user offers 转单 (code 3); it hands the application to the chosen user, the list's operator. */
    @Test
    public void transferHandsTheDraftToTheChosenUser() {
        FeedManagerListFragment all = openOrders("13800000001", "zs123456");
        device.type("et_search", "王磊");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        device.tap("tv_more", 1);
        // For a draft of this user the second entry is 转单.
        assertEquals("转单", text("tv_feed_manager_more_actions_item", 2));
        device.tap("tv_feed_manager_more_actions_item", 2);
        // Waits both for the dialog and for its user list to load; the seeded store offers one
        // candidate.
        assertTrue(waitUntil(() -> device.dialog() instanceof TransferUserDialog && ((TransferUserDialog) device.dialog()).list.size() == 1));
        assertEquals("王五", text("transfer_user_item_tv_username", 1));
        // Tapping the name selects that user, and tv_transfer_order then submits the transfer.
        device.tap("transfer_user_item_tv_username", 1);
        device.tap("tv_transfer_order", 1);
        assertTrue(waitUntil(() -> "转单成功".equals(device.lastToast())));
        // The transfer rewrites createBy to the chosen user's number, and the row's operator
        // column follows once the list refreshes.
        assertEquals("13800000003", Store.str(application("SQ202407090093"), "createBy"));
        assertTrue(waitUntil(() -> "13800000003".equals(text("feed_manager_item_tv_ddczry", 1))));
        assertEquals("转单给王五（张三）", lastRecord("SQ202407090093"));
    }

    /** A search that reloads the transfer list drops the earlier choice: 转单 then hands the draft to no one. */
    @Test
    public void aSearchAfterChoosingDropsTheChoice() {
        // A second user in the same channel with the same role, so the transfer dialog lists two
        // candidates and a search can narrow them to one.
        JsonObject sun = new JsonObject();
        sun.addProperty("userId", "U-SUN");
        sun.addProperty("username", "13800000004");
        sun.addProperty("userRealName", "孙七");
        sun.addProperty("phone", "13800000004");
        sun.addProperty("channelId", "CH10001");
        sun.addProperty("delFlag", "0");
        JsonArray roles = new JsonArray();
        roles.add("ROLE_XCRECORDED");
        sun.add("roles", roles);
        // Added before logging in, so the dialog's first load already includes this user.
        server.store().users.add(sun);
        FeedManagerListFragment all = openOrders("13800000001", "zs123456");
        device.type("et_search", "王磊");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        device.tap("tv_more", 1);
        device.tap("tv_feed_manager_more_actions_item", 2);
        assertTrue(waitUntil(() -> device.dialog() instanceof TransferUserDialog && ((TransferUserDialog) device.dialog()).list.size() == 2));
        assertEquals("王五", text("transfer_user_item_tv_username", 1));
        // Selects the first candidate before the search.
        device.tap("transfer_user_item_tv_username", 1);
        device.type("et_search", "孙七");
        // The search is submitted with the keyboard's enter action on the field, not with a
        // button.
        device.enter("et_search");
        assertTrue(waitUntil(() -> ((TransferUserDialog) device.dialog()).list.size() == 1));
        // After the reload the remaining candidate is unticked, so no selection carried over.
        assertFalse(((CheckBox) device.find("cb_user", 1)).isChecked());
        device.tap("tv_transfer_order", 1);
        // No toast is awaited here, so a fixed 500 ms pause lets any request finish before the
        // store is read.
        device.waitFor(500);
        // createBy is unchanged: the draft still belongs to the logged-in user.
        assertEquals("13800000001", Store.str(application("SQ202407090093"), "createBy"));
    }

    /** A submitted (02) application of its reporter offers 撤回 (code 4): with a reason it is back to 待提交. */
    @Test
    public void withdrawTakesAReasonAndReturnsTheApplicationToDraft() {
        FeedManagerListFragment all = openOrders("13800000001", "zs123456");
        device.type("et_search", "赵敏");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> all.mList.size() == 1));
        device.tap("tv_more", 1);
        // For this submitted application the second entry is 撤回.
        assertEquals("撤回", text("tv_feed_manager_more_actions_item", 2));
        device.tap("tv_feed_manager_more_actions_item", 2);
        // A reason dialog opens instead of a plain confirmation.
        assertEquals("请输入撤回原因", text("tv_reconsider_case_title", 1));
        device.type("et_reconsider_case", "客户要求更换车型");
        device.tap("tv_submit", 1);
        assertTrue(waitUntil(() -> "撤回成功".equals(device.lastToast())));
        // The status goes back to "00", the same value a draft starts with.
        assertEquals("00", Store.str(application("SQ202405090005"), "applyStatus"));
        assertTrue(waitUntil(() -> "00".equals(all.mList.get(0).getApplyStatus())));
        // The trail entry holds the typed reason, followed by the acting user in parentheses.
        assertEquals("撤回：客户要求更换车型（张三）", lastRecord("SQ202405090005"));
    }
}
