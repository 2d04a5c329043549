/*
 * Binds each view field of ConditionalApprovalActivity to its widget inside a given root view, and
 * later clears those fields, as a ButterKnife Unbinder. The constructor looks up each field by
 * resource id under source, so the layout holding all these ids must already be inflated when it
 * runs. A missing id, or a widget of the wrong class, throws during construction rather than later
 * when the field is used. unbind releases every reference the constructor set. The stored target
 * is the only state the two share, and it makes unbind a call that works once.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Create it with the activity and its root view. Call unbind once, when the views are no longer
 * needed, so the activity stops holding them.
 */
public class ConditionalApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which tests it to reject a second call.
   */
  public ConditionalApprovalActivity target;

  /**
   * Must run on the UI thread because it reads the view hierarchy of source. Each lookup passes
   * the field name as a description. ButterKnife puts that name into the IllegalStateException
   * message when the id is absent or the view has another class. So a layout edit that drops or
   * retypes one of these ids fails here and names the field.
   */
  @UiThread
  public ConditionalApprovalActivity_ViewBinding(ConditionalApprovalActivity target, View source) {
    // The lookups below write straight into the activity's fields. Those fields must therefore
    // stay accessible from this package and keep these names and types.
    this.target = target;

    // No lookup depends on another. Each is an independent search of source by id, so the order
    // can change freely.
    target.tvCljg = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_cljg, "field 'tvCljg'", TextView.class);
    target.tvDkqx1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_dkqx1, "field 'tvDkqx1'", TextView.class);
    target.tvDkqx2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_dkqx2, "field 'tvDkqx2'", TextView.class);
    target.tvSfbl1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_sfbl1, "field 'tvSfbl1'", TextView.class);
    target.tvSfbl2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_sfbl2, "field 'tvSfbl2'", TextView.class);
    target.tvSfje1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_sfje1, "field 'tvSfje1'", TextView.class);
    target.tvSfje2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_sfje2, "field 'tvSfje2'", TextView.class);
    // Containers are checked as LinearLayout. The layout must declare these ids on a LinearLayout
    // or a subclass of it for the cast check to pass.
    target.llWfLayout = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_wf_layout, "field 'llWfLayout'", LinearLayout.class);
    target.tvWfbl1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_wfbl1, "field 'tvWfbl1'", TextView.class);
    target.tvWfbl2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_wfbl2, "field 'tvWfbl2'", TextView.class);
    target.tvWfje1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_wfje1, "field 'tvWfje1'", TextView.class);
    target.tvWfje2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_wfje2, "field 'tvWfje2'", TextView.class);
    target.tvDkje1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_dkje1, "field 'tvDkje1'", TextView.class);
    target.tvDkje2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_dkje2, "field 'tvDkje2'", TextView.class);
    target.llCstxLayout = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_cstx_item, "field 'llCstxLayout'", LinearLayout.class);
    target.tvKhllCk1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_ck1, "field 'tvKhllCk1'", TextView.class);
    target.tvKhllCk2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_ck2, "field 'tvKhllCk2'", TextView.class);
    target.tvCkyg1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_ckyg1, "field 'tvCkyg1'", TextView.class);
    target.tvCkyg2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_ckyg2, "field 'tvCkyg2'", TextView.class);
    target.llFjjetx = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_fjjetx_layout, "field 'llFjjetx'", LinearLayout.class);
    target.tvFjje = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje, "field 'tvFjje'", TextView.class);
    // Checked against the support-library RecyclerView class. A RecyclerView of another package
    // under this id fails the type check.
    target.rvFjje = Utils.findRequiredViewAsType(source, R.id.rv_conditional_approval_fjje_item, "field 'rvFjje'", RecyclerView.class);
    target.llFjjeDifferentLayout = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_fjje_different_product, "field 'llFjjeDifferentLayout'", LinearLayout.class);
    target.tvFjjeDkqx1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_dkqx1, "field 'tvFjjeDkqx1'", TextView.class);
    target.tvFjjeDkqx2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_dkqx2, "field 'tvFjjeDkqx2'", TextView.class);
    target.tvFjjeSfbl1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_sfbl1, "field 'tvFjjeSfbl1'", TextView.class);
    target.tvFjjeSfbl2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_sfbl2, "field 'tvFjjeSfbl2'", TextView.class);
    target.tvFjjeSfje1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_sfje1, "field 'tvFjjeSfje1'", TextView.class);
    target.tvFjjeSfje2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_sfje2, "field 'tvFjjeSfje2'", TextView.class);
    target.llFjjeWfLayout = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_fjje_wf_layout, "field 'llFjjeWfLayout'", LinearLayout.class);
    target.tvFjjeWfbl1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_wfbl1, "field 'tvFjjeWfbl1'", TextView.class);
    target.tvFjjeWfbl2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_wfbl2, "field 'tvFjjeWfbl2'", TextView.class);
    target.tvFjjeWfje1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_wfje1, "field 'tvFjjeWfje1'", TextView.class);
    target.tvFjjeWfje2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_wfje2, "field 'tvFjjeWfje2'", TextView.class);
    target.tvFjjeDkje1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_dkje1, "field 'tvFjjeDkje1'", TextView.class);
    target.tvFjjeDkje2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_dkje2, "field 'tvFjjeDkje2'", TextView.class);
    target.llFjjetxLayout = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_fjje_cstx_item, "field 'llFjjetxLayout'", LinearLayout.class);
    target.tvFjjeKhll1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_khll1, "field 'tvFjjeKhll1'", TextView.class);
    target.tvFjjeKhll2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_khll2, "field 'tvFjjeKhll2'", TextView.class);
    target.tvFjjeYg1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_yg1, "field 'tvFjjeYg1'", TextView.class);
    target.tvFjjeYg2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_fjje_yg2, "field 'tvFjjeYg2'", TextView.class);
    target.tvHtzjg1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_htzjg1, "field 'tvHtzjg1'", TextView.class);
    target.tvHtzjg2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_htzjg2, "field 'tvHtzjg2'", TextView.class);
    target.tvSfkze1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_sfkze1, "field 'tvSfkze1'", TextView.class);
    target.tvSfkze2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_sfkze2, "field 'tvSfkze2'", TextView.class);
    target.tvLxze1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_lxze1, "field 'tvLxze1'", TextView.class);
    target.tvLxze2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_lxze2, "field 'tvLxze2'", TextView.class);
    target.tvDkze1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_dkze1, "field 'tvDkze1'", TextView.class);
    target.tvDkze2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_dkze2, "field 'tvDkze2'", TextView.class);
    target.tvTxze1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_txze1, "field 'tvTxze1'", TextView.class);
    target.tvTxze2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_txze2, "field 'tvTxze2'", TextView.class);
    target.tvYgze1 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_ygze1, "field 'tvYgze1'", TextView.class);
    target.tvYgze2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_ygze2, "field 'tvYgze2'", TextView.class);
    target.tvCszgtxe = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_cszgtxe, "field 'tvCszgtxe'", TextView.class);
    target.llCszgtxbl = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_khll_cszgtxbl, "field 'llCszgtxbl'", LinearLayout.class);
    target.tvCszgtxblTitle = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_cszgtxbl_title, "field 'tvCszgtxblTitle'", TextView.class);
    target.tvCszgtxbl = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_cszgtxbl, "field 'tvCszgtxbl'", TextView.class);
    // The view_ ids use findRequiredView with no class. These fields accept any View type, and
    // only the presence of the id is checked.
    target.viewzgtxbl = Utils.findRequiredView(source, R.id.view_zgtxbl, "field 'viewzgtxbl'");
    target.llJxstxbl = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_khll_jxstxbl, "field 'llJxstxbl'", LinearLayout.class);
    target.tvJxstxblTitle = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_jxstxbl_title, "field 'tvJxstxblTitle'", TextView.class);
    target.tvJxstxbl = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_jxstxbl, "field 'tvJxstxbl'", TextView.class);
    target.viewtxbl = Utils.findRequiredView(source, R.id.view_txbl, "field 'viewtxbl'");
    target.llCssjtxe = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_khll_cssjtxe, "field 'llCssjtxe'", LinearLayout.class);
    target.tvCssjtxeTitle = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_cssjtxe_title, "field 'tvCssjtxeTitle'", TextView.class);
    target.tvCssjtxe = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_cssjtxe, "field 'tvCssjtxe'", TextView.class);
    target.tvCssjtxe2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_cssjtxe2, "field 'tvCssjtxe2'", TextView.class);
    target.viewsjtxe = Utils.findRequiredView(source, R.id.view_sjtxe, "field 'viewsjtxe'");
    target.llJxstxe = Utils.findRequiredViewAsType(source, R.id.ll_conditional_approval_khll_jxstxe, "field 'llJxstxe'", LinearLayout.class);
    target.tvJxstxeTitle = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_jxstxe_title, "field 'tvJxstxeTitle'", TextView.class);
    target.tvJxstxe = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_jxstxe, "field 'tvJxstxe'", TextView.class);
    target.tvJxstxe2 = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_khll_jxstxe2, "field 'tvJxstxe2'", TextView.class);
    target.viewtxe = Utils.findRequiredView(source, R.id.view_txe, "field 'viewtxe'");
    // These three ids lack the conditional_approval prefix used above. They are still required, so
    // the activity's layout must contain them too.
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_conditional_approval_remarks, "field 'tvRemarks'", TextView.class);
    target.tvGiveUp = Utils.findRequiredViewAsType(source, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the local still reaches the
    // activity.
    ConditionalApprovalActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding drops its reference to the activity
    // even though clearing continues through the local.
    this.target = null;

    // Each field set in the constructor is reset here. A field added to the constructor without a
    // matching line here would keep its view after unbind. Afterwards, any access to these fields
    // in the activity yields null.
    target.tvCljg = null;
    target.tvDkqx1 = null;
    target.tvDkqx2 = null;
    target.tvSfbl1 = null;
    target.tvSfbl2 = null;
    target.tvSfje1 = null;
    target.tvSfje2 = null;
    target.llWfLayout = null;
    target.tvWfbl1 = null;
    target.tvWfbl2 = null;
    target.tvWfje1 = null;
    target.tvWfje2 = null;
    target.tvDkje1 = null;
    target.tvDkje2 = null;
    target.llCstxLayout = null;
    target.tvKhllCk1 = null;
    target.tvKhllCk2 = null;
    target.tvCkyg1 = null;
    target.tvCkyg2 = null;
    target.llFjjetx = null;
    target.tvFjje = null;
    target.rvFjje = null;
    target.llFjjeDifferentLayout = null;
    target.tvFjjeDkqx1 = null;
    target.tvFjjeDkqx2 = null;
    target.tvFjjeSfbl1 = null;
    target.tvFjjeSfbl2 = null;
    target.tvFjjeSfje1 = null;
    target.tvFjjeSfje2 = null;
    target.llFjjeWfLayout = null;
    target.tvFjjeWfbl1 = null;
    target.tvFjjeWfbl2 = null;
    target.tvFjjeWfje1 = null;
    target.tvFjjeWfje2 = null;
    target.tvFjjeDkje1 = null;
    target.tvFjjeDkje2 = null;
    target.llFjjetxLayout = null;
    target.tvFjjeKhll1 = null;
    target.tvFjjeKhll2 = null;
    target.tvFjjeYg1 = null;
    target.tvFjjeYg2 = null;
    target.tvHtzjg1 = null;
    target.tvHtzjg2 = null;
    target.tvSfkze1 = null;
    target.tvSfkze2 = null;
    target.tvLxze1 = null;
    target.tvLxze2 = null;
    target.tvDkze1 = null;
    target.tvDkze2 = null;
    target.tvTxze1 = null;
    target.tvTxze2 = null;
    target.tvYgze1 = null;
    target.tvYgze2 = null;
    target.tvCszgtxe = null;
    target.llCszgtxbl = null;
    target.tvCszgtxblTitle = null;
    target.tvCszgtxbl = null;
    // The plain View fields are cleared the same way as the typed ones.
    target.viewzgtxbl = null;
    target.llJxstxbl = null;
    target.tvJxstxblTitle = null;
    target.tvJxstxbl = null;
    target.viewtxbl = null;
    target.llCssjtxe = null;
    target.tvCssjtxeTitle = null;
    target.tvCssjtxe = null;
    target.tvCssjtxe2 = null;
    target.viewsjtxe = null;
    target.llJxstxe = null;
    target.tvJxstxeTitle = null;
    target.tvJxstxe = null;
    target.tvJxstxe2 = null;
    target.viewtxe = null;
    target.tvRemarks = null;
    target.tvGiveUp = null;
    // After this last line, the activity holds no view from this binding.
    target.tvAgree = null;
  }
}
