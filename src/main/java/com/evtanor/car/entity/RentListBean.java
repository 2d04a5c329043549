package com.evtanor.car.entity;

import java.io.Serializable;

/**
 * One changed instalment of a repayment plan: the period number and the rent (月供) the user set
 * for it. Serializable because the list travels in fragment arguments.
 */
public class RentListBean implements Serializable {

    public int period;//期数
    public double rent;//月供

    public RentListBean(int period, double rent) {
        this.period = period;
        this.rent = rent;
    }

    public int getPeriod() {
        return period;
    }
}
