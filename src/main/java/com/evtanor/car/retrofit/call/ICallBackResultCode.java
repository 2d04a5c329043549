package com.evtanor.car.retrofit.call;

/**
 * 响应结果码回调，交给 RetrofitClient.setRetrofitCallBackResultCode
 */
public interface ICallBackResultCode {
}
