/*
 * Butterknife binding for ApplyClientHomeVisitInfoActivity: the constructor looks up the next
 * button and the two input fields by id in the source view and assigns them to the activity's
 * public fields, and unbind sets them back to null.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

public class ApplyClientHomeVisitInfoActivity_ViewBinding implements Unbinder {
  public ApplyClientHomeVisitInfoActivity target;

  @UiThread
  public ApplyClientHomeVisitInfoActivity_ViewBinding(ApplyClientHomeVisitInfoActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, so the fields
    // are non-null once construction ends.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_home_visit_info_next, "field 'tvNext'", TextView.class);
    target.etJfry = Utils.findRequiredViewAsType(source, R.id.et_apply_client_home_visit_info_jfry, "field 'etJfry'", EditText.class);
    target.etJflx = Utils.findRequiredViewAsType(source, R.id.et_apply_client_home_visit_info_jflx, "field 'etJflx'", EditTextInScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyClientHomeVisitInfoActivity target = this.target;
    // The first unbind clears target, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.etJfry = null;
    target.etJflx = null;
  }
}
