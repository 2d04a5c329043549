/*
 * Binds ApplyFinancingInfoActivity's public view fields to views in a layout, and clears them
 * again, as a ButterKnife Unbinder. The constructor looks up each view by resource id under the
 * given source view and writes it straight into the matching field of the activity. unbind() sets
 * the same fields back to null and drops the binding's own reference to the activity. The two
 * methods must stay in step: each field assigned in the constructor is nulled in unbind(), in the
 * same order, so adding a bound field means editing both places.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyFinancingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() and null afterwards; unbind() uses this to
   * tell whether it has already run.
   */
  public ApplyFinancingInfoActivity target;

  /**
   * Touches views, so it must run on the UI thread, as the annotation requires. Lookups run in
   * field order, and the first id not found under source throws IllegalStateException. Fields
   * already assigned stay set on target, and later ones are left untouched.
   */
  @UiThread
  public ApplyFinancingInfoActivity_ViewBinding(ApplyFinancingInfoActivity target, View source) {
    this.target = target;

    // findRequiredView does no cast, so line1 through line8 are plain View fields. The quoted
    // string only names the field in the error raised when the id is missing.
    target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.view_apply_line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.view_apply_line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.view_apply_line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.view_apply_line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.view_apply_line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.view_apply_line8, "field 'line8'");
    // findRequiredViewAsType also casts the found view to the given class and fails with an error
    // naming the field if the view is of another type. The class passed here must match the
    // field's declared type in the activity.
    target.mRlOpen1 = Utils.findRequiredViewAsType(source, R.id.rl_open1, "field 'mRlOpen1'", RelativeLayout.class);
    target.mIvOpen1 = Utils.findRequiredViewAsType(source, R.id.iv_open1, "field 'mIvOpen1'", ImageView.class);
    target.mToOpen1 = Utils.findRequiredViewAsType(source, R.id.ll_to_open1, "field 'mToOpen1'", LinearLayout.class);
    target.tvHjje = Utils.findRequiredViewAsType(source, R.id.tv_hjje, "field 'tvHjje'", TextView.class);
    // A second group mirroring the first, with a RelativeLayout, an ImageView and a LinearLayout
    // whose ids end in 2 instead of 1.
    target.mRlOpen2 = Utils.findRequiredViewAsType(source, R.id.rl_open2, "field 'mRlOpen2'", RelativeLayout.class);
    target.mIvOpen2 = Utils.findRequiredViewAsType(source, R.id.iv_open2, "field 'mIvOpen2'", ImageView.class);
    target.mToOpen2 = Utils.findRequiredViewAsType(source, R.id.ll_to_open2, "field 'mToOpen2'", LinearLayout.class);
    // From here on every id carries the apply_financing_info prefix. Most fields come in pairs of
    // a LinearLayout row (ll prefix) and a TextView or EditText (tv or et prefix) with the same
    // suffix. A few, like this one, stand alone.
    target.tvHkpl = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_hkpl, "field 'tvHkpl'", TextView.class);
    target.llHkfs = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_hkfs, "field 'llHkfs'", LinearLayout.class);
    target.tvHkfs = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_hkfs, "field 'tvHkfs'", TextView.class);
    target.llSfkp = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_sfkp, "field 'llSfkp'", LinearLayout.class);
    target.tvSfkp = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_sfkp, "field 'tvSfkp'", TextView.class);
    target.llRzqx = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_rzqx, "field 'llRzqx'", LinearLayout.class);
    target.tvRzqx = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_rzqx, "field 'tvRzqx'", TextView.class);
    target.llGpsgs = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_gpsgs, "field 'llGpsgs'", LinearLayout.class);
    target.tvGpsgs = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_gpsgs, "field 'tvGpsgs'", TextView.class);
    target.llGpsjg = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_gpsjg, "field 'llGpsjg'", LinearLayout.class);
    target.tvGpsjg = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_gpsjg, "field 'tvGpsjg'", TextView.class);
    target.llGpscp = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_gpscp, "field 'llGpscp'", LinearLayout.class);
    target.tvGpscp = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_gpscp, "field 'tvGpscp'", TextView.class);
    target.llLlfs = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_llfs, "field 'llLlfs'", LinearLayout.class);
    target.tvLlfs = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_llfs, "field 'tvLlfs'", TextView.class);
    target.llCzlx = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_czlx, "field 'llCzlx'", LinearLayout.class);
    target.tvCzlx = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_czlx, "field 'tvCzlx'", TextView.class);
    target.llSfbl = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_sfbl, "field 'llSfbl'", LinearLayout.class);
    // The four pairs starting here hold EditText views rather than TextView; etRze further down is
    // the only other EditText.
    target.etSfbl = Utils.findRequiredViewAsType(source, R.id.et_apply_financing_info_sfbl, "field 'etSfbl'", EditText.class);
    target.llSfje = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_sfje, "field 'llSfje'", LinearLayout.class);
    target.etSfje = Utils.findRequiredViewAsType(source, R.id.et_apply_financing_info_sfje, "field 'etSfje'", EditText.class);
    target.llWfbl = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_wfbl, "field 'llWfbl'", LinearLayout.class);
    target.etWfbl = Utils.findRequiredViewAsType(source, R.id.et_apply_financing_info_wfbl, "field 'etWfbl'", EditText.class);
    target.llWfje = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_wfje, "field 'llWfje'", LinearLayout.class);
    target.etWfje = Utils.findRequiredViewAsType(source, R.id.et_apply_financing_info_wfje, "field 'etWfje'", EditText.class);
    // This TextView and the next are bound without a row layout of their own, unlike the pairs
    // around them.
    target.tvSxfl = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_sxfl, "field 'tvSxfl'", TextView.class);
    target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_sxf, "field 'tvSxf'", TextView.class);
    target.llBzjbl = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_bzjbl, "field 'llBzjbl'", LinearLayout.class);
    target.tvBzjbl = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_bzjbl, "field 'tvBzjbl'", TextView.class);
    target.llBzjje = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_bzjje, "field 'llBzjje'", LinearLayout.class);
    target.tvBzjje = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_bzjje, "field 'tvBzjje'", TextView.class);
    target.llBzjsfcd = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_bzjsfcd, "field 'llBzjsfcd'", LinearLayout.class);
    target.tvBzjsfcd = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_bzjsfcd, "field 'tvBzjsfcd'", TextView.class);
    target.tvBzjcdqs = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_bzjcdqs, "field 'tvBzjcdqs'", TextView.class);
    target.tvFxrze = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_fxrze, "field 'tvFxrze'", TextView.class);
    target.llRze = Utils.findRequiredViewAsType(source, R.id.ll_apply_financing_info_rze, "field 'llRze'", LinearLayout.class);
    target.etRze = Utils.findRequiredViewAsType(source, R.id.et_apply_financing_info_rze, "field 'etRze'", EditText.class);
    target.tvYgzj = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_ygzj, "field 'tvYgzj'", TextView.class);
    target.tvHgrze = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_hgrze, "field 'tvHgrze'", TextView.class);
    // Binding only finds these views. No click listeners are attached anywhere in this class, so
    // any handling of next and close lies with the activity.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_next, "field 'tvNext'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_apply_financing_info_close, "field 'tvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFinancingInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks the binding as spent; the lines below work through
    // the local copy.
    this.target = null;

    // Each line matches one assignment in the constructor. A field left out here would keep
    // pointing at its view after unbind().
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.mRlOpen1 = null;
    target.mIvOpen1 = null;
    target.mToOpen1 = null;
    target.tvHjje = null;
    target.mRlOpen2 = null;
    target.mIvOpen2 = null;
    target.mToOpen2 = null;
    target.tvHkpl = null;
    target.llHkfs = null;
    target.tvHkfs = null;
    target.llSfkp = null;
    target.tvSfkp = null;
    target.llRzqx = null;
    target.tvRzqx = null;
    target.llGpsgs = null;
    target.tvGpsgs = null;
    target.llGpsjg = null;
    target.tvGpsjg = null;
    target.llGpscp = null;
    target.tvGpscp = null;
    target.llLlfs = null;
    target.tvLlfs = null;
    target.llCzlx = null;
    target.tvCzlx = null;
    target.llSfbl = null;
    target.etSfbl = null;
    target.llSfje = null;
    target.etSfje = null;
    target.llWfbl = null;
    target.etWfbl = null;
    target.llWfje = null;
    target.etWfje = null;
    target.tvSxfl = null;
    target.tvSxf = null;
    target.llBzjbl = null;
    target.tvBzjbl = null;
    target.llBzjje = null;
    target.tvBzjje = null;
    target.llBzjsfcd = null;
    target.tvBzjsfcd = null;
    target.tvBzjcdqs = null;
    target.tvFxrze = null;
    target.llRze = null;
    target.etRze = null;
    target.tvYgzj = null;
    target.tvHgrze = null;
    target.tvNext = null;
    target.tvClose = null;
  }
}
