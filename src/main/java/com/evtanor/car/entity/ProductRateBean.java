/*
 * Groups two rate records, main and son, that share the nested MainBean type, so each side carries
 * the same rate, loan-period and audit fields. Either side is null until its setter is called, so
 * callers must check it before dereferencing. MainBean is a static nested class, so it can be
 * built and serialized without an enclosing ProductRateBean.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class ProductRateBean implements Serializable {

    public MainBean main;
    public MainBean son;

    public MainBean getMain() {
        return main;
    }

    public MainBean getSon() {
        return son;
    }

    public void setMain(MainBean main) {
        this.main = main;
    }

    public void setSon(MainBean son) {
        this.son = son;
    }

    /**
     * Holds one rate entry in which every field but addPointValue is a string. The loan period
     * bounds arrive as text and must be parsed before a term can be tested against them.
     */
    public static class MainBean implements Serializable {

        /**
         * Separate from addPointValue: the string and the double are not kept in step, so reading
         * one says nothing about the other.
         */
        public String addPoStringValue;
        /**
         * As a primitive double it starts at 0.0, not null, so a MainBean that never had this set
         * cannot be told apart from one with a real add-point of zero.
         */
        public double addPointValue;
        public String clearRate;
        public String createBy;
        public String createTime;
        public String custRate;
        public String delFlag;
        public String id;
        public String loanPeriodEnd;
        public String loanPeriodStart;
        public String productPlanId;

        public String getAddPoStringValue() {
            return addPoStringValue;
        }

        public double getAddPointValue() {
            return addPointValue;
        }

        public String getClearRate() {
            return clearRate;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustRate() {
            return custRate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getId() {
            return id;
        }

        public String getLoanPeriodEnd() {
            return loanPeriodEnd;
        }

        public String getLoanPeriodStart() {
            return loanPeriodStart;
        }

        public String getProductPlanId() {
            return productPlanId;
        }

        public void setAddPoStringValue(String addPoStringValue) {
            this.addPoStringValue = addPoStringValue;
        }

        public void setAddPointValue(double addPointValue) {
            this.addPointValue = addPointValue;
        }

        public void setClearRate(String clearRate) {
            this.clearRate = clearRate;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustRate(String custRate) {
            this.custRate = custRate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoanPeriodEnd(String loanPeriodEnd) {
            this.loanPeriodEnd = loanPeriodEnd;
        }

        public void setLoanPeriodStart(String loanPeriodStart) {
            this.loanPeriodStart = loanPeriodStart;
        }

        public void setProductPlanId(String productPlanId) {
            this.productPlanId = productPlanId;
        }
    }
}
