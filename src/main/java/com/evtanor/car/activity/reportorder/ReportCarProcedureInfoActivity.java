/*
 * Edits the vehicle-paperwork part of a loan application, with one panel for new cars and another
 * for used cars. init reads the car nature and business type from the launching intent and chooses
 * the load path. New cars with nature "02" go straight to getData. Every other case first loads
 * the option dictionaries through getDicList and then calls getData. showData fills the matching
 * panel from the server's car record, which becomes the shared carInfo. Dialog and address picks
 * write into carInfo as the user makes them. On save, saveData runs checkData, then preData, then
 * posts carInfo. In "select" mode the screen is read-only.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AffiliatedWayAssetInfoBean;
import com.evtanor.car.entity.AssetInfo;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.GetAppAddressTitleBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager.ReturnDictionaryListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Class description：车辆手续信息
 */
public class ReportCarProcedureInfoActivity extends BaseActivity {

    /**
     * Request codes for the three CityAreaActivity launches (dealer address, licensing place,
     * registration place), so onActivityResult can tell which field the returned province and city
     * belong to.
     */
    private static final int REQUEST_CODE_CAR_SELLER_ADDRESS = 11115;
    private static final int REQUEST_CODE_LICENSE_ADDRESS = 11116;
    private static final int REQUEST_CODE_REGISTER_ADDRESS = 11118;

    /**
     * Panel for new cars; showGkgsType(1) shows it and hides the used-car panel.
     */
    @BindView(R.id.ll_report_car_procedure_clsxf_type1)
    public LinearLayout llClsxfType1;
    @BindView(R.id.et_report_car_procedure_type1_bxlc)
    public EditText etType1Bxlc;
    @BindView(R.id.tv_report_car_procedure_type1_clccrq)
    public TextView tvType1Clccrq;
    @BindView(R.id.tv_report_car_procedure_type1_scdjrq)
    public TextView tvType1Scdjrq;
    @BindView(R.id.et_report_car_procedure_type1_cph)
    public EditText etType1Cph;
    @BindView(R.id.tv_report_car_procedure_type1_scspdd)
    public TextView tvType1Scspdd;
    @BindView(R.id.tv_report_car_procedure_type1_syr)
    public TextView tvType1Syr;
    @BindView(R.id.tv_report_car_procedure_type1_syrzjh)
    public TextView tvType1Syrzjh;

    /**
     * Panel for used cars; showGkgsType(2) shows it. Its clickable rows below are the click
     * targets bound in onViewClicked.
     */
    @BindView(R.id.ll_report_car_procedure_clsxf_type2)
    public LinearLayout llClsxfType2;
    @BindView(R.id.et_report_car_procedure_type2_cph)
    public EditText etType2Cph;
    @BindView(R.id.et_report_car_procedure_type2_pgs)
    public EditText etType2Pgs;
    @BindView(R.id.et_report_car_procedure_type2_csxm)
    public EditText etType2Csxm;
    @BindView(R.id.et_report_car_procedure_type2_cslxdh)
    public EditText etType2Cslxdh;
    @BindView(R.id.tv_report_car_procedure_type2_cslxdz)
    public TextView tvType2Cslxdz;
    @BindView(R.id.ll_report_car_procedure_type2_cslxdz)
    public LinearLayout llType2Cslxdz;
    @BindView(R.id.et_report_car_procedure_type2_csxxdz)
    public TextView etType2Csxxdz;
    @BindView(R.id.tv_report_car_procedure_type2_scdjrq)
    public TextView tvType2Scdjrq;
    @BindView(R.id.ll_report_car_procedure_type2_scdjrq)
    public LinearLayout llType2Scdjrq;
    @BindView(R.id.et_report_car_procedure_type2_ynnghcs)
    public EditText etType2Ynnghcs;
    @BindView(R.id.et_report_car_procedure_type2_znghcs)
    public EditText etType2Znghcs;
    @BindView(R.id.tv_report_car_procedure_type2_sfxhgh)
    public TextView tvType2Sfxhgh;
    @BindView(R.id.ll_report_car_procedure_type2_sfxhgh)
    public LinearLayout llType2Sfxhgh;
    @BindView(R.id.tv_report_car_procedure_type2_sfdy)
    public TextView tvType2Sfdy;
    @BindView(R.id.ll_report_car_procedure_type2_sfdy)
    public LinearLayout llType2Sfdy;
    @BindView(R.id.tv_report_car_procedure_type2_zcdd)
    public TextView tvType2Zcdd;
    @BindView(R.id.ll_report_car_procedure_type2_zcdd)
    public LinearLayout llType2Zcdd;
    @BindView(R.id.tv_report_car_procedure_type2_spdd)
    public TextView tvType2Spdd;
    @BindView(R.id.ll_report_car_procedure_type2_spdd)
    public LinearLayout llType2Spdd;
    /**
     * Row hidden for car nature "04", both in init and in checkData, where its required check is
     * skipped for that nature.
     */
    @BindView(R.id.tv_report_car_procedure_type2_tdczt)
    public TextView tvType2Tdcz;
    @BindView(R.id.ll_report_car_procedure_type2_tdczt)
    public LinearLayout llType2Tdcz;
    @BindView(R.id.tv_report_save)
    public TextView tvSave;
    @BindView(R.id.tv_report_next)
    public TextView tvNext;
    /**
     * Holds the action buttons; setNodeOck hides it in read-only mode.
     */
    @BindView(R.id.ll_btn_layout)
    public LinearLayout llBtnLayout;


