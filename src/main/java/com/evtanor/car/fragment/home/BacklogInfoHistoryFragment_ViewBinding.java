/*
 * Binds the single history RecyclerView of BacklogInfoHistoryFragment by id and clears it on
 * unbind. The fragment's init configures this view, so binding has to happen before init runs.
 */
package com.evtanor.car.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BacklogInfoHistoryFragment_ViewBinding implements Unbinder {
  public BacklogInfoHistoryFragment target;

  @UiThread
  public BacklogInfoHistoryFragment_ViewBinding(BacklogInfoHistoryFragment target, View source) {
    this.target = target;

    target.historyRv = Utils.findRequiredViewAsType(source, R.id.backlog_info_history_rv, "field 'historyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogInfoHistoryFragment target = this.target;
    // A second unbind throws, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRv = null;
  }
}
