/*
 * Holds a response body that groups one ApplyCostAndMainBean, a list of FinancingDataBean rows and
 * a list of RepaymentPlan entries, with rspBody readable and writable through its accessors.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ApplyCostAndMainBean;
import com.evtanor.car.entity.FinancingDataBean;
import com.evtanor.car.entity.RepaymentPlan;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetApplyFinancingBean extends BaseResponse {

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Only getters are defined here. No setter or constructor assigns the three fields, so they
     * are set through the public fields. RepaymentPlanList keeps its capitalised name, while its
     * getter maps to the property repaymentPlanList.
     */
    public static class RspBodyBean implements Serializable{

        public ApplyCostAndMainBean data;
        public List<FinancingDataBean> datas;
        public List<RepaymentPlan> RepaymentPlanList;

        public ApplyCostAndMainBean getData() {
            return data;
        }

        public List<FinancingDataBean> getDatas() {
            return datas;
        }

        public List<RepaymentPlan> getRepaymentPlanList() {
            return RepaymentPlanList;
        }

    }



}
