/*
 * Binds the activity's views by id into its public fields and routes clicks on four picker rows to
 * onViewClicked through DebouncingOnClickListener. The next button is looked up but gets no
 * listener here. unbind clears the same fields and listeners and may run only once, since a second
 * call finds target null and throws.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientLiveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the marker that the bindings are gone.
   */
  public ApplyClientLiveInfoActivity target;

  /**
   * Click rows are kept here so unbind can remove their listeners; only the domicile row is also
   * stored in the activity.
   */
  public View llHjdsfcsView;

  public View llXjzdsfcsView;

  public View llFwxzView;

  public View llXjzdjznxView;

  @UiThread
  public ApplyClientLiveInfoActivity_ViewBinding(final ApplyClientLiveInfoActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes binding fail, with the
    // quoted field name in the error.
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_live_next, "field 'mTvNext'", TextView.class);
    target.tvXjzdsfcs = Utils.findRequiredViewAsType(source, R.id.tv_client_live_xjzdsfcs, "field 'tvXjzdsfcs'", TextView.class);
    target.tvFwxz = Utils.findRequiredViewAsType(source, R.id.tv_client_live_fwxz, "field 'tvFwxz'", TextView.class);
    target.etXjzdxxdz = Utils.findRequiredViewAsType(source, R.id.et_client_live_xjzdxxdz, "field 'etXjzdxxdz'", EditText.class);
    target.etFcmj = Utils.findRequiredViewAsType(source, R.id.et_client_live_fcmj, "field 'etFcmj'", EditText.class);
    target.etXjzddh = Utils.findRequiredViewAsType(source, R.id.et_client_live_xjzddh, "field 'etXjzddh'", EditText.class);
    target.tvXjzdjznx = Utils.findRequiredViewAsType(source, R.id.tv_client_live_xjzdjznx, "field 'tvXjzdjznx'", TextView.class);
    target.swCommonAddress = Utils.findRequiredViewAsType(source, R.id.sw_client_live_common_address, "field 'swCommonAddress'", Switch.class);
    // The domicile row is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_client_live_hjdsfcs, "field 'llHjdsfcs' and method 'onViewClicked'");
    target.llHjdsfcs = Utils.castView(view, R.id.ll_client_live_hjdsfcs, "field 'llHjdsfcs'", LinearLayout.class);
    llHjdsfcsView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, before
    // onViewClicked applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHjdsfcs = Utils.findRequiredViewAsType(source, R.id.tv_client_live_hjdsfcs, "field 'tvHjdsfcs'", TextView.class);
    target.llHjdxxdz = Utils.findRequiredViewAsType(source, R.id.ll_client_live_hjdxxdz, "field 'llHjdxxdz'", LinearLayout.class);
    target.etHjdxxdz = Utils.findRequiredViewAsType(source, R.id.et_client_live_hjdxxdz, "field 'etHjdxxdz'", EditText.class);
    // This row has no activity field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_client_live_xjzdsfcs, "method 'onViewClicked'");
    llXjzdsfcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_live_fwxz, "method 'onViewClicked'");
    llFwxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_live_xjzdjznx, "method 'onViewClicked'");
    llXjzdjznxView = view;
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
    // The target is read into a local and the field cleared first, so a second unbind throws
    // instead of touching the views again.
    ApplyClientLiveInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNext = null;
    target.tvXjzdsfcs = null;
    target.tvFwxz = null;
    target.etXjzdxxdz = null;
    target.etFcmj = null;
    target.etXjzddh = null;
    target.tvXjzdjznx = null;
    target.swCommonAddress = null;
    target.llHjdsfcs = null;
    target.tvHjdsfcs = null;
    target.llHjdxxdz = null;
    target.etHjdxxdz = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    llHjdsfcsView.setOnClickListener(null);
    llHjdsfcsView = null;
    llXjzdsfcsView.setOnClickListener(null);
    llXjzdsfcsView = null;
    llFwxzView.setOnClickListener(null);
    llFwxzView = null;
    llXjzdjznxView.setOnClickListener(null);
    llXjzdjznxView = null;
  }
}
