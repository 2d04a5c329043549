/*
 * Generic wrapper that pairs a code and message with a list of T items. getDatas returns the data
 * field exactly as stored.
 */
package com.evtanor.car.net.response;

import java.io.Serializable;
import java.util.List;

public class BaseListResponse<T> implements Serializable {

    public String code;
    public String msg;
    public List<T> data;


    public String getCode() {
        return code;
    }

    public List<T> getDatas() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

}
