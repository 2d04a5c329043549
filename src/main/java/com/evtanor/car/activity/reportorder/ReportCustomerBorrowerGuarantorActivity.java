/*
 * Shows co-borrower or guarantor details in three tabs, chosen by the int type extra, where 2
 * selects the co-borrower title and flags. init reads the extras, wires the tabs and calls
 * getDicList, which uses the cached dictionary or fetches one. initFragment then builds the
 * fragments with type passed through and opens the first tab. onClick ignores every tap until that
 * has happened, then opens later tabs only when the matching completion flags in
 * AppGlobalVariable.applyStateBean are "1".
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerAddressInfoFragment;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerBasicInfoFragment;
import com.evtanor.car.fragment.reportorder.custom.ReportCustomerWorkInfoFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DeviceUtils;

import java.util.IdentityHashMap;

/**
 * 报单共借人保证人信息
 */

public class ReportCustomerBorrowerGuarantorActivity extends BaseActivity {

    /**
     * The companion ViewBinding binds these, and init copies them into tvs; the array position is
     * the index that showInfoView and onClick use.
     */
    public TextView tvJbxx;
    public TextView tvGzxx;
    public TextView tvDzxx;

    /**
     * These stay null until initFragment runs, and onClick returns early while basicInfoFragment
     * is null.
     */
    public ReportCustomerBasicInfoFragment basicInfoFragment;
    public ReportCustomerWorkInfoFragment workInfoFragment;
    public ReportCustomerAddressInfoFragment addressInfoFragment;
    public TextView[] tvs = new TextView[3];
    public String mBusinessType;
    public int type;//2表示共借人，否则为保证人


    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_report_customer_borrower_guarantor_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // A missing type extra defaults to 2, the co-borrower case. Every other value is treated
        // as guarantor, both in the title and in onClick.
        type = getIntent().getIntExtra("type", 2);


        setTitle(type == 2 ? "共借人信息" : "保证人信息");
        //初始化数据字典
        dictionaryBean = new DictionaryBean();
        tvJbxx.setOnClickListener(this);
        tvGzxx.setOnClickListener(this);
        tvDzxx.setOnClickListener(this);
        tvs[0] = tvJbxx;
        tvs[1] = tvGzxx;
        tvs[2] = tvDzxx;

