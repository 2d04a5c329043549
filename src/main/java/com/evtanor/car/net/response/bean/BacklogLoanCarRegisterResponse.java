/*
 * Single-record backlog response carrying one DbCldjxx. Reading it means calling getRspBody and
 * then getData, and either step returns null if nothing was assigned at that level.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.DbCldjxx;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

public class BacklogLoanCarRegisterResponse extends BaseResponse implements Serializable{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        private DbCldjxx data;

        public DbCldjxx getData() {
            return data;
        }

    }
}
