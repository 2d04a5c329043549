/*
 * A reply whose ApplyInfo list sits one level down at rspBody.datas. Callers must check rspBody
 * for null before reading the list.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ApplyInfo;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class PersonalTodoListbean extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * The list key is datas, not data, and this body type does not extend BaseResponse.
     */
    public static class RspBodyBean {
        public List<ApplyInfo> datas;

        public List<ApplyInfo> getDatas() {
            return datas;
        }

    }
}
