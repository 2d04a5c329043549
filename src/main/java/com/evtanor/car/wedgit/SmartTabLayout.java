/*
 * Builds one TextView tab per page of the bound pager inside a TabStrip and keeps tabs, underline
 * and scroll position in step with it. setViewPager clears the strip, registers an
 * InternalViewPagerListener and calls populateTabStrip, so the pager must already have its
 * adapter. While the pager moves, the listener passes position and offset both to
 * TabStrip.onViewPagerPageChanged, which stores them for onDraw, and to scrollToTab, which scrolls
 * the bar. On each page selection the listener calls updateSelectedColor to recolour the tabs.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 与 ViewPager 绑定的标签栏
 * <p>
 * One tab per page, titled with the adapter's page title. Tapping a tab selects its page; the
 * underline follows the pager while it scrolls. When the tabs are narrower than the bar they share
 * the spare width, otherwise the bar scrolls horizontally and keeps the selected tab in view.
 */
public class SmartTabLayout extends HorizontalScrollView {

    //选中颜色
    public int mSelectedColor = Color.parseColor("#1E5AA8");
    //未选中颜色
    public int mNormalColor = Color.parseColor("#333333");
    /**
     * The bound pager, null until setViewPager runs; the tab click listeners and onSizeChanged
     * read it.
     */
    public ViewPager mViewPager;
    public TabStrip mTabStrip;
    /**
     * Kept so that a later setViewPager call can unregister it from the previous pager; otherwise
     * the old pager would still move this bar.
     */
    private InternalViewPagerListener mPageListener;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the bar's width when its tabs are narrower than the bar.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * 绑定 ViewPager（需已设置 adapter）
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first, so rebinding rebuilds the bar instead of appending to it;
        // this also happens when the new pager is null or has no adapter, which leaves the bar
        // empty.
        mTabStrip.removeAllViews();
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            mPageListener = new InternalViewPagerListener();
            viewPager.addOnPageChangeListener(mPageListener);
            populateTabStrip();
        }
    }

    /**
     * Needs mViewPager and its adapter to be non-null; it only appends tabs, so setViewPager is
     * the caller that clears the strip first.
     */
    public final void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        int padding = dp2px(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = new TextView(getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setText(adapter.getPageTitle(i));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tabView.setSingleLine();
            tabView.setPadding(padding, 0, padding, 0);
            // Gives the bar its height when the layout leaves it at wrap_content.
            tabView.setMinHeight(dp2px(44));
            // Each click listener keeps its own index, so every tab selects its own page.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // A tab first measures at its text width, then weight 1 shares any spare strip width
            // equally; for example, a 360px strip with tabs of 80, 100 and 60px has 120px spare,
            // which gives tabs of 120, 140 and 100px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mTabStrip.addView(tabView, lp);
        }
        // No scroll callback arrives until the pager moves, so the underline and the colours are
        // set here for the page already shown.
        mTabStrip.onViewPagerPageChanged(mViewPager.getCurrentItem(), 0f);
        updateSelectedColor(mViewPager.getCurrentItem());
    }

    /**
     * Only the tab at position gets the selected colour and the selected state; a position outside
     * the tab range leaves every tab in the normal colour.
     */
    public final void updateSelectedColor(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tabView = (TextView) mTabStrip.getChildAt(i);
            tabView.setTextColor(i == position ? mSelectedColor : mNormalColor);
            tabView.setSelected(i == position);
        }
    }

    /**
     * 让选中的标签滚到可见区域（尽量居中）
     */
    public final void scrollToTab(int tabIndex, float positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedTab = mTabStrip.getChildAt(tabIndex);
        // Centre of the tab, in strip coordinates, which are also the scroll coordinates.
        int selectedCenter = selectedTab.getLeft() + selectedTab.getWidth() / 2;
        // Between two pages the target moves toward the next tab's centre; for example, centres of
        // 100 and 260 with an offset of 0.25 give 100 + 40 = 140.
        if (positionOffset > 0f && tabIndex + 1 < tabStripChildCount) {
            View nextTab = mTabStrip.getChildAt(tabIndex + 1);
            int nextCenter = nextTab.getLeft() + nextTab.getWidth() / 2;
            selectedCenter += (int) ((nextCenter - selectedCenter) * positionOffset);
        }
        // This puts the target centre in the middle of the bar; HorizontalScrollView clamps the
        // scroll range, so with a target of 140 and a 360px bar the result is scrollTo(-40), which
        // stays at 0 at the first tab.
        scrollTo(selectedCenter - getWidth() / 2, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mViewPager != null) {
            // A new width changes the bar's centre and the tab positions, so the current tab is
            // centred again, with no offset.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * The result is truncated to an int; for example, 12dp at density 2.75 is 33px.
     */
    public final int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        /**
         * Last state reported by the pager; it starts at 0, which is SCROLL_STATE_IDLE.
         */
        public int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left and positionOffset is the fraction of the way to
            // the next page; both the underline and the bar scroll follow these values.
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // A tap moves the pager without drag events, so the underline is placed here too.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // The colours change on every selection, whatever the scroll state.
            updateSelectedColor(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Read by onPageSelected to decide whether it places the underline itself.
            mScrollState = state;
        }
    }

    /**
     * 标签容器，负责画选中下划线和底部分割线
     */
    public class TabStrip extends LinearLayout {

        public Paint mIndicatorPaint;
        public Paint mBorderPaint;
        /**
         * Underline thickness and fixed width in px, set from dp in the constructor.
         */
        public int mIndicatorHeight;
        public int mIndicatorWidth;
        /**
         * Values from the last onViewPagerPageChanged call; onDraw reads them.
         */
        public int mSelectedPosition;
        public float mSelectionOffset;

        public TabStrip(Context context) {
            super(context);
            // Without this a LinearLayout with no background skips onDraw, and neither the
            // underline nor the border would be drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mIndicatorHeight = dp2px(2);
            mIndicatorWidth = dp2px(20);
            mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The paint copies mSelectedColor once, when the strip is built; updateSelectedColor
            // reads the field anew on each call.
            mIndicatorPaint.setColor(mSelectedColor);
            mBorderPaint = new Paint();
            mBorderPaint.setColor(Color.parseColor("#EEEEEE"));
        }

        public void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            // The underline is drawn only in onDraw, so a redraw is requested for every change.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            final int height = getHeight();
            // A border half a dp high across the full width at the bottom, for example 1px at
            // density 3; it is drawn first, so the underline covers it.
            canvas.drawRect(0, height - dp2px(0.5f), getWidth(), height, mBorderPaint);
            final int childCount = getChildCount();
            // An empty strip, or a stored position beyond the tabs, skips the underline but keeps
            // the border.
            if (childCount == 0 || mSelectedPosition >= childCount) {
                return;
            }
            View selectedTab = getChildAt(mSelectedPosition);
            float center = selectedTab.getLeft() + selectedTab.getWidth() / 2f;
            // Between two pages the underline slides from one tab's centre to the next.
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                View nextTab = getChildAt(mSelectedPosition + 1);
                float nextCenter = nextTab.getLeft() + nextTab.getWidth() / 2f;
                center = center + (nextCenter - center) * mSelectionOffset;
            }
            // The underline has a fixed width, not the tab's width; 20dp at density 2 is 40px, so
            // with a centre of 140 it spans 120 to 180.
            canvas.drawRect(center - mIndicatorWidth / 2f, height - mIndicatorHeight, center + mIndicatorWidth / 2f, height, mIndicatorPaint);
        }
    }
}
