/*
 * Holds one supplement form: a capitalCode, an updateTime string and a list of field descriptions
 * in fieldJsonList, each with plain accessors.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class SupplementBean implements Serializable {

    public String capitalCode;
    public String updateTime;
    /**
     * Each element describes one input field. The list may be null or empty, and its order is kept
     * as set.
     */
    public List<SupplementItemView> fieldJsonList;

    public String getCapitalCode() {
        return capitalCode;
    }

    public void setCapitalCode(String capitalCode) {
        this.capitalCode = capitalCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<SupplementItemView> getFieldJsonList() {
        return fieldJsonList;
    }

    public void setFieldJsonList(List<SupplementItemView> fieldJsonList) {
        this.fieldJsonList = fieldJsonList;
    }

}
