/*
 * Describes one collateral item: its type, owner, title certificate number, current value,
 * valuation time, and mortgage status with that status's display name. All of these are public
 * Strings with pass-through accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 抵押信息
 */
public class CollateralInfoBean implements Serializable{

    public String cqzh; /** 产权证号 */
    /**
     * The current value is held as text and must be parsed before any arithmetic. The valuation
     * time in gzsj is likewise unparsed text.
     */
    public String dqjz; /** 当前价值 */
    public String dyqk; /** 抵押情况 */
    public String dyqkName; /** 抵押情况名称 */
    public String dywlx; /** 抵押物类型 */
    public String gzsj; /** 估值时间 */
    public String id; /** ID */
    public String syqr; /** 所有权人 */

    public String getCqzh() {
        return cqzh;
    }

    public String getDqjz() {
        return dqjz;
    }

    public String getDyqk() {
        return dyqk;
    }

    public String getDyqkName() {
        return dyqkName;
    }

    public String getDywlx() {
        return dywlx;
    }

    public String getGzsj() {
        return gzsj;
    }

    public String getId() {
        return id;
    }

    public String getSyqr() {
        return syqr;
    }

    public void setCqzh(String cqzh) {
        this.cqzh = cqzh;
    }

    public void setDqjz(String dqjz) {
        this.dqjz = dqjz;
    }

    public void setDyqk(String dyqk) {
        this.dyqk = dyqk;
    }

    public void setDyqkName(String dyqkName) {
        this.dyqkName = dyqkName;
    }

    public void setDywlx(String dywlx) {
        this.dywlx = dywlx;
    }

    public void setGzsj(String gzsj) {
        this.gzsj = gzsj;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSyqr(String syqr) {
        this.syqr = syqr;
    }
}
