/*
 * Describes one partner platform's configuration as a mutable, serializable bean: company identity
 * and registration details, legal representative data, licence and permit validity periods,
 * operating figures, application counters, status and audit fields, and a list of platform values.
 * Fields are public, and each getter or setter only returns or assigns its field, so the bean
 * enforces no rules between values. Text fields default to null, while the five int fields default
 * to 0, which cannot be told apart from an explicit zero.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 *平台信息配置
 */
public class CooperPlat implements Serializable{
    /**
     * 主键id
     */
    public String id;

    /**
     * 合作方名称
     */
    public String affiliatedName;

    /**
     * 营业状态
     */
    public String operateStatus;

    /**
     * 法人代表姓名
     */
    public String legalPersonName;

    /**
     * 注册资本
     */
    public int registeredCapital;

    /**
     * 注册省
     */
    public String registeredProvince;

    /**
     * 注册市
     */
    public String registeredCity;

    /**
     * 成立时间
     */
    public String foundedTime;

    /**
     * 注册地址
     */
    public String registeredAddress;

    /**
     * 法人身份证号
     */
    public String legalPersonIdcard;

    /**
     * 是否长期
     */
    public String longTermOrNot;

    /**
     * 有效期
     */
    public String termValidity;

    /**
     * 是否有营运许可证
     */
    public String whetherLicence;

    /**
     * 营运许可证有效期
     */
    public String oprTermValidity;

    /**
     * 营运车辆数
     */
    public int operateVehicles;

    /**
     * 道路运输许可证有效期
     */
    public String transPermitValidity;

    /**
     * 业务类型
     */
    public String busiType;

    /**
     * 法人手机号
     */
    public String legalPersonTel;

    /**
     * 累计申请数
     */
    public int totalApplicationNum;

    /**
     * 月度申请数
     */
    public int monthlyApplicationNum;

    /**
     * 从业年限
     */
    public int operationYears;

    /**
     * 状态
     */
    public String status;

    /**
     * 删除标志
     */
    public String delFlag;

    /**
     * 申请时间
     */
    public String applyTime;

    /**
     * 创建者
     */
    public String createBy;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 更新者
     */
    public String updateBy;

    /**
     * 更新时间
     */
    public String updateTime;

    /**
     * 组织机构代码/统一社会信用代码
     */
    public String socUniCrtCode;

    /**
     * 合作方平台
     */
    public List<String> cooperPlat;
    /**
     * id can be any string, and nothing here checks that it is present or unique.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAffiliatedName() {
        return affiliatedName;
    }

    public void setAffiliatedName(String affiliatedName) {
        this.affiliatedName = affiliatedName;
    }

    public String getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    /**
     * registeredCapital is an int, so it holds at most 2147483647. A caller with a long must
     * narrow it before calling the setter, and an out-of-range cast wraps: (int) 3000000000L
     * becomes -1294967296.
     */
    public int getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(int registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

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

    public String getFoundedTime() {
        return foundedTime;
    }

    public void setFoundedTime(String foundedTime) {
        this.foundedTime = foundedTime;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    /**
     * The legal person's ID card number is stored without any format or length check.
     */
    public String getLegalPersonIdcard() {
        return legalPersonIdcard;
    }

    public void setLegalPersonIdcard(String legalPersonIdcard) {
        this.legalPersonIdcard = legalPersonIdcard;
    }

    /**
     * longTermOrNot and termValidity are stored separately, and nothing here clears termValidity
     * when the term is marked long-term. Readers must therefore look at both.
     */
    public String getLongTermOrNot() {
        return longTermOrNot;
    }

    public void setLongTermOrNot(String longTermOrNot) {
        this.longTermOrNot = longTermOrNot;
    }

    public String getTermValidity() {
        return termValidity;
    }

    public void setTermValidity(String termValidity) {
        this.termValidity = termValidity;
    }

    /**
     * whetherLicence and oprTermValidity are likewise independent, so a validity period can be
     * present whatever the licence flag holds.
     */
    public String getWhetherLicence() {
        return whetherLicence;
    }

    public void setWhetherLicence(String whetherLicence) {
        this.whetherLicence = whetherLicence;
    }

    public String getOprTermValidity() {
        return oprTermValidity;
    }

    public void setOprTermValidity(String oprTermValidity) {
        this.oprTermValidity = oprTermValidity;
    }

    /**
     * operateVehicles accepts any int, including negatives, because no range check is applied.
     */
    public int getOperateVehicles() {
        return operateVehicles;
    }

    public void setOperateVehicles(int operateVehicles) {
        this.operateVehicles = operateVehicles;
    }

    public String getTransPermitValidity() {
        return transPermitValidity;
    }

    /**
     * The road transport permit validity is kept as text, like the other validity periods, and the
     * bean never compares it with a current date.
     */
    public void setTransPermitValidity(String transPermitValidity) {
        this.transPermitValidity = transPermitValidity;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getLegalPersonTel() {
        return legalPersonTel;
    }

    public void setLegalPersonTel(String legalPersonTel) {
        this.legalPersonTel = legalPersonTel;
    }

    /**
     * The two application counters are set independently. A monthly count of 5 with a total of 3
     * is accepted, because no setter compares them or increments either one.
     */
    public int getTotalApplicationNum() {
        return totalApplicationNum;
    }

    public void setTotalApplicationNum(int totalApplicationNum) {
        this.totalApplicationNum = totalApplicationNum;
    }

    public int getMonthlyApplicationNum() {
        return monthlyApplicationNum;
    }

    public void setMonthlyApplicationNum(int monthlyApplicationNum) {
        this.monthlyApplicationNum = monthlyApplicationNum;
    }

    public int getOperationYears() {
        return operationYears;
    }

    public void setOperationYears(int operationYears) {
        this.operationYears = operationYears;
    }

    /**
     * status and delFlag are plain text with no allowed set of values defined here, and the bean
     * does not interpret them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * applyTime, foundedTime and the audit times are all strings, so any date format the caller
     * uses is kept unchanged.
     */
    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * socUniCrtCode holds either code form in a single field, and nothing here records which form
     * was given.
     */
    public String getSocUniCrtCode() {
        return socUniCrtCode;
    }

    public void setSocUniCrtCode(String socUniCrtCode) {
        this.socUniCrtCode = socUniCrtCode;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this bean. setCooperPlat
     * likewise keeps the given reference rather than a copy, and it accepts null.
     */
    public List<String> getCooperPlat() {
        return cooperPlat;
    }

    public void setCooperPlat(List<String> cooperPlat) {
        this.cooperPlat = cooperPlat;
    }
}
