/*
 * Connects ReportCustomerWorkInfoFragment's public view fields to the views in its layout and
 * routes taps on four of them to onViewClicked, following the ButterKnife binding pattern. The
 * constructor looks each id up in source and assigns it to the fragment; unbind must then be
 * called once to null those fields and detach the listeners.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportCustomerWorkInfoFragment_ViewBinding implements Unbinder {
  public ReportCustomerWorkInfoFragment target;

  /**
   * The clickable views are held here as well as in the fragment so unbind can still detach their
   * listeners after the fragment fields are nulled.
   */
  public View viewDwxz;

  public View viewHylx;

  public View viewZw;

  public View viewWorkSave;

  /**
   * A required view missing from source makes ButterKnife's Utils throw with the quoted field
   * description, and castView checks the found view is the named type. Each clickable view gets a
   * DebouncingOnClickListener, which drops clicks that arrive before the main thread has run
   * again, on top of the fragment's own double-tap check.
   */
  @UiThread
  public ReportCustomerWorkInfoFragment_ViewBinding(final ReportCustomerWorkInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.llDwmc = Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_dwmc, "field 'llDwmc'", LinearLayout.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_dwmc, "field 'etDwmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_dwxz, "field 'llDwxz' and method 'onViewClicked'");
    target.llDwxz = Utils.castView(view, R.id.ll_renter_basic_info_dwxz, "field 'llDwxz'", LinearLayout.class);
    viewDwxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDwxz = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_dwxz, "field 'tvDwxz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_hylx, "field 'llHylx' and method 'onViewClicked'");
    target.llHylx = Utils.castView(view, R.id.ll_renter_basic_info_hylx, "field 'llHylx'", LinearLayout.class);
    viewHylx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_hylx, "field 'tvHylx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_zw, "field 'llZw' and method 'onViewClicked'");
    target.llZw = Utils.castView(view, R.id.ll_renter_basic_info_zw, "field 'llZw'", LinearLayout.class);
    viewZw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zw, "field 'tvZw'", TextView.class);
    target.llBrysr = Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_brysr, "field 'llBrysr'", LinearLayout.class);
    target.etBrysr = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_brysr, "field 'etBrysr'", EditText.class);
    target.llGznx = Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_gznx, "field 'llGznx'", LinearLayout.class);
    target.etGznx = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_gznx, "field 'etGznx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_renter_work_info_save, "field 'tvWorkSave' and method 'onViewClicked'");
    target.tvWorkSave = Utils.castView(view, R.id.tv_renter_work_info_save, "field 'tvWorkSave'", TextView.class);
    viewWorkSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the bindings exactly once: a second call throws IllegalStateException because target is
   * already null. The fragment fields are nulled first, then each held view loses its listener and
   * is released, so the binding keeps no view alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerWorkInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDwmc = null;
    target.etDwmc = null;
    target.llDwxz = null;
    target.tvDwxz = null;
    target.llHylx = null;
    target.tvHylx = null;
    target.llZw = null;
    target.tvZw = null;
    target.llBrysr = null;
    target.etBrysr = null;
    target.llGznx = null;
    target.etGznx = null;
    target.tvWorkSave = null;

    viewDwxz.setOnClickListener(null);
    viewDwxz = null;
    viewHylx.setOnClickListener(null);
    viewHylx = null;
    viewZw.setOnClickListener(null);
    viewZw = null;
    viewWorkSave.setOnClickListener(null);
    viewWorkSave = null;
  }
}
