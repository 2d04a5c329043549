/*
 * Plain data holder for one user account record: seventeen String fields, each public and each
 * also reachable through a getter and setter that read or write it directly. There are no checks,
 * no conversion and no defaults beyond null. Because the fields are public, writing a field and
 * calling its setter have the same effect. Nothing here keeps related fields consistent with one
 * another.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping a field changes that value and makes earlier
 * serialized forms unreadable.
 */
public class TransferUserBean implements Serializable{
        public String userRealName;
        /**
         * Held as a String, not a number, so a caller that counts failures must parse it. Null or
         * non-numeric text passes through unchanged.
         */
        public String passErrorCount;
        public String userId;
        public String channelId;
        /**
         * delFlag and lockFlag are Strings, and this class enforces no set of allowed values for
         * them; any meaning depends on the code that reads them.
         */
        public String delFlag;
        public String phone;
        public String tenantId;
        /**
         * The setter stores exactly the text it is given; this class applies no transformation to
         * it.
         */
        public String password;
        public String identityNumber;
        public String deptId;
        /**
         * updateTime, createTime, lastLoginFailTime and lastPassChangeTime are plain Strings, so
         * no date format is checked. Comparing two of them as Strings gives chronological order
         * only if both use the same fixed-width format.
         */
        public String updateTime;
        public String userEmail;
        public String createTime;
        public String lastLoginFailTime;
        public String username;
        public String lastPassChangeTime;
        public String lockFlag;

    public String getChannelId() {
        return channelId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getLastLoginFailTime() {
        return lastLoginFailTime;
    }

    public String getLastPassChangeTime() {
        return lastPassChangeTime;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public String getPassErrorCount() {
        return passErrorCount;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getUsername() {
        return username;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setLastLoginFailTime(String lastLoginFailTime) {
        this.lastLoginFailTime = lastLoginFailTime;
    }

    public void setLastPassChangeTime(String lastPassChangeTime) {
        this.lastPassChangeTime = lastPassChangeTime;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setPassErrorCount(String passErrorCount) {
        this.passErrorCount = passErrorCount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
