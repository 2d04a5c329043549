/*
 * Holds one application entry with its identifiers, customer and vehicle details, several status
 * fields, QR-code data and app-wake settings, all as Strings with plain getters and setters.
 * Values that act as flags or numbers, such as remainTime or the true/false fields, are kept as
 * text, so callers compare them with string equality and parse numbers themselves. No logic links
 * the fields: the status fields and their remarks are set independently, and nothing here keeps
 * them consistent.
 */
package com.evtanor.car.entity;

public class FeedManager {

    /**
     * id and applyNo are separate fields; nothing here derives one from the other, so a lookup
     * must use whichever one the caller holds.
     */
    public String id;//主键id
    public String createBy;//创建人id
    public String createTime;//创建时间
    /**
     * Held as text rather than boolean, so any check depends on the exact string the producer
     * sends.
     */
    public String delFlag;//是否已删除
    public String modifyId;//修改人id
    public String qrCode;//二维码
    public String affiliatedWay;//购车方式
    /**
     * A count of seconds kept as text; a countdown must parse it, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public String remainTime;//二维码剩余时间(s)
    public String awakenAppEntrance;//唤起app渠道入口
    public String businessType;//业务类型
    public String carType;//车型
    public String custName;//申请人
    /**
     * isAwaken and the awakenApp entrance and tips are stored independently; no accessor checks
     * isAwaken before returning the entrance or tips.
     */
    public String isAwaken;//是否唤起app
    public String applyButton;//按钮状态
    /**
     * applyStatus, applyStatusForAssertChange, applyStatusForReconsider and orderApplyStatus are
     * four separate status slots; setting one leaves the others untouched.
     */
    public String applyStatus;//申请状态
    public String operateWay;//操作方式
    public String recordRemarks;//记录备注
    /**
     * riskPassDate and intoFirstDate are date text with no parsing, so sorting them as strings
     * matches date order only when every value uses the same fixed-width format.
     */
    public String riskPassDate;//风控通过时间
    public String awakenAppTips;//唤起app提示语
    public String applyNo;//申请编号
    public String applyReporter;//申请人编号
    /**
     * Because this flag is text, Boolean.parseBoolean gives false for null, empty or any value
     * other than "true" in any letter case.
     */
    public String ifShowCapitalQrCode; // 是否显示资方二维码(true/false)
    public String approveRemarks;//是风控二次初审驳回原因备注
    public String capitalRetDataApprove; // 是否是资方回传日期后风控二次初审驳回的数据(true/false)
    public String isReconsider;// 资方风控时显示 下一步驳回状态
    public String applyStatusForAssertChange;//申请变更
    public String applyStatusForReconsider;//复议
    public String isRejectReconsider;// 是否复议驳回后操作 1 : 是复议驳回操作
    public String orderApplyStatus;//订单申请状态：快车需要
    /**
     * Has no accompanying note; like the rest it is unvalidated text.
     */
    public String approveCodeValidityMin;
    public String intoFirstDate;//经销商进件日期
    public String managementName;

    /**
     * Each accessor name matches its field under the JavaBean pattern, so renaming a field without
     * its getter and setter splits the property apart.
     */
    public String getManagementName() {
        return managementName;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public String getIntoFirstDate() {
        return intoFirstDate;
    }

    public void setIntoFirstDate(String intoFirstDate) {
        this.intoFirstDate = intoFirstDate;
    }

    public String getApproveCodeValidityMin() {
        return approveCodeValidityMin;
    }

    public void setApproveCodeValidityMin(String approveCodeValidityMin) {
        this.approveCodeValidityMin = approveCodeValidityMin;
    }

    public String getOrderApplyStatus() {
        return orderApplyStatus;
    }

    public void setOrderApplyStatus(String orderApplyStatus) {
        this.orderApplyStatus = orderApplyStatus;
    }

    /**
     * These accessors sit above the carNature declaration; Java lets a field be declared anywhere
     * in the class body, so the order has no effect.
     */
    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String carNature;//车辆性质(部分业务需要做区分)
    public String getIsRejectReconsider() {
        return isRejectReconsider;
    }

    public void setIsRejectReconsider(String isRejectReconsider) {
        this.isRejectReconsider = isRejectReconsider;
    }
    public String getIsReconsider() {
        return isReconsider;
    }

    public void setIsReconsider(String isReconsider) {
        this.isReconsider = isReconsider;
    }

    public String getApplyStatusForAssertChange() {
        return applyStatusForAssertChange;
    }

    public void setApplyStatusForAssertChange(String applyStatusForAssertChange) {
        this.applyStatusForAssertChange = applyStatusForAssertChange;
    }

    public String getApplyStatusForReconsider() {
        return applyStatusForReconsider;
    }

    public void setApplyStatusForReconsider(String applyStatusForReconsider) {
        this.applyStatusForReconsider = applyStatusForReconsider;
    }

    public String getCapitalRetDataApprove() {
        return capitalRetDataApprove;
    }

    public void setCapitalRetDataApprove(String capitalRetDataApprove) {
        this.capitalRetDataApprove = capitalRetDataApprove;
    }

    public String getApproveRemarks() {
        return approveRemarks;
    }

    public void setApproveRemarks(String approveRemarks) {
        this.approveRemarks = approveRemarks;
    }

    public String getIfShowCapitalQrCode() {
        return ifShowCapitalQrCode;
    }

    public void setIfShowCapitalQrCode(String ifShowCapitalQrCode) {
        this.ifShowCapitalQrCode = ifShowCapitalQrCode;
    }

    public String getApplyReporter() {
        return applyReporter;
    }

    public void setApplyReporter(String applyReporter) {
        this.applyReporter = applyReporter;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Button state is text that nothing here derives from applyStatus, so the two can disagree
     * unless they are set together.
     */
    public String getApplyButton() {
        return applyButton;
    }

    public void setApplyButton(String applyButton) {
        this.applyButton = applyButton;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    /**
     * qrCode and remainTime are separate; nothing here clears or expires qrCode when remainTime
     * reaches zero.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getAffiliatedWay() {
        return affiliatedWay;
    }

    public void setAffiliatedWay(String affiliatedWay) {
        this.affiliatedWay = affiliatedWay;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public String getAwakenAppEntrance() {
        return awakenAppEntrance;
    }

    public void setAwakenAppEntrance(String awakenAppEntrance) {
        this.awakenAppEntrance = awakenAppEntrance;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIsAwaken() {
        return isAwaken;
    }

    public void setIsAwaken(String isAwaken) {
        this.isAwaken = isAwaken;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getOperateWay() {
        return operateWay;
    }

    public void setOperateWay(String operateWay) {
        this.operateWay = operateWay;
    }

    public String getRecordRemarks() {
        return recordRemarks;
    }

    public void setRecordRemarks(String recordRemarks) {
        this.recordRemarks = recordRemarks;
    }

    public String getRiskPassDate() {
        return riskPassDate;
    }

    public void setRiskPassDate(String riskPassDate) {
        this.riskPassDate = riskPassDate;
    }

    public String getAwakenAppTips() {
        return awakenAppTips;
    }

    public void setAwakenAppTips(String awakenAppTips) {
        this.awakenAppTips = awakenAppTips;
    }


}
