/*
 * Holds one finance plan tied to a quote: its ids, number and name, an amount, and three charge
 * flags. All fields are public Strings with pass-through accessors, and the class is not
 * Serializable.
 */
package com.evtanor.car.entity;

/**
 * @title 金融方案实体类
 */
public class FinancingDataBean {
    /**
     * The flags are letter codes that this class never checks, so any text is stored. asfjrsf uses
     * N and Y while the other two use C and S, so each comparison must use its own field's pair.
     */
    public String asfjrbzj;//是否收取保证金 (C:收取,S:不收取)
    public String asfjrsxf;//是否收取手续费 （C:收取 S:不收取）
    public String asfjrsf;//是否收费 （N:否 Y:是）
    /**
     * finAmt is stored as given. Nothing here multiplies a car price by a ratio to produce it.
     */
    public String finAmt;//金融项目的总收取金额,按照车价的比例
    public String applyNo;//报价单号
    public String finId;//金融方案id
    public String finName;//方案名称
    /**
     * id, finId and finNo are three separate values with no link drawn between them here.
     */
    public String id;//关联id
    public String finNo;//方案编号

    public String getApplyNo() {
        return applyNo;
    }

    public String getAsfjrbzj() {
        return asfjrbzj;
    }

    public String getAsfjrsf() {
        return asfjrsf;
    }

    public String getAsfjrsxf() {
        return asfjrsxf;
    }

    public String getFinAmt() {
        return finAmt;
    }

    public String getFinId() {
        return finId;
    }

    public String getFinName() {
        return finName;
    }

    public String getFinNo() {
        return finNo;
    }

    public String getId() {
        return id;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setAsfjrbzj(String asfjrbzj) {
        this.asfjrbzj = asfjrbzj;
    }

    public void setAsfjrsf(String asfjrsf) {
        this.asfjrsf = asfjrsf;
    }

    public void setAsfjrsxf(String asfjrsxf) {
        this.asfjrsxf = asfjrsxf;
    }

    public void setFinAmt(String finAmt) {
        this.finAmt = finAmt;
    }

    public void setFinId(String finId) {
        this.finId = finId;
    }

    public void setFinName(String finName) {
        this.finName = finName;
    }

    public void setFinNo(String finNo) {
        this.finNo = finNo;
    }

    public void setId(String id) {
        this.id = id;
    }
}
