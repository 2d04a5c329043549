package com.evtanor.car.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.activity.my.NoticeCenterActivity;
import com.evtanor.car.activity.my.NoticeDetailActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** The notices of the user's channel kind list in the notice centre and open in detail. */
public class NoticeTest extends Harness {

    @Test
    public void noticesOfTheChannelKindListAndOpen() {
        logIn("13800000001", "zs123456");
        device.tap("ll_gg", 1);
        NoticeCenterActivity center = (NoticeCenterActivity) device.current();
        assertTrue(waitUntil(() -> center.mList.size() == 3));
        // for every kind, for 合作渠道商 (01), for several kinds; not the 经销商-only or withdrawn ones
        assertEquals("合作渠道商新车贴息活动", center.mList.get(1).getTitle());
        device.tap("notice_item_title", 2);
        assertTrue(device.current() instanceof NoticeDetailActivity);
        assertTrue(waitUntil(() -> ((TextView) device.find("tv_nr", 1)).getText().toString()
                .equals("6月起，合作渠道商新车业务 12 期、24 期产品贴息至 3.99%。\r\n活动期间不与其他优惠同享。")));
        assertEquals("2024-06-05 14:00:00", ((TextView) device.find("tv_date", 1)).getText().toString());
    }
}
