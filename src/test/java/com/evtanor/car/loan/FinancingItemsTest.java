/*
 * Enters add-on loan amounts on the financing-items screen of 林峰's application. It checks what the
 * screen sums and what the contract entry stores. A helper starts the screen with the hub's loan
 * state, waits for both groups, then types a plain item and a detail amount. The second group
 * field shows the detail total as a double.
 */
package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.activity.apply.loan.FinancingItemsActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonArray;

import org.junit.Test;

/** The add-on loan items are entered (a group with details sums them) and saved. */
public class FinancingItemsTest extends LoanHarness {

    /** Opens the items of 林峰's contract and types 1500 for the plain item and the given amount for the group's detail. */
    private FinancingItemsActivity enterItems(ApplyLoanMainActivity hub, String detailAmount) {
        // The screen is started directly but needs the hub's LoanStateBean, so the hub must be
        // opened first.
        FinancingItemsActivity items = (FinancingItemsActivity) start(FinancingItemsActivity.class, new Intent()
                .putExtra("sqbh", "SQ202406030014").putExtra("BusinessTypeStatus", "")
                .putExtra("LoanStateBean", hub.getLoanStateBean()));
        // A groupViewList of size 2 means the plain item and the detailed group have both been
        // built.
        assertTrue(waitUntil(() -> items.groupViewList.size() == 2));
        device.type("et_apply_financing_items_group_con", "1500");
        device.type("et_apply_financing_items_child_con", detailAmount);
        return items;
    }

    /** The group's total, as the second group field shows it. */
    private String groupTotal() {
        // The second view with this id is the group's total, which shares the id with the plain
        // item's field.
        return ((android.widget.TextView) device.find("et_apply_financing_items_group_con", 2)).getText().toString();
    }

    @Test
    public void theAddOnItemsAreSaved() {
        ApplyLoanMainActivity hub = openHub("林峰");
        FinancingItemsActivity items = enterItems(hub, "2000");
        // The typed 2000 comes back as 2000.0, so the total is summed as a double.
        assertEquals("2000.0", groupTotal());
        tapLater("tv_apply_financing_items_save");
        assertTrue(waitUntil(items::isFinishing));
        JsonArray saved = entry("HT202406030014").getAsJsonArray("financingItems");
        // Saved order: the plain item 1500 as typed, the group total 2000.0, then the detail 2000
        // as typed.
        assertEquals("1500", Store.str(saved.get(0).getAsJsonObject(), "financeItemAmt"));
        assertEquals("2000.0", Store.str(saved.get(1).getAsJsonObject(), "financeItemAmt"));
        assertEquals("2000", Store.str(saved.get(2).getAsJsonObject(), "financeItemAmt"));
        // After saving, the hub's attached-info state becomes 1.
        assertTrue(waitUntil(() -> "1".equals(hub.getLoanStateBean().getAttachedInfoState())));
    }

    @Test
    public void aTotalOfTenMillionIsShownAndSavedInPlainDigits() {
        ApplyLoanMainActivity hub = openHub("林峰");
        FinancingItemsActivity items = enterItems(hub, "12000000");
        // Double.toString gives 1.2E7 for this value, since it switches to exponent form at ten
        // million. The test asserts the plain form both on screen and in the store.
        assertEquals("12000000.0", groupTotal());
        tapLater("tv_apply_financing_items_save");
        assertTrue(waitUntil(items::isFinishing));
        assertEquals("12000000.0", Store.str(entry("HT202406030014").getAsJsonArray("financingItems").get(1).getAsJsonObject(), "financeItemAmt"));
    }
}
