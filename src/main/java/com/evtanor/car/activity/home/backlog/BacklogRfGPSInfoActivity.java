/*
 * Shows and edits the GPS installation record for the application number held in
 * UserSaveDataGlobal.getSqbh(). init creates an empty DbGpsxx, then getGpsxx fetches the stored
 * record ("getGpsInfo"), replaces mDbGpsxx with it and fills the views. The date picker and the
 * city picker write straight into mDbGpsxx as the user chooses. The three text fields are copied
 * in only at submit, after checkData passes. The record is then sent with "synchGpsInfo", and the
 * screen closes when the server answers true.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DbGpsxx;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

public class BacklogRfGPSInfoActivity extends BaseActivity{
    @BindView(R.id.backlog_rf_line_ll)
    LinearLayout llLine;
    @BindView(R.id.backlog_rf_lineSuppier_tv)
    TextView tvLineSuppier;
    @BindView(R.id.backlog_rf_lineDevice_tv)
    TextView tvLineDevice;
    @BindView(R.id.backlog_rf_lineStatus_tv)
    TextView tvLineStatus;
    @BindView(R.id.backlog_rf_wifi_ll)
    LinearLayout llWifi;
    @BindView(R.id.backlog_rf_wifiSuppier_tv)
    TextView tvWifiSuppier;
    @BindView(R.id.backlog_rf_wifiDevice_tv)
    TextView tvWifiDevice;
    @BindView(R.id.backlog_rf_wifiStatus_tv)
    TextView tvWifiStatus;
    @BindView(R.id.backlog_rf_storeContact_et)
    EditText etStoreContact;
    @BindView(R.id.backlog_rf_contactPhone_et)
    EditText etContactPhone;
    @BindView(R.id.backlog_rf_installDate_ll)
    LinearLayout llInstallDate;
    @BindView(R.id.backlog_rf_installDate_tv)
    TextView tvInstallDate;
    @BindView(R.id.backlog_rf_province_ll)
    LinearLayout llProvince;
    @BindView(R.id.backlog_rf_province_tv)
    TextView tvProvince;
    @BindView(R.id.backlog_rf_installAddr_et)
    EditText etInstallAddr;
    @BindView(R.id.backlog_rf_gps_info_synchronization)
    TextView tvSync;
    /**
     * Shared HomeModel singleton that carries out both the fetch and the save; it is set in init,
     * so onClick must not run before init.
     */
    private HomeModel model;

    /**
     * Single record shared by loading, the pickers and saving. It starts empty in init, so the
     * pickers and submit still have an object when the fetch returns nothing.
     */
    DbGpsxx mDbGpsxx;
    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_rf_gps_info;
    }
    @Override
    public void init() {
        setTitle("GPS信息");
        mDbGpsxx = new DbGpsxx();
        model = HomeModel.getInstance();
        llInstallDate.setOnClickListener(this);
        llProvince.setOnClickListener(this);
        tvSync.setOnClickListener(this);
        // The fetch runs last, after the listeners are set. Its callback replaces mDbGpsxx as a
        // whole, so values a picker set on the earlier empty instance do not carry over.
        getGpsxx();
    }
    @Override
    public Activity getActivity() {
        return this;
    }
    private void getGpsxx() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogGPSData(getActivity(), "getGpsInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                if (status != null) {
                    DbGpsxx dbGpsxx = (DbGpsxx) status;
                    if (dbGpsxx != null) {
                        mDbGpsxx = dbGpsxx;
                        // The wired device block is shown only when a wired supplier name is
                        // present. Otherwise it is set to GONE and takes no space in the layout.
                        if (!TextUtil.isEmpty(mDbGpsxx.getLineGpsSuppierName())) {
                            llLine.setVisibility(View.VISIBLE);
                            tvLineSuppier.setText(mDbGpsxx.getLineGpsSuppierName());
                            tvLineDevice.setText(mDbGpsxx.getLineDevice());
                            tvLineStatus.setText(mDbGpsxx.getLineStatusName());
                        } else {
                            llLine.setVisibility(View.GONE);
                        }
                        // The Wi-Fi block follows the same rule, keyed on the Wi-Fi supplier name.
                        if (!TextUtil.isEmpty(mDbGpsxx.getWifiGpsSuppierName())) {
                            llWifi.setVisibility(View.VISIBLE);
                            tvWifiSuppier.setText(mDbGpsxx.getWifiGpsSuppierName());
                            tvWifiDevice.setText(mDbGpsxx.getWifiDevice());
                            tvWifiStatus.setText(mDbGpsxx.getWifiStatusName());
                        } else {
                            llWifi.setVisibility(View.GONE);
                        }
                        etStoreContact.setText(mDbGpsxx.getStoreContact());
                        etContactPhone.setText(mDbGpsxx.getContactPhone());
                        tvInstallDate.setText(mDbGpsxx.getInstallDate());
                        // The two names are joined with a slash, for example province "A" and city
                        // "B" give "A/B". An empty province name gives a blank field, which
                        // checkData then rejects until a city is picked.
                        tvProvince.setText(TextUtil.isEmpty(mDbGpsxx.getProvinceName()) ? "" : mDbGpsxx.getProvinceName() + "/" + mDbGpsxx.getCityName());
                        etInstallAddr.setText(mDbGpsxx.getInstallAddr());
                    }
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.backlog_rf_installDate_ll:
                // Opens a picker limited to years 1900 through 2099 and starting at the date
                // currently shown. The chosen time is written to both the label and mDbGpsxx, so
                // preData need not copy it.
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvInstallDate.setText(time);
                        mDbGpsxx.setInstallDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvInstallDate.getText().toString(), true);
                timeSelector.show();
                break;
            case R.id.backlog_rf_province_ll:
                // Request code 11115 must match the case in onActivityResult, or the picked city
                // is ignored.
                CityAreaActivity.toCityAreaActivity(getActivity(),11115,1);
                break;
            case R.id.backlog_rf_gps_info_synchronization:
                submitFpxx();
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the picker is closed without a choice, leaves the
        // current province and city unchanged.
        if (data == null)
            return;
        switch (resultCode) {
            case Activity.RESULT_OK:// 同传过来的resultCode做比对
                switch (requestCode) {
                    case 11115:
                        // Reads the "province" and "city" extras as Dictionary objects. The names
                        // go only to the label; the codes (getDataNo) go to mDbGpsxx, and these
                        // codes are what get saved.
                        Dictionary province = (Dictionary) data.getSerializableExtra("province");
                        Dictionary city = (Dictionary) data.getSerializableExtra("city");
                        tvProvince.setText(province.getDataName() + "/" + city.getDataName());
                        mDbGpsxx.setProvinceCode(province.getDataNo());
                        mDbGpsxx.setCityCode(city.getDataNo());
                        break;
                }
                break;
        }
    }

    private void submitFpxx() {
        // Stops before any request when a required field is blank; checkData has already shown the
        // toast.
        if (!checkData()){
            return;
        }
        preData();
        SaveBeanRequest request = new SaveBeanRequest<DbGpsxx>(mDbGpsxx);
        // Sends the whole mDbGpsxx, including any fields that came from the fetch and were never
        // shown on screen.
        model.saveItem(getActivity(), "synchGpsInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                // The status is cast to boolean. Only true closes the screen; null or false keeps
                // it open with its edits.
                if (status != null && (boolean) status) {
                    finish();
                }
            }
        });
    }
    /**
     * Copies only the three EditText values. The install date and the city codes are already on
     * mDbGpsxx from the pickers or the fetch.
     */
    private void preData(){
        mDbGpsxx.setStoreContact(etStoreContact.getText().toString());
        mDbGpsxx.setContactPhone(etContactPhone.getText().toString());
        mDbGpsxx.setInstallAddr(etInstallAddr.getText().toString());
    }
    /**
     * Checks the fields in screen order: contact, phone, date, province/city, address. A false
     * result from ViewUtils.isNullCharTV counts as blank. The first blank field shows its toast
     * and returns false, so only one message appears per tap.
     */
    private boolean checkData(){
        if (!ViewUtils.isNullCharTV(etStoreContact)) {
            showToast("店面联系人不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etContactPhone)) {
            showToast("店面联系电话不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvInstallDate)) {
            showToast("安装日期不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvProvince)) {
            showToast("省份/城市不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etInstallAddr)) {
            showToast("安装地址不能为空");
            return false;
        }
        return true;
    }
}
