/*
 * Singleton that fetches and saves workbench data over POST and delivers each result to a
 * CallBackCommon. The methods follow two patterns. getWorkbenchInfoData and getLoanfileData send
 * no early signal, and every branch of their onSuccess calls back once: with the data, or with
 * null for a null response, a non-zero code or missing data. The other four methods signal first
 * (null for reads, false for writes) and call back again only for a non-null response with code 0.
 * saveItem and deleteUncommittedData also show the server message as a short toast. Every method
 * builds its client from RetrofitClinetImpl.getInstance(context).
 */
package com.evtanor.car.model;

import android.content.Context;

import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.manager.InterfaceManager.CallBackCommon;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ApplyDetailsBean;
import com.evtanor.car.net.response.bean.LoanfileBean;
import com.evtanor.car.net.response.bean.WorkbenchInfoBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.retrofit.RetrofitClinetImpl;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

public class WorkbenchModel {

    /**
     * Volatile, so the double-checked lock in getInstance publishes a complete object.
     */
    public volatile static WorkbenchModel instance = null;

    public WorkbenchModel() {
        Context context = BaseApplication.getContext();
    }

    /**
     * The lock is entered only while instance is null, and the inner check stops two threads from
     * both constructing it.
     */
    public static WorkbenchModel getInstance() {
        if (instance == null) {
            synchronized (WorkbenchModel.class) {
                if (instance == null) {
                    instance = new WorkbenchModel();
                }
            }
        }
        return instance;
    }

    /**
     * 获取工作台信息
     */
    public void getWorkbenchInfoData(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        // The loading flag is set to false before the client is built. No other method in this
        // class sets the flag.
        instance.setRetrofitLoading(false);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<WorkbenchInfoBean>() {
            @Override
            public void onSuccess(WorkbenchInfoBean response) {
                if (null != response) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        List<ApplyProjectItem> data = response.getRspBody().getData();
                        // A missing or empty list is reported as null, the same value used for
                        // non-zero codes and null responses. For example, a list of size 0 yields
                        // null, while a list of size 3 is passed on as is.
                        if (null != data && data.size() > 0) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                        }
                    } else {
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                } else {
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }
        });
    }

    /**
     * 获取历史贷款信息
     */
    public void getLoanfileData(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<LoanfileBean>() {
            @Override
            public void onSuccess(LoanfileBean response) {
                if (null != response) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        // Only a null check applies here, with no size test, so any non-null
                        // MyLoanInfo is passed on.
                        LoanfileBean.RspBodyBean.MyLoanInfo data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        } else {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(null);
                            }
                        }
                    } else {
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(null);
                        }
                    }
                } else {
                    if (mCallBack != null) {
                        mCallBack.getCallBackCommon(null);
                    }
                }
            }
        });
    }

    /**
     * 提交页面临时保存数据
     */
    public void saveItem(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack) {
        // false is sent first and true follows after a code-0 response. The toast is shown before
        // the true callback.
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(false);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (null != response) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        // Shows the server's msg using the method's context parameter. The
                        // anonymous class can read that parameter because it is effectively final.
                        ToastUtils.showShort(context, response.getMsg());
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取申请的历史信息
     */
    public void getApplyHistoryInfoData(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack) {
        // null is sent first. On code 0 the datas list from rspBody follows, and no body check is
        // made.
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<ApplyDetailsBean>() {
            @Override
            public void onSuccess(ApplyDetailsBean response) {
                if (null != response) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(response.getRspBody().getDatas());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取贷款申请的基本信息
     */
    public void getApplyDetailBasicInfoData(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack) {
        // The early null comes first. On code 0 the single data field follows, read from the same
        // ApplyDetailsBean type that getApplyHistoryInfoData reads datas from.
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }

        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        RetrofitClient client = instance.newRetrofitClient();
        client.executePost(url, baseRequest, new RetrofitClient.ResponseCallBack<ApplyDetailsBean>() {
            @Override
            public void onSuccess(ApplyDetailsBean response) {
                if (null != response) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(response.getRspBody().getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * 删除未提交的资料信息
     */
    public void deleteUncommittedData(Context context, String url, BaseRequest baseRequest, final CallBackCommon mCallBack){
        // Uses the same false-then-true order as saveItem, including the toast on code 0.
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
                        ToastUtils.showShort(context, response.getMsg());
                        if(mCallBack != null){
                            mCallBack.getCallBackCommon(true);
                        }
                    }
                }
            }
        });
    }


}
