/*
 * Bridges OkHttp's cookie callbacks to one static PersistentCookieStore, which the first
 * constructor call creates; responses then add cookies to it, and requests read them back by URL.
 */
package com.evtanor.car.manager;

import android.content.Context;

import com.evtanor.car.retrofit.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Okhttp的Cookies持久化管理
 */

public class RetrofitCookieManger implements CookieJar {
    /**
     * Static, so each constructor call replaces the context shared by all instances.
     */
    public static Context mContext;

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        return cookieStore.get(httpUrl);
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        // A null or empty list is skipped, and each cookie is added on its own under the response
        // URL.
        if (cookies!=null&&cookies.size()>0) {
            for (Cookie item : cookies) {
                cookieStore.add(httpUrl, item);
            }
        }
    }

    /**
     * 持久化管理类
     */
    public static PersistentCookieStore cookieStore;

    public RetrofitCookieManger(Context context) {
        RetrofitCookieManger.mContext=context;
        // Later instances reuse the store made by the first, keeping its context.
        if(cookieStore==null)
            cookieStore = new PersistentCookieStore(mContext);
    }
}
