/*
 * Carries the progress and option flags of one application between callers: mostly String state
 * fields, a group of boolean switches, a few ids and relation codes, and an error message. Nothing
 * is computed; each method only reads or assigns one field. Many fields are reachable under two
 * property names. For example, remarkState is read by both getRemarkState and getBzFlag, so a
 * write through either name replaces the value both getters return. The fields are also public, so
 * code can skip the accessors entirely.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * Every instance field is a non-transient String or boolean, so default Java serialization writes
 * them all, including mainIsLock and businessType declared at the bottom. The duplicate accessor
 * names add no extra state to the stream.
 */
public class ItemFlagBean implements Serializable {

    /**
     * Three accessor pairs share this one field: getMainState/setMainState,
     * getMainManState/setMainManState and getZjrxxFlag/setZjrxxFlag. A value set through any of
     * them is what all three getters return.
     */
    public String mainState;// 主借人信息状态
    /**
     * getGjrxxFlag/setGjrxxFlag read and write this same field as well.
     */
    public String wereBorrowedState;// 共借人信息状态
    /**
     * Has only its own accessor pair, unlike mainIsLock, which has two pairs.
     */
    public String wereBorrowedIsLock;// 共借人信息锁
    /**
     * getBzrxxFlag/setBzrxxFlag are a second pair over this field, so the two names can never hold
     * different values.
     */
    public String guarantorState;// 保证人信息状态
    public String guarantorIsLock;// 保证人信息锁
    public String wereBorrowedWorkState;// 共借人工作信息状态
    public String guarantorWorkState;// 保证人工作信息状态
    public String wereBorrowedBasicState;// 共借人基本信息状态
    public String guarantorBasicState;// 保证人基本信息状态
    public String wereBorrowedAddressState;// 共借人地址信息状态
    public String guarantorAddressState;// 保证人地址信息状态
    /**
     * getGkxxFlag/setGkxxFlag also reach this field; affiliatedWay is a separate field with its
     * own single pair.
     */
    public String affiliatedState;// 关系人信息状态
    /**
     * getKhxxFlag/setKhxxFlag read and write this field too.
     */
    public String customerState;// 客户信息状态
    /**
     * getFjscFlag/setFjscFlag read and write this field too.
     */
    public String imageAttachmentsState;// 影像附件状态
    /**
     * getYwlxFlag/setYwlxFlag also reach this field, which is separate from businessType declared
     * at the end of the class.
     */
    public String businessTypeState;// 业务类型状态
    /**
     * getYwxzFlag/setYwxzFlag read and write this field too.
     */
    public String businessChoiceState;// 业务选择状态
    /**
     * getJrcpFlag/setJrcpFlag read and write this field too.
     */
    public String financialProductsState;// 金融产品状态
    /**
     * getZcxxFlag/setZcxxFlag read and write this field too.
     */
    public String assetsState;// 资产信息状态
    /**
     * getClsxfFlag/setClsxfFlag read and write this field too.
     */
    public String carFormAmitieState;// 车辆附件状态
    /**
     * A String like the state fields despite the Flag suffix; getXyqyFlag/setXyqyFlag form a
     * second accessor pair for it.
     */
    public String signApplyFlag;// 签署申请书
    public String signMainManState;// 主贷人签字状态
    public String signWereBorrowedState;// 共借人签字状态
    public String signGuarantorState;// 保证人签字状态
    /**
     * getJjlxrFlag/setJjlxrFlag read and write this field too.
     */
    public String emergencyContactState;// 紧急联系人状态
    public String signedAgreementState;// 签署协议
    /**
     * getBzFlag/setBzFlag read and write this field too.
     */
    public String remarkState;// 备注信息状态
    public String applyStatus;// 申请状态
    public String carType;// 车辆类型
    public String carNature;// 车辆性质
    public String capitalCode;// 资金来源code
    public String capitalName;// 资金来源
    public String affiliatedWay;// 客户关联方式
    public String borrowedRelation;// 共借人关系
    public String guarantorRelation;// 保证关系
    public String guarantorId;// 保证人id
    public String wereBorrowedId;// 共借人id
    /**
     * From here through mainOtherState, each field also has a MainMan-named accessor pair. For
     * example, setMainManWorkState writes mainWorkState, so getMainWorkState and
     * getMainManWorkState can never differ.
     */
    public String mainMaritalStatus;// 主贷人婚姻状态
    public String mainWorkState;// 主贷人工作信息状态
    public String mainBasicState;// 主贷人基本信息状态
    public String mainAddressState;// 主贷人地址信息状态
    public String mainOtherState;// 主贷人其他信息状态
    public String supplementInfoTab;// 补充信息tab
    public String supplementInfoForm;// 补充信息项
    public String reappearFlag;// 再现状态
    public String isApplyContract;// 是否申请合同
    /**
     * Primitive booleans start false until set. Each of these two risk flags has both a
     * get-prefixed and an is-prefixed getter, and both return the same field.
     */
    public boolean riskQueriedBorrowFlag;// 共借人风险检查
    public boolean riskQueriedGuarantorFlag;// 担保人风险检测
    /**
     * Null until setErrorMsg runs; nothing in this class fills it in or clears it when a state
     * field changes.
     */
    public String errorMsg;//错误信息
    public String ifFirstLoveRemotElecAuth;//是否是首次微信远程面签
    public String isReconsider;//是否复议
    /**
     * These switches start false, and each has only an is-prefixed getter.
     */
    public boolean contractCreditInsertType;//订单生成之后修改客户主要成员信息再次调用保存主借人接口时调用保存合同授信相关接口标志
    public boolean applyCreditEmpowerType;//订单生成之后修改客户主要成员信息再次调用修改签字方式授权接口
    public boolean fileTransType;//订单生成之后上传影像资料所用的接口与提交时影像资料使用的接口不同标志
    public boolean createContract;//申请合同点击下一步刷新界面时开启授信标志
    /**
     * The explicit false equals the default a boolean field gets anyway, so removing the
     * initializer would change nothing. setPreFlag is the only method that changes it.
     */
    public boolean preFlag = false;
    public boolean sendLivingImage;//是否发送活体标志
    public boolean needCapitalApprove;//资金方审批
    /**
     * The only boolean in this group with two getters, getNeedCapitalPrevApprove and
     * isNeedCapitalPrevApprove, which both return this field.
     */
    public boolean needCapitalPrevApprove;//风控预审批检测
    public String getAffiliatedState() {
        return affiliatedState;
    }

