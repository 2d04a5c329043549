/*
 * Singleton that issues the home and to-do screen requests, hands their results to an
 * InterfaceManager.CallBackCommon, and also provides two label helpers. Each request method takes
 * a client from RetrofitClinetImpl.getInstance(context) and posts request to url with executePost.
 * In onSuccess, a response counts as usable only when its code parses to 0 and the body value is
 * present. Eleven methods call the callback with null or false before sending and call it again
 * only on success. getPersonalTodoList and getHkjhData instead answer exactly once per onSuccess,
 * with data or null. The class holds no state beyond its own instance.
 */
package com.evtanor.car.model;

import android.content.Context;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.entity.Hkjh;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.BacklogContractBean;
import com.evtanor.car.net.response.bean.BacklogContractInfoEnteringCarResponse;
import com.evtanor.car.net.response.bean.BacklogContractInfoEnteringCardResponse;
import com.evtanor.car.net.response.bean.BacklogDictionaryBean;
import com.evtanor.car.net.response.bean.BacklogGPSResponse;
import com.evtanor.car.net.response.bean.BacklogLoanCarRegisterResponse;
import com.evtanor.car.net.response.bean.BacklogLoanExpressInfoResponse;
import com.evtanor.car.net.response.bean.BacklogRfPolicyInfoResponse;
import com.evtanor.car.net.response.bean.GetBacklogFlagItemResponse;
import com.evtanor.car.net.response.bean.HkjhQueryBean;
import com.evtanor.car.net.response.bean.HkjhxqBean;
import com.evtanor.car.net.response.bean.PersonalTodoListbean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.retrofit.RetrofitClinetImpl;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

public class HomeModel {

    /**
     * volatile ensures that a thread reading a non-null instance also sees it fully constructed,
     * which the double-checked locking in getInstance relies on.
     */
    public volatile static HomeModel instance;

    public HomeModel() {
        BaseApplication.getContext();
    }

    /**
     * The unlocked check serves the common case cheaply; the second check inside synchronized
     * means that two threads racing past the first check still create only one HomeModel.
     */
    public static HomeModel getInstance() {
        if (instance == null) {
            synchronized (HomeModel.class) {
                if (instance == null) {
                    instance = new HomeModel();
                }
            }
        }
        return instance;
    }


