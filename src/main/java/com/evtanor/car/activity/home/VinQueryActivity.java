/*
 * Collects a VIN and an optional model code, posts them to the server and opens the returned
 * result in an in-app web page titled for vehicle information. The next button is the only click
 * handled here, and it runs queryInfo. queryInfo first calls checkData, which requires only the
 * VIN. The car type field is sent as entered, even when empty.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.LocalH5Activity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ViewUtils;

/**
 * VIN码查询
 */

public class VinQueryActivity extends BaseActivity {
    public EditText etVinNum;//vin.
    public EditText etCarType;//车型.
    public TextView tvNext;//下一步.

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_vin_query;
    }

    @Override
    public void init() {
        setTitle("VIN查询");
        setOnclickListener();
    }

    public final void setOnclickListener() {
        tvNext.setOnClickListener(this);
    }

    /**
     * Calls the base handler first and then handles only the next button; clicks from any other
     * view id fall through the switch.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_report_next:
                queryInfo();
                break;
        }
    }

    /*
   *查询车辆信息.
    */
    public final void queryInfo() {
        // Stops before any request is built when validation fails; checkData has already shown the
        // toast.
        if (!checkData()) return;
        BaseRequest requestData = new BaseRequest();
        requestData.putStr("carVin", etVinNum.getText().toString());
        requestData.putStr("noticeModel", etCarType.getText().toString());
        CommModel.postDataByJson(getActivity(), "apply/car/vinReturnUrl", requestData, new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                // Only response code "0000" counts as success; then data.data is passed to the web
                // page screen as its content, and any other code shows the server message.
                if ("0000".equals(data.code)) {
                    LocalH5Activity.toLocalH5Activity(getActivity(), "车辆信息", data.data);
                } else {
                    showToast(data.msg);
                }
            }
        });
    }

    /**
     * Only the VIN field is checked; a false result from ViewUtils.isNullCharTV for it shows the
     * toast and blocks the query.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(etVinNum)) {
            showToast("VIN号不能为空");
            return false;
        }
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
