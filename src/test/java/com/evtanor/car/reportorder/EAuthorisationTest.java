package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.apply.ApplySignListActivity;
import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;

import org.junit.Test;

/**
 * The e-authorisation shows a QR code of the customer's authorisation link; a refused
 * authorisation can be withdrawn, which voids the link and gives a new one; once the customer
 * agrees, the applicant's basic info shows it authorised.
 */
public class EAuthorisationTest extends FormHarness {

    /** Scans the QR code once it shows (its picture lands after the page), and not the one of an older link. */
    private String scan(String answer, String olderLink) {
        String[] reply = new String[1];
        assertTrue(waitUntil(() -> {
            try {
                return shows("iv_sign_qrcode") && !(reply[0] = device.scan("iv_sign_qrcode", olderLink == null ? answer : "")).startsWith(olderLink + " ");
            } catch (IllegalArgumentException notYet) {
                return false;
            }
        }));
        return olderLink == null ? reply[0] : device.scan("iv_sign_qrcode", answer);
    }

    @Test
    public void aRefusedAuthorisationIsWithdrawnAndTheNewLinkAgreed() {
        signIn();
        String applyNo = drafts.vehicle();
        drafts.identity(applyNo);
        open(applyNo);
        tap("ll_apply_customer_info", 1);
        tap("rl_customer_zjrxx", 1);
        assertTrue(showsText("tv_dzsq", "签约授权"));
        tap("tv_dzsq", 1);
        assertTrue(device.current() instanceof ApplySignListActivity);
        assertTrue(showsText("tv_signing_status", "待客户授权"));
        String first = scan("refuse", null);
        String link = first.substring(0, first.indexOf(" -> "));
        assertTrue(first, first.contains("\"frontSignResult\":\"2\""));

        device.back();
        tap("tv_dzsq", 1);
        assertTrue(showsText("tv_signing_status", "客户已拒绝"));
        assertTrue(!shows("iv_sign_qrcode") && shows("iv_signing_return"));
        tap("iv_signing_return", 1);
        device.tap("common_dialog_right_tv", 1);
        assertTrue(showsText("tv_signing_status", "待客户授权"));
        assertTrue(Drafts.open(link).contains("授权链接已失效"));
        String second = scan("agree", link);
        assertTrue(second, !second.startsWith(link) && second.contains("\"frontSignResult\":\"1\""));

        device.back();
        assertTrue(device.current() instanceof ReportCustomerBasicActivity);
        assertTrue(showsText("tv_dzsq", "已授权"));
        assertTrue(shows("ll_basic_info_more"));
        assertEquals("下一步", text("tv_renter_basic_info_save"));
    }
}
