/*
 * Checks how the application form gates its steps by driving the app after signing in. A new
 * application refuses every other step until the business type is saved. Drafts built up to a
 * given step unlock only the step after it. The Orders list reopens a fully saved customer step
 * with its ticks. A capital-returned application opens its steps in the modes that its
 * capitalRetDataApprove value gives. Each test calls signIn first because Drafts needs the
 * signed-in token and signIn creates the drafts instance.
 */
package com.evtanor.car.reportorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.reportorder.ReportCustomerBasicActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.constant.AppGlobalVariable;

import org.junit.Test;

/**
 * An application opens at its first step, each step opens only once the steps before it
 * are saved, and the steps' ticks follow what the server says is saved.
 */
public class OpenApplicationTest extends FormHarness {

    @Test
    public void aNewApplicationOpensAtBusinessChoiceAndNothingElseOpensBeforeItIsSaved() {
        signIn();
        // Nothing has been saved yet, so the next three attempts to leave the business step must
        // all give the same toast.
        device.tap("tv_apply_initiate", 1);
        assertTrue(device.current() instanceof ReportOrderMainActivity);
        assertTrue(shows("rl_business_choice_ywlx"));
        tap("ll_apply_customer_info", 1);
        assertEquals("请先保存业务类型", device.lastToast());
        tap("rl_business_choice_zcxx", 1);
        assertEquals("请先保存业务类型", device.lastToast());
        tap("tv_business_choice_info_next", 1);
        assertEquals("请先保存业务类型", device.lastToast());
        assertTrue(shows("rl_business_choice_ywlx"));
    }

    @Test
    public void eachStepWaitsForTheOnesBefore() {
        signIn();
        // business() leaves only the business type saved, so the asset step stays unticked and
        // both ways forward are refused.
        open(drafts.business());
        assertTrue(showsText("tv_business_choice_input_state_ywxx", "已录入"));
        assertEquals("未录入", text("tv_business_choice_input_state_zcxx"));
        tap("ll_apply_customer_info", 1);
        assertEquals("请先保存资产信息", device.lastToast());
        tap("tv_business_choice_info_next", 1);
        assertEquals("请先保存资产信息", device.lastToast());

        // This is a new application from vehicle(), not the first one continued; opening it
        // replaces the state bean that the asserts below read.
        open(drafts.vehicle());
        assertTrue(showsText("tv_business_choice_input_state_zcxx", "已录入"));
        assertEquals("1", AppGlobalVariable.applyStateBean.getYwxzFlag());
        tap("ll_apply_finance_product", 1);
        assertEquals("请先保存客户信息数据", device.lastToast());
        // Inside the customer step, the contacts, remarks and next buttons are each refused until
        // the applicant's basic info is saved.
        tap("ll_apply_customer_info", 1);
        assertTrue(showsText("tv_customer_input_state_zjrxx", "未录入"));
        tap("rl_customer_jjlxr", 1);
        assertEquals("请先保存申请人信息", device.lastToast());
        tap("rl_customer_bz", 1);
        assertEquals("请先保存申请人信息", device.lastToast());
        tap("tv_customer_info_next", 1);
        assertEquals("请先保存申请人信息", device.lastToast());
    }

    @Test
    public void theOrdersListOpensAnApplicationWithWhatWasSaved() {
        signIn();
        // customerSaved() runs every builder up to the contacts, so all required customer
        // sub-steps are saved and only the optional remarks show 选填.
        String applyNo = drafts.customerSaved();
        device.tap("rb_feed", 1);
        // Waits for the list's first item to be this application before its status and name are
        // checked.
        assertTrue(waitUntil(() -> shows("feed_manager_item_tv_asqbh") && applyNo.equals(text("feed_manager_item_tv_asqbh"))));
        assertEquals("待提交", text("feed_manager_item_tv_status"));
        assertEquals("张伟", text("feed_manager_item_tv_name"));
        device.tap("feed_manager_item_tv_name", 1);
        assertTrue(device.current() instanceof ReportOrderMainActivity);
        assertTrue(showsText("tv_business_choice_input_state_zcxx", "已录入"));
        assertEquals("1", AppGlobalVariable.applyStateBean.getKhxxFlag());
        // no financing plan yet: 补充信息 is not ticked
        assertEquals("0", AppGlobalVariable.applyStateBean.getSupplementInfoTab());
        tap("ll_apply_customer_info", 1);
        assertTrue(showsText("tv_customer_input_state_zjrxx", "已录入"));
        assertEquals("已录入", text("tv_customer_input_state_jjlxr"));
        assertEquals("选填", text("tv_customer_input_state_bz"));
    }

    /** 朱婷 (资方驳回修改, 14) comes with capitalRetDataApprove 1: finance read-only, identity locked, the rest editable. */
    @Test
    public void aCapitalReturnedApplicationOpensEachStepInTheModeItsValueGives() {
        signIn();
        device.tap("rb_feed", 1);
        device.type("et_search", "朱婷");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> shows("feed_manager_item_tv_name") && "朱婷".equals(text("feed_manager_item_tv_name"))));
        device.tap("feed_manager_item_tv_name", 1);
        // The list tap is expected to have opened the main form already, so the current activity
        // is cast directly.
        ReportOrderMainActivity main = (ReportOrderMainActivity) device.current();
        // The finance fragment gets "select" while the image fragment gets an empty string, so
        // each step's mode comes from its own argument.
        assertEquals("select", main.financeFragment.getArguments().getString("BusinessTypeStatus"));
        assertEquals("", main.imageDataFragment.getArguments().getString("BusinessTypeStatus"));
        tap("ll_apply_customer_info", 1);
        tap("rl_customer_zjrxx", 1);
        assertTrue(device.current() instanceof ReportCustomerBasicActivity);
        // Waits for the surname field to show and be disabled, then checks that the phone field of
        // the same screen stays editable.
        assertTrue(waitUntil(() -> shows("et_renter_basic_info_khx") && !device.find("et_renter_basic_info_khx", 1).isEnabled()));
        assertTrue(device.find("et_renter_basic_info_sjhm", 1).isEnabled());
    }

    /** 朱婷 again, with no capitalRetDataApprove from the capital side: her steps still open. */
    @Test
    public void aCapitalReturnedApplicationWithNoApproveValueOpensItsSteps() {
        signIn();
        // Removes capitalRetDataApprove from the stored record before the Orders list is opened.
        drafts.record("SQ202405230012").remove("capitalRetDataApprove");
        device.tap("rb_feed", 1);
        device.type("et_search", "朱婷");
        device.tap("tv_search", 1);
        assertTrue(waitUntil(() -> shows("feed_manager_item_tv_name") && "朱婷".equals(text("feed_manager_item_tv_name"))));
        device.tap("feed_manager_item_tv_name", 1);
        assertTrue(device.current() instanceof ReportOrderMainActivity);
        tap("ll_apply_customer_info", 1);
        // The screen dump is the failure message if the applicant row never shows.
        assertTrue(device.screen(), waitUntil(() -> shows("rl_customer_zjrxx")));
    }
}
