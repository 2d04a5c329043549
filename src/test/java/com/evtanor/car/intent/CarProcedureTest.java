/*
 * Opens the car procedure screen as a new car with nature 02 for an application. Its type1 mileage
 * field refuses 0. Once saved, 1200 is stored as mileage in the application's carInfo and shows
 * again after the screen is reopened.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtanor.car.activity.reportorder.ReportCarProcedureInfoActivity;
import com.evtanor.car.server.Store;

import org.junit.Test;

/** A licensed new car's procedures refuse a zero mileage, save the mileage and read it back. */
public class CarProcedureTest extends IntentHarness {

    private void openProcedures() {
        Intent extras = new Intent().putExtra("businessType", "newCar").putExtra("carNature", "02");
        // Ready once carInfo has loaded and the type1 mileage field is shown; the extras select
        // the new-car, nature-02 layout that holds that field.
        open(ReportCarProcedureInfoActivity.class, extras, a -> a.carInfo != null && device.find("et_report_car_procedure_type1_bxlc", 1).isShown());
    }

    @Test
    public void theMileageSavesAndReadsBack() {
        openApplication("13800000003", "ww123456", "SQ202405030002");
        openProcedures();
        device.type("et_report_car_procedure_type1_bxlc", "0");
        tap("tv_report_save");
        // Zero is refused at validation, before anything reaches the server.
        assertTrue(toasted("表显里程不能为0"));
        device.type("et_report_car_procedure_type1_bxlc", "1200");
        tap("tv_report_save");
        // Leaving the screen signals the save; the mileage is then read from the store as the
        // string 1200.
        assertTrue(waitUntil(() -> !(device.current() instanceof ReportCarProcedureInfoActivity)));
        assertEquals("1200", Store.str(application("SQ202405030002").getAsJsonObject("carInfo"), "mileage"));
        openProcedures();
        // Reopening has to fill the field from the server.
        assertTrue(waitUntil(() -> "1200".equals(text("et_report_car_procedure_type1_bxlc"))));
    }
}
