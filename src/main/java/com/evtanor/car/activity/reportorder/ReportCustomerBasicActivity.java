/*
 * Shows the customer's details as four tabs, each of which swaps a fragment into one container.
 * init reads the business type and approval flag from the launch intent, wires the tab clicks and
 * fills the tab arrays, then calls getDicList. getDicList takes the dictionary from
 * AppGlobalVariable or fetches it, and only once it has one does initFragment build the four
 * fragments and open the first tab. Until then showInfoView does nothing, so tab taps have no
 * effect. onClick opens the second and third tabs only when the signing state and the completion
 * flags in AppGlobalVariable.applyStateBean allow it.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.entity.CustomerBean;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerAddressInfoFragment;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerBasicInfoFragment;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerOtherInfoFragment;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerWorkInfoFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.IdentityHashMap;

/**
 * 报单客户基本信息
 */

public class ReportCustomerBasicActivity extends BaseActivity {

    /**
     * ReportCustomerBasicActivity_ViewBinding binds these tab labels and indicator bars. init
     * copies them into tvs and indicators in this order, so positions 0 to 3 match the index that
     * showInfoView takes.
     */
    public TextView tvJbxx;
    public View indicator1;
    public TextView tvGzxx;
    public View indicator2;
    public TextView tvDzxx;
    public View indicator3;
    public TextView tvQtxx;
    public View indicator4;

    /**
     * initFragment builds all four together, and every tab switch reuses them. basicInfoFragment
     * stays null until the dictionary is available, and showInfoView and getCustom both test that
     * null.
     */
    public ReportCustomerBasicInfoFragment basicInfoFragment;
    public ReportCustomerWorkInfoFragment workInfoFragment;
    public ReportCustomerAddressInfoFragment addressInfoFragment;
    public ReportCustomerOtherInfoFragment otherInfoFragment;
    public TextView[] tvs = new TextView[4];
    public View[] indicators = new View[4];
    /**
     * Both are read from the launch intent in init and handed to the fragments in initFragment;
     * capitalRetDataApprove goes only to basicInfoFragment.
     */
    public String mBusinessType;
    public String capitalRetDataApprove;

