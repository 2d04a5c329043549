/*
 * Hosts a bank-signing web page in a WebView and connects it to the native side. The launcher
 * passes the URL and a title flag. init wires a WebViewClient and a WebChromeClient, applies the
 * WBH5FaceVerifySDK settings, loads the page and exposes a JavaScript object named "android". When
 * the page asks for a file, the chrome client stores its callback in a shared field and opens a
 * single-image picker; onActivityResult then answers that callback and clears it. The page ends
 * the flow by calling requestApph5PageFinish, which returns a refresh token to the caller, and the
 * back key is routed to the page's h5PageBack() function.
 */
package com.evtanor.car.activity.h5sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.utils.CommonDialogUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonLoadingDialog;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import qiu.niorgai.StatusBarCompat;

public class H5FaceActivity extends BaseActivity {

    public WebView webView;
    /**
     * Page address from the "url" extra, or an empty string when the extra is absent; a blank
     * value makes the back key fall through to the default handling instead of calling into the
     * page.
     */
    public String url;
    /**
     * Uri of the last picked image, built from the first selected file path.
     */
    public Uri imageUri = null;
    /**
     * 网页文件选择回调
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Loading dialog shown in init and dismissed once page progress reaches 100.
     */
    public CommonLoadingDialog mLoadingDialog;


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_h5_face;
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.ruimin_cWhite));

        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
        } else {
            url = "";
        }
        mLoadingDialog = CommonDialogUtils.showLoadingDialog(getActivity(), getActivity().getString(R.string.ruimin_listview_loading));
        setTitle("银行签约");
        // Defaults to true, so the title bar stays visible unless the caller passes false.
        boolean showTitle = getIntent().getBooleanExtra("showTitle", true);
        findViewById(R.id.fl_title).setVisibility(!showTitle ? View.GONE : View.VISIBLE);
        // Clears the cache, including disk files, so the page is fetched fresh each time this
        // screen opens.
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.getUrl();
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to the requesting origin; the third argument false means the
                // choice is not retained for later requests.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every resource the page requests; the version check guards
                // PermissionRequest, which exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    request.grant(request.getResources());
                    request.getOrigin();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100, and the dialog is dismissed only on the final
                // update of 100.
                if (newProgress == 100 && mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // Holds the page's callback until onActivityResult delivers the chosen file;
                // returning true tells the WebView that the app will answer it.
                mUploadCallbackAboveL = filePathCallback;

                takePhoto();
                return true;
            }
        });
        webView.getSettings().setGeolocationEnabled(true);
        // Applied before loadUrl so the settings are in effect for the first request.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, getApplicationContext());
        webView.loadUrl(url);
        // 和JS关联
        webView.addJavascriptInterface(new JavascriptInterface(getActivity()), "android");
    }

    /**
     * JS交互接口
     */
    public class JavascriptInterface {
        public JavascriptInterface(Context context) {

        }

        /**
         * Called from page script as android.requestApph5PageFinish(token). It returns the token
         * in the "refreshToken" extra with result code 20001 and closes the screen, so the
         * starting fragment receives it in its onActivityResult.
         */
        @android.webkit.JavascriptInterface
        public void requestApph5PageFinish(String refreshToken) {
            Intent data = new Intent();
            data.putExtra("refreshToken", refreshToken);
            setResult(20001, data);
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        //选择图片回调
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (mUploadCallbackAboveL != null) {
                List<String> list = data.getStringArrayListExtra("select_result");
                if (list != null && list.size() != 0) {
                    imageUri = Uri.fromFile(new File(list.get(0)));
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
                } else {
                    if (mUploadCallbackAboveL != null)
                        mUploadCallbackAboveL.onReceiveValue(null);
                }
            }
        } else {
            if (mUploadCallbackAboveL != null)
                mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after each answer so that a later chooser request starts with its own callback
        // and an old one is not answered twice.
        mUploadCallbackAboveL = null;
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * On a back key-down with a non-blank url, this runs h5PageBack() in the page and returns
     * false without calling super, so the default back handling never sees the press and the page
     * decides what happens. Key-up events and other keys take the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (StringUtil.isBlank(url)){
                    return super.dispatchKeyEvent(event);
                } else {
                    webView.loadUrl("javascript:h5PageBack()");
                    return false;
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Detaches the WebView from its parent before destroy() and drops the reference, so later
        // code sees null.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * 选择照片
     *
     */
    public void takePhoto() {
        // Sets the application's open-camera flag before leaving for the picker.
        BaseApplication.setOpenCamera(true);
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // 选择模式：单选
        intent.putExtra("select_count_mode", 0);
        // 最大选择数
        intent.putExtra("max_select_count", 1);
        // Request code 1 is the value onActivityResult checks before it fills the page's file
        // chooser.
        startActivityForResult(intent, 1);
    }


    /**
     * 启动H5页面的不同标题
     *
     * @param fragment
     * @param requestCode
     * @param url
     * @param showTitle
     */
    public static void toH5FaceActivity(Fragment fragment, int requestCode, String url, boolean showTitle) {
        // Result code 20001, set by requestApph5PageFinish, comes back to this fragment under the
        // given requestCode.
        Intent intent = new Intent(fragment.getContext(), H5FaceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showTitle", showTitle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
