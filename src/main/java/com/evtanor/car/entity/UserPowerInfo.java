/*
 * Holds five button settings as Strings, one field per button, each with a direct getter and
 * setter. This class enforces no set of allowed values for them.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class UserPowerInfo implements Serializable{
    public String applyButton;
    /**
     * Accessor names follow the field spelling exactly, as in getCommissioButton and
     * getPayMentButton, so code that binds by property name depends on that spelling. Renaming a
     * field without its accessors splits the two names.
     */
    public String commissioButton;
    public String loanButton;
    public String applySubmitButton;
    public String payMentButton;

    public String getApplyButton() {
        return applyButton;
    }

    public String getApplySubmitButton() {
        return applySubmitButton;
    }

    public String getCommissioButton() {
        return commissioButton;
    }

    public String getLoanButton() {
        return loanButton;
    }

    public String getPayMentButton() {
        return payMentButton;
    }

    public void setApplyButton(String applyButton) {
        this.applyButton = applyButton;
    }

    public void setApplySubmitButton(String applySubmitButton) {
        this.applySubmitButton = applySubmitButton;
    }

    public void setCommissioButton(String commissioButton) {
        this.commissioButton = commissioButton;
    }

    public void setLoanButton(String loanButton) {
        this.loanButton = loanButton;
    }

    public void setPayMentButton(String payMentButton) {
        this.payMentButton = payMentButton;
    }
}
