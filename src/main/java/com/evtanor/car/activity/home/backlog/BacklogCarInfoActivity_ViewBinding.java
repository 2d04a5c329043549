/*
 * Connects the vehicle information screen to its layout in the ButterKnife style. The constructor
 * assigns nine views to the activity's public fields: six display or input fields for the vehicle,
 * the province row and its text, and the next button. unbind sets all nine fields to null and
 * stops the binding from being cleared twice.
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

public class BacklogCarInfoActivity_ViewBinding implements Unbinder {
  public BacklogCarInfoActivity target;

  @UiThread
  public BacklogCarInfoActivity_ViewBinding(BacklogCarInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view has another
    // type, so an error appears during binding and not later when the activity touches the field.
    target.tvAcjh = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_info_acjh, "field 'tvAcjh'", TextView.class);
    target.tvAfdjh = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_info_afdjh, "field 'tvAfdjh'", TextView.class);
    target.etAcphm = Utils.findRequiredViewAsType(source, R.id.et_backlog_car_info_acphm, "field 'etAcphm'", EditText.class);
    target.tvAclys = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_info_aclys, "field 'tvAclys'", TextView.class);
    target.tvAzcs = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_info_azcs, "field 'tvAzcs'", TextView.class);
    target.tvAcxName = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_info_acxName, "field 'tvAcxName'", TextView.class);
    // The province row is bound as a LinearLayout because the activity uses it as the clickable
    // area that opens the city picker.
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_backlog_car_info_province, "field 'llProvince'", LinearLayout.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_backlog_car_info_province, "field 'tvProvince'", TextView.class);
    // The field name with a capital T must match the activity's TvNext field exactly.
    target.TvNext = Utils.findRequiredViewAsType(source, R.id.backlog_car_info_tv_next, "field 'TvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogCarInfoActivity target = this.target;
    // A repeat call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAcjh = null;
    target.tvAfdjh = null;
    target.etAcphm = null;
    target.tvAclys = null;
    target.tvAzcs = null;
    target.tvAcxName = null;
    target.llProvince = null;
    target.tvProvince = null;
    target.TvNext = null;
  }
}
