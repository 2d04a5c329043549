/*
 * Assigns the views of LoanAnchorInfoActivity's layout to the activity's public fields and sends
 * clicks on five views to its onViewClicked handler. Lookups that fail throw at once, so every
 * field is non-null after the constructor returns. unbind nulls the activity's fields, detaches
 * each listener and may run only once. tvNext is assigned without a listener, because the activity
 * sets its own listener in init.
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

public class LoanAnchorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and uses it to reject a second
   * call.
   */
  public LoanAnchorInfoActivity target;

  /**
   * The view* fields keep every view that has a listener so unbind can detach it. This includes
   * the zcsfcs and gsmc rows, which have no field on the activity.
   */
  public View viewYygs;

  public View viewWycpt;

  public View viewSave;

  public View viewZcsfcs;

  public View viewGsmc;

  @UiThread
  public LoanAnchorInfoActivity_ViewBinding(final LoanAnchorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class.
    target.llGkxxType1 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type1, "field 'llGkxxType1'", LinearLayout.class);
    // For views that need both a field and a listener, the view is found once, cast into the
    // field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_yygs, "field 'llYygs' and method 'onViewClicked'");
    target.llYygs = Utils.castView(view, R.id.ll_report_anchor_info_yygs, "field 'llYygs'", LinearLayout.class);
    viewYygs = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYygs = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_yygs, "field 'tvYygs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_wycpt, "field 'llWycpt' and method 'onViewClicked'");
    target.llWycpt = Utils.castView(view, R.id.ll_report_anchor_info_wycpt, "field 'llWycpt'", LinearLayout.class);
    viewWycpt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWycpt = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_wycpt, "field 'tvWycpt'", TextView.class);
    target.llGkxxType2 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type2, "field 'llGkxxType2'", LinearLayout.class);
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_gsmc, "field 'tvGsmc'", TextView.class);
    target.tvTyshxydm = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_tyshxydm, "field 'tvTyshxydm'", TextView.class);
    target.tvFrxm = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_frxm, "field 'tvFrxm'", TextView.class);
    target.tvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_lxdh, "field 'tvLxdh'", TextView.class);
    target.llYsxkzyxq = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_ysxkzyxq, "field 'llYsxkzyxq'", LinearLayout.class);
    target.tvYsxkzyxq = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_ysxkzyxq, "field 'tvYsxkzyxq'", TextView.class);
    target.tvZcsfcs = Utils.findRequiredViewAsType(source, R.id.tv_report_anchor_info_zcsfcs, "field 'tvZcsfcs'", TextView.class);
    target.etZcdz = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_zcdz, "field 'etZcdz'", EditText.class);
    target.llGkxxType3 = Utils.findRequiredViewAsType(source, R.id.ll_report_anchor_info_type3, "field 'llGkxxType3'", LinearLayout.class);
    target.etGtgshmc = Utils.findRequiredViewAsType(source, R.id.et_report_anchor_info_gtgshmc, "field 'etGtgshmc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_report_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_report_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvNext gets no listener here; init in the activity sets the activity itself as the listener,
    // so its clicks reach onClick.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
    // The zcsfcs row has no field; its click matches the onViewClicked case that opens the city
    // picker.
    view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_zcsfcs, "method 'onViewClicked'");
    viewZcsfcs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The gsmc row forwards clicks to onViewClicked, but no case there matches its id.
    view = Utils.findRequiredView(source, R.id.ll_report_anchor_info_gsmc, "method 'onViewClicked'");
    viewGsmc = view;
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
    // A local copy keeps access to the activity after this.target is set to null, so its fields
    // can still be cleared below.
    LoanAnchorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGkxxType1 = null;
    target.llYygs = null;
    target.tvYygs = null;
    target.llWycpt = null;
    target.tvWycpt = null;
    target.llGkxxType2 = null;
    target.tvGsmc = null;
    target.tvTyshxydm = null;
    target.tvFrxm = null;
    target.tvLxdh = null;
    target.llYsxkzyxq = null;
    target.tvYsxkzyxq = null;
    target.tvZcsfcs = null;
    target.etZcdz = null;
    target.llGkxxType3 = null;
    target.etGtgshmc = null;
    target.tvSave = null;
    target.tvNext = null;

    // Removing each listener drops the anonymous listener, which refers to the activity, from the
    // view.
    viewYygs.setOnClickListener(null);
    viewYygs = null;
    viewWycpt.setOnClickListener(null);
    viewWycpt = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewZcsfcs.setOnClickListener(null);
    viewZcsfcs = null;
    viewGsmc.setOnClickListener(null);
    viewGsmc = null;
  }
}
