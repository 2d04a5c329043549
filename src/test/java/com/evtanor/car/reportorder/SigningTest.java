/*
 * Covers the contract-signing step of the order screen along four paths. The first signs in the
 * app with a face capture and an SMS code. The second falls back to paper signing after three
 * failed face checks. The third lets the customer sign by scanning the QR code. The last backs out
 * of the capital's own signing page. State is checked on screen through the signing item's status
 * text, and in the draft record's signing node. There signer() reads the signer keyed 109201,
 * whose signState the tests expect as "0" unsigned, "1" signed and "2" after paper signing.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evtanor.car.activity.h5sign.H5FaceActivity;
import com.evtanor.car.activity.reportorder.ReportContractSigningActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The signing list shows the signer; a contract opens; signing needs the face check and the right SMS code, or goes to paper. */
public class SigningTest extends FormHarness {

    private static final String APPLY_NO = "SQ202407080092";
    /**
     * A picture that passes the face check. The failing test picks a JSON file instead.
     */
    private static final String FACE = "stubs/server/data/files/idcard_front_0021.png";

    /** Opens the signing step and the first signer's contracts, ticks the consent and taps 签约, then 同意 on the notice. */
    private void openContractsAndSign() {
        tap("sl_agreement_signing_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportContractSigningActivity && shows("pdf_view")));
        tap("cb_report_contract_signing", 1);
        tap("tv_report_contract_signing_sign", 1);
        // Only waits for the notice's right button; each caller taps it itself.
        assertTrue(waitUntil(() -> shows("common_dialog_right_tv")));
    }

    private JsonObject signer() {
        return drafts.record(APPLY_NO).getAsJsonObject("signing").getAsJsonObject("signers").getAsJsonObject("109201");
    }

    @Test
    public void aContractOpensAndIsSignedOnlyWithTheRightSmsCode() {
        signIn();
        open(APPLY_NO);
        tap("ll_apply_agreement_signing", 1);
        assertTrue(showsText("agreement_signing_item_tv_status", "未签约"));
        assertEquals("主借人 - 李娜", text("agreement_signing_item_tv_name"));
        openContractsAndSign();
        // The PDF view's first child is a text giving the file name and page count, which pins
        // which contract opened.
        assertEquals("汽车消费贷款合同.pdf\n共2页", ((android.widget.TextView) ((android.view.ViewGroup) device.find("pdf_view", 1)).getChildAt(0)).getText().toString());

        tap("common_dialog_right_tv", 1); // 同意: the face capture
        device.pick(FACE);
        assertTrue(waitUntil(() -> shows("verview_dialog_ver_code")));
        List<JsonObject> sms = server.store().table("smsOutbox");
        // The code the stub server last recorded in its SMS outbox.
        String code = Store.str(sms.get(sms.size() - 1), "code");
        // A code that can never match: 000000 is typed, or 111111 when the real code is itself
        // 000000.
        device.type("verview_dialog_ver_code", code.equals("000000") ? "111111" : "000000");
        assertTrue(waitUntil(() -> "验证码错误，请重新输入".equals(device.lastToast())));
        // A wrong code leaves the signer unsigned.
        assertEquals("0", Store.str(signer(), "signState"));
        device.type("verview_dialog_ver_code", code);

        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        assertTrue(showsText("agreement_signing_item_tv_status", "已签约"));
        assertEquals("1", Store.str(signer(), "signState"));
        assertEquals("1", Store.str(signer().getAsJsonArray("files").get(0).getAsJsonObject(), "signStatus"));
    }

    @Test
    public void afterThreeFailedFaceChecksPaperSigningIsOfferedAndNextGoesToTheDocuments() {
        signIn();
        open(APPLY_NO);
        tap("ll_apply_agreement_signing", 1);
        assertTrue(showsText("agreement_signing_item_tv_status", "未签约"));
        tap("sl_agreement_signing_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportContractSigningActivity && shows("pdf_view")));
        tap("cb_report_contract_signing", 1);
        // Each round waits for faceFails to reach the round number, so the three failures are
        // counted one at a time before the next tap.
        for (int i = 1; i <= 3; i++) {
            tap("tv_report_contract_signing_sign", 1);
            assertTrue(waitUntil(() -> shows("common_dialog_right_tv")));
            tap("common_dialog_right_tv", 1);
            device.pick("stubs/server/data/reminds.json"); // not a face picture
            // A copy of i, because the lambda needs an effectively final value.
            int fails = i;
            assertTrue(waitUntil(() -> Store.intOf(drafts.record(APPLY_NO).getAsJsonObject("signing"), "faceFails", 0) == fails));
        }
        assertEquals("人脸核验未通过，请重新识别", device.lastToast());
        // After the third failure the notice's right button offers 纸质签约 instead of the face
        // capture.
        tap("tv_report_contract_signing_sign", 1);
        assertTrue(waitUntil(() -> shows("common_dialog_right_tv")));
        assertEquals("纸质签约", text("common_dialog_right_tv"));
        tap("common_dialog_right_tv", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        assertEquals("2", Store.str(signer(), "signState"));

        assertTrue(showsText("agreement_signing_item_tv_status", "现场签约"));
        tap("tv_report_agreement_signing_next", 1);
        assertTrue(waitUntil(() -> shows("ll_image_data_group_item"))); // step 5, documents
    }

    @Test
    public void afterTheCustomerSignsByTheQrCodeRefreshLetsNextGoToTheDocuments() {
        signIn();
        open(APPLY_NO);
        tap("ll_apply_agreement_signing", 1);
        assertTrue(waitUntil(() -> shows("iv_sign_qrcode")));
        // Device.scan opens the decoded link with answer=agree appended, standing for the
        // customer's signature. The refresh then reloads the status.
        device.scan("iv_sign_qrcode", "agree");
        tap("tv_sign_refresh", 1);
        assertTrue(showsText("agreement_signing_item_tv_status", "已签约"));
        tap("tv_report_agreement_signing_next", 1);
        assertTrue(waitUntil(() -> shows("ll_image_data_group_item"))); // step 5, documents
    }

    @Test
    public void backOnTheBankSigningPageReturnsAndTheBankListReloads() {
        signIn();
        String applyNo = "SQ202407090093"; // its capital signs first on its own page
        open(applyNo);
        tap("ll_apply_agreement_signing", 1);
        tap("tv_report_sign_yhht", 1);
        assertTrue(waitUntil(() -> shows("sl_agreement_signing_item")));
        // The capital token before the page opens. The last assertion waits for it to change,
        // which shows the bank list reloaded after the return.
        String link = Store.str(drafts.record(applyNo).getAsJsonObject("signing").getAsJsonObject("capital"), "token");
        tap("sl_agreement_signing_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof H5FaceActivity));
        android.app.Activity page = device.current();
        device.back(); // closes the page's loading dialog: Robolectric's WebView never finishes loading
        device.back(); // the page's h5PageBack()
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity));
        // Read from the page's shadow, which keeps its result code after it has left the stack.
        assertEquals(20001, shadowOf(page).getResultCode());
        assertTrue(waitUntil(() -> !link.equals(Store.str(drafts.record(applyNo).getAsJsonObject("signing").getAsJsonObject("capital"), "token"))));
    }
}
