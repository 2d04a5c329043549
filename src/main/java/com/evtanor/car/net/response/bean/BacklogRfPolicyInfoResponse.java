/*
 * Response carrying one DbBdxx under rspBody.data. Reading it means calling getRspBody and then
 * getData, and the inner field is private with no setter, so it cannot be replaced from outside.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.DbBdxx;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

public class BacklogRfPolicyInfoResponse extends BaseResponse implements Serializable{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        public DbBdxx getData() {
            return data;
        }

        private DbBdxx data;

    }
}
