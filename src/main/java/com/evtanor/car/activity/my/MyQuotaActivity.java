/*
 * Shows the quota figures for the stored channel. init sets the title and calls getInfo, which
 * posts the channel id to the quota-list endpoint. When the reply code is "0000", the callback
 * first shows or hides the new-car and used-car rows according to the stored role code. It then
 * writes occupied and surplus amounts from two lists into the sign and set-off text views, matched
 * by business type. Any other code shows the reply's message as a toast. The view fields are
 * assigned by MyQuotaActivity_ViewBinding, and the callback writes to them when the reply arrives.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.MyQuotaBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.string.StringUtil;

import java.util.List;

/**
 * 类描述：我的额度
 */

public class MyQuotaActivity extends BaseActivity {

    /**
     * The twelve view fields form four groups, each with an occupied text, a surplus text and a
     * row container: sign new car, sign used car, set-off new car and set-off used car.
     */
    public TextView tvSignQuotaNewCarOccupy;
    public TextView tvSignQuotaNewCarSurplus;
    /**
     * The four ll row containers are only shown or hidden by the role checks in getInfo; no text
     * is written to them.
     */
    public LinearLayout llSignQuotaNewCar;
    public TextView tvSignQuotaUsedCarOccupy;
    public TextView tvSignQuotaUsedCarSurplus;
    public LinearLayout llSignQuotaUsedCar;
    public TextView tvSetOffQuotaNewCarOccupy;
    public TextView tvSetOffQuotaNewCarSurplus;
    public LinearLayout llSetOffQuotaNewCar;
    public TextView tvSetOffQuotaUsedCarOccupy;
    public TextView tvSetOffQuotaUsedCarSurplus;
    public LinearLayout llSetOffQuotaUsedCar;

    /**
     * Each call sends one request with channelId from UserSaveDataGlobal, and the result arrives
     * later in the callback. A second call overwrites the same texts and visibilities.
     */
    public final void getInfo() {
        BaseRequest request = new BaseRequest();
        request.putStr("channelId", UserSaveDataGlobal.getChannelId());
        CommModel.postDataByJson(getActivity(), "apply/applyUserChannel/getQuotaListByChannelId", request, new RetrofitClient.ResponseCallBack<BaseResponse<MyQuotaBean>>() {
            @Override
            public void onSuccess(BaseResponse<MyQuotaBean> response) {
                // Only code "0000" changes the page; with any other code, visibilities and texts
                // stay as they were and response.msg is shown as a toast.
                if ("0000".equals(response.code)) {
                    MyQuotaBean data = response.getData();
                    // The role code is one string, and the checks below are substring tests on it,
                    // so a string holding several role names can show both the new-car and
                    // used-car rows.
                    String currentFunction = UserSaveDataGlobal.getRoleCode();
                    // Any of the four ROLE_XC names shows both new-car rows (sign and set-off);
                    // otherwise both are hidden. Example: "ROLE_XCAPPLY" alone shows the new-car
                    // rows and hides the used-car rows, because it does not contain "ROLE_APPLY"
                    // as a substring.
                    if (currentFunction.contains("ROLE_XCRECORDED") || currentFunction.contains("ROLE_XCAPPLY")||
                            currentFunction.contains("ROLE_XCPREPAYMENT" )|| currentFunction.contains("ROLE_XCPAYMENT")) {
                        llSignQuotaNewCar.setVisibility(View.VISIBLE);
                        llSetOffQuotaNewCar.setVisibility(View.VISIBLE);
                    } else {
                        llSignQuotaNewCar.setVisibility(View.GONE);
                        llSetOffQuotaNewCar.setVisibility(View.GONE);
                    }
                    // The used-car rows follow the same rule, using the four names without XC.
                    if (currentFunction.contains("ROLE_RECORDED") || currentFunction.contains("ROLE_APPLY")||
                            currentFunction.contains("ROLE_PREPAYMENT" )|| currentFunction.contains("ROLE_PAYMENT")) {
                        llSignQuotaUsedCar.setVisibility(View.VISIBLE);
                        llSetOffQuotaUsedCar.setVisibility(View.VISIBLE);
                    } else {
                        llSignQuotaUsedCar.setVisibility(View.GONE);
                        llSetOffQuotaUsedCar.setVisibility(View.GONE);
                    }

                    // The put list feeds the sign views. Entries whose businessType is neither
                    // "newCar" nor "oldCar" are skipped, and if two entries share a type, the
                    // later one's numbers stay on screen.
                    List<MyQuotaBean.QuotaBean> quotaPutList = data.getQuotaPutList();
                    for (int i = 0; i < quotaPutList.size(); i++) {
                        MyQuotaBean.QuotaBean quotaBean = quotaPutList.get(i);
                        if ("newCar".equals(quotaBean.getBusinessType())) {
                            tvSignQuotaNewCarOccupy.setText(StringUtil.addComma(  String.valueOf(quotaBean.getOccupiedQuota())));
                            tvSignQuotaNewCarSurplus.setText(StringUtil.addComma(  String.valueOf(quotaBean.getSurplusQuota())));
                        }
                        if ("oldCar".equals(quotaBean.getBusinessType())) {
                            tvSignQuotaUsedCarOccupy.setText(StringUtil.addComma(  String.valueOf(quotaBean.getOccupiedQuota() )));
                            tvSignQuotaUsedCarSurplus.setText(StringUtil.addComma( String.valueOf(quotaBean.getSurplusQuota())));
                        }
                    }


                    // The before list feeds the set-off views with the same type matching; a view
                    // with no matching entry keeps whatever text it had.
                    List<MyQuotaBean.QuotaBean> quotaBeforeList = data.getQuotaBeforeList();
                    for (int i = 0; i < quotaBeforeList.size(); i++) {
                        MyQuotaBean.QuotaBean quotaBean = quotaBeforeList.get(i);
                        if ("newCar".equals(quotaBean.getBusinessType())) {
                            tvSetOffQuotaNewCarOccupy.setText(StringUtil.addComma( String.valueOf(quotaBean.getOccupiedQuota())));
                            tvSetOffQuotaNewCarSurplus.setText(StringUtil.addComma( String.valueOf(quotaBean.getSurplusQuota())));
                        }
                        if ("oldCar".equals(quotaBean.getBusinessType())) {
                            tvSetOffQuotaUsedCarOccupy.setText(StringUtil.addComma( String.valueOf(quotaBean.getOccupiedQuota())));
                            tvSetOffQuotaUsedCarSurplus.setText(StringUtil.addComma(String.valueOf(quotaBean.getSurplusQuota())));
                        }
                    }
                } else
                    showToast(response.msg);
            }
        });
    }

    /**
     * Sets the title and starts the quota request; the page shows the layout's own content until
     * the reply arrives.
     */
    @Override
    public void init() {
        setTitle("我的额度");
        getInfo();
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_my_quota;
    }

    /**
     * Passed as the context to CommModel.postDataByJson in getInfo.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
