/*
 * Serializable data holder for one affiliated institution: record audit fields, registration and
 * legal-representative details, licence and validity dates, and application quota counters. It has
 * no logic: every field is public and has a plain getter and setter, so assigning the field
 * directly has the same effect as calling the setter. Dates and status codes stay as strings that
 * are never parsed or checked here, while counts and capital are ints that read 0 when never set.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class AffiliatedUnits implements Serializable {
    /**
     * Audit fields of the record: creation and update times and who made them, all kept as
     * unparsed strings.
     */
    public String createTime;
    public String createBy;
    public String updateTime;
    public String updateBy;
    /**
     * Record identifier; this class puts no rule on its format or uniqueness.
     */
    public String id;
    /**
     * Deletion marker kept as a string; nothing here filters records by it.
     */
    public String delFlag;
    /**
     * Application time as text; no relation to createTime is enforced.
     */
    public String applyTime;
    //申请业务类别
    public String busiType;
    //合作平台
    public String cooperPlat;
    //附属机构名称
    public String affiliatedName;
    //附属机构状态:0、无效 1、有效
    public String isOrNotName;
    //关联状态:0、未关联 1、已关联
    public String relStatus;
    //法定代表人:
    public String legalPersonName;
    //法人身份证号:
    public String legalPersonIdcard;
    //法人电话号:
    public String legalPersonTel;
    //注册省
    public String registeredProvince;
    //注册市
    public String registeredCity;
    //注册地址
    public String registeredAddress;
    //是否开具可交易道路运输证
    public String whetherLicence;
    //可交易道路运输证有效期
    public String transPermitValidity;
    //注册资金
    public int registeredCapital;
    //成立日期
    public String foundedTime;
    //是否长期
    public String longTermOrNot;
    //经营状态
    public String operateStatus;
    //营业期限有效期
    public String oprTermValidity;
    //是否在平台入账
    public String inLibraryOrNot;
    //总申请数量
    public int totalApplicationNum;
    //总剩余数量
    public int totalSurplusNum;
    //月申请配额
    public int monthlyApplicationNum;
    //月剩余配额
    public int monthlySurplusNum;
    //经营年限(年)
    public int operationYears;
    //经营车辆(辆)
    public int operateVehicles;
    //统一社会信用代码
    public String socUniCrtCode;
    //数据状态
    public String status;
    /**
     * A third validity period beside transPermitValidity and oprTermValidity; the class keeps all
     * three independent and compares none of them.
     */
    public String termValidity;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getCooperPlat() {
        return cooperPlat;
    }

    public void setCooperPlat(String cooperPlat) {
        this.cooperPlat = cooperPlat;
    }

    public String getAffiliatedName() {
        return affiliatedName;
    }

    public void setAffiliatedName(String affiliatedName) {
        this.affiliatedName = affiliatedName;
    }

    /**
     * Returns the raw status string; turning codes into display text is left to callers.
     */
    public String getIsOrNotName() {
        return isOrNotName;
    }

    public void setIsOrNotName(String isOrNotName) {
        this.isOrNotName = isOrNotName;
    }

    public String getRelStatus() {
        return relStatus;
    }

    public void setRelStatus(String relStatus) {
        this.relStatus = relStatus;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    /**
     * ID-card number stored exactly as given, without validation.
     */
    public String getLegalPersonIdcard() {
        return legalPersonIdcard;
    }

    public void setLegalPersonIdcard(String legalPersonIdcard) {
        this.legalPersonIdcard = legalPersonIdcard;
    }

    /**
     * Phone number of the legal representative stored as given; no format check.
     */
    public String getLegalPersonTel() {
        return legalPersonTel;
    }

    public void setLegalPersonTel(String legalPersonTel) {
        this.legalPersonTel = legalPersonTel;
    }

    /**
     * Province and city are separate strings, and nothing here checks that the city belongs to the
     * province.
     */
    public String getRegisteredProvince() {
        return registeredProvince;
    }

    public void setRegisteredProvince(String registeredProvince) {
        this.registeredProvince = registeredProvince;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }

    public void setRegisteredCity(String registeredCity) {
        this.registeredCity = registeredCity;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getWhetherLicence() {
        return whetherLicence;
    }

    public void setWhetherLicence(String whetherLicence) {
        this.whetherLicence = whetherLicence;
    }

    public String getTransPermitValidity() {
        return transPermitValidity;
    }

    public void setTransPermitValidity(String transPermitValidity) {
        this.transPermitValidity = transPermitValidity;
    }

    /**
     * Registered capital as an int: reads 0 both for a true zero and for a value never set.
     */
    public int getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(int registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    /**
     * The founding date stays text, so any date comparison must parse it first.
     */
    public String getFoundedTime() {
        return foundedTime;
    }

    public void setFoundedTime(String foundedTime) {
        this.foundedTime = foundedTime;
    }

    /**
     * Holds the long-term flag as a string, not a boolean, so callers compare its text.
     */
    public String getLongTermOrNot() {
        return longTermOrNot;
    }

    public void setLongTermOrNot(String longTermOrNot) {
        this.longTermOrNot = longTermOrNot;
    }

    public String getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getOprTermValidity() {
        return oprTermValidity;
    }

    public void setOprTermValidity(String oprTermValidity) {
        this.oprTermValidity = oprTermValidity;
    }

    public String getInLibraryOrNot() {
        return inLibraryOrNot;
    }

    public void setInLibraryOrNot(String inLibraryOrNot) {
        this.inLibraryOrNot = inLibraryOrNot;
    }

    /**
     * Total requested count; like the other quota ints, nothing here keeps it consistent with
     * totalSurplusNum.
     */
    public int getTotalApplicationNum() {
        return totalApplicationNum;
    }

    public void setTotalApplicationNum(int totalApplicationNum) {
        this.totalApplicationNum = totalApplicationNum;
    }

    public int getTotalSurplusNum() {
        return totalSurplusNum;
    }

    /**
     * Accepts any int, negatives included; no bound against totalApplicationNum is checked.
     */
    public void setTotalSurplusNum(int totalSurplusNum) {
        this.totalSurplusNum = totalSurplusNum;
    }

    public int getMonthlyApplicationNum() {
        return monthlyApplicationNum;
    }

    public void setMonthlyApplicationNum(int monthlyApplicationNum) {
        this.monthlyApplicationNum = monthlyApplicationNum;
    }

    /**
     * Monthly remaining quota; the class never resets it each month or counts it down, so it holds
     * only what was last assigned.
     */
    public int getMonthlySurplusNum() {
        return monthlySurplusNum;
    }

    public void setMonthlySurplusNum(int monthlySurplusNum) {
        this.monthlySurplusNum = monthlySurplusNum;
    }

    public int getOperationYears() {
        return operationYears;
    }

    public void setOperationYears(int operationYears) {
        this.operationYears = operationYears;
    }

    /**
     * Vehicle count as an int; 0 when unset.
     */
    public int getOperateVehicles() {
        return operateVehicles;
    }

    public void setOperateVehicles(int operateVehicles) {
        this.operateVehicles = operateVehicles;
    }

    /**
     * Credit code kept verbatim, with no length or checksum validation.
     */
    public String getSocUniCrtCode() {
        return socUniCrtCode;
    }

    public void setSocUniCrtCode(String socUniCrtCode) {
        this.socUniCrtCode = socUniCrtCode;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces status with any string, null included.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTermValidity() {
        return termValidity;
    }

    /**
     * Last accessor pair; like the rest, it just copies the reference without validation.
     */
    public void setTermValidity(String termValidity) {
        this.termValidity = termValidity;
    }
}
