/*
 * Holds one row of a repayment schedule as double amounts plus a period number. A row is built
 * with its period and monthly payment and then filled in through setters. It is Serializable, and
 * every field is public as well as exposed through accessors.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class RepaymentListBean implements Serializable {
    public int no;
    /**
     * The amounts are doubles, so sums over many rows can carry binary rounding error.
     */
    public double yueGong;//月供
    public double liXi;//利息
    public double monthlyStringerest;//月息
    public double yuE;//余额
    public double benJin;//本金
    public double compoundStringerest;//复利
    public double modifyAmount;//修正值

    /**
     * This is the only constructor, so every row starts with its period number and monthly
     * payment. The remaining amounts stay 0.0 until their setters run.
     */
    public RepaymentListBean(int no, double yueGong){
        this.no=no;
        this.yueGong=yueGong;
    }


    public double getBenJin() {
        return benJin;
    }

    public double getCompoundStringerest() {
        return compoundStringerest;
    }

    public double getLiXi() {
        return liXi;
    }

    public double getModifyAmount() {
        return modifyAmount;
    }

    public double getMonthlyStringerest() {
        return monthlyStringerest;
    }

    public int getNo() {
        return no;
    }

    public double getYuE() {
        return yuE;
    }

    public double getYueGong() {
        return yueGong;
    }

    public void setBenJin(double benJin) {
        this.benJin = benJin;
    }

    public void setCompoundStringerest(double compoundStringerest) {
        this.compoundStringerest = compoundStringerest;
    }

    public void setLiXi(double liXi) {
        this.liXi = liXi;
    }

    public void setModifyAmount(double modifyAmount) {
        this.modifyAmount = modifyAmount;
    }

    public void setMonthlyStringerest(double monthlyStringerest) {
        this.monthlyStringerest = monthlyStringerest;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setYuE(double yuE) {
        this.yuE = yuE;
    }

    public void setYueGong(double yueGong) {
        this.yueGong = yueGong;
    }
}
