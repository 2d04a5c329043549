/*
 * Records a card holder tied to an order: identity document, name, phone, customer role and type,
 * and audit and deletion markers. All of these are public fields with pass-through accessors.
 * Every value except isLongTerm is a String, so createTime and certEndDate carry whatever text was
 * supplied, unparsed.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 持卡人
 */
public class BankCardAccountHolder implements Serializable {

    public String applyNo; // 订单编号
    public String certEndDate; // 证件有效期
    public String certNo; // 证件号码
    public String certType; // 证件类型
    public String createBy; // 创建人
    public String createTime; // 创建时间
    public String custName; // 姓名
    /**
     * custRole and custType are free-form strings; no allowed values are defined or checked here.
     */
    public String custRole;
    public String custType;
    /**
     * delFlag is a String rather than a boolean, so its meaning rests on whatever values the
     * writers and readers agree on.
     */
    public String delFlag; // 删除标识
    public String id; // id
    /**
     * As a primitive boolean, isLongTerm defaults to false and can never be null, unlike the
     * String fields. An unset value and an explicit "not long-term" therefore look the same.
     */
    public boolean isLongTerm; // 证件有效期是否长期
    public String telPhone; // 手机号

    public String getApplyNo() {
        return applyNo;
    }

    public String getCertEndDate() {
        return certEndDate;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertType() {
        return certType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustRole() {
        return custRole;
    }

    public String getCustType() {
        return custType;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getTelPhone() {
        return telPhone;
    }

    /**
     * The pair is named isIsLongTerm and setIsLongTerm because the field name already starts with
     * "is". JavaBeans introspection therefore reports a property called isLongTerm, which matters
     * to any name-matching mapper.
     */
    public boolean isIsLongTerm() {
        return isLongTerm;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setCertEndDate(String certEndDate) {
        this.certEndDate = certEndDate;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustRole(String custRole) {
        this.custRole = custRole;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLongTerm(boolean isLongTerm) {
        this.isLongTerm = isLongTerm;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }
}
