/*
 * Holds an issuing authority's code and name as public String fields with plain getters and
 * setters. The two are set independently and start as null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * 签发机构信息
 */
public class SignOrganizationInfo implements Serializable{

    public String issuingAuthorityCode;    //机构编号
    public String issuingAuthorityName;    //机构名称

    public String getIssuingAuthorityCode() {
        return issuingAuthorityCode;
    }

    public void setIssuingAuthorityCode(String issuingAuthorityCode) {
        this.issuingAuthorityCode = issuingAuthorityCode;
    }

    public String getIssuingAuthorityName() {
        return issuingAuthorityName;
    }

    public void setIssuingAuthorityName(String issuingAuthorityName) {
        this.issuingAuthorityName = issuingAuthorityName;
    }
}
