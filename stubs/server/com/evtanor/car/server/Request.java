/*
 * Part of the stand-in for the app's back end: one request as the routes read it. The app sends
 * a JSON body (POST/DELETE through BaseRequest), a form body (POST field maps), or a query
 * (GET maps; the dictionary fetch repeats "types="). The access token arrives as
 * "Authorization: Bearer TOKEN" (RetrofitClinetImpl / BaseInterceptor).
 */
package com.evtanor.car.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

    public final String method;
    public final String path;
    public final String body;
    /** The body's bytes as sent (uploads: multipart/form-data, see {@link Multipart}). */
    public byte[] raw;
    private final String authorization;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    /** The caller's session; set for every path that needs a token. */
    public Auth.Session session;

    Request(HttpExchange ex, String path, String body) {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.body = body;
        this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        this.query = decode(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decode(body) : Collections.<String, List<String>>emptyMap();
    }

    /** The access token, without the "Bearer " prefix; null when none was sent. */
    public String bearer() {
        if (authorization == null) {
            return null;
        }
        String a = authorization.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
            a = a.substring(7).trim();
        }
        return a.isEmpty() ? null : a;
    }

    /** Every value of a query parameter, in the order sent. */
    public List<String> queryAll(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** A form field's first value, or null. */
    public String formField(String name) {
        List<String> v = form.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The JSON body as an object ({} when the body is empty). */
    public JsonObject json() {
        if (body == null || body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The signed-in user (from the token). */
    public JsonObject user() {
        return session == null ? null : session.user;
    }

    private static Map<String, List<String>> decode(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }
}
