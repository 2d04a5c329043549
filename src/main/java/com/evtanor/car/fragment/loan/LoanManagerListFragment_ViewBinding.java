/*
 * Butter Knife binding for the fragment: the constructor looks up both required views in the
 * inflated layout and assigns them to the fragment's fields. unbind clears those fields and drops
 * the target, so a second call throws.
 */
package com.evtanor.car.fragment.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class LoanManagerListFragment_ViewBinding implements Unbinder {
    public LoanManagerListFragment target;

    @UiThread
    public LoanManagerListFragment_ViewBinding(LoanManagerListFragment target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_xrv, "field 'xRecyclerView'", XRecyclerView.class);
        target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanManagerListFragment target = this.target;
        // A null target means unbind already ran; calling it again is treated as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.mNone = null;
    }
}
