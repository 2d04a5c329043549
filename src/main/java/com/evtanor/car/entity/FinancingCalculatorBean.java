/*
 * Holds one calculator result: maximum rent, total interest and total rent as text, plus the list
 * of repayment rows. The class is not Serializable. Its list is typed as ArrayList, so
 * setRepaymentList accepts only that implementation, and the list is null until set.
 */
package com.evtanor.car.entity;

import java.util.ArrayList;

public class FinancingCalculatorBean {
    public String maxRent;
    public ArrayList<RepaymentListBean> repaymentList;
    public String totalInterest;
    public String totalRent;

    public String getMaxRent() {
        return maxRent;
    }

    public ArrayList<RepaymentListBean> getRepaymentList() {
        return repaymentList;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public String getTotalRent() {
        return totalRent;
    }

    public void setMaxRent(String maxRent) {
        this.maxRent = maxRent;
    }

    public void setRepaymentList(ArrayList<RepaymentListBean> repaymentList) {
        this.repaymentList = repaymentList;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public void setTotalRent(String totalRent) {
        this.totalRent = totalRent;
    }
}
