/*
 * Carries the option lists used to fill choice fields as one Serializable object, with one
 * List<Dictionary> per category such as sex, education, certificate type, bank, GPS status,
 * vehicle type and approval states. No logic runs here: each list sits in a public field that can
 * be assigned directly or through its setter, and read directly or through its getter, and both
 * routes touch the same field. Every field starts as null and stays null until something assigns
 * it, so a category that was never filled shows up as null, not as an empty list. No method
 * depends on another, and calls may come in any order.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Dictionary;

import java.io.Serializable;
import java.util.List;

/**
 * All state is held in public List<Dictionary> fields, and no constructor is declared, so the
 * implicit no-argument constructor leaves every list null. Java serialization writes each field's
 * list as it stands, which succeeds only when the runtime List class and the Dictionary elements
 * are themselves serializable. No serialVersionUID is declared, so the JVM derives one from the
 * class shape; adding, removing or renaming a field changes it, and data serialized with the
 * earlier shape will no longer deserialize.
 */
public class DictionaryBean implements Serializable {
    /**
     * 性别 字典项
     */
    public List<Dictionary> sex;
    /**
     * 学历 字典项
     */
    public List<Dictionary> highestEducation;
    /**
     * 婚姻状况 字典项
     */
    public List<Dictionary> maritalStatus;
    /**
     * 与主申请人关系 字典项
     */
    public List<Dictionary> custRelation;
    /**
     * 关联方类别 字典项
     */
    public List<Dictionary> custType;
    /**
     * 证件类型 字典项
     */
    public List<Dictionary> certType;
    /**
     * 民族 字典项
     */
    public List<Dictionary> nation;
    /**
     * 国籍 字典项
     */
    public List<Dictionary> nationality;
    /**
     * 账号注册 手机验证码类型
     */
    public List<Dictionary> msgType;

    /**
     * 联系人关系
     */
    public List<Dictionary> immediateFamilyRelation;
    /**
     * 单位性质：（借款人）
     */
    public List<Dictionary> unitNature;
    /**
     * 付款状态
     */
    public List<Dictionary> applyStatus;
    /**
     * 岗位
     */
    public List<Dictionary> position;
    /**
     * 单位行业
     */
    public List<Dictionary> industryType;
    /**
     * 从业性质
     */
    public List<Dictionary> businessType;
    /**
     * 所有制性质维度
     */
    public List<Dictionary> affiliatedWay;
    /**
     * 工种
     */
    public List<Dictionary> jobsType;
    /**
     * 新工种
     */
    public List<Dictionary> newJobsType;
    /**
     * 员工类型
     */
    public List<Dictionary> employeeType;
    /**
     * 驾龄
     */
    public List<Dictionary> drivingType;
    /**
     * 员工关系
     */
    public List<Dictionary> employeeRelations;

    /**
     * 贷款用途
     */
    public List<Dictionary> carPurpose;
    /**
     * 保险
     */
    public List<Dictionary> insurance;
    /**
     * 还款方式
     */
    public List<Dictionary> repaymentMethod;
    /**
     * 开户银行
     */
    public List<Dictionary> bank;
    /**
     * 与驾驶人关系
     */
    public List<Dictionary> custRole;
    /**
     * 还款渠道
     */
    public List<Dictionary> incomingChannel;
    /**
     * 回款渠道
     */
    public List<Dictionary> lendingMode;
    /**
     * 是否
     */
    public List<Dictionary> isDefault;
    /**
     * 费用类型
     */
    public List<Dictionary> costType;
    /**
     * 问题类型
     */
    public List<Dictionary> problemType;
    /**
     * 有效状态
     */
    public List<Dictionary> validStatus;

    /**
     * gps类型
     */
    public List<Dictionary> gpsType;
    /**
     * gps装机状态
     */
    public List<Dictionary> gpsStatus;
    /**
     * 合同状态
     */
    public List<Dictionary> contractStatus;
    /**
     * 变更状态
     */
    public List<Dictionary> shiftCarStatus;
    /**
     * 发票性质
     */
    public List<Dictionary> invoiceNature;
    /**
     * 签约渠道归属
     */
    public List<Dictionary> channelBelong;
    /**
     * 名下资产变化请款此字典
     */
    public List<Dictionary> assetChange;

