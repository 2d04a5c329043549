/*
 * Butter Knife binding for ApplyCommonRenterInfoActivity: the constructor looks up the list, the
 * empty-state container and its text by id and stores them in the activity's public fields, and
 * unbind sets those fields back to null.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyCommonRenterInfoActivity_ViewBinding implements Unbinder {
    public ApplyCommonRenterInfoActivity target;

    @UiThread
    public ApplyCommonRenterInfoActivity_ViewBinding(ApplyCommonRenterInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRecycler'", RecyclerView.class);
        target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyCommonRenterInfoActivity target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mNone = null;
        target.tvNone = null;
    }
}
