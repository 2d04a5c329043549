/*
 * Describes one person tied to an application, with identity, contact, role and signing status,
 * all held as strings in public fields or bean accessors with no checks.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class PersonInfo implements Serializable {
    public String custCardNo; //客户证件号
    public String custName;
    public String mobilePhone;
    /**
     * A role code such as "E1" differs from "E" only by a suffix, so match the whole string with
     * equals rather than startsWith.
     */
    public String personType; //对象类型(A申请人,P共申人,E联保人,E1担保人,R关联人)
    public String signStatus; //影像签名状态 （0 未签字1 已签字2 处理中3 签字失败）

    public String getCustCardNo() {
        return custCardNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPersonType() {
        return personType;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setCustCardNo(String custCardNo) {
        this.custCardNo = custCardNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }
}
