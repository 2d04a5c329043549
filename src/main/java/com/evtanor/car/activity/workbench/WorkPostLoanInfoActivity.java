/*
 * Form for entering the contract's courier number and mailing date for one application, sent to
 * the server as a DbDhxx. init reads the application number from the sqbh extra and routes clicks
 * on the date row and the next button to onClick. The date row opens a TimeSelector that writes
 * into tvTjrq. The next button calls submitPostLoanInfo, which finishes the screen once the save
 * reports success.
 */
package com.evtanor.car.activity.workbench;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.DbDhxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.WorkbenchModel;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

/**
 * 说明：申请合同快递信息
 */

public class WorkPostLoanInfoActivity extends BaseActivity {

    public EditText etContExpress;//合同快递单号
    public LinearLayout llTjrq;//寄件日期
    public TextView tvTjrq;//寄件日期
    public TextView tvNext;//下一步

    public String mSqbh;
    public WorkbenchModel model;
    public DbDhxx bean;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_work_post_loan_info;
    }

    @Override
    public void init() {
        mSqbh = getIntent().getStringExtra("sqbh");
        setTitle("合同档案信息");
        model = WorkbenchModel.getInstance();

        llTjrq.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // One bean is reused for every submit attempt; each submit overwrites its three fields.
        bean = new DbDhxx();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.work_post_loan_info_tjrq_ll) {
            // The picker is limited to 1900 through 2099 and starts from the date already shown;
            // the chosen time string replaces that text.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvTjrq.setText(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvTjrq.getText().toString(), false);
            timeSelector.show();
        } else if (i == R.id.work_post_loan_tv_next) {
            submitPostLoanInfo();

        }
    }

    /**
     * 提交合同快递信息
     */
    public final void submitPostLoanInfo() {
        // Stops with a toast when ViewUtils.isNullCharTV returns false for the courier number
        // field.
        if (!ViewUtils.isNullCharTV(etContExpress)) {
            showToast("快递单号不能为空");
            return;
        }

        bean.setExprNum(etContExpress.getText().toString().trim());
        // The mailing date is taken as whatever text the date view currently shows.
        bean.setMailingDate(tvTjrq.getText().toString().trim());
        bean.setApplyNo(mSqbh);
        SaveBeanRequest requestParam = new SaveBeanRequest(bean);
        LogUtil.d("requestParam=" + requestParam.toString());
        model.saveItem(this, "submitLoanContractInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                // Only a non-null true result closes the screen; false or null leaves the form
                // open for another try.
                if (obj != null) {
                    boolean isSucess = (boolean) obj;
                    if (isSucess) {
                        finish();
                    }
                }
            }
        });
    }
}
