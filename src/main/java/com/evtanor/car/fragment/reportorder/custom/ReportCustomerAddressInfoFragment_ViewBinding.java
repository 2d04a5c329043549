/*
 * Connects the views of a ReportCustomerAddressInfoFragment's layout to that fragment's fields,
 * and sends clicks on five of them to its onViewClicked method. The constructor looks up each view
 * in the given root and writes it to the target. For each clickable view it also keeps its own
 * reference and attaches a debouncing listener. unbind reverses this: it nulls the fragment's
 * fields, then detaches the five listeners through the kept references. It may run only once per
 * binding.
 */
package com.evtanor.car.fragment.reportorder.custom;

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

public class ReportCustomerAddressInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  public ReportCustomerAddressInfoFragment target;

  /**
   * Clickable view kept here as well as in the fragment's own field. unbind nulls the fragment's
   * fields first, so it needs this reference to detach the listener afterwards. The same holds for
   * the four fields below.
   */
  public View view7f0b0424;

  public View view7f0b045a;

  public View view7f0b0840;

  public View view7f0b0456;

  public View view7f0b07a8;

  /**
   * Must run on the main thread. Each required lookup throws IllegalStateException naming the
   * field if the id is missing from source. The cast variants also throw when the view is of
   * another type, so a layout edit that drops or retypes a view fails here rather than later.
   */
  @UiThread
  public ReportCustomerAddressInfoFragment_ViewBinding(
      final ReportCustomerAddressInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for the five views that need both a field and a click listener.
    View view;
    view =
        Utils.findRequiredView(source, R.id.ll_report_address_jtdz_jzzk,
            "field 'llJtdzJzzk' and method 'onViewClicked'");
    target.llJtdzJzzk =
        Utils.castView(view, R.id.ll_report_address_jtdz_jzzk, "field 'llJtdzJzzk'",
            LinearLayout.class);
    view7f0b0424 = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // it. A tap that arrives before the previous debounced click has been reset is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same handler, so the fragment can tell them apart
        // only by the view passed in.
        target.onViewClicked(v);
      }
    });
    // The TextView inside the clickable row is bound on its own, with no listener.
    target.tvJtdzJzzk =
        Utils.findRequiredViewAsType(source, R.id.tv_report_address_jtdz_jzzk, "field 'tvJtdzJzzk'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.ll_report_custom_address_jtdz_sfcs,
            "field 'llJtdzSfcs' and method 'onViewClicked'");
    target.llJtdzSfcs =
        Utils.castView(view, R.id.ll_report_custom_address_jtdz_sfcs, "field 'llJtdzSfcs'",
            LinearLayout.class);
    view7f0b045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJtdzSfcs =
        Utils.findRequiredViewAsType(source, R.id.tv_report_custom_address_jtdz_sfcs,
            "field 'tvJtdzSfcs'", TextView.class);
    // Unlike the other clickable entries, the view taking the click here is a TextView rather than
    // a LinearLayout row.
    view =
        Utils.findRequiredView(source, R.id.tv_report_custom_address_thjdz,
            "field 'tvThjdz' and method 'onViewClicked'");
    target.tvThjdz =
        Utils.castView(view, R.id.tv_report_custom_address_thjdz, "field 'tvThjdz'",
            TextView.class);
    view7f0b0840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows from here down to llAddLayout get no listeners. The Switch fields are checked
    // against Switch.class, so replacing one in the layout needs a matching change to the field.
    target.llJtdzXxdz =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_jtdz_xxdz,
            "field 'llJtdzXxdz'", LinearLayout.class);
    target.etJtdzXxdz =
        Utils.findRequiredViewAsType(source, R.id.et_report_custom_address_jtdz_xxdz,
            "field 'etJtdzXxdz'", EditText.class);
    target.llJtdzYzbm =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_jtdz_yzbm,
            "field 'llJtdzYzbm'", LinearLayout.class);
    target.etJtdzYzbm =
        Utils.findRequiredViewAsType(source, R.id.et_report_custom_address_jtdz_yzbm,
            "field 'etJtdzYzbm'", EditText.class);
    target.llJtdzSwyjdz =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_jddz_swyjdz,
            "field 'llJtdzSwyjdz'", LinearLayout.class);
    target.swJtdzSwyjdz =
        Utils.findRequiredViewAsType(source, R.id.sw_report_custom_address_jddz_swyjdz,
            "field 'swJtdzSwyjdz'", Switch.class);
    view =
        Utils.findRequiredView(source, R.id.ll_report_custom_address_gsdz_sfcs,
            "field 'llGsdzSfcs' and method 'onViewClicked'");
    target.llGsdzSfcs =
        Utils.castView(view, R.id.ll_report_custom_address_gsdz_sfcs, "field 'llGsdzSfcs'",
            LinearLayout.class);
    view7f0b0456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGsdzSfcs =
        Utils.findRequiredViewAsType(source, R.id.tv_report_custom_address_gsdz_sfcs,
            "field 'tvGsdzSfcs'", TextView.class);
    target.llGsdzXxdz =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_gsdz_xxdz,
            "field 'llGsdzXxdz'", LinearLayout.class);
    target.etGsdzXxdz =
        Utils.findRequiredViewAsType(source, R.id.et_report_custom_address_gsdz_xxdz,
            "field 'etGsdzXxdz'", EditText.class);
    target.llDwdzYzbm =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_dwdz_yzbm,
            "field 'llDwdzYzbm'", LinearLayout.class);
    target.etDwdzYzbm =
        Utils.findRequiredViewAsType(source, R.id.et_report_custom_address_dwdz_yzbm,
            "field 'etDwdzYzbm'", EditText.class);
    target.llGsdzSwyjdz =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_gsdz_swyjdz,
            "field 'llGsdzSwyjdz'", LinearLayout.class);
    target.swGsdzSwyjdz =
        Utils.findRequiredViewAsType(source, R.id.sw_report_custom_address_gsdz_swyjdz,
            "field 'swGsdzSwyjdz'", Switch.class);
    target.llAddLayout =
        Utils.findRequiredViewAsType(source, R.id.ll_report_custom_address_add_layout,
            "field 'llAddLayout'", LinearLayout.class);
    // Last clickable view. This makes five listeners attached, matching the five view fields
    // released in unbind.
    view =
        Utils.findRequiredView(source, R.id.tv_renter_address_info_save,
            "field 'tvAddressSave' and method 'onViewClicked'");
    target.tvAddressSave =
        Utils.castView(view, R.id.tv_renter_address_info_save, "field 'tvAddressSave'",
            TextView.class);
    view7f0b07a8 = view;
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
    ReportCustomerAddressInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the check above fails on any later call, even if a step below throws.
    this.target = null;

    // Drops the fragment's references to views of a layout that may be discarded, so those views
    // can be collected.
    target.llJtdzJzzk = null;
    target.tvJtdzJzzk = null;
    target.llJtdzSfcs = null;
    target.tvJtdzSfcs = null;
    target.tvThjdz = null;
    target.llJtdzXxdz = null;
    target.etJtdzXxdz = null;
    target.llJtdzYzbm = null;
    target.etJtdzYzbm = null;
    target.llJtdzSwyjdz = null;
    target.swJtdzSwyjdz = null;
    target.llGsdzSfcs = null;
    target.tvGsdzSfcs = null;
    target.llGsdzXxdz = null;
    target.etGsdzXxdz = null;
    target.llDwdzYzbm = null;
    target.etDwdzYzbm = null;
    target.llGsdzSwyjdz = null;
    target.swGsdzSwyjdz = null;
    target.llAddLayout = null;
    target.tvAddressSave = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener.
    // Nulling the field then drops the binding's own reference to the view.
    view7f0b0424.setOnClickListener(null);
    view7f0b0424 = null;
    view7f0b045a.setOnClickListener(null);
    view7f0b045a = null;
    view7f0b0840.setOnClickListener(null);
    view7f0b0840 = null;
    view7f0b0456.setOnClickListener(null);
    view7f0b0456 = null;
    view7f0b07a8.setOnClickListener(null);
    view7f0b07a8 = null;
  }
}
