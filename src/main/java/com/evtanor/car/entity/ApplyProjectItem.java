/*
 * Holds one flat record of application and task data as public mutable fields, each paired with a
 * plain getter and setter that read or write it with no checks or conversion. Every value but
 * allowBackUp is kept as a String, so times, amounts, codes and their display names stay as text
 * for callers to parse. Fields can be filled through setters or by direct assignment with the same
 * effect, and nothing links one field to another, so any of them may be null. The class is
 * Serializable and declares no transient fields, so a serialized item carries every field.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String null and
 * allowBackUp false until a setter or direct assignment fills them in; Serializable needs nothing
 * more, since String and boolean are both serializable.
 */
public class ApplyProjectItem implements Serializable {
    /**
     * applyNo, taskId, id and currentNode are separate keys, and no setter copies one into
     * another, so code that matches items must choose which one it compares.
     */
    public String applyNo;
    public String taskId;
    public String currentNode;
    public String currentNodeName;
    public String id;
    public String custName;
    public String nodeName;
    /**
     * deadLine, upTaskTime and approvedTime are stored as text, so comparing them as Strings
     * orders them by characters rather than by time unless the caller parses them first.
     */
    public String deadLine;
    public String dtjrq;
    public String dcjrq;
    public String dsctjrq;
    public String aycjts;
    public String dsj;
    public String dspcasj;
    public String upTaskTime;
    /**
     * Each code field here has a matching Name field: processStatus and processStatusName,
     * applyStatus and applyStatusName, result and resultName, status and statusName, nextProce and
     * nextProceName. Separate setters write each one, so changing a code does not update its name
     * and the two can disagree.
     */
    public String processStatus;
    public String processStatusName;
    public String onodeId;
    public String applyStatus;
    public String applyStatusName;
    public String reportName;
    public String reportId;
    public String verifyCode;
    public String approvedTime;
    public String otlrno;
    /**
     * image1 and image2 are two fixed slots rather than a list, so an item holds at most two such
     * values.
     */
    public String image1;
    public String image2;
    /**
     * customerName stands beside custName and the later name field, and phone and mobile stand
     * beside the later phoneNo. Each is stored on its own, so reading one gives null when only
     * another was set.
     */
    public String customerName;
    public String phone;
    public String mobile;
    public String address;
    public String unitName;
    public String flowName;
    public String result;
    public String resultName;
    public String status;
    public String statusName;
    public String nextProce;
    public String nextProceName;
    public String taskStatus;
    public String ownerIdName;
    /**
     * The only primitive field. It starts false and can never be null, so an item built without it
     * reads as false rather than as unknown.
     */
    public boolean allowBackUp;

