/*
 * Expands or collapses a view by animating its layout height for DURATION milliseconds.
 * openHiddenView first measures the content height. Both directions then pass start and end
 * heights to createHeightAnimator, which writes each frame's value into the layout params. When an
 * animation ends, height goes back to WRAP_CONTENT so later content changes resize the view
 * normally.
 */
package com.evtanor.car.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 折叠区域的展开/收起动画：高度在 0 和内容高度之间过渡。
 */
public class AnimatorUtils {

    public static final long DURATION = 300;

    /**
     * 展开：调用前视图已设为 VISIBLE，高度从 0 过渡到内容高度，结束后恢复 WRAP_CONTENT
     */
    public void openHiddenView(final View view) {
        int width = view.getWidth();
        // A view that has never been laid out reports width 0, so the parent's width is used
        // instead. If neither has a width, the width is left unconstrained.
        if (width == 0 && view.getParent() instanceof View) {
            width = ((View) view.getParent()).getWidth();
        }
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with an unspecified height gives the full content height even while the view
        // is collapsed. For example, a body 240 px tall at this width animates from 0 to 240.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();

        // Height is pinned to 0 before the view is shown so it does not appear at full size for a
        // frame before the animation starts.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        view.requestLayout();
        ValueAnimator animator = createHeightAnimator(view, 0, height);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * 收起：高度从当前高度过渡到 0，结束后隐藏并恢复 WRAP_CONTENT
     */
    public void closeHiddenView(final View view) {
        // Collapses from the currently laid-out height. On a view that is not laid out, this is 0,
        // so the animation runs from 0 to 0 and then hides the view.
        int height = view.getHeight();
        ValueAnimator animator = createHeightAnimator(view, height, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    public final ValueAnimator createHeightAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Assumes the view already has LayoutParams, that is, it sits inside a layout.
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        return animator;
    }
}
