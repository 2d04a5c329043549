/*
 * Stand-in for com.stx.xhb.xbanner.XBanner (the "XBanner" library), which no package registry
 * serves. Only what the app calls: the view itself (bound from a layout), setData(List, List),
 * setmAdapter(XBannerAdapter), startAutoPlay(), stopAutoPlay() and the nested interface
 * XBannerAdapter with loadBanner(XBanner, View, int). A ViewPager of ImageViews with a row of
 * page dots; the adapter loads each page's image.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    /**
     * 自动轮播间隔（毫秒）
     */
    private static final int AUTO_PLAY_TIME = 5000;

    private final ViewPager mViewPager;
    private final LinearLayout mPointLayout;
    private final TextView mTipView;
    private final BannerPagerAdapter mPagerAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<Object> mModels = new ArrayList<>();
    private List<String> mTipData;
    private XBannerAdapter mAdapter;
    private boolean mIsAutoPlay;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mModels.size();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, AUTO_PLAY_TIME);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mPagerAdapter = new BannerPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 底部：左边提示文字，右边圆点
        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setPadding(dp(10), dp(6), dp(10), dp(6));
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLayout, bottomParams);

        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTipView.setSingleLine(true);
        bottomLayout.addView(mTipView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mPointLayout = new LinearLayout(context);
        mPointLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.addView(mPointLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置轮播数据
     *
     * @param models 每页的数据（如图片地址），交给 XBannerAdapter 加载
     * @param tips   每页的提示文字，可为 null
     */
    public void setData(List<?> models, List<String> tips) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        mTipData = tips;
        mPointLayout.removeAllViews();
        if (mModels.size() > 1) {
            for (int i = 0; i < mModels.size(); i++) {
                View point = new View(getContext());
                LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(dp(6), dp(6));
                pointParams.leftMargin = dp(3);
                pointParams.rightMargin = dp(3);
                mPointLayout.addView(point, pointParams);
            }
        }
        mPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        updateIndicator(0);
    }

    /**
     * 设置加载每页图片的适配器
     */
    public void setmAdapter(XBannerAdapter adapter) {
        mAdapter = adapter;
        // 已有的页面重新创建一遍，让新的适配器加载图片
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 开始自动轮播；数据到达前调用也可以，有两页以上时才翻页
     */
    public void startAutoPlay() {
        mIsAutoPlay = true;
        mHandler.removeCallbacks(mAutoPlayTask);
        mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_TIME);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        mIsAutoPlay = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    /**
     * 手指按住时暂停轮播，松开后重新计时
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoPlay) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(mAutoPlayTask);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.removeCallbacks(mAutoPlayTask);
                    mHandler.postDelayed(mAutoPlayTask, AUTO_PLAY_TIME);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsAutoPlay) {
            startAutoPlay();
        }
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < mPointLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            mPointLayout.getChildAt(i).setBackground(dot);
        }
        if (mTipData != null && position < mTipData.size()) {
            mTipView.setText(mTipData.get(position));
        } else {
            mTipView.setText("");
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, imageView, position);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * 加载每页内容（图片）
     */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, View view, int position);
    }
}
