/*
 * Edits vehicle details for the current application: most fields are loaded for display, and the
 * user enters the plate number and picks the registration province and city. init creates an empty
 * bean, wires the clicks and loads the server's record with getCarInfo, which replaces the bean
 * and fills the views. The city picker returns through onActivityResult with request code 11115
 * and writes the codes into the same bean. The next button checks that the plate and city fields
 * are filled, copies the plate text into the bean and saves it, closing the screen only on a true
 * result.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.BacklogCarInfo;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;

/**
 * 车辆信息.
 */

public class BacklogCarInfoActivity extends BaseActivity {
    public EditText etAcphm;//车牌号码.
    public TextView tvAclys,//车辆颜色
            tvAzcs,//制造厂商
            tvAcjh,//车架号
            tvAfdjh,//发动机号
            tvAcxName;//车型名称
    public LinearLayout llProvince;//上牌城市
    public TextView tvProvince;
    public TextView TvNext;
    public HomeModel model;
    /**
     * Shared record that is both shown and saved; it is replaced by the loaded data, so edits made
     * before the load finishes would be lost.
     */
    public BacklogCarInfo bean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_car_info;
    }

    @Override
    public void init() {
        setTitle("车辆信息");
        model = HomeModel.getInstance();
        bean = new BacklogCarInfo();
        llProvince.setOnClickListener(this);
        TvNext.setOnClickListener(this);
        getCarInfo();
    }


    /**
     * The local bean is the request keyed by the stored application number, not the field; the
     * field is set through the qualified this when data arrives. On a null response the empty bean
     * stays.
     */
    public final void getCarInfo() {
        BaseRequest bean = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogCarInfoData(this, "getLoanAfterCarInfo", bean, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    BacklogCarInfo bean1 = (BacklogCarInfo) data;
                    if (bean1 != null) {
                        BacklogCarInfoActivity.this.bean = bean1;
                        showData();
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                // 11115 must match the request code passed to CityAreaActivity in onClick; only
                // that result is handled.
                if (requestCode == 11115) {
                    Dictionary mProvince = (Dictionary) data.getSerializableExtra("province");
                    Dictionary mCity = (Dictionary) data.getSerializableExtra("city");
                    // The text shows names such as "Province/City", while the bean stores the
                    // matching codes from getDataNo for saving.
                    tvProvince.setText(mProvince.getDataName() + "/" + mCity.getDataName());
                    bean.setMortgageProvince(mProvince.getDataNo());
                    bean.setMortgageCity(mCity.getDataNo());
                }
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_backlog_car_info_province:
                //本地库城市
                CityAreaActivity.toCityAreaActivity(getActivity(), 11115, 1);
                break;
            // Checks the plate first, then the province text, and shows one message at a time;
            // only the plate is read from the view, since the province codes were already written
            // by the picker.
            case R.id.backlog_car_info_tv_next:
                if (!ViewUtils.isNullCharTV(etAcphm)) {
                    showToast("车牌号码不能为空");
                } else if (!ViewUtils.isNullCharTV(tvProvince)) {
                    showToast("上牌省份/城市不能为空");
                } else {
                    bean.setCarPlateNo(etAcphm.getText().toString());
                    saveDHCarInfo();
                }
                break;
        }
    }

    public final void showData() {
        tvAcjh.setText(bean.getCarVin());
        tvAfdjh.setText(bean.getEngineNum());
        etAcphm.setText(bean.getCarPlateNo());
        tvAclys.setText(bean.getCarColor());
        tvAzcs.setText(bean.getManufacturer());
        tvAcxName.setText(bean.getCarModel());
        // Shows an empty string when the city name is empty; otherwise it shows "province/city"
        // built from the loaded names.
        tvProvince.setText(TextUtil.isEmpty(bean.getMortgageCityName()) ? "" : bean.getMortgageProvinceName() + "/" + bean.getMortgageCityName());
    }

    /**
     * Sends the whole bean, including the fields loaded from the server and left unchanged; the
     * screen closes only when the callback returns true, and stays open on null or false.
     */
    public final void saveDHCarInfo() {
        SaveBeanRequest bean1 = new SaveBeanRequest(bean);
        model.saveItem(getActivity(), "updateLoanAfterCarInfo", bean1, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    // The cast unboxes the callback value, so it must be a Boolean.
                    Boolean isSave = (boolean) data;
                    if (isSave) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
