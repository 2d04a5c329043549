/*
 * Connects GetCarStyleListActivity to its layout by finding its views under the given root and
 * storing them in the activity's fields: the old-style list, the scroll container for the new
 * mode, the common-sale and all-styles lists, the empty-state text, the search box and its clear
 * icon. unbind sets each of these fields back to null.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class GetCarStyleListActivity_ViewBinding implements Unbinder {
  public GetCarStyleListActivity target;

  @UiThread
  public GetCarStyleListActivity_ViewBinding(GetCarStyleListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so init can use every field
    // without null checks.
    target.rvStyleOld = Utils.findRequiredViewAsType(source, R.id.rv_style_old, "field 'rvStyleOld'", RecyclerView.class);
    target.nsvCarStyleNew = Utils.findRequiredViewAsType(source, R.id.nsv_car_style_new, "field 'nsvCarStyleNew'", NestedScrollView.class);
    target.rvRegularSale = Utils.findRequiredViewAsType(source, R.id.rv_regular_sale, "field 'rvRegularSale'", RecyclerView.class);
    target.rvAllStyle = Utils.findRequiredViewAsType(source, R.id.rv_all_style, "field 'rvAllStyle'", RecyclerView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCarStyleListActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view so the activity no longer holds them after unbinding.
    target.rvStyleOld = null;
    target.nsvCarStyleNew = null;
    target.rvRegularSale = null;
    target.rvAllStyle = null;
    target.tvNone = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
  }
}
