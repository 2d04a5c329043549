/*
 * Shows a fixed screen from a layout resource under the title "关于我们"; init sets only the title,
 * and getActivity returns this activity.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_about_us;
    }

    @Override
    public void init() {
        setTitle("关于我们");
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