    /**
     * Getters return the field as stored, with no default, trimming or copying, so a field that
     * was never set comes back null.
     */
    public String getApplyNo() {
        return applyNo;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getId() {
        return id;
    }

    public String getCustName() {
        return custName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getDtjrq() {
        return dtjrq;
    }

    public String getDcjrq() {
        return dcjrq;
    }

    public String getDsctjrq() {
        return dsctjrq;
    }

    public String getAycjts() {
        return aycjts;
    }

    public String getDsj() {
        return dsj;
    }

    public String getDspcasj() {
        return dspcasj;
    }

    public String getUpTaskTime() {
        return upTaskTime;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getProcessStatusName() {
        return processStatusName;
    }

    public String getOnodeId() {
        return onodeId;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportId() {
        return reportId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public String getOtlrno() {
        return otlrno;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getFlowName() {
        return flowName;
    }

    public String getResult() {
        return result;
    }

    public String getResultName() {
        return resultName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getNextProce() {
        return nextProce;
    }

    public String getNextProceName() {
        return nextProceName;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public String getCurrentNodeName() {
        return currentNodeName;
    }

    public String getOwnerIdName() {
        return ownerIdName;
    }

    /**
     * The name starts with "is" rather than "get" because the field is a primitive boolean, which
     * is the JavaBeans pattern for a property called allowBackUp.
     */
    public boolean isAllowBackUp() {
        return allowBackUp;
    }

    /**
     * The second group of fields is declared after the first group's getters. Declaration order
     * changes nothing for access, and these fields follow the same rules: public, mutable, String
     * and null until set.
     */
    public String applyTime;
    public String applyTimeName;
    /**
     * applyTime, applyType, asqztdm, channelCoopera, eduBackground and rentType each have a Name
     * partner. As in the first group, two separate setters write each pair, so both must be set to
     * keep them in step.
     */
    public String applyType;
    public String applyTypeName;
    public String arzqx;
    public String asqlx;
    public String asqztdm;
    public String asqztdmName;
    public String asqztmc;
    public String channelCoopera;
    public String channelCooperaName;
    public String dealerName;
    public String eduBackground;
    public String eduBackgroundName;
    public String gender;
    public String idCard;
    public String insDate;
    public String name;
    public String nationality;
    /**
     * payAmt is text, so no amount arithmetic or rounding happens in this class. A caller that
     * sums or compares amounts must parse it and decide how to handle null or non-numeric values.
     */
    public String payAmt;
    public String prdName;
    public String remark;
    public String rentType;
    public String rentTypeName;
    /**
     * validStart and validEnd are independent strings; nothing here checks that the end comes
     * after the start or that either is a date.
     */
    public String validEnd;
    public String validStart;
    public String acpfaid;
    public String acllx;
    public String acjry;
    public String acpfamc;
    public String akhxm;
    /**
     * idCard, certNo and bankCardNum are plain public Strings that the getters return unmasked,
     * and since none is transient they are written out whenever an item is serialized.
     */
    public String bankCardNum;
    public String ffxrze;
    public String carType;
    public String certNo;
    public String phoneNo;

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyTimeName() {
        return applyTimeName;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public String getArzqx() {
        return arzqx;
    }

    public String getAsqlx() {
        return asqlx;
    }

    public String getAsqztdm() {
        return asqztdm;
    }

    public String getAsqztdmName() {
        return asqztdmName;
    }

    public String getAsqztmc() {
        return asqztmc;
    }

    public String getChannelCoopera() {
        return channelCoopera;
    }

    public String getChannelCooperaName() {
        return channelCooperaName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getEduBackground() {
        return eduBackground;
    }

    public String getEduBackgroundName() {
        return eduBackgroundName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInsDate() {
        return insDate;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRentTypeName() {
        return rentTypeName;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public String getValidStart() {
        return validStart;
    }

    public String getAcpfaid() {
        return acpfaid;
    }

    public String getAcllx() {
        return acllx;
    }

    public String getAcjry() {
        return acjry;
    }

    public String getAcpfamc() {
        return acpfamc;
    }

    public String getAkhxm() {
        return akhxm;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public String getFfxrze() {
        return ffxrze;
    }

    public String getCarType() {
        return carType;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Setters store the argument as given, including null or an empty string, and return nothing,
     * so calls cannot be chained; the last call for a field wins.
     */
    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public void setCurrentNodeName(String currentNodeName) {
        this.currentNodeName = currentNodeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setDtjrq(String dtjrq) {
        this.dtjrq = dtjrq;
    }

    public void setDcjrq(String dcjrq) {
        this.dcjrq = dcjrq;
    }

    public void setDsctjrq(String dsctjrq) {
        this.dsctjrq = dsctjrq;
    }

    public void setAycjts(String aycjts) {
        this.aycjts = aycjts;
    }

    public void setDsj(String dsj) {
        this.dsj = dsj;
    }

    public void setDspcasj(String dspcasj) {
        this.dspcasj = dspcasj;
    }

    public void setUpTaskTime(String upTaskTime) {
        this.upTaskTime = upTaskTime;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessStatusName(String processStatusName) {
        this.processStatusName = processStatusName;
    }

    public void setOnodeId(String onodeId) {
        this.onodeId = onodeId;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public void setOtlrno(String otlrno) {
        this.otlrno = otlrno;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setNextProce(String nextProce) {
        this.nextProce = nextProce;
    }

    public void setNextProceName(String nextProceName) {
        this.nextProceName = nextProceName;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setOwnerIdName(String ownerIdName) {
        this.ownerIdName = ownerIdName;
    }

    /**
     * Takes a primitive, so a caller passing a Boolean that is null fails on unboxing before this
     * method runs.
     */
    public void setAllowBackUp(boolean allowBackUp) {
        this.allowBackUp = allowBackUp;
    }

    /**
     * Setters for the second group of fields start here. setApplyTime does not touch
     * applyTimeName, and the same holds for every other code and name pair.
     */
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyTimeName(String applyTimeName) {
        this.applyTimeName = applyTimeName;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setApplyTypeName(String applyTypeName) {
        this.applyTypeName = applyTypeName;
    }

    public void setArzqx(String arzqx) {
        this.arzqx = arzqx;
    }

    public void setAsqlx(String asqlx) {
        this.asqlx = asqlx;
    }

    public void setAsqztdm(String asqztdm) {
        this.asqztdm = asqztdm;
    }

    public void setAsqztdmName(String asqztdmName) {
        this.asqztdmName = asqztdmName;
    }

    public void setAsqztmc(String asqztmc) {
        this.asqztmc = asqztmc;
    }

    public void setChannelCoopera(String channelCoopera) {
        this.channelCoopera = channelCoopera;
    }

    public void setChannelCooperaName(String channelCooperaName) {
        this.channelCooperaName = channelCooperaName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setEduBackground(String eduBackground) {
        this.eduBackground = eduBackground;
    }

    public void setEduBackgroundName(String eduBackgroundName) {
        this.eduBackgroundName = eduBackgroundName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setRentTypeName(String rentTypeName) {
        this.rentTypeName = rentTypeName;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }

    public void setValidStart(String validStart) {
        this.validStart = validStart;
    }

    public void setAcpfaid(String acpfaid) {
        this.acpfaid = acpfaid;
    }

    public void setAcllx(String acllx) {
        this.acllx = acllx;
    }

    public void setAcjry(String acjry) {
        this.acjry = acjry;
    }

    public void setAcpfamc(String acpfamc) {
        this.acpfamc = acpfamc;
    }

    public void setAkhxm(String akhxm) {
        this.akhxm = akhxm;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public void setFfxrze(String ffxrze) {
        this.ffxrze = ffxrze;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * setPhoneNo writes only phoneNo; phone and mobile keep whatever they held before.
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
