/*
 * Connects the save and next buttons of the FinancingItemsActivity layout to the activity's
 * onViewClicked handler, and removes that connection on unbind. The constructor looks up each
 * required view, keeps a reference to it, and attaches a debouncing listener. unbind may run only
 * once: it clears the target and the view references.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class FinancingItemsActivity_ViewBinding implements Unbinder {
  public FinancingItemsActivity target;

  public View viewSave;

  public View viewNext;

  @UiThread
  public FinancingItemsActivity_ViewBinding(final FinancingItemsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is not in source, and the quoted text names the binding
    // in that error; the view is kept in viewSave so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_financing_items_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_financing_items_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
