/*
 * Opens the hub's upload tab, checks the document groups it lists and uploads one photo into the
 * first group. It counts the matching stored attachment rows. Back on the hub, the group's counter
 * must read 1/3.
 */
package com.evtanor.car.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.apply.ImageUpdateActivity;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.fragment.loan.LoadImageDataFragment;
import com.evtanor.car.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

/** The upload tab lists the loan's document groups; a picked photo uploads into one. */
public class DocumentsTest extends LoanHarness {

    /**
     * Resolved against the working directory, because the picker is handed a real file path.
     */
    private static final String PHOTO = new File("stubs/server/data/files/idcard_front_0021.png").getAbsolutePath();

    @Test
    public void aPhotoUploadsIntoADocumentGroup() {
        ApplyLoanMainActivity hub = openHub("唐宁");
        tapLater("ll_apply_upload_data");
        LoadImageDataFragment documents = hub.loadImageDataFragment;
        // The groups load after the tab is shown, so wait for all five.
        assertTrue(waitUntil(() -> documents.mList != null && documents.mList.size() == 5));
        assertEquals("购车发票", documents.mList.get(0).getAttachmentName());

        device.tap("ll_image_data_group_item", 1);
        assertTrue(device.current() instanceof ImageUpdateActivity);
        device.tap("iv_evaluation_choice_add", 1);
        device.pick(PHOTO);
        // Exactly one kept row in group LA01 and no dialog on screen mark the upload's end.
        assertTrue(waitUntil(() -> kept("HT202406170021", "LA01") == 1 && device.dialog() == null));

        device.back();
        assertTrue(waitUntil(() -> device.current() == hub
                && "1/3".equals(((android.widget.TextView) device.find("tv_number", 1)).getText().toString())));
    }

    private int kept(String contractNo, String group) {
        int n = 0;
        for (JsonObject r : server.store().table("attachments")) {
            // A row counts only when busiNo and attachmentId both match and delFlag is not 1.
            if (contractNo.equals(Store.str(r, "busiNo")) && group.equals(Store.str(r, "attachmentId"))
                    && !"1".equals(Store.str(r, "delFlag"))) {
                n++;
            }
        }
        return n;
    }
}
