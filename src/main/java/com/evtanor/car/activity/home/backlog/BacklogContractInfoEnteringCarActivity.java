package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.content.Intent;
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
 * Form for the car details of the contract (车架号, 发动机号, 车辆颜色) of the current application. It
 * loads any saved record into the fields and saves the edited values back.
 */
public class BacklogContractInfoEnteringCarActivity extends BaseActivity {
    public EditText etCjh;//车架号
    public EditText etFdjh;//发动机号
    public EditText etClys;//车辆颜色
    public TextView mTvNext;

    public HomeModel model;

    public BacklogCarInfo bean;

    /**
     * Does nothing when activity is null.
     */
    public static void toBacklogContractInfoEnteringCarActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, BacklogContractInfoEnteringCarActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void init() {
        setTitle("车辆信息");
        model = HomeModel.getInstance();
        etCjh = findViewById(R.id.et_backlog_car_info_cjh);
        etFdjh = findViewById(R.id.et_backlog_car_info_fdjh);
        etClys = findViewById(R.id.et_backlog_car_info_clys);
        mTvNext = findViewById(R.id.backlog_contract_info_entering_car_tv_next);
        // Starts with an empty record, so preData has a target even when the load returns nothing.
        bean = new BacklogCarInfo();
        mTvNext.setOnClickListener(this);
        getContractInfoItem();
    }

    public final void showData() {
        etCjh.setText(bean.getCarVin());
        etFdjh.setText(bean.getEngineNum());
        etClys.setText(bean.getCarColor());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_contract_info_entering_car;
    }

    /**
     * Loads the saved car record for UserSaveDataGlobal.getSqbh(). A null result keeps the empty
     * bean and leaves the form untouched.
     */
    public final void getContractInfoItem() {
        BaseRequest baseRequest = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getBacklogCarInfoData(getActivity(), "getCarInfo", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    bean = (BacklogCarInfo) object;
                    showData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.backlog_contract_info_entering_car_tv_next) {
            submit();
        }
    }

    /**
     * 检查数据
     */
    public final boolean checkData() {
        // Checks run in form order and stop at the first failure.
        if (!ViewUtils.isNullCharET(etCjh)) {
            showToast("车架号不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etFdjh)) {
            showToast("发动机号不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etClys)) {
            showToast("车辆颜色不能为空");
            return false;
        }
        return true;
    }

    /**
     * 预处理数据
     */
    public final void preData() {
        bean.setCarVin(etCjh.getText().toString().trim());
        bean.setEngineNum(etFdjh.getText().toString().trim());
        bean.setCarColor(etClys.getText().toString().trim());
    }

    /**
     * 提交
     */
    public final void submit() {
        if (!checkData()) {
            return;
        }
        preData();
        SaveBeanRequest request = new SaveBeanRequest(bean);
        model.saveItem(getActivity(), "saveCarInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // The screen closes only on a true result.
                if (object != null && (boolean) object) {
                    finish();
                }
            }
        });
    }
}
