/*
 * Holds one contact record as a mutable, serializable data bean: a person's name, relation and
 * phone, employer name and phone, living address split into province, city, county and street, a
 * free-text detail address plus a list form of it, certificate type and number, monthly income,
 * and audit fields tied to an apply number. Every field is public, so other code can read or write
 * it directly as well as through the getter and setter pairs. Each of those accessors only returns
 * or assigns its field, with no checks or conversions.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人entity
 *
 */

public class ContactsInfoListBean implements Serializable {
    /**
     * All fields start as null, and the setters accept null or any text. Number-like and date-like
     * values such as monthlyIncome and createTime are kept as plain strings with no parsing, so
     * their format is whatever the caller supplies.
     */
    public String custName;
    public String custRelation;
    public String telPhone;
    public String companyName;
    public String companyPhone;
    public String livingProvince;
    public String livingCity;
    public String livingCounty;
    public String livingStreet;
    public String detailAddress;
    /**
     * detailAddressTemp is stored independently of detailAddress, and nothing here builds one from
     * the other. A caller that changes one must update the other itself if both are used.
     */
    public List<String> detailAddressTemp;
    public String certType;
    public String certNo;
    public String monthlyIncome;
    public String id;
    /**
     * id and applyNo get no presence or uniqueness checks here, so several contacts may carry the
     * same applyNo.
     */
    public String applyNo;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * delFlag is just stored text, and no accessor interprets it, so filtering out deleted records
     * rests with whoever reads the field.
     */
    public String delFlag;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustRelation() {
        return custRelation;
    }

    public void setCustRelation(String custRelation) {
        this.custRelation = custRelation;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getLivingProvince() {
        return livingProvince;
    }

    public void setLivingProvince(String livingProvince) {
        this.livingProvince = livingProvince;
    }

    public String getLivingCity() {
        return livingCity;
    }

    public void setLivingCity(String livingCity) {
        this.livingCity = livingCity;
    }

    public String getLivingCounty() {
        return livingCounty;
    }

    public void setLivingCounty(String livingCounty) {
        this.livingCounty = livingCounty;
    }

    public String getLivingStreet() {
        return livingStreet;
    }

    public void setLivingStreet(String livingStreet) {
        this.livingStreet = livingStreet;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public List<String> getDetailAddressTemp() {
        return detailAddressTemp;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getDetailAddressTemp, which hands back that same list.
     */
    public void setDetailAddressTemp(List<String> detailAddressTemp) {
        this.detailAddressTemp = detailAddressTemp;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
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

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
