/*
 * Holds one application's workflow record as a flat serializable bean. It covers identifiers,
 * customer data, the current and previous workflow node, approval state, dates and
 * authorization-code details, all kept as String values except one boolean. Every field is public
 * and also has a plain getter and setter, so callers may read or write either way with the same
 * effect. No accessor validates, converts or derives anything. With no constructor declared, the
 * implicit no-argument one leaves every String null and loanFlag false until something fills them
 * in.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * No field is transient or static, so default Java serialization writes every field below, and
 * renaming or retyping one changes the serialized form. Adding a constructor with parameters would
 * remove the implicit no-argument constructor, which the create-empty-then-call-setters pattern of
 * this class needs.
 */
public class ApplyInfo implements Serializable {
    public String applyNo;//申请单号
    public String appNo;//申请件号
    public String prdCode;//产品重载代码
    public String custName;//客户姓名
    public String custIdno;//客户证件号码
    public String agslxName;//渠道名称

    public String nodeId;//节点ID
    public String nodeName;//节点名称

    public String batchno;//批次号
    public String onodeId;//两个节点
    public String isPassRisk;//是否经过风控
    /**
     * Kept as text, so the amount is neither parsed nor range-checked here. A caller doing
     * arithmetic must parse it and handle null or non-numeric input itself.
     */
    public String financeAmt;//融资金额
    public String taskId;//任务id
    //审批状态
    public String rejectFlag;// 是否驳回提交 0：正常提交 1：驳回基础信息提交 2:驳回关联资料提交
    /**
     * This time value and the date fields below are plain strings with no format enforced, so
     * sorting or comparing them depends on whatever format the writer used.
     */
    public String upTaskTime;//上一节点任务处理完成时间
    public String leaseType;
    public String backReasonDetails;

    public String dfkrq;//首次放款日期
    public String otlrno;//录入渠道
    public String dtjrq;//提交日期
    public String arzqx;//申请征信授权
    public String ownerIdName;//申报人
    public String flowName;//流程名称
    public String remark;//备注

    /***授权码以及经办席位相关** start***/
    public String appZjhm;  // '受理证件号码'
    public String appName;  // '受理人员',
    /**
     * Not derived from rejectFlag. Setting one leaves the other as it was, so both must be set
     * when the state changes.
     */
    public String rejectFlagName;  //'处理状态'
    public String createTime;  //'申请日期'
    public String acllx;  // '授权类型'
    public String acpfaid;  // '授权批复id'
    public String acpfamc;  // '授权批复名称'
    public String acjryName;  // '审批人员'
    public String akhxm;  // '授权码客户名'
    public String asqbh;  // '授权编号'
    /**
     * A separate field from acllx even though their labels match. Each has its own accessor, and
     * nothing here copies one into the other.
     */
    public String asqlx;  // '授权类型'
    public String asqztmc;  // '授权状态'
    public String aycjts;  // '已出具天数'
    /**
     * Likewise separate from appZjhm despite the same label. Writing one does not update the
     * other.
     */
    public String appIdno;  // '受理证件号码'
    /***授权码以及经办席位相关**  end***/
    public String ffxrze;
    public String dsctjrq; // 二手车 提交日期
    public String carType;
    public String dcjrq;
    public	String	productProgram;//产品方案
    /**
     * Primitive, so unlike every other field it defaults to false and can never be null.
     */
    public boolean loanFlag;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDcjrq() {
        return dcjrq;
    }

