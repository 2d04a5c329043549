/*
 * Records one approval step in a process: who approved and when, the result and remarks, the
 * process and node it belongs to, the business it concerns, a result code, and audit fields. All
 * nineteen fields are public strings passed through unchanged by their accessors, so dates, flags
 * and codes are never parsed or checked here. Implementing Serializable without a serialVersionUID
 * ties serialized copies to this exact field list.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class RecordDetails  implements Serializable{

    /**
     * Kept as text separate from createTime; the two are set independently, so neither is derived
     * from the other.
     */
    public String approveDate;
    public String approveDesc;
    public String approveRemarks;
    /**
     * approveResult and resultCode are independent strings, and setting one does not set the
     * other, so code deciding an outcome must pick one and read that.
     */
    public String approveResult;
    public String approveTlrno;
    public String businessNo;
    public String businessType;
    /**
     * codeDesc is not looked up from codeType or resultCode; it holds whatever description was
     * stored with the record.
     */
    public String codeDesc;
    public String codeType;
    public String createBy;
    public String createTime;
    /**
     * Text, not a boolean, so a deletion test must compare the exact stored string with equals;
     * null means the flag was never set.
     */
    public String delFlag;
    public String id;
    /**
     * nodeId and nodeName travel as a pair but are set by separate calls, so changing the node
     * needs both setters.
     */
    public String nodeId;
    public String nodeName;
    public String otherRemarks;
    public String processId;
    public String processName;
    public String resultCode;

    public String getApproveDate() {
        return approveDate;
    }

    public String getApproveDesc() {
        return approveDesc;
    }

    public String getApproveRemarks() {
        return approveRemarks;
    }

    public String getApproveResult() {
        return approveResult;
    }

    public String getApproveTlrno() {
        return approveTlrno;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getOtherRemarks() {
        return otherRemarks;
    }

    public String getProcessId() {
        return processId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public void setApproveDesc(String approveDesc) {
        this.approveDesc = approveDesc;
    }

    public void setApproveRemarks(String approveRemarks) {
        this.approveRemarks = approveRemarks;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }

    public void setApproveTlrno(String approveTlrno) {
        this.approveTlrno = approveTlrno;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setOtherRemarks(String otherRemarks) {
        this.otherRemarks = otherRemarks;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
