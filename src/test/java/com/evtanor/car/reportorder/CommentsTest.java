/*
 * Opens a seeded application's form and its comments screen, and checks the seeded comment on top
 * and the author of the second row. It then sends a comment through the dialog. The new comment
 * must appear on top under the logged-in user, and the store's reminds table must end with a row
 * holding that application number and text.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportMessageActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The application's comments list, newest first, and a new one is saved. */
public class CommentsTest extends FormHarness {

    @Test
    public void commentsListAndANewOneIsSaved() {
        signIn();
        open("SQ202407080092");
        tap("iv_report_order_main_message", 1);
        assertTrue(device.current() instanceof ReportMessageActivity);
        assertTrue(showsText("tv_title", "已联系客户，明天补传银行流水。"));
        // A reviewer's row shows the role before the name.
        assertEquals("审批员 周婷", text("tv_name", 2));

        tap("tv_report_message_comment", 1);
        device.type("dialog_comment_content", "银行流水已上传，请查收。");
        tap("dialog_comment_send", 1);
        assertTrue(showsText("tv_title", "银行流水已上传，请查收。"));
        // The new comment takes the first row, with the logged-in user as its author.
        assertEquals("张三", text("tv_name"));
        List<JsonObject> reminds = server.store().table("reminds");
        // The newest row of reminds is taken as the one just sent.
        JsonObject saved = reminds.get(reminds.size() - 1);
        assertEquals("SQ202407080092", Store.str(saved, "applyNo"));
        assertEquals("银行流水已上传，请查收。", Store.str(saved, "msgContent"));
    }
}
