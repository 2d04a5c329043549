/*
 * Wraps a list of loan application records, each a LoanManager holding forty-nine String fields
 * about the application, its contract, car, customer, dealer, signing steps and dates. The outer
 * bean exposes the list only through getRecords; there is no setter, so the list is filled by
 * assigning the public records field directly. LoanManager is an inner (non-static) class, so each
 * record is tied to an enclosing LoanManagerBean instance. Every value, including amounts, terms,
 * dates and flags, is kept as a raw String with no parsing or validation.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean also writes every LoanManager in records, which succeeds only if the List
 * object stored there is itself serializable.
 */
public class LoanManagerBean implements Serializable {
    /**
     * Null until assigned, so callers iterating the result of getRecords must check for null as
     * well as for an empty list.
     */
    public List<LoanManager> records;

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * anyone else holding this bean.
     */
    public List<LoanManager> getRecords() {
        return records;
    }

    /**
     * Being a non-static inner class, a LoanManager can only be created from an existing
     * LoanManagerBean, for example bean.new LoanManager(), and it keeps a reference to that outer
     * instance. Because of that reference, serializing a single record also writes its enclosing
     * bean, including the whole records list.
     */
    public class LoanManager implements Serializable {
        /**
         * Nothing here enforces that applyNo is unique, so two records in the same list may carry
         * the same value.
         */
        public String applyNo;
        /**
         * The application status and the contract application status are separate Strings set
         * independently; no code here ties one to the other.
         */
        public String applyStatus;
        public String contractApplyStatus;
        public String contractNo;
        /**
         * Loan amount and loan term are Strings, so a caller doing arithmetic must parse them, and
         * a null or non-numeric value makes that parse fail.
         */
        public String loanAmt;
        public String carPurpose;
        public String custName;
        public String carVin;
        public String remarks;
        public String carType;
        public String productId;
        public String productName;
        public String loanTerm;
        public String gpsStatus;
        public String carNature;
        public String custType;
        public String affiliatedWay;
        /**
         * The accessor names keep this capital M exactly (getPayMentButton, setPayMentButton), so
         * renaming the field means renaming both accessors to match.
         */
        public String payMentButton;
        public String businessType;
        public String operateWay;
        public String applyModel;
        /**
         * needBankCard, isFaceSignature and isVideoSign are Strings rather than booleans; which
         * text means yes is decided by the caller, and null means never set.
         */
        public String needBankCard;
        public String salePhone;
        public String saleAdvisor;
        public String isFaceSignature;
        public String managementCode;
        public String managementName;
        /**
         * Times and dates here are Strings with no imposed format, so comparing or sorting them
         * depends on whatever format the caller stored.
         */
        public String createTime;
        public String updateTime;
        public String createBy;
        public String updateBy;
        /**
         * delFlag is only stored and returned; nothing in this class filters records by it, so
         * records with any delFlag value stay in the list.
         */
        public String delFlag;
        public String dealerId;
        public String dealerName;
        public String deptId;
        public String startDate;
        public String loanReporter;
        public String applyReporter;
        public String isVideoSign;
        public String videoSignatureResult;
        /**
         * Kept as a plain String; nothing here checks that it refers to anything.
         */
        public String videoSignatureMongoId;
        public String riskPassDate;
        public String unusualLendReason;
        public String intoFirstDate;
        public String lendingFirstDate;
        public String capitalApproveStatus;
        public String capitalRetDataLoan;
        public String sellerRealName;
        public String sellerPhone;

