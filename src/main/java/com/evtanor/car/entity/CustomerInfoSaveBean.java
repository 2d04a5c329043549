/*
 * Carries a single updateTime string, reachable through a public field or its accessors, null
 * until set.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class CustomerInfoSaveBean implements Serializable {
    public String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
