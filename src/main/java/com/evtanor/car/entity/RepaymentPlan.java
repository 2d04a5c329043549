/*
 * Carries one repayment plan row with every amount, and the field qs, held as a String, so this
 * class does no numeric parsing or rounding.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class RepaymentPlan implements Serializable {

    /**
     * Every field starts as null. A caller doing arithmetic must parse each string itself and
     * handle null or non-numeric text.
     */
    public String fbj;   //本金
    public String flx;//利息
    public String fsjzj; //试算总价
    public String fsjzjtzje; //试算总价调整金额
    public String fsybj;//剩余本金
    public String fzj; //期供
    public String qs;

    public String getFbj() {
        return fbj;
    }

    public String getFlx() {
        return flx;
    }

    public String getFsjzj() {
        return fsjzj;
    }

    public String getFsjzjtzje() {
        return fsjzjtzje;
    }

    public String getFsybj() {
        return fsybj;
    }

    public String getFzj() {
        return fzj;
    }

    public String getQs() {
        return qs;
    }

    public void setFbj(String fbj) {
        this.fbj = fbj;
    }

    public void setFlx(String flx) {
        this.flx = flx;
    }

    public void setFsjzj(String fsjzj) {
        this.fsjzj = fsjzj;
    }

    public void setFsjzjtzje(String fsjzjtzje) {
        this.fsjzjtzje = fsjzjtzje;
    }

    public void setFsybj(String fsybj) {
        this.fsybj = fsybj;
    }

    public void setFzj(String fzj) {
        this.fzj = fzj;
    }

    public void setQs(String qs) {
        this.qs = qs;
    }
}
