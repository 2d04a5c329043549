package com.evtanor.car.wedgit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 列表项左滑显示隐藏按钮
 * <p>
 * Dragging a row left scrolls its item view by up to the row's horizontal range, uncovering what
 * lies to the right of the row (e.g. a delete button). On release the row opens fully if it was
 * dragged past half the range, otherwise it closes. Only one row is open at a time: a touch
 * anywhere outside the open row closes it and is not passed on.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    public static final int SETTLE_DURATION = 200;

    public Callback mCallback;
    public int mTouchSlop;
    public float mDownX, mDownY, mLastX;
    //是否正在横向拖动
    public boolean mIsDragging;
    //当前可滑动的行
    public View mTargetView;
    public int mRange;
    public ValueAnimator mAnimator;

    public ItemSlideHelper(Context context, Callback callback) {
        this.mCallback = callback;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mIsDragging = false;
                if (mAnimator != null && mAnimator.isRunning()) {
                    return true;
                }
                // A row is open: a touch outside it only closes it.
                if (mTargetView != null && mTargetView.getScrollX() != 0) {
                    if (!inView(mTargetView, (int) x, (int) y)) {
                        smoothScrollTo(0);
                        return true;
                    }
                    return false;
                }
                mTargetView = mCallback.findTargetView(x, y);
                mRange = 0;
                if (mTargetView != null) {
                    RecyclerView.ViewHolder holder = mCallback.getChildViewHolder(mTargetView);
                    mRange = holder == null ? 0 : mCallback.getHorizontalRange(holder);
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                float dy = y - mDownY;
                if (mTargetView != null && mRange > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mIsDragging = true;
                    mLastX = x;
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mTargetView == null) {
            return;
        }
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    int scrollX = mTargetView.getScrollX() + (int) (mLastX - x);
                    mTargetView.scrollTo(Math.max(0, Math.min(scrollX, mRange)), 0);
                    mLastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    smoothScrollTo(mTargetView.getScrollX() > mRange / 2 ? mRange : 0);
                }
                mIsDragging = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public final boolean inView(View view, int x, int y) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        return rect.contains(x, y);
    }

    public final void smoothScrollTo(int destX) {
        final View target = mTargetView;
        if (target == null) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(target.getScrollX(), destX);
        mAnimator.setDuration(SETTLE_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                target.scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A closed row is forgotten, so the next touch looks for a new one.
                if (target.getScrollX() == 0 && mTargetView == target) {
                    mTargetView = null;
                }
            }
        });
        mAnimator.start();
    }

    /**
     * 由 adapter 实现：找行、取 ViewHolder、给出可滑动距离
     */
    public interface Callback {

        /**
         * 可滑动的距离，0 表示该行不能滑
         */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);
    }
}
