/*
 * Hosts ApplyMainFragment in the frame layout of this screen. toApplyMainActivity passes the
 * BusinessTypeStatus extra, and init sets the title and installs a fragment built from the stored
 * application serial and that extra.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.fragment.ApplyMainFragment;

public class ApplyMainActivity extends BaseActivity {
    public static void toApplyMainActivity(Activity activity,String businessType) {
        if (activity != null) {
            Intent _intent = new Intent(activity, ApplyMainActivity.class);//用于页面跳转
            _intent.putExtra("BusinessTypeStatus", businessType);
            activity.startActivity(_intent);
        }
    }

    public String mBusinessType;

    //可以完成页面跳转后本Activity
    public void finishThis() {
        finish();
    }

    @Override
    public void init() {
        setTitle(getResources().getString(R.string.ruimin_apply_main));
        //区分传的值
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");

        FragmentManager fm = getSupportFragmentManager();
        ApplyMainFragment fragment = ApplyMainFragment.newInstance("", UserSaveDataGlobal.getSqbh(),mBusinessType);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.apply_main_frame_layout, fragment);
        // Lets the replacement go through even after the state has been saved, at the cost of
        // losing it if the activity is later restored from that state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_main;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
