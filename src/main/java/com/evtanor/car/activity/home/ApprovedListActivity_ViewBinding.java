/*
 * Binds ApprovedListActivity's six view fields by id from a layout root and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, whose description string names the
 * field in the error raised when a view is missing or has another type. unbind nulls the same
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

public class ApprovedListActivity_ViewBinding implements Unbinder {
    public ApprovedListActivity target;

    @UiThread
    public ApprovedListActivity_ViewBinding(ApprovedListActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.stTab = Utils.findRequiredViewAsType(source, R.id.st_approved_list_tab, "field 'stTab'", SmartTabLayout.class);
        target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_approved_list_con, "field 'vpCon'", ViewPager.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_approved_add_btn, "field 'llAdd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovedListActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails at once instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mTvSearch = null;
        target.stTab = null;
        target.vpCon = null;
        target.llAdd = null;
    }
}
