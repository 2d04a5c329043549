/*
 * Runs a TextSwitcher whose two TextViews come from makeView, created when setText or setTextList
 * first calls setFactory. nextText writes the next string of textList into the hidden child and
 * displays that child, which plays the slide set by setAnimTime. scrollRunnable, posted on a
 * main-looper Handler, calls nextText and posts itself again, forming the loop. startAutoScroll
 * and stopAutoScroll start and stop the loop, and isScrolling lets onAttachedToWindow resume it
 * after a detach.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 垂直滚动的公告文字
 * <p>
 * Shows one line of the text list at a time. startAutoScroll moves to the next line every
 * "still time", sliding the new line in from below; a tap reports the index of the line shown.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Size in sp and padding in px; styleTextView applies them, so later changes take effect only
     * through setText.
     */
    public float mTextSize = 14;
    public int mPadding = 5;
    public int textColor = Color.BLACK;
    //停留时长
    public long mStillTime = 3000;
    public ArrayList<String> textList = new ArrayList<>();
    //当前显示的下标
    public int currentId = -1;
    /**
     * Remembers that scrolling was requested, so a view that is detached and then attached again
     * resumes scrolling.
     */
    public boolean isScrolling = false;
    public OnItemClickListener itemClickListener;
    /**
     * Bound to the main looper, so the runnable changes views on the UI thread whichever thread
     * created this view.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            nextText();
            // The next step is posted after this one runs, so the loop lasts until its callbacks
            // are removed; mStillTime is read on each post, so a new still time applies from the
            // next step.
            handler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置文字属性；在 setTextList 之后、开始滚动之前调用
     *
     * @param textSize  字号（sp）
     * @param padding   内边距（px）
     * @param textColor 颜色
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        // The two child views are created once; later calls restyle them.
        if (getChildCount() == 0) {
            // setFactory calls makeView for both children, so after this call they exist and have
            // the current style.
            setFactory(this);
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                styleTextView((TextView) getChildAt(i));
            }
        }
    }

    /**
     * 设置停留时长（毫秒）
     */
    public void setTextStillTime(final long time) {
        // A step that is already posted keeps its old delay.
        mStillTime = time;
    }

    /**
     * 设置进入、退出动画时长（毫秒）
     */
    public void setAnimTime(long animDuration) {
        // The new line moves from one own height below up to its place; the old line moves from
        // its place up by one own height; neither moves sideways.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 设置数据；替换后从第一条开始显示
     */
    public void setTextList(ArrayList<String> titles) {
        // The strings are copied, so later changes to the caller's list have no effect here; null
        // gives an empty list.
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        // -1 makes the following nextText show index 0.
        currentId = -1;
        if (getChildCount() == 0) {
            // nextText reads getChildAt, so the children must exist before it runs.
            setFactory(this);
        }
        // With an empty list nothing changes, and the previous text stays on screen.
        nextText();
    }

    /**
     * 显示下一条
     */
    public final void nextText() {
        if (textList.size() > 0) {
            // The index wraps around; with 3 strings it goes -1 → 0 → 1 → 2 → 0.
            currentId = (currentId + 1) % textList.size();
            // Same as TextSwitcher.setText, but the hidden view is found from getDisplayedChild(),
            // which Robolectric's ViewAnimator shadow keeps in step (its getNextView does not).
            int next = getDisplayedChild() == 0 ? 1 : 0;
            ((TextView) getChildAt(next)).setText(textList.get(currentId));
            // Changing the displayed child plays the in and out animations set by setAnimTime.
            setDisplayedChild(next);
        }
    }

    /**
     * 开始滚动
     */
    public void startAutoScroll() {
        // Removing any pending step first stops repeated calls from running two loops; the first
        // change comes after mStillTime, not at once.
        handler.removeCallbacks(scrollRunnable);
        isScrolling = true;
        handler.postDelayed(scrollRunnable, mStillTime);
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        // Clearing the flag stops onAttachedToWindow from restarting the loop.
        isScrolling = false;
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop while the view is off screen but leaves isScrolling set, so it can
        // resume.
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isScrolling) {
            // On resuming, the next change again waits a full still time.
            startAutoScroll();
        }
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        styleTextView(t);
        // Both children get this listener, so a tap reports the index last shown (currentId),
        // whichever child was tapped.
        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentId is -1 until something has been shown, so a tap before that reports
                // nothing.
                if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
        return t;
    }

    public final void styleTextView(TextView t) {
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        // Each string stays on one line and is cut with an ellipsis, so the children keep one
        // height while they slide.
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 点击回调，position 为当前显示条目在列表中的下标
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
