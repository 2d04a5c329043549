/*
 * Shows and saves the express shipment details for the value returned by
 * UserSaveDataGlobal.getSqbh(). init fetches the stored DbKdxx through HomeModel's
 * "getExpressInfo" call, and showData fills the views when a record comes back. The send date is
 * picked with a TimeSelector and is held only in its label until submit. submitKdxx checks three
 * required fields, preData copies all five inputs into the bean, and saveItem with
 * "saveExpressInfo" sends it, closing the screen on a true result.
 */
package com.evtanor.car.activity.home.backlog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DbKdxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.EditTextInScrollView;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

public class BacklogExpressInfoActivity extends BaseActivity {
    public EditText mEtKddh;
    public LinearLayout llJcrq;
    public TextView mTvJcrq;
    public EditText mEtKdgsmc;
    public EditTextInScrollView mEtKdnrms;
    public EditText mEtRemark;
    public TextView mTvNext;

    public HomeModel model;

    public DbKdxx bean;

    @Override
    public void init() {
        setTitle("快递信息");
        model = com.evtanor.car.model.HomeModel.getInstance();
        bean = new DbKdxx();
        llJcrq.setOnClickListener(this);
        mTvNext.setOnClickListener(this);

        getKdxxs();
    }

    public final void showData() {
        mEtKddh.setText(bean.getExpressNo());
        mTvJcrq.setText(bean.getSendOutDate());
        mEtKdgsmc.setText(bean.getExpressCompany());
        // Each "^p" in loaded text becomes a newline, so "a^pb" shows as two lines, "a" and "b".
        // Null or empty values show as empty text. preData later sends the text back exactly as
        // entered, with real newlines.
        mEtKdnrms.setText(TextUtil.isEmpty(bean.getDescription()) ? "" : bean.getDescription().replace("^p", "\n"));
        mEtRemark.setText(!TextUtil.isEmpty(bean.getRemarks()) ? bean.getRemarks().replace("^p", "\n") : "");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_backlog_express_info;
    }


    public final void getKdxxs() {
        BaseRequest baseRequest = new BaseRequest(UserSaveDataGlobal.getSqbh());
        model.getExpressInfoData(getActivity(), "getExpressInfo", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    // Only a non-null result replaces the empty bean created in init.
                    DbKdxx kdxx = (DbKdxx) object;
                    if (kdxx != null) {
                        bean = kdxx;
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
        if (id == R.id.backlog_express_jcrq_ll) {
            // The current label text is passed as the picker's start value, and the last argument
            // is false here. The bean is not changed until preData runs.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    mTvJcrq.setText(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", mTvJcrq.getText().toString(), false);
            timeSelector.show();
        } else if (id == R.id.backlog_express_tv_next) {
            submitKdxx();
        }
    }

    /**
     * 提交快递信息
     */
    public final void submitKdxx() {
        if (!checkData()) {
            return;
        }
        preData();
        SaveBeanRequest request = new SaveBeanRequest(bean);
        // A false or null result leaves the screen open.
        model.saveItem(getActivity(), "saveExpressInfo", request, new InterfaceManager.CallBackCommon() {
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

    /**
     * 检查数据
     */
    public final boolean checkData() {
        // Only the express number, send date and company name are required, so the description and
        // remarks may be empty. The first empty field stops the check and shows its message.
        if (!ViewUtils.isNullCharTV(mEtKddh)) {
            showToast("快递单号不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvJcrq)) {
            showToast("寄出日期不能为空！");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtKdgsmc)) {
            showToast("快递公司名称不能为空！");
            return false;
        }
        return true;
    }

    /**
     * 预处理数据
     */
    public final void preData() {
        // Copies every input, including the optional description and remarks, and overwrites
        // whatever the fetched bean held.
        bean.setExpressNo(mEtKddh.getText().toString());
        bean.setSendOutDate(mTvJcrq.getText().toString());
        bean.setExpressCompany(mEtKdgsmc.getText().toString());
        bean.setDescription(mEtKdnrms.getText().toString());
        bean.setRemarks(mEtRemark.getText().toString());
    }
}
