/*
 * Finds the three views that SignOrganizationActivity needs in a root view and stores them in its
 * fields; unbind sets them back to null. Butter Knife's findRequiredViewAsType throws if an id is
 * missing or of the wrong type. A second unbind throws, because target has already been cleared.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class SignOrganizationActivity_ViewBinding implements Unbinder {
  public SignOrganizationActivity target;

  @UiThread
  public SignOrganizationActivity_ViewBinding(SignOrganizationActivity target, View source) {
    this.target = target;

    // The RecyclerView is looked up under rv_style_old.
    target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style_old, "field 'rvStyle'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignOrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStyle = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
  }
}
