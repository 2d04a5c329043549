/*
 * Shows one pre-loan asset change and lets the user submit it. It reads the launch extras, builds
 * three fragments once, and swaps them into a frame layout as the user taps one of three tab-like
 * text views, which are then restyled to mark the chosen one. Submitting posts the saved apply
 * number and closes the screen when the server answers with code "0000". init expects tvZcxx,
 * tvJrcp, tvBgzm and tvRight to be bound already, and showInfoView expects init to have filled
 * tvs.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.fragment.reportorder.AssetsChangeCertificateFragment;
import com.evtanor.car.fragment.reportorder.ReportBusinessChoiceFragment;
import com.evtanor.car.fragment.reportorder.ReportFinanceFragment;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DeviceUtils;

import java.util.HashMap;

public class FeedManagerAssetChangesActivity extends BaseActivity {

    public TextView tvZcxx;
    public TextView tvJrcp;
    public TextView tvBgzm;

    public TextView tvRight;

    /**
     * The three tab views in display order: index 0 is tvZcxx, 1 is tvJrcp and 2 is tvBgzm.
     * getItemBean and showInfoView both use these same indices.
     */
    public TextView[] tvs = new TextView[3];

    public AssetsChangeCertificateFragment assetsChangeCertificateFragment;
    public ReportBusinessChoiceFragment businessChoiceFragment;
    public ReportFinanceFragment financeFragment;

    public String businessType;
    public String carNature;
    public String mChangeId;
    /**
     * Holds the "BusinessTypeStatus" extra; the value "select" hides the submit action.
     */
    public String mBusinessType;

    /**
     * Same as the six-argument form with isSaveCarInfo set to false.
     */
    public static void toActivity(Activity activity,String BusinessTypeStatus,String businessType,String carNature,String changeId) {
        toActivity(activity,BusinessTypeStatus,businessType,carNature,changeId,false);
    }

    /**
     * The extra keys written here must match the keys init reads back.
     */
    public static void toActivity(Activity activity,String BusinessTypeStatus,String businessType,String carNature,String changeId, boolean isSaveCarInfo) {
        Intent intent = new Intent(activity, FeedManagerAssetChangesActivity.class);
        intent.putExtra("BusinessTypeStatus", BusinessTypeStatus);
        intent.putExtra("businessType", businessType);
        intent.putExtra("carNature", carNature);
        intent.putExtra("changeId", changeId);
        intent.putExtra("isSaveCarInfo", isSaveCarInfo);
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        mChangeId = getIntent().getStringExtra("changeId");
        businessType = getIntent().getStringExtra("businessType");
        carNature = getIntent().getStringExtra("carNature");
        getIntent().getBooleanExtra("isSaveCarInfo", false);
        setTitle("贷前资产变更");
        tvZcxx.setOnClickListener(this);
        tvJrcp.setOnClickListener(this);
        tvBgzm.setOnClickListener(this);
        tvs[0] = tvZcxx;
        tvs[1] = tvJrcp;
        tvs[2] = tvBgzm;
        // The equals call is made on the literal, so a null status also counts as not "select" and
        // gets the submit action. For "select", tvRight keeps whatever the layout gives it and has
        // no listener.
        if (!"select".equals(mBusinessType)) {
            tvRight.setText("提交");
            tvRight.setTextColor(getResources().getColor(R.color.ruimin_themeColor));
            tvRight.setOnClickListener(v -> {
                submit();
            });
        }
        // Each fragment is created once here, so later tab switches replace the frame's content
        // with these same instances.
        businessChoiceFragment = ReportBusinessChoiceFragment.newInstance(true, "upd","",businessType,mBusinessType,"");

        financeFragment = ReportFinanceFragment.newInstance(true, mBusinessType,businessType,carNature);
        assetsChangeCertificateFragment = AssetsChangeCertificateFragment.newInstance(mBusinessType,mChangeId);

        // Opens on the first tab: index 0 is highlighted and the business choice fragment is
        // shown.
        showInfoView(0);
        setFragment(businessChoiceFragment);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_asset_changes_zcxx) {
            getItemBean(0);
        } else if (id == R.id.tv_asset_changes_jrcp) {
            getItemBean(1);
        } else if (id == R.id.tv_asset_changes_bgzm) {
            getItemBean(2);
        }
    }

    /**
     * Indices 0 to 2 pick a fragment and then restyle the tabs. Any other index replaces nothing,
     * but it still reaches showInfoView. For example, 3 gives all three tabs their unselected
     * background and the head text colour.
     */
    public void getItemBean(int index) {
        switch (index) {
            case 0:
                setFragment(businessChoiceFragment);
                showInfoView(0);
                break;
            case 1:
                setFragment(financeFragment);
                break;
            case 2:
                setFragment(assetsChangeCertificateFragment);

                break;
        }
        showInfoView(index);
    }

    /**
     * commitAllowingStateLoss lets the replace go through even after the activity state has been
     * saved; the cost is that such a change can be lost on restore.
     */
    public final void setFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.asset_changes_frame_layout, fragment);
        transaction.commitAllowingStateLoss();
    }

    public final void showInfoView(int index) {
        // Each position has its own left, middle or right drawable pair, so together the three
        // views look like one segmented control.
        tvs[0].setBackground(getResources().getDrawable(index == 0 ? R.drawable.ruimin_sharp_rectangle_frame_custom_left_select : R.drawable.ruimin_sharp_rectangle_frame_custom_left_unselect));
        tvs[1].setBackground(getResources().getDrawable(index == 1 ? R.drawable.ruimin_sharp_rectangle_frame_custom_middle_select : R.drawable.ruimin_sharp_rectangle_frame_custom_middle_unselect));
        tvs[2].setBackground(getResources().getDrawable(index == 2 ? R.drawable.ruimin_sharp_rectangle_frame_custom_right_select : R.drawable.ruimin_sharp_rectangle_frame_custom_right_unselect));
        // Every tab is first reset to the head colour, and only the selected one is then set to
        // white. Padding is set again at 10dp top and bottom because setting a background can
        // replace the view's padding with the drawable's own.
        for (int i = 0; i < tvs.length; i++) {
            tvs[i].setTextColor(getResources().getColor(R.color.ruimin_cTextHead));
            if (i == index) {
                tvs[i].setTextColor(getResources().getColor(R.color.ruimin_cWhite));
            }

            tvs[i].setPadding(0, DeviceUtils.dp2px(getActivity(), 10), 0, DeviceUtils.dp2px(getActivity(), 10));
        }
    }

    /**
     * The request body carries only applyNo, taken from saved user data. On "0000" the screen
     * shows a toast and finishes; otherwise it shows the server's msg.
     */
    public final void submit() {
        HashMap<String, Object> params = new HashMap<>();
        BaseRequest request = new BaseRequest(params);
        request.putStr("applyNo", UserSaveDataGlobal.getSqbh());
        CommModel.postDataByJson(getActivity(), "apply/applyReport/sendAssertChangeCaseSubmit", request, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    showToast("提交成功");
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_feed_manager_asset_changes;
    }
}
