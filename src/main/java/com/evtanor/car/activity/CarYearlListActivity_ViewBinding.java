/*
 * Copies nine views from the inflated layout into the activity's public fields by resource id, and
 * clears them again in unbind. Utils.findRequiredViewAsType fails with the quoted field name if a
 * view is missing or of the wrong type, so the layout must contain every id listed here. The
 * binding keeps a reference to its target only until unbind.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SideBar;

public class CarYearlListActivity_ViewBinding implements Unbinder {
  public CarYearlListActivity target;

  @UiThread
  public CarYearlListActivity_ViewBinding(CarYearlListActivity target, View source) {
    this.target = target;

    target.rvModels = Utils.findRequiredViewAsType(source, R.id.rv_models, "field 'rvModels'", RecyclerView.class);
    target.cvYear = Utils.findRequiredViewAsType(source, R.id.cv_year, "field 'cvYear'", CardView.class);
    target.rvYears = Utils.findRequiredViewAsType(source, R.id.rv_years, "field 'rvYears'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sb_list, "field 'mSideBar'", SideBar.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'mTvDialog'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.llQuery = Utils.findRequiredViewAsType(source, R.id.ll_query, "field 'llQuery'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarYearlListActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModels = null;
    target.cvYear = null;
    target.rvYears = null;
    target.mSideBar = null;
    target.mTvDialog = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.llQuery = null;
  }
}
