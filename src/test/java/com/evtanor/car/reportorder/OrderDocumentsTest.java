/*
 * Drives the document step of one stored application through the UI. A picture picked for one
 * document group must be stored once, show as a thumbnail, open in the large-image viewer and then
 * be deleted. It is then picked again and the order screen's counter checked. The kept helper
 * reads the stub server's attachments table, so each waitUntil waits for the server write and the
 * screen update together.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.ShowLargeImageActivity;
import com.evtanor.car.activity.apply.ImageUpdateActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A photo picked for a document group uploads, shows, opens large and is deleted. */
public class OrderDocumentsTest extends FormHarness {

    /**
     * Counts this application's rows in the given group whose delFlag is not "1". Each matching
     * row adds 1 through the ternary, so the count is 1 after an upload and 0 after deletion.
     */
    private int kept(String group) {
        int n = 0;
        for (JsonObject r : server.store().table("attachments")) {
            n += "SQ202407080092".equals(Store.str(r, "busiNo")) && group.equals(Store.str(r, "attachmentId"))
                    && !"1".equals(Store.str(r, "delFlag")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aPhotoUploadsShowsOpensLargeAndIsDeleted() {
        signIn();
        open("SQ202407080092");
        tap("ll_apply_upload_data", 1);
        assertTrue(waitUntil(() -> shows("ll_image_data_group_item")));
        tap("ll_image_data_group_item", 3); // 收入证明
        assertTrue(device.current() instanceof ImageUpdateActivity);
        tap("iv_evaluation_choice_add", 1);
        device.pick("stubs/server/data/files/idcard_front_0021.png");
        // The upload reply lands in the background, so the stored row and the thumbnail are both
        // awaited.
        assertTrue(waitUntil(() -> kept("OA03") == 1 && shows("iv_choice_image")));

        tap("iv_choice_image", 1);
        assertTrue(device.current() instanceof ShowLargeImageActivity);
        // With a single picture in the group, the viewer's counter reads 1/1.
        assertEquals("1/1", text("tv_show_large_image"));
        device.back();
        tap("iv_choice_image_delete", 1);
        assertTrue(waitUntil(() -> kept("OA03") == 0 && !shows("iv_choice_image")));

        tap("iv_evaluation_choice_add", 1);
        device.pick("stubs/server/data/files/idcard_front_0021.png");
        // This wait also requires that no dialog shows. Device.back closes a shown dialog instead
        // of leaving the screen.
        assertTrue(waitUntil(() -> kept("OA03") == 1 && shows("iv_choice_image") && device.dialog() == null));
        device.back();
        assertTrue(waitUntil(() -> device.current() instanceof ReportOrderMainActivity && "1/5".equals(text("tv_number", 5))));
    }
}
