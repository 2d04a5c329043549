package com.evtanor.car.retrofit;

import android.content.Context;

import com.evtanor.car.config.UrlConfig;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * RetrofitClient 工厂（单例）：每次 newRetrofitClient 都按当前的服务器地址、登录令牌和加载框设置
 * 新建一个 RetrofitClient。
 */
public class RetrofitClinetImpl {

    public volatile static RetrofitClinetImpl instance = null;

    /**
     * 最近一次 getInstance 传入的 Context，加载框和错误提示框显示在它上面
     */
    public Context mContext;

    /**
     * 是否显示网络加载框，对之后新建的客户端都有效，直到再次设置
     */
    public boolean isLoading = true;

    public RetrofitClinetImpl(Context context) {
        mContext = context;
    }

    public static RetrofitClinetImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitClinetImpl.class) {
                if (instance == null) {
                    instance = new RetrofitClinetImpl(context);
                }
            }
        }
        // The latest caller's context replaces the previous one, so dialogs open over the screen
        // that sends the request.
        instance.mContext = context;
        return instance;
    }

    /**
     * 设置请求加载框
     */
    public void setRetrofitLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * 使用保存的登录令牌
     */
    public RetrofitClient newRetrofitClient() {
        return newRetrofitClient(UserSaveDataGlobal.getAccessToken());
    }

    public RetrofitClient newRetrofitClient(String token) {
        return newRetrofitClient(token, null);
    }

    /**
     * @param token       登录令牌，为空时不带 Authorization 请求头
     * @param contentType 请求头 Content-Type，为空时不设置（表单、文件请求由请求体决定）
     */
    public RetrofitClient newRetrofitClient(String token, String contentType) {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtil.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        if (!TextUtil.isEmpty(contentType)) {
            headers.put("Content-Type", contentType);
        }
        return new RetrofitClient.Builder(mContext)
                // Read on every build, so a server switched on the login page applies to the next request.
                .baseUrl(UrlConfig.sAppServer)
                .addHeader(headers)
                // getIdentityHashMapGetL merges these into its query; there are none beyond the caller's.
                .addCommonParameters(new HashMap<String, String>())
                .addLoading(isLoading)
                .build();
    }
}
