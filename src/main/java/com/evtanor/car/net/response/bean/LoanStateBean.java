/*
 * Holds the state of one loan application as a flat set of String fields. Most are state fields
 * named for GPS, signing, insurance, invoice, ID card, bank card, certificates, attachments and
 * video signature; the rest are identifiers such as applyNo and contractNo, plus an errorMsg.
 * Every field is public and also has a plain getter and setter that read or write it with no
 * checks, so both routes see the same value. Nothing here parses or validates a value: each stays
 * exactly as set, and any field never set reads as null.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that number and makes instances
 * serialized before the change unreadable.
 */
public class LoanStateBean implements Serializable {
    /**
     * The three GPS fields are separate strings with no link enforced between them, so setting one
     * leaves the others unchanged.
     */
    public String gpsApplyStatus;
    public String gpsState;
    public String isGpsState;
    /**
     * Sign, insurance and invoice states are free-form strings. Compare them with the literal on
     * the left, as in CONST.equals(field), so that an unset null field gives false instead of a
     * NullPointerException.
     */
    public String signCarDealerState;
    public String insuranceState;
    public String invoiceState;

    /**
     * The accessors here and below only return or assign the field and add no default, so a getter
     * on a fresh instance returns null.
     */
    public String getAffiliatedState() {
        return affiliatedState;
    }

    public void setAffiliatedState(String affiliatedState) {
        this.affiliatedState = affiliatedState;
    }

    public String getAffiliatedWay() {
        return affiliatedWay;
    }

