/*
 * Investigator analysis, judgement and suggestion screen for the application that
 * UserSaveDataGlobal.getSqbh() identifies. It loads any saved record into four text fields and,
 * when the next button is tapped, checks three of them and saves all four. Loaded data goes from
 * the server into the shared DiagnosesBean through getInfo and showData. Edited text goes back
 * into that same bean through preData before saveInfo sends it. The BusinessTypeStatus intent
 * extra can switch on a view-only mode, in which the fields are disabled and the next button is
 * hidden.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.DiagnosesBean;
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
 * 调查人员基本分析、判断与建议
 */
public class ApplyClientDiagnosesActivity extends BaseActivity {

    /**
     * Shared ApplyModel instance set in init; every load and save on this screen goes through it
     * and reports back through a CallBackCommon.
     */
    public ApplyModel model;

    /**
     * 项目存在风险点
     */
    public EditTextInScrollView etXmfxd;
    /**
     * 风险防范措施
     */
    public EditTextInScrollView etFxffcs;
    /**
     * 承租人、担保人综合评价
     */
    public EditTextInScrollView etZhpj;
    /**
     * Fourth text field; it is shown and saved like the others, but checkData does not require it.
     */
    public EditTextInScrollView etQtqk;

    public TextView tvNext;

    public String mBusinessType; // 为 select 时只查看不可编辑

    /**
     * Record edited here: created empty in init, replaced by the loaded record in getInfo, filled
     * from the fields in preData and sent in saveInfo.
     */
    public DiagnosesBean bean;


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_diagnoses;
    }

    @Override
    public void init() {
        // Calling setNodeOck here dereferences the view fields directly, so they must already be
        // bound when init runs.
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            // Any other value, including a missing extra, means editable mode; afterwards the
            // field is never null.
            mBusinessType = "";
        }

        setTitle("\u8c03\u67e5\u4eba\u5458\u57fa\u672c\u5206\u6790\u3001\u5224\u65ad\u4e0e\u5efa\u8bae");

        model = ApplyModel.getInstance();
        // An empty bean exists before getInfo runs, so preData has an object to fill even if no
        // saved record arrives.
        bean = new DiagnosesBean();
        getInfo();
        setClick();
    }

    /**
     * 获取已保存的信息
     */
    public final void getInfo() {
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + request.toString());
        model.getCustInfoData(this, "getInvestigatorJbsuggestion", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
                // A null result leaves bean and the fields untouched; any other result is cast to
                // DataBean.
                if (object != null) {
                    GetCustInfoBean.RspBodyBean.DataBean dataBean = (GetCustInfoBean.RspBodyBean.DataBean) object;
                    bean = dataBean.getDcryjbxx();
                    // With no saved record, an empty bean keeps later saves working and the fields
                    // stay blank.
                    if (bean == null) {
                        bean = new DiagnosesBean();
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

        // In view-only mode every click just reapplies the disabled state and never saves.
        if ("select".equals(mBusinessType)) {

            setNodeOck();

        } else if (DisplayUtil.isFastDoubleClick()) {

            return;
        } else {

            // Only the next button id is handled; any other id does nothing.
            switch (v.getId()) {
                case R.id.tv_apply_client_diagnoses_info_next:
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
        // Checks run in order and stop at the first field for which ViewUtils.isNullCharTV returns
        // false, so only one toast shows. For example, with the first field filled and the second
        // empty, the second message appears and false is returned.
        if (!ViewUtils.isNullCharTV(etXmfxd)) {
            showToast("\u9879\u76ee\u4e2d\u5b58\u5728\u7684\u98ce\u9669\u70b9\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etFxffcs)) {
            showToast("\u98ce\u9669\u9632\u8303\u63aa\u65bd\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etZhpj)) {
            showToast("\u627f\u79df\u4eba\u3001\u62c5\u4fdd\u4eba\u7efc\u5408\u8bc4\u4ef7\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }

        return true;
    }

    public final void preData() {
        // Fields map to bean properties as they stand: etXmfxd to Zcqk, etFxffcs to Hknl, etZhpj
        // to Syfx, etQtqk to Fxpdjy; showData reads the same four back, so both must change
        // together.
        bean.setZcqk(etXmfxd.getText().toString());
        bean.setHknl(etFxffcs.getText().toString());
        bean.setSyfx(etZhpj.getText().toString());
        bean.setFxpdjy(etQtqk.getText().toString());
    }

    /**
     * 保存信息
     */
    public final void saveInfo() {
        // preData runs only after validation passes, so a rejected form leaves the bean holding
        // its previous text.
        if (!checkData()) {
            return;
        }
        preData();

        String userName = UserSaveDataGlobal.getUserName();
        String phoneNumber = UserSaveDataGlobal.getPhoneNumber();
        String sqbh = UserSaveDataGlobal.getSqbh();

        CustomerInfoRequest request = new CustomerInfoRequest(userName, phoneNumber, sqbh, bean);
        LogUtil.d("requestParam=" + request.toString());

        // The screen closes only when the callback delivers true; null or false keeps it open with
        // the entered text.
        model.saveCustInfoData(this, "saveInvestigatorJbsuggestion", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object object) {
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
        // Its only call in this screen comes from getInfo once a non-null record has been loaded.
        etXmfxd.setText(bean.getZcqk());
        etFxffcs.setText(bean.getHknl());
        etZhpj.setText(bean.getSyfx());
        etQtqk.setText(bean.getFxpdjy());
    }

    /**
     * Applied in init and again on each click in view-only mode.
     */
    public final void setNodeOck() {
        etXmfxd.setEnabled(false);
        etFxffcs.setEnabled(false);
        etZhpj.setEnabled(false);
        etQtqk.setEnabled(false);
        tvNext.setVisibility(View.GONE);
    }
}
