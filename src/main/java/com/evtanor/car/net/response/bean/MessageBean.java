/*
 * A reply wrapper whose records list of Msg entries has no setter and is null until filled.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.entity.Msg;
import com.evtanor.car.net.response.BaseResponse;

import java.util.List;

public class MessageBean extends BaseResponse {
    public List<Msg> records;

    public List<Msg> getRecords() {
        return records;
    }

}
