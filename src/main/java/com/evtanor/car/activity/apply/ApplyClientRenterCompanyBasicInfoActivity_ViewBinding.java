/*
 * Looks up the activity's views inside a given root view, stores them in the activity's fields,
 * and sends clicks on eleven of those views to the activity's one onViewClicked(View) method. The
 * constructor does all the lookups and listener wiring in a single pass on the UI thread. The
 * activity's fields, plus the view fields kept here, are the state shared between the constructor
 * and unbind(), which clears both. unbind() can succeed only once, because a second call finds
 * target already null and throws.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientRenterCompanyBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs, and doubles as the already-unbound flag: null
   * means the bindings were cleared.
   */
  public ApplyClientRenterCompanyBasicInfoActivity target;

  /**
   * Each viewXXXX field keeps a clicked view so that unbind() can detach its listener, including
   * the layout rows that have no field in the activity.
   */
  public View view7f0b02e0;

  public View view7f0b02df;

  public View view7f0b041a;

  public View view7f0b0418;

  public View view7f0b0419;

  public View view7f0b0417;

  public View view7f0b0415;

  public View view7f0b0416;

  public View view7f0b041b;

  public View view7f0b0414;

  public View view7f0b0413;

  @UiThread
  public ApplyClientRenterCompanyBasicInfoActivity_ViewBinding(ApplyClientRenterCompanyBasicInfoActivity target, View source) {
    this.target = target;

    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_renter_company_basic_info_next, "field 'mTvNext'", TextView.class);
    // One local is reused for each clickable view, so it must be saved to its viewXXXX field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_renter_company_basic_info_qymc_scan, "field 'ivQymcScan' and method 'onViewClicked'");
    target.ivQymcScan = Utils.castView(view, R.id.iv_renter_company_basic_info_qymc_scan, "field 'ivQymcScan'", ImageView.class);
    view7f0b02e0 = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // pending, including one on a different view, so a fast double tap opens one handler run, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's target parameter rather than this.target, so clearing the
        // field in unbind() alone would not stop these callbacks.
        target.onViewClicked(p0);
      }
    });
    target.etQymc = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_qymc, "field 'etQymc'", EditText.class);
    target.etZzjgdm = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_zzjgdm, "field 'etZzjgdm'", EditText.class);
    target.etYyzzbh = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_yyzzbh, "field 'etYyzzbh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_renter_company_basic_info_frxm_scan, "field 'ivFrxmScan' and method 'onViewClicked'");
    target.ivFrxmScan = Utils.castView(view, R.id.iv_renter_company_basic_info_frxm_scan, "field 'ivFrxmScan'", ImageView.class);
    view7f0b02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFrxm = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_frxm, "field 'etFrxm'", EditText.class);
    target.etFrsfz = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_frsfz, "field 'etFrsfz'", EditText.class);
    target.tvQyszsf = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyszsf, "field 'tvQyszsf'", TextView.class);
    target.tvQyszcs = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyszcs, "field 'tvQyszcs'", TextView.class);
    target.tvQyszqx = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyszqx, "field 'tvQyszqx'", TextView.class);
    target.etQyszdz = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_qyszdz, "field 'etQyszdz'", EditText.class);
    target.tvQyjydsf = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyjydsf, "field 'tvQyjydsf'", TextView.class);
    target.tvQyjydcs = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyjydcs, "field 'tvQyjydcs'", TextView.class);
    target.tvQyjydqx = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyjydqx, "field 'tvQyjydqx'", TextView.class);
    target.etQyjyddz = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_qyjyddz, "field 'etQyjyddz'", EditText.class);
    target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_sjhm, "field 'etSjhm'", EditText.class);
    target.etQylxdh = Utils.findRequiredViewAsType(source, R.id.et_renter_company_basic_info_qylxdh, "field 'etQylxdh'", EditText.class);
    target.tvQyxz = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qyxz, "field 'tvQyxz'", TextView.class);
    target.tvQycshy = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_qycshy, "field 'tvQycshy'", TextView.class);
    target.tvKhsx = Utils.findRequiredViewAsType(source, R.id.tv_renter_company_basic_info_khsx, "field 'tvKhsx'", TextView.class);
    // The layout rows from here on are bound only for clicks, and the activity has no field for
    // them; the string names the method in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyszsf, "method 'onViewClicked'");
    view7f0b041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyszcs, "method 'onViewClicked'");
    view7f0b0418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyszqx, "method 'onViewClicked'");
    view7f0b0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyjydsf, "method 'onViewClicked'");
    view7f0b0417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyjydcs, "method 'onViewClicked'");
    view7f0b0415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyjydqx, "method 'onViewClicked'");
    view7f0b0416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qyxz, "method 'onViewClicked'");
    view7f0b041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_qycshy, "method 'onViewClicked'");
    view7f0b0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every clickable view calls the same onViewClicked, so the activity must tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_renter_company_basic_info_khsx, "method 'onViewClicked'");
    view7f0b0413 = view;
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
    // Copied to a local so the field can be nulled first, marking the binding cleared before the
    // remaining steps run.
    ApplyClientRenterCompanyBasicInfoActivity target = this.target;
    // A second unbind() call lands here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to views lets the view tree be released even if the
    // activity object lives on; any later access to these fields in the activity returns null.
    target.mTvNext = null;
    target.ivQymcScan = null;
    target.etQymc = null;
    target.etZzjgdm = null;
    target.etYyzzbh = null;
    target.ivFrxmScan = null;
    target.etFrxm = null;
    target.etFrsfz = null;
    target.tvQyszsf = null;
    target.tvQyszcs = null;
    target.tvQyszqx = null;
    target.etQyszdz = null;
    target.tvQyjydsf = null;
    target.tvQyjydcs = null;
    target.tvQyjydqx = null;
    target.etQyjyddz = null;
    target.etSjhm = null;
    target.etQylxdh = null;
    target.tvQyxz = null;
    target.tvQycshy = null;
    target.tvKhsx = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous listeners, and
    // after this no click can reach onViewClicked while its fields are null.
    view7f0b02e0.setOnClickListener(null);
    view7f0b02e0 = null;
    view7f0b02df.setOnClickListener(null);
    view7f0b02df = null;
    view7f0b041a.setOnClickListener(null);
    view7f0b041a = null;
    view7f0b0418.setOnClickListener(null);
    view7f0b0418 = null;
    view7f0b0419.setOnClickListener(null);
    view7f0b0419 = null;
    view7f0b0417.setOnClickListener(null);
    view7f0b0417 = null;
    view7f0b0415.setOnClickListener(null);
    view7f0b0415 = null;
    view7f0b0416.setOnClickListener(null);
    view7f0b0416 = null;
    view7f0b041b.setOnClickListener(null);
    view7f0b041b = null;
    view7f0b0414.setOnClickListener(null);
    view7f0b0414 = null;
    view7f0b0413.setOnClickListener(null);
    view7f0b0413 = null;
  }
}
