/*
 * ButterKnife binding for BacklogContractInfoEnteringGPSActivity. The constructor finds each of
 * the activity's eight public view fields by resource id inside the given root view and assigns
 * it, and unbind clears them again. The fields stay null until this constructor runs, so the
 * activity's init and showData depend on it having run first.
 */
package com.evtanor.car.activity.home.backlog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class BacklogContractInfoEnteringGPSActivity_ViewBinding implements Unbinder {
  public BacklogContractInfoEnteringGPSActivity target;

  @UiThread
  public BacklogContractInfoEnteringGPSActivity_ViewBinding(
      BacklogContractInfoEnteringGPSActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.etStoreContact = Utils.findRequiredViewAsType(source, R.id.et_backlog_gps_storeContact, "field 'etStoreContact'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_backlog_gps_contactPhone, "field 'etContactPhone'", EditText.class);
    target.llInstallDate = Utils.findRequiredViewAsType(source, R.id.ll_backlog_gps_installDate, "field 'llInstallDate'", LinearLayout.class);
    target.tvInstallDate = Utils.findRequiredViewAsType(source, R.id.tv_backlog_gps_installDate, "field 'tvInstallDate'", TextView.class);
    target.llProvincecity = Utils.findRequiredViewAsType(source, R.id.ll_backlog_gps_provincecity, "field 'llProvincecity'", LinearLayout.class);
    target.tvProvincecity = Utils.findRequiredViewAsType(source, R.id.tv_backlog_gps_provincecity, "field 'tvProvincecity'", TextView.class);
    target.etInstallAddr = Utils.findRequiredViewAsType(source, R.id.et_backlog_gps_installAddr, "field 'etInstallAddr'", EditText.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.backlog_contract_info_entering_gps_tv_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogContractInfoEnteringGPSActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so any later use of them
    // in the activity would hit null.
    target.etStoreContact = null;
    target.etContactPhone = null;
    target.llInstallDate = null;
    target.tvInstallDate = null;
    target.llProvincecity = null;
    target.tvProvincecity = null;
    target.etInstallAddr = null;
    target.mTvNext = null;
  }
}
