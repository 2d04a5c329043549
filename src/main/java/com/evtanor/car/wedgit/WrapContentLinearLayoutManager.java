package com.evtanor.car.wedgit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evtanor.car.utils.LogUtil;

/**
 * 纵向 LinearLayoutManager，布局时吞掉 RecyclerView 的数据不一致异常
 * <p>
 * When a list's data changes without a matching notify call, RecyclerView throws
 * IndexOutOfBoundsException ("Inconsistency detected") during layout. This manager logs it and
 * skips that layout pass instead of crashing; the next notify lays the list out again.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("WrapContentLinearLayoutManager: " + e.getMessage());
        }
    }
}
