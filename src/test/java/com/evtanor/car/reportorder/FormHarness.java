package com.evtanor.car.reportorder;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.start.Harness;

/** The application form's first part, signed in as 张三 (who holds the apply roles). */
abstract class FormHarness extends Harness {

    protected Drafts drafts;

    protected void signIn() {
        logIn("13800000001", "zs123456");
        // the home tab's 发起申请 shows once the tab has loaded
        assertTrue(waitUntil(() -> shows("tv_apply_initiate")));
        drafts = new Drafts(server);
    }

    /** Opens a draft as the Orders list does for its creator (editable, status 待提交). */
    protected void open(String applyNo) {
        AppGlobalVariable.applyStateBean = null;
        Intent extras = new Intent().putExtra("sqbh", applyNo).putExtra("showMessage", true).putExtra("op", "upd")
                .putExtra("BusinessTypeStatus", "").putExtra("applyStatus", "00").putExtra("businessType", "newCar")
                .putExtra("capitalRetDataApprove", "");
        start(ReportOrderMainActivity.class, extras);
        assertTrue(waitUntil(() -> AppGlobalVariable.applyStateBean != null && AppGlobalVariable.dictionaryBean != null));
    }

    /** A tap on the form, then a moment for what it starts. */
    protected void tap(String id, int n) {
        device.tap(id, n);
        device.waitFor(300);
    }

    protected String text(String id, int n) {
        return ((TextView) device.find(id, n)).getText().toString();
    }

    protected String text(String id) {
        return text(id, 1);
    }

    protected boolean shows(String id) {
        try {
            return device.find(id, 1).isShown();
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** Waits until the view shows that text. */
    protected boolean showsText(String id, String value) {
        return waitUntil(() -> shows(id) && value.equals(text(id)));
    }
}
