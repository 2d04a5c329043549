/*
 * A reply holding the rules for an additional loan: a management mode, several is-flags, a
 * discount type, and limits for amount, down-payment ratio and loan period. Every value is a
 * String with a plain getter and setter, and nothing here checks that a minimum is below its
 * maximum.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

public class QueryManageMentAdditionalLoanDetailsBean extends BaseResponse {

    public String management;   //管理模式
    /**
     * The is-prefixed fields are independent strings, and this class enforces no combination such
     * as isEqualRatio with isEditRatio.
     */
    public String isEqualRatio;
    public String isEditRatio;
    public String discountType;
    public String isEqualPeriod;
    public String isMerge;

    public String getAdditionalLoanAmtMax() {
        return additionalLoanAmtMax;
    }

    public void setAdditionalLoanAmtMax(String additionalLoanAmtMax) {
        this.additionalLoanAmtMax = additionalLoanAmtMax;
    }

    /**
     * additionalLoanAmtMax is text, not a number. Double.parseDouble throws NumberFormatException
     * on empty or non-numeric text and NullPointerException on null, so guard against both before
     * using it as a limit.
     */
    public String additionalLoanAmtMax;

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getIsEqualRatio() {
        return isEqualRatio;
    }

    public void setIsEqualRatio(String isEqualRatio) {
        this.isEqualRatio = isEqualRatio;
    }

    public String getIsEditRatio() {
        return isEditRatio;
    }

    public void setIsEditRatio(String isEditRatio) {
        this.isEditRatio = isEditRatio;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getIsEqualPeriod() {
        return isEqualPeriod;
    }

    public void setIsEqualPeriod(String isEqualPeriod) {
        this.isEqualPeriod = isEqualPeriod;
    }

    public String getIsMerge() {
        return isMerge;
    }

    public void setIsMerge(String isMerge) {
        this.isMerge = isMerge;
    }

    public String getIsDivid() {
        return isDivid;
    }

    public void setIsDivid(String isDivid) {
        this.isDivid = isDivid;
    }

    public String getDownPayRatioMin() {
        return downPayRatioMin;
    }

    public void setDownPayRatioMin(String downPayRatioMin) {
        this.downPayRatioMin = downPayRatioMin;
    }

    public String getLoanPeriodMin() {
        return loanPeriodMin;
    }

    public void setLoanPeriodMin(String loanPeriodMin) {
        this.loanPeriodMin = loanPeriodMin;
    }

    public String getLoanPeriodMax() {
        return loanPeriodMax;
    }

    public void setLoanPeriodMax(String loanPeriodMax) {
        this.loanPeriodMax = loanPeriodMax;
    }

    /**
     * These declarations come after their accessors, which Java allows. Unless parsed,
     * loanPeriodMin and loanPeriodMax compare only as strings, and as strings "12" sorts before
     * "6".
     */
    public String isDivid;
    public String downPayRatioMin;
    public String loanPeriodMin;
    public String loanPeriodMax;
}
