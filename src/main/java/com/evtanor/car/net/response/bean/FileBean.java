/*
 * Describes one stored image or attachment file record as a Serializable value in which every
 * attribute is a String, including codes, flags and times. Fields are public and also have getters
 * and setters. Three constructors cover an empty record, a record known only by its id, and a
 * record built from a file type and a file id.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;

/**
 * The block below documents what most fields mean and the values their codes take; delFlag has no
 * entry there. Because every value is a String, a code such as isElectronic must be compared with
 * "1".equals(isElectronic), not ==, and an unset field is null, not "0".
 */
public class FileBean implements Serializable {
   /* id              主键UUID
    createTime      创建时间
    createBy        创建人

    是否电子件      isElectronic  1为电子件 0为实体件


    fileId          文件ID
    fileName        文件名
    fileType        file_type      1身份证,2行驶证,3结婚证,4营业执照,0打印影像件
    fileSource      文件来源   ---App传0,采集系统传1
    fileStatus      文件状态    ---默认（0）3.X有效,1.X删除,2.X审批中
    busiNo          业务流水号
    belongNo        所属的申请编号

    uploadTime      上传时间
    attachmentCode      附件编码
    attachmentName      附件名称
    historyVersion  历史版本id*///影像件uuid
    public String id;
    public String createTime;
    public String createBy;
    /**
     * Not covered by the block comment above; it is a plain String like the other fields.
     */
    public String delFlag;

    public String fileId;
    public String fileName;
    public String fileType;
    public String isElectronic;


    public String busiNo;
    public String belongNo;
    public String fileSource;
    public String fileStatus;

    public String uploadTime;
    public String attachmentCode;
    public String attachmentName;
    public String historyVersion;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateBy() {
        return createBy;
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

    public String getIsElectronic() {
        return isElectronic;
    }

    public String getFileType() {
        return fileType;
    }

    public String getBusiNo() {
        return busiNo;
    }

    public String getBelongNo() {
        return belongNo;
    }

    public String getFileSource() {
        return fileSource;
    }

    public String getFileStatus() {
        return fileStatus;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getAttachmentCode() {
        return attachmentCode;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getHistoryVersion() {
        return historyVersion;
    }

    /**
     * Written out because declaring the other constructors removes Java's implicit no-argument
     * constructor. new FileBean() relies on it and leaves every field null.
     */
    public FileBean() {

    }
    public void setId(String id) {
        this.id = id;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    public void setBusiNo(String busiNo) {
        this.busiNo = busiNo;
    }
    public void setBelongNo(String belongNo) {
        this.belongNo = belongNo;
    }
    public void setFileSource(String fileSource) {
        this.fileSource = fileSource;
    }
    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }
    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
    public void setAttachmentCode(String attachmentCode) {
        this.attachmentCode = attachmentCode;
    }
    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }
    public void setHistoryVersion(String historyVersion) {
        this.historyVersion = historyVersion;
    }

    public void setIsElectronic(String isElectronic) {
        this.isElectronic = isElectronic;
    }


    public FileBean(String id) {
        this.id = id;
    }
    /**
     * Both parameters are Strings, so swapping fileType and fileId at a call site still compiles
     * and silently stores each value in the other field. The order is type first, then id.
     */
    public FileBean(String fileType, String fileId) {
        this.fileType = fileType;
        this.fileId = fileId;
    }



}
