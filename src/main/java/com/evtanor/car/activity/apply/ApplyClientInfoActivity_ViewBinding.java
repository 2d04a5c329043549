/*
 * Connects each view field of ApplyClientInfoActivity to its layout view by id and clears those
 * references again when unbinding. The constructor must run on the UI thread after the layout is
 * set, because every lookup uses the given source view. Butterknife's Utils.findRequiredView and
 * findRequiredViewAsType throw an exception naming the field when an id is absent or the view has
 * the wrong type, so a layout change surfaces at bind time rather than later as a null field.
 * unbind is meant to be called once, when the activity no longer needs its views.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyClientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it is set to null by unbind and that null is how a second
   * unbind is detected.
   */
  public ApplyClientInfoActivity target;

  @UiThread
  public ApplyClientInfoActivity_ViewBinding(ApplyClientInfoActivity target, View source) {
    this.target = target;

    // The eight divider lines are looked up as plain View, so no type check applies to them.
    target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.view_apply_line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.view_apply_line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.view_apply_line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.view_apply_line6, "field 'line6'");
    target.line7 = Utils.findRequiredView(source, R.id.view_apply_line7, "field 'line7'");
    target.line8 = Utils.findRequiredView(source, R.id.view_apply_line8, "field 'line8'");
    // The typed lookups cast to TextView or RelativeLayout; the stated type has to match the
    // layout's view class, or binding fails at this point.
    target.tvRenterInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_renter_info, "field 'tvRenterInfo'", TextView.class);
    target.tvRenterInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_renter_info_submitted, "field 'tvRenterInfoSub'", TextView.class);
    target.rlRenterInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_renter_info, "field 'rlRenterInfo'", RelativeLayout.class);
    target.tvProfessionInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_profession_info_submitted, "field 'tvProfessionInfoSub'", TextView.class);
    target.rlProfessionInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_profession_info, "field 'rlProfessionInfo'", RelativeLayout.class);
    // The dividers next to the profession, residence and partner rows are bound so the activity
    // can hide them together with their rows for company customers.
    target.lineProfessionInfo = Utils.findRequiredView(source, R.id.line_apply_client_profession_info, "field 'lineProfessionInfo'");
    target.tvLiveInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_live_info_submitted, "field 'tvLiveInfoSub'", TextView.class);
    target.rlLiveInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_live_info, "field 'rlLiveInfo'", RelativeLayout.class);
    target.lineLiveInfo = Utils.findRequiredView(source, R.id.line_apply_client_live_info, "field 'lineLiveInfo'");
    target.tvPartnerInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_partner_info_tip, "field 'tvPartnerInfoTip'", TextView.class);
    target.tvPartnerInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_partner_info_submitted, "field 'tvPartnerInfoSub'", TextView.class);
    target.rlPartnerInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_partner_info, "field 'rlPartnerInfo'", RelativeLayout.class);
    target.linePartnerInfo = Utils.findRequiredView(source, R.id.line_apply_client_partner_info, "field 'linePartnerInfo'");
    target.tvCommonRenterSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_common_renter_info_submitted, "field 'tvCommonRenterSub'", TextView.class);
    target.rlCommonRenterInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_common_renter_info, "field 'rlCommonRenterInfo'", RelativeLayout.class);
    target.tvCautionerInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_cautioner_info_submitted, "field 'tvCautionerInfoSub'", TextView.class);
    target.rlCautionerInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_cautioner_info, "field 'rlCautionerInfo'", RelativeLayout.class);
    target.tvContactsInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_contacts_info_tip, "field 'tvContactsInfoTip'", TextView.class);
    target.tvContactsInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_contacts_info_submitted, "field 'tvContactsInfoSub'", TextView.class);
    target.rlContactsInfo = Utils.findRequiredViewAsType(source, R.id.rl_apply_client_contacts_info, "field 'rlContactsInfo'", RelativeLayout.class);
    // The id spelled "clien" has to stay identical to the one the activity's onClick compares
    // against, or the next button stops working.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_clien_info_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // released.
    ApplyClientInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity no longer
    // holds its views after unbinding; a field added to one method needs the same line in the
    // other.
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;
    target.line8 = null;
    target.tvRenterInfo = null;
    target.tvRenterInfoSub = null;
    target.rlRenterInfo = null;
    target.tvProfessionInfoSub = null;
    target.rlProfessionInfo = null;
    target.lineProfessionInfo = null;
    target.tvLiveInfoSub = null;
    target.rlLiveInfo = null;
    target.lineLiveInfo = null;
    target.tvPartnerInfoTip = null;
    target.tvPartnerInfoSub = null;
    target.rlPartnerInfo = null;
    target.linePartnerInfo = null;
    target.tvCommonRenterSub = null;
    target.rlCommonRenterInfo = null;
    target.tvCautionerInfoSub = null;
    target.rlCautionerInfo = null;
    target.tvContactsInfoTip = null;
    target.tvContactsInfoSub = null;
    target.rlContactsInfo = null;
    target.tvNext = null;
  }
}
