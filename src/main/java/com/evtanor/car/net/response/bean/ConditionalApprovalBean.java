/*
 * Maps a conditional approval in which carCostDetails and totalInfo each hold an old and a new set
 * of figures, alongside a CarProductInfo and an isAdditional string. Every figure is a String, so
 * comparing old against new or doing any sums is left to callers. The nested types are static, and
 * their fields are private with getters only, so values can be read but not changed through this
 * class.
 */
package com.evtanor.car.net.response.bean;

public class ConditionalApprovalBean {

    public CarCostDetails carCostDetails;
    public CarProductInfo carProductInfo;
    /**
     * Held as a String rather than a boolean, so any check on it is a text comparison made by the
     * caller.
     */
    public String isAdditional;
    public TotalInfo totalInfo;

    public CarCostDetails getCarCostDetails() {
        return carCostDetails;
    }

    public CarProductInfo getCarProductInfo() {
        return carProductInfo;
    }

    public String getIsAdditional() {
        return isAdditional;
    }

    public TotalInfo getTotalInfo() {
        return totalInfo;
    }

    /**
     * Both sides share the CarValue type, so the same getter called on oldCarValue and on
     * newCarValue gives the two versions of one figure.
     */
    public static class CarCostDetails {

        private CarValue oldCarValue; //申请
        private CarValue newCarValue; //核准

        public CarValue getOldCarValue() {
            return oldCarValue;
        }

        public CarValue getNewCarValue() {
            return newCarValue;
        }

    }

    /**
     * One column (申请 or 核准) of the car's figures and, prefixed add, the 附加贷's.
     */
    public static class CarValue{

        /**
         * These are the base loan figures, each a String. No field is derived from another here,
         * so loanAmt, downPayAmt and monthPayAmt are not checked against each other.
         */
        private String loanTerm, downPayScale, downPayAmt, tailPayScale, tailPayAmt, loanAmt, custRate, monthPayAmt;
        private String factoryDiscountAmt, dealerDiscountAmt; //厂商、经销商实际贴息额
        /**
         * These mirror the base figures one for one, except addContractAmt, which has no base
         * counterpart in this class. Each is null when not assigned.
         */
        private String addContractAmt, addLoanTerm, addDownPayScale, addDownPayAmt, addTailPayScale, addTailPayAmt, addLoanAmt, addCustRate, addMonthPayAmt;

        public String getLoanTerm() {
            return loanTerm;
        }

        public String getDownPayScale() {
            return downPayScale;
        }

        public String getDownPayAmt() {
            return downPayAmt;
        }

        public String getTailPayScale() {
            return tailPayScale;
        }

        public String getTailPayAmt() {
            return tailPayAmt;
        }

        public String getLoanAmt() {
            return loanAmt;
        }

        public String getCustRate() {
            return custRate;
        }

        public String getMonthPayAmt() {
            return monthPayAmt;
        }

        public String getFactoryDiscountAmt() {
            return factoryDiscountAmt;
        }

        public String getDealerDiscountAmt() {
            return dealerDiscountAmt;
        }

        public String getAddContractAmt() {
            return addContractAmt;
        }

        public String getAddLoanTerm() {
            return addLoanTerm;
        }

        public String getAddDownPayScale() {
            return addDownPayScale;
        }

        public String getAddDownPayAmt() {
            return addDownPayAmt;
        }

        public String getAddTailPayScale() {
            return addTailPayScale;
        }

        public String getAddTailPayAmt() {
            return addTailPayAmt;
        }

        public String getAddLoanAmt() {
            return addLoanAmt;
        }

        public String getAddCustRate() {
            return addCustRate;
        }

        public String getAddMonthPayAmt() {
            return addMonthPayAmt;
        }
    }

    public static class TotalInfo {

        private TotalInfoBean oldTotalInfo; //申请
        private TotalInfoBean newTotalInfo; //核准

        public TotalInfoBean getOldTotalInfo() {
            return oldTotalInfo;
        }

        public TotalInfoBean getNewTotalInfo() {
            return newTotalInfo;
        }

    }

    /**
     * Six totals, each a String. None is computed from the CarValue figures here, so any total
     * shown is the value as stored.
     */
    public static class TotalInfoBean {

        private String totalContractAmt, totalFirstAmt, totalInterest, totalLoanAmt, totalDiscountAmt, totalMonthPayAmt;

        public String getTotalContractAmt() {
            return totalContractAmt;
        }

        public String getTotalFirstAmt() {
            return totalFirstAmt;
        }

        public String getTotalInterest() {
            return totalInterest;
        }

        public String getTotalLoanAmt() {
            return totalLoanAmt;
        }

        public String getTotalDiscountAmt() {
            return totalDiscountAmt;
        }

        public String getTotalMonthPayAmt() {
            return totalMonthPayAmt;
        }
    }
}