    /**
     * 车型
     */
    public List<Dictionary> carType;
    /**
     * 燃料种类
     */
    public List<Dictionary> fuelType;
    /**
     * 用车类型
     */
    public List<Dictionary> carNature;
    /**
     * 变速器
     */
    public List<Dictionary> carTransmission;
    /**
     * GPS厂商
     */
    public List<Dictionary> gpsSupplier;
    /**
     * 车辆用途
     */
    public List<Dictionary> carFunction;

    /**
     * 预审批状态
     */
    public List<Dictionary> preApproveStatus;
    /**
     * 资金签约审批状态
     */
    public List<Dictionary> capitalApproveStatus;
    /**
     * 回访属性
     */
    public List<Dictionary> feedBackType;
    /**
     * 方案审批
     */
    public List<Dictionary> suggestConditionF;
    /**
     * 基本情况审批
     */
    public List<Dictionary> formalReview;
    /**
     * 审批类别
     */
    public List<Dictionary> approveType;
    /**
     * 资金放款审批状态
     */
    public List<Dictionary> capitalLoanApproveStatus;

    /**
     * 对公-方案审批-原因-差
     */
    public List<Dictionary> reasonReject;
    /**
     * 对公-方案审批-原因-难
     */
    public List<Dictionary> reasonUndone;
    /**
     * 对公-方案审批-原因-好
     */
    public List<Dictionary> reasonAdd;

    /**
     * 资金签约类型
     */
    public List<Dictionary> capitalSignType;

    /**
     * 资金审批意见
     */
    public List<Dictionary> approvalOpinion;

    /**
     * 购车方式
     */
    public List<Dictionary> purchaseMode;

    /**
     * 经营方式
     */
    public List<Dictionary> operateWay;
    /**
     * 补贴方
     */
    public List<Dictionary> subsidySideType;

    /**
     * 平台性质
     */
    public List<Dictionary> platType;
    /**
     * 销售手段
     */
    public List<Dictionary> salesMethod;

    /**
     * 结果类别 字典项
     */
    public List<Dictionary> resultType;
    /**
     * 有谁 字典项
     */
    public List<Dictionary> driverRela;
    /**
     * 居住信息 数据字典 字典
     */
    public List<Dictionary> addressType;
    /**
     * 房产性质
     */
    public List<Dictionary> houseType;

    /**
     * Declared with no doc comment, unlike the fields above. It is read through getSpecialBusiness
     * and written through setSpecialBusiness, and like the rest it is null until assigned.
     */
    public List<Dictionary> specialBusiness;

    /**
     * Also undocumented, it follows the same pattern as specialBusiness, with
     * getRegisteredResidence and setRegisteredResidence as its accessors.
     */
    public List<Dictionary> registeredResidence;

    /**
     * 网约车合作平台
     */
    public List<Dictionary> netCarCooperPlat;

    /**
     * 面签结果状态 字典项
     */

    public List<Dictionary> FrontSignStatus; //面签结果状态
    /**
     * Declared on the line after FrontSignStatus, which is the one field whose name starts with an
     * uppercase letter. This field keeps the usual lowercase form, so its getter and setter names
     * map back to it in the ordinary way.
     */
    public List<Dictionary> videoSignatureResultStatus;//录像签约结果


    /**
     * Returns the stored reference itself, not a copy. A caller that adds, removes or sorts
     * entries therefore changes the list this bean holds, and any later caller sees those changes.
     * Returns null when the field was never set, and every getter below behaves the same way.
     */
    public List<Dictionary> getSex() {
        return sex;
    }

    public List<Dictionary> getHighestEducation() {
        return highestEducation;
    }

    public List<Dictionary> getMaritalStatus() {
        return maritalStatus;
    }

