/*
 * Part of the stand-in for the app's back end: the envelope every reply travels in, as
 * RetrofitClient reads it. Success is {"code":"0000","msg":"success","data":...}; a refused
 * request is HTTP 200 with code "9999" and the server's message, which each caller shows
 * (LoginActivity as a toast, MiddlePageActivity in a dialog). HttpError carries a non-200 status
 * (401 for a missing or dead token, which the app turns into its timeout dialog).
 */
package com.evtanor.car.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {

    public static final String OK = "0000";
    public static final String FAIL = "9999";

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data);
    }

    public static JsonObject ok() {
        return envelope(OK, "success", null);
    }

    public static JsonObject fail(String msg) {
        return envelope(FAIL, msg, null);
    }

    static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** Ends a request with an HTTP status other than 200. */
    public static class HttpError extends RuntimeException {
        public final int status;

        public HttpError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
