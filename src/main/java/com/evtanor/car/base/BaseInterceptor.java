package com.evtanor.car.base;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头拦截器：给每个请求加上构建客户端时给定的请求头（登录令牌、Content-Type 等）。
 * RetrofitClinetImpl 把保存的 access token 以 "Authorization: Bearer token" 放进这些请求头。
 */
public class BaseInterceptor implements Interceptor {

    public Map<String, String> headers;

    public BaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces a header of the same name, so each name is sent once.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
