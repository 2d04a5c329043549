/*
 * Shows and saves one value of a loan contract, the vehicle production date, for the apply number
 * passed as the "sqbh" extra. init sets the buttons and loads the contract info, and showData
 * copies its date into the label; picking a date writes both the label and the bean. Saving
 * validates the label, copies it into the bean, marks it "temp" and posts the whole contract,
 * closing the screen on "0000". In the "select" business type both buttons are hidden and all
 * clicks are ignored.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

import java.util.HashMap;
import java.util.Map;

public class ApplyOtherInfoActivity extends BaseActivity {

    @BindView(R.id.tv_apply_other_clscrq)
    public TextView tvClscrq;
    @BindView(R.id.tv_apply_other_next)
    public TextView tvNext;
    @BindView(R.id.tv_apply_other_save)
    public TextView tvSave;

    public ContractInfo bean;

    public String applyNo;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_other_info;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        // Save is shown first, then select mode hides both buttons, so the order of these two
        // calls matters.
        setBtnVisibility("1");
        if ("select".equals(getBusinessType())) {
            setNodeOck();
        }
        setTitle("其他信息");
        applyNo = getIntent().getStringExtra("sqbh");
        // Until the reply arrives bean is null and every click does nothing.
        getInfo();
    }

    public final void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info",
                map, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ContractInfo> baseResponse) {
                        // On failure bean stays null, which keeps all clicks disabled.
                        if ("0000".equals(baseResponse.code)) {
                            bean = baseResponse.getData();
                            showData();
                        } else {
                            showToast(baseResponse.msg);
                        }
                    }
                });
    }

    public final void setNodeOck() {
        tvSave.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_apply_other_clscrq, R.id.tv_apply_other_next, R.id.tv_apply_other_save})
    public void onViewClicked(View view) {

        // Guards in order: select mode, contract not loaded yet, and a rapid repeat click as
        // judged by DisplayUtil.
        if ("select".equals(getBusinessType())) {
            return;
        }

        if (bean == null) {
            return;
        }

        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        final TimeSelector timeSelector;
        switch (view.getId()) {
            case R.id.ll_apply_other_clscrq:
                // Dates range from 1900-01-01 to 2099-12-31, and the picker opens on the label's
                // current text. The chosen time updates both the label and the bean at once.
                timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvClscrq.setText(time);
                        bean.getCarDetails().setVehicleMadeDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00",
                        tvClscrq.getText().toString(), false);
                timeSelector.show();
                break;
            case R.id.tv_apply_other_save:
                saveInfo();
                break;
            case R.id.tv_apply_other_next:
                // The state bean comes from the "LoanStateBean" extra and is handed to saveInfo.
                LoanStateBean LoanStateBean = (LoanStateBean) getSerializableExtra("LoanStateBean");
                saveInfo(LoanStateBean);
                break;
        }
    }

    public final void showData() {
        ContractInfo.CarDetailsBean carInfo = bean.getCarDetails();
        // Car details are read without a null check, so the reply must include them.
        tvClscrq.setText(carInfo.getVehicleMadeDate());
    }

    public final void preData() {
        bean.getCarDetails().setVehicleMadeDate(tvClscrq.getText().toString());
    }

    public final void saveInfo() {
        saveInfo(null);
    }

    public final void saveInfo(final LoanStateBean LoanStateBean) {
        if (!checkData()) {
            return;
        }
        // preData copies the label into the bean, so the date sent always matches what is shown.
        preData();
        bean.setApplyNo(applyNo);
        bean.setFlag("temp");
        final BaseRequest<ContractInfo> request = new BaseRequest<>(bean);
        LogUtil.d("req=" + request.toString());

        CommModel.postDataByJson(getActivity(), "apply/contract/save", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ContractInfo> baseResponse) {

                        // The server message is shown in both cases, after finish on success.
                        if ("0000".equals(baseResponse.code)) {
                            finish();
                        }
                        showToast(baseResponse.getMsg());
                    }
                });
    }


    /**
     * 按是否编辑切换保存和下一步按钮
     */
    public final void setBtnVisibility(String isEdit) {
        // Only "0" shows Next; any other value, null included, shows Save.
        if ("0".equals(isEdit)) {
            tvSave.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
        }
    }

    //校验
    public final boolean checkData() {
        // A false result from ViewUtils.isNullCharTV is treated as an empty date and blocks
        // saving.
        if (!ViewUtils.isNullCharTV(tvClscrq)) {
            showToast("车辆生产日期不能为空！");
            return false;
        }
        return true;
    }
}
