/*
 * Binds the GPS-information screen's layout views into fields of an ApplyGpsInfoActivity and wires
 * their click handling. The constructor looks up each required view by id under the given root
 * view, casts it to the field's declared type and assigns it to the activity. It also attaches a
 * debounced listener to eight views. The save and next views forward each click to onViewClicked
 * and then onViewClicked2, and six row containers forward only to onViewClicked. unbind undoes all
 * of this once: it nulls the activity's fields, detaches every listener, and throws if called
 * again.
 */
package com.evtanor.car.activity.apply.loan;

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
import com.evtanor.car.wedgit.EditTextInScrollView;

public class ApplyGpsInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is detected
   * and rejected.
   */
  public ApplyGpsInfoActivity target;

  /**
   * Kept only so unbind can find this view again and detach its listener; the seven fields below
   * serve the same purpose for their views.
   */
  public View view7f0b0658;

  public View view7f0b0657;

  public View view7f0b0367;

  public View view7f0b036c;

  public View view7f0b0368;

  public View view7f0b0364;

  public View view7f0b0363;

  public View view7f0b036b;

  /**
   * Must run on the UI thread; each required lookup fails with an exception if the id is absent or
   * the view has the wrong type, and the quoted description names the field or method in that
   * error.
   */
  @UiThread
  public ApplyGpsInfoActivity_ViewBinding(final ApplyGpsInfoActivity target, View source) {
    this.target = target;

    target.tvGpsgys = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_gpsgys, "field 'tvGpsgys'", TextView.class);
    target.tvSfdqx = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_sfdqx, "field 'tvSfdqx'", TextView.class);
    target.tvGpsxh = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_gpsxh, "field 'tvGpsxh'", TextView.class);
    target.etDknx = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_dknx, "field 'etDknx'", EditText.class);
    target.etXclxr = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_xclxr, "field 'etXclxr'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_lxdh, "field 'etLxdh'", EditText.class);
    target.tvAzsj = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_azsj, "field 'tvAzsj'", TextView.class);
    target.tvAzss = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_azss, "field 'tvAzss'", TextView.class);
    target.etAzdz = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_azdz, "field 'etAzdz'", EditText.class);
    target.llHj = Utils.findRequiredViewAsType(source, R.id.ll_apply_gps_hj, "field 'llHj'", LinearLayout.class);
    target.tvHjss = Utils.findRequiredViewAsType(source, R.id.tv_apply_gps_hjss, "field 'tvHjss'", TextView.class);
    target.etHjdz = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_hjdz, "field 'etHjdz'", EditText.class);
    // This field is looked up as EditTextInScrollView rather than plain EditText, so the layout
    // must use that widget at this id.
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_apply_gps_bz, "field 'etBz'", EditTextInScrollView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_apply_gps_hint, "field 'llHint'", LinearLayout.class);
    // One lookup serves both the field and the listener, so the description lists every member
    // that depends on this id.
    View saveView = Utils.findRequiredView(source, R.id.tv_apply_gps_save, "field 'tvDistribute', method 'onViewClicked', and method 'onViewClicked2'");
    target.tvDistribute = Utils.castView(saveView, R.id.tv_apply_gps_save, "field 'tvDistribute'", TextView.class);
    this.view7f0b0658 = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A single click runs both handlers in this order with the same view, so onViewClicked2
        // sees any state onViewClicked changed.
        target.onViewClicked(p0);
        target.onViewClicked2(p0);
      }
    });
    View nextView = Utils.findRequiredView(source, R.id.tv_apply_gps_next, "field 'tvNext', method 'onViewClicked', and method 'onViewClicked2'");
    target.tvNext = Utils.castView(nextView, R.id.tv_apply_gps_next, "field 'tvNext'", TextView.class);
    this.view7f0b0657 = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked2(p0);
      }
    });
    // The six row containers below are not stored in activity fields; only their listeners refer
    // to the activity.
    View gpsgysView = Utils.findRequiredView(source, R.id.ll_apply_gps_gpsgys, "method 'onViewClicked'");
    this.view7f0b0367 = gpsgysView;
    gpsgysView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View sfdqxView = Utils.findRequiredView(source, R.id.ll_apply_gps_sfdqx, "method 'onViewClicked'");
    this.view7f0b036c = sfdqxView;
    sfdqxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View gpsxhView = Utils.findRequiredView(source, R.id.ll_apply_gps_gpsxh, "method 'onViewClicked'");
    this.view7f0b0368 = gpsxhView;
    gpsxhView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View azssView = Utils.findRequiredView(source, R.id.ll_apply_gps_azss, "method 'onViewClicked'");
    this.view7f0b0364 = azssView;
    azssView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View azsjView = Utils.findRequiredView(source, R.id.ll_apply_gps_azsj, "method 'onViewClicked'");
    this.view7f0b0363 = azsjView;
    azsjView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View hjssView = Utils.findRequiredView(source, R.id.ll_apply_gps_hjss, "method 'onViewClicked'");
    this.view7f0b036b = hjssView;
    hjssView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and clears the field before anything else, so the guard below
    // rejects any later call.
    ApplyGpsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views it no longer owns.
    target.tvGpsgys = null;
    target.tvSfdqx = null;
    target.tvGpsxh = null;
    target.etDknx = null;
    target.etXclxr = null;
    target.etLxdh = null;
    target.tvAzsj = null;
    target.tvAzss = null;
    target.etAzdz = null;
    target.llHj = null;
    target.tvHjss = null;
    target.etHjdz = null;
    target.etBz = null;
    target.llHint = null;
    target.tvDistribute = null;
    target.tvNext = null;

    // Each listener captures the activity, so removing it from the view breaks that link; the view
    // reference is then dropped too.
    view7f0b0658.setOnClickListener(null);
    view7f0b0658 = null;
    view7f0b0657.setOnClickListener(null);
    view7f0b0657 = null;
    view7f0b0367.setOnClickListener(null);
    view7f0b0367 = null;
    view7f0b036c.setOnClickListener(null);
    view7f0b036c = null;
    view7f0b0368.setOnClickListener(null);
    view7f0b0368 = null;
    view7f0b0364.setOnClickListener(null);
    view7f0b0364 = null;
    view7f0b0363.setOnClickListener(null);
    view7f0b0363 = null;
    view7f0b036b.setOnClickListener(null);
    view7f0b036b = null;
  }
}