    public void setDcjrq(String dcjrq) {
        this.dcjrq = dcjrq;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getUpTaskTime() {
        return upTaskTime;
    }

    public void setUpTaskTime(String upTaskTime) {
        this.upTaskTime = upTaskTime;
    }

    public String getBackReasonDetails() {
        return backReasonDetails;
    }

    public void setBackReasonDetails(String backReasonDetails) {
        this.backReasonDetails = backReasonDetails;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getFinanceAmt() {
        return financeAmt;
    }

    public void setFinanceAmt(String financeAmt) {
        this.financeAmt = financeAmt;
    }

    /**
     * Because the field name starts with "is", this getter exposes a bean property named
     * isPassRisk, not passRisk.
     */
    public String getIsPassRisk() {
        return isPassRisk;
    }

    public void setIsPassRisk(String isPassRisk) {
        this.isPassRisk = isPassRisk;
    }

    public String getOnodeId() {
        return onodeId;
    }

    public void setOnodeId(String onodeId) {
        this.onodeId = onodeId;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustIdno() {
        return custIdno;
    }

    public void setCustIdno(String custIdno) {
        this.custIdno = custIdno;
    }

    public String getAgslxName() {
        return agslxName;
    }

    public void setAgslxName(String agslxName) {
        this.agslxName = agslxName;
    }

    public String getFfxrze() {
        return ffxrze;
    }

    public void setFfxrze(String ffxrze) {
        this.ffxrze = ffxrze;
    }

    public String getDfkrq() {
        return dfkrq;
    }

    public void setDfkrq(String dfkrq) {
        this.dfkrq = dfkrq;
    }

    public String getOtlrno() {
        return otlrno;
    }

    public void setOtlrno(String otlrno) {
        this.otlrno = otlrno;
    }

    public String getDtjrq() {
        return dtjrq;
    }

    public void setDtjrq(String dtjrq) {
        this.dtjrq = dtjrq;
    }

    public String getDsctjrq() {
        return dsctjrq;
    }

    public void setDsctjrq(String dsctjrq) {
        this.dsctjrq = dsctjrq;
    }

    public String getArzqx() {
        return arzqx;
    }

    public void setArzqx(String arzqx) {
        this.arzqx = arzqx;
    }

    public String getAppZjhm() {
        return appZjhm;
    }

    public void setAppZjhm(String appZjhm) {
        this.appZjhm = appZjhm;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getRejectFlagName() {
        return rejectFlagName;
    }

    public void setRejectFlagName(String rejectFlagName) {
        this.rejectFlagName = rejectFlagName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAcllx() {
        return acllx;
    }

    public void setAcllx(String acllx) {
        this.acllx = acllx;
    }

    public String getAcpfaid() {
        return acpfaid;
    }

    public void setAcpfaid(String acpfaid) {
        this.acpfaid = acpfaid;
    }

    public String getAcpfamc() {
        return acpfamc;
    }

    public void setAcpfamc(String acpfamc) {
        this.acpfamc = acpfamc;
    }

    public String getAcjryName() {
        return acjryName;
    }

    public void setAcjryName(String acjryName) {
        this.acjryName = acjryName;
    }

    public String getAkhxm() {
        return akhxm;
    }

    public void setAkhxm(String akhxm) {
        this.akhxm = akhxm;
    }

    public String getAsqbh() {
        return asqbh;
    }

    public void setAsqbh(String asqbh) {
        this.asqbh = asqbh;
    }

    public String getAsqlx() {
        return asqlx;
    }

    public void setAsqlx(String asqlx) {
        this.asqlx = asqlx;
    }

    public String getAsqztmc() {
        return asqztmc;
    }

    public void setAsqztmc(String asqztmc) {
        this.asqztmc = asqztmc;
    }

    public String getAycjts() {
        return aycjts;
    }

    public void setAycjts(String aycjts) {
        this.aycjts = aycjts;
    }

    public String getAppIdno() {
        return appIdno;
    }

    public void setAppIdno(String appIdno) {
        this.appIdno = appIdno;
    }

    public String getRejectFlag() {
        return rejectFlag;
    }

    /**
     * The flag is stored as a String, so its codes compare as text, for example
     * "1".equals(rejectFlag). Any other value, or null, is accepted unchanged.
     */
    public void setRejectFlag(String rejectFlag) {
        this.rejectFlag = rejectFlag;
    }

    /**
     * Uses the boolean "is" prefix, so bean tools read this as the property loanFlag. This differs
     * from getIsPassRisk, whose property keeps the "is".
     */
    public boolean isLoanFlag() {
        return loanFlag;
    }

    public void setLoanFlag(boolean loanFlag) {
        this.loanFlag = loanFlag;
    }

    public String getOwnerIdName() {
        return ownerIdName;
    }

    public void setOwnerIdName(String ownerIdName) {
        this.ownerIdName = ownerIdName;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProductProgram() {
        return productProgram;
    }

    public void setProductProgram(String productProgram) {
        this.productProgram = productProgram;
    }

    /**
     * Like every accessor here, the getter returns exactly what the setter or a direct field write
     * last stored, null included. Nothing trims, defaults or checks leaseType.
     */
    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }
}
