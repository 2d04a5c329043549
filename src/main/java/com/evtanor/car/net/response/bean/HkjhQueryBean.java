/*
 * Holds a response whose rspBody is itself a BaseResponse carrying a list of Hkjh entries. The
 * body returns that list through an override of getData().
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Hkjh;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class HkjhQueryBean extends BaseResponse {

    /**
     * rspBody : {"message":"success","data":[{"fqbh":"string","fqjhzje":10000,"fqsl":"string","fqze":9999,"jhfqqs":"string","kjylx":10000,"kjzj":9999,"qmje":1234,"rq":"2020-07","yhklx":10000,"yhkzt":"string","zfbj":9999,"zh":"string","zql":"string","zyh":"string","zynbr":"string"}]}
     */

    public RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Because the body extends BaseResponse, a call to getData() through a BaseResponse reference
     * dispatches here and returns the Hkjh list.
     */
    public static class RspBodyBean extends BaseResponse{
        public List<Hkjh> datas;

        @Override
        public List<Hkjh> getData() {
            // Returns the datas list itself, so it can be null and a caller's edits change the
            // body.
            return datas;
        }
    }
}
