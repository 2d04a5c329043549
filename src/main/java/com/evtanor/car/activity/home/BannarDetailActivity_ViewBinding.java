/*
 * Fills BannarDetailActivity's mTestTv from the layout id test_tv and clears it again. unbind
 * nulls the target first, so a second call throws IllegalStateException.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BannarDetailActivity_ViewBinding implements Unbinder {
    public BannarDetailActivity target;

    @UiThread
    public BannarDetailActivity_ViewBinding(BannarDetailActivity target, View source) {
        this.target = target;

        // Fails with an error naming mTestTv if test_tv is missing or is not a TextView.
        target.mTestTv = Utils.findRequiredViewAsType(source, R.id.test_tv, "field 'mTestTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannarDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTestTv = null;
    }
}
