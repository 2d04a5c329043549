/*
 * Shows an editing form for a CollateralInfoBean and posts the entered values to the server. init
 * reads an optional bean from the intent extra "dywxx", and showData either copies it into the
 * bound views or creates an empty bean. Clicks open a date picker or run saveCustInfoLxrxx. Saving
 * validates the views in checkData, copies the trimmed text back into the same bean, wraps it with
 * values from UserSaveDataGlobal in a CustomerInfoRequest and sends it through ApplyModel. The
 * screen closes only on a true result, and the view fields must be filled by
 * ApplyAddCollateralInfoActivity_ViewBinding before init uses them.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.CollateralInfoBean;
import com.evtanor.car.listener.MoneyTextWatcher;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.CustomerInfoRequest;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

public class ApplyAddCollateralInfoActivity extends BaseActivity {

    public TextView mTvSubmit;
    public EditText etDywlx;
    public EditText etSyqr;
    public EditText etCqzh;
    public TextView tvGzsj;
    public RelativeLayout rlGzsj;
    public EditText etDqjz;
    public TextView tvDyqk;
    public RelativeLayout rlDyqk;
    /**
     * Holds the record being edited and is never null after showData, because the date-picker
     * callback and saveCustInfoLxrxx write into it directly.
     */
    public CollateralInfoBean bean;
    /**
     * ApplyModel singleton, assigned in init after showData and used only when saving.
     */
    public ApplyModel model;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_add_collateral_info;
    }

    @Override
    public void init() {
        // The extra may be absent, in which case bean stays null until showData replaces it.
        bean = (CollateralInfoBean) getIntent().getSerializableExtra("dywxx");
        setTitle("抵押物信息");

        // Runs before the money watcher is attached, so a prefilled value set here is not passed
        // through MoneyTextWatcher; only later edits are.
        showData();

        this.rlGzsj.setOnClickListener(this);
        this.rlDyqk.setOnClickListener(this);
        this.mTvSubmit.setOnClickListener(this);
        this.model = ApplyModel.getInstance();
        //金额输入监听
        etDqjz.addTextChangedListener(new MoneyTextWatcher(etDqjz, null));
    }

    /**
     * Either fills every view from bean, with tvDyqk showing the bean's display name, or leaves
     * the views empty and creates a fresh bean for the handlers to write into.
     */
    public final void showData() {
        if (bean != null) {
            etDywlx.setText(bean.getDywlx());
            etSyqr.setText(bean.getSyqr());
            etCqzh.setText(bean.getCqzh());
            tvGzsj.setText(bean.getGzsj());
            etDqjz.setText(bean.getDqjz());
            tvDyqk.setText(bean.getDyqkName());
        } else {
            bean = new CollateralInfoBean();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A second tap that arrives too soon after the last one is dropped, so the picker or the
        // save request is not started twice.
        if( DisplayUtil.isFastDoubleClick() ) { //防止重复点击
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_apply_add_collateral_info_gzsj) {
            // The picker is bounded from 1900-01-01 to 2099-12-31 and starts at whatever tvGzsj
            // currently shows.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    boolean isOutnumber = DateUtil.isOutnumberNow(time);
                    // When DateUtil.isOutnumberNow returns true, the chosen time is refused: the
                    // toast asks for a date before today, and both the label and bean.gzsj are
                    // cleared rather than keeping an older value.
                    if (isOutnumber) {
                        showToast("请选择当前日期之前的时间");
                        tvGzsj.setText("");
                        bean.setGzsj("");
                    } else {
                        tvGzsj.setText(time);
                        bean.setGzsj(time);
                    }
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvGzsj.getText().toString(), false);
            timeSelector.show();
        } else if (id == R.id.rl_apply_add_collateral_info_dyqk
                || id == R.id.tv_apply_add_collateral_info_submit) {
            saveCustInfoLxrxx();
        }
    }

    /**
     * Checks six fields in order and stops at the first failure, so only one toast shows at a
     * time. A field fails when its ViewUtils check returns false, and the money field uses
     * isNullCharETMoney instead of the plain text check.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(etDywlx)) {
            showToast("抵押物类型不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharET(etSyqr)) {
            showToast("所有权人不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharET(etCqzh)) {
            showToast("产权证号不能为空");
            return false;
        }

        if (!ViewUtils.isNullCharTV(tvGzsj)) {
            showToast("购置时间不能为空");
            return false;
        }
        //当前价值
        if (!ViewUtils.isNullCharETMoney(etDqjz)) {
            showToast("当前价值不能为空");
            return false;
        }
        //抵押情况
        if (!ViewUtils.isNullCharTV(tvDyqk)) {
            showToast("抵押情况不能为空");
            return false;
        }
        return true;

    }

    /**
     * 保存请求
     */
    public final void saveCustInfoLxrxx() {
        // When validation fails, nothing is copied into bean and no request is sent.
        if (!checkData()) { //判断数据是否录入完整
            return;
        }
        //获取数据
        bean.setDywlx(etDywlx.getText().toString().trim());
        bean.setSyqr(etSyqr.getText().toString().trim());
        bean.setCqzh(etCqzh.getText().toString().trim());
        // gzsj is re-read from the label, which already matches what the picker stored.
        bean.setGzsj(tvGzsj.getText().toString().trim());
        bean.setDqjz(etDqjz.getText().toString().trim());
        //保存请求参数
        String empCode = UserSaveDataGlobal.getUserName();
        String deviceNo = UserSaveDataGlobal.getPhoneNumber();
        String sqbh = UserSaveDataGlobal.getSqbh();
        CustomerInfoRequest customerInfoRequest = new CustomerInfoRequest(empCode, deviceNo, sqbh, bean);
        LogUtil.d("requestParam=" + customerInfoRequest.toString());
        // "saveCustInfoDywxx" is passed to ApplyModel with the request. The callback closes the
        // screen only on a non-null true result, so a null or false result leaves the form open
        // for another attempt.
        model.saveCustInfoData(this, "saveCustInfoDywxx", customerInfoRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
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
