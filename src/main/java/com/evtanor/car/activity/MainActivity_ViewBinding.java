/*
 * Connects MainActivity's radio group, four tab buttons and container to views found in the given
 * layout, and clears those fields again on unbind.
 */
package com.evtanor.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", AppCompatRadioButton.class);
    target.rbFeed = Utils.findRequiredViewAsType(source, R.id.rb_feed, "field 'rbFeed'", AppCompatRadioButton.class);
    target.rbLoan = Utils.findRequiredViewAsType(source, R.id.rb_loan, "field 'rbLoan'", AppCompatRadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", AppCompatRadioButton.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'mMainLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one set target to null; the fields are then cleared
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgBottom = null;
    target.rbHome = null;
    target.rbFeed = null;
    target.rbLoan = null;
    target.rbMy = null;
    target.mMainLayout = null;
  }
}
