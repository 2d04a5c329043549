package com.evtanor.car.retrofit.call;

/**
 * HTTP 状态码回调，交给 RetrofitClient.setRetrofitCallBackStatusCode
 */
public interface ICallBackStatusCode {
}
