/*
 * Looks up the tab strip and the pager by id under the given root view and writes them into the
 * activity's public fields; unbind sets those fields to null again.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

/**
 * Description：ApplyProductOptionActivity
 */
public class ApplyProductOptionActivity_ViewBinding implements Unbinder {

    public ApplyProductOptionActivity target;

    @UiThread
    public ApplyProductOptionActivity_ViewBinding(ApplyProductOptionActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.apply_product_smart_tab, "field 'tab_layout'", SmartTabLayout.class);
        target.vp_circle = Utils.findRequiredViewAsType(source, R.id.vp_apply_product, "field 'vp_circle'", ViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        // target is nulled on the first call, so a second unbind throws instead of running
        // silently.
        ApplyProductOptionActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tab_layout = null;
        target.vp_circle = null;

    }

}
