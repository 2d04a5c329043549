/*
 * Binds MessageDetailActivity's five view fields to their layout ids, failing at construction if
 * any view is missing or has the wrong type. unbind nulls the same five fields.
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

public class MessageDetailActivity_ViewBinding implements Unbinder {
    public MessageDetailActivity target;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;


        target.tvFqr = Utils.findRequiredViewAsType(source,
                R.id.tv_fqr, "field 'tvFqr'", TextView.class);
        // tvTime is bound from R.id.tv_1, not from an id matching its name.
        target.tvTime = Utils.findRequiredViewAsType(source,
                R.id.tv_1, "field 'tvTime'", TextView.class);
        target.tvCon = Utils.findRequiredViewAsType(source,
                R.id.tv_con, "field 'tvCon'", TextView.class);
        target.llSm = Utils.findRequiredViewAsType(source,
                R.id.ll_sm, "field 'llSm'", LinearLayout.class);
        target.tvSm = Utils.findRequiredViewAsType(source,
                R.id.tv_sm, "field 'tvSm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.tvFqr = null;
        target.tvTime = null;
        target.tvCon = null;
        target.llSm = null;
        target.tvSm = null;
    }
}
