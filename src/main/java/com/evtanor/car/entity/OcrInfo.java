/*
 * Holds nine String fields, name, sex, nation, startDate, endDate, address, idNum, organization
 * and type, each set and read back unchanged through plain accessors with no validation.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class OcrInfo implements Serializable {
    public String name;
    public String sex;
    public String nation;
    /**
     * startDate and endDate are kept as text; nothing compares them or checks that endDate comes
     * after startDate, so a caller needing that check must parse both.
     */
    public String startDate;
    public String endDate;
    public String address;
    public String idNum;
    public String organization;
    /**
     * type is a free String; no set of allowed values is defined here.
     */
    public String type;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getters return null for any field never set, so callers should check before using the text.
     */
    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getOrganization() {
        return organization;
    }

    public String getType() {
        return type;
    }
}
