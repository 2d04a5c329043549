/*
 * Holds five string values, each with a public field and a plain getter and setter; nothing is
 * parsed, so mortgageDate and proDate keep the caller's text format. Unlike DbBdxx and DbDhxx, it
 * has no applyNo field, so tying an instance to an application is left to whatever holds it.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DbCldjxx implements Serializable {
    public String mortgageCity;
    public String mortgageDate;
    public String motorCertNo;
    public String proCertNo;
    public String proDate;

    public String getMortgageCity() {
        return mortgageCity;
    }

    public void setMortgageCity(String mortgageCity) {
        this.mortgageCity = mortgageCity;
    }

    public String getMortgageDate() {
        return mortgageDate;
    }

    public void setMortgageDate(String mortgageDate) {
        this.mortgageDate = mortgageDate;
    }

    public String getMotorCertNo() {
        return motorCertNo;
    }

    public void setMotorCertNo(String motorCertNo) {
        this.motorCertNo = motorCertNo;
    }

    public String getProCertNo() {
        return proCertNo;
    }

    public void setProCertNo(String proCertNo) {
        this.proCertNo = proCertNo;
    }

    public String getProDate() {
        return proDate;
    }

    public void setProDate(String proDate) {
        this.proDate = proDate;
    }
}
