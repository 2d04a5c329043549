/*
 * Carries two public string fields, gdgq and jdry, with plain getters and setters and no logic;
 * both start null.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class HomeVisitInfo implements Serializable {
    public String gdgq;//	联动
    public String jdry;//	随访人员

    public String getGdgq() {
        return gdgq;
    }

    public String getJdry() {
        return jdry;
    }

    public void setGdgq(String gdgq) {
        this.gdgq = gdgq;
    }

    public void setJdry(String jdry) {
        this.jdry = jdry;
    }
}
