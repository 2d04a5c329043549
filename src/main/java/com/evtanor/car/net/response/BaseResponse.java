/*
 * A generic, serializable envelope for a server reply: a code and a message, plus a payload typed
 * by T. Only data has a setter.
 */
package com.evtanor.car.net.response;

import java.io.Serializable;

/**
 * 服务端返回的统一外层：code 为 "0000" 表示成功，msg 为提示信息，data 为业务数据。
 */
public class BaseResponse<T> implements Serializable {

    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
