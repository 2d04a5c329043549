/*
 * Opens the report-side affiliation screen for an application with affiliation way 1. It checks
 * that the screen refuses an individual-business name ending in a limited-company suffix. It then
 * checks that an acceptable name is saved into the application's affiliatedUnitVO on the stub
 * server, shows again when the screen is reopened, and also shows on the loan-side affiliation
 * screen. openApplication has to run first, because the screens read the current application it
 * sets.
 */
package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtanor.car.activity.apply.loan.LoanAnchorInfoActivity;
import com.evtanor.car.activity.reportorder.ReportAnchorInfoActivity;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.server.Store;

import org.junit.Test;

/** The vehicle affiliation refuses a company name for an individual business, saves a fit one, reads it back. */
public class AffiliationTest extends IntentHarness {

    /**
     * Passes the extras the screen branches on, then waits until the llGkxxType3 section is shown,
     * so that typing targets a laid-out field.
     */
    private ReportAnchorInfoActivity openAnchor() {
        Intent extras = new Intent().putExtra("affiliatedWay", "1").putExtra("businessType", "oldCar")
                .putExtra("carNature", "01").putExtra("carType", "01");
        return open(ReportAnchorInfoActivity.class, extras, a -> a.llGkxxType3.isShown());
    }

    @Test
    public void anIndividualBusinessAffiliationSavesAndReadsBack() {
        openApplication("13800000001", "zs123456", "SQ202405010001");
        openAnchor();
        device.type("et_report_anchor_info_gtgshmc", "张记运输有限公司");
        tap("tv_report_save");
        assertTrue(toasted("个体工商挂靠名称包含“有限公司、有限责任公司、股份有限公司“文字时不符合挂靠要求”"));
        device.type("et_report_anchor_info_gtgshmc", "张记运输");
        tap("tv_report_save");
        // Leaving the screen is taken as the sign that the save succeeded; the stored value is
        // checked only after that.
        assertTrue(waitUntil(() -> !(device.current() instanceof ReportAnchorInfoActivity)));
        assertEquals("张记运输", Store.str(application("SQ202405010001").getAsJsonObject("affiliatedUnitVO"), "affiliatedName"));
        openAnchor();
        // Reopening shows the name again, so it is read back from the server rather than left over
        // in the earlier screen.
        assertTrue(waitUntil(() -> "张记运输".equals(text("et_report_anchor_info_gtgshmc"))));
        // the loan side shows the same affiliation
        LoanStateBean state = new LoanStateBean();
        state.carNature = "01";
        state.businessType = "oldCar";
        // This screen takes carNature and businessType inside a LoanStateBean extra instead of as
        // separate extras. open's ready condition is the only check here, because shows fails the
        // test if the name never appears.
        open(LoanAnchorInfoActivity.class, new Intent().putExtra("affiliatedWay", "1").putExtra("LoanStateBean", state),
                a -> "张记运输".equals(text("et_report_anchor_info_gtgshmc")));
    }
}
