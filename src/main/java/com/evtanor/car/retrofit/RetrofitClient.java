/*
 * Builds a shared Retrofit/OkHttp stack through the nested Builder and sends GET, POST, DELETE and
 * multipart requests to the endpoints of RetrofitApiService. The asynchronous methods all follow
 * the same path: show the loading dialog, read the response type from the callback's generic
 * interface, wrap the callback in a RetrofitSubscriber, and subscribe through
 * schedulersTransformer so that the network call runs on the io scheduler and results arrive on
 * the main thread. RetrofitSubscriber turns the raw body into JSON, fills in a missing or mistyped
 * "data" field to fit the expected type, and passes the Gson result to the callback. On failure it
 * shows an error or logout dialog. The context, API service, common parameters and loading flag
 * are static, so the latest build() call applies to every instance.
 */
package com.evtanor.car.retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evtanor.car.R;
import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.activity.MainActivity;
import com.evtanor.car.base.BaseInterceptor;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.event.RunMinMsgEvent;
import com.evtanor.car.manager.RetrofitCookieManger;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.call.ICallBackResultCode;
import com.evtanor.car.retrofit.call.ICallBackStatusCode;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.CommonDialogUtils;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.NetWorkUtils;
import com.evtanor.car.utils.NullUtils;
import com.evtanor.car.wedgit.CommonLoadingDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 网络请求门面
 */
public class RetrofitClient {
    /**
     * Static, so the most recent Builder.build() replaces it for every RetrofitClient instance.
     */
    public static Retrofit retrofit;
    /**
     * Static and shared: both the constructor and build() overwrite it, so every instance sends
     * requests through the API service that was set last.
     */
    public static RetrofitApiService apiManager;
    /**
     * Set only in build(); dialogs and Activity checks in every request method use it, not a
     * per-call context.
     */
    public static Context mContext;
    public RetrofitSubscriber baseSubscriber;
    public static Map<String, String> mCommonParameter;
    public CommonLoadingDialog mLoadingDialog = null;
    /**
     * Copied from Builder.bLoading in build(); when false, showLoading never shows a dialog.
     */
    public static Boolean isLoading = true;


    /**
     * 构造方法
     */
    public RetrofitClient(RetrofitApiService apiService) {
        // Writes the static field, so building a second client also redirects requests made
        // through the first.
        apiManager = apiService;
    }

    /**
     * 取消最近一次发起的网络请求
     */
    public void cancelRequest(){
        // Each asynchronous execute method replaces baseSubscriber, so only the request started
        // last can be cancelled. Unsubscribing stops any further onNext or onError callbacks for
        // it.
        if (baseSubscriber != null)
            baseSubscriber.unsubscribe();
    }

    /**
     * POST请求,表单方式
     */
    public  <T> T executePostByForm(String url, Map params, ResponseCallBack<T> responseCallBack) {
        // The offline check only shows a dialog; the request is still built and sent afterwards.
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        // For an anonymous callback such as new ResponseCallBack<BaseResponse<User>>(){}, this
        // yields ResponseCallBack<BaseResponse<User>>, and MethodHandler(...).get(0) is
        // BaseResponse<User>, the type Gson later builds.
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            // A callback whose class declares no parameterized interface (for example a lambda or
            // a raw type) leaves the list empty, and the method returns before any request is
            // sent.
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        // The subscriber is created before the Observable because cancelRequest works through this
        // field.
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        // schedulersTransformer moves the call onto the io scheduler and delivers the results on
        // the main thread.
        Observable t = apiManager.executePost(url, params)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        // The return value is always null; the parsed result arrives only through
        // responseCallBack.onSuccess.
        return null;
    }

