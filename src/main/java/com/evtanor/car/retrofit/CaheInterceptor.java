/*
 * Picks between the network and OkHttp's response cache for each request, based on the device's
 * current connectivity. Online, it proceeds normally and rewrites the response's caching headers
 * so the cache can keep the response. Offline, it rewrites the request so that only the cache may
 * answer it. The Context is used only to reach the ConnectivityManager.
 */
package com.evtanor.car.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器：有网络时照常请求，并把响应的 Cache-Control 设为给定值；
 * 没有网络时只从 OkHttp 的缓存里取（没有缓存时 OkHttp 返回 504）。
 */
public class CaheInterceptor implements Interceptor {

    public Context context;
    /**
     * 例如 "max-age=259200"
     */
    public String cacheControl;

    public CaheInterceptor(Context context, String cacheControl) {
        this.context = context;
        this.cacheControl = cacheControl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isNetworkConnected()) {
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl)
                    .build();
        } else {
            // 无网络时强制读缓存
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * 判断网络是否连接
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and that counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
