/*
 * Binds the finance form views of a ReportFinanceFragment by id from an inflated layout and wires
 * seven clickable views to the fragment's single onViewClicked handler. The constructor fills the
 * fragment's view fields and fails fast with an exception when any required id is absent or of the
 * wrong class. It also keeps every view that received a listener. unbind reverses this: it clears
 * the fragment's fields, detaches each stored listener and drops the stored views. It may run only
 * once per binding.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportFinanceFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, non-null from construction until unbind; unbind's null check relies on
   * this field being cleared on the first call.
   */
  public ReportFinanceFragment target;

  /**
   * Each viewXXXX field keeps one view that got a click listener so unbind can detach exactly
   * those listeners. The anonymous listeners capture target, so while they stay attached the views
   * keep the fragment reachable.
   */
  public View view7f0b03bd;

  public View view7f0b03c5;

  public View view7f0b02c0;

  public View view7f0b03ca;

  /**
   * Holds the save button, which the fragment also sees as tvSave.
   */
  public View view7f0b0854;

  /**
   * This and the next field hold listener-only views that have no matching fragment field, so this
   * binding is their sole holder.
   */
  public View view7f0b03ba;

  public View view7f0b03ce;

  /**
   * Must run on the UI thread, with source as the root of the fragment's inflated layout. Every
   * lookup searches inside source only, so a view outside it fails the binding.
   */
  @UiThread
  public ReportFinanceFragment_ViewBinding(final ReportFinanceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found untyped so the same instance can be
    // both cast into a field and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent, and castView throws when the view is not of the requested class. A layout change
    // therefore surfaces here rather than as a later NullPointerException.
    target.tvCpmc = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_cpmc, "field 'tvCpmc'", TextView.class);
    target.tvDzsqfs = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_dzsqfs, "field 'tvDzsqfs'", TextView.class);
    target.tvZdyzjf = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_zdyzjf, "field 'tvZdyzjf'", TextView.class);
    target.etCljg = Utils.findRequiredViewAsType(source, R.id.et_finance_info_cljg, "field 'etCljg'", EditText.class);
    target.llCljg = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_cljg, "field 'llCljg'", LinearLayout.class);
    // The description names both the field and the method, so the exception message points at
    // whichever binding a missing id breaks.
    view = Utils.findRequiredView(source, R.id.ll_finance_info_dkqx, "field 'llDkqx' and method 'onViewClicked'");
    target.llDkqx = Utils.castView(view, R.id.ll_finance_info_dkqx, "field 'llDkqx'", LinearLayout.class);
    view7f0b03bd = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. All seven listeners forward the clicked view itself, which lets
    // the fragment tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name, not the id, decides where a view lands: tvFqqx receives the view with the
    // dkqx text id.
    target.tvFqqx = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_dkqx, "field 'tvFqqx'", TextView.class);
    target.etSfbl = Utils.findRequiredViewAsType(source, R.id.et_finance_info_sfbl, "field 'etSfbl'", EditText.class);
    target.etSfje = Utils.findRequiredViewAsType(source, R.id.et_finance_info_sfje, "field 'etSfje'", EditText.class);
    target.llWf = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_wf, "field 'llWf'", LinearLayout.class);
    target.llWfbl = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_wfbl, "field 'llWfbl'", LinearLayout.class);
    target.etWfbl = Utils.findRequiredViewAsType(source, R.id.et_finance_info_wfbl, "field 'etWfbl'", EditText.class);
    target.etWfje = Utils.findRequiredViewAsType(source, R.id.et_finance_info_wfje, "field 'etWfje'", EditText.class);
    target.llWfje = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_wfje, "field 'llWfje'", LinearLayout.class);
    target.etDkje = Utils.findRequiredViewAsType(source, R.id.et_finance_info_dkje, "field 'etDkje'", EditText.class);
    target.llFwbLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fwb_layout, "field 'llFwbLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_finance_info_fwb, "field 'llFwb' and method 'onViewClicked'");
    target.llFwb = Utils.castView(view, R.id.ll_finance_info_fwb, "field 'llFwb'", LinearLayout.class);
    view7f0b03c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFwb = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fwb, "field 'tvFwb'", TextView.class);
    target.tvFwbjg = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fwbjg, "field 'tvFwbjg'", TextView.class);
    target.llKhllCk = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_khll_ck, "field 'llKhllCk'", LinearLayout.class);
    target.etKhllCk = Utils.findRequiredViewAsType(source, R.id.et_finance_info_khll_ck, "field 'etKhllCk'", EditText.class);
    target.llKhnhllCk = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_khnhll_ck, "field 'llKhnhllCk'", LinearLayout.class);
    target.tvKhnhllCk = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_khnhll_ck, "field 'tvKhnhllCk'", TextView.class);
    target.llCktx = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_cstx_layout, "field 'llCktx'", LinearLayout.class);
    // The clickable view here is the edit icon, not the cstx layout bound on the line above, which
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.iv_finance_info_cstx_edit, "field 'ivCktxEdit' and method 'onViewClicked'");
    target.ivCktxEdit = Utils.castView(view, R.id.iv_finance_info_cstx_edit, "field 'ivCktxEdit'", ImageView.class);
    view7f0b02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSameCstxAddItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_cstx_add_item, "field 'llSameCstxAddItemLayout'", LinearLayout.class);
    // Clicks on this row go to the same onViewClicked as the others; tvSffjd, bound next, is its
    // text and is not clickable itself.
    view = Utils.findRequiredView(source, R.id.ll_finance_info_sffjd, "field 'llSffjd' and method 'onViewClicked'");
    target.llSffjd = Utils.castView(view, R.id.ll_finance_info_sffjd, "field 'llSffjd'", LinearLayout.class);
    view7f0b03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSffjd = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_sffjd, "field 'tvSffjd'", TextView.class);
    target.llFjjeLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjjetx_layout, "field 'llFjjeLayout'", LinearLayout.class);
    target.rlFjjetxEdit = Utils.findRequiredViewAsType(source, R.id.rl_finance_info_fjjetx_edit, "field 'rlFjjetxEdit'", RelativeLayout.class);
    target.ivFjjetxEdit = Utils.findRequiredViewAsType(source, R.id.iv_finance_info_fjjetx_edit, "field 'ivFjjetxEdit'", ImageView.class);
    target.tvFjjetxCountSum = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fjjetx_fjje, "field 'tvFjjetxCountSum'", EditText.class);
    target.llDifferentFjjetx = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjjetx_different_product, "field 'llDifferentFjjetx'", LinearLayout.class);
    target.etFjdDkqx = Utils.findRequiredViewAsType(source, R.id.et_finance_info_fjd_dkqx, "field 'etFjdDkqx'", EditText.class);
    target.etFjdSfbl = Utils.findRequiredViewAsType(source, R.id.et_finance_info_fjd_sfbl, "field 'etFjdSfbl'", EditText.class);
    target.etFjdSfje = Utils.findRequiredViewAsType(source, R.id.et_finance_info_fjd_sfje, "field 'etFjdSfje'", EditText.class);
    target.etFjdDkje = Utils.findRequiredViewAsType(source, R.id.et_finance_info_fjd_dkje, "field 'etFjdDkje'", EditText.class);
    target.llFjjetxTx = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjjetx_tx, "field 'llFjjetxTx'", LinearLayout.class);
    target.tvDifferentFjjetxFjtxje = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fjjetx_fjtxje, "field 'tvDifferentFjjetxFjtxje'", TextView.class);
    target.llFjdCktx = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjd_cstx_layout, "field 'llFjdCktx'", LinearLayout.class);
    target.tvFjdCkzgtx = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fjd_cstx_cszgtx, "field 'tvFjdCkzgtx'", TextView.class);
    target.llSameFjdCstxAddItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjd_cstx_add_item, "field 'llSameFjdCstxAddItemLayout'", LinearLayout.class);
    target.tvDifferentFjjetxKhll = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fjjetx_khll, "field 'tvDifferentFjjetxKhll'", TextView.class);
    target.llDifferentFjjetxKhll = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjjetx_khll, "field 'llDifferentFjjetxKhll'", LinearLayout.class);
    target.tvDifferentFjjetxKhfl = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_fjjetx_khfl, "field 'tvDifferentFjjetxKhfl'", TextView.class);
    target.llDifferentFjjetxKhfl = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_fjjetx_khfl, "field 'llDifferentFjjetxKhfl'", LinearLayout.class);
    target.rlHjjeTitle = Utils.findRequiredViewAsType(source, R.id.rl_finance_info_hjje_title, "field 'rlHjjeTitle'", RelativeLayout.class);
    target.llHjjeMore = Utils.findRequiredViewAsType(source, R.id.ll_finance_info_hjje_more_layout, "field 'llHjjeMore'", LinearLayout.class);
    target.ivHjje = Utils.findRequiredViewAsType(source, R.id.iv_finance_info_hjje_title, "field 'ivHjje'", ImageView.class);
    target.tvLabelHjjeCksqyg = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_label_hjje_cksqyg, "field 'tvLabelHjjeCksqyg'", TextView.class);
    target.tvHjjeCksqyg = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_hjje_cksqyg, "field 'tvHjjeCksqyg'", TextView.class);
    target.tvHjjeHtzjg = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_hjje_htzjg, "field 'tvHjjeHtzjg'", TextView.class);
    target.tvHjjeDkze = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_hjje_dkze, "field 'tvHjjeDkze'", TextView.class);
    target.tvHjjeSfkze = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_hjje_sfkze, "field 'tvHjjeSfkze'", TextView.class);
    target.tvHjjeTxje = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_hjje_txje, "field 'tvHjjeTxje'", TextView.class);
    target.tvHjjeLxze = Utils.findRequiredViewAsType(source, R.id.tv_finance_info_hjje_lxze, "field 'tvHjjeLxze'", TextView.class);
    // The save button is both a field and a click source, while tvNext, bound right after it, gets
    // no listener in this binding.
    view = Utils.findRequiredView(source, R.id.tv_report_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_report_save, "field 'tvSave'", TextView.class);
    view7f0b0854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
    // Bound only for its click: no fragment field receives this view, so view7f0b03ba is its only
    // stored reference.
    view = Utils.findRequiredView(source, R.id.ll_finance_info_cpmc, "method 'onViewClicked'");
    view7f0b03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance_info_zdyzjf, "method 'onViewClicked'");
    view7f0b03ce = view;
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
    ReportFinanceFragment target = this.target;
    // Guards against a double unbind; the local copy of target keeps the fragment reachable for
    // the clearing steps below after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding the
    // old views.
    target.tvCpmc = null;
    target.tvDzsqfs = null;
    target.tvZdyzjf = null;
    target.etCljg = null;
    target.llCljg = null;
    target.llDkqx = null;
    target.tvFqqx = null;
    target.etSfbl = null;
    target.etSfje = null;
    target.llWf = null;
    target.llWfbl = null;
    target.etWfbl = null;
    target.etWfje = null;
    target.llWfje = null;
    target.etDkje = null;
    target.llFwbLayout = null;
    target.llFwb = null;
    target.tvFwb = null;
    target.tvFwbjg = null;
    target.llKhllCk = null;
    target.etKhllCk = null;
    target.llKhnhllCk = null;
    target.tvKhnhllCk = null;
    target.llCktx = null;
    target.ivCktxEdit = null;
    target.llSameCstxAddItemLayout = null;
    target.llSffjd = null;
    target.tvSffjd = null;
    target.llFjjeLayout = null;
    target.rlFjjetxEdit = null;
    target.ivFjjetxEdit = null;
    target.tvFjjetxCountSum = null;
    target.llDifferentFjjetx = null;
    target.etFjdDkqx = null;
    target.etFjdSfbl = null;
    target.etFjdSfje = null;
    target.etFjdDkje = null;
    target.llFjjetxTx = null;
    target.tvDifferentFjjetxFjtxje = null;
    target.llFjdCktx = null;
    target.tvFjdCkzgtx = null;
    target.llSameFjdCstxAddItemLayout = null;
    target.tvDifferentFjjetxKhll = null;
    target.llDifferentFjjetxKhll = null;
    target.tvDifferentFjjetxKhfl = null;
    target.llDifferentFjjetxKhfl = null;
    target.rlHjjeTitle = null;
    target.llHjjeMore = null;
    target.ivHjje = null;
    target.tvLabelHjjeCksqyg = null;
    target.tvHjjeCksqyg = null;
    target.tvHjjeHtzjg = null;
    target.tvHjjeDkze = null;
    target.tvHjjeSfkze = null;
    target.tvHjjeTxje = null;
    target.tvHjjeLxze = null;
    target.tvSave = null;
    target.tvNext = null;

    // Detaching the listeners drops the views' references to the captured target before the views
    // themselves are released. These fields are set only in the constructor, so this step assumes
    // the constructor completed.
    view7f0b03bd.setOnClickListener(null);
    view7f0b03bd = null;
    view7f0b03c5.setOnClickListener(null);
    view7f0b03c5 = null;
    view7f0b02c0.setOnClickListener(null);
    view7f0b02c0 = null;
    view7f0b03ca.setOnClickListener(null);
    view7f0b03ca = null;
    view7f0b0854.setOnClickListener(null);
    view7f0b0854 = null;
    view7f0b03ba.setOnClickListener(null);
    view7f0b03ba = null;
    view7f0b03ce.setOnClickListener(null);
    view7f0b03ce = null;
  }
}
