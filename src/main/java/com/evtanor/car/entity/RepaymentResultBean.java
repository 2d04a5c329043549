/*
 * Bundles a list of RentListBean and a list of RepaymentListBean rows behind plain getters and
 * setters. Unlike its neighbours, it is not Serializable.
 */
package com.evtanor.car.entity;

import java.util.ArrayList;
import java.util.List;

public class RepaymentResultBean {
    public List<RentListBean> rentList;
    /**
     * This field is declared as ArrayList rather than List, so its setter accepts only an
     * ArrayList.
     */
    public ArrayList<RepaymentListBean> repaymentList;

    public List<RentListBean> getRentList() {
        return rentList;
    }

    public ArrayList<RepaymentListBean> getRepaymentList() {
        return repaymentList;
    }

    public void setRentList(List<RentListBean> rentList) {
        this.rentList = rentList;
    }

    public void setRepaymentList(ArrayList<RepaymentListBean> repaymentList) {
        this.repaymentList = repaymentList;
    }
}
