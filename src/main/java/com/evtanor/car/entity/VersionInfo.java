/*
 * Carries one version entry: a version name and number, an operating system, update content, a
 * URL, a forced-update flag and a delete flag. All are Strings with direct accessors and no
 * validation.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class VersionInfo implements Serializable{
    public String delFlag;
    /**
     * A String, not a boolean, so callers decide which text means forced. Its getter is
     * getIsForcedUpdate because the field name already starts with is.
     */
    public String isForcedUpdate;
    public String operatingSystem;
    public String updateContent;
    public String url;
    public String versionName;
    /**
     * Comparing two versionNo values as Strings is lexicographic, so "10" sorts before "9";
     * ordering versions needs numeric parsing by the caller.
     */
    public String versionNo;

    public String getDelFlag() {
        return delFlag;
    }

    public String getIsForcedUpdate() {
        return isForcedUpdate;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setIsForcedUpdate(String isForcedUpdate) {
        this.isForcedUpdate = isForcedUpdate;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
