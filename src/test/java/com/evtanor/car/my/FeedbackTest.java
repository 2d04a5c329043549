/*
 * Exercises the feedback form reached from the My tab. One test attaches two pictures, previews
 * them full size, submits, and inspects the record and uploaded file the stub server stored. The
 * other submits a too-short opinion and checks that nothing is stored. Both start through fillIn,
 * which logs in, navigates, waits for the type dictionary and chooses the second type entry.
 */
package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.activity.ShowLocalImageActivity;
import com.evtanor.car.activity.my.FeedbackActivity;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.List;

/** Feedback with pictures is stored; an opinion under 5 characters is refused. */
public class FeedbackTest extends Harness {

    /**
     * Absolute paths to images kept with the stub server's data, handed to the picker as the
     * chosen files.
     */
    private static final String PICTURE_1 = new File("stubs/server/data/files/banner1.png").getAbsolutePath();
    private static final String PICTURE_2 = new File("stubs/server/data/files/banner2.png").getAbsolutePath();

    /** From the My tab to the feedback form, with a type chosen and the opinion typed. */
    private void fillIn(String opinion) {
        logIn("13800000001", "zs123456");
        device.tap("rb_my", 1);
        device.tap("rl_my_feedback", 1);
        assertTrue(device.current() instanceof FeedbackActivity);
        FeedbackActivity form = (FeedbackActivity) device.current();
        // The type choice below needs the dictionary, so this waits until dictionaryBean is set.
        assertTrue(waitUntil(() -> form.dictionaryBean != null));
        device.tap("ll_feedback_type", 1);
        // The second entry is the type whose label is checked next; the stored record later shows
        // its code as 02.
        device.tap("dictionary_tv_con", 2);
        assertEquals("产品建议", ((TextView) device.find("tv_feedback_type", 1)).getText().toString());
        device.type("et_feedback_remark", opinion);
    }

    /** Adds a picture: the image picker opens and the user picks the file in it. */
    private void pick(String path) {
        device.tap("iv_evaluation_choice_add", 1);
        device.pick(path);
    }

    @Test
    public void feedbackWithTwoPicturesIsStored() {
        fillIn("首页公告滚动太快，看不清内容");
        pick(PICTURE_1);
        pick(PICTURE_2);
        FeedbackActivity form = (FeedbackActivity) device.current();
        assertEquals(2, form.mListFile.size());
        // a thumbnail opens the pictures full size
        device.tap("iv_choice_image", 2);
        assertTrue(device.current() instanceof ShowLocalImageActivity);
        assertEquals("2/2", ((TextView) device.find("tv_show_large_image", 1)).getText().toString());
        device.back();

        device.tap("tv_feedback_save", 1);
        List<JsonObject> stored = server.store().table("feedbacks");
        // The table list is read again on each poll, so the wait sees the record appear while the
        // form finishes.
        assertTrue(waitUntil(() -> stored.size() == 1 && form.isFinishing()));
        assertEquals("提交成功", device.lastToast());
        JsonObject f = stored.get(0);
        assertEquals("02", Store.str(f, "feedBackType"));
        assertEquals("首页公告滚动太快，看不清内容", Store.str(f, "opinion"));
        assertEquals("张三", Store.str(f, "realName"));
        assertEquals(2, f.getAsJsonArray("fileIds").size());
        // The second file id must match a stored file that has content, which ties the feedback to
        // its uploaded pictures.
        String id = f.getAsJsonArray("fileIds").get(1).getAsString();
        assertTrue(Store.find(server.store().table("files"), "fileId", id).has("content"));
    }

    @Test
    public void anOpinionUnderFiveCharactersIsRefused() {
        fillIn("太慢了");
        device.tap("tv_feedback_save", 1);
        assertEquals("反馈的问题长度不能少于5字！", device.lastToast());
        assertTrue(device.current() instanceof FeedbackActivity);
        assertTrue(server.store().table("feedbacks").isEmpty());
    }
}
