/*
 * Butterknife binding for ApplyClientDiagnosesActivity: the constructor finds the next button and
 * the four text fields by id in the source view and stores them in the activity's public fields,
 * and unbind clears them again.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

public class ApplyClientDiagnosesActivity_ViewBinding implements Unbinder {
  public ApplyClientDiagnosesActivity target;

  @UiThread
  public ApplyClientDiagnosesActivity_ViewBinding(ApplyClientDiagnosesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so every
    // bound field is non-null after construction.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_diagnoses_info_next, "field 'tvNext'", TextView.class);
    target.etXmfxd = Utils.findRequiredViewAsType(source, R.id.et_apply_client_diagnoses_info_xmfxd, "field 'etXmfxd'", EditTextInScrollView.class);
    target.etFxffcs = Utils.findRequiredViewAsType(source, R.id.et_apply_client_diagnoses_info_fxffcs, "field 'etFxffcs'", EditTextInScrollView.class);
    target.etZhpj = Utils.findRequiredViewAsType(source, R.id.et_apply_client_diagnoses_info_zhpj, "field 'etZhpj'", EditTextInScrollView.class);
    target.etQtqk = Utils.findRequiredViewAsType(source, R.id.et_apply_client_diagnoses_info_qtqk, "field 'etQtqk'", EditTextInScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyClientDiagnosesActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws; the activity's fields are
    // null afterwards and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.etXmfxd = null;
    target.etFxffcs = null;
    target.etZhpj = null;
    target.etQtqk = null;
  }
}
