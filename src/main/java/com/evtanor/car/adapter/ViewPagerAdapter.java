/*
 * Pages through a list of views that are already built. instantiateItem adds the view at a
 * position to the ViewPager and returns that same view as the page key, isViewFromObject matches
 * by identity, and destroyItem removes the view again. mList is a public raw list that a caller
 * fills with View objects before the pager reads getCount.
 */
package com.evtanor.car.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List mList;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) mList.get(position));
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView((View) mList.get(position));
        return mList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
