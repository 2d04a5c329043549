/*
 * Response holding one Hkkxx under rspBody.data. The body is settable through setRspBody, while
 * the inner data field is private and readable only through getData, which returns null until a
 * value is assigned.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Hkkxx;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

public class BacklogContractInfoEnteringCardResponse extends BaseResponse implements Serializable{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        private Hkkxx data;

        public Hkkxx getData() {
            return data;
        }

    }
}
