package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.BacklogCarInfo;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.ViewUtils;

/**
 * Screen for the car details of the current application number at the funding request (请款). It
 * loads the record when it opens and sends the edited record back when the sync view is tapped.
 */
public class BacklogRfCarInfoActivity extends BaseActivity {
    public EditText etCjh;//车架号
    public EditText etFdjh;//发动机号
    public EditText etClys;//车辆颜色
    public TextView tvSync;
    public HomeModel model;

    /**
     * Starts as an empty record and is replaced as a whole when getCarInfo returns a record.
     */
    public BacklogCarInfo mCarInfo;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_rf_car_info;
    }

    @Override
    public void init() {
        setTitle("车辆信息");
        etCjh = findViewById(R.id.backlog_rf_cjh_et);
        etFdjh = findViewById(R.id.backlog_rf_fdjh_et);
        etClys = findViewById(R.id.backlog_rf_clys_et);
        tvSync = findViewById(R.id.backlog_rf_car_info_synchronization);
        mCarInfo = new BacklogCarInfo();
        model = HomeModel.getInstance();
        tvSync.setOnClickListener(this);
        getCarInfo();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void getCarInfo() {
        // The lookup is keyed only by the application number held in UserSaveDataGlobal.
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogCarInfoData(getActivity(), "getCarInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                // On a null result the fields stay blank and mCarInfo remains the empty record.
                if (status != null) {
                    mCarInfo = (BacklogCarInfo) status;
                    etCjh.setText(mCarInfo.getCarVin());
                    etFdjh.setText(mCarInfo.getEngineNum());
                    etClys.setText(mCarInfo.getCarColor());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.backlog_rf_car_info_synchronization) {
            submitCarInfo();
        }
    }

    public final void submitCarInfo() {
        if (!checkData()) {
            return;
        }
        preData();
        SaveBeanRequest request = new SaveBeanRequest(mCarInfo);
        model.saveItem(getActivity(), "synchCarInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object status) {
                // Only a true result closes the screen.
                if (status != null && (boolean) status) {
                    finish();
                }
            }
        });
    }

    public final void preData() {
        mCarInfo.setCarVin(etCjh.getText().toString().trim());
        mCarInfo.setEngineNum(etFdjh.getText().toString().trim());
        mCarInfo.setCarColor(etClys.getText().toString().trim());
    }

    public final boolean checkData() {
        // Checks run in screen order and stop at the first failure, so only one toast appears.
        if (!ViewUtils.isNullCharET(etCjh)) {
            showToast("车架号不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharET(etFdjh)) {
            showToast("发动机号不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharET(etClys)) {
            showToast("车辆颜色不能为空！");
            return false;
        }
        return true;
    }
}
