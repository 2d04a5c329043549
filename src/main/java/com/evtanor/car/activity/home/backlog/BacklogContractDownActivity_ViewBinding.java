/*
 * Connects BacklogContractDownActivity's public view fields to the views of its layout and
 * releases them again. The constructor resolves every id under the source view into the matching
 * field. It uses the typed lookup throughout, so a missing id or a wrong view class fails at bind
 * time rather than when the activity first touches the field. unbind clears the stored target,
 * then nulls each field, and accepts only one call.
 */
package com.evtanor.car.activity.home.backlog;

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
import com.evtanor.car.wedgit.EditTextInScrollView;

public class BacklogContractDownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to refuse a second call.
   */
  public BacklogContractDownActivity target;

  @UiThread
  public BacklogContractDownActivity_ViewBinding(BacklogContractDownActivity target,
      View source) {
    this.target = target;

    // This row, the four section headers, the opinion row and the next button carry the ids that
    // the activity's onClick compares against, so renaming one of them in the layout means
    // changing both places.
    target.rlHtfj = Utils.findRequiredViewAsType(source, R.id.rl_backlog_contract_down_htfj_info, "field 'rlHtfj'", RelativeLayout.class);
    target.llGpsShow = Utils.findRequiredViewAsType(source, R.id.backlog_gps_show_ll, "field 'llGpsShow'", LinearLayout.class);
    target.rlGpsLabel = Utils.findRequiredViewAsType(source, R.id.backlog_gps_label_rl, "field 'rlGpsLabel'", RelativeLayout.class);
    // Expandable GPS panel; its current visibility decides whether a header tap opens or closes
    // it.
    target.llGpsInfo = Utils.findRequiredViewAsType(source, R.id.backlog_gps_info_ll, "field 'llGpsInfo'", LinearLayout.class);
    // Arrow icon that the GPS toggle swaps between the open and close images.
    target.ivGpsxx = Utils.findRequiredViewAsType(source, R.id.backlog_gps_label_iv, "field 'ivGpsxx'", ImageView.class);
    // The GPS, repayment-card and vehicle EditTexts bound here are disabled in the activity's
    // init, so they serve only as read-only displays.
    target.etDmlxr = Utils.findRequiredViewAsType(source, R.id.et_backlog_gps_dmlxr, "field 'etDmlxr'", EditText.class);
    target.etDmlxrdh = Utils.findRequiredViewAsType(source, R.id.et_backlog_gps_dmlxrdh, "field 'etDmlxrdh'", EditText.class);
    target.llYjazsj = Utils.findRequiredViewAsType(source, R.id.ll_backlog_gps_yjazsj, "field 'llYjazsj'", LinearLayout.class);
    target.tvYjazsj = Utils.findRequiredViewAsType(source, R.id.tv_backlog_gps_yjazsj, "field 'tvYjazsj'", TextView.class);
    target.llSfcs = Utils.findRequiredViewAsType(source, R.id.ll_backlog_gps_sfcs, "field 'llSfcs'", LinearLayout.class);
    target.tvSfcs = Utils.findRequiredViewAsType(source, R.id.tv_backlog_gps_sfcs, "field 'tvSfcs'", TextView.class);
    target.etAzdz = Utils.findRequiredViewAsType(source, R.id.et_backlog_gps_azdz, "field 'etAzdz'", EditText.class);
    target.rlHkkxxLabel = Utils.findRequiredViewAsType(source, R.id.backlog_hkkxx_label_rl, "field 'rlHkkxxLabel'", RelativeLayout.class);
    // Repayment-card panel, toggled by the header bound just above.
    target.llHkkxxInfo = Utils.findRequiredViewAsType(source, R.id.backlog_hkkxx_info_ll, "field 'llHkkxxInfo'", LinearLayout.class);
    target.ivHkkxx = Utils.findRequiredViewAsType(source, R.id.backlog_hkkxx_label_iv, "field 'ivHkkxx'", ImageView.class);
    target.llAhkrkzhlx = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_ahkrkzhlx_ll, "field 'llAhkrkzhlx'", LinearLayout.class);
    target.tvAhkrkzhlx = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_ahkrkzhlx_tv, "field 'tvAhkrkzhlx'", TextView.class);
    target.llAhkrkhm = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_ahkrkhm_ll, "field 'llAhkrkhm'", LinearLayout.class);
    target.tvAhkrkhm = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_ahkrkhm_tv, "field 'tvAhkrkhm'", TextView.class);
    target.llAkhrkhh = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_akhrkhh_ll, "field 'llAkhrkhh'", LinearLayout.class);
    target.tvAkhrkhh = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_akhrkhh_tv, "field 'tvAkhrkhh'", TextView.class);
    target.etAhkrjjkzh = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_ahkrjjkzh_et, "field 'etAhkrjjkzh'", EditText.class);
    target.etAyhylsjh = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_ayhylsjh_et, "field 'etAyhylsjh'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.backlog_repayment_card_idNumber_et, "field 'etIdNumber'", EditText.class);
    target.rlCarinfoLabel = Utils.findRequiredViewAsType(source, R.id.backlog_carinfo_label_rl, "field 'rlCarinfoLabel'", RelativeLayout.class);
    // Vehicle panel, toggled by rlCarinfoLabel through the same open/close pattern.
    target.llCarinfoInfo = Utils.findRequiredViewAsType(source, R.id.backlog_carinfo_info_ll, "field 'llCarinfoInfo'", LinearLayout.class);
    target.ivCarinfo = Utils.findRequiredViewAsType(source, R.id.backlog_carinfo_label_iv, "field 'ivCarinfo'", ImageView.class);
    target.etCjh = Utils.findRequiredViewAsType(source, R.id.et_backlog_car_info_cjh, "field 'etCjh'", EditText.class);
    target.etFdjh = Utils.findRequiredViewAsType(source, R.id.et_backlog_car_info_fdjh, "field 'etFdjh'", EditText.class);
    target.etClys = Utils.findRequiredViewAsType(source, R.id.et_backlog_car_info_clys, "field 'etClys'", EditText.class);
    target.llGkxx = Utils.findRequiredViewAsType(source, R.id.backlog_gkxx_ll, "field 'llGkxx'", LinearLayout.class);
    target.rlGkxxLabel = Utils.findRequiredViewAsType(source, R.id.backlog_gkxx_label_rl, "field 'rlGkxxLabel'", RelativeLayout.class);
    target.ivGkxx = Utils.findRequiredViewAsType(source, R.id.backlog_gkxx_label_iv, "field 'ivGkxx'", ImageView.class);
    // llGkflag, not llGkxx, is the panel the gkxx header shows and hides.
    target.llGkflag = Utils.findRequiredViewAsType(source, R.id.ll_backlog_gkflag, "field 'llGkflag'", LinearLayout.class);
    target.tvGkflag = Utils.findRequiredViewAsType(source, R.id.tv_backlog_gkflag, "field 'tvGkflag'", TextView.class);
    // A tap on this opinion row loads the choice dialog. tvSpyj holds the chosen name and also
    // supplies the dialog's current value.
    target.llSpyj = Utils.findRequiredViewAsType(source, R.id.ll_approval_spyj, "field 'llSpyj'", LinearLayout.class);
    target.tvSpyj = Utils.findRequiredViewAsType(source, R.id.tv_approval_spyj, "field 'tvSpyj'", TextView.class);
    // Bound as EditTextInScrollView; submit reads its text as the note.
    target.etSpbz = Utils.findRequiredViewAsType(source, R.id.et_approval_spbz, "field 'etSpbz'", EditTextInScrollView.class);
    // Next button whose tap runs submit.
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.backlog_contract_down_tv_next, "field 'mTvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogContractDownActivity target = this.target;
    // The target is read and cleared before the fields, so a repeated unbind throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added above needs a matching
    // line here, or its view stays referenced after unbind.
    target.rlHtfj = null;
    target.llGpsShow = null;
    target.rlGpsLabel = null;
    target.llGpsInfo = null;
    target.ivGpsxx = null;
    target.etDmlxr = null;
    target.etDmlxrdh = null;
    target.llYjazsj = null;
    target.tvYjazsj = null;
    target.llSfcs = null;
    target.tvSfcs = null;
    target.etAzdz = null;
    target.rlHkkxxLabel = null;
    target.llHkkxxInfo = null;
    target.ivHkkxx = null;
    target.llAhkrkzhlx = null;
    target.tvAhkrkzhlx = null;
    target.llAhkrkhm = null;
    target.tvAhkrkhm = null;
    target.llAkhrkhh = null;
    target.tvAkhrkhh = null;
    target.etAhkrjjkzh = null;
    target.etAyhylsjh = null;
    target.etIdNumber = null;
    target.rlCarinfoLabel = null;
    target.llCarinfoInfo = null;
    target.ivCarinfo = null;
    target.etCjh = null;
    target.etFdjh = null;
    target.etClys = null;
    target.llGkxx = null;
    target.rlGkxxLabel = null;
    target.ivGkxx = null;
    target.llGkflag = null;
    target.tvGkflag = null;
    target.llSpyj = null;
    target.tvSpyj = null;
    target.etSpbz = null;
    target.mTvNext = null;
  }
}
