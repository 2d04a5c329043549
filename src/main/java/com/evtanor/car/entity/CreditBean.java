/*
 * Holds eight string values in a mutable, serializable bean. Three of them each have a companion
 * field with the same name plus Name. The getters and setters only read or assign the public
 * fields, so nothing keeps a value and its Name field in step.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class CreditBean implements Serializable {
    public String yjlrl;
    public String yjye;
    public String sxbzx;
    public String sxbzxName;
    public String fybzx;
    public String fybzxName;
    public String zxyq;
    public String zxyqName;

    public String getYjlrl() {
        return yjlrl;
    }

    public void setYjlrl(String yjlrl) {
        this.yjlrl = yjlrl;
    }

    public String getYjye() {
        return yjye;
    }

    public void setYjye(String yjye) {
        this.yjye = yjye;
    }

    public String getSxbzx() {
        return sxbzx;
    }

    public void setSxbzx(String sxbzx) {
        this.sxbzx = sxbzx;
    }

    /**
     * Setting sxbzx does not update sxbzxName, so a caller that changes one must also set the
     * other. The same holds for fybzx and zxyq with their Name fields.
     */
    public String getSxbzxName() {
        return sxbzxName;
    }

    public void setSxbzxName(String sxbzxName) {
        this.sxbzxName = sxbzxName;
    }

    public String getFybzx() {
        return fybzx;
    }

    public void setFybzx(String fybzx) {
        this.fybzx = fybzx;
    }

    public String getFybzxName() {
        return fybzxName;
    }

    public void setFybzxName(String fybzxName) {
        this.fybzxName = fybzxName;
    }

    public String getZxyq() {
        return zxyq;
    }

    public void setZxyq(String zxyq) {
        this.zxyq = zxyq;
    }

    public String getZxyqName() {
        return zxyqName;
    }

    public void setZxyqName(String zxyqName) {
        this.zxyqName = zxyqName;
    }
}
