/*
 * Holds a response whose rspBody carries a list of KhLxrxx entries, read with
 * getRspBody().getDatas().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.KhLxrxx;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class GetCustContactsInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private and without a setter. getDatas() returns this same list, or null when it was
         * never filled.
         */
        private List<KhLxrxx> datas;

        public List<KhLxrxx> getDatas() {
            return datas;
        }
    }
}
