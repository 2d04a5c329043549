/*
 * Connects ApplyDetailSmartTabActivity to its layout by looking up the tab strip and the pager by
 * id and storing them in the activity's public fields. unbind sets them back to null.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.SmartTabLayout;

public class ApplyDetailSmartTabActivity_ViewBinding implements Unbinder {
  public ApplyDetailSmartTabActivity target;

  @UiThread
  public ApplyDetailSmartTabActivity_ViewBinding(ApplyDetailSmartTabActivity target, View source) {
    this.target = target;

    target.stTab = Utils.findRequiredViewAsType(source, R.id.st_tab, "field 'stTab'", SmartTabLayout.class);
    target.vpCon = Utils.findRequiredViewAsType(source, R.id.vp_con, "field 'vpCon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDetailSmartTabActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stTab = null;
    target.vpCon = null;
  }
}
