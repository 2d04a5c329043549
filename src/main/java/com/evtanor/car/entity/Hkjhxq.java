/*
 * Holds one row of a repayment schedule as five public strings with plain getters and setters.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Hkjhxq implements Serializable {
    public String rent;//	每期还款额
    public String repayDate;//	还款日
    public String status;//	还款状态（10：还款失败，20：还款中，30：已还清，40：代偿）
    /**
     * statusName is set independently of status, and nothing here keeps the label matching the
     * code, so write both together.
     */
    public String statusName;
    /**
     * currentTime is text, so ordering rows by it as strings puts "10" before "2".
     */
    public String currentTime;//	期次

    public String getCurrentTime() {
        return currentTime;
    }

    public String getRent() {
        return rent;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
