/*
 * Converts between objects and JSON text with a new Gson per call, and wraps Gson output in
 * org.json arrays or objects.
 */
package com.evtanor.car.utils;

import com.google.gson.Gson;
import com.evtanor.car.utils.string.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ClassName: JsonUtil
 * Description:  使用Google 的Gson 解析器
 *               把 json字符串 转换成 对象 或者 把对象 转换成 json字符串
 */
public class JsonUtil {

    /**
     * description: json字符串转换成对象，字符串为空时返回null
     * 泛型方法,只是一个修饰符;T可以被认为是一个变量类型标示,和返回值没有什么关系
     */
    public static <T> T json2Obj(String json,Class<T> className){
        // Blank text per StringUtil.isTrimBlank gives null. Malformed JSON makes Gson throw
        // JsonSyntaxException, which is not caught here.
        if(StringUtil.isTrimBlank(json)){
            return null;
        }
        Gson gson = new Gson();
        T obj = gson.fromJson(json, className);
        return obj;
    }

    /**
     * 返回json对象 序列化
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        return json;
    }

    /**
     * 返回JSONArray格式
     */
    public static JSONArray toJsonArr(Object object) {
        Gson gson = new Gson();
        JSONArray jArr = null;
        try {
            // If the object does not serialize to a JSON array, the JSONException is printed and
            // null is returned.
            jArr = new JSONArray(gson.toJson(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jArr;
    }

    /**
     * 返回JSONObject格式
     */
    public static JSONObject toJsonObject(Object object) {
        Gson gson = new Gson();
        JSONObject jObj = null;
        try {
            // Returns null when the Gson output is not a JSON object, for example for a list or a
            // plain string.
            jObj = new JSONObject(gson.toJson(object));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return jObj;
    }

}
