/*
 * Holds days, custName, applyNo, exprNum and mailingDate as plain strings with matching
 * pass-through accessors; every field is null until set.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbDhxx implements Serializable {
    /**
     * Kept as text, so a caller doing arithmetic on it must parse it first and handle null or
     * non-numeric values.
     */
    public String days;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String custName;
    public String applyNo;
    public  String exprNum;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getExprNum() {
        return exprNum;
    }

    public void setExprNum(String exprNum) {
        this.exprNum = exprNum;
    }

    public String getMailingDate() {
        return mailingDate;
    }

    public void setMailingDate(String mailingDate) {
        this.mailingDate = mailingDate;
    }

    public String mailingDate;
}
