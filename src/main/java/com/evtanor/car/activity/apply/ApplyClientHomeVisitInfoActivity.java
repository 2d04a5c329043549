/*
 * Home visit information screen for the application that UserSaveDataGlobal.getSqbh() identifies.
 * It loads any saved HomeVisitInfo into two fields, checks that both are filled when next is
 * tapped, then saves them and closes on success. Loaded data reaches the fields through getInfo
 * and showData, and edited text returns to the same bean through preData before saveInfo sends it.
 * A BusinessTypeStatus extra of "select" makes the screen view-only.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.HomeVisitInfo;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.CustomerInfoRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.wedgit.EditTextInScrollView;

/*
 * 家访信息
 */
public class ApplyClientHomeVisitInfoActivity extends BaseActivity {

    /**
     * Shared ApplyModel instance; the load in getInfo and the save in saveInfo both go through it
     * with a callback.
     */
    public ApplyModel model;

    /**
     * 家访人员
     */
    public EditText etJfry;
    /**
     * 家访路线
     */
    public EditTextInScrollView etJflx;

    public TextView tvNext;

    public String mBusinessType; // 为 select 时只查看不可编辑

    /**
     * Created empty in init, replaced by the loaded record, filled by preData and sent by
     * saveInfo.
     */
    public HomeVisitInfo bean;


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_home_visit_info;
    }

    @Override
    public void init() {
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // setNodeOck touches the bound views, so binding must be complete before init runs.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            // A missing or different extra means editable mode, and the field is never null from
            // here on.
            mBusinessType = "";
        }

        setTitle("\u5bb6\u8bbf\u4fe1\u606f");

        model = ApplyModel.getInstance();
        // Creating the bean first means preData has an object to fill even when no saved record
        // comes back.
        bean = new HomeVisitInfo();
        getInfo();
        setClick();
    }

    /**
     * 获取已保存的信息
     */
    public final void getInfo() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + request.toString());
        model.getCustInfoData(this, "getHomeVisitInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                if (object != null) {
                    GetCustInfoBean.RspBodyBean.DataBean dataBean = (GetCustInfoBean.RspBodyBean.DataBean) object;
                    bean = dataBean.getJfxxInfo();
                    // A null record is swapped for an empty one and the fields stay blank; a null
                    // callback result leaves everything as it was.
                    if (bean == null) {
                        bean = new HomeVisitInfo();
                    } else {
                        showData();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // In view-only mode clicks only reapply the disabled state, so nothing is ever saved.
        if ("select".equals(mBusinessType)) {

            setNodeOck();

        } else if (DisplayUtil.isFastDoubleClick()) {

            return;
        } else {

            switch (v.getId()) {
                case R.id.tv_apply_client_home_visit_info_next:
                    saveInfo();
                    break;
            }
        }
    }

    public final void setClick() {
        tvNext.setOnClickListener(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 前置判断数据
     */
    public final boolean checkData() {
        // The first field that ViewUtils.isNullCharTV rejects produces the only toast: with etJfry
        // filled and etJflx empty, the second message appears and false is returned.
        if (!ViewUtils.isNullCharTV(etJfry)) {
            showToast("\u5bb6\u8bbf\u4eba\u5458\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etJflx)) {
            showToast("\u5bb6\u8bbf\u8def\u7ebf\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }

        return true;
    }

    public final void preData() {
        // As written, etJfry fills Jdry and etJflx fills Gdgq; showData reads the same two
        // properties, so the pairs must change together.
        bean.setJdry(etJfry.getText().toString());
        bean.setGdgq(etJflx.getText().toString());
    }

    /**
     * 保存信息
     */
    public final void saveInfo() {
        // Validation comes before preData, so a rejected form does not alter the bean.
        if (!checkData()) {
            return;
        }
        preData();

        String userName = UserSaveDataGlobal.getUserName();
        String phoneNumber = UserSaveDataGlobal.getPhoneNumber();
        String sqbh = UserSaveDataGlobal.getSqbh();

        CustomerInfoRequest request = new CustomerInfoRequest(userName, phoneNumber, sqbh, bean);
        LogUtil.d("requestParam=" + request.toString());

        model.saveCustInfoData(this, "saveHomeVisitInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // Only a true result finishes the screen; null or false leaves it open with the
                // entered text.
                if (object != null) {
                    boolean result = (Boolean) object;
                    if (result) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 展示数据
     */
    public final void showData() {
        etJfry.setText(bean.getJdry());
        etJflx.setText(bean.getGdgq());
    }

    /**
     * Disables both fields and hides the next button; used in init and on each view-only click.
     */
    public final void setNodeOck() {
        etJfry.setEnabled(false);
        etJflx.setEnabled(false);
        tvNext.setVisibility(View.GONE);
    }
}
