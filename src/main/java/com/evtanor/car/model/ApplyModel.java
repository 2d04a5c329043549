/*
 * Wraps each financing-application server call in one method that posts a BaseRequest to a given
 * url through a client built from RetrofitClinetImpl, then hands the decoded result to an
 * InterfaceManager.CallBackCommon. Every request method follows the same path: in onSuccess it
 * parses the response code as an integer and treats zero as success. Some methods first send the
 * callback an initial value (null or false) before posting. Methods differ in what they pass back
 * on success (the whole body, a data field, a list, or true) and in whether they report null on a
 * non-zero code or a null response. A lazily created shared instance is reached through
 * getInstance, and one helper swaps a submitted-state icon on an ImageView.
 */
package com.evtanor.car.model;

import android.content.Context;
import android.widget.ImageView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ApplyDictionaryBean;
import com.evtanor.car.net.response.bean.ApplyProductInfoBean;
import com.evtanor.car.net.response.bean.ApplyProjectBean;
import com.evtanor.car.net.response.bean.GetApplyFinancingBean;
import com.evtanor.car.net.response.bean.GetApplyFinancingDictionaryBean;
import com.evtanor.car.net.response.bean.GetCarBrandResponse;
import com.evtanor.car.net.response.bean.GetCarInfoBean;
import com.evtanor.car.net.response.bean.GetCustCommonRenterInfoBean;
import com.evtanor.car.net.response.bean.GetCustContactsInfoBean;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.net.response.bean.GetCustInvoiceInfoBean;
import com.evtanor.car.net.response.bean.GetCustPartnerInfoBean;
import com.evtanor.car.net.response.bean.GetCustSuretyInfoBean;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.net.response.bean.QueryDataDicBean;
import com.evtanor.car.net.response.bean.SaveCarInfoBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.retrofit.RetrofitClinetImpl;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

/**
 * desc   :申请列表Model
 */
public class ApplyModel {

  //单例实体
  public static volatile ApplyModel instance = null;

  //构造方法
  public ApplyModel() {
    BaseApplication.getContext();
  }

  /**
   * Double-checked locking: once the instance exists, the unsynchronized null test skips the lock,
   * and the volatile field makes the fully built object visible to other threads.
   */
  public static ApplyModel getInstance() {
    //双重锁定，保证线程安全，又保证效率
    if (instance == null) {
      synchronized (ApplyModel.class) {
        // Re-checked inside the lock because another thread may have created the instance while
        // this one waited, so only one object is ever stored by this path.
        if (instance == null) {
          instance = new ApplyModel();
        }
      }
    }
    return instance;
  }

