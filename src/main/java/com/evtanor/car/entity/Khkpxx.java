/*
 * Holds a customer's billing details as eleven public String fields, each with a plain setter and
 * getter that store and return the value unchanged. Coded values such as akplx and isMicompany sit
 * beside ...Name fields that are set independently, and nothing checks the format of any value.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 客户开票信息
 */
public class Khkpxx implements Serializable {
    public String akplx;//发票类型
    public String akplxName;//发票类型名称
    public String akpdw;//发票单位
    public String azh;//银行账号
    public String akhh;//开户行
    public String afpdz;//发票地址
    /**
     * isMicompany is a String, not a boolean, so whatever text the caller stores is kept as is,
     * and null means it was never set.
     */
    public String isMicompany;//是否小微企业
    public String isMicompanyName;//是否小微企业名称
    public String ansrsbh;//纳税人识别号
    public String ayjdz;//邮寄地址
    public String adhhm;//联系电话

    /**
     * Setters only assign, so passing null clears a field; no setter updates a paired field.
     */
    public void setAkplx(String akplx) {
        this.akplx = akplx;
    }

    public void setAkplxName(String akplxName) {
        this.akplxName = akplxName;
    }

    public void setAkpdw(String akpdw) {
        this.akpdw = akpdw;
    }

    public void setAzh(String azh) {
        this.azh = azh;
    }

    public void setAkhh(String akhh) {
        this.akhh = akhh;
    }

    public void setAfpdz(String afpdz) {
        this.afpdz = afpdz;
    }

    public void setIsMicompany(String isMicompany) {
        this.isMicompany = isMicompany;
    }

    public void setIsMicompanyName(String isMicompanyName) {
        this.isMicompanyName = isMicompanyName;
    }

    public void setAnsrsbh(String ansrsbh) {
        this.ansrsbh = ansrsbh;
    }

    public void setAyjdz(String ayjdz) {
        this.ayjdz = ayjdz;
    }

    public void setAdhhm(String adhhm) {
        this.adhhm = adhhm;
    }

    public String getAkplx() {
        return akplx;
    }

    public String getAkplxName() {
        return akplxName;
    }

    public String getAkpdw() {
        return akpdw;
    }

    public String getAzh() {
        return azh;
    }

    public String getAkhh() {
        return akhh;
    }

    public String getAfpdz() {
        return afpdz;
    }

    public String getIsMicompany() {
        return isMicompany;
    }

    public String getIsMicompanyName() {
        return isMicompanyName;
    }

    public String getAnsrsbh() {
        return ansrsbh;
    }

    public String getAyjdz() {
        return ayjdz;
    }

    /**
     * Returns null if setAdhhm was never called.
     */
    public String getAdhhm() {
        return adhhm;
    }
}
