/*
 * Pages through a fixed array of image views in a ViewPager, and hands the pager each ImageView
 * itself as its page object. instantiateItem and destroyItem both reduce the position modulo the
 * array length, and getCount returns that length. mHeadImages must be assigned before the pager
 * first queries the adapter. No page state is saved or restored.
 */
package com.evtanor.car.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

public class GuidePageAdapter extends PagerAdapter {

    public ImageView[] mHeadImages;

    @Override
    public void destroyItem(View container, int position, Object object) {

        // Taking the same modulo as instantiateItem maps the position back to the image that was
        // added for it.
        position %= mHeadImages.length;
        try {
            ((ViewPager) container).removeView(mHeadImages[position]);
        } catch (Exception e) {
        }
    }

    @Override
    public int getCount() {
        return mHeadImages.length;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View container, int position) {

        int newPosition = position % mHeadImages.length;

        try {
            ((ViewPager) container).addView(mHeadImages[newPosition]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mHeadImages[newPosition];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A view matches its page object by identity, because instantiateItem returns the
        // ImageView itself as the key.
        return view == object;
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
