/*
 * Response whose rspBody.data is an ImageDataDetail. The body can be set but the detail only read,
 * and each getter returns null if its value was never assigned.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

public class CommitUploadResponse extends BaseResponse{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {

        private ImageDataDetail data;

        public ImageDataDetail getData() {
            return data;
        }

    }
}
