/*
 * Links BacklogRfFragment's public view fields to the views in its layout through ButterKnife, and
 * clears them again. The constructor fills every field by resource id. The fragment's init
 * attaches listeners to these fields, so binding must happen first. unbind sets the same fields
 * and the stored target to null, after which the fragment's views must not be used.
 */
package com.evtanor.car.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

public class BacklogRfFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the fragment; it is null after unbind.
   */
  public BacklogRfFragment target;

  /**
   * Must be called on the UI thread. Each lookup uses findRequiredViewAsType, which throws an
   * IllegalStateException naming the field when the id is missing from source or the view has a
   * different type, so a layout mismatch shows up at bind time rather than as a later null.
   */
  @UiThread
  public BacklogRfFragment_ViewBinding(BacklogRfFragment target, View source) {
    this.target = target;

    target.llAdditionalDocument = Utils.findRequiredViewAsType(source, R.id.ll_backlog_rf_additionalDocument, "field 'llAdditionalDocument'", LinearLayout.class);
    target.tvAdditionalDocument = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_additionalDocument, "field 'tvAdditionalDocument'", TextView.class);
    target.rlFjxxInfo = Utils.findRequiredViewAsType(source, R.id.rl_backlog_rf_fjxx_info, "field 'rlFjxxInfo'", RelativeLayout.class);
    target.tvFjxxInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_fjxx_info_submitted, "field 'tvFjxxInfoSub'", TextView.class);
    target.rlCarinfo = Utils.findRequiredViewAsType(source, R.id.rl_backlog_rf_carinfo, "field 'rlCarinfo'", RelativeLayout.class);
    target.tvCarinfoSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_carinfo_submitted, "field 'tvCarinfoSub'", TextView.class);
    target.rlCarIvoice = Utils.findRequiredViewAsType(source, R.id.rl_backlog_rf_car_invoice_info, "field 'rlCarIvoice'", RelativeLayout.class);
    target.tvCarIvoiceSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_car_invoice_info_submitted, "field 'tvCarIvoiceSub'", TextView.class);
    target.llAdditionalDocumentItem = Utils.findRequiredViewAsType(source, R.id.ll_backlog_rf_additionalDocument_item, "field 'llAdditionalDocumentItem'", LinearLayout.class);
    target.rlBdxxSyx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_rf_bdxx_syx_info, "field 'rlBdxxSyx'", RelativeLayout.class);
    target.tvBdxxSyxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_bdxx_syx_info_submitted, "field 'tvBdxxSyxSub'", TextView.class);
    target.rlBdxxJqx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_rf_bdxx_jqx_info, "field 'rlBdxxJqx'", RelativeLayout.class);
    target.tvBdxxJqxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_bdxx_jqx_info_submitted, "field 'tvBdxxJqxSub'", TextView.class);
    target.rlGpsxx = Utils.findRequiredViewAsType(source, R.id.rl_backlog_rf_gpsxx_info, "field 'rlGpsxx'", RelativeLayout.class);
    target.tvGpsxxSub = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_gpsxx_info_submitted, "field 'tvGpsxxSub'", TextView.class);
    target.tvYqts = Utils.findRequiredViewAsType(source, R.id.tv_backlog_rf_yqts, "field 'tvYqts'", TextView.class);
    target.llSpyj = Utils.findRequiredViewAsType(source, R.id.ll_approval_spyj, "field 'llSpyj'", LinearLayout.class);
    target.tvSpyj = Utils.findRequiredViewAsType(source, R.id.tv_approval_spyj, "field 'tvSpyj'", TextView.class);
    target.etSpbz = Utils.findRequiredViewAsType(source, R.id.et_approval_spbz, "field 'etSpbz'", EditTextInScrollView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.backlog_rf_tv_next, "field 'mTvNext'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. A second call finds target null and throws, so the
   * bindings can be cleared only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    BacklogRfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any repeated call.
    this.target = null;

    target.llAdditionalDocument = null;
    target.tvAdditionalDocument = null;
    target.rlFjxxInfo = null;
    target.tvFjxxInfoSub = null;
    target.rlCarinfo = null;
    target.tvCarinfoSub = null;
    target.rlCarIvoice = null;
    target.tvCarIvoiceSub = null;
    target.llAdditionalDocumentItem = null;
    target.rlBdxxSyx = null;
    target.tvBdxxSyxSub = null;
    target.rlBdxxJqx = null;
    target.tvBdxxJqxSub = null;
    target.rlGpsxx = null;
    target.tvGpsxxSub = null;
    target.tvYqts = null;
    target.llSpyj = null;
    target.tvSpyj = null;
    target.etSpbz = null;
    target.mTvNext = null;
  }
}
