/*
 * Holds a response whose rspBody nests one DataBean that joins a FinanceInfo summary with a list
 * of Hkjhxq entries. Callers go through getRspBody().getData(), then getFinanceInfo() for the
 * summary and getPlanList() for the rows. Below the outer rspBody every level has getters but no
 * setters.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Hkjhxq;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

/**
 * description ：计划详情
 */
public class HkjhxqBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private with no setter, so it stays null unless code in HkjhxqBean or reflection fills
         * it.
         */
        private DataBean data;

        public static class DataBean {
            public FinanceInfo financeInfo;
            /**
             * getPlanList() returns this list itself, so the result can be null or empty, and a
             * caller's changes reach this bean.
             */
            public List<Hkjhxq> planList;

            public FinanceInfo getFinanceInfo() {
                return financeInfo;
            }

            public List<Hkjhxq> getPlanList() {
                return planList;
            }

            /**
             * A static nested type, so a FinanceInfo can exist without a DataBean instance.
             */
            public static class FinanceInfo {

                /**
                 * financingAmt : 1
                 * overdueAmt : 1
                 * overdueTimes : 1
                 * period : 1×36
                 * returnAmt : 1
                 * returnTimes : 1
                 */

                public String financingAmt;//融资金额
                /**
                 * All six values are Strings, so any sum or comparison needs parsing first. A
                 * period such as 1×36 would make Integer.parseInt throw NumberFormatException, so
                 * parse only the amount and count fields.
                 */
                public String overdueAmt; //逾期金额
                public String overdueTimes;  //逾期次
                public String period;   //期限
                public String returnAmt;  //已还款金额
                public String returnTimes;  //还款次数

                public String getFinancingAmt() {
                    return financingAmt;
                }

                public String getOverdueAmt() {
                    return overdueAmt;
                }

                public String getOverdueTimes() {
                    return overdueTimes;
                }

                public String getPeriod() {
                    return period;
                }

                public String getReturnAmt() {
                    return returnAmt;
                }

                public String getReturnTimes() {
                    return returnTimes;
                }
            }
        }

        public DataBean getData() {
            return data;
        }
    }
}
