/*
 * Binds MessageCenterActivity's list, empty view and empty-view label to their layout ids, and
 * fails at construction if any is missing or has the wrong type. unbind nulls the three fields and
 * may run only once.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    public MessageCenterActivity target;

    @UiThread
    public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.xrv_message, "field 'xRecyclerView'", XRecyclerView.class);
        target.mNone = Utils.findRequiredViewAsType(source,
                R.id.ll_none, "field 'mNone'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source,
                R.id.tv_none, "field 'tvNone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.xRecyclerView = null;
        target.mNone = null;
        target.tvNone = null;
    }
}
