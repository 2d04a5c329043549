/*
 * Holds a response whose rspBody carries a list of KhDbrxx entries, read via
 * getRspBody().getDatas().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.KhDbrxx;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

/**
 * description ：担保人相关
 */
public class GetCustSuretyInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        /**
         * Private with no setter. It may be null or empty, and getDatas() returns it without
         * copying.
         */
        private List<KhDbrxx> datas;

        public List<KhDbrxx> getDatas() {
            return datas;
        }
    }
}
