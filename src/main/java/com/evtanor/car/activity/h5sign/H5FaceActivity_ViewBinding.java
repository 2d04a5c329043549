/*
 * Connects the activity's webView field to the WebView with id wv_h5_face inside the given source
 * view when constructed, and sets that field back to null in unbind.
 */
package com.evtanor.car.activity.h5sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Binds layout for H5FaceActivity. unbind clears it and may run only once.
 */
public class H5FaceActivity_ViewBinding implements Unbinder {
    public H5FaceActivity target;

    @UiThread
    public H5FaceActivity_ViewBinding(H5FaceActivity target, View source) {
        this.target = target;

        // The quoted string names the field in ButterKnife's error when the view is absent or of
        // another type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_h5_face, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5FaceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes any later unbind call fail the null check above.
        this.target = null;

        target.webView = null;
    }
}
