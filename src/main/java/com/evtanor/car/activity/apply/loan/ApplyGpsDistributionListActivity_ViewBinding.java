/*
 * Connects ApplyGpsDistributionListActivity to its layout. The constructor looks up five views by
 * id in source and stores them in the activity's public fields, which the activity's init then
 * relies on. unbind sets those fields back to null.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.recycler.XRecyclerView;

public class ApplyGpsDistributionListActivity_ViewBinding implements Unbinder {
  public ApplyGpsDistributionListActivity target;

  @UiThread
  public ApplyGpsDistributionListActivity_ViewBinding(ApplyGpsDistributionListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from the
    // layout or has the wrong type, instead of leaving the field null.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_xrv, "field 'xRecyclerView'", XRecyclerView.class);
    target.mNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGpsDistributionListActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.xRecyclerView = null;
    target.mNone = null;
  }
}
