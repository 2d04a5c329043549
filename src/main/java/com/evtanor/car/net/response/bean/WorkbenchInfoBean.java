/*
 * A reply whose ApplyProjectItem list is reached through rspBody.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class WorkbenchInfoBean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Extends BaseResponse and overrides getData to return datas. Code that calls getData on the
     * body, including through a BaseResponse reference, therefore gets this list.
     */
    public static class RspBodyBean extends BaseResponse {

        public List<ApplyProjectItem> datas;
        @Override
        public List<ApplyProjectItem> getData() {
            return datas;
        }
    }
}
