/*
 * Holds the outcome of a finance calculation as serializable data with no logic: top-level totals,
 * rates and a maximum rent, plus a rent list, a repayment list and a cost list. Each CostListBean
 * in the cost list repeats this pattern per product, with its own rates, totals, first rent,
 * repayment list and discount list. Figures therefore exist at both levels, and nothing here keeps
 * them in step.
 */
package com.evtanor.car.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any change
 * to a field or non-private method makes previously serialized instances unreadable. List elements
 * must also be Serializable for writeObject to succeed.
 */
public class FinanceCalculationResultBean implements Serializable {

    /**
     * maxRent is the only primitive here, so it defaults to 0.0, and an unset value reads the same
     * as a real zero. Every other scalar is a string that callers parse themselves.
     */
    public double maxRent;
    public String totalRent;
    public String totalInterest;
    public String annualInterestRate;
    public String customerCardRate;


    public String totalDiscountAmt;

    /**
     * Lists are stored and returned by reference and start as null. The top-level repaymentList is
     * a separate list from the one inside each CostListBean; no code merges them.
     */
    public List<RentListBean> rentList;
    public List<RepaymentListBean> repaymentList;
    public List<CostListBean> costList;

    public String getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(String annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public List<CostListBean> getCostList() {
        return costList;
    }

    public void setCostList(List<CostListBean> costList) {
        this.costList = costList;
    }

    public List<RepaymentListBean> getRepaymentList() {
        return repaymentList;
    }

    public void setRepaymentList(List<RepaymentListBean> repaymentList) {
        this.repaymentList = repaymentList;
    }

    public String getCustomerCardRate() {
        return customerCardRate;
    }

    public void setCustomerCardRate(String customerCardRate) {
        this.customerCardRate = customerCardRate;
    }

    public double getMaxRent() {
        return maxRent;
    }

    public void setMaxRent(double maxRent) {
        this.maxRent = maxRent;
    }

    public String getTotalRent() {
        return totalRent;
    }

    public void setTotalRent(String totalRent) {
        this.totalRent = totalRent;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public void setTotalDiscountAmt(String totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public List<RentListBean> getRentList() {
        return rentList;
    }

    public void setRentList(List<RentListBean> rentList) {
        this.rentList = rentList;
    }


    /**
     * Static nested, so entries of costList can be created without an outer
     * FinanceCalculationResultBean instance.
     */
    public static class CostListBean implements Serializable{

        public String annualInterestRate;
        public String costType;
        public String customerCardRate;
        public String discountAmt;
        public String firstRent;
        public String productId;
        public List<RepaymentListBean> repaymentList;
        public String totalRent;
        /**
         * Named totalStringerest, while the outer class uses totalInterest; they are distinct
         * fields, and nothing copies a value between them.
         */
        public String totalStringerest;
        public List<DiscountListBean> discountList;


        public List<DiscountListBean> getDiscountList() {
            return discountList;
        }

        public void setDiscountList(List<DiscountListBean> discountList) {
            this.discountList = discountList;
        }

        public String getAnnualInterestRate() {
            return annualInterestRate;
        }

        public void setAnnualInterestRate(String annualInterestRate) {
            this.annualInterestRate = annualInterestRate;
        }

        public String getCostType() {
            return costType;
        }

        public void setCostType(String costType) {
            this.costType = costType;
        }

        public String getCustomerCardRate() {
            return customerCardRate;
        }

        public void setCustomerCardRate(String customerCardRate) {
            this.customerCardRate = customerCardRate;
        }

        public String getDiscountAmt() {
            return discountAmt;
        }

        public void setDiscountAmt(String discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getFirstRent() {
            return firstRent;
        }

        public void setFirstRent(String firstRent) {
            this.firstRent = firstRent;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public List<RepaymentListBean> getRepaymentList() {
            return repaymentList;
        }

        public void setRepaymentList(List<RepaymentListBean> repaymentList) {
            this.repaymentList = repaymentList;
        }

        public String getTotalRent() {
            return totalRent;
        }

        public void setTotalRent(String totalRent) {
            this.totalRent = totalRent;
        }

        public String getTotalStringerest() {
            return totalStringerest;
        }

        public void setTotalStringerest(String totalStringerest) {
            this.totalStringerest = totalStringerest;
        }

    }
}
