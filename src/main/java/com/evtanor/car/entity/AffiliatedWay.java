/*
 * Serializable data holder with public fields and matching getters and setters for an affiliated
 * unit's legal representative, registration place and dates, and identifiers such as carId,
 * applyNo, affiliatedId and platformId. It holds no logic, so nothing links its ids to other
 * records or checks the dates. Each setter stores its argument as is, null included.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class AffiliatedWay implements Serializable {
    public String legalName;//法定代表人
    public String legalPhone;//法定代表人电话
    /**
     * Province appears in two fields, registProvince and registProvinceName, set separately;
     * nothing keeps them in step, so changing one leaves the other as it was.
     */
    public String registProvince;//注册省
    public String registProvinceName;//注册省
    /**
     * Same pairing for the city: registCity and registCityName change only through their own
     * setters.
     */
    public String registCity;//注册市
    public String registCityName;//注册市
    public String registAddress;//注册地址
    /**
     * Dates are plain strings; no format is enforced or parsed in this class.
     */
    public String registerDate;//注册日期
    public String licenceEndDate;//可交易道路运输证有效期
    /**
     * Flag held as a string rather than a boolean, so callers compare its text.
     */
    public String isNominal;//是否挂靠
    public String updateTime;//更新日期
    /**
     * This record's own identifier and deletion flag, both unconstrained strings.
     */
    public String id;
    public String delFlag;
    public String carId;//车辆分配表主键
    public String applyNo;//申请单号
    public String applyType;//申请类型
    public String socUniCrtCode;//统一社会信用代码
    /**
     * Only the institution's id and name are stored here; no reference to an institution object is
     * held.
     */
    public String affiliatedId;//附属机构id
    public String affiliatedName;//附属机构名称
    public String affiliatedType;//附属机构类型
    /**
     * platformId and cooperPlatform are independent strings, like the province and city pairs.
     */
    public String platformId;//平台id
    public String cooperPlatform;//合作平台





    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getRegistProvince() {
        return registProvince;
    }

    public void setRegistProvince(String registProvince) {
        this.registProvince = registProvince;
    }

    public String getRegistProvinceName() {
        return registProvinceName;
    }

    /**
     * Setting the name alone leaves registProvince unchanged.
     */
    public void setRegistProvinceName(String registProvinceName) {
        this.registProvinceName = registProvinceName;
    }

    public String getRegistCity() {
        return registCity;
    }

    public void setRegistCity(String registCity) {
        this.registCity = registCity;
    }

    public String getRegistCityName() {
        return registCityName;
    }

    public void setRegistCityName(String registCityName) {
        this.registCityName = registCityName;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getLicenceEndDate() {
        return licenceEndDate;
    }

    public void setLicenceEndDate(String licenceEndDate) {
        this.licenceEndDate = licenceEndDate;
    }

    public String getIsNominal() {
        return isNominal;
    }

    public void setIsNominal(String isNominal) {
        this.isNominal = isNominal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getCarId() {
        return carId;
    }

    /**
     * Stores carId verbatim; nothing checks it against any vehicle record.
     */
    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyType() {
        return applyType;
    }

    /**
     * Accepts any applyType string; no set of allowed values is defined here.
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getSocUniCrtCode() {
        return socUniCrtCode;
    }

    public void setSocUniCrtCode(String socUniCrtCode) {
        this.socUniCrtCode = socUniCrtCode;
    }

    public String getAffiliatedId() {
        return affiliatedId;
    }

    public void setAffiliatedId(String affiliatedId) {
        this.affiliatedId = affiliatedId;
    }

    public String getAffiliatedName() {
        return affiliatedName;
    }

    public void setAffiliatedName(String affiliatedName) {
        this.affiliatedName = affiliatedName;
    }

    public String getAffiliatedType() {
        return affiliatedType;
    }

    public void setAffiliatedType(String affiliatedType) {
        this.affiliatedType = affiliatedType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getCooperPlatform() {
        return cooperPlatform;
    }

    /**
     * Final setter; like the rest, it simply replaces the field.
     */
    public void setCooperPlatform(String cooperPlatform) {
        this.cooperPlatform = cooperPlatform;
    }
}
