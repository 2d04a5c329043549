/*
 * Collects, edits and saves the vehicle asset details of a loan application, in one of three
 * layouts: a new-car model picker (type 1), a VIN-based form with a guide price (type 2, newCar
 * with carNature "02"), or a VIN-based used-car form (type 3). init reads the launch extras and
 * locks or unlocks fields, then starts a chained load: getDicList, then getData, then
 * getOrderInfo, then showData. This order ensures dictionaryBean, assetInfo and mApplyOrderInfo
 * are set before the form is filled. Lookups, pickers and dialogs write both into the views and
 * into the shared carInfo field. saveData validates with checkData, copies the views into carInfo
 * through preData, posts it and finishes on success.
 */
package com.evtanor.car.activity.reportorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CarYearlListActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AffiliatedWayAssetInfoBean;
import com.evtanor.car.entity.ApplyOrderInfo;
import com.evtanor.car.entity.AssetInfo;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.CarOption;
import com.evtanor.car.entity.CarVinNameLib;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.GetAppAddressTitleBean;
import com.evtanor.car.entity.ProductSaveBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.CarOptionBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.AreaPickDialog;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.CustomPopWindowUtils;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.ReportCarOptionDialog;
import com.evtanor.car.wedgit.UpperCaseTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 资产信息
 */
public class ReportAssetInfoActivity extends BaseActivity {

    //新车
    public LinearLayout llZcxxType1;
    //新车信息
    public TextView tvType1VehicleModel;//车型
    public ImageView ivType1VehicleModelQuery;
    public TextView tvType1Year;//车辆款型年份
    public TextView tvType1Ks;//车辆款式
    public TextView tvType1Zdj;//指导价
    public EditText etType1Cljg;//车辆销售价格
    public LinearLayout llType1Cljg;
    public LinearLayout llType1Gccs;//购车城市
    public TextView tvType1Gccs;
    public LinearLayout llType1Clxz;
    public TextView tvType1Clxz;
    public TextView tvType1ClxzQuery;
    /**
     * Holds the chosen option price as plain text; the option dialog callback reads it as the
     * previous price so it can adjust the guide price by the difference only.
     */
    public TextView tvType1Xzjg;
    //类型2、3共用
    public EditText etType23VinNo;
    public TextView tvType23Query;
    public LinearLayout llType23Pp;  //品牌
    public EditText etType23Pp;
    public LinearLayout llType23Cx;  //车型
    public EditText etType23Cx;
    public LinearLayout llType23Ks;  //款式
    public EditText etType23Ks;
    public LinearLayout llType23Syxz;  //使用性质
    public TextView tvType23Syxz;
    public ImageView ivType23Syxz;
    public LinearLayout llType23Fdjh;  //发动机号
    public EditText etType23Fdjh;
    public LinearLayout llZcxxType23;
    //类型2
    public LinearLayout llZcxxType2;
    /**
     * Guide price for the type 2 layout, filled by getNameLib or showDataMore; checkDataGpxc
     * rejects a sale price above it.
     */
    public TextView tvType2Zdj;
    public LinearLayout llType2Cljg;  //车辆销售价格
    public EditText etType2Cljg;
    //二手车资产信息
    public LinearLayout llZcxxType3;
    public EditText etType3Csjb;  //车身级别
    public EditText etType3Clys;  //车辆颜色
    public LinearLayout llType3Ryzl;  //燃油种类
    public TextView tvType3Ryzl;
    public EditText etType3Pl;  //排量
    public LinearLayout llType3Bsq;  //变速器
    public TextView tvType3Bsq;
    public EditText etType3Hdzk;  //核定载客
    public EditText etType3Bxlc;  //表显里程
    public EditText etType3Cllx;  //车辆型号
    public EditText etType3Xcgcjg;  //新车购车价格
    public EditText etType3Escgcjg;  //二手车销售价格
    /**
     * Container of the valuation price; init greys it outside asset change because
     * getValuationReport is what fills etType3Pgjg.
     */
    public LinearLayout llType3Pgjg;  //评估价格
    public EditText etType3Pgjg;
    public EditText etType3Syr;  //所有人
    public EditText etType3Syrzj;  //所有人证件

    /**
     * Holds the save and next buttons; setNodeOck hides it for the read-only mode.
     */
    public LinearLayout llBtnLayout;
    public TextView tvSave;
    public TextView tvNext;
    /**
     * When true, saveData posts to the asset-change endpoint with carInfo wrapped as JSON, getData
     * sends businessFlag "assetChange", and the post-save bookkeeping is skipped.
     */
    public boolean isAssetChange;
    public LinearLayout llVehicleModel;
    /**
     * Not used for layout choice here; it is only passed on to CarYearlListActivity.
     */
    public String carType;
    /**
     * With businessType this picks the layout: "02" under newCar selects type 2, and for VIN
     * queries "02" routes to getNameLib.
     */
    public String carNature;
    /**
     * "newCar" or "oldCar"; any value other than "newCar" is handled as the used-car path in
     * checkData, showDataMore and preData.
     */
    public String businessType;
    /**
     * Values "0", "1" and "4" enable the vehicle option row and option price; any other value
     * hides that row.
     */
    public String affiliatedWayType;
    /**
     * Values "1" and "4" lock the sale price and model picker in init, unless the screen is
     * already read-only through mBusinessType "select".
     */
    public String capitalRetDataApprove;
    /**
     * Replaced by the global dictionary or the fetched one before getData runs; used to turn
     * stored codes into display titles and query titles back into codes.
     */
    public DictionaryBean dictionaryBean;
    /**
     * Set from getData's response and kept so getOrderInfo's callback can pass it to showData; may
     * be null, which showData treats as no saved asset.
     */
    public AssetInfo assetInfo;
    /**
     * Starts empty in init so early callbacks have an object to write to, is replaced by the
     * stored record in showData or showDataMore, is then changed by pickers and lookups and
     * finally by preData, and is the body sent by saveData.
     */
    public CarInfo carInfo;

    /**
     * Null until getOrderInfo returns; checkData, getChannelAddress and the model picker read it,
     * so they rely on that call having completed.
     */
    public ApplyOrderInfo mApplyOrderInfo;
    /**
     * "select" makes the screen read-only: onViewClicked ignores every click and setNodeOck
     * disables the inputs. Any other launch value is reset to "".
     */
    public String mBusinessType;

