/*
 * Singleton that posts upload-related requests (commit, delete and two attachment lookups) and
 * hands each parsed result to a CallBackCommon. Every method calls the callback once before
 * sending: with null for the data calls and with false for delete. It then builds a RetrofitClient
 * from RetrofitClinetImpl and posts the caller's request to the caller's url. A second callback
 * comes only for a non-null response whose code parses to 0, and it carries rspBody data, rspBody
 * datas or true. Other codes and null responses send no second callback, so the caller keeps the
 * first value.
 */
package com.evtanor.car.model;

import android.content.Context;

import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.manager.InterfaceManager.CallBackCommon;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.CommitUploadResponse;
import com.evtanor.car.net.response.bean.GetAttachmentResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.retrofit.RetrofitClinetImpl;

public class UpdateModel {

    /**
     * Volatile, for the double-checked locking in getInstance.
     */
    public volatile static UpdateModel instance = null;

    public UpdateModel() {
        Context context = BaseApplication.getContext();
    }

    /**
     * Builds the single instance lazily, and takes the lock only while instance is still null.
     */
    public static UpdateModel getInstance() {
        if (instance == null) {
            synchronized (UpdateModel.class) {
                if (instance == null) {
                    instance = new UpdateModel();
                }
            }
        }
        return instance;
    }

    /**
     * 提价上传的文件信息
     */
    public void commitUploadFile(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        // The early null marks the commit as pending. The returned data follows only when the
        // server answers with code 0.
        if(mCallBack != null){
            mCallBack.getCallBackCommon(null);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<CommitUploadResponse>() {
            @Override
            public void onSuccess(CommitUploadResponse response) {
                if(null != response){
                    if(Integer.parseInt(response.getCode()) == 0){
                        if (mCallBack != null) {
                            // getRspBody is used without a null check, so a response with code 0
                            // must carry a body.
                            mCallBack.getCallBackCommon(response.getRspBody().getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除已上传的文件
     */
    public void deleteUploadFile(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        // false is sent first and is replaced by true only on code 0, so a delete that fails
        // leaves the caller holding false.
        if(mCallBack != null){
            mCallBack.getCallBackCommon(false);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(null != response){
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
     * 获取上传的文件keys
     */
    public void getAttachment(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        // null is sent first as the pending signal, in the same way as commitUploadFile.
        if(mCallBack != null){
            mCallBack.getCallBackCommon(null);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<GetAttachmentResponse>() {
            @Override
            public void onSuccess(GetAttachmentResponse response) {
                if(null != response){
                    if(Integer.parseInt(response.getCode()) == 0){
                        if (mCallBack != null) {
                            // Delivers the datas list from rspBody. getAttachmentInfo reads the
                            // same GetAttachmentResponse type but passes on the single data field
                            // instead.
                            mCallBack.getCallBackCommon(response.getRspBody().getDatas());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取上传的文件信息
     */
    public void getAttachmentInfo(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        // The early null comes first, and the attachment information follows only on code 0.
        if(mCallBack != null){
            mCallBack.getCallBackCommon(null);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<GetAttachmentResponse>() {
            @Override
            public void onSuccess(GetAttachmentResponse response) {
                if(null != response){
                    if(Integer.parseInt(response.getCode()) == 0){
                        if (mCallBack != null) {
                            // data, not datas, is passed on. This is the only difference from
                            // getAttachment.
                            mCallBack.getCallBackCommon(response.getRspBody().getData());
                        }
                    }
                }
            }
        });
    }


}
