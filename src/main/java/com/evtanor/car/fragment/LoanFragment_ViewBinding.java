/*
 * Connects LoanFragment's five view fields to views in the inflated layout, looked up by id
 * through butterknife's Utils. unbind sets those fields back to null and drops the link to the
 * fragment. This is why LoanFragment checks mEtSearch and vpCon for null in some places.
 */
package com.evtanor.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

public class LoanFragment_ViewBinding implements Unbinder {
  public LoanFragment target;

  @UiThread
  public LoanFragment_ViewBinding(LoanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field from this string in its error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_loan_manager_tab, "field 'stTab'", SmartTabLayout.class);
    target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_loan_manager_con, "field 'vpCon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mTvSearch = null;
    target.stTab = null;
    target.vpCon = null;
  }
}
