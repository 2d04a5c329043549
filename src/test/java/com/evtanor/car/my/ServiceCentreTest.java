/*
 * Opens the service centre, reads one problem's answer in its pop-up and dismisses it. It then
 * opens the FAQ page, picks the fourth type label, and checks that exactly two problems follow it.
 */
package com.evtanor.car.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evtanor.car.activity.my.CommonProblemActivity;
import com.evtanor.car.activity.my.ServiceCentreActivity;
import com.evtanor.car.start.Harness;

import org.junit.Test;

/** The service centre lists common problems and shows an answer; the FAQ page filters them by type. */
public class ServiceCentreTest extends Harness {

    /**
     * Null means there is no such view, so the last check can assert that a seventh item is
     * absent.
     */
    private String text(String id, int n) {
        try {
            return ((TextView) device.find(id, n)).getText().toString();
        } catch (IllegalArgumentException notShown) {
            return null;
        }
    }

    @Test
    public void problemsListAnswerAndFilterByType() {
        logIn("13800000001", "zs123456");
        start(ServiceCentreActivity.class, null);
        assertTrue(waitUntil(() -> "忘记登录密码怎么办？".equals(text("tv_item1", 1))));
        device.tap("tv_item1", 2);
        assertEquals("登录超过4小时或隔天使用时需要重新登录，这是为了保护账号安全。", text("tv_con", 1));
        device.tap("tv_understand", 1);

        device.tap("rl_service_center_cjwt", 1);
        // Items one to four with this id are type labels here, so the problems are counted from
        // the fifth.
        assertTrue(waitUntil(() -> device.current() instanceof CommonProblemActivity && "放款贷后".equals(text("tv_item1", 4))));
        device.tap("tv_item1", 4);
        assertTrue(waitUntil(() -> "贷后资料需要在多久内上传？".equals(text("tv_item1", 5))));
        assertEquals("如何查看客户的还款计划？", text("tv_item1", 6));
        assertEquals(null, text("tv_item1", 7));
    }
}
