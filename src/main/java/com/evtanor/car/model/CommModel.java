/*
 * Static helpers shared by screens: setIsSubmit and setItemBeanSubmit turn flag values into label
 * text, colours, bold type and step-indicator drawables. The remaining methods are thin wrappers
 * that take a client from RetrofitClinetImpl.getInstance(context), always built with
 * UserSaveDataGlobal.getAccessToken(), and forward url, parameters and callback to a single
 * execute call. Overloads that take showDialog call setRetrofitLoading before newRetrofitClient,
 * so the flag is set before the request is issued. Overloads without it either delegate with a
 * fixed value or never call setRetrofitLoading. The class holds no state of its own.
 */
package com.evtanor.car.model;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.retrofit.RetrofitClinetImpl;
import com.evtanor.car.utils.TextUtil;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.Map;

public class CommModel {
    /**
     * Shows "已录入" in the theme colour only when key is exactly "1". Any other key, including null
     * or empty, shows "未录入" for a required field or "选填" for an optional one, both in cTextBlack2.
     * A null context returns before textView is touched, so its text stays as it was.
     */
    public static void setIsSubmit(Context context, TextView textView, String key, boolean isRequired) {
        if (context == null) {
            return;
        }
        if (isRequired) {
            if (!TextUtil.isEmpty(key) && "1".equals(key)) {
                textView.setText("已录入");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_themeColor));
            } else {
                textView.setText("未录入");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_cTextBlack2));
            }
        } else {
            if (!TextUtil.isEmpty(key) && "1".equals(key)) {
                textView.setText("已录入");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_themeColor));
            } else {
                textView.setText("选填");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_cTextBlack2));
            }
        }
    }

    /**
     * An IdentityHashMap compares keys by reference, so two distinct String objects with the same
     * text stay separate entries and the same parameter name can be sent more than once; the map
     * goes through getIdentityHashMapGetL.
     */
    public static <T> void postDataToIdentityHashMap(Context context, String url, IdentityHashMap map, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken()).getIdentityHashMapGetL(url, map, callBack);
    }

    /**
     * Uses executeMapGet and, unlike getDataByMap, never calls setRetrofitLoading.
     */
    public static <T> void getDataByMap2(Context context, String url, Map<String, Object> map, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken()).executeMapGet(url, map, callBack);
    }

    /**
     * This overload always switches loading on before the map is posted through executeMapPost;
     * the next overload lets the caller choose.
     */
    public static <T> void postDataToMap(Context context, String url, Map map, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(true);
        instance.newRetrofitClient(UserSaveDataGlobal.getAccessToken()).executeMapPost(url, map, callBack);

    }

    public static <T> void postDataToMap(Context context, String url, Map map, boolean showDialog, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(showDialog);
        instance.newRetrofitClient(UserSaveDataGlobal.getAccessToken()).executeMapPost(url, map, callBack);

    }

    /**
     * Returns the BaseResponse from executeMapPostSync directly instead of through a callback; cls
     * names the payload type T, and no loading flag is set.
     */
    public static <T> BaseResponse<T> postDataToMapSync(Context context, String url, Map map, Class<T> cls) {
        return RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken()).executeMapPostSync(url, map, cls);
    }

    /**
     * Builds the client with a JSON content type and sends request through executeDeleteByJson
     * without touching the loading flag; the next overload sets it from showDialog first.
     */
    public static <T> void deleteDataByJson(Context context, String url, BaseRequest request, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken(), "application/json;charset=UTF-8").executeDeleteByJson(url, request, callBack);
    }

    public static <T> void deleteDataByJson(Context context, String url, BaseRequest request, boolean showDialog, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(showDialog);
        instance.newRetrofitClient(UserSaveDataGlobal.getAccessToken(), "application/json;charset=UTF-8").executeDeleteByJson(url, request, callBack);
    }

    /**
     * Defaults showDialog to true; the request goes out through executePost with a JSON content
     * type, the same call postDataByJson makes.
     */
    public static <T> void getDataByJson(Context context, String url, BaseRequest request, RetrofitClient.ResponseCallBack<T> callBack) {
        getDataByJson(context, url, request, true, callBack);
    }

    public static <T> void getDataByJson(Context context, String url, BaseRequest request, boolean showDialog, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(showDialog);
        instance.newRetrofitClient(UserSaveDataGlobal.getAccessToken(), "application/json;charset=UTF-8").executePost(url, request, callBack);
    }

    /**
     * Defaults showDialog to false, the opposite default to getDataByJson, and sends map through
     * executeGet.
     */
    public static <T> void getDataByMap(Context context, String url, Map map, RetrofitClient.ResponseCallBack<T> callBack) {
        getDataByMap(context, url, map, false, callBack);
    }

    public static <T> void getDataByMap(Context context, String url, Map map, boolean showDialog, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(showDialog);
        instance.newRetrofitClient(UserSaveDataGlobal.getAccessToken()).executeGet(url, map, callBack);
    }

    /**
     * Sends map via executePostByForm with the default content type and leaves the loading flag
     * alone.
     */
    public static <T> void postDataByFrom(Context context, String url, Map map, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken()).executePostByForm(url, map, callBack);
    }

    public static <T> void postDataByJson(Context context, String url, BaseRequest request, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken(), "application/json;charset=UTF-8").executePost(url, request, callBack);
    }

    public static <T> void postDataByJson(Context context, String url, BaseRequest request, boolean showDialog, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(showDialog);
        instance.newRetrofitClient(UserSaveDataGlobal.getAccessToken(), "application/json;charset=UTF-8").executePost(url, request, callBack);
    }

    /**
     * The client is built with "multipart/form-data" so that file and the extra map fields are
     * handed to executeGetFile together.
     */
    public static <T> void uploadFile(Context context, String url, File file, Map map, RetrofitClient.ResponseCallBack<T> callBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient(UserSaveDataGlobal.getAccessToken(), "multipart/form-data").executeGetFile(url, file, map, callBack);
    }

    /**
     * Marks up to six steps of a progress indicator: status_jdt is the index of the current step,
     * tvList holds the step titles, tvpointList the dot views and viewlineList the connector
     * lines. tvList may have at most six entries, and tvpointList needs at least as many as
     * tvList, because both are indexed by the same i against the six-slot sub array.
     */
    public static void setItemBeanSubmit(Context context, TextView[] tvList, TextView[] tvpointList, View[] viewlineList, int status_jdt, ItemFlagBean itemBean) {
        boolean[] sub = new boolean[6];

        // On the first step every item counts as not yet entered unless that step has been entered
        if (status_jdt == 0) {
            if ("1".equals(itemBean.getYwxzFlag())) {
                sub[0] = "1".equals(itemBean.getYwxzFlag());
                sub[1] = "1".equals(itemBean.getKhxxFlag());
                sub[2] = "1".equals(itemBean.getJrcpFlag());
                sub[3] = "1".equals(itemBean.getSupplementInfoTab());
                sub[4] = "1".equals(itemBean.getSignedAgreementState());
                sub[5] = "1".equals(itemBean.getFjscFlag());
            } else {
                sub[0] = false;
                sub[1] = false;
                sub[2] = false;
                sub[3] = false;
                sub[4] = false;
                sub[5] = false;
            }
        } else {
            // After the first step each slot reflects its own flag, and a flag counts as entered
            // only when it equals "1".
            sub[0] = "1".equals(itemBean.getYwxzFlag());
            sub[1] = "1".equals(itemBean.getKhxxFlag());
            sub[2] = "1".equals(itemBean.getJrcpFlag());
            sub[3] = "1".equals(itemBean.getSupplementInfoTab());
            sub[4] = "1".equals(itemBean.getSignedAgreementState());
            sub[5] = "1".equals(itemBean.getFjscFlag());
        }

        // Each dot first gets finish or unselect, which is the style kept for steps before
        // status_jdt. The current step is then bolded and shows finish or selected, and later
        // steps show finish_n or unselect. Example with status_jdt 1 and only sub[0] true: dot 0
        // is finish, dot 1 is bold and selected, dots 2 to 5 are unselect.
        for (int i = 0; i < tvList.length; i++) {
            tvpointList[i].setBackground(sub[i] ? context.getResources().getDrawable(R.mipmap.ruimin_ic_apply_point_finish) : context.getResources().getDrawable(R.mipmap.ruimin_unselect));
            // Reset to normal weight first so that only the current step ends up bold.
            tvList[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if (i == status_jdt) {
                tvList[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvpointList[i].setBackground(sub[i] ? context.getResources().getDrawable(R.mipmap.ruimin_ic_apply_point_finish) : context.getResources().getDrawable(R.mipmap.ruimin_selected));
            } else if (i > status_jdt) {
                tvpointList[i].setBackground(sub[i] ? context.getResources().getDrawable(R.mipmap.ruimin_ic_apply_point_finish_n) : context.getResources().getDrawable(R.mipmap.ruimin_unselect));
            }
        }

        for (int i = 0; i < viewlineList.length; i++) {
            if (i < status_jdt * 2) {
                viewlineList[i].setBackground(context.getResources().getDrawable(R.color.ruimin_themeColor));
            } else {
                viewlineList[i].setBackground(context.getResources().getDrawable(R.color.ruimin_cLine));
            }
        }
    }
}
