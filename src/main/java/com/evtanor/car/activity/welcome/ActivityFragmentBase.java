/*
 * Pages through a fixed set of prebuilt views inside an activity. A subclass first hands over its
 * ViewPager with initPagerAdaper, then passes its views to initPagerMode, which wraps them in the
 * inner adapter and installs it. That order is required because initPagerMode uses mPager. The
 * activity also finishes on Back and consumes every key-down event.
 */
package com.evtanor.car.activity.welcome;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evtanor.car.base.BaseActivity;

/**
 * 父类
 */
public abstract class ActivityFragmentBase extends BaseActivity {

    public ViewPager mPager;

    public void initPagerAdaper(ViewPager pager){
        mPager = pager;
    }

    public void initPagerMode(View... views){
        ViewPagerapaper viewPagerapaper=new ViewPagerapaper(views);
        mPager.setAdapter(viewPagerapaper);
    }

    public class ViewPagerapaper extends PagerAdapter {
        public View[] activities;

        public ViewPagerapaper(View[] activities) {
            this.activities = activities;
        }

        @Override
        public int getCount() {
            return activities.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        /**
         * Adds the prebuilt view for this position to the pager and returns that view as the page
         * key, which isViewFromObject matches by identity and destroyItem removes.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(activities[position]);
            return activities[position];
        }

    }

    /**
     * Returns true for every key, so no key-down reaches the default handling; Back also finishes
     * the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

}
