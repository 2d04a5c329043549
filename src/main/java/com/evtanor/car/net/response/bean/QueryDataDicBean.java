/*
 * A reply whose Dictionary entries sit at rspBody.datas. rspBody and datas can each be null, so
 * check both before iterating.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class QueryDataDicBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Static, so it is created without an outer instance, and it exposes only a getter.
     */
    public static class RspBodyBean {

        public List<Dictionary> datas;

        public List<Dictionary> getDatas() {
            return datas;
        }
    }

}
