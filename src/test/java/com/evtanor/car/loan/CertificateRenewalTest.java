/*
 * Covers certificate renewal across the hub, the customer list and a per-customer renewal screen.
 * Two helpers open the list and then a customer row, each waiting on a condition because every
 * screen loads asynchronously. The tests check the hub's blocking toast and mIndex, the date rule
 * on save, and ID pictures picked for a co-borrower. One more checks the list adapter rebinding a
 * reused row. Results are read from custBaseInfos in the contract entry.
 */
package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evtanor.car.activity.apply.loan.ApplyCertificateRenewalActivity;
import com.evtanor.car.activity.apply.loan.ApplyCertificateRenewalInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.adapter.CertificateInfoAdapter;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

/** An expired or expiring main-borrower certificate blocks "next" until it is renewed; a renewal takes picked ID pictures. */
public class CertificateRenewalTest extends LoanHarness {

    /** From the hub, the renewal screen of the first customer (the main borrower). */
    private ApplyCertificateRenewalInfoActivity openMainBorrower() {
        tapLater("sl_info_entry_zjgx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity
                && ((ApplyCertificateRenewalActivity) device.current()).bean != null));
        // Waiting for frontUrl means the customer's existing ID pictures have loaded into the
        // screen.
        return openCustomer(1, r -> r.frontUrl != null);
    }

    /** From the customer list, the renewal screen of the Nth customer, once the condition holds on it. */
    private ApplyCertificateRenewalInfoActivity openCustomer(int n, java.util.function.Predicate<ApplyCertificateRenewalInfoActivity> ready) {
        // Rows are counted from 1, so n = 2 is the second customer listed.
        device.tap("sl_apply_contacts_info_item", n);
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalInfoActivity
                && ready.test((ApplyCertificateRenewalInfoActivity) device.current())));
        return (ApplyCertificateRenewalInfoActivity) device.current();
    }

    private JsonObject mainBorrower(String contractNo) {
        // Element 0 of custBaseInfos is taken as the main borrower. The guarantor test appends at
        // the end, so this index stays valid.
        return entry(contractNo).getAsJsonArray("custBaseInfos").get(0).getAsJsonObject();
    }

    @Test
    public void anExpiredCertificateRenewedPastTodayUnblocksNext() {
        ApplyLoanMainActivity hub = openHub("唐宁");
        tapLater("tv_info_entry_info_next");
        // Next is refused while the main certificate is expired, and mIndex stays at 0, the first
        // tab.
        assertEquals("主借人证件已过期请先更新证件", device.lastToast());
        assertEquals(0, hub.mIndex);

        ApplyCertificateRenewalInfoActivity renewal = openMainBorrower();
        tapLater("ll_certificate_renewal_info_zjdqrq");
        // The swipe direction decides the year. With false the confirmed date lies after today, as
        // the next assert requires, while true in the other test gives one before it.
        device.swipe("year_pv", false);
        tapLater("tv_confirm");
        String end = renewal.tvZjdqrq.getText().toString();
        // Dates are compared as yyyy-MM-dd strings against the first 10 characters of Store.now(),
        // and that string order matches date order.
        assertTrue(end.compareTo(Store.now().substring(0, 10)) > 0);
        tapLater("tv_certificate_renewal_info_save");
        assertTrue(waitUntil(renewal::isFinishing));
        // The shown date string is stored unchanged as certEndDate.
        assertEquals(end, Store.str(mainBorrower("HT202406170021"), "certEndDate"));

        // Waiting for the list to be current with no dialog open lets its reload finish before
        // going back.
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity && device.dialog() == null));
        device.back();
        // The hub reloads its state on return. Here 02 clears the warning, while 林峰's expiring
        // certificate starts at 01.
        assertTrue(waitUntil(() -> device.current() == hub && "02".equals(hub.getLoanStateBean().getCertificateMainState())));
        assertEquals(View.GONE, hub.loadInfoEntryFragment.tvZjgxts.getVisibility());
        tapLater("tv_info_entry_info_next");
        // With the warning gone, next moves the hub to index 1.
        assertEquals(1, hub.mIndex);
    }

    @Test
    public void aRenewalOfAnExpiringCertificateMustEndAfterToday() {
        ApplyLoanMainActivity hub = openHub("林峰");
        // This contract starts at 01, not expired, so the hub opens normally but its certificate
        // can still be renewed.
        assertTrue(waitUntil(() -> "01".equals(hub.getLoanStateBean().getCertificateMainState())));

        ApplyCertificateRenewalInfoActivity renewal = openMainBorrower();
        String before = Store.str(mainBorrower("HT202406030014"), "certEndDate");
        tapLater("ll_certificate_renewal_info_zjdqrq");
        device.swipe("year_pv", true);
        tapLater("tv_confirm");
        assertTrue(renewal.tvZjdqrq.getText().toString().compareTo(Store.now().substring(0, 10)) < 0);
        tapLater("tv_certificate_renewal_info_save");
        assertEquals("证件到期日期请选择当前日期之后的时间", device.lastToast());
        // The refused save leaves the stored end date as it was.
        assertEquals(before, Store.str(mainBorrower("HT202406030014"), "certEndDate"));
    }

    @Test
    public void aCoBorrowerWithNoIdPicturesIsRenewedWithTwoPickedOnes() {
        openHub("林峰");
        tapLater("sl_info_entry_zjgx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity
                && ((ApplyCertificateRenewalActivity) device.current()).bean != null));
        // The co-borrower is confirmed by the name loaded at the screen's index, not by row
        // position alone.
        ApplyCertificateRenewalInfoActivity renewal = openCustomer(2, r -> "林婉".equals(r.bean.getCustBaseInfos().get(r.index).getCustName()));
        device.tap("tv_certificate_renewal_info_save", 1);
        // Saving with no pictures is refused with the portrait-side toast before anything is sent.
        assertEquals("请先上传身份证人像面！", device.lastToast());
        // Each side goes through its image view, the selection sheet and then the file picker,
        // front first.
        for (String side : new String[]{"front", "back"}) {
            device.tap("iv_idcard_" + side, 1);
            device.tap("tv_select_pictrue", 1);
            device.pick(new File("stubs/server/data/files/idcard_" + side + "_0021.png").getAbsolutePath());
        }
        // Both picked files must be uploaded and named before save is tapped.
        assertTrue(waitUntil(() -> renewal.frontIDCard != null && renewal.reverseIDCard != null));
        device.tap("tv_certificate_renewal_info_save", 1);
        assertTrue(waitUntil(renewal::isFinishing));

        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity && device.dialog() == null));
        ApplyCertificateRenewalInfoActivity again = openCustomer(2, r -> r.frontUrl != null);
        // Reopening the same customer shows URLs ending in the names just uploaded, so the
        // pictures were stored against that customer.
        assertTrue(again.frontUrl.endsWith("/" + renewal.frontIDCard));
        assertTrue(again.blacktUrl.endsWith("/" + renewal.reverseIDCard));
    }

    @Test
    public void aGuarantorBoundIntoTheExpiredBorrowersRowShowsNoWarning() {
        openHub("唐宁");
        // A deep copy of the expired main borrower carries the same expired end date. Only id,
        // role and name are changed.
        JsonObject guarantor = mainBorrower("HT202406170021").deepCopy();
        guarantor.addProperty("id", "HT202406170021-03");
        guarantor.addProperty("custRole", "03");
        guarantor.addProperty("fullName", "唐华");
        // Added straight into the store's entry, so the list loaded next shows three customers.
        entry("HT202406170021").getAsJsonArray("custBaseInfos").add(guarantor);
        tapLater("sl_info_entry_zjgx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyCertificateRenewalActivity
                && ((ApplyCertificateRenewalActivity) device.current()).mAdapter.getItemCount() == 3));
        ApplyCertificateRenewalActivity list = (ApplyCertificateRenewalActivity) device.current();
        // Row 0 holds the expired main borrower, whose status view is visible.
        RecyclerView.ViewHolder row = list.mRecycler.findViewHolderForAdapterPosition(0);
        CertificateInfoAdapter.ContactsInfoHolder holder = (CertificateInfoAdapter.ContactsInfoHolder) row;
        assertEquals(View.VISIBLE, holder.item_status.getVisibility());
        // a scrolled list binds another row into a view it reuses
        list.mAdapter.onBindViewHolder(row, 2);
        // Rebinding position 2 into row 0's holder must reset the status view. The guarantor shows
        // no warning even though its end date is expired.
        assertEquals("担保人-唐华", holder.item_name.getText().toString());
        assertEquals(View.GONE, holder.item_status.getVisibility());
    }
}
