/*
 * Looks up each view this activity screen needs in the supplied root view, casts it to the
 * expected widget type and stores it in the matching public field of the target activity. It also
 * wires the edit icon to the activity's onViewClicked handler through a debouncing listener.
 * unbind reverses this by clearing the target reference, nulling every bound field and detaching
 * the click listener, so the activity and its views can be released. The constructor must run on
 * the UI thread before the activity reads any of these fields, and unbind may be called only once.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportFinanceAdditionalAmountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can null the activity's view fields; null afterwards marks the binding
   * as cleared.
   */
  public ReportFinanceAdditionalAmountActivity target;

  /**
   * Keeps the edit icon so unbind can remove its click listener.
   */
  public View view7f0b02bf;

  @UiThread
  public ReportFinanceAdditionalAmountActivity_ViewBinding(
      final ReportFinanceAdditionalAmountActivity target, View source) {
    this.target = target;

    // Holder for the one view that needs both a field and a click listener.
    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.tvAdditionalHint = Utils.findRequiredViewAsType(source, R.id.tv_finance_additional_hint, "field 'tvAdditionalHint'", TextView.class);
    target.etFjjeCountSum = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_fjje_count_sum, "field 'etFjjeCountSum'", EditText.class);
    target.rvFjjeAddLayout = Utils.findRequiredViewAsType(source, R.id.rv_finance_additional_amount_add_item, "field 'rvFjjeAddLayout'", RecyclerView.class);
    target.llDifferentFjjetx = Utils.findRequiredViewAsType(source, R.id.ll_finance_additional_amount_different_product, "field 'llDifferentFjjetx'", LinearLayout.class);
    target.etSfbl = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_sfbl, "field 'etSfbl'", EditText.class);
    target.etSfje = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_sfje, "field 'etSfje'", EditText.class);
    target.llWf = Utils.findRequiredViewAsType(source, R.id.ll_finance_additional_amount_wf, "field 'llWf'", LinearLayout.class);
    target.etWfbl = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_wfbl, "field 'etWfbl'", EditText.class);
    target.etWfje = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_wfje, "field 'etWfje'", EditText.class);
    target.etDkqx = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_dkqx, "field 'etDkqx'", EditText.class);
    target.etDkje = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_dkje, "field 'etDkje'", EditText.class);
    target.llFjjetx = Utils.findRequiredViewAsType(source, R.id.ll_finance_additional_amount_fjjetx, "field 'llFjjetx'", LinearLayout.class);
    // The edit icon is fetched untyped first because the same view object is stored for unbind and
    // given a listener. The description names both the field and the method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.iv_finance_additional_amount_fjjetx_edit, "field 'ivFjjetxEdit' and method 'onViewClicked'");
    target.ivFjjetxEdit = Utils.castView(view, R.id.iv_finance_additional_amount_fjjetx_edit, "field 'ivFjjetxEdit'", ImageView.class);
    view7f0b02bf = view;
    // DebouncingOnClickListener ignores repeated clicks delivered in quick succession, so a burst
    // of taps does not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view so the activity can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvFjjetxZgtx = Utils.findRequiredViewAsType(source, R.id.tv_finance_additional_amount_fjjetx_zgtx, "field 'tvFjjetxZgtx'", TextView.class);
    target.llFjjetxAddLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_additional_amount_fjjetx_add_item, "field 'llFjjetxAddLayout'", LinearLayout.class);
    target.etFjjetxKhll = Utils.findRequiredViewAsType(source, R.id.et_finance_additional_amount_khll_fjjetx, "field 'etFjjetxKhll'", EditText.class);
    target.llFjjetxKhll = Utils.findRequiredViewAsType(source, R.id.ll_finance_additional_amount_khll_fjjetx, "field 'llFjjetxKhll'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save_btn, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFinanceAdditionalAmountActivity target = this.target;
    // A second unbind finds target already null and fails at once instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdditionalHint = null;
    target.etFjjeCountSum = null;
    target.rvFjjeAddLayout = null;
    target.llDifferentFjjetx = null;
    target.etSfbl = null;
    target.etSfje = null;
    target.llWf = null;
    target.etWfbl = null;
    target.etWfje = null;
    target.etDkqx = null;
    target.etDkje = null;
    target.llFjjetx = null;
    target.ivFjjetxEdit = null;
    target.tvFjjetxZgtx = null;
    target.llFjjetxAddLayout = null;
    target.etFjjetxKhll = null;
    target.llFjjetxKhll = null;
    target.tvSave = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    view7f0b02bf.setOnClickListener(null);
    view7f0b02bf = null;
  }
}
