/*
 * Holds a response whose rspBody carries a single KhGtczr object, reached through
 * getRspBody().getData().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.KhGtczr;
import com.evtanor.car.net.response.BaseResponse;

public class GetCustCommonRenterInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private with no setter, so it reads null unless code in this class or reflection sets
         * it.
         */
        private KhGtczr data;

        public KhGtczr getData() {
            return data;
        }
    }
}
