/*
 * Lets the user view, edit and save the GPS installation details for the value returned by
 * UserSaveDataGlobal.getSqbh(). init wires the click listeners and then fetches the existing
 * record through HomeModel's "getGpsInfo" call. A non-null result replaces the DbGpsxx bean, and
 * showData copies it into the views. The install date comes from a TimeSelector, and the province
 * and city come from CityAreaActivity, whose reply arrives in onActivityResult and is written
 * straight into the bean. Tapping next runs checkData, then preData, then saveItem with
 * "saveGpsInfo", and the screen closes only when the save reports true.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

public class BacklogContractInfoEnteringGPSActivity extends BaseActivity {
    public EditText etStoreContact;
    public EditText etContactPhone;
    public LinearLayout llInstallDate;
    public TextView tvInstallDate;
    public LinearLayout llProvincecity;
    public TextView tvProvincecity;
    public EditText etInstallAddr;
    public TextView mTvNext;

    public HomeModel model;

    /**
     * Holds the record that is both shown and saved. It is created empty in init and replaced by
     * the fetched record when getGpsInfo returns one.
     */
    public DbGpsxx bean;

    /**
     * If the activity is null, nothing is started.
     */
    public static void toBacklogContractInfoEnteringGPSActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, BacklogContractInfoEnteringGPSActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void init() {
        setTitle("GPS信息");
        model = com.evtanor.car.model.HomeModel.getInstance();
        new DictionaryRequestListDialog(getActivity());
        bean = new DbGpsxx();
        llProvincecity.setOnClickListener(this);
        llInstallDate.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        // This call comes after the listeners are set, so the form can be used with empty fields
        // until the result is delivered.
        getContractInfoItem();
    }

    public final void showData() {
        etStoreContact.setText(bean.getStoreContact());
        etContactPhone.setText(bean.getContactPhone());
        tvInstallDate.setText(bean.getInstallDate());
        // Province and city are joined only when a province name is present. For example, province
        // "A" and city "B" show as "A/B", while a null or empty province leaves the field blank
        // even if a city exists.
        String strProvinceCity = "";
        if (bean.getProvinceName() != null && !"".equals(bean.getProvinceName())) {
            strProvinceCity = bean.getProvinceName() + "/" + bean.getCityName();
        }
        tvProvincecity.setText(strProvinceCity);
        etInstallAddr.setText(bean.getInstallAddr());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_contract_info_entering_gps;
    }


    public final void getContractInfoItem() {
        BaseRequest baseRequest = new BaseRequest(UserSaveDataGlobal.getSqbh());
        // A null result is ignored, which leaves the empty bean and the blank views in place.
        model.getBacklogGPSData(getActivity(), "getGpsInfo", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    DbGpsxx gpsxx = (DbGpsxx) object;
                    if (gpsxx != null) {
                        bean = gpsxx;
                        showData();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_backlog_gps_installDate) {
            // The picked time goes into both the label and the bean, and preData later sets the
            // bean's date from the label text again. The allowed range runs from 1900 to 2099,
            // with no preset value.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvInstallDate.setText(time);
                    bean.setInstallDate(time);

                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", "", true);
            timeSelector.show();
        } else if (id == R.id.ll_backlog_gps_provincecity) {
            // 11115 is the request code that onActivityResult matches when it reads the chosen
            // area.
            CityAreaActivity.toCityAreaActivity(getActivity(), 11115, 1);
        } else if (id == R.id.backlog_contract_info_entering_gps_tv_next) {
            submit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves both the displayed area and the bean unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11115:
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The "province" and "city" Dictionary extras supply the display names and the
                // codes. The city's temp value is stored as the district code.
                Dictionary province = (Dictionary) data.getSerializableExtra("province");
                Dictionary city = (Dictionary) data.getSerializableExtra("city");
                tvProvincecity.setText(province.getDataName() + "/" + city.getDataName());
                bean.setProvinceCode(province.getDataNo());
                bean.setCityCode(city.getDataNo());
                bean.setDistrictCode(city.getTemp());
                break;
        }
    }


    /**
     * 检查数据
     */
    public final boolean checkData() {
        // Checks run from top to bottom and stop at the first failure, showing that field's
        // message. A false from ViewUtils.isNullCharTV is treated as an empty field.
        if (!ViewUtils.isNullCharTV(etStoreContact)) {
            showToast("店面联系人不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etContactPhone)) {
            showToast("店面联系人电话不能为空");
            return false;
        }
        // 检验店面联系人电话格式
        if (!StringUtil.isPhone2(etContactPhone.getText().toString().trim())) {
            showToast("店面联系人电话不正确");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvInstallDate)) {
            showToast("预计安装时间不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvProvincecity)) {
            showToast("省份/城市不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etInstallAddr)) {
            showToast("安装地址不能为空");
            return false;
        }
        return true;
    }

    /**
     * 预处理数据
     */
    public final void preData() {
        // The province, city and district codes are not read from views here, because
        // onActivityResult has already put them on the bean.
        bean.setStoreContact(etStoreContact.getText().toString());
        bean.setContactPhone(etContactPhone.getText().toString());
        bean.setInstallDate(tvInstallDate.getText().toString());
        bean.setInstallAddr(etInstallAddr.getText().toString());
    }


    /**
     * 提交
     */
    public final void submit() {
        // Nothing is sent unless every field passes checkData.
        if (!checkData()) {
            return;
        }
        preData();
        SaveBeanRequest request = new SaveBeanRequest(bean);
        model.saveItem(getActivity(), "saveGpsInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // A false or null result keeps the screen open with the entered data.
                if (object != null) {
                    boolean b = (boolean) object;
                    if (b) {
                        finish();
                    }
                }
            }
        });
    }
}
