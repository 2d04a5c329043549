/*
 * A BaseRequest that wraps one bean under a top-level body key. Each constructor serializes its
 * bean with JsonUtil and merges in any entries already in the inherited body object. It then sets
 * phoneNum, userId and applyNo, so these three override bean fields with the same names. The
 * constructors differ only in the bean type they accept. No head or device id is written.
 */
package com.evtanor.car.net.request;

import com.evtanor.car.entity.CollateralInfoBean;
import com.evtanor.car.entity.CreditBean;
import com.evtanor.car.entity.DiagnosesBean;
import com.evtanor.car.entity.HomeVisitInfo;
import com.evtanor.car.entity.Khkpxx;
import com.evtanor.car.entity.RevenueAnalysisBean;
import com.evtanor.car.utils.JsonUtil;

import java.util.Iterator;

import org.json.JSONObject;

public class CustomerInfoRequest extends BaseRequest{
    /**
     * 申请编号
     */
    public static String ASQBH = "applyNo";
    /**
     * 用户名
     */
    public static String USERNAME = "userId";
    /**
     * phoneNum and body are the key names used by every constructor below.
     */
    public static String PHONENUM = "phoneNum";
    public static String BODY = "body";

    public CustomerInfoRequest(String userName, String phoneNum,String asqbh, RevenueAnalysisBean bean) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(bean));
            // body is the inherited field, which BaseRequest's no-arg constructor leaves empty.
            // Any keys it does hold are copied as strings through getString, and they replace bean
            // fields with the same names.
            Iterator<String> keys = getBody().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, getBody().getString(key));
            }
            // These three are written after the bean and the merge, so they win. For example, a
            // bean whose applyNo is "A1", passed with asqbh "B2", sends "B2".
            obj.put(PHONENUM, phoneNum);
            obj.put(USERNAME, userName);
            obj.put(ASQBH, asqbh);
            put(BODY, obj);
        } catch (Exception e) {
            // Any exception, including a bean that cannot be serialized, is printed, and the
            // request is left without a body key because the put comes last.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as the RevenueAnalysisBean constructor, for a CollateralInfoBean.
     */
    public CustomerInfoRequest(String userName, String phoneNum,String asqbh, CollateralInfoBean bean) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(bean));
            Iterator<String> keys = getBody().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, getBody().getString(key));
            }
            obj.put(PHONENUM, phoneNum);
            obj.put(USERNAME, userName);
            obj.put(ASQBH, asqbh);
            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps, for a CreditBean.
     */
    public CustomerInfoRequest(String userName, String phoneNum,String asqbh, CreditBean bean) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(bean));
            Iterator<String> keys = getBody().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, getBody().getString(key));
            }
            obj.put(PHONENUM, phoneNum);
            obj.put(USERNAME, userName);
            obj.put(ASQBH, asqbh);
            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps, for a DiagnosesBean.
     */
    public CustomerInfoRequest(String userName, String phoneNum,String asqbh, DiagnosesBean bean) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(bean));
            Iterator<String> keys = getBody().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, getBody().getString(key));
            }
            obj.put(PHONENUM, phoneNum);
            obj.put(USERNAME, userName);
            obj.put(ASQBH, asqbh);
            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps, for a HomeVisitInfo.
     */
    public CustomerInfoRequest(String userName, String phoneNum,String asqbh, HomeVisitInfo info) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(info));
            Iterator<String> keys = getBody().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, getBody().getString(key));
            }
            obj.put(PHONENUM, phoneNum);
            obj.put(USERNAME, userName);
            obj.put(ASQBH, asqbh);
            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps, for a Khkpxx.
     */
    public CustomerInfoRequest(String userName, String phoneNum,String asqbh, Khkpxx khkpxx) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(khkpxx));
            Iterator<String> keys = getBody().keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, getBody().getString(key));
            }
            obj.put(PHONENUM, phoneNum);
            obj.put(USERNAME, userName);
            obj.put(ASQBH, asqbh);
            put(BODY, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
