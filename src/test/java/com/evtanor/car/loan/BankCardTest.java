/*
 * Tests the repayment-card form of one contract. A shared helper opens 周敏's hub, picks a bank,
 * types the account and walks the province and then the city picker. It then asks for a code and
 * returns the form once the server has recorded one. The two tests type either that recorded code
 * or one certain to differ from it, then check the card's verStatus in the contract entry.
 */
package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.activity.apply.loan.ApplyBankCardInfoActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The repayment card, its withholding signed with the SMS code the server sent (kept in its store). */
public class BankCardTest extends LoanHarness {

    /**
     * Both the code lookup and the stored-card checks key on this contract number, so it has to be
     * 周敏's.
     */
    private static final String CONTRACT = "HT202406290029";

    /** 周敏's card filled in (招商银行, account, 浙江省/杭州市) and a code asked for. */
    private ApplyBankCardInfoActivity fillCardAndAskForCode() {
        openHub("周敏");
        tapLater("sl_info_entry_yhkxx");
        assertTrue(waitUntil(() -> device.current() instanceof ApplyBankCardInfoActivity
                && ((ApplyBankCardInfoActivity) device.current()).bean != null));
        ApplyBankCardInfoActivity card = (ApplyBankCardInfoActivity) device.current();
        tapLater("ll_apply_bank_card_hkyh");
        // Row 6 of the dictionary list is the bank that the save test later expects to be stored
        // as bankCode CMB.
        device.tap("dictionary_rl", 6);
        device.type("et_apply_bank_card_hkzh", "6214830100000029");
        tapLater("ll_apply_bank_card_kkss");
        // The same picker screen shows provinces and then cities. Waiting on its first row's text
        // tells the two stages apart before row 1 is tapped in each.
        assertTrue(waitUntil(() -> device.current() instanceof CityAreaActivity && text("dictionary_tv_con").equals("浙江省")));
        device.tap("dictionary_rl", 1);
        assertTrue(waitUntil(() -> text("dictionary_tv_con").equals("杭州市")));
        device.tap("dictionary_rl", 1);
        // Comparing current() with the kept instance makes sure the original form came back with
        // the chosen area.
        assertTrue(waitUntil(() -> device.current() == card && "浙江省/杭州市".equals(card.tvKkss.getText().toString())));
        tapLater("tv_apply_bank_card_hqyzm");
        assertTrue(waitUntil(() -> sentCode() != null));
        return card;
    }

    /** The code the server's SMS stand-in last sent for the contract (its own state), or null. */
    private String sentCode() {
        // The loop keeps overwriting, so the last matching row wins when several codes were sent.
        // No match leaves null, which the helper's wait relies on.
        String code = null;
        for (JsonObject sms : server.store().table("smsCodes")) {
            if (CONTRACT.equals(Store.str(sms, "contractNo"))) {
                code = Store.str(sms, "code");
            }
        }
        return code;
    }

    /**
     * Returns an empty string instead of throwing when the view is absent, so wait conditions can
     * poll it while the picker is still loading.
     */
    private String text(String id) {
        try {
            return ((android.widget.TextView) device.find(id, 1)).getText().toString();
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private JsonObject storedCard() {
        return entry(CONTRACT).getAsJsonObject("bankCard");
    }

    @Test
    public void theSentCodeSignsTheWithholdingAndTheCardIsSaved() {
        ApplyBankCardInfoActivity card = fillCardAndAskForCode();
        device.type("et_apply_bank_card_dxyzm", sentCode());
        tapLater("tv_apply_bank_card_qr");
        assertTrue(waitUntil(card::isFinishing));
        assertEquals("1", Store.str(storedCard(), "verStatus"));
        assertEquals("6214830100000029", Store.str(storedCard(), "accountNo"));
        assertEquals("CMB", Store.str(storedCard(), "bankCode"));
        ApplyLoanMainActivity hub = (ApplyLoanMainActivity) device.current();
        assertTrue(waitUntil(() -> "已录入".equals(hub.loadInfoEntryFragment.tvInputStateYhkxx.getText().toString())));
    }

    @Test
    public void aCodeOtherThanTheSentOneIsRefused() {
        ApplyBankCardInfoActivity card = fillCardAndAskForCode();
        // If the sent code is 000000, the test types 111111 instead, so the typed code never
        // matches.
        device.type("et_apply_bank_card_dxyzm", "000000".equals(sentCode()) ? "111111" : "000000");
        tapLater("tv_apply_bank_card_qr");
        assertTrue(waitUntil(() -> "短信验证码错误".equals(device.lastToast())));
        assertFalse(card.isFinishing());
        // A refused code leaves verStatus at 0 and the form open.
        assertEquals("0", Store.str(storedCard(), "verStatus"));
    }
}