    /**
     * 启动报单客户基本信息页面
     *
     * @param activity     启动页面activity
     * @param businessType 业务类型
     */
    public static void toActivity(Activity activity, String businessType,String capitalRetDataApprove) {
        // A null activity starts nothing. The extra keys must match the ones init reads back.
        if (activity != null) {
            Intent intent = new Intent(activity, ReportCustomerBasicActivity.class);
            intent.putExtra("BusinessTypeStatus", businessType);
            intent.putExtra("capitalRetDataApprove",capitalRetDataApprove);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns null until initFragment has run; onClick uses the result for its signing-state
     * check.
     */
    public CustomerBean getCustom(){
        return basicInfoFragment == null ? null : basicInfoFragment.getCustomerBean();
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_customer_basic_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        capitalRetDataApprove = getIntent().getStringExtra("capitalRetDataApprove");

        setTitle("申请人信息");
        //初始化数据字典
        dictionaryBean = new DictionaryBean();
        tvJbxx.setOnClickListener(this);
        tvGzxx.setOnClickListener(this);
        tvDzxx.setOnClickListener(this);
        tvQtxx.setOnClickListener(this);
        // The array order fixes the tab index: 0 shows basicInfoFragment, 1 workInfoFragment, 2
        // addressInfoFragment and 3 otherInfoFragment.
        tvs[0] = tvJbxx;
        tvs[1] = tvGzxx;
        tvs[2] = tvDzxx;
        tvs[3] = tvQtxx;
        indicators[0] = indicator1;
        indicators[1] = indicator2;
        indicators[2] = indicator3;
        indicators[3] = indicator4;

        //初始化数据字典值
        getDicList();
    }


    /**
     * getDicList replaces the empty instance made in init with the cached or fetched dictionary
     * before any fragment receives it.
     */
    public DictionaryBean dictionaryBean;

    public final void getDicList() {
        // A dictionary already held in AppGlobalVariable skips the request, and the fragments are
        // built at once while init is still running.
        if (AppGlobalVariable.dictionaryBean != null) {
            this.dictionaryBean = AppGlobalVariable.dictionaryBean;
            initFragment();
            return;
        }
        // An IdentityHashMap compares keys by reference, and each new String("types") is a
        // distinct object, so all seventeen values are kept under the same key name. Using the
        // string literal without new, or a HashMap, would leave one entry holding only the last
        // value, "nation".
        IdentityHashMap map = new IdentityHashMap();

        //证件类型
        map.put(new String("types"), "certType");
        //性别
        map.put(new String("types"), "sex");
        //婚姻情况
        map.put(new String("types"), "maritalStatus");
        //学历
        map.put(new String("types"), "highestEducation");
        //国籍
        map.put(new String("types"), "nationality");
        //驾照类型
        map.put(new String("types"), "drivingType");
        //单位属性
        map.put(new String("types"), "unitNature");
        //行业类型
        map.put(new String("types"), "industryType");
        //职业类型
        map.put(new String("types"), "jobsType");
        //职业类型
        map.put(new String("types"), "newJobsType");
        //职位
        map.put(new String("types"), "position");
        //住房状况
        map.put(new String("types"), "houseType");
        //地址类型
        map.put(new String("types"), "addressType");
        //是否
        map.put(new String("types"), "isDefault");
        //户籍
        map.put(new String("types"), "registeredResidence");
        //员工渠道
        map.put(new String("types"), "employeeRelations");

        //民族
        map.put(new String("types"), "nation");
        // Only code "0000" stores the returned dictionary and builds the fragments. Any other code
        // is ignored, which leaves basicInfoFragment null, so no tab content is shown.
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        if ("0000".equals(response.code)) {
                            dictionaryBean = response.data;
                            initFragment();
                        }
                    }

                });
    }

    /**
     * Requires dictionaryBean and mBusinessType to be set and AppGlobalVariable.applyStateBean to
     * be present, since the apply status and pre flag are read from it. The fixed 1 stands where
     * ReportCustomerBorrowerGuarantorActivity passes its type.
     */
    public final void initFragment() {
        basicInfoFragment = ReportCustomerBasicInfoFragment.newInstance(mBusinessType, AppGlobalVariable.applyStateBean.getApplyStatus(), 1, dictionaryBean, AppGlobalVariable.applyStateBean.isPreFlag(),capitalRetDataApprove);
        workInfoFragment = ReportCustomerWorkInfoFragment.newInstance(mBusinessType, 1, dictionaryBean);
        addressInfoFragment = ReportCustomerAddressInfoFragment.newInstance(mBusinessType, 1, dictionaryBean);
        // otherInfoFragment gets its arguments through a Bundle under the keys BusinessTypeStatus
        // and dictionaryBean rather than through newInstance, and it receives no type value.
        otherInfoFragment = new ReportCustomerOtherInfoFragment();
        Bundle otherArgs = new Bundle();
        otherArgs.putString("BusinessTypeStatus", mBusinessType);
        otherArgs.putSerializable("dictionaryBean", dictionaryBean);
        otherInfoFragment.setArguments(otherArgs);
        // The first tab opens only after all four fields are set, because showInfoView checks only
        // basicInfoFragment.
        showInfoView(0);
    }

    /**
     * Tabs 0 and 3 open without checks. Tab 1 needs the signing check to pass and the main basic
     * state to be "1"; tab 2 also needs the main work state to be "1". The signing check blocks
     * only when a customer bean exists with a non-null signState other than "1": signState "0"
     * blocks, while a null signState passes.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_report_customer_jbxx) {
            showInfoView(0);
        } else if (id == R.id.tv_report_customer_gzxx) {
            if(getCustom() != null && getCustom().getSignState() != null && !getCustom().getSignState().equals("1")){
                showToast("请先完成电子签约");
                return;
            }
            // 未入基本信息，提示“请先录入基本信息”，可查看基本信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getMainManBasicState())) {
                showToast("请先录入基本信息");
            } else {
                showInfoView(1);
            }
        } else if (id == R.id.tv_report_customer_dzxx) {
            if(getCustom() != null && getCustom().getSignState() != null && !getCustom().getSignState().equals("1")){
                showToast("请先完成电子签约");
                return;
            }
            // 未入基本信息，提示“请先录入基本信息”，可查看基本信息
            if (!"1".equals(AppGlobalVariable.applyStateBean.getMainManBasicState())) {
                showToast("请先录入基本信息");
            } else {
                // 未入工作信息，提示“请先录入工作信息”，可查看基本信息、工作信息
                if (!"1".equals(AppGlobalVariable.applyStateBean.getMainManWorkState())) {
                    showToast("请先录入工作信息");
                } else {
                    showInfoView(2);
                }
            }
        } else if (id == R.id.tv_report_customer_qtxx) {
            showInfoView(3);
        }
    }

    /**
     * Index 0 to 3 selects a tab and its fragment. Any other value leaves every tab unselected and
     * the shown fragment unchanged.
     */
    public void showInfoView(int index) {
        if (basicInfoFragment == null) {
            return;
        }
        // Every tab is first reset to the unselected colour with its indicator hidden. The tab at
        // index is then recoloured and its indicator shown, so exactly one tab is marked for an
        // index of 0 to 3.
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(R.color.ruimin_cTextHead));
            indicators[i].setVisibility(View.GONE);
            if (i == index) {
                tvs[i].setTextColor(getResources().getColor(R.color.ruimin_cText));
                indicators[i].setVisibility(View.VISIBLE);
            }
        }

        switch (index) {
            case 0:
                setFragment(basicInfoFragment);
                break;
            case 1:
                setFragment(workInfoFragment);
                break;
            case 2:
                setFragment(addressInfoFragment);
                break;
            case 3:
                setFragment(otherInfoFragment);
                break;
            default:
                break;
        }
    }

    /**
     * replace removes whatever fragment is in fl_renter_basic_info before adding this one, so one
     * tab's content shows at a time. The same instances are added again on each switch.
     */
    public final void setFragment(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_renter_basic_info, fragment);
        ft.commit();
    }

}
