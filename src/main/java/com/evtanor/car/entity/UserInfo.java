/*
 * Aggregates one user's account data into a single mutable tree. It holds summary counts and an
 * amount as Strings, a change-password flag, permission and role name lists, a list of
 * RoleListBean records, one SysUserBean and one UserExtInfoBean, which itself nests a
 * ChannelInfoBean and a list of RolesBean. Every accessor at every level reads or writes its field
 * directly, with no validation and no links kept between levels. A reader walks the tree top-down,
 * as in getUserExtInfo().getChannelInfo().getChannelCode(), and each step may return null if that
 * branch was never set.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class and its nested beans implement Serializable. Java serialization of an
 * instance also covers sysUser, userExtInfo and lists holding nested beans.
 */
public class UserInfo implements Serializable{
    /**
     * applyCount, contractCount and loanMoney are Strings, so any arithmetic or numeric formatting
     * needs parsing by the caller. Null or blank text is returned unchanged.
     */
    public String applyCount;
    public String contractCount;
    public String loanMoney;
    /**
     * A primitive boolean, so it reads false until set. An instance built without this value
     * cannot be told apart from one that explicitly says no change is needed.
     */
    public boolean needChangePass;
    /**
     * permissions and roles hold plain strings and are separate from the structured roleList and
     * from userExtInfo.roles; nothing here keeps these lists in step.
     */
    public List<String> permissions;
    public List<RoleListBean> roleList;
    public List<String> roles;
    public SysUserBean sysUser;
    public UserExtInfoBean userExtInfo;

    public String getApplyCount() {
        return applyCount;
    }

