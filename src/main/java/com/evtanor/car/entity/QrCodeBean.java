/*
 * Wraps one sign code string, exposed as a public field and through a getter and setter.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class QrCodeBean implements Serializable {
    public String signCode;
    public String getSignCode() {
        return signCode;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }
}
