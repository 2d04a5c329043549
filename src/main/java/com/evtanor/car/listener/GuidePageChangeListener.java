/*
 * Highlights the page-indicator dot for the selected ViewPager page and restarts a timeout action
 * on each selection. The public image arrays and mTaObj are set by whoever attaches this listener.
 */
package com.evtanor.car.listener;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.evtanor.car.R;
import com.evtanor.car.utils.timing.TimeoutAction;

public class GuidePageChangeListener  implements ViewPager.OnPageChangeListener {
    public ImageView[] mHeadImages,mDotImages;
    public TimeoutAction mTaObj;

    @Override
    public void onPageScrollStateChanged(int arg0) { }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) { }

    @Override
    public void onPageSelected(int arg0) {
        if(mDotImages != null) {
            // Wraps the position by the number of head images, so with 3 images position 7
            // highlights dot 1; mHeadImages must be non-empty.
            int index = arg0 % mHeadImages.length;
            for(int i = 0;i<mDotImages.length;i++){
                if(index != i){
                    mDotImages[i].setImageResource(R.mipmap.ruimin_ic_page_unselect);
                } else {
                    mDotImages[i].setImageResource(R.mipmap.ruimin_ic_page_select);
                }
            }
        }
        // Runs on every selection even when there are no dots, so mTaObj must be set.
        mTaObj.start();
    }
}
