/*
 * Drives the older application screens against the test server's Store: each test logs in, opens a
 * screen for application APPLY_NO, taps and types by view id, then checks the text shown and the
 * JSON kept under that application's "legacy" object. legacy() looks the application up on every
 * call, so checks see what the latest save wrote. choose and pickCity wait for rows and screens
 * that load asynchronously before tapping them.
 */
package com.evtanor.car.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.TextView;

import com.evtanor.car.activity.CarBrandActivity;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.activity.apply.ApplyAddContactsInfoActivity;
import com.evtanor.car.activity.apply.ApplyCarInfoActivity;
import com.evtanor.car.activity.apply.ApplyClientLiveInfoActivity;
import com.evtanor.car.activity.apply.ApplyClientProfessionInfoActivity;
import com.evtanor.car.activity.apply.ApplyContactsInfoActivity;
import com.evtanor.car.activity.apply.ApplyCollateralInfoActivity;
import com.evtanor.car.activity.apply.ApplyFinancingInfoActivity;
import com.evtanor.car.activity.apply.ApplyImageUpdateActivity;
import com.evtanor.car.activity.apply.ApplyMainActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ImageDataItem;
import com.evtanor.car.fragment.ApplyMainFragment;
import com.evtanor.car.server.Store;
import com.evtanor.car.start.Harness;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The older application flow (授权集), its sections, the financing trial, a client screen, attachments. */
public class LegacyApplyFlowTest extends Harness {

    /**
     * The application every test but the submitted-application case works on.
     */
    private static final String APPLY_NO = "SQ202405010001";

    private JsonObject legacy() {
        // Looked up on each call rather than kept, so each check reads the state after the latest
        // save.
        return Store.find(server.store().applications, "applyNo", APPLY_NO).getAsJsonObject("legacy");
    }