    public List<Dictionary> getCustRelation() {
        return custRelation;
    }

    public List<Dictionary> getCustType() {
        return custType;
    }

    public List<Dictionary> getCertType() {
        return certType;
    }

    public List<Dictionary> getNation() {
        return nation;
    }

    public List<Dictionary> getNationality() {
        return nationality;
    }

    public List<Dictionary> getMsgType() {
        return msgType;
    }

    /**
     * Getters do not follow the order in which the fields are declared. getCarPurpose comes right
     * after getMsgType, while the fields declared between msgType and carPurpose,
     * immediateFamilyRelation through employeeRelations, have their getters further down. When
     * adding a field, look for its getter by name, not by position.
     */
    public List<Dictionary> getCarPurpose() {
        return carPurpose;
    }

    public List<Dictionary> getInsurance() {
        return insurance;
    }

    public List<Dictionary> getRepaymentMethod() {
        return repaymentMethod;
    }

    public List<Dictionary> getBank() {
        return bank;
    }

    public List<Dictionary> getCustRole() {
        return custRole;
    }

    public List<Dictionary> getIncomingChannel() {
        return incomingChannel;
    }

    /**
     * Uses the get prefix because the value is a list, not a boolean; it returns the isDefault
     * list, not a flag.
     */
    public List<Dictionary> getIsDefault() {
        return isDefault;
    }

    public List<Dictionary> getCostType() {
        return costType;
    }

    public List<Dictionary> getProblemType() {
        return problemType;
    }

    public List<Dictionary> getValidStatus() {
        return validStatus;
    }

    public List<Dictionary> getGpsType() {
        return gpsType;
    }

    public List<Dictionary> getGpsStatus() {
        return gpsStatus;
    }

    /**
     * Opens the block of getters for the fields declared between msgType and carPurpose, which
     * here follow the GPS getters even though those fields are declared earlier.
     */
    public List<Dictionary> getApplyStatus() {
        return applyStatus;
    }

    public List<Dictionary> getImmediateFamilyRelation() {
        return immediateFamilyRelation;
    }

    public List<Dictionary> getUnitNature() {
        return unitNature;
    }

    public List<Dictionary> getPosition() {
        return position;
    }

    public List<Dictionary> getIndustryType() {
        return industryType;
    }

    public List<Dictionary> getBusinessType() {
        return businessType;
    }

    public List<Dictionary> getAffiliatedWay() {
        return affiliatedWay;
    }

    public List<Dictionary> getJobsType() {
        return jobsType;
    }

    public List<Dictionary> getNewJobsType() {
        return newJobsType;
    }

    public List<Dictionary> getEmployeeType() {
        return employeeType;
    }

    public List<Dictionary> getDrivingType() {
        return drivingType;
    }

    public List<Dictionary> getEmployeeRelations() {
        return employeeRelations;
    }

    /**
     * getContractStatus through getAssetChange each read an independent list, so a null in one
     * says nothing about the others.
     */
    public List<Dictionary> getContractStatus() {
        return contractStatus;
    }

    public List<Dictionary> getShiftCarStatus() {
        return shiftCarStatus;
    }

    public List<Dictionary> getInvoiceNature() {
        return invoiceNature;
    }

    public List<Dictionary> getChannelBelong() {
        return channelBelong;
    }

    public List<Dictionary> getAssetChange() {
        return assetChange;
    }

    /**
     * The resultType, driverRela, addressType and houseType getters sit here, before the vehicle
     * getters, although their fields are declared after the approval fields.
     */
    public List<Dictionary> getResultType() {
        return resultType;
    }

    public List<Dictionary> getDriverRela() {
        return driverRela;
    }

    public List<Dictionary> getAddressType() {
        return addressType;
    }

    public List<Dictionary> getHouseType() {
        return houseType;
    }

    /**
     * getCarType through getCarFunction return six vehicle lists that are assigned separately, so
     * code that reads several of them must null-check each one.
     */
    public List<Dictionary> getCarType() {
        return carType;
    }

