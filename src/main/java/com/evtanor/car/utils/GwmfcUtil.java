/*
 * Starts another app's activity, either by explicit component or by an action plus a URI, and
 * carries the fields of a data object with it. Both methods turn the object into JSON with Gson
 * and reread it with fastjson so its top-level fields can be walked as key–value pairs. The
 * explicit jump puts each pair into the Intent as a string extra. The implicit jump appends the
 * pairs to the URL as a query string. If no activity answers, the given message is shown as a
 * short toast.
 */
package com.evtanor.car.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

public class GwmfcUtil {

    /**
     * @description 显示跳转到指定应用的activity
     * @param parent 跳转所在的activity
     * @param packName 接收数据的应用包名
     * @param activityName  接收数据的activity
     * @param paramObject  传递的数据
     * @param message   异常提示
     */
    public static void explicitJump(final Activity parent, final String packName, final String activityName,final Object paramObject, final String message) {

        // 显示跳转
        ComponentName componentName = new ComponentName(packName, activityName);

        Intent intent = new Intent();
        intent.setComponent(componentName);

        Gson gson = new Gson();
        // Gson omits null fields by default, so the loop sees only fields that held values.
        String json = gson.toJson(paramObject);
        JSONObject jsonObject = JSON.parseObject(json);

        Set<Map.Entry<String,Object>> entrySet = jsonObject.entrySet();
        for(Map.Entry<String,Object> entry: entrySet) {
            // Every value is sent as a String extra, and a nested object or array arrives as its
            // JSON text, so the receiver must read strings.
            intent.putExtra(entry.getKey(),entry.getValue().toString());
        }

        // NEW_TASK lets the target app's activity run in a task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            parent.startActivity(intent);
        } catch (ActivityNotFoundException e) {

            // A missing target is reported to the user with message as a short toast.
            e.printStackTrace();

            ToastUtils.showShort(parent, message);
        }

    }


    /**
     * @description 隐示跳转
     * @param parent 跳转所在的activity
     * @param packName action,可以是自定义的,也可以是Intent.ACTION_VIEW、Intent.ACTION_DIAL、
     *              Intent.ACTION_CALL、Intent.ACTION_DELETE、Intent.ACTION_EDIT、
     *              Intent.ACTION_INSERT、Intent.ACTION_MAIN、Intent.ACTION_PICK等
     * @param url  接收url,数据会拼接成查询参数附加在后面
     * @param object  传递的数据
     * @param message   异常提示
     */
    public static void implicitJump(final Activity parent, final String packName, final String url, final Object object, final String message) {

        StringBuilder stringBuilder = new StringBuilder();

        Gson gson = new Gson();
        String json = gson.toJson(object);
        JSONObject jsonObject = JSON.parseObject(json);

        Set<Map.Entry<String,Object>> entrySet = jsonObject.entrySet();
        for(Map.Entry<String,Object> entry: entrySet) {
            // A from key keeps its name, but its value is replaced by this app's package name.
            if(entry.getKey().equals("from")) {
                stringBuilder.append("from=");
                stringBuilder.append(parent.getPackageName());
                stringBuilder.append("&");
            } else {
                stringBuilder.append(entry.getKey());
                stringBuilder.append("=");
                // Values are appended as their plain text, each pair ending with "&", so a single
                // field a=1 yields "url?a=1&".
                stringBuilder.append(entry.getValue());
                stringBuilder.append("&");
            }
        }

        // 隐式跳转
        Intent intent = new Intent();
        // packName is used as the Intent action, not as a package.
        intent.setAction(packName);
        Uri uri = Uri.parse(url + "?" + stringBuilder.toString());


        intent.setData(uri);
        // CLEAR_TOP brings an existing instance of the target activity in the task to the front,
        // with the activities above it finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        try {
            parent.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort(parent, message);
        }

    }

}
