/*
 * Advertisement detail screen; init sets the title and writes a fixed string into mTestTv, a field
 * filled by BannarDetailActivity_ViewBinding.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;

public class BannarDetailActivity extends BaseActivity {

    public TextView mTestTv;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_bannar_detail_layout;
    }


    @Override
    public void init() {
        setTitle("广告详情");
        mTestTv.setText("我是Bannar详情页");
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
