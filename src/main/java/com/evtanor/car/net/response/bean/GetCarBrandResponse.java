/*
 * Holds a response whose rspBody carries a list of CarBrand entries, read as
 * getRspBody().getDatas().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class GetCarBrandResponse extends BaseResponse {
    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    public static class RspBodyBean {
        public List<CarBrand> datas;

        /**
         * Returns the stored list itself rather than a copy, so a caller's edits change this bean.
         * The result is null when the list was never assigned.
         */
        public List<CarBrand> getDatas() {
            return datas;
        }
    }
}
