/*
 * Holds sixteen public string fields with matching getters and setters describing a car loan: the
 * vehicle chosen, the loan amount and term, the discount shares of dealer, manufacturer and
 * customer, display text, and totals. The class computes nothing. Every value is whatever a caller
 * or deserializer stored, and an unset field reads null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class GetCarLoan implements Serializable {
    public String brandName;
    public String modelName;
    public String styleName;
    public String yearStyle;
    /**
     * isDiscount is a String rather than a boolean, so any test of it is a string comparison with
     * equals, and a null value matches nothing.
     */
    public String isDiscount;
    /**
     * Amounts and the term are kept as text, so arithmetic needs parsing first; parsing a null,
     * empty or non-numeric value throws, so check the value before converting it.
     */
    public String loanAmt;//购车款
    public String loanTerm;//购车期限
    public String distributorDiscount;//经销商(行标)贴息
    public String distributorName;//经销商名称
    public String manufacturerDiscount;//厂商贴息
    public String clientInterest;//用户贴息
    public String content;//贴息文案
    public String attache;//贴息备注
    /**
     * Nothing keeps totalInterest or totalDiscountAmt in step with distributorDiscount,
     * manufacturerDiscount and clientInterest, so changing a part through its setter leaves each
     * total as it was.
     */
    public String totalInterest;
    public String capitalName;
    public String totalDiscountAmt;

    /**
     * Accessors run alphabetically rather than in field order, and each one only reads or writes
     * the field of the same name.
     */
    public String getAttache() {
        return attache;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCapitalName() {
        return capitalName;
    }

    public String getClientInterest() {
        return clientInterest;
    }

    public String getContent() {
        return content;
    }

    public String getDistributorDiscount() {
        return distributorDiscount;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public String getManufacturerDiscount() {
        return manufacturerDiscount;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    public void setAttache(String attache) {
        this.attache = attache;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCapitalName(String capitalName) {
        this.capitalName = capitalName;
    }

    public void setClientInterest(String clientInterest) {
        this.clientInterest = clientInterest;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistributorDiscount(String distributorDiscount) {
        this.distributorDiscount = distributorDiscount;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setManufacturerDiscount(String manufacturerDiscount) {
        this.manufacturerDiscount = manufacturerDiscount;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setTotalDiscountAmt(String totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }
}
