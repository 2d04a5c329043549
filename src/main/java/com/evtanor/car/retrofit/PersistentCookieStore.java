/*
 * Keeps OkHttp cookies in an insertion-ordered map keyed by name, domain and path, and mirrors
 * that map into one SharedPreferences file. The constructor rebuilds the map from the file. add
 * and get then change the map. add, and any get that drops an expired cookie, finishes by calling
 * save, which rewrites the whole file. add and get are synchronized on the store, and save runs
 * inside them.
 */
package com.evtanor.car.retrofit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 持久化：内存里保存一份，同时写入 SharedPreferences，进程重启后从中读回。
 * 同名、同域、同路径的 Cookie 后来的覆盖先到的；过期的 Cookie 被删除。
 */
public class PersistentCookieStore {

    public static final String COOKIE_PREFS = "Cookies_Prefs";
    public static final String COOKIE_NAME_STORE = "names";
    public static final String COOKIE_NAME_PREFIX = "cookie_";

    /**
     * Keyed by cookieToken. For example, cookie "sid" with domain "d" and path "/" gives "sid@d/".
     * A later cookie with the same token replaces the earlier one.
     */
    public final Map<String, Cookie> cookies = new LinkedHashMap<>();
    public final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, 0);

        // 读回保存的Cookie
        String storedNames = cookiePrefs.getString(COOKIE_NAME_STORE, null);
        if (!TextUtils.isEmpty(storedNames)) {
            // Each stored token has two entries: the cookie's toString text and its domain.
            for (String name : TextUtils.split(storedNames, ",")) {
                String encoded = cookiePrefs.getString(COOKIE_NAME_PREFIX + name, null);
                String domain = cookiePrefs.getString(COOKIE_NAME_PREFIX + name + "_domain", null);
                if (encoded == null || domain == null) {
                    continue;
                }
                // Cookie.parse needs a URL, so one is built from the saved domain to give the
                // parsed cookie its domain back. Entries that fail to parse or have expired are
                // skipped here and stay in the file until the next save rewrites it.
                HttpUrl url = new HttpUrl.Builder().scheme("http").host(domain).build();
                Cookie cookie = Cookie.parse(url, encoded);
                if (cookie != null && !isExpired(cookie)) {
                    cookies.put(name, cookie);
                }
            }
        }
    }

    /**
     * 保存服务端返回的一个Cookie
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String name = cookieToken(cookie);
        if (isExpired(cookie)) {
            // A cookie that arrives already expired, for example one the server sets with a past
            // expiry, deletes the stored cookie that has the same token.
            cookies.remove(name);
        } else {
            cookies.put(name, cookie);
        }
        save();
    }

    /**
     * 取出发往这个地址的Cookie
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        boolean removed = false;
        // Expired cookies are purged in the same pass that collects matches, so save runs only
        // when something was actually removed.
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (isExpired(cookie)) {
                it.remove();
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (removed) {
            save();
        }
        return result;
    }

    public final String cookieToken(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    public final boolean isExpired(Cookie cookie) {
        // OkHttp gives session cookies without an expiry a far-future expiresAt, so they never
        // count as expired here.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    /**
     * 把内存里的Cookie整体写入SharedPreferences
     */
    public final void save() {
        SharedPreferences.Editor editor = cookiePrefs.edit();
        // Entries of cookies that are gone are cleared along with the rest.
        editor.clear();
        // Tokens are joined with commas here and split on commas when the constructor reads them
        // back.
        editor.putString(COOKIE_NAME_STORE, TextUtils.join(",", cookies.keySet()));
        for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
            editor.putString(COOKIE_NAME_PREFIX + entry.getKey(), entry.getValue().toString());
            editor.putString(COOKIE_NAME_PREFIX + entry.getKey() + "_domain", entry.getValue().domain());
        }
        // apply writes in the background, but the in-memory map is already current for later
        // reads.
        editor.apply();
    }
}
