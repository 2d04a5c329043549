/*
 * Carries a code, a message, action, intentType, noAppMsg and a set of awakenApp strings (name,
 * tips, package, class, entrance), each read and written through plain accessors. Nothing here
 * acts on these values or checks them; they are stored as given and may be null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class AwakenBean implements Serializable{
    public String code;
    public String action;
    public String awakenAppName;
    public String awakenAppTips;
    public String awakenAppPackage;
    public String awakenAppClass;
    public String awakenAppEntrance;
    public String intentType;
    public String noAppMsg;
    public String msg;

    public String getMsg() {
        return msg;
    }

    /**
     * params is typed Object, so it can hold anything. A caller reading it must cast to the
     * expected type, and serializing this bean throws NotSerializableException if the held object
     * is not Serializable.
     */
    public Object params;

    public String getCode() {
        return code;
    }

    public String getAction() {
        return action;
    }

    public String getAwakenAppName() {
        return awakenAppName;
    }

    public String getAwakenAppTips() {
        return awakenAppTips;
    }

    public String getAwakenAppPackage() {
        return awakenAppPackage;
    }

    public String getAwakenAppClass() {
        return awakenAppClass;
    }

    public String getAwakenAppEntrance() {
        return awakenAppEntrance;
    }

    public String getIntentType() {
        return intentType;
    }

    public String getNoAppMsg() {
        return noAppMsg;
    }

    public Object getParams() {
        return params;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAwakenAppName(String awakenAppName) {
        this.awakenAppName = awakenAppName;
    }

    public void setAwakenAppTips(String awakenAppTips) {
        this.awakenAppTips = awakenAppTips;
    }

    public void setAwakenAppPackage(String awakenAppPackage) {
        this.awakenAppPackage = awakenAppPackage;
    }

    public void setAwakenAppClass(String awakenAppClass) {
        this.awakenAppClass = awakenAppClass;
    }

    public void setAwakenAppEntrance(String awakenAppEntrance) {
        this.awakenAppEntrance = awakenAppEntrance;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public void setNoAppMsg(String noAppMsg) {
        this.noAppMsg = noAppMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the reference without copying, so later changes to that object show through
     * getParams.
     */
    public void setParams(Object params) {
        this.params = params;
    }

}
