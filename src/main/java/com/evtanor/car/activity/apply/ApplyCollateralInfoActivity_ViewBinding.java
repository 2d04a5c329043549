/*
 * Finds the RecyclerView and the empty-state TextView of ApplyCollateralInfoActivity by id in the
 * given root view and assigns them to its public fields. unbind clears both fields once and throws
 * if it is called again.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyCollateralInfoActivity_ViewBinding implements Unbinder {
    public ApplyCollateralInfoActivity target;

    @UiThread
    public ApplyCollateralInfoActivity_ViewBinding(ApplyCollateralInfoActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_apply_collateral_info, "field 'mRecycler'", RecyclerView.class);
        target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none_collateral_info, "field 'mTvNone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyCollateralInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call on this binding throws.
        this.target = null;

        target.mRecycler = null;
        target.mTvNone = null;
    }
}
