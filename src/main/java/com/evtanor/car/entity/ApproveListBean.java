/*
 * Wraps a list of PreApproved records, each a flat set of String fields plus one nested IdData
 * object, all public and mutable. The outer bean exposes records only through a getter, so the
 * list is set by direct field assignment, and the getter hands back that same list, so changes
 * made through it show up in the bean. Both classes are Serializable, and writing one out succeeds
 * only if the List implementation held and any attached IdData are themselves serializable.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor or setter fills records, so a new bean has a null list until the field is
 * assigned; callers iterating getRecords must handle null as well as an empty list.
 */
public class ApproveListBean implements Serializable {
    public List<PreApproved> records;

    /**
     * Returns the field itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<PreApproved> getRecords() {
        return records;
    }

    /**
     * A static nested class, so its instances hold no reference to an outer ApproveListBean and
     * can be created, stored or serialized on their own.
     */
    public static class PreApproved implements Serializable{
        public String applyDate;
        public String applyNo;
        public String applyStatus;
        public String backReason;
        public String businessType;
        /**
         * certStartDate and certEndDate are independent text fields; nothing here checks their
         * order or format.
         */
        public String certEndDate;
        public String certNo;
        public String certStartDate;
        public String createBy;
        public String createTime;
        /**
         * custName and custLastname, like spellName and spellLastname, are separate fields with no
         * code joining or splitting them, so a full name must be built by the caller.
         */
        public String custLastname;
        public String custName;
        /**
         * delFlag and isLongTerm are Strings rather than booleans, so a test on them compares text
         * and must decide how to treat null.
         */
        public String delFlag;
        public String deptId;
        public String faceResult;
        public String frontIDCard;
        public String id;
        public String isLongTerm;
        public String occupationType;
        public String ownId;
        public String reverseIDCard;
        public String signResult;
        public String spellLastname;
        public String spellName;
        public String telPhone;
        public String threeCaResult;
        public String updateBy;
        public String updateTime;
        /**
         * The only field that is not a String. It is null until set, and once set it must be
         * Serializable for the enclosing PreApproved to serialize.
         */
        public IdData idData;
        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getBackReason() {
            return backReason;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCertEndDate() {
            return certEndDate;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getCertStartDate() {
            return certStartDate;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustLastname() {
            return custLastname;
        }

        public String getCustName() {
            return custName;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getFaceResult() {
            return faceResult;
        }

        public String getFrontIDCard() {
            return frontIDCard;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored IdData reference, so edits made through the returned object affect
         * this record.
         */
        public IdData getIdData() {
            return idData;
        }

        public String getIsLongTerm() {
            return isLongTerm;
        }

        public String getOccupationType() {
            return occupationType;
        }

        public String getOwnId() {
            return ownId;
        }

        public String getReverseIDCard() {
            return reverseIDCard;
        }

        public String getSignResult() {
            return signResult;
        }

        public String getSpellLastname() {
            return spellLastname;
        }

        public String getSpellName() {
            return spellName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getThreeCaResult() {
            return threeCaResult;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters keep whatever they are given, null included, with no trimming or checks, and
         * each touches one field only.
         */
        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setBackReason(String backReason) {
            this.backReason = backReason;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setCertEndDate(String certEndDate) {
            this.certEndDate = certEndDate;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setCertStartDate(String certStartDate) {
            this.certStartDate = certStartDate;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustLastname(String custLastname) {
            this.custLastname = custLastname;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setFaceResult(String faceResult) {
            this.faceResult = faceResult;
        }

        public void setFrontIDCard(String frontIDCard) {
            this.frontIDCard = frontIDCard;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the reference as passed with no copy, so the caller and this record share the
         * same IdData.
         */
        public void setIdData(IdData idData) {
            this.idData = idData;
        }

        public void setIsLongTerm(String isLongTerm) {
            this.isLongTerm = isLongTerm;
        }

        public void setOccupationType(String occupationType) {
            this.occupationType = occupationType;
        }

        public void setOwnId(String ownId) {
            this.ownId = ownId;
        }

        public void setReverseIDCard(String reverseIDCard) {
            this.reverseIDCard = reverseIDCard;
        }

        public void setSignResult(String signResult) {
            this.signResult = signResult;
        }

        public void setSpellLastname(String spellLastname) {
            this.spellLastname = spellLastname;
        }

        public void setSpellName(String spellName) {
            this.spellName = spellName;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public void setThreeCaResult(String threeCaResult) {
            this.threeCaResult = threeCaResult;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
