/*
 * Serializable response holding one BacklogCarInfo under rspBody.data. The body can be replaced
 * through setRspBody, but the data inside it is private with only a getter.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.BacklogCarInfo;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

public  class BacklogContractInfoEnteringCarResponse  extends BaseResponse implements Serializable{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Also Serializable, so serializing the outer response includes this body.
     */
    public static class RspBodyBean implements Serializable {

        private BacklogCarInfo data;

        public BacklogCarInfo getData() {
            return data;
        }

    }
}
