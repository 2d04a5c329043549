/*
 * Wires the views of the other-info screen to an ApplyOtherInfoActivity through Butter Knife. The
 * constructor looks up the required views inside source and stores three of them on the activity.
 * It attaches debounced click listeners to the save, next and ll_apply_other_clscrq views, and all
 * three forward to target.onViewClicked, which tells them apart by the clicked view. unbind
 * reverses this once: it clears the activity fields, detaches the listeners and drops its own
 * references, and a second call throws IllegalStateException.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyOtherInfoActivity_ViewBinding implements Unbinder {
  public ApplyOtherInfoActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the ll_apply_other_clscrq container gets a
   * listener but no activity field.
   */
  public View tvSaveView;
  public View tvNextView;
  public View llClscrqView;

  @UiThread
  public ApplyOtherInfoActivity_ViewBinding(final ApplyOtherInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is absent from source, so the layout must
    // contain every id bound here.
    target.tvClscrq = Utils.findRequiredViewAsType(source, R.id.tv_apply_other_clscrq, "field 'tvClscrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_other_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_apply_other_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_other_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_apply_other_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_other_clscrq, "method 'onViewClicked'");
    llClscrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOtherInfoActivity target = this.target;
    // Clearing target first makes unbind one-shot: any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClscrq = null;
    target.tvSave = null;
    target.tvNext = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llClscrqView.setOnClickListener(null);
    llClscrqView = null;
  }
}