    /**
     * Does nothing for a null activity. The businessTypeStatus argument travels under the key
     * "BusinessTypeStatus" and is read back into mBusinessType; the other values use their own
     * parameter names as keys.
     */
    public static void toActivity(Activity activity, boolean isAssetChange, String affiliatedWay, String carNature, String businessType, String carType, String businessTypeStatus, String capitalRetDataApprove) {
        if (activity != null) {
            Intent intent = new Intent(activity, ReportAssetInfoActivity.class);
            intent.putExtra("isAssetChange", isAssetChange);
            intent.putExtra("affiliatedWay", affiliatedWay);
            intent.putExtra("carNature", carNature);
            intent.putExtra("businessType", businessType);
            intent.putExtra("carType", carType);
            intent.putExtra("capitalRetDataApprove", capitalRetDataApprove);
            intent.putExtra("BusinessTypeStatus", businessTypeStatus);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_asset_info;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        carType = getIntent().getStringExtra("carType");
        carNature = getIntent().getStringExtra("carNature");
        businessType = getIntent().getStringExtra("businessType");
        affiliatedWayType = getIntent().getStringExtra("affiliatedWay");
        isAssetChange = getIntent().getBooleanExtra("isAssetChange", false);
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        capitalRetDataApprove = getIntent().getStringExtra("capitalRetDataApprove");
        // A launch value of "select" forces read-only mode at once. Otherwise the button set
        // depends on isAssetChange and on the global applyStateBean.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
            // During asset change, a used car (by the global business type or carNature "02")
            // becomes read-only by setting mBusinessType to "select" before locking. Other cases
            // keep only the save button.
            if (isAssetChange) {
                if ("oldCar".equals(AppGlobalVariable.applyStateBean.getBusinessType()) || "02".equals(AppGlobalVariable.applyStateBean.getCarNature())) {
                    tvSave.setVisibility(View.GONE);
                    tvNext.setVisibility(View.GONE);
                    mBusinessType = "select";
                    setNodeOck();
                } else {
                    tvSave.setVisibility(View.VISIBLE);
                    tvNext.setVisibility(View.GONE);
                }
            } else {
                if ("oldCar".equals(AppGlobalVariable.applyStateBean.getBusinessType()) || "02".equals(AppGlobalVariable.applyStateBean.getCarNature())) {
                    // For a used car outside asset change, a ClsxfFlag of "1" shows save and hides
                    // next; any other value does the reverse. Both buttons reach saveData.
                    if ("1".equals(AppGlobalVariable.applyStateBean.getClsxfFlag())) {
                        tvSave.setVisibility(View.VISIBLE);
                        tvNext.setVisibility(View.GONE);
                    } else {
                        tvSave.setVisibility(View.GONE);
                        tvNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvSave.setVisibility(View.VISIBLE);
                    tvNext.setVisibility(View.GONE);
                }
                //评估价格不可编辑
                etType3Pgjg.setEnabled(false);
                llType3Pgjg.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                // For carNature "02" the brand, model, style, use nature and engine number are
                // filled by getNameLib from the VIN, so their inputs are disabled and the
                // use-nature picker arrow is hidden. Any other carNature re-enables them with
                // white rows.
                if ("02".equals(carNature)) {
                    llType23Pp.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    etType23Pp.setEnabled(false);
                    llType23Cx.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    etType23Cx.setEnabled(false);
                    llType23Ks.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    etType23Ks.setEnabled(false);
                    llType23Syxz.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    tvType23Syxz.setHint("");
                    ivType23Syxz.setVisibility(View.GONE);
                    llType23Fdjh.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));
                    etType23Fdjh.setEnabled(false);
                } else {
                    llType23Pp.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etType23Pp.setEnabled(true);
                    llType23Cx.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etType23Cx.setEnabled(true);
                    llType23Ks.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etType23Ks.setEnabled(true);
                    llType23Syxz.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    tvType23Syxz.setHint(getResources().getString(R.string.ruimin_hint_select_required));
                    ivType23Syxz.setVisibility(View.VISIBLE);
                    llType23Fdjh.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
                    etType23Fdjh.setEnabled(true);
                }
            }

            // An application status of "18" turns the model row white. Nothing else here changes
            // on that status.
            if ("18".equals(AppGlobalVariable.applyStateBean.getApplyStatus())) {
                llVehicleModel.setBackgroundColor(getResources().getColor(R.color.ruimin_cWhite));
            }

        }

