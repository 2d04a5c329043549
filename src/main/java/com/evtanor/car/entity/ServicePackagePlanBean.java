/*
 * Describes one plan in a service package: identity and status strings, validity dates, limit
 * flags with their limits, checked totals and a list of ServicePackagePlanItemBean items. Every
 * field is public and also reachable through a getter and setter that add no logic. As a result,
 * nothing here recomputes checkedAmt or checkedNum from the items, or enforces limitNum or
 * limitAmt.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class ServicePackagePlanBean implements Serializable {

    //业务方案列表接口返回

    public double checkedAmt;

    /**
     * checkedNum, limitNum and maxNum are int, and checkedAmt and limitAmt are double, so unset
     * values read as 0 or 0.0. A zero cannot be told apart from a missing value.
     */
    public int checkedNum;

    /**
     * The dates are Strings, and no format is checked here.
     */
    public String effectiveDate;

    public String expirationDate;

    public String id;

    /**
     * isLimitAmt and isLimitNum are String flags kept apart from limitAmt and limitNum, so setting
     * a limit does not change its flag.
     */
    public String isLimitAmt;

    public String isLimitNum;

    /**
     * The setter stores the caller's list object by reference, so later changes to that list show
     * through the getter.
     */
    public List<ServicePackagePlanItemBean> itemList;

    public String itemDetail;

    public double limitAmt;

    /**
     * limitNum is an int here, while ServicePackagePlanItemBean.limitNum is an Integer that can be
     * null. Copying a null from there into this field by unboxing throws NullPointerException.
     */
    public int limitNum;

    public String management;

    public int maxNum;

    public String openPanel;

    public String planName;

    public String planNo;

    public String planStatus;


    public double getCheckedAmt() {
        return checkedAmt;
    }

    public void setCheckedAmt(double checkedAmt) {
        this.checkedAmt = checkedAmt;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsLimitAmt() {
        return isLimitAmt;
    }

    public void setIsLimitAmt(String isLimitAmt) {
        this.isLimitAmt = isLimitAmt;
    }

    public String getIsLimitNum() {
        return isLimitNum;
    }

    public void setIsLimitNum(String isLimitNum) {
        this.isLimitNum = isLimitNum;
    }

    public List<ServicePackagePlanItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ServicePackagePlanItemBean> itemList) {
        this.itemList = itemList;
    }

    public String getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }

    public double getLimitAmt() {
        return limitAmt;
    }

    public void setLimitAmt(double limitAmt) {
        this.limitAmt = limitAmt;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public String getOpenPanel() {
        return openPanel;
    }

    public void setOpenPanel(String openPanel) {
        this.openPanel = openPanel;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }
}
