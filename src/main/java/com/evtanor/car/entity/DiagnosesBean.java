/*
 * Bundles four free-text assessment fields, each with a getter and setter, into one serializable
 * object; values are kept exactly as given, null included.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class DiagnosesBean implements Serializable {

    public String fxpdjy; // 风险判定建议
    /**
     * Like its neighbours, hknl is plain text with no checks or default.
     */
    public String hknl;
    public String syfx; //收益分析
    public String zcqk; //资产情况

    public String getFxpdjy() {
        return fxpdjy;
    }

    public void setFxpdjy(String fxpdjy) {
        this.fxpdjy = fxpdjy;
    }

    public String getHknl() {
        return hknl;
    }

    public void setHknl(String hknl) {
        this.hknl = hknl;
    }

    public String getSyfx() {
        return syfx;
    }

    public void setSyfx(String syfx) {
        this.syfx = syfx;
    }

    public String getZcqk() {
        return zcqk;
    }

    public void setZcqk(String zcqk) {
        this.zcqk = zcqk;
    }
}