        //初始化数据字典值
        getDicList();
    }


    public DictionaryBean dictionaryBean;
    /**
     * A cached dictionary is used as it is, whatever types it holds. Otherwise the request lists
     * the types, here including custRelation and leaving out drivingType, nation,
     * registeredResidence and several others that the customer screen asks for.
     */
    public final void getDicList() {
        if (AppGlobalVariable.dictionaryBean != null) {
            this.dictionaryBean = AppGlobalVariable.dictionaryBean;
            initFragment();
            return;
        }
        // Each new String("types") is a separate key object for the IdentityHashMap, so all twelve
        // values are kept under the repeated name.
        IdentityHashMap map = new IdentityHashMap();

        //与申请人关系
        map.put(new String("types"), "custRelation");
        //证件类型
        map.put(new String("types"), "certType");
        //性别
        map.put(new String("types"), "sex");
        //婚姻情况
        map.put(new String("types"), "maritalStatus");
        //国籍
        map.put(new String("types"), "nationality");
        //学历
        map.put(new String("types"), "highestEducation");
        //单位属性
        map.put(new String("types"), "unitNature");
        //行业类型
        map.put(new String("types"), "industryType");
        //职业类型
        map.put(new String("types"), "jobsType");
        //职位
        map.put(new String("types"), "position");
        //住房状况
        map.put(new String("types"), "houseType");
        //地址类型
        map.put(new String("types"), "addressType");
        // Code "0000" stores the dictionary and builds the fragments. Any other code shows a toast
        // and leaves the fragments null, so tab taps stay ignored.
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        if ("0000".equals(response.code)) {
                            dictionaryBean = response.data;
                            initFragment();
                        } else {
                            showToast("数据字典加载失败");
                        }
                    }

                });
    }

    /**
     * type is handed to all three fragments unchanged. Without a cached dictionary this runs from
     * the network callback, after init has returned.
     */
    public final void initFragment() {
        basicInfoFragment = ReportCustomerBasicInfoFragment.newInstance(mBusinessType, AppGlobalVariable.applyStateBean.getApplyStatus(), type, dictionaryBean);
        workInfoFragment = ReportCustomerWorkInfoFragment.newInstance(mBusinessType, type, dictionaryBean);
        addressInfoFragment = ReportCustomerAddressInfoFragment.newInstance(mBusinessType, type, dictionaryBean);
        showInfoView(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Covers the period before initFragment has run, because showInfoView here has no null
        // check of its own.
        if (basicInfoFragment == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_report_customer_borrower_jbxx) {
            showInfoView(0);
        } else if (id == R.id.tv_report_customer_borrower_gzxx) {
            // type picks which basic-state flag applies: 2 reads the co-borrower flag, and any
            // other value reads the guarantor flag. Either way, a value other than "1", null
            // included, shows the toast and leaves the tab unchanged.
            if (type == 2) {
                // 未入基本信息，提示“请先录入基本信息”，可查看基本信息
                if (!"1".equals(AppGlobalVariable.applyStateBean.getWereBorrowedBasicState())) {
                    showToast("请先录入基本信息");
                    return;
                }
            } else {
                // 未入基本信息，提示“请先录入基本信息”，可查看基本信息
                if (!"1".equals(AppGlobalVariable.applyStateBean.getGuarantorBasicState())) {
                    showToast("请先录入基本信息");
                    return;
                }
            }
            showInfoView(1);
        } else if (id == R.id.tv_report_customer_borrower_dzxx) {
            // The third tab needs both the basic flag and the work flag of the same party to be
            // "1". The basic flag is checked first, so its message wins when both are missing.
            if (type == 2) {
                // 未入基本信息，提示“请先录入基本信息”，可查看基本信息
                if (!"1".equals(AppGlobalVariable.applyStateBean.getWereBorrowedBasicState())) {
                    showToast("请先录入基本信息");
                } else {
                    // 未入工作信息，提示“请先录入工作信息”，可查看基本信息、工作信息
                    if (!"1".equals(AppGlobalVariable.applyStateBean.getWereBorrowedWorkState())) {
                        showToast("请先录入工作信息");
                    } else {
                        showInfoView(2);
                    }
                }
            } else {
                // 未入基本信息，提示“请先录入基本信息”，可查看基本信息
                if (!"1".equals(AppGlobalVariable.applyStateBean.getGuarantorBasicState())) {
                    showToast("请先录入基本信息");
                } else {
                    // 未入工作信息，提示“请先录入工作信息”，可查看基本信息、工作信息
                    if (!"1".equals(AppGlobalVariable.applyStateBean.getGuarantorWorkState())) {
                        showToast("请先录入工作信息");
                    } else {
                        showInfoView(2);
                    }
                }
            }
        }
    }

    public void showInfoView(int index) {
        // Each position has its own left, middle or right drawable in a selected and an unselected
        // form; an index outside 0 to 2 leaves all three unselected.
        tvs[0].setBackground(getResources().getDrawable(index == 0 ? R.drawable.ruimin_sharp_rectangle_frame_custom_left_select : R.drawable.ruimin_sharp_rectangle_frame_custom_left_unselect));
        tvs[1].setBackground(getResources().getDrawable(index == 1 ? R.drawable.ruimin_sharp_rectangle_frame_custom_middle_select : R.drawable.ruimin_sharp_rectangle_frame_custom_middle_unselect));
        tvs[2].setBackground(getResources().getDrawable(index == 2 ? R.drawable.ruimin_sharp_rectangle_frame_custom_right_select : R.drawable.ruimin_sharp_rectangle_frame_custom_right_unselect));
        // The selected tab's text turns white over the selected background, and the others take
        // the header colour.
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(R.color.ruimin_cTextHead));
            if (i == index) {
                tvs[i].setTextColor(getResources().getColor(R.color.ruimin_cWhite));
            }
            // Padding of 15 dp horizontally and 10 dp vertically is set again after the
            // backgrounds change, because setting a background can replace a view's padding with
            // the drawable's own.
            tvs[i].setPadding(DeviceUtils.dp2px(getActivity(), 15), DeviceUtils.dp2px(getActivity(), 10), DeviceUtils.dp2px(getActivity(), 15), DeviceUtils.dp2px(getActivity(), 10));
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
            default:
                break;
        }
    }

    /**
     * Replaces the content of fl_renter_borrower_info with the given fragment; the three fragments
     * are kept in fields and reused on each switch.
     */
    public final void setFragment(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_renter_borrower_info, fragment);
        ft.commit();
    }

}
