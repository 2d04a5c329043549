/*
 * Shows a web page in an X5WebView. init loads the URL from the "from" extra, logs it, and sets
 * the screen title from the "title" extra.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.wedgit.X5WebView;

public class ComWebActivity extends BaseActivity {

    public X5WebView mWvCom;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_com_web;
    }

    @Override
    public void init() {
        mWvCom = findViewById(R.id.wb_com);
        Intent intent = getIntent();
        String url = intent.getStringExtra("from");
        mWvCom.loadUrl(url);
        LogUtil.d("from" + url);
        setTitle(intent.getStringExtra("title"));
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
