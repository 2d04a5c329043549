/*
 * Wires the financing calculator screen's views into the fields of a FinancingCalculatorActivity
 * and releases them again. The constructor looks up each view by id inside the given source view
 * and assigns it to the matching target field. unbind() must run at most once after that: it drops
 * the reference to the activity and sets every bound field back to null.
 */
package com.evtanor.car.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class FinancingCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  public FinancingCalculatorActivity target;

  @UiThread
  public FinancingCalculatorActivity_ViewBinding(FinancingCalculatorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.rgYwlx = Utils.findRequiredViewAsType(source, R.id.rg_financing_calculator_business_type_ywlx, "field 'rgYwlx'", RadioGroup.class);
    // Although named with an rg prefix, rgYwlx1 and rgYwlx2 receive the two RadioButton views, not
    // RadioGroups.
    target.rgYwlx1 = Utils.findRequiredViewAsType(source, R.id.rb_financing_calculator_business_type_ywlx_1, "field 'rgYwlx1'", RadioButton.class);
    target.rgYwlx2 = Utils.findRequiredViewAsType(source, R.id.rb_financing_calculator_business_type_ywlx_2, "field 'rgYwlx2'", RadioButton.class);
    target.llNewCar = Utils.findRequiredViewAsType(source, R.id.ll_financing_calculator_new_car, "field 'llNewCar'", LinearLayout.class);
    target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_cx, "field 'tvCx'", TextView.class);
    target.tvCxQuery = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_cx_query, "field 'tvCxQuery'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_year, "field 'tvYear'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_ks, "field 'tvKs'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_zdj, "field 'tvZdj'", TextView.class);
    target.etCljg = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_cljg, "field 'etCljg'", EditText.class);
    target.llFjje = Utils.findRequiredViewAsType(source, R.id.ll_financing_calculator_fjje, "field 'llFjje'", LinearLayout.class);
    target.etFjje = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_fjje, "field 'etFjje'", EditText.class);
    target.llHkfs = Utils.findRequiredViewAsType(source, R.id.ll_financing_calculator_hkfs, "field 'llHkfs'", LinearLayout.class);
    target.tvHkfs = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_hkfs, "field 'tvHkfs'", TextView.class);
    target.etSjll = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_sjll, "field 'etSjll'", EditText.class);
    target.etDkqx = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_dkqx, "field 'etDkqx'", EditText.class);
    target.etSfbl = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_sfbl, "field 'etSfbl'", EditText.class);
    target.etSfje = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_sfje, "field 'etSfje'", EditText.class);
    target.llWf = Utils.findRequiredViewAsType(source, R.id.ll_financing_calculator_wf, "field 'llWf'", LinearLayout.class);
    target.etWfbl = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_wfbl, "field 'etWfbl'", EditText.class);
    target.etWfje = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_wfje, "field 'etWfje'", EditText.class);
    target.etDkje = Utils.findRequiredViewAsType(source, R.id.et_financing_calculator_dkje, "field 'etDkje'", EditText.class);
    target.tvHkze = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_hkze, "field 'tvHkze'", TextView.class);
    target.tvLxze = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_lxze, "field 'tvLxze'", TextView.class);
    target.tvSqyg = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator_sqyg, "field 'tvSqyg'", TextView.class);
    // This id and the two below use a different prefix from the other ids; the lookups only need
    // them somewhere in source's hierarchy.
    target.llJg = Utils.findRequiredViewAsType(source, R.id.ll_calculator_jg, "field 'llJg'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_report_save, "field 'tvSave'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the views can still be
    // nulled on it below.
    FinancingCalculatorActivity target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to its views after unbinding.
    target.rgYwlx = null;
    target.rgYwlx1 = null;
    target.rgYwlx2 = null;
    target.llNewCar = null;
    target.tvCx = null;
    target.tvCxQuery = null;
    target.tvYear = null;
    target.tvKs = null;
    target.tvZdj = null;
    target.etCljg = null;
    target.llFjje = null;
    target.etFjje = null;
    target.llHkfs = null;
    target.tvHkfs = null;
    target.etSjll = null;
    target.etDkqx = null;
    target.etSfbl = null;
    target.etSfje = null;
    target.llWf = null;
    target.etWfbl = null;
    target.etWfje = null;
    target.etDkje = null;
    target.tvHkze = null;
    target.tvLxze = null;
    target.tvSqyg = null;
    target.llJg = null;
    target.tvSave = null;
    target.tvNext = null;
  }
}
