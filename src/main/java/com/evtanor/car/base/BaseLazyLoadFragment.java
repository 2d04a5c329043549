/*
 * Tracks whether the fragment is visible to the user from four sources: the ViewPager hint, hide
 * and show changes, resume and pause, and view creation. Each source funnels into
 * dispatchUserVisibleHint. That method runs the callbacks only when the state turns to visible.
 * currentVisibleState is the shared state that absorbs repeated events. isViewCreated holds back
 * hint changes until the view exists. isFirstVisible is cleared once and never reset, so a
 * recreated view gets onFragmentResume but not a second onFragmentFirstVisible.
 */
package com.evtanor.car.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载 Fragment：放在 ViewPager 里时，只有对用户可见时才回调。
 * 第一次可见时先回调 onFragmentFirstVisible，之后每次变为可见（包括第一次）都回调 onFragmentResume。
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    /**
     * 视图是否已创建
     */
    public boolean isViewCreated = false;
    /**
     * 当前是否对用户可见
     */
    public boolean currentVisibleState = false;
    /**
     * 是否还没有可见过
     */
    public boolean isFirstVisible = true;

    /**
     * 第一次对用户可见，子类按需覆盖
     */
    public void onFragmentFirstVisible() {

    }

    /**
     * 每次对用户可见，子类按需覆盖
     */
    public void onFragmentResume() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before dispatching, so any setUserVisibleHint call from here on acts at once instead
        // of waiting.
        isViewCreated = true;
        // A fragment shown directly (not by a ViewPager) keeps the default hint true.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The ViewPager sets the hint before the view exists; onViewCreated picks it up then.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs whether or not the view exists. A repeated show or hide is absorbed by the equality
        // check in dispatchUserVisibleHint.
        dispatchUserVisibleHint(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from another screen makes the current page visible again.
        if (!isFirstVisible && !isHidden() && !currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Clearing the state lets the dispatch from the next onViewCreated pass the equality check
        // and fire again.
        currentVisibleState = false;
    }

    /**
     * 分发可见状态，状态不变时不回调
     */
    public final void dispatchUserVisibleHint(boolean visible) {
        // For example, setUserVisibleHint(true) followed by onViewCreated dispatches true twice,
        // and the second call returns here.
        if (currentVisibleState == visible) {
            return;
        }
        currentVisibleState = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            // Turning invisible only records the state; no callback is made for it.
            onFragmentResume();
        }
    }
}
