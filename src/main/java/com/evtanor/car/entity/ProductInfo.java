/*
 * Stores the product choices made on one application, such as term, repayment frequency, car type
 * and lease type, as plain strings with public fields and bean accessors. The code values listed
 * in the block comment are not enforced anywhere in this class, so any string, including null, is
 * accepted.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class ProductInfo implements Serializable{
//    applyNo	申请编号
//    applyType	申请类型(01:个人首笔,02:个人换车)
//    businessType	业务类型(个人：01,02,03),(企业：11,12,13)
//    cooperation	合作方身份
//    prdCode	产品编号*
//    prdName	产品名称
//    deadLine	期限(月)
//    frequency	归还频率(年缴:11,月缴:10)
//    carType	汽车类型(N:新车,O:二手车)
//    repaymentMethod	还款方式(等额本息)
//    rentType	租赁类型(金融租赁,经营租赁)
//    ticketAttribute	票单属性(单票,多票)
//    remarks	备注
    public String applyNo;
    /**
     * Codes such as "01" keep their leading zero only because the field is a String; converting to
     * a number would turn "01" and "1" into the same value.
     */
    public String applyType;
    public String businessType;
    public String cooperation;
    /**
     * Nothing here requires a value despite the marker in the comment above, so a product built
     * without calling setPrdCode keeps prdCode null.
     */
    public String prdCode;
    public String prdName;
    /**
     * Stored as text, so a term of "36" must be parsed before use, and dividing it by 12 then
     * gives 3 years; an empty or null value makes parsing throw.
     */
    public String deadLine;
    /**
     * Only the frequency code is stored, and the number of payments per year it implies is not
     * computed here.
     */
    public String frequency;
    public String carType;
    public String repaymentMethod;
    public String rentType;
    public String ticketAttribute;
    public String remarks;

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCooperation() {
        return cooperation;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getCarType() {
        return carType;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getRentType() {
        return rentType;
    }

    public String getTicketAttribute() {
        return ticketAttribute;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCooperation(String cooperation) {
        this.cooperation = cooperation;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setTicketAttribute(String ticketAttribute) {
        this.ticketAttribute = ticketAttribute;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
