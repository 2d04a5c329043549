package com.evtanor.car.retrofit;

import java.util.IdentityHashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 网络请求接口，RetrofitClient 的每个请求都经过这里。
 * url 是相对于 baseUrl 的路径（也可以带查询串，如 "apply/order/getCapitalQrCode?applyNo=..."），
 * 响应体原样返回，由 RetrofitClient 解析。
 */
public interface RetrofitApiService {

    /**
     * POST请求,表单方式
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> maps);

    /**
     * POST请求,请求体方式(Json)
     */
    @POST
    Observable<ResponseBody> executePost(@Url String url, @Body RequestBody body);

    /**
     * get请求
     */
    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, Object> maps);

    /**
     * DELETE请求,请求体方式(Json)
     */
    @HTTP(method = "DELETE", hasBody = true)
    Observable<ResponseBody> executeDelete(@Url String url, @Body RequestBody body);

    /**
     * get请求,同名参数可以出现多次(如多个 types)
     */
    @GET
    Observable<ResponseBody> executeIdentityHashMapGet(@Url String url, @QueryMap IdentityHashMap<String, String> maps);

    /**
     * get请求
     */
    @GET
    Observable<ResponseBody> executeMapGet(@Url String url, @QueryMap Map<String, Object> maps);

    /**
     * post请求,参数按表单提交
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executeMapPost(@Url String url, @FieldMap Map<String, Object> maps);

    /**
     * 同步post请求,参数按表单提交
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody> executeMapPostTb(@Url String url, @FieldMap Map<String, Object> maps);

    /**
     * 上传文件请求,文件放在名为 file 的表单项里,其余参数放在查询串里
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadFile(@Url String url, @Part MultipartBody.Part file, @QueryMap Map<String, Object> maps);
}