        /**
         * Getters for the first eight fields are grouped ahead of their setters; from getRemarks
         * on, each getter sits next to its setter. Every getter returns the stored String, or null
         * if it was never set.
         */
        public String getApplyNo() {
            return applyNo;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getContractApplyStatus() {
            return contractApplyStatus;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getLoanAmt() {
            return loanAmt;
        }

        public String getCarPurpose() {
            return carPurpose;
        }

        public String getCustName() {
            return custName;
        }

        public String getCarVin() {
            return carVin;
        }

        /**
         * Each setter only assigns; passing null clears the field, and no setter touches any other
         * field.
         */
        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setContractApplyStatus(String contractApplyStatus) {
            this.contractApplyStatus = contractApplyStatus;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setLoanAmt(String loanAmt) {
            this.loanAmt = loanAmt;
        }

        public void setCarPurpose(String carPurpose) {
            this.carPurpose = carPurpose;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getLoanTerm() {
            return loanTerm;
        }

        public void setLoanTerm(String loanTerm) {
            this.loanTerm = loanTerm;
        }

        public String getGpsStatus() {
            return gpsStatus;
        }

        public void setGpsStatus(String gpsStatus) {
            this.gpsStatus = gpsStatus;
        }

        public String getCarNature() {
            return carNature;
        }

        public void setCarNature(String carNature) {
            this.carNature = carNature;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getAffiliatedWay() {
            return affiliatedWay;
        }

        public void setAffiliatedWay(String affiliatedWay) {
            this.affiliatedWay = affiliatedWay;
        }

        public String getPayMentButton() {
            return payMentButton;
        }

        public void setPayMentButton(String payMentButton) {
            this.payMentButton = payMentButton;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOperateWay() {
            return operateWay;
        }

        public void setOperateWay(String operateWay) {
            this.operateWay = operateWay;
        }

        public String getApplyModel() {
            return applyModel;
        }

        public void setApplyModel(String applyModel) {
            this.applyModel = applyModel;
        }

        public String getNeedBankCard() {
            return needBankCard;
        }

        public void setNeedBankCard(String needBankCard) {
            this.needBankCard = needBankCard;
        }

        public String getSalePhone() {
            return salePhone;
        }

        public void setSalePhone(String salePhone) {
            this.salePhone = salePhone;
        }

        public String getSaleAdvisor() {
            return saleAdvisor;
        }

        public void setSaleAdvisor(String saleAdvisor) {
            this.saleAdvisor = saleAdvisor;
        }

        public String getIsFaceSignature() {
            return isFaceSignature;
        }

        public void setIsFaceSignature(String isFaceSignature) {
            this.isFaceSignature = isFaceSignature;
        }

        public String getManagementCode() {
            return managementCode;
        }

        public void setManagementCode(String managementCode) {
            this.managementCode = managementCode;
        }

        public String getManagementName() {
            return managementName;
        }

        public void setManagementName(String managementName) {
            this.managementName = managementName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDealerId() {
            return dealerId;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getLoanReporter() {
            return loanReporter;
        }

        public void setLoanReporter(String loanReporter) {
            this.loanReporter = loanReporter;
        }

        public String getApplyReporter() {
            return applyReporter;
        }

        public void setApplyReporter(String applyReporter) {
            this.applyReporter = applyReporter;
        }

        public String getIsVideoSign() {
            return isVideoSign;
        }

        public void setIsVideoSign(String isVideoSign) {
            this.isVideoSign = isVideoSign;
        }

        public String getVideoSignatureResult() {
            return videoSignatureResult;
        }

        public void setVideoSignatureResult(String videoSignatureResult) {
            this.videoSignatureResult = videoSignatureResult;
        }

        public String getVideoSignatureMongoId() {
            return videoSignatureMongoId;
        }

        public void setVideoSignatureMongoId(String videoSignatureMongoId) {
            this.videoSignatureMongoId = videoSignatureMongoId;
        }

        public String getRiskPassDate() {
            return riskPassDate;
        }

        public void setRiskPassDate(String riskPassDate) {
            this.riskPassDate = riskPassDate;
        }

        public String getUnusualLendReason() {
            return unusualLendReason;
        }

        public void setUnusualLendReason(String unusualLendReason) {
            this.unusualLendReason = unusualLendReason;
        }

        public String getIntoFirstDate() {
            return intoFirstDate;
        }

        public void setIntoFirstDate(String intoFirstDate) {
            this.intoFirstDate = intoFirstDate;
        }

        public String getLendingFirstDate() {
            return lendingFirstDate;
        }

        /**
         * Set independently of intoFirstDate and riskPassDate; nothing checks that these dates
         * come in any order.
         */
        public void setLendingFirstDate(String lendingFirstDate) {
            this.lendingFirstDate = lendingFirstDate;
        }

        public String getCapitalApproveStatus() {
            return capitalApproveStatus;
        }

        public void setCapitalApproveStatus(String capitalApproveStatus) {
            this.capitalApproveStatus = capitalApproveStatus;
        }

        public String getCapitalRetDataLoan() {
            return capitalRetDataLoan;
        }

        public void setCapitalRetDataLoan(String capitalRetDataLoan) {
            this.capitalRetDataLoan = capitalRetDataLoan;
        }

        public String getSellerRealName() {
            return sellerRealName;
        }

        public void setSellerRealName(String sellerRealName) {
            this.sellerRealName = sellerRealName;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        /**
         * Stores the value without trimming or checking it, as every setter here does.
         */
        public void setSellerPhone(String sellerPhone) {
            this.sellerPhone = sellerPhone;
        }
    }
}
