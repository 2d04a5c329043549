package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evtanor.car.activity.apply.loan.ApplyCertificateRenewalActivity;
import com.evtanor.car.activity.apply.loan.ApplyCertificateRenewalInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Job 41: an expired or expiring main-borrower certificate blocks "next" until it is renewed. */
public class CertificateRenewalTest extends LoanHarness {

    /** From the hub, the renewal screen of the first customer (the main borrower). */
    private ApplyCertificateRenewalInfoActivity openMainBorrower() {
        tapLater("sl_info_entry_zjgx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity
                && ((ApplyCertificateRenewalActivity) device.current()).bean != null));
        device.tap("sl_apply_contacts_info_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalInfoActivity
                && ((ApplyCertificateRenewalInfoActivity) device.current()).frontUrl != null));
        return (ApplyCertificateRenewalInfoActivity) device.current();
    }

    private JsonObject mainBorrower(String contractNo) {
        return entry(contractNo).getAsJsonArray("custBaseInfos").get(0).getAsJsonObject();
    }

    @Test
    public void anExpiredCertificateRenewedPastTodayUnblocksNext() {
        ApplyLoanMainActivity hub = openHub("唐宁");
        tapLater("tv_info_entry_info_next");
        assertEquals("主借人证件已过期请先更新证件", device.lastToast());
        assertEquals(0, hub.mIndex);

        ApplyCertificateRenewalInfoActivity renewal = openMainBorrower();
        tapLater("ll_certificate_renewal_info_zjdqrq");
        device.swipe("year_pv", false);
        tapLater("tv_confirm");
        String end = renewal.tvZjdqrq.getText().toString();
        assertTrue(end.compareTo(Store.now().substring(0, 10)) > 0);
        tapLater("tv_certificate_renewal_info_save");
        assertTrue(waitUntil(renewal::isFinishing));
        assertEquals(end, Store.str(mainBorrower("HT202406170021"), "certEndDate"));

        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity && device.dialog() == null));
        device.back();
        assertTrue(waitUntil(() -> device.current() == hub && "02".equals(hub.getLoanStateBean().getCertificateMainState())));
        assertEquals(View.GONE, hub.loadInfoEntryFragment.tvZjgxts.getVisibility());
        tapLater("tv_info_entry_info_next");
        assertEquals(1, hub.mIndex);
    }

    @Test
    public void aRenewalOfAnExpiringCertificateMustEndAfterToday() {
        ApplyLoanMainActivity hub = openHub("林峰");
        assertTrue(waitUntil(() -> "01".equals(hub.getLoanStateBean().getCertificateMainState())));

        ApplyCertificateRenewalInfoActivity renewal = openMainBorrower();
        String before = Store.str(mainBorrower("HT202406030014"), "certEndDate");
        tapLater("ll_certificate_renewal_info_zjdqrq");
        device.swipe("year_pv", true);
        tapLater("tv_confirm");
        assertTrue(renewal.tvZjdqrq.getText().toString().compareTo(Store.now().substring(0, 10)) < 0);
        tapLater("tv_certificate_renewal_info_save");
        assertEquals("证件到期日期请选择当前日期之后的时间", device.lastToast());
        assertEquals(before, Store.str(mainBorrower("HT202406030014"), "certEndDate"));
    }
}