    public void setAffiliatedWay(String affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public String affiliatedState; //附属项状态
    public String affiliatedWay; //附属项上传途径

    /**
     * Held as one string; this class does not interpret its content.
     */
    public String modificationFieldControl;
    public String isSpecialBusiness;
    public String isNeedSign;
    /**
     * bankCardState and carNature are independent strings; carNature is stored the same way as the
     * state fields.
     */
    public String bankCardState;
    public String carNature;
    /**
     * isIdCardType and isIdCardState are independent fields, and neither is derived from the
     * other.
     */
    public String isIdCardType;
    public String isIdCardState;
    public String loanInfoState;
    public String signContractState;
    public String signGuarantorState;
    public String signMainManState;
    public String signWereBorrowedState;
    public String signWitnessesState;
    /**
     * videoSignatureStatus, needVideoSignatureState and videoSignatureTime are three unlinked
     * fields. This class never keeps them consistent, so a time can be set while a status is null.
     */
    public String videoSignatureStatus;
    public String isAttachedInfoState;
    public String needVideoSignatureState;

    public String imageAttachmentsState;
    public String certificateBorrowedState;
    public String otherState;

    /**
     * attachedInfoState here and isAttachedInfoState above are distinct fields with separate
     * accessors, and writing one does not update the other.
     */
    public String attachedInfoState;
    public String certificateUpdateState;

    public String certificateMainState;
    /**
     * videoSignatureTime is a String, not a date type. Whatever format it carries is kept as is,
     * so the caller must parse it before comparing or sorting times.
     */
    public String videoSignatureTime;
    public String contractStatus;
    /**
     * contractNo and applyNo are plain strings with no format check, and an empty string and null
     * are both possible and distinct.
     */
    public String contractNo;

    public String applyNo;

    public String businessType;
    /**
     * errorMsg sits in the same object as the state fields, so setting it does not clear or
     * override any state, and both can be set at once.
     */
    public String errorMsg;
    public String isLoanContract;

    /**
     * reappearFlag's accessors come before its declaration. Java field order does not affect
     * access, and the default serialization UID sorts fields by name, so the fields can be
     * regrouped.
     */
    public String getReappearFlag() {
        return reappearFlag;
    }

    public void setReappearFlag(String reappearFlag) {
        this.reappearFlag = reappearFlag;
    }

    public String reappearFlag;

    /**
     * This block of accessors mirrors the public fields one for one. A setter is not the only way
     * to change a value, since the field can also be assigned directly.
     */
    public String getModificationFieldControl() {
        return modificationFieldControl;
    }

    public void setModificationFieldControl(String modificationFieldControl) {
        this.modificationFieldControl = modificationFieldControl;
    }

    public String getCertificateBorrowedState() {
        return certificateBorrowedState;
    }

    public void setCertificateBorrowedState(String certificateBorrowedState) {
        this.certificateBorrowedState = certificateBorrowedState;
    }

    public String getCertificateMainState() {
        return certificateMainState;
    }

    public void setCertificateMainState(String certificateMainState) {
        this.certificateMainState = certificateMainState;
    }

    public String getCertificateUpdateState() {
        return certificateUpdateState;
    }

    public void setCertificateUpdateState(String certificateUpdateState) {
        this.certificateUpdateState = certificateUpdateState;
    }

    public String getAttachedInfoState() {
        return attachedInfoState;
    }

    public void setAttachedInfoState(String attachedInfoState) {
        this.attachedInfoState = attachedInfoState;
    }

    public String getOtherState() {
        return otherState;
    }

    public void setOtherState(String otherState) {
        this.otherState = otherState;
    }

    public String getImageAttachmentsState() {
        return imageAttachmentsState;
    }

    public void setImageAttachmentsState(String imageAttachmentsState) {
        this.imageAttachmentsState = imageAttachmentsState;
    }

    public String getNeedVideoSignatureState() {
        return needVideoSignatureState;
    }

    public void setNeedVideoSignatureState(String needVideoSignatureState) {
        this.needVideoSignatureState = needVideoSignatureState;
    }

    public String getIsAttachedInfoState() {
        return isAttachedInfoState;
    }

    public void setIsAttachedInfoState(String isAttachedInfoState) {
        this.isAttachedInfoState = isAttachedInfoState;
    }

    public String getIsLoanContract() {
        return isLoanContract;
    }

    public void setIsLoanContract(String isLoanContract) {
        this.isLoanContract = isLoanContract;
    }

    public String getIsSpecialBusiness() {
        return isSpecialBusiness;
    }

    public void setIsSpecialBusiness(String isSpecialBusiness) {
        this.isSpecialBusiness = isSpecialBusiness;
    }

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public void setIsNeedSign(String isNeedSign) {
        this.isNeedSign = isNeedSign;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getIsIdCardState() {
        return isIdCardState;
    }

    public void setIsIdCardState(String isIdCardState) {
        this.isIdCardState = isIdCardState;
    }

    public String getVideoSignatureTime() {
        return videoSignatureTime;
    }

    public void setVideoSignatureTime(String videoSignatureTime) {
        this.videoSignatureTime = videoSignatureTime;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getIsIdCardType() {
        return isIdCardType;
    }

    public void setIsIdCardType(String isIdCardType) {
        this.isIdCardType = isIdCardType;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getVideoSignatureStatus() {
        return videoSignatureStatus;
    }

    public void setVideoSignatureStatus(String videoSignatureStatus) {
        this.videoSignatureStatus = videoSignatureStatus;
    }

    public String getBankCardState() {
        return bankCardState;
    }

    public void setBankCardState(String bankCardState) {
        this.bankCardState = bankCardState;
    }

    public String getSignCarDealerState() {
        return signCarDealerState;
    }

    public void setSignCarDealerState(String signCarDealerState) {
        this.signCarDealerState = signCarDealerState;
    }

    public String getSignContractState() {
        return signContractState;
    }

    public void setSignContractState(String signContractState) {
        this.signContractState = signContractState;
    }

    public String getSignGuarantorState() {
        return signGuarantorState;
    }

    public void setSignGuarantorState(String signGuarantorState) {
        this.signGuarantorState = signGuarantorState;
    }

    public String getSignMainManState() {
        return signMainManState;
    }

    public void setSignMainManState(String signMainManState) {
        this.signMainManState = signMainManState;
    }

    public String getLoanInfoState() {
        return loanInfoState;
    }

    public void setLoanInfoState(String loanInfoState) {
        this.loanInfoState = loanInfoState;
    }

    public String getSignWereBorrowedState() {
        return signWereBorrowedState;
    }

    public void setSignWereBorrowedState(String signWereBorrowedState) {
        this.signWereBorrowedState = signWereBorrowedState;
    }

    public String getSignWitnessesState() {
        return signWitnessesState;
    }

    public void setSignWitnessesState(String signWitnessesState) {
        this.signWitnessesState = signWitnessesState;
    }


    public String getInsuranceState() {
        return insuranceState;
    }

    public void setInsuranceState(String insuranceState) {
        this.insuranceState = insuranceState;
    }

    public String getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(String invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getGpsApplyStatus() {
        return gpsApplyStatus;
    }

    public void setGpsApplyStatus(String gpsApplyStatus) {
        this.gpsApplyStatus = gpsApplyStatus;
    }

    public String getGpsState() {
        return gpsState;
    }

    public void setGpsState(String gpsState) {
        this.gpsState = gpsState;
    }

    public String getIsGpsState() {
        return isGpsState;
    }

    public void setIsGpsState(String isGpsState) {
        this.isGpsState = isGpsState;
    }
}
