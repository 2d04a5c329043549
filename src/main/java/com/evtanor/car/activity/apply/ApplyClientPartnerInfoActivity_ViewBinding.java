/*
 * Connects the views of the spouse-info layout to ApplyClientPartnerInfoActivity. The constructor
 * looks up each view by id in source and assigns it to the activity's public fields. It gives the
 * scan icon and seven picker rows debounced click listeners that all call onViewClicked. The next
 * button is bound as a field only; the activity attaches its listener itself. unbind reverses
 * this: it nulls the activity's fields, detaches the listeners and clears its own references, and
 * it may run only once.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientPartnerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  public ApplyClientPartnerInfoActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners. The layout rows that
   * have no activity field are reachable from this class alone.
   */
  public View ivScanView;
  public View llZjlxView;
  public View llZczxView;
  public View llDwszsfcsView;
  public View llZjyxqqView;
  public View llYsrView;
  public View llZjyxqzView;
  public View llPohkszdView;

  @UiThread
  public ApplyClientPartnerInfoActivity_ViewBinding(final ApplyClientPartnerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has the
    // wrong type. The description string appears in that error.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_info_next, "field 'tvNext'", TextView.class);
    // A view that needs both a field and a click handler is found once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_renter_partner_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_renter_partner_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled on the main thread. The activity adds its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_xm, "field 'etXm'", EditText.class);
    target.tvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_zjlx, "field 'tvZjlx'", TextView.class);
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_zjhm, "field 'etZjhm'", EditText.class);
    target.etQfjg = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_qfjg, "field 'etQfjg'", EditText.class);
    target.tvZjyxqq = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_zjyxqq, "field 'tvZjyxqq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_zjyxqz, "field 'llZjyxqz' and method 'onViewClicked'");
    target.llZjyxqz = Utils.castView(view, R.id.ll_renter_partner_zjyxqz, "field 'llZjyxqz'", LinearLayout.class);
    llZjyxqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZjyxqz = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_zjyxqz, "field 'tvZjyxqz'", TextView.class);
    target.cbZjyxqz = Utils.findRequiredViewAsType(source, R.id.cb_renter_partner_zjyxqz, "field 'cbZjyxqz'", CheckBox.class);
    target.tvZczx = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_zczx, "field 'tvZczx'", TextView.class);
    target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_sjhm, "field 'etSjhm'", EditText.class);
    target.tvYsr = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_ysr, "field 'tvYsr'", TextView.class);
    target.etShnx = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_shnx, "field 'etShnx'", EditText.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_dwmc, "field 'etDwmc'", EditText.class);
    target.tvDwszsfcs = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_dwszsfcs, "field 'tvDwszsfcs'", TextView.class);
    target.etDwdh = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_dwdh, "field 'etDwdh'", EditText.class);
    target.etDwxxdz = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_dwxxdz, "field 'etDwxxdz'", EditText.class);
    target.tvPohkszd = Utils.findRequiredViewAsType(source, R.id.tv_renter_partner_pohkszd, "field 'tvPohkszd'", TextView.class);
    target.etHjdz = Utils.findRequiredViewAsType(source, R.id.et_renter_partner_hjdz, "field 'etHjdz'", EditText.class);
    // These rows are bound for clicks only; the activity keeps no field for them, and
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_zjlx, "method 'onViewClicked'");
    llZjlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_zczx, "method 'onViewClicked'");
    llZczxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_dwszsfcs, "method 'onViewClicked'");
    llDwszsfcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_zjyxqq, "method 'onViewClicked'");
    llZjyxqqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_ysr, "method 'onViewClicked'");
    llYsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_partner_pohkszd, "method 'onViewClicked'");
    llPohkszdView = view;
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
    ApplyClientPartnerInfoActivity target = this.target;
    // target is cleared before any other work, so a second call fails at once instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvNext = null;
    target.ivScan = null;
    target.etXm = null;
    target.tvZjlx = null;
    target.etZjhm = null;
    target.etQfjg = null;
    target.tvZjyxqq = null;
    target.llZjyxqz = null;
    target.tvZjyxqz = null;
    target.cbZjyxqz = null;
    target.tvZczx = null;
    target.etSjhm = null;
    target.tvYsr = null;
    target.etShnx = null;
    target.etDwmc = null;
    target.tvDwszsfcs = null;
    target.etDwdh = null;
    target.etDwxxdz = null;
    target.tvPohkszd = null;
    target.etHjdz = null;

    // The listeners capture target, so detaching them removes those references from the views.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    llZjyxqzView.setOnClickListener(null);
    llZjyxqzView = null;
    llZjlxView.setOnClickListener(null);
    llZjlxView = null;
    llZczxView.setOnClickListener(null);
    llZczxView = null;
    llDwszsfcsView.setOnClickListener(null);
    llDwszsfcsView = null;
    llZjyxqqView.setOnClickListener(null);
    llZjyxqqView = null;
    llYsrView.setOnClickListener(null);
    llYsrView = null;
    llPohkszdView.setOnClickListener(null);
    llPohkszdView = null;
  }
}
