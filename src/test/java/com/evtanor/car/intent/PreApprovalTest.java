/*
 * Drives the pre-approval list and its add and sign screens as the first user. One test adds a
 * record with both ID pictures picked and checks that their file ids are stored as attachments,
 * then has the customer sign by scanning the QR code. One test signs a draft on the phone, using a
 * face picture and the newest SMS code from the preSmsCodes table. One test checks that another
 * user's record can't be deleted and that a draft's phone number is checked, edited and stored.
 * search and signStatus reach records through the list's first tab.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.home.ApprovedListActivity;
import com.evtanor.car.activity.home.PreApprovedAddActivity;
import com.evtanor.car.activity.home.PreApprovedSignActivity;
import com.evtanor.car.fragment.approved.ApprovedListFragment;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** Another user's pre-approval can't be deleted; the user's own draft is edited, saved and goes on to signing; a new one
 * takes picked ID pictures; the customer signs by face and SMS code on the phone, or by scanning the QR code. */
public class PreApprovalTest extends IntentHarness {

    /**
     * Types the full name, then waits for the first tab to hold a single record whose last name
     * and given name, joined, equal it; for example 王小明 matches 王 plus 小明.
     */
    private ApprovedListFragment search(String name) {
        device.type("et_search", name);
        tap("tv_search");
        ApprovedListFragment all = ((ApprovedListActivity) device.current()).fragments[0];
        assertTrue(waitUntil(() -> all.mList != null && all.mList.size() == 1 && name.equals(all.mList.get(0).getCustLastname() + all.mList.get(0).getCustName())));
        return all;
    }

    /** The record's sign status, as its read-only screen (opened from the list) shows it. */
    private String signStatus(String name) {
        search(name);
        tap("sl_pre_approved_item");
        // The read-only screen is ready once mSignStatus is set, and the status text is read from
        // tvSignStatus.
        return shows(PreApprovedAddActivity.class, a -> a.mSignStatus != null).tvSignStatus.getText().toString();
    }

    /** The file kept for the record under that picture type (what apply/contract/getBaseByMD5 reads back). */
    private String kept(String id, String type) {
        // Returns the fileId of the first attachments row whose busiNo and attachmentCode both
        // match exactly, or null when no row matches.
        for (JsonObject r : server.store().table("attachments")) {
            if (id.equals(Store.str(r, "busiNo")) && type.equals(Store.str(r, "attachmentCode"))) {
                return Store.str(r, "fileId");
            }
        }
        return null;
    }

    @Test
    public void aNewPreApprovalSavesWithTwoPickedIdPicturesAndTheCustomerSignsByScan() {
        logIn("13800000001", "zs123456");
        open(ApprovedListActivity.class, null, a -> a.fragments[0] != null && a.fragments[0].mList != null);
        tap("ll_approved_add_btn");
        // The condition a -> true waits only for the add screen's class.
        PreApprovedAddActivity add = shows(PreApprovedAddActivity.class, a -> true);
        device.type("et_pre_approved_khx", "王");
        device.type("et_pre_approved_khm", "小明");
        device.type("et_pre_approved_zjhm", "11010519491231002X");
        device.type("et_pre_approved_sjhm", "13912345678");
        tap("cb_pre_approved_zjdqr");
        tap("tv_report_next");
        // Next is refused while the front ID picture is missing.
        assertTrue(toasted("身份证人像面不能为空"));
        // Each side taps its slot and the select-picture option, then picks its file by absolute
        // path.
        for (String side : new String[]{"front", "back"}) {
            tap("iv_pre_approved_idcard_" + side);
            tap("tv_select_pictrue");
            device.pick(new File("stubs/server/data/files/idcard_" + side + "_0014.png").getAbsolutePath());
        }
        // frontIDCard and reverseIDCard hold the uploaded file ids once each picture has been
        // handled.
        assertTrue(waitUntil(() -> add.frontIDCard != null && add.reverseIDCard != null));
        tap("tv_report_next");
        PreApprovedSignActivity sign = shows(PreApprovedSignActivity.class, a -> true);
        // The ids the add screen held have to match the attachment rows for the record's id; the
        // two codes are compared exactly, case included.
        assertEquals(add.frontIDCard, kept(sign.bean.getId(), "preborroweridcardfront"));
        assertEquals(add.reverseIDCard, kept(sign.bean.getId(), "preBorrowerIdcardBack"));

        // scan returns the response text, and answering agree has to give signResult 1.
        assertTrue(device.scan("iv_pre_approved_sign_way_2_QR_code", "agree").contains("\"signResult\":\"1\""));
        device.back();
        assertEquals("已签约", signStatus("王小明"));
    }

    @Test
    public void aDraftIsSignedOnThePhoneByFaceAndSmsCode() {
        logIn("13800000001", "zs123456");
        // The first tab has to hold all seven records before searching.
        open(ApprovedListActivity.class, null, a -> a.fragments[0] != null && a.fragments[0].mList != null && a.fragments[0].mList.size() == 7);
        search("陈明");
        tap("sl_pre_approved_item");
        shows(PreApprovedAddActivity.class, a -> "13912340001".equals(text("et_pre_approved_sjhm")));
        tap("tv_report_next");
        // The sign screen is ready once its fileId list is non-empty.
        shows(PreApprovedSignActivity.class, a -> !a.fileId.isEmpty());
        tap("cb_report_contract_signing");
        tap("tv_report_contract_signing_sign");
        assertTrue(waitUntil(() -> shown(() -> device.find("common_dialog_right_tv", 1) != null)));
        // The consent dialog's right button leads to the face capture, which the picked picture
        // satisfies.
        tap("common_dialog_right_tv"); // 同意: the face capture
        device.pick("stubs/server/data/files/idcard_front_0021.png");
        assertTrue(waitUntil(() -> shown(() -> device.find("verview_dialog_ver_code", 1) != null)));
        // The code typed is the newest row of preSmsCodes.
        List<JsonObject> sms = server.store().table("preSmsCodes");
        device.type("verview_dialog_ver_code", Store.str(sms.get(sms.size() - 1), "code"));
        // A finished signing returns to the list screen.
        assertTrue(waitUntil(() -> device.current() instanceof ApprovedListActivity));
        assertEquals("已签约", signStatus("陈明"));
    }

    @Test
    public void theOwnDraftIsEditedAndGoesOnToSigning() {
        logIn("13800000001", "zs123456");
        open(ApprovedListActivity.class, null, a -> a.fragments[0] != null && a.fragments[0].mList != null && a.fragments[0].mList.size() == 7);
        search("何静");
        tap("pre_approved_item_delete_iv");
        // The record found for this name belongs to another user, so the delete is refused.
        assertTrue(toasted("不是本人订单，不能删除"));
        search("陈明");
        tap("sl_pre_approved_item");
        shows(PreApprovedAddActivity.class, a -> "13912340001".equals(text("et_pre_approved_sjhm")));
        device.type("et_pre_approved_sjhm", "1391234");
        tap("tv_report_next");
        // A seven-digit number is refused before the sign screen opens.
        assertTrue(toasted("手机号码不正确"));
        device.type("et_pre_approved_sjhm", "13912349999");
        tap("tv_report_next");
        assertTrue(waitUntil(() -> device.current() instanceof PreApprovedSignActivity));
        tap("tv_pre_approved_sign_way_2_refresh");
        assertTrue(toasted("刷新成功"));
        // By the time the refresh succeeds, record 5001 holds the edited phone number.
        assertEquals("13912349999", Store.str(Store.find(server.store().table("preApprovals"), "id", "5001"), "telPhone"));
    }
}
