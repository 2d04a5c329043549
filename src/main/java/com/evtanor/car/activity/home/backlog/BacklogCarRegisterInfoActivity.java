/*
 * Edits the vehicle registration record for the current application. init reads the rent type,
 * creates an empty record, wires the two date rows and the next button, and loads the saved record
 * from the server to fill the form. The date pickers write both the label and the record directly,
 * and the two text fields are copied into the record only in preData, just before saving. When the
 * rent type is "2", the mortgage date row is shown and becomes required.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DbCldjxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

/**
 * 车辆登记信息.
 */

public class BacklogCarRegisterInfoActivity extends BaseActivity {
    public EditText etJdcdjzsbh;//机动车登记证书编号.
    public TextView tvDdyrq,//抵押日期
            tvCcrq;//出厂日期
    public EditText etDycs;//抵押城市.
    public View lineDdyrq;
    public LinearLayout llDdyrq, llCcrq;//抵押日期;出厂日期
    public HomeModel model;
    /**
     * The record that is shown and saved; it stays as the empty object if the load returns
     * nothing, so a save then sends only what was entered on this screen.
     */
    public DbCldjxx mCldjxx;
    public TextView tvAdabh;
    public TextView TvNext;
    /**
     * Read from the intent; it may be null, which counts the same as any type other than "2".
     */
    public String rentType;//2为按揭

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_car_register_info;
    }

    @Override
    public void init() {
        rentType = getIntent().getStringExtra("rentType");
        setTitle("车辆登记信息");
        mCldjxx = new DbCldjxx();
        model = HomeModel.getInstance();
        llDdyrq.setOnClickListener(this);
        llCcrq.setOnClickListener(this);
        TvNext.setOnClickListener(this);
        getDHLoanFileInfo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_backlog_car_reg_ddyrq:
                // The picker allows dates from 1900 to 2099 and opens at the current label text.
                // Its handler updates the label and the record together, so no copy step is needed
                // at save time.
                new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvDdyrq.setText(time);
                        mCldjxx.setMortgageDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvDdyrq.getText().toString(), false).show();
                break;
            case R.id.ll_backlog_car_reg_ccrq:
                new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvCcrq.setText(time);
                        mCldjxx.setProDate(time);
                    }
                }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvCcrq.getText().toString(), false).show();
                break;
            case R.id.backlog_car_reg_tv_next:
                saveDHCarInfo();
                break;
        }
    }

    public final void getDHLoanFileInfo() {
        BaseRequest bean = new BaseRequest(UserSaveDataGlobal.getSqbh());
        // Replaces the working record with the server copy and refills the views; a null result
        // leaves the empty record and the form unchanged.
        model.queryCarRegInfoData(getActivity(), "getCarRegisterInfo", bean, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    DbCldjxx bean1 = (DbCldjxx) data;
                    if (bean1 != null) {
                        mCldjxx = bean1;
                        showData();
                    }
                }
            }
        });

    }

    /**
     * Checks in this order: the mortgage date (only when the rent type is "2"), the registration
     * certificate number, then the mortgage city. The first failure shows its message and stops
     * the check.
     */
    public final boolean checkData() {
        if (!TextUtil.isEmpty(rentType) && rentType.equals("2")) {
            if (!ViewUtils.isNullCharTV(tvDdyrq)) {
                showToast("抵押日期不能为空");
                return false;
            }
        }
        if (!ViewUtils.isNullCharTV(etJdcdjzsbh)) {
            showToast("机动车登记编号不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etDycs)) {
            showToast("抵押城市不能为空");
            return false;
        }
        return true;
    }

    public final void showData() {
        // The tvAdabh value is display only; it is never read back, so it reaches the server only
        // as part of the loaded record.
        tvAdabh.setText(mCldjxx.getProCertNo());
        etJdcdjzsbh.setText(mCldjxx.getMotorCertNo());
        tvCcrq.setText(mCldjxx.getProDate());
        etDycs.setText(mCldjxx.getMortgageCity());
        // The mortgage date row is made visible only for rent type "2", which matches the only
        // case in which checkData requires it.
        if (!TextUtil.isEmpty(rentType) && rentType.equals("2")) {
            lineDdyrq.setVisibility(View.VISIBLE);
            llDdyrq.setVisibility(View.VISIBLE);
            tvDdyrq.setText(mCldjxx.getMortgageDate());
        }
    }

    /**
     * Copies only the two free-text fields; the dates were already written by the pickers.
     */
    public final void preData() {
        mCldjxx.setMotorCertNo(etJdcdjzsbh.getText().toString());
        mCldjxx.setMortgageCity(etDycs.getText().toString());
    }

    public final void saveDHCarInfo() {
        // Validation runs before preData, so a rejected form leaves the record without the typed
        // text.
        if (!checkData()) return;
        preData();
        SaveBeanRequest bean = new SaveBeanRequest(mCldjxx);
        model.saveItem(getActivity(), "saveCarRegisterInfo", bean, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    // The callback value is unboxed as a boolean, and the screen closes only on
                    // true.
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
