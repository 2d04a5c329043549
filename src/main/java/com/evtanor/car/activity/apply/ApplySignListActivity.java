/*
 * Shows the agreement-signing screen. toApplySignActivity starts the activity with a business type
 * and a customer id as extras. init reads both back and places a ReportBasicInfoSignFragment built
 * from them into the layout's frame.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.reportorder.ReportBasicInfoSignFragment;

/**
 * 协议签约
 */

public class ApplySignListActivity extends BaseActivity {

    public String mBusinessType;
    public String custId;

    /**
     * @param type 业务办理节点
     */
    public static void toApplySignActivity(Activity aty,String type, String custId) {
        // Does nothing when aty is null. The extra keys used here must match the ones init reads,
        // or init gets null values.
        if (aty != null) {
            Intent intent = new Intent(aty, ApplySignListActivity.class);
            intent.putExtra("BusinessTypeStatus",type);
            intent.putExtra("custId",custId);
            aty.startActivity(intent);
        }
    }

    @Override
    public void init() {
        setTitle("协议签约");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        custId = getIntent().getStringExtra("custId");

        FragmentManager fm = getSupportFragmentManager();
        ReportBasicInfoSignFragment fragment = ReportBasicInfoSignFragment.newInstance(mBusinessType,custId);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.apply_sign_frame_layout, fragment);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of losing the fragment change if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_sign_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
