/*
 * A reply whose single string result sits at rspBody.data.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

public class SaveCarInfoBean extends BaseResponse {

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        /**
         * Private with no setter, so outside this class only reflection can fill it; getData
         * returns null until then.
         */
        private String data;//申请编号

        public String getData() {
            return data;
        }
    }
}
