/*
 * Carries a list of TransferUserBean records and a total count, both accessed directly through
 * plain getters and setters.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

public class TransferUserBeanVo implements Serializable{
    public List<TransferUserBean> records;
    /**
     * A String here, while TransferUserBeanRsp.total is an int, so copying between the two needs
     * Integer.parseInt or String.valueOf.
     */
    public String total;

    public List<TransferUserBean> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }

    public void setRecords(List<TransferUserBean> records) {
        this.records = records;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
