/*
 * Holds a response whose rspBody carries a single KhPoxx object, read via getRspBody().getData().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.KhPoxx;
import com.evtanor.car.net.response.BaseResponse;

/**
 * description ：共租人相关
 */
public class GetCustPartnerInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
       /**
        * Private and without a setter, so getData() returns null whenever nothing has filled it.
        */
       private KhPoxx data;

        public KhPoxx getData() {
            return data;
        }
    }
}
