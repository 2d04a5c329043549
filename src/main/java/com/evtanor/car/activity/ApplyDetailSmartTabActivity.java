/*
 * Shows one application as a three-tab screen: a summary, the approval history and the application
 * details, all built for the same application number. The static launcher puts that number in the
 * intent under "sqbh". init reads it back, saves it in UserSaveDataGlobal, builds the fragments
 * and hands them to a TabAdapter that backs both the ViewPager and the SmartTabLayout strip. The
 * bell icon in the title bar opens a reminder screen for the same number. init uses stTab and
 * vpCon, so both must already be bound when it runs.
 */
package com.evtanor.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.evtanor.car.R;
import com.evtanor.car.activity.my.ApplyDealerRemindActivity;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.fragment.ApplyDetailBasicInfoFragment;
import com.evtanor.car.fragment.ApplyMainFragment;
import com.evtanor.car.fragment.home.BacklogInfoHistoryFragment;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.wedgit.SmartTabLayout;

public class ApplyDetailSmartTabActivity extends BaseActivity {

    public TabAdapter pagerAdapter;//Fragment适配器
    /**
     * Slot i holds the fragment for tab i, so the three slots match the three addFragment calls in
     * init.
     */
    public BaseFragment[] backlogFragments = new BaseFragment[3];

    /**
     * Read from the "sqbh" extra in init; it is null if the screen was started without that extra.
     */
    public String asqbh;  //申请编号

    public SmartTabLayout stTab;
    public ViewPager vpCon;

    /**
     * Does nothing when activity is null. The extra key "sqbh" must match the key that init reads.
     */
    public static void toApplyDetailSmartTabActivity(Activity activity, String sqbh ) {
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyDetailSmartTabActivity.class);// 设置跳转界面
            intent.putExtra("sqbh", sqbh);
            activity.startActivity(intent);
        }
    }

    @Override
    public void init() {
        asqbh = getIntent().getStringExtra("sqbh");
        // Each time this screen opens, the number kept in UserSaveDataGlobal is replaced by this
        // one.
        UserSaveDataGlobal.setSqbh(asqbh);

        setTitle("申请详情");
        ImageView iv_action = (ImageView) findViewById(R.id.iv_action);
        iv_action.setImageResource(R.mipmap.ruimin_iv_lingdang);
        // The click goes to this activity's onClick, which matches it by the R.id.iv_action id.
        iv_action.setOnClickListener(this);

        pagerAdapter = new TabAdapter(getSupportFragmentManager());

        backlogFragments[0] = ApplyDetailBasicInfoFragment.newInstance(asqbh);
        backlogFragments[1] = BacklogInfoHistoryFragment.newInstance(asqbh);
        // The empty first argument and the "select" string are passed to ApplyMainFragment as they
        // are.
        backlogFragments[2] = ApplyMainFragment.newInstance("", asqbh, "select");

        // Titles are added in the same order as the array, so each tab label sits over its own
        // fragment.
        pagerAdapter.addFragment(backlogFragments[0], "概要信息");
        pagerAdapter.addFragment(backlogFragments[1], "审批记录");
        pagerAdapter.addFragment(backlogFragments[2], "申请详情");

        // With three pages and a limit of 3, every page is within range of every other, so the
        // pager keeps all three fragments alive while the user swipes.
        vpCon.setOffscreenPageLimit(3);
        vpCon.setAdapter(pagerAdapter);
        vpCon.setCurrentItem(0);
        stTab.setViewPager(vpCon);

        // The listener only logs which page was selected; it does not change any state.
        vpCon.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                LogUtil.d("onPageSelected,position = " + position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the action icon is handled here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_action) {
            ApplyDealerRemindActivity.toApplyDealerRemindActivity(getActivity(), asqbh);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_project_smart_tab;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
