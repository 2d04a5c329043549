/*
 * Holds the customer details shown for a front-desk sign-in: identity, contact, sign code, sign
 * time and a status code. All fields are public Strings with pass-through accessors, and the class
 * is Serializable.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * @title 前台签到显示的客户信息实体类
 */
public class FrontSignBean implements Serializable {

    public String certNo;//证件号码
    public String custId;//客户唯一标识
    public String custName;//客户名称
    public String signCode;//签到码
    public String telPhone;//手机号
    /**
     * frontSignDate is text, not a date type, so ordering or comparing sign-ins means parsing it
     * first.
     */
    public String frontSignDate;//签到时间
    /**
     * The status is a text code. Checks must compare strings such as "30", not the number 30, and
     * a code outside the listed ones is stored unchanged.
     */
    public String frontSignResult;//前台签到状态  10.已发入 20.已接收 30.已成交 40.未成交 99.已失效

    public String getCertNo() {
        return certNo;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getFrontSignDate() {
        return frontSignDate;
    }

    public String getFrontSignResult() {
        return frontSignResult;
    }

    public String getSignCode() {
        return signCode;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setFrontSignDate(String frontSignDate) {
        this.frontSignDate = frontSignDate;
    }

    public void setFrontSignResult(String frontSignResult) {
        this.frontSignResult = frontSignResult;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}
