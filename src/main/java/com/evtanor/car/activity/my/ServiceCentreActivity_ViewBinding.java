/*
 * Connects a ServiceCentreActivity to its layout. The constructor finds the RecyclerView by id and
 * stores it in the activity's mRecycler. It then finds four clickable views, keeps each in its own
 * field and attaches a debouncing listener that passes the click to target.onViewClicked. unbind
 * undoes this by removing every listener and clearing the stored views and the activity field, so
 * it must follow the constructor and can run only once.
 */
package com.evtanor.car.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ServiceCentreActivity_ViewBinding implements Unbinder {
    public ServiceCentreActivity target;

    public View view7f0b0465;
    public View view7f0b0464;
    public View view7f0b0466;
    public View view7f0b0526;

    @UiThread
    public ServiceCentreActivity_ViewBinding(final ServiceCentreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView;
        // the quoted string names the field in that error.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_service_center_cjwt, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_service_center_qq, "method 'onViewClicked'");
        view7f0b0465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_center_dhzx, "method 'onViewClicked'");
        view7f0b0464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_center_yjfk, "method 'onViewClicked'");
        view7f0b0466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service_center_cjwt, "method 'onViewClicked'");
        view7f0b0526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCentreActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;

        // Each listener captures the activity, so removing them stops the views from holding a
        // reference back to it.
        view7f0b0465.setOnClickListener(null);
        view7f0b0465 = null;
        view7f0b0464.setOnClickListener(null);
        view7f0b0464 = null;
        view7f0b0466.setOnClickListener(null);
        view7f0b0466 = null;
        view7f0b0526.setOnClickListener(null);
        view7f0b0526 = null;
    }
}
