/*
 * Holds a service package entry made of limit flags, a limit amount, a maximum count and a list of
 * ServicePackagePlanBean plans. Each part is public and exposed through accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class ServicePackageBean implements Serializable {

    //业务方案列表接口返回

    public String isLimitAmt;

    public String isMultiple;

    /**
     * limitAmt and maxNum are primitives, so when unset they read as 0.0 and 0 rather than null.
     * isLimitAmt is a separate String and is not checked against limitAmt here.
     */
    public double limitAmt;

    public int maxNum;

    public List<ServicePackagePlanBean> planList;


    public String getIsLimitAmt() {
        return isLimitAmt;
    }

    public void setIsLimitAmt(String isLimitAmt) {
        this.isLimitAmt = isLimitAmt;
    }

    public String getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(String isMultiple) {
        this.isMultiple = isMultiple;
    }

    public double getLimitAmt() {
        return limitAmt;
    }

    public void setLimitAmt(double limitAmt) {
        this.limitAmt = limitAmt;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public List<ServicePackagePlanBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<ServicePackagePlanBean> planList) {
        this.planList = planList;
    }
}
