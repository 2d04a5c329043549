/*
 * Holds one approval entry as public String fields plus a key, a value and an int type, each with
 * a plain getter and setter. There are two ways to build it: a constructor that fills only key,
 * value and type, and an empty one.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class ApproveRecord implements Serializable {
    public String approvalCode;
    public String approvalEnCode;
    public String approvalNode;
    public String approvalOpinion;
    public String approvalPeople;
    public String approvalRemark;
    public String approvalTime;
    public String key;
    public String value;
    public int type;

    /**
     * Sets only key, value and type; every approval field stays null until a setter or direct
     * assignment fills it.
     */
    public ApproveRecord(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * Leaves every String null and type at 0, so a record built this way reads the same type as
     * one built with an explicit 0.
     */
    public ApproveRecord() {
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getApprovalEnCode() {
        return approvalEnCode;
    }

    public String getApprovalNode() {
        return approvalNode;
    }

    public String getApprovalOpinion() {
        return approvalOpinion;
    }

    public String getApprovalPeople() {
        return approvalPeople;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setApprovalEnCode(String approvalEnCode) {
        this.approvalEnCode = approvalEnCode;
    }

    public void setApprovalNode(String approvalNode) {
        this.approvalNode = approvalNode;
    }

    public void setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
    }

    public void setApprovalPeople(String approvalPeople) {
        this.approvalPeople = approvalPeople;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * type is a plain int with no range check, so any value, negative included, is stored as
     * given.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
