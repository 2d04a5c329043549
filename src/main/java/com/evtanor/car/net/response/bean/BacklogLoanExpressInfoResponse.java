/*
 * Serializable response carrying one DbKdxx under rspBody.data. Both levels have getters, but only
 * the outer rspBody can be replaced, through setRspBody or direct assignment.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.DbKdxx;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

public class BacklogLoanExpressInfoResponse extends BaseResponse implements Serializable{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        private DbKdxx data;

        public DbKdxx getData() {
            return data;
        }

    }
}