    /**
     * 贷款录入待办列表
     */
    public static void getPersonalTodoList(Context context, boolean showLoading, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        // Static, unlike the other request methods, and sets the loading flag from showLoading
        // before building the client. newRetrofitClient is called without an access token here and
        // throughout this class, unlike the CommModel wrappers.
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(showLoading);
        instance.newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<PersonalTodoListbean>() {
            @Override
            public void onSuccess(PersonalTodoListbean response) {
                if (response != null) {
                    // getCode() must be a decimal integer string, since Integer.parseInt throws
                    // NumberFormatException otherwise. 0 is the only success value, and a code-0
                    // response is expected to carry a non-null body.
                    if (Integer.parseInt(response.getCode()) == 0) {
                        List<com.evtanor.car.entity.ApplyInfo> data = response.getRspBody().getDatas();
                        // An empty list is reported like a failure, so the caller gets null for a
                        // null response, for a non-zero code and for zero rows alike.
                        if (data != null && data.size() > 0) {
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
     * 获取车辆是否填写的接口
     */
    public void getBacklogFlagData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        // The callback fires with null before the request is sent. The body follows only when
        // onSuccess sees code 0 and a non-null RspBodyBean, so on any other outcome null is the
        // last value the caller received.
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<GetBacklogFlagItemResponse>() {
            @Override
            public void onSuccess(GetBacklogFlagItemResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        GetBacklogFlagItemResponse.RspBodyBean data = response.getRspBody();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 合同信息下载列表
     */
    public void getContractDownloadListData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogContractBean>() {
            @Override
            public void onSuccess(BacklogContractBean response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        // Unlike the other detail methods, getDatas() is passed on without a null
                        // check, so the callback can receive null a second time when the body has
                        // no list.
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(response.getRspBody().getDatas());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取车辆详情数据
     */
    public void getBacklogCarInfoData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        // Follows the same null-first rule, delivering the BacklogCarInfo from
        // getRspBody().getData() only when it is non-null.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogContractInfoEnteringCarResponse>() {
            @Override
            public void onSuccess(BacklogContractInfoEnteringCarResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        com.evtanor.car.entity.BacklogCarInfo data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 门店票据信息
     */
    public void getBacklogContractInfoEnteringCardData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        // Same pattern for the Hkkxx record. Like every null-first method here, it never calls
        // setRetrofitLoading.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogContractInfoEnteringCardResponse>() {
            @Override
            public void onSuccess(BacklogContractInfoEnteringCardResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        com.evtanor.car.entity.Hkkxx data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 车辆GPS
     */
    public void getBacklogGPSData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        // The DbGpsxx record is delivered only on code 0 with non-null data; otherwise the earlier
        // null stands.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogGPSResponse>() {
            @Override
            public void onSuccess(BacklogGPSResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        com.evtanor.car.entity.DbGpsxx data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 渠道商信息
     *
     * @param context  上下文
     * @param url      网络请求
     * @param request  参数
     * @param mCallBack 回调
     */
    public void getBacklogRfPolicyInfoData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        // Same two-call pattern, delivering DbBdxx when present.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogRfPolicyInfoResponse>() {
            @Override
            public void onSuccess(BacklogRfPolicyInfoResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        com.evtanor.car.entity.DbBdxx data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 快递信息
     *
     * @param context  上下文
     * @param url      网络请求
     * @param request  参数
     * @param mCallBack 回调
     */
    public void getExpressInfoData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        // Same two-call pattern, delivering DbKdxx when present.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogLoanExpressInfoResponse>() {
            @Override
            public void onSuccess(BacklogLoanExpressInfoResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        com.evtanor.car.entity.DbKdxx data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 画面数据字典
     *
     * @param context  上下文
     * @param url      网络请求
     * @param request  参数
     * @param mCallBack 回调
     */
    public void getBacklogDictionaryDate(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogDictionaryBean>() {
            @Override
            public void onSuccess(BacklogDictionaryBean response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        // Only a null list is filtered out, so an empty list is still delivered,
                        // unlike getPersonalTodoList, which turns an empty list into null.
                        List<BacklogDictionaryBean.BacklogDictionary.Datas> data = response.getRspBody().getDatas();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 登记信息
     *
     * @param context  上下文
     * @param url      网络请求
     * @param request  参数
     * @param mCallBack 回调
     */
    public void queryCarRegInfoData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(null);
        }
        // Same two-call pattern, delivering DbCldjxx when present.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BacklogLoanCarRegisterResponse>() {
            @Override
            public void onSuccess(BacklogLoanCarRegisterResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        com.evtanor.car.entity.DbCldjxx data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
                            }
                        }
                    }
                }
            }
        });
    }

    public void getHkjhData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        // The loading flag is set to false before the client is built, and the callback is not
        // called before the request.
        instance.setRetrofitLoading(false);
        instance.newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<HkjhQueryBean>() {
            @Override
            public void onSuccess(HkjhQueryBean response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        List<Hkjh> data = response.getRspBody().getData();
                        // Same single-answer rule as getPersonalTodoList: a null response, a
                        // non-zero code or an empty list all give null.
                        if (data != null && data.size() > 0) {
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

    public void getHkjhxqData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        RetrofitClinetImpl instance = RetrofitClinetImpl.getInstance(context);
        instance.setRetrofitLoading(false);
        instance.newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<HkjhxqBean>() {
            @Override
            public void onSuccess(HkjhxqBean response) {
                if (response != null) {
                    // A null response or a non-zero code yields null. A code-0 response whose
                    // DataBean is null yields no callback at all, so the caller cannot count on
                    // exactly one answer.
                    if (Integer.parseInt(response.getCode()) == 0) {
                        HkjhxqBean.RspBodyBean.DataBean data = response.getRspBody().getData();
                        if (data != null) {
                            if (mCallBack != null) {
                                mCallBack.getCallBackCommon(data);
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
     * 保存合同信息
     */
    public void saveItem(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        // false goes out before the request. true follows only after a code-0 response, together
        // with a short toast of the server message, so false stays the last value on any other
        // outcome.
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(false);
        }
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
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
     * Same false-then-true sequence as saveItem, but without a toast.
     */
    public void takeTaskData(Context context, String url, BaseRequest request, final InterfaceManager.CallBackCommon mCallBack) {
        if (mCallBack != null) {
            mCallBack.getCallBackCommon(false);
        }
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executePost(url, request, new RetrofitClient.ResponseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    if (Integer.parseInt(response.getCode()) == 0) {
                        if (mCallBack != null) {
                            mCallBack.getCallBackCommon(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Treats the field as required, so an unsubmitted field reads "待录入" rather than "选填".
     */
    public void setIsSubmit(Context context, boolean isSubmit, TextView textView) {
        setIsSubmit(context, isSubmit, textView, true);
    }

    /**
     * Takes a boolean rather than the "1" flag string used by CommModel.setIsSubmit, and context
     * must be non-null because every branch reads its resources. An unsubmitted field shows "待录入"
     * in grey when required or "选填" in orange when optional, and a submitted one shows "已录入" in
     * the theme colour either way.
     */
    public void setIsSubmit(Context context, boolean isSubmit, TextView textView, boolean isRequired) {
        if (isRequired) {
            if (isSubmit) {
                textView.setText("已录入");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_themeColor));
            } else {
                textView.setText("待录入");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            }
        } else {
            if (isSubmit) {
                textView.setText("已录入");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_themeColor));
            } else {
                textView.setText("选填");
                textView.setTextColor(context.getResources().getColor(R.color.ruimin_orange_f5a623));
            }
        }
    }

}
