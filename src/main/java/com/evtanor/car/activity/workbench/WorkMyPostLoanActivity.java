/*
 * Screen with two tabs of WorkMyPostLoanFragment, created with types 1 and 2, shown in a ViewPager
 * under a SmartTabLayout. The view fields are filled by WorkMyPostLoanActivity_ViewBinding. init
 * creates the fragments and adapter, sets up the pager, then binds the tab strip to it. showNotice
 * reveals the scrolling notice text.
 */
package com.evtanor.car.activity.workbench;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.workbench.WorkMyPostLoanFragment;
import com.evtanor.car.wedgit.MarqueeTextView;
import com.evtanor.car.wedgit.SmartTabLayout;

/**
 * 说明：我的贷后
 */

public class WorkMyPostLoanActivity extends BaseActivity {

    public MarqueeTextView tvNotice;
    public SmartTabLayout tab_layout;
    public ViewPager vp_circle;

    public WorkMyPostLoanFragment f1;
    public WorkMyPostLoanFragment f2;
    public TabAdapter pagerAdapter;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_work_my_post_loan;
    }

    @Override
    public void init() {
        setTitle("我的贷后");
        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        // The number passed to newInstance is the only difference between the two tabs' fragments.
        f1 = WorkMyPostLoanFragment.newInstance(1);
        f2 = WorkMyPostLoanFragment.newInstance(2);

        pagerAdapter.addFragment(f1, "合同资料清单");
        pagerAdapter.addFragment(f2, "车辆抵押登记证清单");

        // A limit of 2 keeps both tab fragments alive when switching tabs, so neither is rebuilt.
        vp_circle.setOffscreenPageLimit(2);
        vp_circle.setAdapter(pagerAdapter);
        vp_circle.setCurrentItem(0);
        tab_layout.setViewPager(vp_circle);

        vp_circle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Makes the notice visible before setting its text; nothing in this class hides it again.
     */
    public void showNotice(String notice) {
        tvNotice.setVisibility(View.VISIBLE);
        tvNotice.setText(notice);
    }
}