    public String getContractCount() {
        return contractCount;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object. The same holds for every list getter in this file, and every list setter keeps
     * the caller's list without copying it.
     */
    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * roleList and roles are distinct fields: this getter returns the structured RoleListBean
     * records, while getRoles returns only plain strings.
     */
    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public List<String> getRoles() {
        return roles;
    }

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public UserExtInfoBean getUserExtInfo() {
        return userExtInfo;
    }

    /**
     * Uses the is prefix that JavaBeans allows for primitive booleans, so the derived property
     * name is needChangePass.
     */
    public boolean isNeedChangePass() {
        return needChangePass;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public void setContractCount(String contractCount) {
        this.contractCount = contractCount;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public void setNeedChangePass(boolean needChangePass) {
        this.needChangePass = needChangePass;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setSysUser(SysUserBean sysUser) {
        this.sysUser = sysUser;
    }

    public void setUserExtInfo(UserExtInfoBean userExtInfo) {
        this.userExtInfo = userExtInfo;
    }

    /**
     * One role record in roleList. It carries roleId, while the similar RolesBean used by
     * userExtInfo carries id plus createBy, roleType and roleTypeTemp. The two types are therefore
     * not interchangeable, and converting between them means copying fields by hand.
     */
    public static class RoleListBean implements Serializable {
        public String createTime;
        public String delFlag;
        public String dsType;
        public String roleCode;
        public String roleId;
        public String roleName;
        public String tenantId;
        public String updateBy;
        public String updateTime;


        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDsType() {
            return dsType;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDsType(String dsType) {
            this.dsType = dsType;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * The nested system-user record; autoLogOutTime is its only numeric field, and all fields are
     * set and read without checks.
     */
    public static class SysUserBean implements Serializable {
        public String userRealName;
        public String userId;
        public String delFlag;
        public String phone;
        /**
         * The setter stores the given text as is; as with TransferUserBean.password, no
         * transformation happens in this class.
         */
        public String password;
        public String tenantId;
        /**
         * A primitive int, so it reads 0 when never set, and an unset value cannot be told apart
         * from an explicit 0.
         */
        public int autoLogOutTime;
        public String deptId;
        public String username;
        public String lockFlag;

        public int getAutoLogOutTime() {
            return autoLogOutTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getLockFlag() {
            return lockFlag;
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

        public String getUserId() {
            return userId;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public String getUsername() {
            return username;
        }

        public void setAutoLogOutTime(int autoLogOutTime) {
            this.autoLogOutTime = autoLogOutTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setLockFlag(String lockFlag) {
            this.lockFlag = lockFlag;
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

    /**
     * Extension record held in UserInfo.userExtInfo: a channel id, the full ChannelInfoBean,
     * department ids and RolesBean entries.
     */
    public static class UserExtInfoBean implements Serializable {
        /**
         * Set independently of channelInfo.channelId, and nothing here keeps the two equal. Code
         * that reads one should not assume the other matches.
         */
        public String channelId;
        public ChannelInfoBean channelInfo;
        /**
         * deptIds is a list, while SysUserBean.deptId is a single String, and nothing here relates
         * the two.
         */
        public List<String> deptIds;
        /**
         * Refers to UserInfo.RolesBean, which is declared at the outer level rather than inside
         * this class. Code outside the file names it UserInfo.RolesBean, not
         * UserExtInfoBean.RolesBean.
         */
        public List<RolesBean> roles;

        public String getChannelId() {
            return channelId;
        }

        public ChannelInfoBean getChannelInfo() {
            return channelInfo;
        }

        public List<String> getDeptIds() {
            return deptIds;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelInfo(ChannelInfoBean channelInfo) {
            this.channelInfo = channelInfo;
        }

        public void setDeptIds(List<String> deptIds) {
            this.deptIds = deptIds;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        /**
         * Nested under UserExtInfoBean, so outside code names it
         * UserInfo.UserExtInfoBean.ChannelInfoBean. Being a static nested class, it needs no
         * enclosing instance to create.
         */
        public static class ChannelInfoBean implements Serializable {
            public String channelBelong;
            public String delFlag;
            /**
             * choiceCardealerSwitch is a String, and this class enforces no set of allowed values
             * for it.
             */
            public String choiceCardealerSwitch;
            /**
             * Holds both channelId and id as separate Strings. Each setter writes only its own
             * field, so the two may differ.
             */
            public String channelId;
            public String identityNumber;
            public String createBy;
            /**
             * newCarUserHierarchy, hierarchy and oldCarUserHierarchy are primitive ints that read
             * 0 until set, and the setters check no range.
             */
            public int newCarUserHierarchy;
            public String updateTime;
            public String channelType;
            public String channelCode;
            public String createTime;
            public int hierarchy;
            public String channelFullName;
            public String id;
            public String updateBy;
            public int oldCarUserHierarchy;

            public String getChannelBelong() {
                return channelBelong;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public String getChannelFullName() {
                return channelFullName;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getChannelType() {
                return channelType;
            }

            public String getChoiceCardealerSwitch() {
                return choiceCardealerSwitch;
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

            public int getHierarchy() {
                return hierarchy;
            }

            public String getId() {
                return id;
            }

            public String getIdentityNumber() {
                return identityNumber;
            }

            public int getNewCarUserHierarchy() {
                return newCarUserHierarchy;
            }

            public int getOldCarUserHierarchy() {
                return oldCarUserHierarchy;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setChannelBelong(String channelBelong) {
                this.channelBelong = channelBelong;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public void setChannelFullName(String channelFullName) {
                this.channelFullName = channelFullName;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setChannelType(String channelType) {
                this.channelType = channelType;
            }

            public void setChoiceCardealerSwitch(String choiceCardealerSwitch) {
                this.choiceCardealerSwitch = choiceCardealerSwitch;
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

            public void setHierarchy(int hierarchy) {
                this.hierarchy = hierarchy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdentityNumber(String identityNumber) {
                this.identityNumber = identityNumber;
            }

            public void setNewCarUserHierarchy(int newCarUserHierarchy) {
                this.newCarUserHierarchy = newCarUserHierarchy;
            }

            public void setOldCarUserHierarchy(int oldCarUserHierarchy) {
                this.oldCarUserHierarchy = oldCarUserHierarchy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }

    /**
     * Role entry used in UserExtInfoBean.roles. Because it is declared at UserInfo level, it can
     * be created without any UserExtInfoBean instance.
     */
    public static class RolesBean implements Serializable {
        public String createBy;
        public String createTime;
        public String delFlag;
        public String dsType;
        public String id;
        public String roleCode;
        public String roleName;
        /**
         * roleType and roleTypeTemp are stored independently, so setting one leaves the other
         * unchanged. Nothing here keeps the String and the list consistent.
         */
        public String roleType;
        public List<String> roleTypeTemp;
        public String tenantId;
        public String updateBy;
        public String updateTime;


        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDsType() {
            return dsType;
        }

        public String getId() {
            return id;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleType() {
            return roleType;
        }

        public List<String> getRoleTypeTemp() {
            return roleTypeTemp;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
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

        public void setDsType(String dsType) {
            this.dsType = dsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public void setRoleTypeTemp(List<String> roleTypeTemp) {
            this.roleTypeTemp = roleTypeTemp;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