    /**
     * POST请求,Json方式
     */
    public  <T> T executePost(String url, BaseRequest baseRequest, ResponseCallBack<T> responseCallBack) {
        // The JSON body is the text of baseRequest.toString(), so that method must produce the
        // JSON the server expects.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), baseRequest.toString());
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.executePost(url, body)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * get请求
     */
    public  <T> T executeGet(String url, Map params, ResponseCallBack<T> responseCallBack) {
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.executeGet(url, params)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * DELETE请求
     */
    public  <T> T executeDeleteByJson(String url, BaseRequest baseRequest, ResponseCallBack<T> responseCallBack) {
        // Unlike executeGet, this DELETE sends its data as a JSON request body, built in the same
        // way as executePost.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), baseRequest.toString());
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.executeDelete(url, body)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * get请求
     */
    public <T> T getIdentityHashMapGetL(String url, IdentityHashMap<String, String> params, ResponseCallBack<T> responseCallBack) {
        // The common parameters from Builder.addCommonParameters are merged only here. Because
        // IdentityHashMap compares keys by reference, two distinct String objects with equal text
        // stay as separate entries, which allows repeated query keys.
        if (params != null){
            params.putAll(mCommonParameter);
        }
        // The offline dialog here depends only on a non-null context, while the other methods
        // require an Activity.
        if (mContext != null && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.executeIdentityHashMapGet(url, params)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * get请求
     */
    public <T> T executeMapGet(String url, Map params, ResponseCallBack<T> responseCallBack) {
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.executeMapGet(url, params)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * post请求
     */
    public <T> T executeMapPost(String url, Map params, ResponseCallBack<T> responseCallBack) {
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        ComUtil.mapNullToEmpty(params);

        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }
        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.executeMapPost(url, params)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * 同步post请求
     */
    public <T> BaseResponse<T> executeMapPostSync(String url, Map params, Class<T> clazz) {
        // Blocks the calling thread until the response arrives. The offline dialog is therefore
        // posted to the UI thread, because this method is expected to run off it.
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
                }
            });
        }
        showLoading();
        // Goes through executeMapPostTb, which returns a plain Call rather than an Observable, so
        // schedulersTransformer and RetrofitSubscriber are not used.
        Call<ResponseBody> call = apiManager.executeMapPostTb(url, params);
        BaseResponse<T> t = null;
        try {
            // execute() runs the request on the current thread; a missing body makes body.string()
            // throw, and the catch below turns that into a null result.
            ResponseBody body = call.execute().body();
            String result = body.string();
            LogUtil.d("result=" + result);
            if (result != null && result.length() != 0) {
                // fastjson first leaves "data" as a generic JSONObject, then the next two steps
                // convert it into clazz. A "data" that is an array or a string fails the cast and
                // ends in the catch.
                t = JSON.parseObject(result, BaseResponse.class);
                //直接获取到JSONObject对象
                JSONObject  jsonObject = (JSONObject)t.getData();
                //转java实体类
                t.setData(JSON.toJavaObject(jsonObject, clazz));
            } else {
                t = null;
            }
        } catch (Exception e){
            e.printStackTrace();
            // Any network, parse or cast failure is reported only as a null return and a printed
            // stack trace.
            t = null;
        }finally {
            // The dismissal runs in finally so the dialog closes on success, empty body and
            // failure alike; for an Activity it is posted to the UI thread because this method
            // runs off it.
            if (mContext instanceof Activity) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    public void run() {
                        if (mLoadingDialog != null)
                            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                    }
                });
            } else if (mLoadingDialog != null)
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
        }
        return t;
    }

    /**
     * 上传文件请求
     */
    public  <T> T executeGetFile(String url, File file, Map<String, Object> params, ResponseCallBack<T> responseCallBack) {
        if (mContext instanceof Activity && !NetWorkUtils.isNetWorkConnected()) {
            showDialogError(mContext, mContext.getString(R.string.ruimin_network_unstable));
        }
        showLoading();
        Type mType = null;
        Type[] types = responseCallBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) == null || MethodHandler(types).size() == 0) {
            return null;
        }

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );
        //此处用file作为key，MediaType用于说明上传内容格式
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mType = MethodHandler(types).get(0);
        LogUtil.d("Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, mType, false, responseCallBack);

        Observable t = apiManager.upLoadFile(url, fileBody, params)
                .compose(schedulersTransformer);

        t.subscribe(baseSubscriber);
        return null;
    }

    /**
     * 解析响应并回调
     */
    @SuppressWarnings("unchecked")
    public class RetrofitSubscriber<T> extends Subscriber<ResponseBody> {
        /**
         * The callback that receives the parsed result; onNext does nothing when it is null.
         */
        public ResponseCallBack<T> callBack;
        /**
         * The target type for Gson, from MethodHandler(...).get(0); its toString() text also
         * decides how a missing or mistyped "data" is filled in.
         */
        public Type finalNeedType;

        /**
         * Keeps only the callback and the type. The context and isList arguments are not stored,
         * and dialogs use the static mContext.
         */
        @SuppressWarnings("unchecked")
        public RetrofitSubscriber(Context context, Type mType, boolean isList, ResponseCallBack<T> callback) {
            this.callBack = callback;
            finalNeedType = mType;
        }

        /**
         * Closes the loading dialog on normal completion; onNext and onError close it too, so it
         * is closed whichever way the request ends.
         */
        @Override
        public void onCompleted() {
            if (mLoadingDialog != null)
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
        }

        @Override
        public void onError(Throwable e) {
            //隐藏dialog
            if (mLoadingDialog != null)
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            LogUtil.e("onError --> :" + e.getMessage());
            e.printStackTrace();

            // Sorts failures: HttpException is handled by status code, and any other error, such
            // as a timeout or a lost connection, shows the generic network dialog.
            try {
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    // A 401 shows the logout dialog, whose button clears the session and opens the
                    // login or main screen.
                    if (401 == httpException.code()) {
                        showDialogLogOut(mContext, "登录超时，请重新登录！");
                    } else if (403 == httpException.code()) {
                        showDialogError(mContext, "暂无权限");
                    } else {
                        // For other HTTP codes, the error body must be a JSON object; a dialog
                        // appears only when it has a string "code" equal to "9999" and a "msg".
                        // Any other error body is logged but shows nothing.
                        byte[] bytes = httpException.response().errorBody().bytes();
                        String error = new String(bytes);
                        org.json.JSONObject jsonObject = null;

                        jsonObject = new org.json.JSONObject(error);

                        if (jsonObject.has("code") && jsonObject.has("msg")) {

                            if ("9999".equals((String) jsonObject.get("code"))) {
                                showDialogError(mContext, jsonObject.getString("msg"));
                            }
                        }
                    }
                } else {
                    // Because of schedulersTransformer this runs on the main thread, so the dialog
                    // can be shown directly.
                    if (mContext != null) {
                        showDialogError(mContext, mContext.getResources().getString(R.string.ruimin_network_unstable));
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                LogUtil.e("onError --> :" + e.getMessage());
                // Reached when the error body cannot be read or parsed, or "code" is not a string;
                // the dialog is skipped if the Activity is already finishing.
                if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                    showDialogError(mContext, mContext.getResources().getString(R.string.ruimin_network_unstable));
                }
            }


        }


        /**
         * Runs on the main thread after the io call finishes. It reads the whole body as a string,
         * logs it in chunks, fits "data" to the expected type and calls callBack.onSuccess once at
         * most.
         */
        @Override
        public void onNext(ResponseBody responseBody) {
            //隐藏dialog
            if (mLoadingDialog != null)
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            if (callBack != null) {
                try {
                    byte[] bytes = responseBody.bytes();
                    String string = new String(bytes);
                    // Logs in slices of 1000 characters. For 2500 characters the loop runs for i =
                    // 0, 1 and 2, logging [0,1000), [1000,2000) and [2000,2500). For exactly 2000
                    // characters the third slice is empty.
                    for (int i = 0; i < string.length() / 1000 + 1; i++) {
                        if ((i + 1) * 1000 > string.length()) {
                            LogUtil.i("ResponseBody 1--> :" + string.substring(i * 1000, string.length()));
                        } else {
                            LogUtil.i("ResponseBody 2--> :" + string.substring(i * 1000, (i + 1) * 1000));
                        }
                    }

                    // An empty body calls neither the callback nor a dialog.
                    if (string.length() > 0) {
                        if (finalNeedType != null) {
                            org.json.JSONObject rets = null;
                            rets = new org.json.JSONObject(string);
                            // A JSON object without "code" never reaches the callback. "code" must
                            // be a JSON string: a numeric code fails the cast and ends in the
                            // parse-failure dialog.
                            if (rets.has("code")) {
                                String code =(String) rets.get("code");

                                if (rets.has("data")) {
                                    // The branches below fit "data" to finalNeedType before Gson
                                    // parses it, because Gson fails when a JSON string or boolean
                                    // appears where an object or array is expected.
                                    Object dataObj = rets.get("data");
                                    if (dataObj instanceof org.json.JSONObject) {
                                        callBack.onSuccess(new Gson().fromJson(string, finalNeedType));
                                    } else if (dataObj instanceof String) {
                                        // The type is matched by its toString() text: a type
                                        // printing as BaseResponse<java.lang.String> keeps the
                                        // string data. A BaseListResponse gets an empty array, and
                                        // any other type gets an empty object.
                                        if (finalNeedType.toString().contains("<java.lang.String>")){
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }else if (finalNeedType.toString().contains("BaseListResponse")){   // 数组传空字符串
                                            rets.put("data", new JSONArray());
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }else {   // 对象传空字符串
                                            rets.put("data", new org.json.JSONObject());
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }
                                    }else if (dataObj instanceof Boolean){
                                        // A boolean becomes "true"/"false" for a String target and
                                        // stays a boolean for a Boolean target. A list gets an
                                        // empty array, and any other type gets an empty object.
                                        if (finalNeedType.toString().contains("<java.lang.String>")){
                                            rets.put("data", dataObj.toString());
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }else if (finalNeedType.toString().contains("BaseListResponse")){   // 数组类型
                                            rets.put("data", new JSONArray());
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }else if (finalNeedType.toString().contains("<java.lang.Boolean>")){
                                            rets.put("data", dataObj);
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }else {   // 对象类型
                                            rets.put("data", new org.json.JSONObject());
                                            callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                        }
                                    } else {
                                        // Arrays, numbers and JSON null are passed to Gson
                                        // unchanged.
                                        callBack.onSuccess(new Gson().fromJson(string, finalNeedType));
                                    }
                                } else {
                                    // When "data" is missing, a list type gets an empty array and
                                    // an object type gets an empty object. A String type is parsed
                                    // as-is, so its data stays null.
                                    if (finalNeedType.toString().contains("BaseListResponse")){   // 数组缺少data
                                        rets.put("data", new JSONArray());
                                        callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                    }else if (finalNeedType.toString().contains("<java.lang.String>")){
                                        callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                    }else {   // 对象缺少data
                                        rets.put("data", new org.json.JSONObject());
                                        callBack.onSuccess(new Gson().fromJson(rets.toString(), finalNeedType));
                                    }
                                }
                            }
                        } else {
                            // With no target type, the raw body string is cast to T unchecked, so
                            // this is only correct when T is String.
                            callBack.onSuccess((T) string);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("onError --> :" + e.getMessage());
                    // Covers invalid JSON, a non-string "code", Gson failures, and exceptions
                    // thrown by callBack.onSuccess itself.
                    if (mContext != null) {
                        showDialogError(mContext, mContext.getResources().getString(R.string.ruimin_parse_data_failed));
                    }
                }

            }
        }
    }

    /**
     * Builds a new modal dialog on each call, so repeated failures stack dialogs. The confirm
     * button runs no action of its own.
     */
    public final void showDialogError(Context context, String content) {
        final CommonSimpleDialog logoutDialog = new CommonSimpleDialog(context);
        logoutDialog.setContent(content);
        logoutDialog.setTitle("提示");
        logoutDialog.setButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        logoutDialog.build();
        logoutDialog.show();
    }

    /**
     * The confirm button starts its Intents from the static mContext, not from the context
     * argument, which is used only to build the dialog.
     */
    public final void showDialogLogOut(Context context, String content) {
        final CommonSimpleDialog logoutDialog = new CommonSimpleDialog(context);
        logoutDialog.setContent(content);
        logoutDialog.setTitle("提示");
        logoutDialog.setButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the debug environment, marks the user as logged out and opens LoginActivity
                // directly.
                if (UserSaveDataGlobal.isDebug()) { // 如果是调试环境
                    UserSaveDataGlobal.setLoginState(false);
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // Otherwise, broadcasts "msg_logout", clears the access token, and opens
                    // MainActivity with isFinish=true for that screen to handle.
                    RunMinMsgEvent.post("msg_logout");
                    UserSaveDataGlobal.setAccessToken("");
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("isFinish", true);
                    mContext.startActivity(intent);
                }
            }
        });
        logoutDialog.build();
        logoutDialog.show();
    }

    /**
     * 显示loading
     */
    public final void showLoading() {
        // Only an Activity context with the static loading flag on can show the dialog; the work
        // is posted with runOnUiThread because executeMapPostSync calls this from a background
        // thread.
        if (mContext != null && mContext instanceof Activity && RetrofitClient.isLoading) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    // One dialog per RetrofitClient instance is reused: it is created once, then
                    // only shown again when hidden.
                    if (mLoadingDialog == null) {
                        mLoadingDialog = CommonDialogUtils.showLoadingDialog(mContext, mContext.getString(R.string.ruimin_listview_loading));
                    } else if (!mLoadingDialog.isShowing()) {
                        mLoadingDialog.show();
                    }
                }
            });
        }
    }


    /**
     * 获取返回的数据类型
     */
    public final List<Type> MethodHandler(Type[] types) {
        // Flattens the type arguments of every parameterized interface, and also the arguments
        // nested one level inside them. For ResponseCallBack<BaseResponse<User>> the list is
        // [BaseResponse<User>, User]. Callers use only element 0.
        LogUtil.d("types size: " + types.length);
        List<Type> needTypes = new ArrayList<>();
        for (Type type : types) {
            System.out.println("  " + type);
            if (type instanceof ParameterizedType) {
                Type[] genericTypes = ((ParameterizedType) type).getActualTypeArguments();
                LogUtil.d("TypeArgument: ");
                for (Type t : genericTypes) {
                    LogUtil.d("childType:" + t);
                    needTypes.add(t);
                    // Only one nested level is added, so for Map<String, List<X>> the list gets
                    // Map<String, List<X>>, String and List<X>, but not X.
                    if (t instanceof ParameterizedType) {
                        Type[] gts = ((ParameterizedType) t).getActualTypeArguments();
                        for (Type t2 : gts) {
                            needTypes.add(t2);
                            LogUtil.d("type:" + t);
                        }
                    }
                }
            }
        }
        return needTypes;
    }

    /**
     * Shared by all asynchronous requests of this instance. Compose must be applied before
     * subscribe so the threading takes effect.
     */
    public final Observable.Transformer schedulersTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            // In RxJava 1 the subscribeOn nearest the source wins for the source, so the HTTP call
            // runs on io. The later subscribeOn(mainThread) runs only the doOnSubscribe step, and
            // observeOn(mainThread) delivers onNext and onError to the UI thread that shows the
            // dialogs.
            return ((Observable) observable).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());

        }
    };


    /**
     * RetrofitClient 建造者
     */
    public static final class Builder {
        public Context context;
        public String baseUrl;

        public Converter.Factory converterFactory;
        public CallAdapter.Factory callAdapterFactory;
        public okhttp3.Call.Factory callFactory;
        public File httpCacheDirectory;
        public Cache cache = null;
        /**
         * Static, so every Builder that does not supply its own cache and targets the same
         * directory reuses one Cache object.
         */
        private static Cache sharedCache;

        public Boolean isLog = true;
        public Boolean bLoading = true;
        public Boolean bParseStateCode = true;
        public ConnectionPool connectionPool;
        public Proxy proxy;
        public RetrofitCookieManger cookieManager;
        public OkHttpClient okHttpClient;
        public Map<String, String> parameters;

        public SSLSocketFactory sslSocketFactory;
        public HostnameVerifier hostnameVerifier;

        /**
         * Interceptors and timeouts accumulate here from the fluent methods, and build() adds its
         * defaults to the same builder afterwards.
         */
        public OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        public Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        /**
         * They record whether a timeout was set explicitly, so build() applies the 1000-second
         * default only where none was given.
         */
        private boolean connectTimeoutSet = false;
        private boolean writeTimeoutSet = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stored only until build(), which copies the map into the static mCommonParameter;
         * getIdentityHashMapGetL is the only method shown that merges it in.
         */
        public Builder addCommonParameters(Map<String, String> params) {
            this.parameters = params;
            return this;
        }

        public Builder addHeader(Map<String, String> header) {
            // Headers are added through a BaseInterceptor; a null map fails at once in
            // NullUtils.checkNotNull.
            okhttpBuilder.addInterceptor(new BaseInterceptor(NullUtils.checkNotNull(header, "header == null")));
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = NullUtils.checkNotNull(baseUrl, "baseUrl == null");
            return this;
        }
        
        public Builder writeTimeout(int seconds) {
            return writeTimeout(seconds, TimeUnit.SECONDS);
        }

        public Builder connectTimeout(int seconds) {
            return connectTimeout(seconds, TimeUnit.SECONDS);
        }

        /**
         * A timeout of -1 means the 1000-second default. It does not set writeTimeoutSet, so
         * build() applies the same default again.
         */
        public Builder writeTimeout(int timeout, TimeUnit unit) {
            if(timeout != -1){
                okhttpBuilder.writeTimeout(timeout, unit);
                writeTimeoutSet = true;
            } else {
                okhttpBuilder.writeTimeout(1000, TimeUnit.SECONDS);
            }
            return this;
        }

        public Builder connectTimeout(int timeout, TimeUnit unit) {
            if(timeout != -1){
                okhttpBuilder.connectTimeout(timeout, unit);
                connectTimeoutSet = true;
            } else {
                okhttpBuilder.connectTimeout(1000, TimeUnit.SECONDS);
            }
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            okhttpBuilder.addInterceptor(NullUtils.checkNotNull(interceptor, "interceptor == null"));
            return this;
        }

        public Builder addLoading(boolean isLoading) {
            this.bLoading = isLoading;
            return this;
        }

        public Builder addParseStateCode(boolean isParseStateCode) {
            this.bParseStateCode = isParseStateCode;
            return this;
        }

        /**
         * The flag is ignored; the method only returns this for chaining.
         */
        public Builder addGetRspBodyDecrypt(boolean isGetRspBodyDecrypt) {
            return this;
        }

        public Builder addSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        public Builder addHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        /**
         * 60 * 60 * 72 = 259200 seconds, so the default cache header is "max-age=259200".
         */
        public Builder addCache(Cache cache) {
            int REFRESH_TIME = 60 * 60 * 72; // 3天
            return addCacheAge(cache, REFRESH_TIME);
        }

        /**
         * Adds a CaheInterceptor built from the static mContext, so it captures whatever context
         * the last build() stored, or null before the first build.
         */
        public Builder addCache(Cache cache, String cacheControl) {
            addInterceptor(new CaheInterceptor(mContext, cacheControl));
            this.cache = cache;
            return this;
        }

        public Builder addCacheAge(Cache cache, int maxAge) {
            // String.format turns a maxAge of 259200 into "max-age=259200".
            String cacheControl = String.format("max-age=%d", maxAge);
            return addCache(cache, cacheControl);
        }


        /**
         * Create the {@link RetrofitClient} instances using the configured values.
         */
        public RetrofitClient build() {
            // baseUrl must be set, otherwise build() fails before any static state is changed.
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            if (okhttpBuilder == null) {
                throw new IllegalStateException("okhttpBuilder required.");
            }

            if (retrofitBuilder == null) {
                throw new IllegalStateException("retrofitBuilder required.");
            }

            // Without an explicit value, connect, write and read timeouts all end up at 1000
            // seconds.
            if (!connectTimeoutSet) {
                okhttpBuilder.connectTimeout(1000, TimeUnit.SECONDS);
            }
            if (!writeTimeoutSet) {
                okhttpBuilder.writeTimeout(1000, TimeUnit.SECONDS);
            }
            okhttpBuilder.readTimeout(1000, TimeUnit.SECONDS);

            // The static context is set before addCache(cache) below, because the CaheInterceptor
            // created there reads mContext.
            mContext = context;
            // 公共参数
            mCommonParameter = parameters;
            isLoading = bLoading;
            // 根据URL
            retrofitBuilder.baseUrl(baseUrl);

            // Gson conversion and RxJava call adaptation are the defaults; RetrofitApiService
            // methods return Observables through the RxJava adapter.
            if (converterFactory == null) {
                converterFactory = GsonConverterFactory.create();
            }
            retrofitBuilder.addConverterFactory(converterFactory);
            if (callAdapterFactory == null) {
                callAdapterFactory = RxJavaCallAdapterFactory.create();
            }
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);

            // isLog defaults to true, so BASIC logging (request line, status and timing) is
            // normally added after the user interceptors.
            if (isLog) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                okhttpBuilder.addInterceptor(httpLoggingInterceptor);
            }

            if (sslSocketFactory != null) {
                okhttpBuilder.sslSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier != null) {
                okhttpBuilder.hostnameVerifier(hostnameVerifier);
            }

            // 缓存机制
            if (httpCacheDirectory == null && mContext.getCacheDir() != null) {
                // The default cache folder is "retrofit_cache" inside the app's cache directory.
                httpCacheDirectory = new File(mContext.getCacheDir(), "retrofit_cache");
            }
            try {
                // The default cache holds up to 10 * 1024 * 1024 = 10485760 bytes.
                if (cache == null) {
                    // default 10M, one Cache per folder: two Cache objects on one folder fail each other's writes
                    if (sharedCache == null || !sharedCache.directory().equals(httpCacheDirectory)) {
                        sharedCache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
                    }
                    cache = sharedCache;
                }
            } catch (Exception e) {
                // If the cache cannot be created, cache stays null, and okhttpBuilder.cache(null)
                // turns HTTP caching off while requests still work.
                LogUtil.e("OKHttp Could not create http cache ---> " + e);
            }
            // build() always calls addCache, so a second CaheInterceptor with max-age=259200 is
            // added even when addCache was called earlier.
            okhttpBuilder.cache(cache);

            // 添加缓存拦截器
            addCache(cache);
            // 连接池
            if (connectionPool == null) {
                // OkHttp's ConnectionPool(5, 8, SECONDS) keeps up to 5 idle connections, each for
                // at most 8 seconds.
                connectionPool = new ConnectionPool(5, 8, TimeUnit.SECONDS);
            }
            okhttpBuilder.connectionPool(connectionPool);

            // 代理
            if (proxy != null) {
                okhttpBuilder.proxy(proxy);
            }

            // cookie
            if (cookieManager == null) {
                // Cookies are stored by RetrofitCookieManger by default, so session cookies are
                // sent with later requests.
                cookieManager = new RetrofitCookieManger(context);
            }
            okhttpBuilder.cookieJar(cookieManager);
            if (callFactory != null) {
                retrofitBuilder.callFactory(callFactory);
            }

            // The OkHttpClient is built only after every interceptor, timeout, cache, pool and
            // cookie jar is configured; changing the Builder afterwards does not affect it.
            okHttpClient = okhttpBuilder.build();
            retrofitBuilder.client(okHttpClient);
            retrofit = retrofitBuilder.build();
            // Writes the static API service that every RetrofitClient instance uses, including
            // ones built earlier.
            apiManager = retrofit.create(RetrofitApiService.class);

            return new RetrofitClient(apiManager);
        }

    }

    /**
     * onSuccess receives the value Gson built for the callback's first type argument, or the raw
     * string when no type was found. It runs on the main thread and is not called on errors.
     */
    public interface ResponseCallBack<T>  {
        void onSuccess(T response);
    }

    public void setRetrofitCallBackResultCode(ICallBackResultCode callBackResultCode) {
    }

    public void setRetrofitCallBackStatusCode(ICallBackStatusCode callBackStatusCode) {
    }

}
