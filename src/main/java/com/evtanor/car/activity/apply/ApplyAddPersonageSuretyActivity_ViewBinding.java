/*
 * Fills the personal guarantor activity's view fields from its inflated layout and routes sixteen
 * rows and icons to one click handler, with a matching teardown. The constructor takes target and
 * the root view source and resolves each field by id and expected class. It then finds the views
 * listed in clickIds, records them in clickViews and attaches a forwarding listener to each.
 * unbind reverses this in three steps: it clears target, nulls every field it set and detaches
 * each listener through clickViews. Both pieces of state live only between the constructor and
 * unbind, and unbind works once.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

/**
 * Binds the personal guarantor form (ApplyAddPersonageSuretyActivity) to its layout: the fields its
 * @BindView annotations name, and the rows its @OnClick names, whose clicks go to onViewClicked.
 * Each instance serves one bind and one unbind.
 */
public class ApplyAddPersonageSuretyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; the null check there relies on it.
   */
  public ApplyAddPersonageSuretyActivity target;

  /**
   * The views whose clicks go to target.onViewClicked, kept so that unbind can detach them.
   */
  public View[] clickViews;

  /**
   * Must run on the main thread with source as the root holding every id below. A missing id or a
   * view of another class throws IllegalStateException, with the quoted field or method name in
   * its message, and binding stops at that line.
   */
  @UiThread
  public ApplyAddPersonageSuretyActivity_ViewBinding(final ApplyAddPersonageSuretyActivity target, View source) {
    // Stored only for unbind; the click listeners capture the final constructor parameter.
    this.target = target;

    // Each call searches under source for the id and casts the result to the class given; the
    // string argument is used only in the error message if that fails.
    target.tvYsqrgx = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_ysqrgx, "field 'tvYsqrgx'", TextView.class);
    target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_hyzk, "field 'tvHyzk'", TextView.class);
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_xm, "field 'etXm'", EditText.class);
    target.tvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_zjlx, "field 'tvZjlx'", TextView.class);
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_zjhm, "field 'etZjhm'", EditText.class);
    target.tvDbrzczx = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_dbrzczx, "field 'tvDbrzczx'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_xb, "field 'tvXb'", TextView.class);
    target.tvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_csrq, "field 'tvCsrq'", TextView.class);
    target.etQfjg = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_qfjg, "field 'etQfjg'", EditText.class);
    target.tvZjyxqq = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_zjyxqq, "field 'tvZjyxqq'", TextView.class);
    target.tvZjyxqz = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_zjyxqz, "field 'tvZjyxqz'", TextView.class);
    target.etYjdz = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_yjdz, "field 'etYjdz'", EditText.class);
    target.etDbryjyb = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_dbryjyb, "field 'etDbryjyb'", EditText.class);
    target.tvCshy = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_cshy, "field 'tvCshy'", TextView.class);
    target.etGzdwmc = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_gzdwmc, "field 'etGzdwmc'", EditText.class);
    target.tvDbrzw = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_dbrzw, "field 'tvDbrzw'", TextView.class);
    target.tvDwszsfcs = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_dwszsfcs, "field 'tvDwszsfcs'", TextView.class);
    target.etDwdh = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_dwdh, "field 'etDwdh'", EditText.class);
    target.etDwxxdz = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_dwxxdz, "field 'etDwxxdz'", EditText.class);
    target.tvXjzsfcs = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_xjzsfcs, "field 'tvXjzsfcs'", TextView.class);
    target.etXjzdxxdz = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_xjzdxxdz, "field 'etXjzdxxdz'", EditText.class);
    target.tvXjzdrzrq = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_xjzdrzrq, "field 'tvXjzdrzrq'", TextView.class);
    target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_sjhm, "field 'etSjhm'", EditText.class);
    target.etZd = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_zd, "field 'etZd'", EditText.class);
    target.tvHjszsfcs = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_hjszsfcs, "field 'tvHjszsfcs'", TextView.class);
    target.etHjszdxxdz = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_hjszdxxdz, "field 'etHjszdxxdz'", EditText.class);
    target.etHjszdyb = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_hjszdyb, "field 'etHjszdyb'", EditText.class);
    target.etHjdzgddh = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_hjdzgddh, "field 'etHjdzgddh'", EditText.class);
    target.tvDbrfwsx = Utils.findRequiredViewAsType(source, R.id.tv_add_person_surety_dbrfwsx, "field 'tvDbrfwsx'", TextView.class);
    target.etShyx = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_shyx, "field 'etShyx'", EditText.class);
    target.etQtshyx = Utils.findRequiredViewAsType(source, R.id.et_add_person_surety_qtshyx, "field 'etQtshyx'", EditText.class);
    // Unlike its neighbours this id carries no form prefix, and it must resolve to an
    // EditTextInScrollView, not a plain EditText.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditTextInScrollView.class);
    // mTvNext is bound as a field only; it is not in clickIds, so this binding gives it no
    // listener.
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.apply_add_person_surety_tv_next, "field 'mTvNext'", TextView.class);
    // The section rows, icons and containers from here on get no listener from this binding; only
    // views listed in clickIds do.
    target.rlJbxx = Utils.findRequiredViewAsType(source, R.id.rl_add_person_surety_jbxx, "field 'rlJbxx'", RelativeLayout.class);
    target.rlZyxx = Utils.findRequiredViewAsType(source, R.id.rl_add_person_surety_zyxx, "field 'rlZyxx'", RelativeLayout.class);
    target.rlDzlxfs = Utils.findRequiredViewAsType(source, R.id.rl_add_person_surety_dzlxfs, "field 'rlDzlxfs'", RelativeLayout.class);
    target.rlDbrsrxx = Utils.findRequiredViewAsType(source, R.id.rl_add_person_surety_dbrsrxx, "field 'rlDbrsrxx'", RelativeLayout.class);
    target.rlBzxx = Utils.findRequiredViewAsType(source, R.id.rl_add_person_surety_bzxx, "field 'rlBzxx'", RelativeLayout.class);
    target.ivJbxx = Utils.findRequiredViewAsType(source, R.id.iv_add_person_surety_jbxx, "field 'ivJbxx'", ImageView.class);
    target.ivDzlxfs = Utils.findRequiredViewAsType(source, R.id.iv_add_person_surety_dzlxfs, "field 'ivDzlxfs'", ImageView.class);
    target.ivZyxx = Utils.findRequiredViewAsType(source, R.id.iv_add_person_surety_zyxx, "field 'ivZyxx'", ImageView.class);
    target.ivDbrsrxx = Utils.findRequiredViewAsType(source, R.id.iv_add_person_surety_dbrsrxx, "field 'ivDbrsrxx'", ImageView.class);
    target.ivBzxx = Utils.findRequiredViewAsType(source, R.id.iv_add_person_surety_bzxx, "field 'ivBzxx'", ImageView.class);
    // ivScan is bound here and looked up again in clickIds by the same id, so the field and the
    // clickable view are one object.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_add_person_surety_scan, "field 'ivScan'", ImageView.class);
    target.llJbxx = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_jbxx, "field 'llJbxx'", LinearLayout.class);
    target.llDzlxfs = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_dzlxfs, "field 'llDzlxfs'", LinearLayout.class);
    target.llZyxx = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_zyxx, "field 'llZyxx'", LinearLayout.class);
    target.llDbrsrxx = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_dbrsrxx, "field 'llDbrsrxx'", LinearLayout.class);
    target.llBzxx = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_bzxx, "field 'llBzxx'", LinearLayout.class);
    // llXb, llCsrq and llZjyxqz are both fields and click targets: their ids appear in clickIds
    // too, so the listener lands on these same views.
    target.llXb = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_xb, "field 'llXb'", LinearLayout.class);
    target.llCsrq = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_csrq, "field 'llCsrq'", LinearLayout.class);
    target.llZjyxqz = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_zjyxqz, "field 'llZjyxqz'", LinearLayout.class);
    // A CheckBox is expected under this id; it has no entry in clickIds.
    target.cbZjyxqz = Utils.findRequiredViewAsType(source, R.id.ll_add_person_surety_zjyxqz_cb, "field 'cbZjyxqz'", CheckBox.class);

    // Sixteen ids, all forwarded to onViewClicked; clickViews[i] ends up holding the view found
    // for clickIds[i], so for example index 3 is the scan icon.
    int[] clickIds = {
        R.id.ll_add_person_surety_ysqrgx,
        R.id.ll_add_person_surety_hyzk,
        R.id.ll_add_person_surety_zjlx,
        R.id.iv_add_person_surety_scan,
        R.id.ll_add_person_surety_dbrzczx,
        R.id.ll_add_person_surety_xb,
        R.id.ll_add_person_surety_csrq,
        R.id.ll_add_person_surety_zjyxqq,
        R.id.ll_add_person_surety_zjyxqz,
        R.id.ll_add_person_surety_cshy,
        R.id.ll_add_person_surety_dbrzw,
        R.id.ll_add_person_surety_dwszsfcs,
        R.id.ll_add_person_surety_xjzsfcs,
        R.id.ll_add_person_surety_xjzdrzrq,
        R.id.ll_add_person_surety_hjszsfcs,
        R.id.ll_add_person_surety_dbrfwsx
    };
    // The array length follows clickIds, so a new id needs no other change here to be bound and
    // later unbound.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // Most of these views get no field. The description names only the method and appears in the
      // exception if the id is missing.
      View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // DebouncingOnClickListener drops clicks until a runnable it posts to the main thread has
      // run. That flag is shared by every such listener, so two rows tapped in the same instant
      // produce one call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Hands the clicked view to the activity unchanged, so one handler serves all sixteen
          // views.
          target.onViewClicked(p0);
        }
      });
    }
  }

  /**
   * Call at most once, after the constructor has finished.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a repeated call fails
    // at the next check and does not null the fields twice.
    ApplyAddPersonageSuretyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset in the same order, so the activity keeps no
    // reference into the detached layout; reads of these fields afterwards yield null.
    target.tvYsqrgx = null;
    target.tvHyzk = null;
    target.etXm = null;
    target.tvZjlx = null;
    target.etZjhm = null;
    target.tvDbrzczx = null;
    target.tvXb = null;
    target.tvCsrq = null;
    target.etQfjg = null;
    target.tvZjyxqq = null;
    target.tvZjyxqz = null;
    target.etYjdz = null;
    target.etDbryjyb = null;
    target.tvCshy = null;
    target.etGzdwmc = null;
    target.tvDbrzw = null;
    target.tvDwszsfcs = null;
    target.etDwdh = null;
    target.etDwxxdz = null;
    target.tvXjzsfcs = null;
    target.etXjzdxxdz = null;
    target.tvXjzdrzrq = null;
    target.etSjhm = null;
    target.etZd = null;
    target.tvHjszsfcs = null;
    target.etHjszdxxdz = null;
    target.etHjszdyb = null;
    target.etHjdzgddh = null;
    target.tvDbrfwsx = null;
    target.etShyx = null;
    target.etQtshyx = null;
    target.etRemarks = null;
    target.mTvNext = null;
    target.rlJbxx = null;
    target.rlZyxx = null;
    target.rlDzlxfs = null;
    target.rlDbrsrxx = null;
    target.rlBzxx = null;
    target.ivJbxx = null;
    target.ivDzlxfs = null;
    target.ivZyxx = null;
    target.ivDbrsrxx = null;
    target.ivBzxx = null;
    target.ivScan = null;
    target.llJbxx = null;
    target.llDzlxfs = null;
    target.llZyxx = null;
    target.llDbrsrxx = null;
    target.llBzxx = null;
    target.llXb = null;
    target.llCsrq = null;
    target.llZjyxqz = null;
    // The last field, matching the last lookup in the constructor; a field added there needs a
    // matching line here.
    target.cbZjyxqz = null;

    // Listeners are removed as well because each captures the activity through target; a view that
    // lives on would otherwise keep the activity reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Releases the array itself, leaving this binding with no references to views or the activity.
    clickViews = null;
  }
}
