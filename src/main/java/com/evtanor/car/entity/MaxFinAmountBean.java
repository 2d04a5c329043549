/*
 * Holds one amount as a String with a plain getter and setter; nothing parses or checks it.
 */
package com.evtanor.car.entity;

public class MaxFinAmountBean {
    /**
     * 授权额度
     */
    public String proposalMaxFinAmount;

    public String getProposalMaxFinAmount() {
        return proposalMaxFinAmount;
    }

    public void setProposalMaxFinAmount(String proposalMaxFinAmount) {
        this.proposalMaxFinAmount = proposalMaxFinAmount;
    }
}
