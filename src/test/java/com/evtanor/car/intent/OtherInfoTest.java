/*
 * Opens the applicant screen for an application, switches to its other-info tab and waits for the
 * fragment to load the customer's personal info. For an applicant who has been saved, the licence
 * file number is required, saved under customers 01 personalInfo and shown again after reopening.
 * For an application with no saved applicant, the licence types are listed in order, a picked type
 * shows in the field, and the server refuses the save.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerOtherInfoFragment;
import com.evtanor.car.server.Store;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The applicant's driving licence (other info, the applicant screen's fourth tab) refuses a missing file number, saves and
 * reads back; before the applicant is saved a type can be picked and the server refuses the save.
 */
public class OtherInfoTest extends IntentHarness {

    /**
     * Checks the tab's label before tapping it, then waits until the fragment's customerBean and
     * its personal info are loaded, because the fields are filled from them.
     */
    private ReportCustomerOtherInfoFragment showOtherInfo() {
        ReportCustomerBasicActivity host = open(ReportCustomerBasicActivity.class,
                new Intent().putExtra("BusinessTypeStatus", "").putExtra("capitalRetDataApprove", ""), a -> a.basicInfoFragment != null);
        assertEquals("其他信息", text("tv_report_customer_qtxx"));
        tap("tv_report_customer_qtxx");
        ReportCustomerOtherInfoFragment other = host.otherInfoFragment;
        assertTrue(waitUntil(() -> other.customerBean != null && other.customerBean.getPersonalInfo() != null));
        return other;
    }

    @Test
    public void theDrivingLicenceSavesAndReadsBack() {
        openApplication("13800000001", "zs123456", "SQ202407080092");
        showOtherInfo();
        // The licence type defaults to 本人驾驶证 for this applicant.
        assertEquals("本人驾驶证", text("tv_renter_basic_info_jszj"));
        tap("tv_renter_other_info_save");
        assertTrue(toasted("驾驶证档案编号不能为空"));
        device.type("et_renter_basic_info_jszjbh", "330100123456");
        tap("tv_renter_other_info_save");
        // The save succeeds once a file number is present, and the number is stored as
        // drivingLicenceNo under customer key 01.
        assertTrue(toasted("保存成功"));
        assertEquals("330100123456", Store.str(application("SQ202407080092").getAsJsonObject("customers")
                .getAsJsonObject("01").getAsJsonObject("personalInfo"), "drivingLicenceNo"));
        showOtherInfo();
        // The second showOtherInfo opens a fresh screen, so the number is read back from the
        // server.
        assertTrue(waitUntil(() -> "330100123456".equals(text("et_renter_basic_info_jszjbh"))));
    }

    @Test
    public void beforeTheApplicantIsSavedAPickedTypeShowsAndTheSaveIsRefused() {
        openApplication("13800000001", "zs123456", "SQ202405010001");
        showOtherInfo();
        tap("ll_renter_basic_info_jszj");
        List<String> types = new ArrayList<>();
        // Collects dictionary rows by 1-based index until the next index can't be found, which
        // shown turns into false and so ends the loop.
        while (shown(() -> device.find("dictionary_tv_con", types.size() + 1) != null)) {
            types.add(((TextView) device.find("dictionary_tv_con", types.size() + 1)).getText().toString());
        }
        assertEquals(Arrays.asList("本人驾驶证", "无驾驶证", "家属驾驶证"), types);
        // tapText returns true only when a row with that text was found and tapped.
        assertTrue(device.tapText("dictionary_tv_con", "无驾驶证"));
        device.waitFor(300);
        assertEquals("无驾驶证", text("tv_renter_basic_info_jszj"));
        tap("tv_renter_other_info_save");
        // The type change shows in the field, but the save is refused because the applicant's
        // basic info has not been saved.
        assertTrue(toasted("请先录入申请人基本信息"));
    }
}