  /**
   * 获取车系车型列表
   *
   * @param context
   * @param url
   * @param request
   */
  public void carSeriesCarModelList(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // The callback first receives null before the request is sent. On success a caller therefore
    // sees two calls: null now, then the car brand body later. On a non-zero code or a null
    // response, only this first null arrives.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    // getInstance receives the caller's context, and newRetrofitClient builds a client for this
    // call. executePost delivers the decoded GetCarBrandResponse to onSuccess.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCarBrandResponse>() {
          @Override
          public void onSuccess(GetCarBrandResponse carBrandResponse) {
            // The code string goes through Integer.parseInt, so "0" means success and a value such
            // as "1001" falls through with no further callback. A null or non-numeric code throws
            // NumberFormatException inside this callback.
            if (carBrandResponse != null) {
              //成功
              if (Integer.parseInt(carBrandResponse.getCode()) == 0) {
                GetCarBrandResponse.RspBodyBean data = carBrandResponse.getRspBody();
                // Only a non-null body reaches the callback; a null body leaves the caller holding
                // the earlier null.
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
   * 获取融资申请字典数据
   *
   * @param context
   * @param url
   * @param request
   */
  public void getApplyFinancingDictionary(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // No value is sent before the request here. Each branch in onSuccess below ends in exactly one
    // callback call, carrying either the product list or null.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetApplyFinancingDictionaryBean>() {
          @Override
          public void onSuccess(GetApplyFinancingDictionaryBean dictionaryBean) {
            if (dictionaryBean != null) {
              //成功
              if (Integer.parseInt(dictionaryBean.getCode()) == 0) {
                // A code of 0 is taken to mean the body and its data are present; only the final
                // prdInfo list is null-checked.
                List<GetApplyFinancingDictionaryBean.RspBodyBean.DataBean.PrdInfo> prdInfo
                    = dictionaryBean.getRspBody().getData().getPrdInfo();
                // An empty list is treated like a missing one: size 0 sends null, so callers get
                // either a non-empty product list or null.
                if (prdInfo != null && prdInfo.size() > 0) {
                  if (mCallBack != null) {
                    mCallBack.getCallBackCommon(prdInfo);
                  }
                } else {
                  if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                  }
                }
              } else {
                //失败
                if (mCallBack != null) {
                  // A non-zero code also sends null, the same as an empty result, so the caller
                  // cannot tell a server failure from an empty product list.
                  mCallBack.getCallBackCommon(null);
                }
              }
            } else {
              // A null response object maps to null as well, which completes the single-callback
              // rule for this method.
              if (mCallBack != null) {
                mCallBack.getCallBackCommon(null);
              }
            }
          }
        });
  }

  /**
   * 获取融资申请列表
   *
   * @param context
   * @param laodingDialog 是否加载网络加载框
   * @param url
   * @param request
   */
  public void getApplyProjectListData(Context context, boolean laodingDialog, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // The laodingDialog flag is set on the RetrofitClinetImpl obtained here before
    // newRetrofitClient builds the client for this request. This is the only method in this class
    // that sets it.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    //设置请求加载框
    retrofitClinet.setRetrofitLoading(laodingDialog);
    ApplyProjectBean bean = retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<ApplyProjectBean>() {
          @Override
          public void onSuccess(ApplyProjectBean projectBean) {
            if (projectBean != null) {
              //成功
              if (Integer.parseInt(projectBean.getCode()) == 0) {
                //项目信息实体
                List<ApplyProjectBean.RspBodyBean.ProductListBean> data = projectBean.getRspBody().getData();
                // Empty or missing project lists both become null, as do non-zero codes and a null
                // response. A caller that shows the list must treat null as nothing to show.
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
                //失败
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
   * 获取融资申请项目贷款申请参数
   *
   * @param context
   * @param url
   * @param request
   */
  public void getApplyProjectParamData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // As in the car brand call, null goes out first. On a zero code the caller then receives the
    // body's data object; on failure nothing further arrives.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<ApplyProductInfoBean>() {
          @Override
          public void onSuccess(ApplyProductInfoBean productInfoBean) {
            if (productInfoBean != null) {
              //成功
              if (Integer.parseInt(productInfoBean.getCode()) == 0) {
                // getRspBody().getData() is forwarded as is, so even on code 0 the callback can
                // receive a null data field.
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(productInfoBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 获取渠道经理
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCarChannelList(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Signals null before posting. The channel manager list is then delivered only when the code
    // is 0 and the list has at least one element, so an empty list leaves the caller with just the
    // first null.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<ApplyDictionaryBean>() {
          @Override
          public void onSuccess(ApplyDictionaryBean dictionaryBean) {
            if (dictionaryBean != null) {
              //成功
              if (Integer.parseInt(dictionaryBean.getCode()) == 0) {
                List<ApplyDictionaryBean.RspBodyBean.Datas> data
                    = dictionaryBean.getRspBody().getData();
                if (data != null && data.size() > 0) {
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
   * 获取融资申请项目车辆信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCarInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Same two-step pattern: null first, then the car info data only on a zero code.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCarInfoBean>() {
          @Override
          public void onSuccess(GetCarInfoBean carInfoBean) {
            if (carInfoBean != null) {
              //成功
              if (Integer.parseInt(carInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(carInfoBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 获取融资申请项目租借人信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCustCommonRenterInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // No early null here. Each branch in onSuccess calls back once: the renter data on code 0, and
    // null on a non-zero code or a null response.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCustCommonRenterInfoBean>() {
          @Override
          public void onSuccess(GetCustCommonRenterInfoBean guarantorInfoBean) {
            if (guarantorInfoBean != null) {
              //成功
              if (Integer.parseInt(guarantorInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  // The data field is forwarded without a check, so a body with no data also
                  // reaches the caller as null.
                  mCallBack.getCallBackCommon(guarantorInfoBean.getRspBody().getData());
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
   * 获取融资申请项目收货联系人信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCustContactsInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Same single-callback pattern as the renter call, but this response exposes its contacts
    // through getDatas rather than getData.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCustContactsInfoBean>() {
          @Override
          public void onSuccess(GetCustContactsInfoBean contactsInfoBean) {
            if (contactsInfoBean != null) {
              //成功
              if (Integer.parseInt(contactsInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(contactsInfoBean.getRspBody().getDatas());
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
   * 获取融资申请项目主体信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCustInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Null is sent first, then the main-body data on a zero code only. Any other outcome leaves
    // the caller with the initial null.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCustInfoBean>() {
          @Override
          public void onSuccess(GetCustInfoBean custInfoBean) {
            if (custInfoBean != null) {
              //成功
              if (Integer.parseInt(custInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(custInfoBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 获取融资申请项目开票联系人信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCustInvoiceInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Null is sent first; invoice data follows only when the code is 0.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCustInvoiceInfoBean>() {
          @Override
          public void onSuccess(GetCustInvoiceInfoBean invoiceInfoBean) {
            if (invoiceInfoBean != null) {
              //成功
              if (Integer.parseInt(invoiceInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(invoiceInfoBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 获取融资申请项目合作方信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCustPartnerInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Null is sent first; partner data follows only when the code is 0.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCustPartnerInfoBean>() {
          @Override
          public void onSuccess(GetCustPartnerInfoBean partnerInfoBean) {
            if (partnerInfoBean != null) {
              //成功
              if (Integer.parseInt(partnerInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(partnerInfoBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 获取融资申请项目担保人信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void getCustSuretyInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Single-callback pattern: surety data from getDatas on code 0, and null on any other code or
    // a null response.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetCustSuretyInfoBean>() {
          @Override
          public void onSuccess(GetCustSuretyInfoBean suretyInfoBean) {
            if (suretyInfoBean != null) {
              //成功
              if (Integer.parseInt(suretyInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(suretyInfoBean.getRspBody().getDatas());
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
   * 获取GPS规则参数
   *
   * @param context
   * @param url
   * @param request
   */
  public void getGpsProductList(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Reuses GetApplyFinancingDictionaryBean as the response type. It reads the GPS product list
    // from getDatas on the body instead of the nested prdInfo list used by
    // getApplyFinancingDictionary.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetApplyFinancingDictionaryBean>() {
          @Override
          public void onSuccess(GetApplyFinancingDictionaryBean dictionaryBean) {
            if (dictionaryBean != null) {
              //成功
              if (Integer.parseInt(dictionaryBean.getCode()) == 0) {
                List<GetApplyFinancingDictionaryBean.RspBodyBean.GpsPrd> gpsPrd
                    = dictionaryBean.getRspBody().getDatas();
                // As with the product dictionary, an empty GPS list is reported as null, the same
                // as a missing one.
                if (gpsPrd != null && gpsPrd.size() > 0) {
                  if (mCallBack != null) {
                    mCallBack.getCallBackCommon(gpsPrd);
                  }
                } else {
                  if (mCallBack != null) {
                    mCallBack.getCallBackCommon(null);
                  }
                }
              } else {
                //失败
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
   * 获取或保存融资申请页面信息数据
   *
   * @param context
   * @param url
   * @param request
   */
  public void getOrSaveApplyFinancing(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Null is sent first. On a zero code the whole body object, not a data field, is delivered,
    // and only if it is non-null. The same handling applies to whatever url and request are given,
    // whether they load or save the page.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetApplyFinancingBean>() {
          @Override
          public void onSuccess(GetApplyFinancingBean financingBean) {
            if (financingBean != null) {
              //成功
              if (Integer.parseInt(financingBean.getCode()) == 0) {
                GetApplyFinancingBean.RspBodyBean data = financingBean.getRspBody();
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
   * 展示是否已提交
   *
   * @param imageView
   * @param isSubmit
   */
  public void setIsSubmit(ImageView imageView, boolean isSubmit) {
    // Chooses between the ruimin_ic_input and ruimin_ic_input_not icon resources. The view is used
    // directly, so callers must pass a non-null ImageView; no network call is made.
    if (isSubmit) {
      imageView.setImageResource(R.mipmap.ruimin_ic_input);
    } else {
      imageView.setImageResource(R.mipmap.ruimin_ic_input_not);
    }
  }

  /**
   * 获取融资申请-维修参考表
   *
   * @param context
   * @param url
   * @param request
   */
  public void getQueryDataDic(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // One callback per delivery: the whole QueryDataDicBean body on code 0 when it is non-null,
    // otherwise null for a missing body, a non-zero code or a null response.
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<QueryDataDicBean>() {
          @Override
          public void onSuccess(QueryDataDicBean queryDataDicBean) {
            if (queryDataDicBean != null) {
              //成功
              if (Integer.parseInt(queryDataDicBean.getCode()) == 0) {
                QueryDataDicBean.RspBodyBean data = queryDataDicBean.getRspBody();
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
                //失败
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
   * 获取融资申请-同申请人配置信息列表
   *
   * @param context
   * @param url
   * @param request
   */
  public void getSQJItem(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Null is sent first, then the body's data on a zero code; any other outcome sends nothing
    // more.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<GetSQJItemBean>() {
          @Override
          public void onSuccess(GetSQJItemBean itemBean) {
            if (itemBean != null) {
              //成功
              if (Integer.parseInt(itemBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(itemBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 保存车辆信息数据
   *
   * @param context
   * @param url
   * @param request
   */
  public void saveCarInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Null is sent first; the saved result from the body's data field follows only on a zero code.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(null);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<SaveCarInfoBean>() {
          @Override
          public void onSuccess(SaveCarInfoBean carInfoBean) {
            if (carInfoBean != null) {
              //成功
              if (Integer.parseInt(carInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(carInfoBean.getRspBody().getData());
                }
              }
            }
          }
        });
  }

  /**
   * 删除主体信息中租借人信息
   *
   * @param context
   * @param url
   * @param request
   */
  public void delCustInfoDbrxx(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Boolean protocol: false is sent before posting, and true only when the server returns code
    // 0. The last value the caller receives is true only if the delete succeeded. Only the code of
    // the base response is read.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(false);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse baseResponse) {
            if (baseResponse != null) {
              //成功
              if (Integer.parseInt(baseResponse.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(true);
                }
              }
            }
          }
        });
  }

  /**
   * 保存融资主体数据
   *
   * @param context
   * @param url
   * @param request
   */
  public void saveCustInfoData(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // Same false-then-true protocol as the delete. The SaveCarInfoBean response is decoded, but
    // only its code is examined and none of its data is forwarded.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(false);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<SaveCarInfoBean>() {
          @Override
          public void onSuccess(SaveCarInfoBean saveCarInfoBean) {
            if (saveCarInfoBean != null) {
              //成功
              if (Integer.parseInt(saveCarInfoBean.getCode()) == 0) {
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(true);
                }
              }
            }
          }
        });
  }

  /**
   * 保存同申请人配置信息数据
   *
   * @param context
   * @param url
   * @param request
   */
  public void saveSQJItem(Context context, String url, BaseRequest request,
      InterfaceManager.CallBackCommon mCallBack) {
    // False-then-true again. On success the server's message is shown as a short toast before the
    // callback gets true.
    if (mCallBack != null) {
      mCallBack.getCallBackCommon(false);
    }
    RetrofitClinetImpl retrofitClinet = RetrofitClinetImpl.getInstance(context);
    retrofitClinet.newRetrofitClient().executePost(url, request,
        new RetrofitClient.ResponseCallBack<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse baseResponse) {
            if (baseResponse != null) {
              //成功
              if (Integer.parseInt(baseResponse.getCode()) == 0) {
                // The toast uses the context parameter of saveSQJItem, which the anonymous
                // callback captures and uses when the response arrives.
                ToastUtils.showShort(context, baseResponse.getMsg());
                if (mCallBack != null) {
                  mCallBack.getCallBackCommon(true);
                }
              }
            }
          }
        });
  }
}
