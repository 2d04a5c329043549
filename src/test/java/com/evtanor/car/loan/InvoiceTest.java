/*
 * Fills 周敏's invoice form. A helper opens the form from the hub and picks the first sales method.
 * One test picks an invoice picture whose reading fills the VIN and issuer fields, then saves. The
 * other types VINs the form refuses. Saved values are checked in the contract entry, where the
 * chosen sales method is stored as retail.
 */
package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.apply.loan.ApplyBillInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

/** The car invoice, read from a known invoice picture (OCR stand-in) and saved; the VIN rule. */
public class InvoiceTest extends LoanHarness {

    /**
     * Resolved against the working directory, because the picker is handed a real file path.
     */
    private static final String INVOICE = new File("stubs/server/data/invoices/invoice_0029.png").getAbsolutePath();

    /** 周敏's invoice screen, sales method 4S店销售 chosen. */
    private ApplyBillInfoActivity openInvoice() {
        openHub("周敏");
        tapLater("sl_info_entry_fpxx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyBillInfoActivity
                && ((ApplyBillInfoActivity) device.current()).bean != null));
        tapLater("ll_apply_bill_sale_type");
        // Row 1 of the sales-method list, which the save test expects stored as retail.
        device.tap("dictionary_rl", 1);
        return (ApplyBillInfoActivity) device.current();
    }

    @Test
    public void theInvoiceIsReadFromItsPictureAndSaved() {
        ApplyBillInfoActivity bill = openInvoice();
        tapLater("iv_vin_scan");
        device.pick(INVOICE);
        // The fields fill in after the picture is read, so wait for the VIN to appear.
        assertTrue(waitUntil(() -> "LHGFC1640M8000029".equals(bill.etVin.getText().toString())));
        assertEquals("杭州安行汽车服务有限公司", bill.etKpdw.getText().toString());
        tapLater("tv_apply_bill_save");
        assertTrue(waitUntil(bill::isFinishing));
        JsonObject saved = entry("HT202406290029");
        assertEquals("LHGFC1640M8000029", Store.str(saved.getAsJsonObject("carDetails"), "carVin"));
        assertEquals("retail", Store.str(saved, "salesMethod"));
        ApplyLoanMainActivity hub = (ApplyLoanMainActivity) device.current();
        assertTrue(waitUntil(() -> "已录入".equals(hub.loadInfoEntryFragment.tvInputStateFpxx.getText().toString())));
    }

    @Test
    public void aVinOfOtherThan17CharactersOrHoldingIOrOOrQIsRefused() {
        ApplyBillInfoActivity bill = openInvoice();
        // 16 characters, one short of 17, so the length rule fires first.
        device.type("et_apply_bill_vin", "LHGFC1640M800002");
        tapLater("tv_apply_bill_save");
        assertEquals("VIN号长度必需为17位！", device.lastToast());
        // 17 characters with a Q, so it passes the length rule and is stopped by the letter rule.
        device.type("et_apply_bill_vin", "LHGFC1640M80000Q9");
        tapLater("tv_apply_bill_save");
        assertEquals("VIN号不能输入I、O、Q", device.lastToast());
        assertFalse(bill.isFinishing());
        // Neither refused save reached the store, so carVin stays empty.
        assertEquals("", Store.str(entry("HT202406290029").getAsJsonObject("carDetails"), "carVin"));
    }
}
