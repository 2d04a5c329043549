package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;

/**
 * Shows the web page from the "url" extra (agreements, privacy policies, the VIN query result) in
 * the system WebView, titled with the "title" extra. The WebView is created here and added to the
 * bound layout, so it can be destroyed with the screen.
 */
public class LocalH5Activity extends BaseActivity {

    public LinearLayout layout;

    public WebView mWebView;

    /**
     * Does nothing when activity is null. The extra keys must match the ones read in init().
     */
    public static void toLocalH5Activity(Activity activity, String title, String url) {
        if (activity != null) {
            Intent intent = new Intent(activity, LocalH5Activity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_local_h5;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        String url = intent.getStringExtra("url");

        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 协议页面需要执行页面脚本
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开，不跳到外部浏览器
        mWebView.setWebViewClient(new WebViewClient());
        layout.addView(mWebView);
        mWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // 先从布局移除再销毁，避免WebView泄漏
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
