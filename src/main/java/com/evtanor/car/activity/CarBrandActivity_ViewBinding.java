/*
 * Fills the activity's view fields from the inflated layout in the ButterKnife style and clears
 * them again on unbind. The constructor looks up each view by id under the source view and assigns
 * it to the matching public field of the activity. unbind sets the target and all those fields to
 * null and refuses a second call.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SideBar;

public class CarBrandActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    public CarBrandActivity target;

    @UiThread
    public CarBrandActivity_ViewBinding(CarBrandActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails at once; the
        // quoted field name is what the error message reports.
        target.mTvNone = Utils.findRequiredViewAsType(source, R.id.apply_query_none_tv, "field 'mTvNone'", TextView.class);
        target.mRvDictionary = Utils.findRequiredViewAsType(source, R.id.rv_dictionary, "field 'mRvDictionary'", RecyclerView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'mTvTitle'", TextView.class);
        target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
        target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
        // mVTitle is a plain View, so no type cast is needed.
        target.mVTitle = Utils.findRequiredView(source, R.id.v_title, "field 'mVTitle'");
        target.mLlBrand = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type1_brand, "field 'mLlBrand'", LinearLayout.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        target.mTvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'mTvCarSeries'", TextView.class);
        target.mTvCarYear = Utils.findRequiredViewAsType(source, R.id.tv_car_year, "field 'mTvCarYear'", TextView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sb_list, "field 'mSideBar'", SideBar.class);
        target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarBrandActivity target = this.target;
        // A second unbind throws instead of silently writing nulls into an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding object no longer keeps the
        // activity referenced.
        this.target = null;

        target.mTvNone = null;
        target.mRvDictionary = null;
        target.mTvTitle = null;
        target.mLlBg = null;
        target.mTvClose = null;
        target.mVTitle = null;
        target.mLlBrand = null;
        target.mTvBrand = null;
        target.mTvCarSeries = null;
        target.mTvCarYear = null;
        target.mSideBar = null;
        target.mTvDialog = null;
    }
}
