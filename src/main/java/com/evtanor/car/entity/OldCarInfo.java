/*
 * Holds one used vehicle's trade and valuation details as plain text fields. Each field is public,
 * so it can be read and written directly or through the matching getter and setter. Nothing here
 * validates, converts or links values: amounts, dates and mileage stay strings, and each coded
 * field sits beside a separate display-name field that must be filled on its own. It implements
 * Serializable without declaring serialVersionUID, so Java derives that id from the class shape,
 * and adding, removing or retyping a field makes earlier serialized copies unreadable.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class OldCarInfo implements Serializable {
    /**
     * Kept apart from usedCarAssessmentAmount, and setting one never updates the other, so code
     * reading a valuation has to know which of the two its source filled.
     */
    public String assessmentAmount;//评估车辆金额
    /**
     * Compare with equals, for example "02".equals(customerType), because == on strings tests
     * identity and can fail for equal text read from different sources.
     */
    public String customerType;//客户类型-交易(01:个人，02:公司，03：融资租赁公司，04个体工商户)
    /**
     * Not derived from customerType: setting the code to "03" leaves this name unchanged until
     * setCustomerTypeName is called as well.
     */
    public String customerTypeName;//客户类型-交易(01:个人，02:公司，03：融资租赁公司，04个体工商户)
    public String encode;//车辆编码
    /**
     * Like the other code fields, an unset value is null rather than "-1", so callers need a null
     * check before treating the code as known.
     */
    public String enctype;//车辆性质(-1：未知，10：融资租赁，11：二手车，12：以租代购，13：车辆抵押，99:其他)
    public String enctypeName;//车辆性质(-1：未知，10：融资租赁，11：二手车，12：以租代购，13：车辆抵押，99:其他)
    public String engineNo;//发动机号
    public String ioco;//车牌号
    /**
     * Whatever flag text the source sends is kept unchecked, and renewalName is a separate field
     * that is not derived from this one.
     */
    public String renewal;//是否续保
    public String renewalName;//是否续保
    public String sellerContactMode;//卖方联系方式
    public String sellerIDNumber;//卖方证件号码
    public String sellerName;//卖方姓名
    public String usedCarAssessmentAmount;//二手车评估金额
    /**
     * Held as text in whatever format it arrived in, so parse it before comparing it with
     * usedCarInitialDate; string order matches date order only when both share one fixed layout.
     */
    public String usedCarFacoryDate;//二手车出厂日期
    public String usedCarInitialDate;//二手车初登日期
    /**
     * A reading such as "85000" must be parsed to a number before any arithmetic, and a null or
     * non-numeric value makes Integer.parseInt throw.
     */
    public String usedCarKilometerNumber;//二手车表显公里数
    public String vehicleTransactionTimes;//车辆是否经历异地交易(N:否，Y:是)
    public String vehicleTransactionTimesName;//车辆是否经历异地交易(N:否，Y:是)
    public String vinNo;//车辆VIN码

    public String getAssessmentAmount() {
        return assessmentAmount;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getEncode() {
        return encode;
    }

    public String getEnctype() {
        return enctype;
    }

    public String getEnctypeName() {
        return enctypeName;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getIoco() {
        return ioco;
    }

    public String getRenewal() {
        return renewal;
    }

    public String getRenewalName() {
        return renewalName;
    }

    public String getSellerContactMode() {
        return sellerContactMode;
    }

    public String getSellerIDNumber() {
        return sellerIDNumber;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getUsedCarAssessmentAmount() {
        return usedCarAssessmentAmount;
    }

    public String getUsedCarFacoryDate() {
        return usedCarFacoryDate;
    }

    public String getUsedCarInitialDate() {
        return usedCarInitialDate;
    }

    public String getUsedCarKilometerNumber() {
        return usedCarKilometerNumber;
    }

    public String getVehicleTransactionTimes() {
        return vehicleTransactionTimes;
    }

    public String getVehicleTransactionTimesName() {
        return vehicleTransactionTimesName;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setAssessmentAmount(String assessmentAmount) {
        this.assessmentAmount = assessmentAmount;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public void setEnctype(String enctype) {
        this.enctype = enctype;
    }

    public void setEnctypeName(String enctypeName) {
        this.enctypeName = enctypeName;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setIoco(String ioco) {
        this.ioco = ioco;
    }

    public void setRenewal(String renewal) {
        this.renewal = renewal;
    }

    public void setRenewalName(String renewalName) {
        this.renewalName = renewalName;
    }

    public void setSellerContactMode(String sellerContactMode) {
        this.sellerContactMode = sellerContactMode;
    }

    public void setSellerIDNumber(String sellerIDNumber) {
        this.sellerIDNumber = sellerIDNumber;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setUsedCarAssessmentAmount(String usedCarAssessmentAmount) {
        this.usedCarAssessmentAmount = usedCarAssessmentAmount;
    }

    public void setUsedCarFacoryDate(String usedCarFacoryDate) {
        this.usedCarFacoryDate = usedCarFacoryDate;
    }

    public void setUsedCarInitialDate(String usedCarInitialDate) {
        this.usedCarInitialDate = usedCarInitialDate;
    }

    public void setUsedCarKilometerNumber(String usedCarKilometerNumber) {
        this.usedCarKilometerNumber = usedCarKilometerNumber;
    }

    public void setVehicleTransactionTimes(String vehicleTransactionTimes) {
        this.vehicleTransactionTimes = vehicleTransactionTimes;
    }

    public void setVehicleTransactionTimesName(String vehicleTransactionTimesName) {
        this.vehicleTransactionTimesName = vehicleTransactionTimesName;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
}