        setTitle("资产信息");
        // carInfo and dictionaryBean are created before getDicList starts the load chain, because
        // its callbacks and later user actions write into them.
        carInfo = new CarInfo();
        dictionaryBean = new DictionaryBean();
        //自定义输入框自动大写
        etType23VinNo.setTransformationMethod(new UpperCaseTransform());
        getDicList();
        //输入框金额格式化
        MoneyTextWatcher.MoneyAfterTextChanged moneyAfterTextChanged = new MoneyTextWatcher.MoneyAfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etType3Xcgcjg.addTextChangedListener(new MoneyTextWatcher(etType3Xcgcjg, moneyAfterTextChanged));
        etType3Escgcjg.addTextChangedListener(new MoneyTextWatcher(etType3Escgcjg, moneyAfterTextChanged));
        etType3Pgjg.addTextChangedListener(new MoneyTextWatcher(etType3Pgjg, moneyAfterTextChanged));
        String TAG = "init: capitalRetDataApprove======" + capitalRetDataApprove;
        // This lock applies only when the screen is not already read-only. It disables the sale
        // price and model tap targets but leaves the purchase city and options usable.
        if ((capitalRetDataApprove.equals("1") || capitalRetDataApprove.equals("4")) && !mBusinessType.equals("select")) {
            //不能编辑
            etType1Cljg.setEnabled(false);
            llType1Cljg.setBackgroundColor(getResources().getColor(R.color.ruimin_cBackgroundDisable));


            tvType1VehicleModel.setClickable(false);
            ivType1VehicleModelQuery.setClickable(false);

        }
    }

    /*
    业务检验
     */
    public final boolean checkData() {
        //如果为新车
        if ("newCar".equals(businessType)) {
            // Validates the form of the active layout in field order, stopping at the first
            // failure with a toast. A check passes when isNullCharTV returns true; the empty-field
            // toast is shown when it returns false. newCar with carNature "01" checks type 1 here,
            // any other newCar value goes to checkDataGpxc, and non-newCar goes to checkDataEsc.
            if ("01".equals(carNature)) {
                if (!(ViewUtils.isNullCharTV(tvType1VehicleModel))) {
                    showToast("车型不能为空");
                    return false;
                }
                if (!(ViewUtils.isNullCharTV(etType1Cljg))) {
                    showToast("车辆销售价格不能为空");
                    return false;

                }

                // The cap against the guide price is skipped when the chosen model id is in the
                // order's model code list. Both sides pass through removeComma because the views
                // show addComma output. For example, a sale price of "210,000" against a guide
                // price of "200,000" compares 210000 > 200000 and is rejected. Equal values pass.
                if (!mApplyOrderInfo.getModelCodes().contains(carInfo.getModelId())) {
                    if (ExactComputationByLong.compareGreaterThan(StringUtil.removeComma(etType1Cljg.getText().toString().trim()), StringUtil.removeComma(tvType1Zdj.getText().toString().trim()))) {
                        showToast("车辆销售价格不能大于新车指导价");
                        return false;
                    }
                }

                if (!(ViewUtils.isNullCharTV(tvType1Gccs))) {
                    showToast("购买地点不能为空");
                    return false;

                }
            } else {
                return checkDataGpxc();
            }
        } else {//oldCar
            if (!checkDataEsc()) {
                return false;
            }

        }
        return true;
    }

    /**
     * Checks the VIN first, then the five shared type 2/3 fields. The used-car extras apply only
     * when businessType is exactly "oldCar".
     */
    public final boolean checkDataEsc() {
        if (!checkDataVin()) {
            return false;
        }
        if (!(ViewUtils.isNullCharTV(etType23Pp))) {
            showToast("品牌不能为空");
            return false;

        }
        if (!(ViewUtils.isNullCharTV(etType23Cx))) {
            showToast("车型不能为空");
            return false;

        }
        if (!(ViewUtils.isNullCharTV(etType23Ks))) {
            showToast("款式不能为空");
            return false;

        }
        if (!(ViewUtils.isNullCharTV(tvType23Syxz))) {
            showToast("使用性质不能为空");
            return false;

        }
        if (!(ViewUtils.isNullCharTV(etType23Fdjh))) {
            showToast("发动机号不能为空");
            return false;

        }

        // 二手车
        if ("oldCar".equals(businessType)) {
            if (!(ViewUtils.isNullCharTV(etType3Csjb))) {
                showToast("车身级别不能为空");
                return false;

            }

            if (!(ViewUtils.isNullCharTV(etType3Clys))) {
                showToast("车辆颜色不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(tvType3Ryzl))) {
                showToast("燃油种类不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(etType3Pl))) {
                showToast("排量不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(tvType3Bsq))) {
                showToast("变速器不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(etType3Hdzk))) {
                showToast("核定载客不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(etType3Bxlc))) {
                showToast("表显里程不能为空");
                return false;

            }

            // Only the exact text "0" is caught here; the comparison is made without trimming.
            if ("0".equals(etType3Bxlc.getText().toString())) {
                showToast("表显里程不能为0");
                return false;
            }

            // compareGreaterThan compares the values numerically through ExactComputationByLong,
            // so 200000 itself passes and 200001 fails.
            if (ExactComputationByLong.compareGreaterThan(etType3Bxlc.getText().toString().trim(), "200000")) {
                showToast("表显里程不能大于200000");
                return false;
            }

            if (!(ViewUtils.isNullCharTV(etType3Cllx))) {
                showToast("车辆型号不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(etType3Xcgcjg))) {
                showToast("新车购车价格不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(etType3Escgcjg))) {//二手车价格
                showToast("二手车销售价格不能为空");
                return false;

            }
            // Both the second-hand price and the valuation price below may equal the new-car
            // price; only a strictly greater value is rejected.
            if (ExactComputationByLong.compareGreaterThan(etType3Escgcjg.getText().toString().trim(), etType3Xcgcjg.getText().toString().trim())) {
                showToast("二手车销售价格不能大于新车购车价格");
                return false;
            }

            if (!(ViewUtils.isNullCharTV(etType3Pgjg))) {//评估价格
                showToast("评估价格不能为空");
                return false;

            }
            if (ExactComputationByLong.compareGreaterThan(etType3Pgjg.getText().toString().trim(), etType3Xcgcjg.getText().toString().trim())) {
                showToast("评估价格不能大于新车购车价格");
                return false;
            }

            if (!(ViewUtils.isNullCharTV(etType3Syr))) {
                showToast("所有人不能为空");
                return false;

            }
            if (!(ViewUtils.isNullCharTV(etType3Syrzj))) {
                showToast("所有人证件不能为空");
                return false;

            }
        }
        return true;
    }

    /**
     * Type 2 validation: a valid VIN, a present sale price and a sale price no greater than
     * tvType2Zdj. No other type 2 fields are checked here.
     */
    public final boolean checkDataGpxc() {
        if (!checkDataVin()) {
            return false;
        }
        if (!(ViewUtils.isNullCharTV(etType2Cljg))) {
            showToast("车辆销售价格不能为空");
            return false;

        }
        if (ExactComputationByLong.compareGreaterThan(etType2Cljg.getText().toString().trim(), tvType2Zdj.getText().toString().trim())) {
            showToast("车辆销售价格不能大于指导价");
            return false;
        }

        return true;
    }

    /**
     * Requires a VIN that is present and free of the letters I, O and Q in either case. It is
     * shared by both VIN layouts and mirrored by the VIN query click.
     */
    public final boolean checkDataVin() {
        if (!(ViewUtils.isNullCharTV(etType23VinNo))) {
            showToast("VIN号不能为空");
            return false;

        }
        // The check runs on getText(), which holds the text as typed, upper-cased first.
        if (etType23VinNo.getText().toString().trim().toUpperCase().contains("I") || etType23VinNo.getText().toString().trim().toUpperCase().contains("O") || etType23VinNo.getText().toString().trim().toUpperCase().contains("Q")) {
            showToast("VIN号不能输入I、O、Q");
            return false;
        }

        return true;
    }

    /**
     * 根据省市获取地址名称
     */
    public final void getAppAddressListTitleByChannel(List<GetAppAddressTitleBean> getAppAddressTitleBeans) {
        // Sends the province/city code pairs to the title lookup and applies only the first
        // returned entry as the purchase city. An empty list or a non-"0000" code leaves the city
        // untouched.
        BaseRequest baseRequest = new BaseRequest(getAppAddressTitleBeans);
        CommModel.postDataByJson(getActivity(), "config/address/getAppAddressListTitle", baseRequest, new RetrofitClient.ResponseCallBack<BaseListResponse<GetAppAddressTitleBean>>() {
            @Override
            public void onSuccess(BaseListResponse<GetAppAddressTitleBean> response) {

                if ("0000".equals(response.code)) {
                    if (response.data != null && response.data.size() > 0) {
                        // 默认取第一个
                        String province = response.data.get(0).getProvince();
                        String city = response.data.get(0).getCity();
                        //保存购车城市
                        carInfo.setPurchaseProvince(province);
                        carInfo.setPurchaseCity(city);
                        // An empty province title blanks the view entirely; otherwise it shows
                        // "provinceTitle/cityTitle". For example, titles "P" and "C" display as
                        // "P/C".
                        tvType1Gccs.setText(TextUtil.isEmpty(response.data.get(0).getProvinceTitle()) ? "" : response.data.get(0).getProvinceTitle() + "/" + response.data.get(0).getCityTitle());


                    }

                }
            }
        });
    }

    /**
     * 获取渠道地址
     */
    public final void getChannelAddress() {
        // Provides the default purchase city when no saved new-car info exists. The channel id is
        // the order's child channel id, or the user's stored channel id when that is blank.
        BaseRequest baseRequest = new BaseRequest();
        String childChannelId = mApplyOrderInfo.getChildChannelId();
        baseRequest.putStr("channelId", StringUtil.isBlank(childChannelId) ? UserSaveDataGlobal.getChannelId() : childChannelId);
        CommModel.postDataByJson(getActivity(), "apply/channel/getChannelAddress", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<GetAppAddressTitleBean>>() {
            @Override
            public void onSuccess(BaseResponse<GetAppAddressTitleBean> response) {
                if ("0000".equals(response.code)) {
                    // 通过省市获取购车城市
                    if (response.data != null) {
                        // The office province and city codes of the channel become a one-item
                        // request to getAppAddressListTitleByChannel, which resolves them to
                        // titles.
                        String officeProvince = response.data.getOfficeProvince();
                        String officeCity = response.data.getOfficeCity();
                        List<GetAppAddressTitleBean> getAppAddressTitleBeans = new ArrayList<>();
                        GetAppAddressTitleBean getAppAddressTitleBean = new GetAppAddressTitleBean(officeProvince, officeCity);
                        getAppAddressTitleBeans.add(getAppAddressTitleBean);
                        getAppAddressListTitleByChannel(getAppAddressTitleBeans);
                    }

                }
            }
        });
    }

    /**
     * 获取车辆资产信息
     */
    public final void getData() {
        // Fetches the saved asset record for the current application number. Asset change adds
        // businessFlag "assetChange", which the other path does not send.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("carNature", carNature);
        paramsMap.put("businessType", businessType);
        if (isAssetChange) {
            paramsMap.put("businessFlag", "assetChange");
        }
        paramsMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(getActivity(), "apply/car/getCarAffiliatedUnit", paramsMap, new RetrofitClient.ResponseCallBack<BaseResponse<AffiliatedWayAssetInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<AffiliatedWayAssetInfoBean> response) {
                if ("0000".equals(response.code)) {
                    assetInfo = response.data.getCarInfoVO();
                    // getOrderInfo is requested even when carInfoVO is null; showData then falls
                    // back to the empty-record paths.
                    getOrderInfo();
                    if (assetInfo != null && assetInfo.getNewCarInfo() != null) {
                        carInfo.setUpdateTime(assetInfo.getNewCarInfo().getUpdateTime());
                    }
                }

            }
        });
    }

    /**
     * A dictionary already held in AppGlobalVariable skips the request and goes straight to
     * getData. Either way getData runs only after dictionaryBean is set.
     */
    public final void getDicList() {
        if (AppGlobalVariable.dictionaryBean != null) {
            dictionaryBean = AppGlobalVariable.dictionaryBean;
            getData();
            return;
        }
        // 同一个键需要传多次，故使用 IdentityHashMap
        IdentityHashMap ma = new IdentityHashMap();
        ma.put(new String("types"), "fuelType");
        ma.put(new String("types"), "carTransmission");
        ma.put(new String("types"), "carFunction");
        ma.put(new String("types"), "specialBusiness");

        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", ma, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    dictionaryBean = response.data;
                    getData();
                }
            }
        });
    }

    /**
     * Fills the type 2 form from the first name-library row for the VIN. The local carInfo shadows
     * the field, so writes to the activity's record go through ReportAssetInfoActivity.this. A
     * success with a total of 0 changes nothing.
     */
    public final void getNameLib(String carVin) {
        Map<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("carVin", carVin);
        BaseRequest baseRequest = new BaseRequest((Object) mapRequest);
        CommModel.postDataByJson(getActivity(), "apply/car/getNameLib", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<CarVinNameLib>>() {
            @Override
            public void onSuccess(BaseResponse<CarVinNameLib> baseResponse) {
                if ("0000".equals(baseResponse.getCode())) {
                    if (baseResponse.data != null && baseResponse.data.getTotal() > 0) {
                        CarInfo carInfo = baseResponse.data.getRows().get(0);
                        etType23Pp.setText(carInfo.getBrand());
                        etType23Cx.setText(carInfo.getModel());
                        etType23Ks.setText(carInfo.getStyle());
                        // The row's use-nature code is shown as its dictionary title, while the
                        // raw code is stored in carInfo for saving.
                        String carFunction = ComUtil.getDicTitleByVal(dictionaryBean.getCarFunction(), carInfo.getOriginalUseNature());
                        tvType23Syxz.setText(carFunction);
                        ReportAssetInfoActivity.this.carInfo.setCarFunction(carInfo.getOriginalUseNature());
                        tvType2Zdj.setText(carInfo.getGuidancePrice());
                        etType23Fdjh.setText(carInfo.getEngineNumber());
                        ReportAssetInfoActivity.this.carInfo.setMileage(carInfo.getApparentMileage());
                        ReportAssetInfoActivity.this.carInfo.setVehicleMadeDate(carInfo.getVehicleDeliveryDate());
                        ReportAssetInfoActivity.this.carInfo.setFirstLandingDate(carInfo.getFirstRegistrationDate());  //首次上户日期
                        ReportAssetInfoActivity.this.carInfo.setLicensePlate(carInfo.getLicensePlateNumber()); //车牌号
                        ReportAssetInfoActivity.this.carInfo.setCarBelongs(carInfo.getOwner()); //车辆所属
                        ReportAssetInfoActivity.this.carInfo.setBelongsCertNo(carInfo.getIdNo()); //所有人证件号
                        ReportAssetInfoActivity.this.carInfo.setEvaluatingPrice(carInfo.getEvaluatingPrice()); //评估价格
                        ReportAssetInfoActivity.this.carInfo.setIsFirstLicense(carInfo.getUseCarNumber());//是否首次上户
                        ReportAssetInfoActivity.this.carInfo.setFirstLicenseProvince(carInfo.getCardProvince());//上户省
                        ReportAssetInfoActivity.this.carInfo.setFirstLicenseCity(carInfo.getCardCity());//上户市

                    }
                } else {
                    // On failure every VIN-derived view and stored value is blanked. This keeps
                    // data from an earlier VIN from being saved with the new one.
                    showToast(baseResponse.msg);
                    etType23Pp.setText("");
                    etType23Cx.setText("");
                    etType23Ks.setText("");
                    tvType23Syxz.setText("");
                    ReportAssetInfoActivity.this.carInfo.setCarFunction("");
                    tvType2Zdj.setText("");
                    etType23Fdjh.setText("");
                    ReportAssetInfoActivity.this.carInfo.setMileage("");
                    ReportAssetInfoActivity.this.carInfo.setVehicleMadeDate("");
                    ReportAssetInfoActivity.this.carInfo.setFirstLandingDate("");  //首次上户日期
                    ReportAssetInfoActivity.this.carInfo.setLicensePlate("");   //车牌号
                    ReportAssetInfoActivity.this.carInfo.setCarBelongs("");     //车辆所属
                    ReportAssetInfoActivity.this.carInfo.setBelongsCertNo("");     //所有人证件号
                    ReportAssetInfoActivity.this.carInfo.setEvaluatingPrice("");     //评估价格
                    ReportAssetInfoActivity.this.carInfo.setIsFirstLicense("");//是否首次上户
                    ReportAssetInfoActivity.this.carInfo.setFirstLicenseProvince("");//上户省
                    ReportAssetInfoActivity.this.carInfo.setFirstLicenseCity("");//上户市
                }
            }
        });
    }

    /**
     * 获取车型配置信息
     */
    public final void queryCarSelectList(String model, String detail) {
        // Used by the option query click; a false isInit means results open the selection dialog
        // instead of only toggling the row.
        queryCarSelectList(model, detail, false);
    }

    /**
     * 获取订单信息
     */
    public final void getOrderInfo() {
        // Stores the order and then renders the form from assetInfo. Any later call, such as the
        // retry in onViewClicked, re-renders the views from assetInfo again.
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(this, "apply/order/getOrderInfo", map, new RetrofitClient.ResponseCallBack<BaseResponse<ApplyOrderInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ApplyOrderInfo> baseResponse) {
                if ("0000".equals(baseResponse.code)) {
                    mApplyOrderInfo = baseResponse.data;
                    showData(assetInfo);
                }
            }
        });
    }

    /**
     * Requests page 1 with a page size of 100, so at most 100 options are offered. With isInit
     * true the result only shows or hides the option row; otherwise a non-empty result opens
     * ReportCarOptionDialog, preselected with carInfo's current option ids.
     */
    public final void queryCarSelectList(String model, String detail, boolean isInit) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("model", model);
        map.put("detail", detail);

        map.put("pageSize", "100");
        map.put("pageNo", "1");
        BaseRequest baseRequest = new BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/sync/get_package_page", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<CarOptionBean>>() {
            @Override
            public void onSuccess(BaseResponse<CarOptionBean> response) {
                if ("0000".equals(response.code)) {
                    if (isInit) {
                        if (response.data != null && response.data.getRecords().size() > 0) {
                            llType1Clxz.setVisibility(View.VISIBLE);
                        } else {
                            llType1Clxz.setVisibility(View.GONE);
                        }

                    } else {
                        if (response.data != null && response.data.getRecords().size() > 0) {
                            List<CarOption> carOptionList = response.data.getRecords();
                            new ReportCarOptionDialog(getActivity(), true, carInfo.getVehicleOptionList(), carOptionList, new InterfaceManager.CallBackCarOption() {
                                @Override
                                public void getCallCarOption(String id, String name, String price) {

                                    // The guide price moves by the difference between the new and
                                    // old option price, and the sale price is reset to it. For
                                    // example, guide "200,000" with old option "0" and new option
                                    // "5000" gives 200000 + (5000 − 0) = 205000, shown as
                                    // "205,000". Switching to "3000" then gives 205000 + (3000 −
                                    // 5000) = 203000. A blank old price counts as "0".
                                    String xzjg = tvType1Xzjg.getText().toString();
                                    if (StringUtil.isBlank(xzjg)) {
                                        xzjg = "0";
                                    }
                                    String guideprice = tvType1Zdj.getText().toString();
                                    //车辆销售价格等于指导价加选装价变动差值
                                    String zdjString = ExactComputationByLong.add(StringUtil.removeComma(guideprice), ExactComputationByLong.subtract(price, xzjg));
                                    tvType1Zdj.setText(StringUtil.addComma(zdjString));
                                    carInfo.setGuidePrice(zdjString);
                                    etType1Cljg.setText(StringUtil.addComma(zdjString));

                                    carInfo.setVehicleOptionList(id);
                                    // The text view keeps the price string, while carInfo stores
                                    // it parsed as a double.
                                    carInfo.setOptionalPrice(Double.parseDouble(price));
                                    tvType1Clxz.setText(name);
                                    tvType1Xzjg.setText(price);
                                }
                            }).show();
                        }

                    }

                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and a non-null Intent are handled.
        if (resultCode != RESULT_OK)
            return;
        if (data == null) {
            return;
        }

        // Request 10053 carries model, style and year, and replaces all three. The guide price
        // comes from the style's temp value, shown with addComma and stored raw. The sale price is
        // reset to the guide price, and temp2 and temp3 become power type and vehicle id.
        if (requestCode == 10053) {
            Dictionary carModel = (Dictionary) data.getSerializableExtra("carModel");
            Dictionary carStyle = (Dictionary) data.getSerializableExtra("carStyle");
            String year = data.getStringExtra("modelYear");
            tvType1VehicleModel.setText(carModel.getDataName());
            carInfo.setModelId(carModel.getDataNo());
            carInfo.setModelName(carModel.getDataName());
            tvType1Year.setText(year);
            carInfo.setModelYear(year);
            tvType1Ks.setText(carStyle.getDataName());
            carInfo.setStyleId(carStyle.getDataNo());
            carInfo.setStyleName(carStyle.getDataName());
            String zdNum = StringUtil.addComma(carStyle.getTemp());
            tvType1Zdj.setText(zdNum);
            carInfo.setGuidePrice(carStyle.getTemp());
            etType1Cljg.setText(zdNum);
            carInfo.setSalePrice(carStyle.getTemp());
            carInfo.setPowerType(carStyle.getTemp2());
            carInfo.setVehicleId(carStyle.getTemp3());

            // A new model clears the option choice and sets its price to "0", so the next option
            // change starts its difference from zero. The isInit query then shows the option row
            // only if the model has options.
            if ("0".equals(affiliatedWayType) || "1".equals(affiliatedWayType) || "4".equals(affiliatedWayType)) {//开放选择车辆配件
                tvType1Clxz.setText("");
                tvType1Xzjg.setText("0");
                carInfo.setOptionalPrice(0.0);
                queryCarSelectList(carInfo.getModelId(), carInfo.getStyleId(), true);
            } else {
                llType1Clxz.setVisibility(View.GONE);
            }
        } else if (requestCode == 10054) {
            Dictionary carStyle = (Dictionary) data.getSerializableExtra("carStyle");
            tvType1Ks.setText(carStyle.getDataName());
            carInfo.setStyleId(carStyle.getDataNo());
            carInfo.setStyleName(carStyle.getDataName());
            String zdNum = StringUtil.addComma(carStyle.getTemp());
            tvType1Zdj.setText(zdNum);
            carInfo.setGuidePrice(carStyle.getTemp());
            etType1Cljg.setText(zdNum);
            carInfo.setSalePrice(carStyle.getTemp());
        }

    }

    public void onViewClicked(View v) {
        // Read-only mode blocks every click before the double-click guard, including the pickers
        // that setNodeOck does not disable.
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_report_save) {
            saveData(false);
        } else if (id == R.id.tv_report_next) {
            saveData(true);
        } else if (id == R.id.tv_type1_vehicle_model || id == R.id.iv_type1_vehicle_model_query) {
            // Without a loaded order the tap only re-requests it (which also re-renders the form)
            // and does nothing else; the user has to tap again.
            if (mApplyOrderInfo == null) {
                getOrderInfo();
                return;
            }
            // When the order's hasProductValid is "no", a confirmation dialog is shown first. Its
            // listener dismisses the dialog and then opens the same model picker as the normal
            // path.
            if (mApplyOrderInfo.getHasProductValid() != null && mApplyOrderInfo.getHasProductValid().equals("no")) {
                final CommonSimpleDialog dialog = new CommonSimpleDialog(getActivity());
                View.OnClickListener clickLeftListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        String carNature = mApplyOrderInfo.getCarNature();
                        String operateWay = mApplyOrderInfo.getOperateWay();// 经营方式
                        String affiliatedWay = mApplyOrderInfo.getAffiliatedWay();//车辆所属路径
                        String carPurpose = mApplyOrderInfo.getCarPurpose(); //车辆用途
                        String dealerId = mApplyOrderInfo.getDealerId();
                        CarYearlListActivity.toActivityForResult(getActivity(), businessType, carType
                                , carNature, operateWay, affiliatedWay, carPurpose, dealerId, 2
                        );
                    }
                };
                dialog.setTitle("提示");
                dialog.setContent(getString(R.string.ruimin_dialog_order_productvalid));
                dialog.setButton("取消", "确定", clickLeftListener);
                dialog.setCancel(true);
                dialog.build();
                dialog.show();
                return;
            }
            String carNature = mApplyOrderInfo.getCarNature();
            String operateWay = mApplyOrderInfo.getOperateWay();// 经营方式
            String affiliatedWay = mApplyOrderInfo.getAffiliatedWay();//车辆所属路径
            String carPurpose = mApplyOrderInfo.getCarPurpose(); //车辆用途
            String dealerId = mApplyOrderInfo.getDealerId();
            CarYearlListActivity.toActivityForResult(getActivity(), businessType, carType
                    , carNature, operateWay, affiliatedWay, carPurpose, dealerId, 2);
        } else if (id == R.id.ll_report_asset_info_type1_gccs) {  //购车城市
            // The stored province and city codes are joined as "province/city" and passed as the
            // preselection. The picker callback shows names but stores codes.
            String cityTitle = carInfo.getPurchaseProvince() + "/" + carInfo.getPurchaseCity();
            new AreaPickDialog(getActivity(), "选择地址", cityTitle, 1, businessType, 1, new InterfaceManager.ReturnAreaListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void returnAreaData(Dictionary province, Dictionary city, Dictionary bank, Dictionary bankName) {
                    tvType1Gccs.setText(province.getDataName() + "/" + city.getDataName());
                    carInfo.setPurchaseProvince(province.getDataNo());
                    carInfo.setPurchaseCity(city.getDataNo());
                }
            }).show();
        } else if (id == R.id.tv_report_asset_info_type1_clxz_query) {//车辆选装
            // Options depend on the chosen model, so the query is refused until carInfo has a
            // model id.
            if (StringUtil.isBlank(carInfo.getModelId())) {
                showToast("请先选择车辆品牌");
            } else {
                queryCarSelectList(carInfo.getModelId(), carInfo.getStyleId());
            }

        } else if (id == R.id.tv_report_asset_info_vinNo_type2_3_query) {//vin码查询
            // Repeats the checks of checkDataVin before a lookup. Then it routes on the business
            // type: oldCar uses the vehicle-info query, newCar with carNature "02" uses the name
            // library, and any other case sends nothing.
            if (!ViewUtils.isNullCharTV(etType23VinNo)) {
                showToast("请先输入vin码再查询!");
                return;
            }
            if (etType23VinNo.getText().toString().trim().toUpperCase().contains("I") || etType23VinNo.getText().toString().trim().toUpperCase().contains("O") || etType23VinNo.getText().toString().trim().toUpperCase().contains("Q")) {
                showToast("VIN号不能输入I、O、Q");
                return;
            }
            if ("oldCar".equals(businessType)) {// 二手车资产信息，vin查询车辆参数
                getVinCarInfo(etType23VinNo.getText().toString().trim().toUpperCase());
            } else if ("02".equals(carNature)) {//VIN查询车辆名称库
                getNameLib(etType23VinNo.getText().toString().trim().toUpperCase());
            }
        } else if (id == R.id.ll_report_asset_info_type2_3_syxz) {
            // For carNature "02" the use nature comes from the VIN lookup, so the picker stays
            // closed.
            if ("02".equals(carNature)) {
                return;
            }
            // The three dictionary pickers share one pattern. The current title is passed as the
            // preselection, the view shows the chosen title, and carInfo stores its code.
            new DictionaryDialog(getActivity(), "使用性质", tvType23Syxz.getText().toString(), 2, dictionaryBean.getCarFunction(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvType23Syxz.setText(dictionary.getDataName());
                    carInfo.setCarFunction(dictionary.getDataNo());
                }
            }).show();
        } else if (id == R.id.ll_report_asset_info_type3_ryzl) {//燃油种类
            new DictionaryDialog(getActivity(), "燃油种类", tvType3Ryzl.getText().toString(), 2, dictionaryBean.getFuelType(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvType3Ryzl.setText(dictionary.getDataName());
                    carInfo.setFuelType(dictionary.getDataNo());
                }
            }).show();
        } else if (id == R.id.ll_report_asset_info_type3_bsq) {
            new DictionaryDialog(getActivity(), "变速器", tvType3Bsq.getText().toString(), 2, dictionaryBean.getCarTransmission(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvType3Bsq.setText(dictionary.getDataName());
                    carInfo.setCarTransmission(dictionary.getDataNo());
                }
            }).show();
        }
    }

    /**
     * 根据场景将不同的布局展示出来
     *
     * @param zcxxType 1、2、3 对应不同的资产信息布局
     */
    public final void showZcxxType(int zcxxType) {
        // Type 1 shows only the new-car block. Any other value shows the shared VIN block plus the
        // matching subsection: 3 shows type 3 and hides type 2, and a value such as 0 would show
        // the shared block with both subsections hidden.
        if (zcxxType == 1) {
            llZcxxType1.setVisibility(View.VISIBLE);
            llZcxxType23.setVisibility(View.GONE);
        } else {
            llZcxxType1.setVisibility(View.GONE);
            llZcxxType23.setVisibility(View.VISIBLE);
            llZcxxType2.setVisibility(zcxxType == 2 ? View.VISIBLE : View.GONE);
            llZcxxType3.setVisibility(zcxxType == 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 展示数据
     */
    public final void showData(AssetInfo assetInfo) {
        // The type 1 layout applies to newCar with any carNature except "02". A saved new-car
        // record replaces carInfo and fills the views; without one only the default purchase city
        // is looked up.
        if ("newCar".equals(businessType) && !"02".equals(carNature)) {
            showZcxxType(1);
            if (assetInfo != null && assetInfo.getNewCarInfo() != null) {
                carInfo = assetInfo.getNewCarInfo();
                tvType1VehicleModel.setText(carInfo.getModelName());
                tvType1Year.setText(carInfo.getYearStyle());
                tvType1Ks.setText(carInfo.getStyleName());
                String zdNum = StringUtil.addComma(carInfo.getGuidePrice());
                tvType1Zdj.setText(zdNum);
                String cljgNum = StringUtil.addComma(carInfo.getSalePrice());
                etType1Cljg.setText(cljgNum);

                // When option picking is enabled, the isInit query decides whether the option row
                // is visible. The saved option names and price are shown meanwhile; the price goes
                // through string concatenation, so a double such as 0 displays as "0.0".
                if ("0".equals(affiliatedWayType) || "1".equals(affiliatedWayType) || "4".equals(affiliatedWayType)) {//开放选择车辆配件
                    queryCarSelectList(carInfo.getModelId(), carInfo.getStyleId(), true);
                    tvType1Clxz.setText(carInfo.getVehicleOptionNameList());
                    tvType1Xzjg.setText("" + carInfo.getOptionalPrice());
                } else {
                    llType1Clxz.setVisibility(View.GONE);
                }
                // The saved province and city names are shown as "province/city", while carInfo
                // keeps the codes for saving.
                tvType1Gccs.setText(carInfo.getPurchaseProvinceName() + "/" + carInfo.getPurchaseCityName());
            } else {
                //查询渠道地址
                getChannelAddress();
            }
        } else {
            showDataMore(assetInfo);
        }
    }

    /**
     * 展示类型2、3的数据
     */
    public final void showDataMore(AssetInfo assetInfo) {
        // showData calls this only for newCar with carNature "02" or for non-newCar, so newCar
        // here always means type 2. Every other business type gets type 3.
        if ("newCar".equals(businessType)) {
            if ("02".equals(carNature)) {
                showZcxxType(2);
                if (assetInfo != null && assetInfo.getLicenseCarInfo() != null) {
                    carInfo = assetInfo.getLicenseCarInfo();
                    etType23VinNo.setText(carInfo.getCarVin());
                    etType23Pp.setText(carInfo.getBrandName());
                    etType23Cx.setText(carInfo.getModelName());
                    etType23Ks.setText(carInfo.getStyleName());
                    // Stored codes are turned back into dictionary titles for display; carInfo
                    // keeps the codes. Prices in this method are set as stored, without addComma.
                    tvType23Syxz.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCarFunction(), carInfo.getCarFunction()));//使用性质
                    etType23Fdjh.setText(carInfo.getEngineNo());
                    tvType2Zdj.setText(carInfo.getGuidePrice());
                    etType2Cljg.setText(carInfo.getSalePrice());
                }
            }

        } else {//二手车 oldCar
            showZcxxType(3);
            if (assetInfo != null && assetInfo.getOldCarInfo() != null) {
                carInfo = assetInfo.getOldCarInfo();
                etType23VinNo.setText(carInfo.getCarVin());
                etType23Pp.setText(carInfo.getBrandName());
                etType23Cx.setText(carInfo.getModelName());
                etType23Ks.setText(carInfo.getStyleName());
                tvType23Syxz.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCarFunction(), carInfo.getCarFunction()));//使用性质
                etType23Fdjh.setText(carInfo.getEngineNo());
                etType3Csjb.setText(carInfo.getCarBodyClass());
                etType3Clys.setText(carInfo.getCarColor());
                tvType3Ryzl.setText(ComUtil.getDicTitleByVal(dictionaryBean.getFuelType(), carInfo.getFuelType()));//燃油种类
                etType3Pl.setText(carInfo.getCarDisplacement());
                tvType3Bsq.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCarTransmission(), carInfo.getCarTransmission())); //变速器
                etType3Hdzk.setText(carInfo.getTotalPassenger());
                etType3Bxlc.setText(carInfo.getMileage());
                etType3Cllx.setText(carInfo.getFullModelNum());
                etType3Xcgcjg.setText(carInfo.getGuidePrice());
                etType3Escgcjg.setText(carInfo.getSecondSalePrice());
                etType3Pgjg.setText(carInfo.getEvaluatingPrice());
                etType3Syr.setText(carInfo.getCarBelongs());
                etType3Syrzj.setText(carInfo.getBelongsCertNo());
            }
        }
    }

    /**
     * 获取车辆评估报告
     */
    public final void getValuationReport(String carVin) {
        // Fills the valuation price for a VIN. On failure the message is shown and the field keeps
        // its previous value.
        Map<String, String> map = new HashMap<>();
        map.put("carVin", carVin);
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(getActivity(), "apply/car/getValuationReport", map, new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                if ("0000".equals(baseResponse.getCode())) {
                    etType3Pgjg.setText(baseResponse.data);
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * 根据vin码查询车辆详情（二手车）
     */
    public final void getVinCarInfo(final String carVin) {
        // One returned vehicle fills the form directly; several open a pick list, and the chosen
        // one fills it. Either way the valuation report for the same VIN is requested afterwards.
        // A success with an empty list changes nothing.
        Map<String, String> map = new HashMap<>();
        map.put("carVin", carVin);
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("carNature", carNature);
        CommModel.postDataToMap(getActivity(), "apply/car/getVinCarInfo", map, new RetrofitClient.ResponseCallBack<BaseListResponse<CarInfo>>() {
            @Override
            public void onSuccess(final BaseListResponse<CarInfo> baseResponse) {
                if ("0000".equals(baseResponse.getCode())) {
                    if (baseResponse.data != null && baseResponse.data.size() > 0) {
                        if (1 == baseResponse.data.size()) {
                            showQueryCarInfo(baseResponse.data.get(0));
                            getValuationReport(carVin);
                        } else {
                            CustomPopWindowUtils.showCarListDialog(ReportAssetInfoActivity.this, getWindow().getDecorView(), dictionaryBean, baseResponse.data, new ItemClickListener() {
                                @Override
                                public void onItemClickListener(View view, int position) {
                                    showQueryCarInfo(baseResponse.data.get(position));
                                    getValuationReport(carVin);
                                }
                            });
                        }
                    }
                } else {
                    // On failure the VIN-derived views and their codes are cleared. Mileage, model
                    // number, second-hand and valuation prices and owner fields are left as they
                    // were.
                    etType23Pp.setText("");
                    etType23Cx.setText("");
                    etType23Ks.setText("");
                    tvType23Syxz.setText("");
                    carInfo.setCarFunction("");
                    etType3Csjb.setText("");
                    etType3Clys.setText("");
                    etType23Fdjh.setText("");
                    tvType3Ryzl.setText("");
                    carInfo.setFuelType("");
                    etType3Pl.setText("");
                    tvType3Bsq.setText("");
                    carInfo.setCarTransmission("");
                    etType3Hdzk.setText("");
                    etType3Xcgcjg.setText("");
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * The parameter shadows the field; the query returns titles, which are shown directly and
     * mapped back to dictionary codes for the activity's carInfo. The model price is multiplied by
     * 10000 before it fills the new-car price, and an empty model price leaves that field
     * unchanged.
     */
    public final void showQueryCarInfo(CarInfo carInfo) {
        etType23Pp.setText(carInfo.getMaker());
        etType23Cx.setText(carInfo.getModelName());
        etType23Ks.setText(carInfo.getCarConfig());
        tvType23Syxz.setText(carInfo.getUseType());
        ReportAssetInfoActivity.this.carInfo.setCarFunction(ComUtil.getDicValByTitle(dictionaryBean.getCarFunction(), carInfo.getUseType()));
        etType3Csjb.setText(carInfo.getCarLevel());
        etType3Clys.setText(carInfo.getColor());
        etType23Fdjh.setText(carInfo.getEngineNumber());
        tvType3Ryzl.setText(carInfo.getFuelType());
        ReportAssetInfoActivity.this.carInfo.setFuelType(ComUtil.getDicValByTitle(dictionaryBean.getFuelType(), carInfo.getFuelType()));
        etType3Pl.setText(carInfo.getModelLiter());
        tvType3Bsq.setText(carInfo.getModelGear());
        ReportAssetInfoActivity.this.carInfo.setCarTransmission(ComUtil.getDicValByTitle(dictionaryBean.getCarTransmission(), carInfo.getModelGear()));
        etType3Hdzk.setText(carInfo.getSeatNumber());
        if (!TextUtil.isEmpty(carInfo.getModelPrice())) {
            etType3Xcgcjg.setText(ExactComputationByLong.multiply(carInfo.getModelPrice(), "10000"));
        }

    }

    /*
    业务准备
     */
    public final void preData() {
        // Copies the active layout's inputs into carInfo. For type 1 only the sale price is
        // copied, with commas stripped, because the pickers already wrote the other values. The
        // type 2 prices are copied as typed.
        if ("newCar".equals(businessType)) {
            if ("02".equals(carNature)) {
                carInfo.setCarVin(etType23VinNo.getText().toString().toUpperCase());
                carInfo.setBrandName(etType23Pp.getText().toString());
                carInfo.setModelName(etType23Cx.getText().toString());
                carInfo.setStyleName(etType23Ks.getText().toString());
                carInfo.setEngineNo(etType23Fdjh.getText().toString());
                carInfo.setGuidePrice(tvType2Zdj.getText().toString());
                carInfo.setSalePrice(etType2Cljg.getText().toString());
            } else {
                carInfo.setSalePrice(StringUtil.removeComma(etType1Cljg.getText().toString()));
            }
        } else {//二手车oldCar
            // The VIN is upper-cased here because the display transform leaves the typed text
            // unchanged.
            carInfo.setCarVin(etType23VinNo.getText().toString().toUpperCase());
            carInfo.setBrandName(etType23Pp.getText().toString());
            carInfo.setModelName(etType23Cx.getText().toString());
            carInfo.setStyleName(etType23Ks.getText().toString());
            carInfo.setEngineNo(etType23Fdjh.getText().toString());

            carInfo.setCarBodyClass(etType3Csjb.getText().toString());  //车身级别
            carInfo.setCarColor(etType3Clys.getText().toString());   //车辆颜色
            carInfo.setCarDisplacement(etType3Pl.getText().toString());  //排量
            carInfo.setTotalPassenger(etType3Hdzk.getText().toString()); //核定载客
            carInfo.setMileage(etType3Bxlc.getText().toString()); //表显里程
            carInfo.setFullModelNum(etType3Cllx.getText().toString().trim());  //车辆型号
            carInfo.setGuidePrice(etType3Xcgcjg.getText().toString()); //新车购车价格
            carInfo.setSecondSalePrice(etType3Escgcjg.getText().toString());  //二手车销售价
            carInfo.setEvaluatingPrice(etType3Pgjg.getText().toString());  //评估价格
            carInfo.setCarBelongs(etType3Syr.getText().toString());  //所有人
            carInfo.setBelongsCertNo(etType3Syrzj.getText().toString());  //所有人证件号

        }
        // Every layout also stamps the application number, carNature and businessType onto the
        // record before it is sent.
        carInfo.setApplyNo(UserSaveDataGlobal.getSqbh());
        carInfo.setCarNature(carNature);
        carInfo.setBusinessType(businessType);

    }


    /*
    资产数据保存
     */
    public final void saveData(final boolean next) {
        // A failed check returns silently, since checkData has already shown its toast. preData
        // runs only after validation passes.
        if (!checkData()) {
            return;
        }
        preData();
        BaseRequest baseRequest;
        String url;
        // Asset change sends applyNo plus carInfo as a JSON object to the body-update endpoint.
        // Otherwise carInfo itself is the body, sent to update when the global ZcxxFlag is "1" and
        // to save in every other case.
        if (isAssetChange) {
            baseRequest = new BaseRequest();
            baseRequest.putStr("applyNo", UserSaveDataGlobal.getSqbh());
            baseRequest.putJsonObject("carInfo", JsonUtil.toJsonObject(carInfo));
            url = "apply/order/updateBodyContent";
        } else {
            baseRequest = new BaseRequest(carInfo);
            if ("1".equals((AppGlobalVariable.applyStateBean.getZcxxFlag()))) {
                url = "apply/car/updateCarInfo";
            } else {
                url = "apply/car/saveCarInfo";
            }
        }
        CommModel.getDataByJson(getActivity(), url, baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ProductSaveBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProductSaveBean> response) {
                if ("0000".equals(response.code)) {
                    // After a normal save, ZcxxFlag becomes "1" so later saves go to the update
                    // endpoint. The returned record id and delete flag are copied into carInfo.
                    // The screen finishes on any "0000" response; other codes only show the
                    // message.
                    if (!isAssetChange) {
                        showToast(getString(R.string.ruimin_save_success));
                        AppGlobalVariable.applyStateBean.setZcxxFlag("1");
                        carInfo.setDelFlag(response.data.getApplyCarDetails().getDelFlag());
                        carInfo.setId(response.data.getApplyCarDetails().getId());
                    }
                    finish();
                } else {
                    //接口错误返回
                    showToast(response.msg);
                }
            }
        });

    }

    /**
     * Disables every text input and greys the sale price and purchase city rows, then hides the
     * button bar. The picker rows stay enabled but are blocked by the "select" check in
     * onViewClicked.
     */
    public final void setNodeOck() {
        etType1Cljg.setEnabled(false);
        etType23VinNo.setEnabled(false);
        etType23Pp.setEnabled(false);
        etType23Cx.setEnabled(false);
        etType23Ks.setEnabled(false);
        etType23Fdjh.setEnabled(false);
        etType2Cljg.setEnabled(false);
        etType3Csjb.setEnabled(false);
        etType3Clys.setEnabled(false);
        etType3Pl.setEnabled(false);
        etType3Hdzk.setEnabled(false);
        etType3Bxlc.setEnabled(false);
        etType3Cllx.setEnabled(false);
        etType3Xcgcjg.setEnabled(false);
        etType3Escgcjg.setEnabled(false);
        etType3Pgjg.setEnabled(false);
        etType3Syr.setEnabled(false);
        etType3Syrzj.setEnabled(false);
        llType1Cljg.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llType1Gccs.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackgroundDisable));
        llBtnLayout.setVisibility(View.GONE);

    }
}