    public List<Dictionary> getFuelType() {
        return fuelType;
    }

    public List<Dictionary> getCarNature() {
        return carNature;
    }

    public List<Dictionary> getCarTransmission() {
        return carTransmission;
    }

    public List<Dictionary> getGpsSupplier() {
        return gpsSupplier;
    }

    public List<Dictionary> getCarFunction() {
        return carFunction;
    }

    /**
     * Placed after the vehicle getters, away from the repayment getters that surround lendingMode
     * in the field declarations.
     */
    public List<Dictionary> getLendingMode() {
        return lendingMode;
    }

    /**
     * getPreApproveStatus through getCapitalLoanApproveStatus return the approval lists in the
     * same order as their fields are declared.
     */
    public List<Dictionary> getPreApproveStatus() {
        return preApproveStatus;
    }

    public List<Dictionary> getCapitalApproveStatus() {
        return capitalApproveStatus;
    }

    public List<Dictionary> getFeedBackType() {
        return feedBackType;
    }

    public List<Dictionary> getSuggestConditionF() {
        return suggestConditionF;
    }

    public List<Dictionary> getFormalReview() {
        return formalReview;
    }

    public List<Dictionary> getApproveType() {
        return approveType;
    }

    public List<Dictionary> getCapitalLoanApproveStatus() {
        return capitalLoanApproveStatus;
    }


    /**
     * reasonReject, reasonUndone and reasonAdd are three separate lists with no shared state;
     * nothing here checks that a code appears in only one of them.
     */
    public List<Dictionary> getReasonReject() {
        return reasonReject;
    }

    public List<Dictionary> getReasonUndone() {
        return reasonUndone;
    }

    public List<Dictionary> getReasonAdd() {
        return reasonAdd;
    }


    public List<Dictionary> getCapitalSignType() {
        return capitalSignType;
    }

    public List<Dictionary> getApprovalOpinion() {
        return approvalOpinion;
    }

    public List<Dictionary> getPurchaseMode() {
        return purchaseMode;
    }


    public List<Dictionary> getOperateWay() {
        return operateWay;
    }

    public List<Dictionary> getSubsidySideType() {
        return subsidySideType;
    }

    public List<Dictionary> getPlatType() {
        return platType;
    }

    public List<Dictionary> getSalesMethod() {
        return salesMethod;
    }

    public List<Dictionary> getSpecialBusiness() {
        return specialBusiness;
    }

    public List<Dictionary> getRegisteredResidence() {
        return registeredResidence;
    }

    /**
     * The getter name yields the property name frontSignStatus, while the field itself is
     * FrontSignStatus. Code that reads the public field must use the capitalised name, and code
     * that goes through the accessors uses the lowercase one.
     */
    public List<Dictionary> getFrontSignStatus() {
        return FrontSignStatus;
    }

    public List<Dictionary> getVideoSignatureResultStatus() {
        return videoSignatureResultStatus;
    }

    /**
     * Comes last, although netCarCooperPlat is declared before FrontSignStatus and
     * videoSignatureResultStatus.
     */
    public List<Dictionary> getNetCarCooperPlat() {
        return netCarCooperPlat;
    }

    /**
     * Stores the given reference as it is, without copying, so later changes the caller makes to
     * that list show through this bean. Passing null is accepted and clears the category. Every
     * setter below behaves the same way, and none checks its argument.
     */
    public void setSex(List<Dictionary> sex) {
        this.sex = sex;
    }

    public void setHighestEducation(List<Dictionary> highestEducation) {
        this.highestEducation = highestEducation;
    }

