/*
 * Stores one GPS product entry as six string fields and two int fields, exposed publicly and
 * through plain getters and setters with no checks.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class GpsFull implements Serializable {
    public String id;
    public String gpsFirm;
    public String gpsType;
    public String gpsFullName;
    /**
     * delFlag is text, so testing it means comparing strings with equals; == compares references
     * and can fail even when the contents match.
     */
    public String delFlag;
    public String gpsProductId;
    /**
     * downTerm and upTerm are the only primitives, so an instance whose values were never set
     * reads 0 for both, and that cannot be told apart from an explicit 0.
     */
    public int downTerm;
    public int upTerm;

    public String getDelFlag() {
        return delFlag;
    }

    public int getDownTerm() {
        return downTerm;
    }

    public String getGpsFirm() {
        return gpsFirm;
    }

    public String getGpsFullName() {
        return gpsFullName;
    }

    public String getGpsProductId() {
        return gpsProductId;
    }

    public String getGpsType() {
        return gpsType;
    }

    public String getId() {
        return id;
    }

    public int getUpTerm() {
        return upTerm;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDownTerm(int downTerm) {
        this.downTerm = downTerm;
    }

    public void setGpsFirm(String gpsFirm) {
        this.gpsFirm = gpsFirm;
    }

    public void setGpsFullName(String gpsFullName) {
        this.gpsFullName = gpsFullName;
    }

    public void setGpsProductId(String gpsProductId) {
        this.gpsProductId = gpsProductId;
    }

    public void setGpsType(String gpsType) {
        this.gpsType = gpsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpTerm(int upTerm) {
        this.upTerm = upTerm;
    }
}
