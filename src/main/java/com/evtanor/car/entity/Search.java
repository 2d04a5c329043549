/*
 * Holds one record of the list that SearchBean carries, with every value held as a String, dates
 * and statuses included. Each field is public and also exposed through a getter and setter with no
 * added logic. The class is Serializable and declares no serialVersionUID.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Search implements Serializable {
    public String applyNo;   //租赁业务单据号
    public String contractNo;    //合同号
    /**
     * Status fields hold whatever code string is given, and no set of allowed values is checked
     * here.
     */
    public String applyStatus; //状态
    public String custName;    //承租人名称
    public String carType; //车辆品牌
    public String contractStatus;  //合同状态
    public String carNature;   //车辆类型
    public String loanReporter;    //放款提报人
    /**
     * Date fields are plain Strings with no format parsed or enforced here, so sorting or
     * comparing them depends on the text the caller supplies.
     */
    public String statDate;    //日期
    public String gpsStatus;   //gps状态
    public String lendingFirstDate;    //初审发放日期
    public String applyReporter;   //租赁业务申请提报人
    /**
     * delFlag is stored as a String like the other fields, and this class gives its value no
     * meaning.
     */
    public String delFlag; //删除标示
    public String intoFirstDate;   //进件初审日期
    public String businessType;    //业务类型
    public String riskPassDate;    //风控通过日期

    /**
     * The accessors run in alphabetical order rather than field order. Each one simply reads or
     * writes its own field.
     */
    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyReporter() {
        return applyReporter;
    }

    public void setApplyReporter(String applyReporter) {
        this.applyReporter = applyReporter;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getIntoFirstDate() {
        return intoFirstDate;
    }

    public void setIntoFirstDate(String intoFirstDate) {
        this.intoFirstDate = intoFirstDate;
    }

    public String getLendingFirstDate() {
        return lendingFirstDate;
    }

    public void setLendingFirstDate(String lendingFirstDate) {
        this.lendingFirstDate = lendingFirstDate;
    }

    public String getLoanReporter() {
        return loanReporter;
    }

    public void setLoanReporter(String loanReporter) {
        this.loanReporter = loanReporter;
    }

    public String getRiskPassDate() {
        return riskPassDate;
    }

    public void setRiskPassDate(String riskPassDate) {
        this.riskPassDate = riskPassDate;
    }

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }
}
