/*
 * Connects LocalH5Activity to its layout by finding the ll_add_webview_layout LinearLayout under
 * the given root and storing it in layout; unbind sets that field back to null.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class LocalH5Activity_ViewBinding implements Unbinder {
    public LocalH5Activity target;

    @UiThread
    public LocalH5Activity_ViewBinding(LocalH5Activity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a LinearLayout.
        target.layout = Utils.findRequiredViewAsType(source, R.id.ll_add_webview_layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalH5Activity target = this.target;
        // A second unbind call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
    }
}
