/*
 * Holds one contract or signing-file record as a flat set of public String fields, with a plain
 * getter and setter for every field and three constructors. Nothing in the class validates,
 * converts or derives values: codes, counts, dates and URLs are stored exactly as given, so
 * callers own their format. Because the fields are public, code may bypass the accessors, and a
 * value written either way is seen by both. Every field is a String, so an instance can be
 * serialized as a whole.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 经销商app
 * 业务受理--融资-报单信息提交
 */
public class AgreementSigning  implements Serializable {

    /**
     * Every timestamp here, like this one, is a String with no parse or format check, so ordering
     * or comparing them as times is up to the caller.
     */
    public String createTime;
	public String id; //签约文件ID
	public String contractNo; //合同编码
	public String fileName; //文件名称
	public String fileId; //外部签约FileID
	public String applyNo; //业务号码
	public String uploadTime; //生成时间
	/**
	 * Codes are kept as strings, so tests must compare text, for example "3".equals(signState)
	 * rather than a number; signStateTitle is a separate field and is not derived from this code
	 * here, so the caller must set both to keep them in step.
	 */
	public String signState; //文件状态（0:"带生成",1:"待签约",2:"已提交,3:"已签约",4:"无需签约",5:"过期",6:"废弃",7:合格,8:不合格,-3:审批拒绝）
	public String signStateTitle; //文件状态名称
	public String signUrl; //签约地址 signUrl
	public String contractUrl; //合同URL
	public String contractName; //合同名称
	/**
	 * This status field is independent of signState and fileStatus; no code here links them, so
	 * setting one leaves the others unchanged.
	 */
	public String signStatus; //合同签署状态（0：待签约，1：已签约）
	/**
	 * Held as text, so a count of days must be parsed before arithmetic; a null or non-numeric
	 * value is stored as is, and the same holds for signFailNumber.
	 */
	public String remainTime; //剩余签约天数
	public String managementCode; //供应商编号
	public String managementName; //供应商名称
	public String custName; //客户名称
	public String signCode; //业务类型（10-融资申请,20-融资合同打印，30-上坐查询申请,31-上坐查询单打印,40-保险申请，50-退税申请，60-发票上传，70-担保信息维护，80-租赁申请,81-租赁申请单打印，90-租赁查询单打印,100-租赁合同打印）
	public String signFailNumber; //失败次数
	public String historyVersion; //历史版本
	public String busiNo; //业务流水号（新SAP编号，若没有则填PC编号）
	public String custRole; //客户角色
	/**
	 * These two flags use opposite codes for yes: here 0 means yes, while isElectronic uses 1 for
	 * yes, so one shared true/false helper would misread one of them.
	 */
	public String needPrevApprove; //是否需要预校验(0-是，1-否)
	public String isElectronic; //是否电子化(0-否，1-是)
	public String fileType; //文件类型(1-图片,2-PDF,3-ZIP压缩包,4-WORD,5-Excel)
	public String fileStatus; //文件状态
	public String frontSignDate; //前置签署日期
	public String frontSignResult; //前置签署结果(1-通过,2-拒绝)
	public String telPhone; //手机号
	public String certNo; //证件号
	public String attachmentName; //附件名字段
	public String attachmentCode; //附件代码
	public String fileSource; //文件来源(10-融资报单，20-融资审批，30,上坐，40-保险，50-退税，60-发票上传，70-担保信息维护，80-租赁申请,100-租赁合同打印）
	public String createBy; //创建者
	/**
	 * The 0 and 1 are stored as strings; nothing in this class filters out records marked deleted.
	 */
	public String delFlag; //删除标志(0为正常，1为删除)
	public String updateBy; //更新者
	public String updateTime; //更新时间
	public String belongNo; //归属人powerId

    public String getApplyNo() {
        return applyNo;
    }

    public String getAttachmentCode() {
        return attachmentCode;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getBelongNo() {
        return belongNo;
    }

    public String getBusiNo() {
        return busiNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustRole() {
        return custRole;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSource() {
        return fileSource;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFrontSignDate() {
        return frontSignDate;
    }

    public String getFrontSignResult() {
        return frontSignResult;
    }

    public String getHistoryVersion() {
        return historyVersion;
    }

    public String getId() {
        return id;
    }

    public String getIsElectronic() {
        return isElectronic;
    }

    public String getManagementCode() {
        return managementCode;
    }

    /**
     * Returns managementId, which is declared near the end of the class after the accessors; field
     * order has no effect on access.
     */
    public String getManagementId() {
        return managementId;
    }

    public String getManagementName() {
        return managementName;
    }

    public String getNeedPrevApprove() {
        return needPrevApprove;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getSignCode() {
        return signCode;
    }

    /**
     * signDate is kept apart from frontSignDate and uploadTime; none of them is filled from
     * another here.
     */
    public String getSignDate() {
        return signDate;
    }

    public String getSignFailNumber() {
        return signFailNumber;
    }

    public String getSignState() {
        return signState;
    }

    public String getSignStateTitle() {
        return signStateTitle;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setAttachmentCode(String attachmentCode) {
        this.attachmentCode = attachmentCode;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setBelongNo(String belongNo) {
        this.belongNo = belongNo;
    }

    public void setBusiNo(String busiNo) {
        this.busiNo = busiNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustRole(String custRole) {
        this.custRole = custRole;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFrontSignDate(String frontSignDate) {
        this.frontSignDate = frontSignDate;
    }

    public void setFrontSignResult(String frontSignResult) {
        this.frontSignResult = frontSignResult;
    }

    public void setHistoryVersion(String historyVersion) {
        this.historyVersion = historyVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsElectronic(String isElectronic) {
        this.isElectronic = isElectronic;
    }

    public void setManagementCode(String managementCode) {
        this.managementCode = managementCode;
    }

    public void setManagementId(String managementId) {
        this.managementId = managementId;
    }

    public void setManagementName(String managementName) {
        this.managementName = managementName;
    }

    public void setNeedPrevApprove(String needPrevApprove) {
        this.needPrevApprove = needPrevApprove;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignFailNumber(String signFailNumber) {
        this.signFailNumber = signFailNumber;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setSignStateTitle(String signStateTitle) {
        this.signStateTitle = signStateTitle;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * These two fields are declared after the accessors but are otherwise like the fields above:
     * public, String, and null until set.
     */
    public String managementId; //供应商id
	public String signDate; //签约时间

	/**
	 * Leaves every field null; callers fill it through the setters or by direct field access.
	 */
	public AgreementSigning(){}

	/**
	 * Sets only contractName and contractUrl; every other field, including both status fields,
	 * stays null.
	 */
	public AgreementSigning(String name, String url) {
		this.contractName = name;
		this.contractUrl = url;
	}
	/**
	 * Same as the two-argument form plus signStatus, e.g. new AgreementSigning(name, url, "1")
	 * yields contractName=name, contractUrl=url, signStatus="1", while signState is not touched
	 * and stays null.
	 */
	public AgreementSigning(String name, String url,String signSt) {
		this.contractName = name;
		this.contractUrl = url;
		this.signStatus = signSt;
	}

}
