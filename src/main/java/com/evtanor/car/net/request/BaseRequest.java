/*
 * A JSONObject subclass whose constructors assemble the JSON that the model classes pass to
 * executePost. The constructors produce one of three layouts. The first puts paging fields at the
 * top level with a nested condition object. The second puts a head object holding the device id
 * from UserSaveDataGlobal next to a nested body. The third copies flat top-level keys from a map
 * or from an object serialized by JsonUtil. The body field is filled by several constructors and
 * then attached under condition or body, and subclasses reach it through getBody. Errors during
 * construction are caught and printed, which leaves the request partly filled.
 */
package com.evtanor.car.net.request;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.GetAppAddressTitleBean;
import com.evtanor.car.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest<T> extends JSONObject {
    /**
     * 申请编号
     */
    public static String ASQBH = "applyNo";
    /**
     * 设备id
     */
    public static String DEVICEID = "deviceId";
    /**
     * 当前页数
     */
    public static String PAGEINDEX = "pageNumber";
    /**
     * 每页显示条数
     */
    public static String PAGESIZE = "pageSize";
    /**
     * Several constructors fill this object and then store it under condition or body. Because the
     * same reference is stored, later changes to it also appear in the request.
     */
    public JSONObject body = new JSONObject();

    public JSONObject getBody(){
        return body;
    }

    public BaseRequest(){
    }

    /**
     * 带分页查询添加当前页和每页条数
     */
    public BaseRequest(Map<String, String> map, int pageNumber) {
        try {
            put(PAGEINDEX, String.valueOf(pageNumber));
            // Page size is fixed at 20 here. For example, pageNumber 3 gives top-level pageNumber
            // "3" and pageSize "20", with every map entry placed under condition.
            put(PAGESIZE, "20");
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                body.put(entry.getKey(), entry.getValue());
            }
            put("condition", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 带分页查询添加当前页和每页条数
     */
    public BaseRequest(String applyIds,List<String> list,String key,int pageNumber) {
        try {
            put(PAGEINDEX, String.valueOf(pageNumber));
            put(PAGESIZE, "20");
            // The list is added under the key named by applyIds only when it is non-empty. In
            // org.json, putting a null value removes the entry, so a null key leaves condition
            // without a key field.
            if (null != list && list.size() > 0) {
                body.put(applyIds, JsonUtil.toJsonArr(list));
            }
            body.put("key", key);
            put("condition", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseRequest(int index, int pageSize) {
        try {
            // Writes only the top-level paging fields, with no condition object. For example, (1,
            // 10) gives pageNumber "1" and pageSize "10".
            put(PAGEINDEX, String.valueOf(index));
            put(PAGESIZE, String.valueOf(pageSize));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取申请编号值的post请求体
     */
    public BaseRequest(Map<String, String> map, String applyNo) {
        try {
            put("head", new JSONObject().put(DEVICEID, UserSaveDataGlobal.getDeviceId()));
            // applyNo is written into the caller's map before the copy, so the caller's map keeps
            // that entry afterwards and it overrides any earlier applyNo.
            map.put(ASQBH, applyNo);
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                body.put(entry.getKey(), entry.getValue());
            }
            put("body", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 需要获取设备id才能调用该接口
     */
    public BaseRequest(boolean isHavaDeviceId) {
        // The flag is not read. Each request built here gets the device-id head and an empty body.
        try {
            put("head", new JSONObject().put(DEVICEID, UserSaveDataGlobal.getDeviceId()));
            put("body", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 需要获取设备id才能调用该接口的带有body的请求体
     */
    public BaseRequest(Map<String, String> map, boolean isHavaDeviceId) {
        try {
            put("head", new JSONObject().put(DEVICEID, UserSaveDataGlobal.getDeviceId()));
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                // The map entries go at the top level next to head rather than into body, and no
                // body key is written.
                put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通查询只需要把参数设置成key-value
     */
    public BaseRequest(Map<String, Object> map) {
        try {
            // The map is turned into JSON text and parsed back, then each key is copied onto this
            // object, so nested values arrive as JSONObject or JSONArray.
            JSONObject obj = new JSONObject(JsonUtil.toJson(map));
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, obj.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 以appAddressTitle数组作为请求体
     */
    public BaseRequest(List<GetAppAddressTitleBean> list) {
        try {
            put("appAddressTitle", JsonUtil.toJsonArr(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取申请编号值的post请求体 不需要获取设备id调用该方法
     */
    public BaseRequest(String sqbh) {
        try {
            // Unlike the Map/applyNo constructor, this one writes no head, so only body.applyNo is
            // sent.
            body.put(ASQBH, sqbh);
            put("body", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从map集合中获取参数
     */
    public BaseRequest(Map<String, String> map, int index, String pageSize) {
        try {
            put("head", new JSONObject().put(DEVICEID, UserSaveDataGlobal.getDeviceId()));
            // Here the paging fields go into the caller's map and then into body, using a page
            // size supplied by the caller as a string.
            map.put(PAGEINDEX, String.valueOf(index));
            map.put(PAGESIZE, pageSize);
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                body.put(entry.getKey(), entry.getValue());
            }
            put("body", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseRequest(Object o) {
        try {
            // Copies the fields the same way as the Map<String, Object> constructor, but for any
            // object JsonUtil can serialize.
            JSONObject obj = new JSONObject(JsonUtil.toJson(o));
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, obj.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so that puts can be chained. If a JSONException occurs, it is printed and the
     * key is left unset.
     */
    public JSONObject putStr(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject putArray(String key, List list) {
       // A null list is sent as an empty array rather than being left out.
       if (list == null) {
            list = new ArrayList();
        }
        try {
            put(key, JsonUtil.toJsonArr(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject putJsonArray(String key, JSONArray array) {

        try {
            put(key, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject putJsonObject(String key, JSONObject object) {

        try {
            put(key, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
