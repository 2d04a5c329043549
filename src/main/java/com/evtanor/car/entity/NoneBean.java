/*
 * Groups seven public String fields, an id, applyNo, a code and several flags and settings, with
 * plain getters and setters that store and return each value unchanged.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class NoneBean implements Serializable {

    public String id;
    public String applyNo;
    public String code;
    /**
     * isAwaken and ifShowApplySignCode are Strings rather than booleans, so the caller decides
     * which text means yes; null means never set.
     */
    public String isAwaken;
    public String ifShowApplySignCode;
    /**
     * A String, so using it as a number needs parsing, which fails on null or non-numeric text.
     */
    public String approveCodeValidityMin;
    public String awakenAppName;

    public String getId() {
        return id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getCode() {
        return code;
    }

    public String getIsAwaken() {
        return isAwaken;
    }

    public String getIfShowApplySignCode() {
        return ifShowApplySignCode;
    }

    public String getApproveCodeValidityMin() {
        return approveCodeValidityMin;
    }

    public String getAwakenAppName() {
        return awakenAppName;
    }

    /**
     * Setters only assign; passing null clears the field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsAwaken(String isAwaken) {
        this.isAwaken = isAwaken;
    }

    public void setIfShowApplySignCode(String ifShowApplySignCode) {
        this.ifShowApplySignCode = ifShowApplySignCode;
    }

    public void setApproveCodeValidityMin(String approveCodeValidityMin) {
        this.approveCodeValidityMin = approveCodeValidityMin;
    }

    public void setAwakenAppName(String awakenAppName) {
        this.awakenAppName = awakenAppName;
    }
}
