/*
 * Response wrapping one DbGpsxx record under rspBody.data. rspBody is public and settable, while
 * the nested data is private and readable only through getData.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.DbGpsxx;
import com.evtanor.car.net.response.BaseResponse;

import java.io.Serializable;

public class BacklogGPSResponse extends BaseResponse implements Serializable{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        private DbGpsxx data;

        public DbGpsxx getData() {
            return data;
        }

    }
}
