/*
 * Holds one customer's occupation details as a flat set of public String fields, each with a
 * setter that assigns and a getter that returns the stored value unchanged. No method validates,
 * converts or derives anything, so a getter returns exactly what was last set, or null if nothing
 * was. Most facts come in pairs, a value field and a matching ...Name field, and nothing keeps a
 * pair in step: setting one leaves the other as it was. Because the fields are public, code can
 * also read or write them directly without the accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 客户职业信息
 */
public class KhZyxx implements Serializable {
    public String dutiesName;//职务名称
    public String duties;//职务
    public String industry;//所属行业
    public String industryName;//所属行业名称
    public String monthlyIncomeName;//月收入名称
    /**
     * Income, service life and staff size are Strings, not numbers, so any arithmetic on them
     * needs parsing by the caller, which must cope with null or non-numeric text.
     */
    public String monthlyIncome;//月收入
    public String serviceLifeName;//工龄名称
    public String serviceLife;//工龄
    /**
     * After-tax annual income has no ...Name counterpart, unlike most fields here, so it is stored
     * as a single String.
     */
    public String annualSalaryAftax;//税后年综合收入
    public String unitName;//工作单位名称
    public String staffSizeName;//单位人数名称
    public String staffSize;//单位人数
    public String unitProvinceName;//单位所在省份名称
    public String unitProvince;//单位所在省份
    public String unitCityName;//单位所在城市名称
    public String unitCity;//单位所在市
    /**
     * The address and the phone number are stored exactly as given; no format or length is
     * checked.
     */
    public String unitAddress;//单位地址
    public String landline;//座机
    public String ownedVehicleTypeName;//自有车辆类别名称
    public String ownedVehicleType;//自有车辆类别代码
    public String unitNatureName;//单位性质名称
    public String unitNature;//单位性质

    /**
     * Each setter only assigns; passing null clears the field, and setting a value field never
     * touches its ...Name partner.
     */
    public void setDutiesName(String dutiesName) {
        this.dutiesName = dutiesName;
    }

    public void setDuties(String duties) {
        this.duties = duties;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setMonthlyIncomeName(String monthlyIncomeName) {
        this.monthlyIncomeName = monthlyIncomeName;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setServiceLifeName(String serviceLifeName) {
        this.serviceLifeName = serviceLifeName;
    }

    public void setServiceLife(String serviceLife) {
        this.serviceLife = serviceLife;
    }

    public void setAnnualSalaryAftax(String annualSalaryAftax) {
        this.annualSalaryAftax = annualSalaryAftax;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setStaffSizeName(String staffSizeName) {
        this.staffSizeName = staffSizeName;
    }

    public void setStaffSize(String staffSize) {
        this.staffSize = staffSize;
    }

    public void setUnitProvinceName(String unitProvinceName) {
        this.unitProvinceName = unitProvinceName;
    }

    public void setUnitProvince(String unitProvince) {
        this.unitProvince = unitProvince;
    }

    public void setUnitCityName(String unitCityName) {
        this.unitCityName = unitCityName;
    }

    public void setUnitCity(String unitCity) {
        this.unitCity = unitCity;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public void setOwnedVehicleTypeName(String ownedVehicleTypeName) {
        this.ownedVehicleTypeName = ownedVehicleTypeName;
    }

    public void setOwnedVehicleType(String ownedVehicleType) {
        this.ownedVehicleType = ownedVehicleType;
    }

    public void setUnitNatureName(String unitNatureName) {
        this.unitNatureName = unitNatureName;
    }

    /**
     * unitNature and unitNatureName are set by separate calls, so a caller updating one must
     * update the other to keep them consistent.
     */
    public void setUnitNature(String unitNature) {
        this.unitNature = unitNature;
    }

    /**
     * Getters hand back the stored reference with no default, so callers must handle null for any
     * field never set.
     */
    public String getDutiesName() {
        return dutiesName;
    }

    public String getDuties() {
        return duties;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getMonthlyIncomeName() {
        return monthlyIncomeName;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getServiceLifeName() {
        return serviceLifeName;
    }

    public String getServiceLife() {
        return serviceLife;
    }

    public String getAnnualSalaryAftax() {
        return annualSalaryAftax;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getStaffSizeName() {
        return staffSizeName;
    }

    public String getStaffSize() {
        return staffSize;
    }

    public String getUnitProvinceName() {
        return unitProvinceName;
    }

    public String getUnitProvince() {
        return unitProvince;
    }

    public String getUnitCityName() {
        return unitCityName;
    }

    public String getUnitCity() {
        return unitCity;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public String getLandline() {
        return landline;
    }

    public String getOwnedVehicleTypeName() {
        return ownedVehicleTypeName;
    }

    public String getOwnedVehicleType() {
        return ownedVehicleType;
    }

    public String getUnitNatureName() {
        return unitNatureName;
    }

    /**
     * Like every getter above, this returns null if setUnitNature was never called.
     */
    public String getUnitNature() {
        return unitNature;
    }
}