    public void setMaritalStatus(List<Dictionary> maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setCustRelation(List<Dictionary> custRelation) {
        this.custRelation = custRelation;
    }

    public void setCustType(List<Dictionary> custType) {
        this.custType = custType;
    }

    public void setCertType(List<Dictionary> certType) {
        this.certType = certType;
    }

    public void setNation(List<Dictionary> nation) {
        this.nation = nation;
    }

    public void setNationality(List<Dictionary> nationality) {
        this.nationality = nationality;
    }

    public void setMsgType(List<Dictionary> msgType) {
        this.msgType = msgType;
    }

    /**
     * Setters follow a different order from the getters: setImmediateFamilyRelation comes straight
     * after setMsgType, matching the field declarations, not the getter block.
     */
    public void setImmediateFamilyRelation(List<Dictionary> immediateFamilyRelation) {
        this.immediateFamilyRelation = immediateFamilyRelation;
    }

    public void setUnitNature(List<Dictionary> unitNature) {
        this.unitNature = unitNature;
    }

    public void setApplyStatus(List<Dictionary> applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setPosition(List<Dictionary> position) {
        this.position = position;
    }

    public void setIndustryType(List<Dictionary> industryType) {
        this.industryType = industryType;
    }

    public void setBusinessType(List<Dictionary> businessType) {
        this.businessType = businessType;
    }

    public void setAffiliatedWay(List<Dictionary> affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public void setJobsType(List<Dictionary> jobsType) {
        this.jobsType = jobsType;
    }

    public void setNewJobsType(List<Dictionary> newJobsType) {
        this.newJobsType = newJobsType;
    }

    public void setEmployeeType(List<Dictionary> employeeType) {
        this.employeeType = employeeType;
    }

    public void setDrivingType(List<Dictionary> drivingType) {
        this.drivingType = drivingType;
    }

    public void setEmployeeRelations(List<Dictionary> employeeRelations) {
        this.employeeRelations = employeeRelations;
    }

    public void setCarPurpose(List<Dictionary> carPurpose) {
        this.carPurpose = carPurpose;
    }

    public void setInsurance(List<Dictionary> insurance) {
        this.insurance = insurance;
    }

    public void setRepaymentMethod(List<Dictionary> repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setBank(List<Dictionary> bank) {
        this.bank = bank;
    }

    public void setCustRole(List<Dictionary> custRole) {
        this.custRole = custRole;
    }

    public void setIncomingChannel(List<Dictionary> incomingChannel) {
        this.incomingChannel = incomingChannel;
    }

    /**
     * Placed among the repayment setters, in field order, unlike getLendingMode.
     */
    public void setLendingMode(List<Dictionary> lendingMode) {
        this.lendingMode = lendingMode;
    }

    public void setIsDefault(List<Dictionary> isDefault) {
        this.isDefault = isDefault;
    }

    public void setCostType(List<Dictionary> costType) {
        this.costType = costType;
    }

    public void setProblemType(List<Dictionary> problemType) {
        this.problemType = problemType;
    }

    public void setValidStatus(List<Dictionary> validStatus) {
        this.validStatus = validStatus;
    }

    /**
     * setGpsType and setGpsStatus store two of the GPS lists; gpsSupplier is a separate field set
     * by setGpsSupplier further down, so the three may be filled independently.
     */
    public void setGpsType(List<Dictionary> gpsType) {
        this.gpsType = gpsType;
    }

    public void setGpsStatus(List<Dictionary> gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setContractStatus(List<Dictionary> contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setShiftCarStatus(List<Dictionary> shiftCarStatus) {
        this.shiftCarStatus = shiftCarStatus;
    }

    public void setInvoiceNature(List<Dictionary> invoiceNature) {
        this.invoiceNature = invoiceNature;
    }

    public void setChannelBelong(List<Dictionary> channelBelong) {
        this.channelBelong = channelBelong;
    }

    public void setAssetChange(List<Dictionary> assetChange) {
        this.assetChange = assetChange;
    }

    public void setCarType(List<Dictionary> carType) {
        this.carType = carType;
    }

    public void setFuelType(List<Dictionary> fuelType) {
        this.fuelType = fuelType;
    }

    public void setCarNature(List<Dictionary> carNature) {
        this.carNature = carNature;
    }

    public void setCarTransmission(List<Dictionary> carTransmission) {
        this.carTransmission = carTransmission;
    }

    public void setGpsSupplier(List<Dictionary> gpsSupplier) {
        this.gpsSupplier = gpsSupplier;
    }

    public void setCarFunction(List<Dictionary> carFunction) {
        this.carFunction = carFunction;
    }

    /**
     * setResultType through setHouseType come before the approval setters, mirroring the getter
     * order, not the field order.
     */
    public void setResultType(List<Dictionary> resultType) {
        this.resultType = resultType;
    }

    public void setDriverRela(List<Dictionary> driverRela) {
        this.driverRela = driverRela;
    }

    public void setAddressType(List<Dictionary> addressType) {
        this.addressType = addressType;
    }

    public void setHouseType(List<Dictionary> houseType) {
        this.houseType = houseType;
    }

    public void setPreApproveStatus(List<Dictionary> preApproveStatus) {
        this.preApproveStatus = preApproveStatus;
    }

    public void setCapitalApproveStatus(List<Dictionary> capitalApproveStatus) {
        this.capitalApproveStatus = capitalApproveStatus;
    }

    public void setFeedBackType(List<Dictionary> feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setSuggestConditionF(List<Dictionary> suggestConditionF) {
        this.suggestConditionF = suggestConditionF;
    }

    public void setFormalReview(List<Dictionary> formalReview) {
        this.formalReview = formalReview;
    }

    public void setApproveType(List<Dictionary> approveType) {
        this.approveType = approveType;
    }

    public void setCapitalLoanApproveStatus(List<Dictionary> capitalLoanApproveStatus) {
        this.capitalLoanApproveStatus = capitalLoanApproveStatus;
    }

    /**
     * Assigning one of the three reason lists leaves the other two untouched, so replacing the
     * full set takes all three setters.
     */
    public void setReasonReject(List<Dictionary> reasonReject) {
        this.reasonReject = reasonReject;
    }

    public void setReasonUndone(List<Dictionary> reasonUndone) {
        this.reasonUndone = reasonUndone;
    }

    public void setReasonAdd(List<Dictionary> reasonAdd) {
        this.reasonAdd = reasonAdd;
    }

    public void setCapitalSignType(List<Dictionary> capitalSignType) {
        this.capitalSignType = capitalSignType;
    }

    public void setApprovalOpinion(List<Dictionary> approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public void setPurchaseMode(List<Dictionary> purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public void setOperateWay(List<Dictionary> operateWay) {
        this.operateWay = operateWay;
    }

    public void setSubsidySideType(List<Dictionary> subsidySideType) {
        this.subsidySideType = subsidySideType;
    }

    public void setPlatType(List<Dictionary> platType) {
        this.platType = platType;
    }

    public void setSalesMethod(List<Dictionary> salesMethod) {
        this.salesMethod = salesMethod;
    }

    /**
     * setSpecialBusiness and setRegisteredResidence fill the two undocumented fields; the bean
     * attaches no meaning to their entries.
     */
    public void setSpecialBusiness(List<Dictionary> specialBusiness) {
        this.specialBusiness = specialBusiness;
    }

    public void setRegisteredResidence(List<Dictionary> registeredResidence) {
        this.registeredResidence = registeredResidence;
    }

    /**
     * The assignment has no this. prefix because the parameter frontSignStatus differs in case
     * from the field FrontSignStatus, so the name on the left resolves to the field. If the
     * parameter were renamed FrontSignStatus, it would shadow the field, and this line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setFrontSignStatus(List<Dictionary> frontSignStatus) {
        FrontSignStatus = frontSignStatus;
    }

    /**
     * Uses this. as usual, since the parameter has the same name as its field.
     */
    public void setVideoSignatureResultStatus(List<Dictionary> videoSignatureResultStatus) {
        this.videoSignatureResultStatus = videoSignatureResultStatus;
    }

    /**
     * The last accessor; netCarCooperPlat stays null until this setter runs or the public field is
     * assigned directly.
     */
    public void setNetCarCooperPlat(List<Dictionary> netCarCooperPlat) {
        this.netCarCooperPlat = netCarCooperPlat;
    }
}
