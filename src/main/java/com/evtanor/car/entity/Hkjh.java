/*
 * Holds one repayment-plan summary as six public string fields with plain getters and setters;
 * nothing is parsed or checked.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class Hkjh implements Serializable {
    public String applyNo;//申请书编号
    public String custName;//客户名称
    /**
     * custRent and the two dates are plain text, so sorting or comparing them as strings follows
     * character order, not numeric or calendar order: "9" sorts after "10".
     */
    public String custRent;//还款总额
    public String deadLine;//第一期还款日
    public String effectiveTime;//有效日期
    /**
     * Status codes are matched as text, for example "30".equals(status), and a null status matches
     * none of them.
     */
    public String status;//还款状态（10：还款失败，20：还款中，30：已还清，40：代偿）

    public String getApplyNo() {
        return applyNo;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustRent() {
        return custRent;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getStatus() {
        return status;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustRent(String custRent) {
        this.custRent = custRent;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
