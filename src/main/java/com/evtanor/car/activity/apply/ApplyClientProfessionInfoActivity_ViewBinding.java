/*
 * Binds the views of ApplyClientProfessionInfoActivity from a layout root and sends taps on its
 * eight picker rows to onViewClicked; unbind undoes both. The constructor assigns thirteen view
 * fields on the activity by id, each required to exist with the stated type. It also keeps the row
 * views so their listeners can be removed later. unbind clears the activity's fields and the row
 * listeners, and works once per binding.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientProfessionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ApplyClientProfessionInfoActivity target;

  /**
   * These row views are kept only so unbind can detach their listeners.
   */
  public View viewYggm;
  public View viewZycllx;
  public View viewDwszsfcs;
  public View viewQyxz;
  public View viewSshy;
  public View viewSqrzw;
  public View viewZznx;
  public View viewYsr;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted string
   * names the field in that error.
   */
  @UiThread
  public ApplyClientProfessionInfoActivity_ViewBinding(final ApplyClientProfessionInfoActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each row before it is stored in its own field.
    View view;
    // mTvNext gets no listener here; the activity attaches its own in setClick, which routes taps
    // to onClick.
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_profession_next, "field 'mTvNext'", TextView.class);
    target.etDwmc = Utils.findRequiredViewAsType(source, R.id.et_client_profession_dwmc, "field 'etDwmc'", EditText.class);
    target.etGddh = Utils.findRequiredViewAsType(source, R.id.et_client_profession_gddh, "field 'etGddh'", EditText.class);
    target.tvYggm = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_yggm, "field 'tvYggm'", TextView.class);
    target.tvDwszsfcs = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_dwszsfcs, "field 'tvDwszsfcs'", TextView.class);
    target.etDwxxdz = Utils.findRequiredViewAsType(source, R.id.et_client_profession_dwxxdz, "field 'etDwxxdz'", EditText.class);
    target.tvZycllx = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_zycllx, "field 'tvZycllx'", TextView.class);
    target.tvQyxz = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_qyxz, "field 'tvQyxz'", TextView.class);
    target.tvSshy = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_sshy, "field 'tvSshy'", TextView.class);
    target.tvSqrzw = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_sqrzw, "field 'tvSqrzw'", TextView.class);
    target.tvZznx = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_zznx, "field 'tvZznx'", TextView.class);
    target.tvYsr = Utils.findRequiredViewAsType(source, R.id.tv_client_profession_ysr, "field 'tvYsr'", TextView.class);
    target.etShnx = Utils.findRequiredViewAsType(source, R.id.et_client_profession_shnx, "field 'etShnx'", EditText.class);
    // DebouncingOnClickListener filters repeated taps before calling onViewClicked, which also
    // applies its own isFastDoubleClick check.
    view = Utils.findRequiredView(source, R.id.ll_client_profession_yggm, "method 'onViewClicked'");
    viewYggm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_profession_zycllx, "method 'onViewClicked'");
    viewZycllx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The province/city row also goes to onViewClicked, which launches the city picker instead of
    // a dictionary dialog.
    view = Utils.findRequiredView(source, R.id.ll_client_profession_dwszsfcs, "method 'onViewClicked'");
    viewDwszsfcs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_profession_qyxz, "method 'onViewClicked'");
    viewQyxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_profession_sshy, "method 'onViewClicked'");
    viewSshy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_profession_sqrzw, "method 'onViewClicked'");
    viewSqrzw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_profession_zznx, "method 'onViewClicked'");
    viewZznx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_profession_ysr, "method 'onViewClicked'");
    viewYsr = view;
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
    ApplyClientProfessionInfoActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the views.
    this.target = null;

    // Every field the constructor set is nulled, so the activity holds no views after unbinding.
    target.mTvNext = null;
    target.etDwmc = null;
    target.etGddh = null;
    target.tvYggm = null;
    target.tvDwszsfcs = null;
    target.etDwxxdz = null;
    target.tvZycllx = null;
    target.tvQyxz = null;
    target.tvSshy = null;
    target.tvSqrzw = null;
    target.tvZznx = null;
    target.tvYsr = null;
    target.etShnx = null;

    // Listeners are removed before their rows are dropped, because each anonymous listener
    // captures target.
    viewYggm.setOnClickListener(null);
    viewYggm = null;
    viewZycllx.setOnClickListener(null);
    viewZycllx = null;
    viewDwszsfcs.setOnClickListener(null);
    viewDwszsfcs = null;
    viewQyxz.setOnClickListener(null);
    viewQyxz = null;
    viewSshy.setOnClickListener(null);
    viewSshy = null;
    viewSqrzw.setOnClickListener(null);
    viewSqrzw = null;
    viewZznx.setOnClickListener(null);
    viewZznx = null;
    viewYsr.setOnClickListener(null);
    viewYsr = null;
  }
}
