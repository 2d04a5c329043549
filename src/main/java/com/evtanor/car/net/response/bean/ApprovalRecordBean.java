/*
 * Serializable record of one application, with customer, vehicle and loan fields that each have a
 * getter and setter. It also holds voList, a list of approval steps, each with a date and a node
 * stored as strings.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovalRecordBean implements Serializable{

    public String applyNo;
    public String brandName;
    public String custName;
    public String loanAmt;
    /**
     * loanTerm is the only numeric field. As an int it reads 0 when never set, while every String
     * field reads null.
     */
    public int loanTerm;
    public String modelName;
    public String productName;
    public String styleName;
    public String yearStyle;
    /**
     * getVoList and setVoList pass this list by reference, so the record keeps the very list a
     * caller passes in.
     */
    public List<VoListBean> voList;

    public String getApplyNo() {
        return applyNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCustName() {
        return custName;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public int getLoanTerm() {
        return loanTerm;
    }

    public String getModelName() {
        return modelName;
    }

    public String getProductName() {
        return productName;
    }

    public String getStyleName() {
        return styleName;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    public String getYearStyle() {
        return yearStyle;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public void setLoanTerm(int loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setVoList(List<VoListBean> voList) {
        this.voList = voList;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    /**
     * Implements Serializable because serializing an ApprovalRecordBean also writes the elements
     * of a non-null voList; a non-Serializable element type would make that throw
     * NotSerializableException. Its fields have getters only.
     */
    public static class VoListBean implements Serializable {

        public String approveDate;
        public String approveNode;

        public String getApproveDate() {
            return approveDate;
        }

        public String getApproveNode() {
            return approveNode;
        }

    }
}
