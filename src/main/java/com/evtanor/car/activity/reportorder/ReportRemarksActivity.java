/*
 * Shows and edits the remarks of one apply order. On start, init reads the "BusinessTypeStatus"
 * extra. In "select" mode the text box is disabled and the save button hidden; otherwise save is
 * wired up. In both modes getRemarks loads the current remarks and updateTime from the server into
 * the form. saveRemarks sends the trimmed text back with that updateTime, and on success it sets
 * the global remark flag and closes the screen.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApplyOrderInfo;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 报单页面备注信息
 */

public class ReportRemarksActivity extends BaseActivity {

    /**
     * Remarks box, assigned by ReportRemarksActivity_ViewBinding; getRemarks fills it and
     * saveRemarks reads it.
     */
    public EditText etRemart;
    public TextView tvSave;
    public TextView tvNext;

    public String mBusinessType;
    /**
     * Update time taken from the last successful getRemarks and sent back by saveRemarks; it stays
     * null if no load has succeeded before save is pressed.
     */
    public String updateTime;

    /**
     * Opens this screen, doing nothing for a null activity; "select" opens it read-only and any
     * other value allows editing.
     */
    public static void toActivity(Activity activity, String businessType) {
        if (activity != null) {
            Intent intent = new Intent(activity, ReportRemarksActivity.class);
            intent.putExtra("BusinessTypeStatus", businessType);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_customer_remarks_layout;
    }

    @Override
    public void init() {

        Intent intent = getIntent();
        mBusinessType = intent.getStringExtra("BusinessTypeStatus");

        // Only the exact value "select" gives read-only mode; null or any other value takes the
        // editable branch.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            etRemart.setEnabled(false);
            tvSave.setVisibility(View.GONE);
        } else {
            // In editable mode the stored type is reset to an empty string, so after init
            // mBusinessType is either "select" or "".
            mBusinessType = "";
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that DisplayUtil.isFastDoubleClick reports as a fast repeat are
                    // ignored, so one burst of taps sends one save request.
                    if (DisplayUtil.isFastDoubleClick()) {
                        return;
                    }
                    saveRemarks();
                }
            });
        }
        setTitle("备注信息");
        tvNext.setVisibility(View.GONE);

        // Loading runs in both modes, so the read-only screen still shows the stored remarks.
        getRemarks();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    @Override
    public Activity getActivity() {
        return ReportRemarksActivity.this;
    }

    public final void getRemarks() {
        Map<String, String> appParams = new HashMap<>();
        appParams.put("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataToMap(ReportRemarksActivity.this, "apply/order/getOrderInfo", appParams, new RetrofitClient.ResponseCallBack<BaseResponse<ApplyOrderInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ApplyOrderInfo> paramsInfo) {
                // Only code "0000" fills the form; any other response leaves the box as it is and
                // updateTime unchanged.
                if ("0000".equals(paramsInfo.code)) {
                    etRemart.setText((CharSequence) paramsInfo.data.getRemarks());
                    updateTime=paramsInfo.data.getUpdateTime();
                }
            }
        });
    }


    public final void saveRemarks () {


        Map<String, String> appParams = new HashMap<>();
        appParams.put("applyNo", UserSaveDataGlobal.getSqbh());
        appParams.put("remarks", etRemart.getText().toString().trim());
        appParams.put("updateTime", updateTime);
        CommModel.getDataByJson(ReportRemarksActivity.this, "apply/order/updateOrderRemarks", new BaseRequest((Object) appParams),
                new RetrofitClient.ResponseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if ("0000".equals(response.code)) {
                            showToast(getString(R.string.ruimin_save_success));
                            // The flag follows the text just saved: "0" when the trimmed remark is
                            // empty, "1" otherwise. The screen closes only on a "0000" response;
                            // any other code shows the server message and stays open.
                            if (TextUtil.isEmpty(etRemart.getText().toString().trim())) {
                                AppGlobalVariable.applyStateBean.setBzFlag("0");
                            } else {
                                AppGlobalVariable.applyStateBean.setBzFlag("1");
                            }
                            finish();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });

    }

}
