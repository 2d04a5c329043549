/*
 * Groups the business attributes of a loan application into one Serializable object: dealer,
 * channel, vehicle classification, product, repayment mode and the main amounts. All fields are
 * public with pass-through accessors. Three values are doubles (carLoanAmount, downPayScale and
 * loanAmount) and default to 0.0. Everything else is a String that defaults to null, including
 * yes-or-no questions such as hasBail or isGreen.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 业务信息
 */
public class BusiData implements Serializable {

    public String affiliatedWay; // 加盟方式
    public String businessType; // 业务类型
    public String carBodyClass; // 车辆类别
    /**
     * Amounts are primitive doubles, so an amount that was never set reads as 0.0 rather than
     * null. A zero from the source cannot be told apart from a missing value.
     */
    public double carLoanAmount; // 车款总额
    public String carNature; // 车辆性质
    public String carType; // 车辆类型
    public String channelBelong; // 渠道所属地区
    public String dealerName; // 经销商名称
    public String dealerQualityGrade; // 经销商质量等级
    /**
     * downPayScale is stored independently of carLoanAmount and loanAmount, and nothing here
     * computes one from the others. The three can disagree unless the caller keeps them
     * consistent.
     */
    public double downPayScale; // 首付比例
    public String drivingType; // 驾驶类型
    /**
     * The "has" and "is" flags are Strings, not booleans, so a missing flag is null and any text
     * is accepted. Tests must compare against the exact values the data source sends.
     */
    public String hasBail; // 是否有担保方
    public String hasCommonBorrower; // 是否有共同借款人
    public String hasLicenseNum; // 牌照
    public String isGreen; // 是否为绿色车型
    public double loanAmount; // 贷款金额
    public String onlineCar; // 是否网销车
    public String operateWay; // 运营方式
    public String productId; // 产品ID
    public String remoteSign; // 是否异地签约
    public String repayMode; // 还款方式
    /**
     * Getters return fields as stored; the double getters return 0.0 when the value was never set.
     */
    public String getAffiliatedWay() {
        return affiliatedWay;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCarBodyClass() {
        return carBodyClass;
    }

    public double getCarLoanAmount() {
        return carLoanAmount;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarType() {
        return carType;
    }

    public String getChannelBelong() {
        return channelBelong;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerQualityGrade() {
        return dealerQualityGrade;
    }

    public double getDownPayScale() {
        return downPayScale;
    }

    public String getDrivingType() {
        return drivingType;
    }

    public String getHasBail() {
        return hasBail;
    }

    public String getHasCommonBorrower() {
        return hasCommonBorrower;
    }

    public String getHasLicenseNum() {
        return hasLicenseNum;
    }

    public String getIsGreen() {
        return isGreen;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public String getOnlineCar() {
        return onlineCar;
    }

    public String getOperateWay() {
        return operateWay;
    }

    public String getProductId() {
        return productId;
    }

    public String getRemoteSign() {
        return remoteSign;
    }

    public String getRepayMode() {
        return repayMode;
    }

    /**
     * Setters assign without validation, so a negative amount or an out-of-range down-payment
     * scale is stored as given.
     */
    public void setAffiliatedWay(String affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCarBodyClass(String carBodyClass) {
        this.carBodyClass = carBodyClass;
    }

    public void setCarLoanAmount(double carLoanAmount) {
        this.carLoanAmount = carLoanAmount;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setChannelBelong(String channelBelong) {
        this.channelBelong = channelBelong;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerQualityGrade(String dealerQualityGrade) {
        this.dealerQualityGrade = dealerQualityGrade;
    }

    public void setDownPayScale(double downPayScale) {
        this.downPayScale = downPayScale;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public void setHasBail(String hasBail) {
        this.hasBail = hasBail;
    }

    public void setHasCommonBorrower(String hasCommonBorrower) {
        this.hasCommonBorrower = hasCommonBorrower;
    }

    public void setHasLicenseNum(String hasLicenseNum) {
        this.hasLicenseNum = hasLicenseNum;
    }

    public void setIsGreen(String isGreen) {
        this.isGreen = isGreen;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setOnlineCar(String onlineCar) {
        this.onlineCar = onlineCar;
    }

    public void setOperateWay(String operateWay) {
        this.operateWay = operateWay;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemoteSign(String remoteSign) {
        this.remoteSign = remoteSign;
    }

    public void setRepayMode(String repayMode) {
        this.repayMode = repayMode;
    }
}
