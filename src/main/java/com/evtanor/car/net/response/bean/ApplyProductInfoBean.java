/*
 * Wraps a ProductInfo under rspBody.data. The inner data field is private with only a getter, so
 * it can be read but not replaced here.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.ProductInfo;
import com.evtanor.car.net.response.BaseResponse;

public class ApplyProductInfoBean extends BaseResponse{

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        private ProductInfo data;

        public ProductInfo getData() {
            return data;
        }
    }
}
