/*
 * Connects DocShowActivity to its layout by finding the tv_action TextView under the given root
 * and storing it in tvAction; unbind drops that reference again.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class DocShowActivity_ViewBinding implements Unbinder {
    public DocShowActivity target;

    @UiThread
    public DocShowActivity_ViewBinding(DocShowActivity target, View source) {
        this.target = target;

        // Throws if the layout has no tv_action view or it is not a TextView, so init can use
        // tvAction without a null check.
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocShowActivity target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAction = null;
    }
}
