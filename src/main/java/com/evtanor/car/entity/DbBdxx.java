/*
 * Holds a flat set of string values, including applyNo, three company name fields, a number and
 * two day fields, each exposed both as a public field and through accessors that only read or
 * write it. Nothing is validated or converted, so effectiveDay and failureDay keep whatever text
 * form the caller supplies, and their order is not checked.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbBdxx implements Serializable {
    public String branchCompanyName;
    public  String singleNumber;
    public String commercialRisk;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * companyName, company and branchCompanyName are three separate fields; setting one never
     * fills the others.
     */
    public String companyName;
    public String applyNo;
    public String company;
    public String type;

    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }

    public String getSingleNumber() {
        return singleNumber;
    }

    public void setSingleNumber(String singleNumber) {
        this.singleNumber = singleNumber;
    }

    public String getCommercialRisk() {
        return commercialRisk;
    }

    public void setCommercialRisk(String commercialRisk) {
        this.commercialRisk = commercialRisk;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(String effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public String getFailureDay() {
        return failureDay;
    }

    public void setFailureDay(String failureDay) {
        this.failureDay = failureDay;
    }

    /**
     * Declared after their accessors; like every field here they start null, since none has an
     * initialiser.
     */
    public String effectiveDay;
    public String failureDay;
}
