/*
 * Holds the bank card details for repayment as a flat set of String fields. Each field is public
 * and also reachable through a matching getter and setter, so reads and writes by either route hit
 * the same value. No validation, trimming or formatting happens here: whatever string or null is
 * set is returned unchanged. The class is Serializable with no declared serialVersionUID, so its
 * serialized form depends on the exact set of fields.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 还款银行卡信息
 */
public class RepaymentCardInfo implements Serializable{
    /**
     * Every field is null until set, so a caller reading a field it never filled gets null, not an
     * empty string.
     */
    public String ahkrjjkzh;      //  还款人借记卡账号
    public String ahkrkhm;        //  用户账号名
    /**
     * Each …Name field sits beside its code field (ahkrkhm, ahkrkzhlx, akhrkhh, akhrkhhcs,
     * akhrkhhsf). Nothing here keeps a pair in step, so setting one leaves the other as it was.
     */
    public String ahkrkhmName;        //  用户账号名名称
    public String ahkrkhsjhm;     //  用户电话
    public String ahkrkzhlx;      //  账号类型
    public String ahkrkzhlxName;
    public String akhrkhh;        //  客户开户行
    public String akhrkhhName;        //  客户开户行名称
    public String akhrkhhcs;      //  客户开户行 市
    public String akhrkhhcsName;      //  客户开户行名称 市
    public String akhrkhhhh;      //  客户开户行联行号
    public String akhrkhhsf;      //  客户开户行 省份
    public String akhrkhhsfName;  //  客户开户行 省份名称
    public String akhrkhhzh;      //  客户开户行 账号
    public String ayhylsjh;       //  银行预留电话
    /**
     * azjhm and idNumber are separate fields with separate accessors, and setting one does not
     * copy its value into the other.
     */
    public String azjhm;          //  证件号码
    public String idNumber;       //  证件号

    /**
     * The accessors below follow get/set naming for each field and add no logic.
     */
    public String getAhkrjjkzh() {
        return ahkrjjkzh;
    }

    public void setAhkrjjkzh(String ahkrjjkzh) {
        this.ahkrjjkzh = ahkrjjkzh;
    }

    public String getAhkrkhm() {
        return ahkrkhm;
    }

    public void setAhkrkhm(String ahkrkhm) {
        this.ahkrkhm = ahkrkhm;
    }

    public String getAhkrkhmName() {
        return ahkrkhmName;
    }

    public void setAhkrkhmName(String ahkrkhmName) {
        this.ahkrkhmName = ahkrkhmName;
    }

    public String getAhkrkhsjhm() {
        return ahkrkhsjhm;
    }

    public void setAhkrkhsjhm(String ahkrkhsjhm) {
        this.ahkrkhsjhm = ahkrkhsjhm;
    }

    public String getAhkrkzhlx() {
        return ahkrkzhlx;
    }

    public void setAhkrkzhlx(String ahkrkzhlx) {
        this.ahkrkzhlx = ahkrkzhlx;
    }

    public String getAhkrkzhlxName() {
        return ahkrkzhlxName;
    }

    public void setAhkrkzhlxName(String ahkrkzhlxName) {
        this.ahkrkzhlxName = ahkrkzhlxName;
    }

    public String getAkhrkhh() {
        return akhrkhh;
    }

    public void setAkhrkhh(String akhrkhh) {
        this.akhrkhh = akhrkhh;
    }

    public String getAkhrkhhName() {
        return akhrkhhName;
    }

    public void setAkhrkhhName(String akhrkhhName) {
        this.akhrkhhName = akhrkhhName;
    }

    public String getAkhrkhhcs() {
        return akhrkhhcs;
    }

    public void setAkhrkhhcs(String akhrkhhcs) {
        this.akhrkhhcs = akhrkhhcs;
    }

    public String getAkhrkhhcsName() {
        return akhrkhhcsName;
    }

    public void setAkhrkhhcsName(String akhrkhhcsName) {
        this.akhrkhhcsName = akhrkhhcsName;
    }

    public String getAkhrkhhhh() {
        return akhrkhhhh;
    }

    public void setAkhrkhhhh(String akhrkhhhh) {
        this.akhrkhhhh = akhrkhhhh;
    }

    public String getAkhrkhhsf() {
        return akhrkhhsf;
    }

    public void setAkhrkhhsf(String akhrkhhsf) {
        this.akhrkhhsf = akhrkhhsf;
    }

    public String getAkhrkhhsfName() {
        return akhrkhhsfName;
    }

    public void setAkhrkhhsfName(String akhrkhhsfName) {
        this.akhrkhhsfName = akhrkhhsfName;
    }

    public String getAkhrkhhzh() {
        return akhrkhhzh;
    }

    public void setAkhrkhhzh(String akhrkhhzh) {
        this.akhrkhhzh = akhrkhhzh;
    }

    public String getAyhylsjh() {
        return ayhylsjh;
    }

    public void setAyhylsjh(String ayhylsjh) {
        this.ayhylsjh = ayhylsjh;
    }

    public String getAzjhm() {
        return azjhm;
    }

    public void setAzjhm(String azjhm) {
        this.azjhm = azjhm;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
