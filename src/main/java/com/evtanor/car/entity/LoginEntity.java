/*
 * Carries login data in one flat object: the sign-in inputs username, password, captchaKey and
 * code, alongside token, scope, user, dept and tenant values. Each field has a plain getter and
 * setter that store and return the value unchanged. expires_in is the only int and defaults to 0,
 * while every other field is a String that defaults to null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable {

    public String userRealName;
    public String username;
    public String password;
    public String captchaKey;
    public String code;
    /**
     * These snake_case fields keep the underscore in their accessor names, for example
     * getAccess_token and setExpires_in, so a field and its accessors must be renamed together.
     */
    public String access_token;
    public String token_type;
    public String refresh_token;
    public String scope;
    public String dept_id;
    public String sys_assign;
    public String user_id;
    public String tenant_id;
    /**
     * The only numeric field: a value never set reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    public int expires_in;

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns null until setAccess_token is called or the public field is assigned directly.
     */
    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getSys_assign() {
        return sys_assign;
    }

    public void setSys_assign(String sys_assign) {
        this.sys_assign = sys_assign;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * Stores the number as given; nothing checks that it is positive.
     */
    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