    public String getAffiliatedWay() {
        return affiliatedWay;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getAssetsState() {
        return assetsState;
    }

    public String getBorrowedRelation() {
        return borrowedRelation;
    }

    public String getBusinessChoiceState() {
        return businessChoiceState;
    }

    /**
     * businessType is declared at the bottom of the class. A Java method may use a field declared
     * later, and the value stays null until setBusinessType runs.
     */
    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeState() {
        return businessTypeState;
    }

    /**
     * Returns remarkState, always the same value as getRemarkState.
     */
    public String getBzFlag() {
        return remarkState;
    }

    /**
     * Returns guarantorState, so it always matches getGuarantorState.
     */
    public String getBzrxxFlag() {
        return guarantorState;
    }

    public String getCapitalCode() {
        return capitalCode;
    }

    public String getCapitalName() {
        return capitalName;
    }

    public String getCarFormAmitieState() {
        return carFormAmitieState;
    }

    public String getCarNature() {
        return carNature;
    }

    public String getCarType() {
        return carType;
    }

    public String getClsxfFlag() {
        return carFormAmitieState;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getEmergencyContactState() {
        return emergencyContactState;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFinancialProductsState() {
        return financialProductsState;
    }

    public String getFjscFlag() {
        return imageAttachmentsState;
    }

    public String getGjrxxFlag() {
        return wereBorrowedState;
    }

    public String getGkxxFlag() {
        return affiliatedState;
    }

    public String getGuarantorAddressState() {
        return guarantorAddressState;
    }

    public String getGuarantorBasicState() {
        return guarantorBasicState;
    }

    public String getGuarantorId() {
        return guarantorId;
    }

    public String getGuarantorIsLock() {
        return guarantorIsLock;
    }

    public String getGuarantorRelation() {
        return guarantorRelation;
    }

    public String getGuarantorState() {
        return guarantorState;
    }

    public String getGuarantorWorkState() {
        return guarantorWorkState;
    }

    public String getIfFirstLoveRemotElecAuth() {
        return ifFirstLoveRemotElecAuth;
    }

    public String getImageAttachmentsState() {
        return imageAttachmentsState;
    }

    public String getIsApplyContract() {
        return isApplyContract;
    }

    public String getIsReconsider() {
        return isReconsider;
    }

    public String getJjlxrFlag() {
        return emergencyContactState;
    }

    public String getJrcpFlag() {
        return financialProductsState;
    }

    public String getKhxxFlag() {
        return customerState;
    }

    public String getMainAddressState() {
        return mainAddressState;
    }

    public String getMainBasicState() {
        return mainBasicState;
    }

    /**
     * Reads mainIsLock, declared near the end of the class; getMainManIsLock returns the same
     * field.
     */
    public String getMainIsLock() {
        return mainIsLock;
    }

    public String getMainManAddressState() {
        return mainAddressState;
    }

    public String getMainManBasicState() {
        return mainBasicState;
    }

    public String getMainManIsLock() {
        return mainIsLock;
    }

    public String getMainManMaritalStatus() {
        return mainMaritalStatus;
    }

    public String getMainManOtherState() {
        return mainOtherState;
    }

    public String getMainManState() {
        return mainState;
    }

    public String getMainManWorkState() {
        return mainWorkState;
    }

    public String getMainMaritalStatus() {
        return mainMaritalStatus;
    }

    public String getMainOtherState() {
        return mainOtherState;
    }

    public String getMainState() {
        return mainState;
    }

    public String getMainWorkState() {
        return mainWorkState;
    }

    /**
     * Returns the same field as isNeedCapitalPrevApprove.
     */
    public boolean getNeedCapitalPrevApprove() {
        return needCapitalPrevApprove;
    }

    public String getReappearFlag() {
        return reappearFlag;
    }

    public String getRemarkState() {
        return remarkState;
    }

    /**
     * Returns the same field as isRiskQueriedBorrowFlag.
     */
    public boolean getRiskQueriedBorrowFlag() {
        return riskQueriedBorrowFlag;
    }

    public boolean getRiskQueriedGuarantorFlag() {
        return riskQueriedGuarantorFlag;
    }

    public String getSignApplyFlag() {
        return signApplyFlag;
    }

    public String getSignGuarantorState() {
        return signGuarantorState;
    }

    public String getSignMainManState() {
        return signMainManState;
    }

    public String getSignWereBorrowedState() {
        return signWereBorrowedState;
    }

    public String getSignedAgreementState() {
        return signedAgreementState;
    }

    public String getSupplementInfoForm() {
        return supplementInfoForm;
    }

    public String getSupplementInfoTab() {
        return supplementInfoTab;
    }

    public String getWereBorrowedAddressState() {
        return wereBorrowedAddressState;
    }

    public String getWereBorrowedBasicState() {
        return wereBorrowedBasicState;
    }

    public String getWereBorrowedId() {
        return wereBorrowedId;
    }

    public String getWereBorrowedIsLock() {
        return wereBorrowedIsLock;
    }

    public String getWereBorrowedState() {
        return wereBorrowedState;
    }

    public String getWereBorrowedWorkState() {
        return wereBorrowedWorkState;
    }

    public String getXyqyFlag() {
        return signApplyFlag;
    }

    public String getYwlxFlag() {
        return businessTypeState;
    }

    public String getYwxzFlag() {
        return businessChoiceState;
    }

    public String getZcxxFlag() {
        return assetsState;
    }

    public String getZjrxxFlag() {
        return mainState;
    }

    public boolean isApplyCreditEmpowerType() {
        return applyCreditEmpowerType;
    }

    public boolean isContractCreditInsertType() {
        return contractCreditInsertType;
    }

    public boolean isCreateContract() {
        return createContract;
    }

    public boolean isFileTransType() {
        return fileTransType;
    }

    public boolean isNeedCapitalApprove() {
        return needCapitalApprove;
    }

    public boolean isNeedCapitalPrevApprove() {
        return needCapitalPrevApprove;
    }

    public boolean isPreFlag() {
        return preFlag;
    }

    public boolean isRiskQueriedBorrowFlag() {
        return riskQueriedBorrowFlag;
    }

    public boolean isRiskQueriedGuarantorFlag() {
        return riskQueriedGuarantorFlag;
    }

    public boolean isSendLivingImage() {
        return sendLivingImage;
    }

    public void setAffiliatedState(String affiliatedState) {
        this.affiliatedState = affiliatedState;
    }

    public void setAffiliatedWay(String affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public void setApplyCreditEmpowerType(boolean applyCreditEmpowerType) {
        this.applyCreditEmpowerType = applyCreditEmpowerType;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAssetsState(String assetsState) {
        this.assetsState = assetsState;
    }

    public void setBorrowedRelation(String borrowedRelation) {
        this.borrowedRelation = borrowedRelation;
    }

    public void setBusinessChoiceState(String businessChoiceState) {
        this.businessChoiceState = businessChoiceState;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeState(String businessTypeState) {
        this.businessTypeState = businessTypeState;
    }

    /**
     * Overwrites remarkState. A later setRemarkState call replaces this value and the reverse also
     * holds, so the last write wins whichever name it used.
     */
    public void setBzFlag(String remarkState) {
        this.remarkState = remarkState;
    }

    public void setBzrxxFlag(String guarantorState) {
        this.guarantorState = guarantorState;
    }

    public void setCapitalCode(String capitalCode) {
        this.capitalCode = capitalCode;
    }

    public void setCapitalName(String capitalName) {
        this.capitalName = capitalName;
    }

    public void setCarFormAmitieState(String carFormAmitieState) {
        this.carFormAmitieState = carFormAmitieState;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setClsxfFlag(String carFormAmitieState) {
        this.carFormAmitieState = carFormAmitieState;
    }

    public void setContractCreditInsertType(boolean contractCreditInsertType) {
        this.contractCreditInsertType = contractCreditInsertType;
    }

    /**
     * The parameter is named isCreateContract, but it assigns createContract, the field that
     * isCreateContract() returns.
     */
    public void setCreateContract(boolean isCreateContract) {
        this.createContract = isCreateContract;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setEmergencyContactState(String emergencyContactState) {
        this.emergencyContactState = emergencyContactState;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFileTransType(boolean fileTransType) {
        this.fileTransType = fileTransType;
    }

    public void setFinancialProductsState(String financialProductsState) {
        this.financialProductsState = financialProductsState;
    }

    public void setFjscFlag(String imageAttachmentsState) {
        this.imageAttachmentsState = imageAttachmentsState;
    }

    public void setGjrxxFlag(String wereBorrowedState) {
        this.wereBorrowedState = wereBorrowedState;
    }

    public void setGkxxFlag(String affiliatedState) {
        this.affiliatedState = affiliatedState;
    }

    public void setGuarantorAddressState(String guarantorAddressState) {
        this.guarantorAddressState = guarantorAddressState;
    }

    public void setGuarantorBasicState(String guarantorBasicState) {
        this.guarantorBasicState = guarantorBasicState;
    }

    public void setGuarantorId(String guarantorId) {
        this.guarantorId = guarantorId;
    }

    public void setGuarantorIsLock(String guarantorIsLock) {
        this.guarantorIsLock = guarantorIsLock;
    }

    public void setGuarantorRelation(String guarantorRelation) {
        this.guarantorRelation = guarantorRelation;
    }

    public void setGuarantorState(String guarantorState) {
        this.guarantorState = guarantorState;
    }

    public void setGuarantorWorkState(String guarantorWorkState) {
        this.guarantorWorkState = guarantorWorkState;
    }

    public void setIfFirstLoveRemotElecAuth(String ifFirstLoveRemotElecAuth) {
        this.ifFirstLoveRemotElecAuth = ifFirstLoveRemotElecAuth;
    }

    public void setImageAttachmentsState(String imageAttachmentsState) {
        this.imageAttachmentsState = imageAttachmentsState;
    }

    public void setIsApplyContract(String isApplyContract) {
        this.isApplyContract = isApplyContract;
    }

    public void setIsReconsider(String isReconsider) {
        this.isReconsider = isReconsider;
    }

    public void setJjlxrFlag(String emergencyContactState) {
        this.emergencyContactState = emergencyContactState;
    }

    public void setJrcpFlag(String financialProductsState) {
        this.financialProductsState = financialProductsState;
    }

    public void setKhxxFlag(String customerState) {
        this.customerState = customerState;
    }

    public void setMainAddressState(String mainAddressState) {
        this.mainAddressState = mainAddressState;
    }

    public void setMainBasicState(String mainBasicState) {
        this.mainBasicState = mainBasicState;
    }

    /**
     * setMainIsLock and setMainManIsLock both assign mainIsLock, so whichever is called last
     * decides the value.
     */
    public void setMainIsLock(String mainIsLock) {
        this.mainIsLock = mainIsLock;
    }

    public void setMainManAddressState(String mainAddressState) {
        this.mainAddressState = mainAddressState;
    }

    public void setMainManBasicState(String mainBasicState) {
        this.mainBasicState = mainBasicState;
    }

    public void setMainManIsLock(String mainIsLock) {
        this.mainIsLock = mainIsLock;
    }

    public void setMainManMaritalStatus(String mainMaritalStatus) {
        this.mainMaritalStatus = mainMaritalStatus;
    }

    public void setMainManOtherState(String mainOtherState) {
        this.mainOtherState = mainOtherState;
    }

    /**
     * Writes mainState, which setMainState and setZjrxxFlag also write; whichever runs last wins.
     */
    public void setMainManState(String mainState) {
        this.mainState = mainState;
    }

    public void setMainManWorkState(String mainWorkState) {
        this.mainWorkState = mainWorkState;
    }

    public void setMainMaritalStatus(String mainMaritalStatus) {
        this.mainMaritalStatus = mainMaritalStatus;
    }

    public void setMainOtherState(String mainOtherState) {
        this.mainOtherState = mainOtherState;
    }

    public void setMainState(String mainState) {
        this.mainState = mainState;
    }

    public void setMainWorkState(String mainWorkState) {
        this.mainWorkState = mainWorkState;
    }

    public void setNeedCapitalApprove(boolean needCapitalApprove) {
        this.needCapitalApprove = needCapitalApprove;
    }

    public void setNeedCapitalPrevApprove(boolean needCapitalPrevApprove) {
        this.needCapitalPrevApprove = needCapitalPrevApprove;
    }

    /**
     * Apart from direct field access, the only way to move preFlag off its initial false.
     */
    public void setPreFlag(boolean preFlag) {
        this.preFlag = preFlag;
    }

    public void setReappearFlag(String reappearFlag) {
        this.reappearFlag = reappearFlag;
    }

    public void setRemarkState(String remarkState) {
        this.remarkState = remarkState;
    }

    public void setRiskQueriedBorrowFlag(boolean riskQueriedBorrowFlag) {
        this.riskQueriedBorrowFlag = riskQueriedBorrowFlag;
    }

    public void setRiskQueriedGuarantorFlag(boolean riskQueriedGuarantorFlag) {
        this.riskQueriedGuarantorFlag = riskQueriedGuarantorFlag;
    }

    public void setSendLivingImage(boolean sendLivingImage) {
        this.sendLivingImage = sendLivingImage;
    }

    public void setSignApplyFlag(String signApplyFlag) {
        this.signApplyFlag = signApplyFlag;
    }

    public void setSignGuarantorState(String signGuarantorState) {
        this.signGuarantorState = signGuarantorState;
    }

    public void setSignMainManState(String signMainManState) {
        this.signMainManState = signMainManState;
    }

    public void setSignWereBorrowedState(String signWereBorrowedState) {
        this.signWereBorrowedState = signWereBorrowedState;
    }

    public void setSignedAgreementState(String signedAgreementState) {
        this.signedAgreementState = signedAgreementState;
    }

    public void setSupplementInfoForm(String supplementInfoForm) {
        this.supplementInfoForm = supplementInfoForm;
    }

    public void setSupplementInfoTab(String supplementInfoTab) {
        this.supplementInfoTab = supplementInfoTab;
    }

    public void setWereBorrowedAddressState(String wereBorrowedAddressState) {
        this.wereBorrowedAddressState = wereBorrowedAddressState;
    }

    public void setWereBorrowedBasicState(String wereBorrowedBasicState) {
        this.wereBorrowedBasicState = wereBorrowedBasicState;
    }

    public void setWereBorrowedId(String wereBorrowedId) {
        this.wereBorrowedId = wereBorrowedId;
    }

    public void setWereBorrowedIsLock(String wereBorrowedIsLock) {
        this.wereBorrowedIsLock = wereBorrowedIsLock;
    }

    public void setWereBorrowedState(String wereBorrowedState) {
        this.wereBorrowedState = wereBorrowedState;
    }

    public void setWereBorrowedWorkState(String wereBorrowedWorkState) {
        this.wereBorrowedWorkState = wereBorrowedWorkState;
    }

    /**
     * Writes signApplyFlag, the same field that setSignApplyFlag assigns.
     */
    public void setXyqyFlag(String signApplyFlag) {
        this.signApplyFlag = signApplyFlag;
    }

    public void setYwlxFlag(String businessTypeState) {
        this.businessTypeState = businessTypeState;
    }

    public void setYwxzFlag(String businessChoiceState) {
        this.businessChoiceState = businessChoiceState;
    }

    public void setZcxxFlag(String assetsState) {
        this.assetsState = assetsState;
    }

    /**
     * Writes mainState, so getMainState, getMainManState and getZjrxxFlag all return this value
     * afterwards.
     */
    public void setZjrxxFlag(String mainState) {
        this.mainState = mainState;
    }

    /**
     * Declared after the methods that use it, which does not matter to them in Java; like every
     * String field here it starts null.
     */
    public String mainIsLock;// 主贷人信息锁
    /**
     * Read by getBusinessType and written by setBusinessType only; it is a separate field from
     * businessTypeState.
     */
    public String businessType;// 业务模式

}