    /**
     * carNature, businessType and BusinessTypeStatus come from intent extras. carNature and
     * businessType decide which panel is used and are sent with both the load and the save
     * requests.
     */
    public String carNature;
    public String businessType;
    /**
     * Either "select" for read-only viewing, or normalized to "" by init so later equals checks
     * never see null.
     */
    public String mBusinessType;
    /**
     * The record that is saved. It starts empty, showData replaces it with the server's object,
     * and pickers and preData write into it before saveData posts it.
     */
    public CarInfo carInfo;
    /**
     * Option lists for the yes/no and file-transfer-status dialogs. It starts empty and is filled
     * by getDicList before getData runs.
     */
    public DictionaryBean dictionaryBean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_car_procedure_info;
    }

    @Override
    public void init() {
        setTitle("车辆手续信息");
        // A missing extra gives null here. The string constants are always the receiver of equals
        // below, so null simply fails every match.
        carNature = getIntent().getStringExtra("carNature");
        businessType = getIntent().getStringExtra("businessType");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Read-only viewing disables input now; onViewClicked also ignores all taps in this mode.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();//流程记录查看
        } else {
            mBusinessType = "";
            // In edit mode the save button is shown and the next button hidden.
            tvSave.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
        }
        carInfo = new CarInfo();
        dictionaryBean = new DictionaryBean();
        // A new car with nature "02" needs no dictionary lists, because its panel has no
        // dictionary dialogs, so it loads the car data directly. A new car with any other nature
        // loads nothing here.
        if ("newCar".equals(businessType)) {
            if ("02".equals(carNature)) {
                getData();
            }
        } else {
            // Used-car path. The dictionaries must arrive before getData so showData can turn
            // stored codes into titles; getDicList calls getData itself once they are ready.
            getDicList();
            if (!"04".equals(carNature)) {
                llType2Tdcz.setVisibility(View.VISIBLE);
            } else {
                llType2Tdcz.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A single handler for the save button and every tappable used-car row.
     */
    @OnClick({R.id.tv_report_save, R.id.ll_report_car_procedure_type2_cslxdz, R.id.ll_report_car_procedure_type2_scdjrq,
            R.id.ll_report_car_procedure_type2_sfxhgh, R.id.ll_report_car_procedure_type2_sfdy,
            R.id.ll_report_car_procedure_type2_zcdd, R.id.ll_report_car_procedure_type2_spdd, R.id.ll_report_car_procedure_type2_tdczt})
    public void onViewClicked(View view) {
        if ("select".equals(mBusinessType)) {
            return;
        }
        // Drops a repeated tap that DisplayUtil reports as a fast double click, so one tap can't
        // open two pickers or send two saves.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_report_save:
                saveData();
                break;
            case R.id.ll_report_car_procedure_type2_cslxdz://车商联系地址
                // The picked province and city come back through onActivityResult under this
                // request code.
                CityAreaActivity.toCityAreaActivity(getActivity(), REQUEST_CODE_CAR_SELLER_ADDRESS, 1);
                break;
            case R.id.ll_report_car_procedure_type2_scdjrq://首次登记日期
                // Date picker bounded from 1900 to 2099 and started at the date already shown. The
                // chosen time goes both to the label and straight into carInfo, so preData later
                // copies the same label text again.
                new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvType2Scdjrq.setText(time);
                        carInfo.setFirstLandingDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvType2Scdjrq.getText().toString(), false).show();
                break;
            case R.id.ll_report_car_procedure_type2_sfxhgh://是否循环过户
                // The label shows the option name, while carInfo stores its code (getDataNo). The
                // "is mortgaged" row below uses the same isDefault list.
                new DictionaryDialog(getActivity(), "是否循环过户", tvType2Sfxhgh.getText().toString(), 2,
                        dictionaryBean.getIsDefault(), new ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvType2Sfxhgh.setText(dictionary.getDataName());
                        carInfo.setIsCirTrans(dictionary.getDataNo());
                    }
                }).show();
                break;
            case R.id.ll_report_car_procedure_type2_sfdy://是否抵押
                new DictionaryDialog(getActivity(), "是否抵押", tvType2Sfdy.getText().toString(), 2,
                        dictionaryBean.getIsDefault(), new ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvType2Sfdy.setText(dictionary.getDataName());
                        carInfo.setIsMortgage(dictionary.getDataNo());
                    }
                }).show();
                break;
            case R.id.ll_report_car_procedure_type2_zcdd://注册地点
                CityAreaActivity.toCityAreaActivity(getActivity(), REQUEST_CODE_REGISTER_ADDRESS, 1);
                break;
            case R.id.ll_report_car_procedure_type2_spdd://上牌地点
                CityAreaActivity.toCityAreaActivity(getActivity(), REQUEST_CODE_LICENSE_ADDRESS, 1);
                break;
            case R.id.ll_report_car_procedure_type2_tdczt://提档车状态
                // Uses the shift-car-status list rather than the yes/no list.
                new DictionaryDialog(getActivity(), "提档车状态", tvType2Tdcz.getText().toString(), 2,
                        dictionaryBean.getShiftCarStatus(), new ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvType2Tdcz.setText(dictionary.getDataName());
                        carInfo.setShiftCarStatus(dictionary.getDataNo());
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries an Intent goes on; a cancel or an empty result
        // leaves the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
        } else {
            return;
        }
        Dictionary province;
        Dictionary city;
        switch (requestCode) {
            case REQUEST_CODE_CAR_SELLER_ADDRESS://车商联系地址
                // Each case reads the "province" and "city" Dictionary extras. It shows
                // "name/name", so a province named P and a city named C display as "P/C", and it
                // stores both codes in the matching pair of carInfo fields.
                province = (Dictionary) data.getSerializableExtra("province");
                city = (Dictionary) data.getSerializableExtra("city");
                tvType2Cslxdz.setText(province.getDataName() + "/" + city.getDataName());
                carInfo.setDealerProvince(province.getDataNo());
                carInfo.setDealerCity(city.getDataNo());
                break;
            case REQUEST_CODE_REGISTER_ADDRESS://注册地点
                province = (Dictionary) data.getSerializableExtra("province");
                city = (Dictionary) data.getSerializableExtra("city");
                tvType2Zcdd.setText(province.getDataName() + "/" + city.getDataName());
                carInfo.setRegistProvince(province.getDataNo());
                carInfo.setRegistCity(city.getDataNo());
                break;
            case REQUEST_CODE_LICENSE_ADDRESS://上牌地点
                province = (Dictionary) data.getSerializableExtra("province");
                city = (Dictionary) data.getSerializableExtra("city");
                tvType2Spdd.setText(province.getDataName() + "/" + city.getDataName());
                carInfo.setLicenseProvince(province.getDataNo());
                carInfo.setLicenseCity(city.getDataNo());
                break;
        }

    }

    /**
     * 公开显示对应的字段
     *
     * @param type 1.新车 2.二手车
     */
    public final void showGkgsType(int type) {
        // Only one panel is visible at a time: type 1 shows the new-car panel and hides the
        // used-car one, type 2 does the reverse, and any other value hides both.
        llClsxfType1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llClsxfType2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 检查数据的正确性
     *
     * @return 数据是否通过校验
     */
    public final boolean checkData() {
        // Each failed rule shows its own toast and returns false at once, so the user sees only
        // the first problem. Each check fails when ViewUtils.isNullCharTV returns false for that
        // field.
        if ("newCar".equals(businessType)) {
            if ("02".equals(carNature)) {
                // New car with nature "02": mileage is required and may not be the exact text "0".
                if (!ViewUtils.isNullCharTV(etType1Bxlc)) {
                    showToast("表显里程不能为空");
                    return false;
                }
                if ("0".equals(etType1Bxlc.getText().toString())) {
                    showToast("表显里程不能为0");
                    return false;
                }
                // The plate is required only when the record marks a first licence ("1").
                // Otherwise a blank plate passes, but any plate that is entered must still pass
                // StringUtil.isCarNum.
                if ("1".equals(carInfo.getIsFirstLicense()) && !ViewUtils.isNullCharTV(etType1Cph)) {
                    showToast("车牌号不能为空");
                    return false;
                }
                if (ViewUtils.isNullCharTV(etType1Cph) && !StringUtil.isCarNum(etType1Cph.getText().toString())) {
                    showToast("车牌号不正确");
                    return false;
                }

            }
        } else {
            // Used car: the plate must be present and valid, followed by the dealer fields and the
            // one-year transfer count, in that order.
            if (!ViewUtils.isNullCharTV(etType2Cph)) {
                showToast("车牌号不能为空");
                return false;
            }
            if (!StringUtil.isCarNum(etType2Cph.getText().toString())) {
                showToast("车牌号不正确");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etType2Csxm)) {
                showToast("车商姓名不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etType2Cslxdh)) {
                showToast("车商联系电话不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(tvType2Cslxdz)) {
                showToast("车商联系地址不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etType2Csxxdz)) {
                showToast("车商详细地址不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(etType2Ynnghcs)) {
                showToast("一年内过户次数不能为空");
                return false;
            }
            // The total-transfer rules run only when that field passes isNullCharTV. A total of
            // "9" fails the "> 8" check. A one-year count of "3" against a total of "2" fails the
            // second check.
            if (ViewUtils.isNullCharTV(etType2Znghcs)) {
                if (ExactComputationByLong.compareGreaterThan(etType2Znghcs.getText().toString().trim(), "8")) {
                    showToast("总过户次数不能超过8次");
                    return false;
                }
                if (ExactComputationByLong.compareGreaterThan(etType2Ynnghcs.getText().toString().trim(), etType2Znghcs.getText().toString().trim())) {
                    showToast("一年内过户次数不能超过总过户次数");
                    return false;
                }

            }
            if (!ViewUtils.isNullCharTV(tvType2Sfxhgh)) {
                showToast("是否循环过户不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(tvType2Sfdy)) {
                showToast("是否抵押不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(tvType2Zcdd)) {
                showToast("注册地点不能为空");
                return false;
            }
            if (!ViewUtils.isNullCharTV(tvType2Spdd)) {
                showToast("上牌地点不能为空");
                return false;
            }
            // The file-transfer-status row is required unless the car nature is "04", matching its
            // visibility.
            if (!"04".equals(carNature) && !ViewUtils.isNullCharTV(tvType2Tdcz)) {
                showToast("提档车状态不能为空");
                return false;
            }
        }

        return true;
    }

    @Override
    public Activity getActivity() {
        // Lets helpers that need an Activity receive this screen.
        return this;
    }

    /**
     * 获取地址名称
     *
     * @param dataNos 区域代码
     */
    public final void getAppAddressListTitle(List<GetAppAddressTitleBean> dataNos) {
        // Sends the three province/city code pairs built in showData and reads the titles back by
        // position. Index 0 goes to the dealer address, 1 to the registration place and 2 to the
        // licensing place, so the request order must not change.
        final BaseRequest<List<GetAppAddressTitleBean>> request = new BaseRequest<>(dataNos);
        CommModel.postDataByJson(getActivity(), "config/address/getAppAddressListTitle", request,
                new RetrofitClient.ResponseCallBack<BaseListResponse<GetAppAddressTitleBean>>() {
                    @Override
                    public void onSuccess(BaseListResponse<GetAppAddressTitleBean> response) {
                        if ("0000".equals(response.code)) {
                            if (response.data != null && response.data.size() > 0) {
                                // An empty province title leaves the label as ""; otherwise it
                                // shows "province/city".
                                tvType2Cslxdz.setText(TextUtil.isEmpty(response.data.get(0).getProvinceTitle()) ? "" : (response.data.get(0).getProvinceTitle() +
                                        "/" + response.data.get(0).getCityTitle()));
                                tvType2Zcdd.setText(TextUtil.isEmpty(response.data.get(1).getProvinceTitle()) ? "" : (response.data.get(1).getProvinceTitle() +
                                        "/" + response.data.get(1).getCityTitle()));
                                tvType2Spdd.setText(TextUtil.isEmpty(response.data.get(2).getProvinceTitle()) ? "" : (response.data.get(2).getProvinceTitle() +
                                        "/" + response.data.get(2).getCityTitle()));
                            }
                        }
                    }
                });
    }

    /**
     * Single-pair version for the new-car panel, filling only the first-licensing-place label from
     * index 0.
     */
    public final void getAppAddressListTitle2(List<GetAppAddressTitleBean> dataNos) {
        final BaseRequest<List<GetAppAddressTitleBean>> request = new BaseRequest<>(dataNos);
        CommModel.postDataByJson(getActivity(), "config/address/getAppAddressListTitle", request,
                new RetrofitClient.ResponseCallBack<BaseListResponse<GetAppAddressTitleBean>>() {
                    @Override
                    public void onSuccess(BaseListResponse<GetAppAddressTitleBean> response) {
                        if ("0000".equals(response.code)) {
                            if (response.data != null && response.data.size() > 0) {
                                tvType1Scspdd.setText(TextUtil.isEmpty(response.data.get(0).getProvinceTitle()) ? "" : (response.data.get(0).getProvinceTitle() +
                                        "/" + response.data.get(0).getCityTitle()));
                            }
                        }
                    }
                });
    }

    /**
     * 获取字典数据
     */
    public final void getDicList() {
        // Reuses the app-wide dictionary cache when it is present, and then goes straight to
        // getData.
        DictionaryBean dicData = AppGlobalVariable.dictionaryBean;
        if (dicData != null) {
            dictionaryBean = dicData;
            getData();
        } else {
            // The request needs two "types" entries. IdentityHashMap compares keys by reference,
            // so the two separate new String objects both stay as keys even though their text is
            // equal. A HashMap or string literals would leave only one entry.
            IdentityHashMap<String, Object> map = new IdentityHashMap<>();
            map.put(new String("types"), "isDefault");
            map.put(new String("types"), "shiftCarStatus");
            CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes",
                    map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DictionaryBean> response) {
                            // On any code other than "0000", getData is never called, so the
                            // screen stays unfilled.
                            if ("0000".equals(response.code)) {
                                dictionaryBean = response.data;
                                getData();
                            }
                        }

                    });
        }
    }

    /**
     * 获取车辆信息
     */
    public final void getData() {
        // The application number comes from UserSaveDataGlobal.getSqbh(). The same value is
        // stamped on the record again in preData.
        Map<String, String> map = new HashMap<>();
        map.put("carNature", carNature);
        map.put("businessType", businessType);
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(getActivity(), "apply/car/getCarAffiliatedUnit", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<AffiliatedWayAssetInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AffiliatedWayAssetInfoBean> response) {
                        if ("0000".equals(response.code)) {
                            // Passes on only the car-info part of the response; showData then
                            // picks the new-car or used-car record inside it.
                            showData(response.data.getCarInfoVO());
                        }
                    }
                });
    }

    /**
     * 显示数据
     */
    public final void showData(AssetInfo assetInfo) {
        // Mirrors init's branching. A new car with nature other than "02" shows nothing here,
        // because getData isn't called for it.
        if ("newCar".equals(businessType)) {
            if ("02".equals(carNature)) {
                showGkgsType(1);
                if (assetInfo.getLicenseCarInfo() != null) {
                    // Adopts the server's record as carInfo, so fields not shown on screen (such
                    // as the first-licence flag) are kept and sent back on save.
                    carInfo = assetInfo.getLicenseCarInfo();
                    etType1Bxlc.setText(carInfo.getMileage());
                    tvType1Clccrq.setText(carInfo.getVehicleMadeDate());
                    tvType1Scdjrq.setText(carInfo.getFirstLandingDate());

                    // The hint follows the same rule checkData applies: "1" marks the plate as
                    // required, and any other value marks it optional.
                    if ("1".equals(carInfo.getIsFirstLicense())) {
                        etType1Cph.setHint(getResources().getString(R.string.ruimin_hint_required));
                    } else {
                        etType1Cph.setHint(getResources().getString(R.string.ruimin_hint_optional));
                    }
                    etType1Cph.setText(carInfo.getLicensePlate());

                    tvType1Scspdd.setText(carInfo.getFirstLicenseAddress());
                    tvType1Syr.setText(carInfo.getCarBelongs());
                    tvType1Syrzjh.setText(carInfo.getBelongsCertNo());
                    List<GetAppAddressTitleBean> dataNos = new ArrayList<>();
                    // The first-licensing place is stored as codes; its readable title is filled
                    // in later by getAppAddressListTitle2, once the request returns.
                    dataNos.add(new GetAppAddressTitleBean(carInfo.getFirstLicenseProvince(), carInfo.getFirstLicenseCity()));
                    getAppAddressListTitle2(dataNos);
                }
            }
        } else {
            showGkgsType(2);
            if (assetInfo.getOldCarInfo() != null) {
                // The used-car record replaces carInfo. If getOldCarInfo returns null, the panel
                // stays visible but empty and carInfo keeps its earlier value.
                carInfo = assetInfo.getOldCarInfo();

                etType2Cph.setText(carInfo.getLicensePlate());
                etType2Pgs.setText(carInfo.getCarAppraiser());
                etType2Csxm.setText(carInfo.getDealerName());
                etType2Cslxdh.setText(carInfo.getDealerPhone());
                tvType2Scdjrq.setText(carInfo.getFirstLandingDate());
                etType2Ynnghcs.setText(carInfo.getYearTransNum());
                etType2Csxxdz.setText(carInfo.getDealerAddress());
                etType2Znghcs.setText(carInfo.getTransNums());
                // The stored codes are turned into option titles through the dictionary lists,
                // which is why the dictionaries must be loaded before this runs.
                tvType2Sfxhgh.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIsDefault(), carInfo.getIsCirTrans()));//是否循环过户
                tvType2Sfdy.setText(ComUtil.getDicTitleByVal(dictionaryBean.getIsDefault(), carInfo.getIsMortgage()));//是否抵押

                // The order here (dealer, registration, licensing) is the index order that
                // getAppAddressListTitle expects in its response.
                List<GetAppAddressTitleBean> dataNos = new ArrayList<>();
                dataNos.add(new GetAppAddressTitleBean(carInfo.getDealerProvince(), carInfo.getDealerCity()));//联系地址
                dataNos.add(new GetAppAddressTitleBean(carInfo.getRegistProvince(), carInfo.getRegistCity()));//注册地点
                dataNos.add(new GetAppAddressTitleBean(carInfo.getLicenseProvince(), carInfo.getLicenseCity()));//上牌地址
                getAppAddressListTitle(dataNos);

                // File-transfer status is shown only for natures other than "04", since the row is
                // hidden for "04".
                if (!"04".equals(carNature)) {
                    tvType2Tdcz.setText(ComUtil.getDicTitleByVal(dictionaryBean.getShiftCarStatus(), carInfo.getShiftCarStatus()));//提档车状态
                }

            }
        }
    }

    /**
     * 预赋值，添加某些数据
     */
    public final void preData() {
        // Copies the free-text fields into carInfo just before saving. Dialog and address picks
        // were already written when they were made, so they are not read back here.
        if ("newCar".equals(businessType)) {
            if ("02".equals(carNature)) {
                carInfo.setMileage(etType1Bxlc.getText().toString());//表显里程
                carInfo.setLicensePlate(etType1Cph.getText().toString());//车牌号
            }
        } else {
            carInfo.setLicensePlate(etType2Cph.getText().toString());//车牌号
            carInfo.setCarAppraiser(etType2Pgs.getText().toString());//车辆评估师
            carInfo.setDealerName(etType2Csxm.getText().toString());//车商姓名
            carInfo.setDealerPhone(etType2Cslxdh.getText().toString());//车商联系电话
            carInfo.setFirstLandingDate(tvType2Scdjrq.getText().toString());//首次登记日期
            carInfo.setYearTransNum(etType2Ynnghcs.getText().toString());//一年内过户次数
            carInfo.setDealerAddress(etType2Csxxdz.getText().toString());//车商联系详细地址
            carInfo.setTransNums(etType2Znghcs.getText().toString());//总过户次数
        }
        // These three are stamped in both branches, so every saved record carries the current
        // application number, nature and business type.
        carInfo.setApplyNo(UserSaveDataGlobal.getSqbh());
        carInfo.setCarNature(carNature);
        carInfo.setBusinessType(businessType);

    }

    /**
     * 保存数据
     */
    public final void saveData() {
        // Validation runs before preData, so a record that fails validation is never changed from
        // the screen.
        if (!checkData()) return;
        preData();
        BaseRequest<CarInfo> request = new BaseRequest<>(carInfo);
        // Posts the whole carInfo object as JSON.
        CommModel.getDataByJson(getActivity(), "apply/car/updateCarInfo", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<NoneBean> response) {
                        if ("0000".equals(response.code)) {
                            showToast(getString(R.string.ruimin_save_success));
                            // Marks this section as filled in the shared application state before
                            // the screen closes. Any other code shows the server's message and
                            // keeps the screen open.
                            AppGlobalVariable.applyStateBean.setClsxfFlag("1");
                            finish();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Read-only mode: text inputs are disabled and the button bar is hidden. The picker rows stay
     * enabled, but onViewClicked ignores taps on them in "select" mode.
     */
    public final void setNodeOck() {
        //当前节点流程回显-车辆手续信息
        etType1Bxlc.setEnabled(false);
        etType1Cph.setEnabled(false);
        etType2Cph.setEnabled(false);
        etType2Pgs.setEnabled(false);
        etType2Csxm.setEnabled(false);
        etType2Cslxdh.setEnabled(false);
        etType2Ynnghcs.setEnabled(false);
        etType2Znghcs.setEnabled(false);
        llBtnLayout.setVisibility(View.GONE);
    }

}
