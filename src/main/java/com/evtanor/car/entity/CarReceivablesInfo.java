/*
 * Holds payee bank account details for a vehicle payment: account name, bank, account number,
 * account type, and the province and city where the account was opened. A code and a display name
 * are kept where both apply, plus an id. All eleven fields are public Strings with pass-through
 * accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 车辆收款信息
 */
public class CarReceivablesInfo implements Serializable{

    public String akhcs; /** 开户城市 */
    public String akhcsName; /** 开户城市名称 */
    public String akhsf; /** 开户省份 */
    public String akhsfName; /** 开户省份名称 */
    /**
     * askdzlhh has no note, and nothing here constrains its format or content.
     */
    public String askdzlhh;
    public String askfmc; /** 开户名称 */
    public String askfyh; /** 开户银行 */
    public String askfzh; /** 开户账号 */
    /**
     * The account type code and its display name are stored separately, and neither is derived
     * from the other.
     */
    public String askfzhlx; /** 开户账号类型 */
    public String askfzhlxName; /** 开户账号类型名称 */
    public String id; /** 车辆收款信息Id */

    public String getAkhcs() {
        return akhcs;
    }

    public String getAkhcsName() {
        return akhcsName;
    }

    public String getAkhsf() {
        return akhsf;
    }

    public String getAkhsfName() {
        return akhsfName;
    }

    public String getAskdzlhh() {
        return askdzlhh;
    }

    public String getAskfmc() {
        return askfmc;
    }

    public String getAskfyh() {
        return askfyh;
    }

    public String getAskfzh() {
        return askfzh;
    }

    public String getAskfzhlx() {
        return askfzhlx;
    }

    public String getAskfzhlxName() {
        return askfzhlxName;
    }

    public String getId() {
        return id;
    }

    public void setAkhcs(String akhcs) {
        this.akhcs = akhcs;
    }

    public void setAkhcsName(String akhcsName) {
        this.akhcsName = akhcsName;
    }

    public void setAkhsf(String akhsf) {
        this.akhsf = akhsf;
    }

    public void setAkhsfName(String akhsfName) {
        this.akhsfName = akhsfName;
    }

    public void setAskdzlhh(String askdzlhh) {
        this.askdzlhh = askdzlhh;
    }

    public void setAskfmc(String askfmc) {
        this.askfmc = askfmc;
    }

    public void setAskfyh(String askfyh) {
        this.askfyh = askfyh;
    }

    public void setAskfzh(String askfzh) {
        this.askfzh = askfzh;
    }

    public void setAskfzhlx(String askfzhlx) {
        this.askfzhlx = askfzhlx;
    }

    public void setAskfzhlxName(String askfzhlxName) {
        this.askfzhlxName = askfzhlxName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
