/*
 * Describes one selectable product: its identity, number and category, the ids and names of the
 * plans attached to it, its validity window, status, audit fields, version and the list of
 * supported capitals. Every field is public, with a getter and setter that store and return values
 * unchanged. Nothing checks that ids and names match or that the window is in order. Each plan
 * name sits beside its id where one exists, but discountPlanName and riskPlanName come without a
 * matching id field.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class ProductSelect implements Serializable {

    public String createBy;
    public String createTime;
    public String delFlag;
    public String discountPlanName;
    /**
     * startTime and endTime are strings, so checking that a product is currently valid needs both
     * parsed; comparing them as text gives the right order only when they share one fixed,
     * zero-padded layout.
     */
    public String endTime;
    public String extrasPlanId;
    public String extrasPlanName;
    /**
     * financePlanId and financePlanName are set by separate calls, so updating the id alone leaves
     * the old name in place.
     */
    public String financePlanId;
    public String financePlanName;
    public String id;
    /**
     * A text flag rather than a boolean, so any value the source sends is kept as is, and tests
     * must use equals on the exact text.
     */
    public String isModel;
    public String launchPlanId;
    public String launchPlanName;
    public String productCategory;
    public String productDescribe;
    public String productName;
    public String productNumber;
    public String productTemplateId;
    public String riskPlanName;
    public String startTime;
    public String status;
    public String templateCategory;
    public String updateBy;
    public String updateTime;
    /**
     * A primitive int, so an unset version reads as 0 rather than null, and a fresh bean looks the
     * same as one explicitly at version 0.
     */
    public int versionNumber;
    /**
     * Null until set, so iterate only after a null check; an empty list and a missing one are
     * different states.
     */
    public List<String> supportCapitals;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDiscountPlanName() {
        return discountPlanName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExtrasPlanId() {
        return extrasPlanId;
    }

    public String getExtrasPlanName() {
        return extrasPlanName;
    }

    public String getFinancePlanId() {
        return financePlanId;
    }

    public String getFinancePlanName() {
        return financePlanName;
    }

    public String getId() {
        return id;
    }

    public String getIsModel() {
        return isModel;
    }

    public String getLaunchPlanId() {
        return launchPlanId;
    }

    public String getLaunchPlanName() {
        return launchPlanName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductDescribe() {
        return productDescribe;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductTemplateId() {
        return productTemplateId;
    }

    public String getRiskPlanName() {
        return riskPlanName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplateCategory() {
        return templateCategory;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result also
     * changes this bean's supportCapitals.
     */
    public List<String> getSupportCapitals() {
        return supportCapitals;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDiscountPlanName(String discountPlanName) {
        this.discountPlanName = discountPlanName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtrasPlanId(String extrasPlanId) {
        this.extrasPlanId = extrasPlanId;
    }

    public void setExtrasPlanName(String extrasPlanName) {
        this.extrasPlanName = extrasPlanName;
    }

    public void setFinancePlanId(String financePlanId) {
        this.financePlanId = financePlanId;
    }

    public void setFinancePlanName(String financePlanName) {
        this.financePlanName = financePlanName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsModel(String isModel) {
        this.isModel = isModel;
    }

    public void setLaunchPlanId(String launchPlanId) {
        this.launchPlanId = launchPlanId;
    }

    public void setLaunchPlanName(String launchPlanName) {
        this.launchPlanName = launchPlanName;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductTemplateId(String productTemplateId) {
        this.productTemplateId = productTemplateId;
    }

    public void setRiskPlanName(String riskPlanName) {
        this.riskPlanName = riskPlanName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemplateCategory(String templateCategory) {
        this.templateCategory = templateCategory;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setSupportCapitals(List<String> supportCapitals) {
        this.supportCapitals = supportCapitals;
    }
}
