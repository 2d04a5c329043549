package com.evtanor.car.activity.h5sign;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Prepares the WebView that shows the bank-signing page with H5 face verification: the page runs
 * scripts, keeps its own storage, records video from the camera without a tap, and may load http
 * parts inside an https page.
 */
public class WBH5FaceVerifySDK {

    public static WBH5FaceVerifySDK instance;

    public WBH5FaceVerifySDK() {
    }

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    /**
     * 设置WebView，须在loadUrl之前调用
     *
     * @param webView 显示刷脸页面的WebView
     * @param context 用于定位数据的存放目录
     */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面字体不随系统字体大小缩放
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 刷脸录像由页面脚本启动，不需要用户先点击
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
}
