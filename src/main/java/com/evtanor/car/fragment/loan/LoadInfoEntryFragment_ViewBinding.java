/*
 * Connects LoadInfoEntryFragment's layout to its fields and sends clicks on four entry views and
 * the next button to onViewClicked. The constructor finds each view, assigns the bound ones to the
 * fragment, and keeps the clickable ones so unbind can detach their listeners. unbind clears the
 * fragment's view fields and these references, and may be called only once.
 */
package com.evtanor.car.fragment.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

public class LoadInfoEntryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  public LoadInfoEntryFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  public View view7f0b0576;

  public View view7f0b0577;

  public View view7f0b0575;

  public View view7f0b0578;

  public View view7f0b076b;

  @UiThread
  public LoadInfoEntryFragment_ViewBinding(final LoadInfoEntryFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in the message, when the view is absent or of the
    // wrong type.
    target.tvInputStateFpxx = Utils.findRequiredViewAsType(source, R.id.tv_info_entry_input_state_fpxx, "field 'tvInputStateFpxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_info_entry_fpxx, "field 'slFpxx' and method 'onViewClicked'");
    target.slFpxx = Utils.castView(view, R.id.sl_info_entry_fpxx, "field 'slFpxx'", ShadowLayout.class);
    view7f0b0576 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, which
    // adds its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_info_entry_yhkxx, "field 'slYhkxx' and method 'onViewClicked'");
    target.slYhkxx = Utils.castView(view, R.id.sl_info_entry_yhkxx, "field 'slYhkxx'", ShadowLayout.class);
    view7f0b0577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputStateYhkxx = Utils.findRequiredViewAsType(source, R.id.tv_info_entry_input_state_yhkxx, "field 'tvInputStateYhkxx'", TextView.class);
    target.tvInputStateBxxx = Utils.findRequiredViewAsType(source, R.id.tv_info_entry_input_state_bxxx, "field 'tvInputStateBxxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_info_entry_bxxx, "field 'slBxxx' and method 'onViewClicked'");
    target.slBxxx = Utils.castView(view, R.id.sl_info_entry_bxxx, "field 'slBxxx'", ShadowLayout.class);
    view7f0b0575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_info_entry_zjgx, "field 'slZjgx' and method 'onViewClicked'");
    target.slZjgx = Utils.castView(view, R.id.sl_info_entry_zjgx, "field 'slZjgx'", ShadowLayout.class);
    view7f0b0578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZjgxts = Utils.findRequiredViewAsType(source, R.id.tv_info_entry_zjgxts, "field 'tvZjgxts'", TextView.class);
    // The next button gets only a click handler; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.tv_info_entry_info_next, "method 'onViewClicked'");
    view7f0b076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadInfoEntryFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views once its view is destroyed.
    target.tvInputStateFpxx = null;
    target.slFpxx = null;
    target.slYhkxx = null;
    target.tvInputStateYhkxx = null;
    target.tvInputStateBxxx = null;
    target.slBxxx = null;
    target.slZjgx = null;
    target.tvZjgxts = null;

    // Removing listeners stops the views from holding the fragment through their click handlers.
    view7f0b0576.setOnClickListener(null);
    view7f0b0576 = null;
    view7f0b0577.setOnClickListener(null);
    view7f0b0577 = null;
    view7f0b0575.setOnClickListener(null);
    view7f0b0575 = null;
    view7f0b0578.setOnClickListener(null);
    view7f0b0578 = null;
    view7f0b076b.setOnClickListener(null);
    view7f0b076b = null;
  }
}
