/*
 * Lazily created singleton that sends two POST calls and reports each result through a
 * CallBackCommon. Each method gets a RetrofitClient from RetrofitClinetImpl.getInstance(context),
 * posts the caller's BaseRequest to the caller's url, and reduces the parsed response to a single
 * callback value. The password change reports a boolean, and the reminder call reports a record
 * list or null. Only onSuccess is overridden, so results reach the caller only through that path.
 */
package com.evtanor.car.model;

import android.content.Context;

import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.manager.InterfaceManager.CallBackCommon;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.MessageBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.retrofit.RetrofitClinetImpl;

public class MyModel{

    /**
     * Declared volatile so that the double-checked lock in getInstance publishes a fully
     * constructed object to other threads.
     */
    public volatile static MyModel instance = null;

    public MyModel() {
        Context context = BaseApplication.getContext();
    }

    /**
     * The first null test skips the lock once the instance exists. The second test, inside the
     * lock, stops two racing threads from each creating an instance.
     */
    public static MyModel getInstance() {
        if (instance == null) {
            synchronized (MyModel.class) {
                if (instance == null) {
                    instance = new MyModel();
                }
            }
        }
        return instance;
    }

    /**
     * 提交修改后的密码
     */
    public void changeOrUpdatePassword(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        // The callback gets false before the request is sent. It gets true later only when the
        // server returns code 0, so any other code or a null response leaves the caller with
        // false.
        if(mCallBack != null){
            mCallBack.getCallBackCommon(false);
        }

        RetrofitClient client = RetrofitClinetImpl.getInstance(context).newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(null != response){
                    // The code arrives as a string, so "0" parses to 0 and counts as success.
                    if(Integer.parseInt(response.getCode()) == 0){
                        if(mCallBack != null){
                            mCallBack.getCallBackCommon(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 我的信息模块
     * 获取提示消息
     */
    public void getApplyDealerRemind(Context context, boolean openLoadingFlag, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        // The loading flag is set before newRetrofitClient is called, so the flag is already in
        // place when the client is built.
        instance.setRetrofitLoading(openLoadingFlag);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<MessageBean>() {
            @Override
            public void onSuccess(MessageBean response) {
                if(null != response){
                    // The callback gets null for a non-zero code or a null response; a code of 0
                    // delivers the reminder records.
                    if(Integer.parseInt(response.getCode()) != 0){
                        if(mCallBack != null){
                            mCallBack.getCallBackCommon(null);
                        }
                    }else if(mCallBack != null){
                        mCallBack.getCallBackCommon(response.getRecords());
                    }
                }else {
                    if(mCallBack != null){
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }
        });
    }
}