    /** Waits for the Nth row of the list shown (a dictionary dialog, a region list) and taps it. */
    private void choose(int n) {
        // device.find throws IllegalArgumentException while the row is not there yet, which counts
        // as not ready; the wait's result is not checked, so a row that never appears fails at the
        // tap instead.
        waitUntil(() -> {
            try {
                return device.find("dictionary_rl", n) != null;
            } catch (IllegalArgumentException notYet) {
                return false;
            }
        });
        device.tap("dictionary_rl", n);
    }

    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    private ApplyMainFragment openMain() {
        UserSaveDataGlobal.setSqbh(APPLY_NO);
        ApplyMainActivity main = (ApplyMainActivity) start(ApplyMainActivity.class, new Intent().putExtra("BusinessTypeStatus", ""));
        // The first fragment is taken as the ApplyMainFragment; the wait ends once its bean is
        // loaded and already reports isCarInfo.
        ApplyMainFragment f = (ApplyMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> f.bean != null && f.bean.isCarInfo()));
        return f;
    }

    /** Picks the Nth city of the first province in the region picker opened by that row. */
    private void pickCity(String row, int n) {
        device.tap(row, 1);
        choose(1);
        // The city list fills mCitys only after a province is chosen, so the second choose waits
        // for it; the last wait holds until the live screen is back on top.
        waitUntil(() -> ((CityAreaActivity) device.current()).mCitys.size() > 0);
        choose(n);
        waitUntil(() -> device.current() instanceof ApplyClientLiveInfoActivity);
    }

    @Test
    public void financingTrialIsComputedSavedAndMarksTheSection() {
        logIn("13800000001", "zs123456");
        ApplyMainFragment main = openMain();
        // The section starts unmarked, so the mark checked at the end comes from this save.
        assertFalse(main.bean.isLoanInfo());
        device.tap("rl_apply_main_rzxx", 1);
        ApplyFinancingInfoActivity fin = (ApplyFinancingInfoActivity) device.current();
        // Picks start only once the screen's first response has arrived in mResponse.
        assertTrue(waitUntil(() -> fin.mResponse != null));
        // GPS 2×800 (36期), 优惠利率 5.8%, 按比例 20% / 10%, 保证金 5% 冲抵
        String[][] picks = {{"ll_apply_financing_info_gpsjg", "1"}, {"ll_apply_financing_info_gpscp", "1"},
                {"ll_apply_financing_info_llfs", "2"}, {"ll_apply_financing_info_czlx", "1"},
                {"ll_apply_financing_info_bzjbl", "2"}, {"ll_apply_financing_info_bzjsfcd", "1"}};
        for (String[] p : picks) {
            device.tap(p[0], 1);
            // Each pair is a row id and the number, as text, of the dictionary entry to choose.
            choose(Integer.parseInt(p[1]));
        }
        // Both ratios are percent of the 115000 car price: 20 gives the 23000 down payment and 10
        // the 11500 tail payment used in the check below.
        device.type("et_apply_financing_info_sfbl", "20");
        device.type("et_apply_financing_info_wfbl", "10");
        device.tap("tv_apply_financing_info_next", 1);
        // 车价 115000 + 购置税 8000 + 保险费 4500 + GPS 1600 − 首付 23000 = 106100; 等额本息 on 106100 − 尾付 11500
        assertTrue(waitUntil(() -> "2,869.35".equals(text("tv_apply_financing_info_ygzj"))));
        assertEquals("106,100.00", text("et_apply_financing_info_rze"));
        // 5,305.00 is the 5% picked above taken on 106,100, and 2,122.00 is 2% of the same amount.
        assertEquals("2,122.00", text("tv_apply_financing_info_sxf"));
        assertEquals("5,305.00", text("tv_apply_financing_info_bzjje"));
        // The store keeps the amount without grouping separators.
        assertEquals("106100.00", Store.str(legacy().getAsJsonObject("financing").getAsJsonObject("data"), "financingAmount"));

        device.tap("tv_apply_financing_info_close", 1);
        // The fragment is looked up afresh after closing, and the wait holds until it shows the
        // section as marked.
        ApplyMainFragment again = (ApplyMainFragment) ((ApplyMainActivity) device.current()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> again.bean != null && again.bean.isLoanInfo()));
    }

    @Test
    public void professionScreenRefusesABadLandlineThenSavesAndReadsBack() {
        logIn("13800000001", "zs123456");
        openMain();
        device.tap("rl_apply_main_khxx", 1);
        waitUntil(() -> "已录入".equals(text("tv_apply_client_renter_info_submitted")));
        device.tap("rl_apply_client_profession_info", 1);
        ApplyClientProfessionInfoActivity page = (ApplyClientProfessionInfoActivity) device.current();
        assertTrue(waitUntil(() -> page.result != null));
        device.type("et_client_profession_dwmc", "杭州云帆科技有限公司");
        device.type("et_client_profession_gddh", "057188881234");
        device.tap("tv_apply_client_profession_next", 1);
        // A landline without the dash is refused with a toast, and nothing reaches the store.
        assertEquals("固定电话不正确", device.lastToast());
        assertFalse(legacy().getAsJsonObject("cust").has("occupationInfo"));

        device.type("et_client_profession_gddh", "0571-88881234");
        // Every row takes the second dictionary entry except dwszsfcs, which opens the region
        // picker instead.
        String[] pickers = {"yggm", "dwszsfcs", "qyxz", "sshy", "sqrzw", "zznx", "ysr", "zycllx"};
        for (String p : pickers) {
            device.tap("ll_client_profession_" + p, 1);
            if (p.equals("dwszsfcs")) {
                // the province, then the city, in the region picker
                choose(1);
                waitUntil(() -> ((CityAreaActivity) device.current()).mCitys.size() > 0);
                choose(1);
                waitUntil(() -> device.current() instanceof ApplyClientProfessionInfoActivity);
            } else {
                choose(2);
            }
        }
        device.type("et_client_profession_dwxxdz", "滨江区网商路599号");
        device.type("et_client_profession_shnx", "18");
        device.tap("tv_apply_client_profession_next", 1);
        assertTrue(waitUntil(() -> page.isFinishing()));
        JsonObject job = legacy().getAsJsonObject("cust").getAsJsonObject("occupationInfo");
        assertEquals("杭州云帆科技有限公司", Store.str(job, "unitName"));
        // 50-200人 is the second yggm entry chosen above, stored under its name.
        assertEquals("50-200人", Store.str(job, "staffSizeName"));

        device.tap("rl_apply_client_profession_info", 1);
        // Reopened, the screen reads the saved values back from the server.
        assertTrue(waitUntil(() -> "50-200人".equals(text("tv_client_profession_yggm"))));
        assertEquals("0571-88881234", text("et_client_profession_gddh"));
    }

    @Test
    public void liveScreenKeepsADomicileCityOtherThanTheLivingOne() {
        logIn("13800000001", "zs123456");
        openMain();
        device.tap("rl_apply_main_khxx", 1);
        waitUntil(() -> "已录入".equals(text("tv_apply_client_renter_info_submitted")));
        device.tap("rl_apply_client_live_info", 1);
        ApplyClientLiveInfoActivity page = (ApplyClientLiveInfoActivity) device.current();
        assertTrue(waitUntil(() -> page.result != null));
        // living in 杭州市, registered in 宁波市, at the same street address
        pickCity("ll_client_live_xjzdsfcs", 1);
        pickCity("ll_client_live_hjdsfcs", 2);
        device.tap("ll_client_live_fwxz", 1);
        choose(1);
        device.tap("ll_client_live_xjzdjznx", 1);
        choose(1);
        device.type("et_client_live_xjzdxxdz", "中山路1号");
        device.type("et_client_live_hjdxxdz", "中山路1号");
        device.tap("tv_apply_client_live_next", 1);
        // The save counts as done once the page finishes and no dialog is left on screen.
        assertTrue(waitUntil(() -> page.isFinishing() && device.dialog() == null));

        // opened again and saved as it is, the domicile stays 宁波市
        device.tap("rl_apply_client_live_info", 1);
        ApplyClientLiveInfoActivity again = (ApplyClientLiveInfoActivity) device.current();
        assertTrue(waitUntil(() -> again.result != null));
        // The domicile row shows the second city picked, not the living one.
        assertEquals("浙江省/宁波市", text("tv_client_live_hjdsfcs"));
        device.tap("tv_apply_client_live_next", 1);
        assertTrue(waitUntil(() -> again.isFinishing()));
        // Saving again unchanged keeps the stored domicile city code.
        assertEquals("330200", Store.str(legacy().getAsJsonObject("cust").getAsJsonObject("addressInfo"), "domicileCity"));
    }

    @Test
    public void contactsListDropsAContactRemovedElsewhere() {
        logIn("13800000001", "zs123456");
        openMain();
        device.tap("rl_apply_main_khxx", 1);
        waitUntil(() -> "已录入".equals(text("tv_apply_client_renter_info_submitted")));
        device.tap("rl_apply_client_contacts_info", 1);
        ApplyContactsInfoActivity page = (ApplyContactsInfoActivity) device.current();
        // The stored application starts with a single contact.
        assertTrue(waitUntil(() -> page.mList.size() == 1));
        device.tap("sl_apply_contacts_info_item", 1);
        assertTrue(waitUntil(() -> device.current() instanceof ApplyAddContactsInfoActivity));
        // meanwhile the contact is deleted in another session
        legacy().getAsJsonArray("contacts").remove(0);
        device.back();
        // Back on the list, the removed contact is gone and the empty view mNone is shown.
        assertTrue(waitUntil(() -> device.current() == page && page.mNone.isShown()));
        try {
            // A tap on a missing row throws IllegalArgumentException, the expected path here.
            device.tap("sl_apply_contacts_info_item", 1);
            fail("the deleted contact is still listed");
        } catch (IllegalArgumentException noRowLeft) {
            // nothing is left to open
        }
    }

    @Test
    public void attachmentUploadsListsAndDeletes() throws Exception {
        logIn("13800000001", "zs123456");
        ImageDataItem item = new ImageDataItem();
        item.atattachSubclass = "FJXL101101";
        item.atattachSubclassName = "身份证正面";
        // The item's subclass code and name go to the screen as an extra, next to the application
        // number and the fjdl code.
        ApplyImageUpdateActivity page = (ApplyImageUpdateActivity) start(ApplyImageUpdateActivity.class, new Intent()
                .putExtra("applySerial", APPLY_NO).putExtra("fjdl", "FJDL101100").putExtra("imageData", item));
        device.tap("iv_evaluation_choice_add", 1);
        device.pick("stubs/server/data/files/banner1.png");
        assertTrue(waitUntil(() -> page.mImageDataDetails.size() == 1));
        JsonElement stored = legacy().getAsJsonArray("attachments").get(0);
        // The upload leaves the stored attachment marked committed.
        assertTrue(stored.getAsJsonObject().get("committed").getAsBoolean());
        // The shown name begins with the application number, the fjdl code and the subclass code,
        // joined by underscores.
        assertTrue(text("tv_choice_image_name").startsWith(APPLY_NO + "_FJDL101100_FJXL101101_"));

        device.tap("iv_choice_image_delete", 1);
        assertTrue(waitUntil(() -> page.mImageDataDetails.isEmpty()));
        // Deleting removes the attachment from the screen and from the store.
        assertEquals(0, legacy().getAsJsonArray("attachments").size());
    }

    @Test
    public void aSubmittedApplicationsOwnImagesNoLongerUpload() {
        logIn("13800000001", "zs123456");
        ImageDataItem item = new ImageDataItem();
        item.atattachSubclass = "FJXL101101";
        ApplyImageUpdateActivity page = (ApplyImageUpdateActivity) start(ApplyImageUpdateActivity.class, new Intent()
                .putExtra("applySerial", "SQ202406090017").putExtra("fjdl", "FJDL101100").putExtra("imageData", item));
        device.tap("iv_evaluation_choice_add", 1);
        device.pick("stubs/server/data/files/banner1.png");
        assertTrue(waitUntil(() -> "申请单已提交，不能上传".equals(device.lastToast())));
        // The refused file never joins the list.
        assertTrue(page.mImageDataDetails.isEmpty());
    }

    @Test
    public void carScreenPicksBrandSeriesYearAndModelThenSaves() {
        logIn("13800000001", "zs123456");
        openMain();
        device.tap("rl_apply_main_clxx", 1);
        ApplyCarInfoActivity car = (ApplyCarInfoActivity) device.current();
        // The car screen opens on the saved brand and series.
        assertTrue(waitUntil(() -> "一汽丰田 卡罗拉".equals(text("tv_apply_car_info_pp"))));
        device.tap("tv_car_query", 1);
        CarBrandActivity brands = (CarBrandActivity) device.current();
        // the product's makes, by pinyin: 比亚迪, 大众, 丰田
        assertTrue(waitUntil(() -> brands.mCarBrands.size() == 3));
        assertEquals("大众", brands.mCarBrands.get(1).getMakeName());
        // Tapping the second make lists its series as dictionary rows; once one is chosen
        // mSelectState is 3, and the next choose brings state 4 with two models.
        device.tap("ll_item", 2);
        choose(1);
        assertTrue(waitUntil(() -> brands.mSelectState == 3));
        assertEquals("一汽-大众 速腾", text("tv_car_series"));
        choose(1);
        assertTrue(waitUntil(() -> brands.mSelectState == 4 && brands.mCarModes.size() == 2));
        device.tap("ll_item", 2);
        assertTrue(waitUntil(() -> device.current() == car));
        assertEquals("速腾 2024款 300TSI 超越版", text("tv_apply_car_info_cx"));
        assertEquals("165,900.00", text("tv_apply_car_info_xczdj"));

        device.type("et_apply_car_info_clxsj", "180000");
        device.tap("tv_pply_car_info_next", 1);
        // 180000 is over 1.05 × 165900 = 174195, so the save is refused; 158000 is under it and
        // saves.
        assertEquals("车辆销售价不能大于新车指导价的1.05倍", device.lastToast());
        device.type("et_apply_car_info_clxsj", "158000");
        device.tap("tv_pply_car_info_next", 1);
        assertTrue(waitUntil(() -> car.isFinishing()));
        JsonObject saved = legacy().getAsJsonObject("carInfo");
        // The store keeps the model's code, the price as typed, and the series name.
        assertEquals("SAGITAR-24-300", Store.str(saved, "carModel"));
        assertEquals("158000", Store.str(saved, "salesPrice"));
        assertEquals("速腾", Store.str(saved, "carSeriesName"));
    }

    @Test
    public void aCollateralIsListedOnTheReadOnlyScreen() {
        JsonObject collateral = new JsonObject();
        collateral.addProperty("id", "DY0001");
        collateral.addProperty("dywlx", "房产");
        collateral.addProperty("cqzh", "浙(2020)杭州市不动产权第0012345号");
        collateral.addProperty("syqr", "陈明");
        collateral.addProperty("dqjz", "1200000");
        JsonArray list = new JsonArray();
        list.add(collateral);
        // The collateral is written into the store before login, so the screen finds it on its
        // first load.
        legacy().getAsJsonObject("cust").add("dywxxList", list);
        logIn("13800000001", "zs123456");
        UserSaveDataGlobal.setSqbh(APPLY_NO);
        ApplyCollateralInfoActivity page = (ApplyCollateralInfoActivity) start(ApplyCollateralInfoActivity.class,
                new Intent().putExtra("BusinessTypeStatus", "select"));
        assertTrue(waitUntil(() -> page.mList.size() == 1));
        // The list is settled before its first row's text is read.
        device.settle();
        assertEquals("浙(2020)杭州市不动产权第0012345号", text("tv_cqzh"));
    }
}
