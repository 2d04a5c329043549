/*
 * Hosts the product picker: four ApplyProductOptionFragment pages, one per category string "1" to
 * "4", in a ViewPager whose tabs come from a SmartTabLayout. init reads the caller's source and
 * current product code from the intent and hands the same pair to every page. init dereferences
 * vp_circle and tab_layout, so ApplyProductOptionActivity_ViewBinding must have filled them first.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.evtanor.car.R;
import com.evtanor.car.adapter.TabAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.fragment.apply.ApplyProductOptionFragment;
import com.evtanor.car.wedgit.SmartTabLayout;

/**
 * description：申请流程-选择产品界面
 */

public class ApplyProductOptionActivity extends BaseActivity {

    public ViewPager vp_circle;
    public TabAdapter pagerAdapter;

    public int source = 1;
    public String mSelectProductId;

    public SmartTabLayout tab_layout;

    public ApplyProductOptionFragment f1;
    public ApplyProductOptionFragment f2;
    public ApplyProductOptionFragment f3;
    public ApplyProductOptionFragment f4;

    @Override
    public void init() {

        setTitle("选择产品");
        // This overwrites the field's initial 1. A caller that sends no "source" extra gets 0.
        this.source = getIntent().getIntExtra("source",0);

        mSelectProductId = getIntent().getStringExtra("mSelectProductId");

        pagerAdapter = new TabAdapter(getSupportFragmentManager());

        // All four pages get the same source and selected product code; only the category string
        // differs.
        f1 = ApplyProductOptionFragment.newInstance("1",source,mSelectProductId);
        f2 = ApplyProductOptionFragment.newInstance("2",source,mSelectProductId);
        f3 = ApplyProductOptionFragment.newInstance("3",source,mSelectProductId);
        f4 = ApplyProductOptionFragment.newInstance("4",source,mSelectProductId);

        pagerAdapter.addFragment(f1, "常规产品");
        pagerAdapter.addFragment(f2, "特殊产品");
        pagerAdapter.addFragment(f3, "两证一卡产品");
        pagerAdapter.addFragment(f4, "三证一卡产品");

        // A limit of 4 is more than the three other pages, so every fragment stays alive while the
        // user swipes and none is rebuilt.
        vp_circle.setOffscreenPageLimit(4);
        vp_circle.setAdapter(pagerAdapter);
        vp_circle.setCurrentItem(0);
        tab_layout.setViewPager(vp_circle);
        vp_circle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result codes 1 and 2 reach the base class handling. Any other code, including
        // RESULT_OK (-1) and RESULT_CANCELED (0), stops here.
        switch (resultCode) {
            case 1:
            case 2:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_product_option_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
