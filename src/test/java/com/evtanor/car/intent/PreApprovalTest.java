package com.evtanor.car.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.activity.home.ApprovedListActivity;
import com.evtanor.car.activity.home.PreApprovedAddActivity;
import com.evtanor.car.activity.home.PreApprovedSignActivity;
import com.evtanor.car.fragment.approved.ApprovedListFragment;
import com.evtanor.car.server.Store;

import org.junit.Test;

/** Job 46: another user's pre-approval can't be deleted; the user's own draft is edited, saved and goes on to signing. */
public class PreApprovalTest extends IntentHarness {

    private ApprovedListFragment search(String name) {
        device.type("et_search", name);
        tap("tv_search");
        ApprovedListFragment all = ((ApprovedListActivity) device.current()).fragments[0];
        assertTrue(waitUntil(() -> all.mList != null && all.mList.size() == 1 && name.equals(all.mList.get(0).getCustLastname() + all.mList.get(0).getCustName())));
        return all;
    }

    @Test
    public void theOwnDraftIsEditedAndGoesOnToSigning() {
        logIn("13800000001", "zs123456");
        open(ApprovedListActivity.class, null, a -> a.fragments[0] != null && a.fragments[0].mList != null && a.fragments[0].mList.size() == 7);
        search("何静");
        tap("pre_approved_item_delete_iv");
        assertTrue(toasted("不是本人订单，不能删除"));
        search("陈明");
        tap("sl_pre_approved_item");
        shows(PreApprovedAddActivity.class, a -> "13912340001".equals(text("et_pre_approved_sjhm")));
        device.type("et_pre_approved_sjhm", "1391234");
        tap("tv_report_next");
        assertTrue(toasted("手机号码不正确"));
        device.type("et_pre_approved_sjhm", "13912349999");
        tap("tv_report_next");
        assertTrue(waitUntil(() -> device.current() instanceof PreApprovedSignActivity));
        tap("tv_pre_approved_sign_way_2_refresh");
        assertTrue(toasted("刷新成功"));
        assertEquals("13912349999", Store.str(Store.find(server.store().table("preApprovals"), "id", "5001"), "telPhone"));
    }
}
