/*
 * Holds a response whose rspBody carries one Khkpxx object, read via getRspBody().getData().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Khkpxx;
import com.evtanor.car.net.response.BaseResponse;

/**
 * description ：获取开票信息
 */
public class GetCustInvoiceInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private with no setter, so it is null unless code in this class or reflection fills it.
         */
        private Khkpxx data;

        public Khkpxx getData() {
            return data;
        }
    }
}
