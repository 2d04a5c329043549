/*
 * Copies views out of the activity's inflated layout into its public fields and wires click
 * forwarding, then undoes both on request. The constructor runs first. It resolves every field by
 * resource id under source, then looks up six click targets and stores them in clickViews in the
 * same order as clickIds. It gives each target a listener that calls back into target. unbind must
 * come after it and only once: it clears target, nulls each field on the activity and detaches the
 * listeners through clickViews, leaving both pieces of state null.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

/**
 * Binds the company guarantor form (ApplyAddCompanySuretyActivity) to its layout: its fields, and
 * the scan icons and picker rows, whose clicks go to onViewClicked. The section headers and the
 * save button get their listeners from the activity itself. Each instance serves one bind and one
 * unbind.
 */
public class ApplyAddCompanySuretyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public ApplyAddCompanySuretyActivity target;

  /**
   * The views whose clicks go to target.onViewClicked, kept so that unbind can detach them.
   */
  public View[] clickViews;

  /**
   * Runs on the main thread with source as the root to search. A missing id or a view of the wrong
   * class throws IllegalStateException naming the field, so the layout must hold every id below
   * with a matching type.
   */
  @UiThread
  public ApplyAddCompanySuretyActivity_ViewBinding(final ApplyAddCompanySuretyActivity target, View source) {
    // Kept so unbind can reach the activity's fields; the listeners below capture the constructor
    // parameter directly instead.
    this.target = target;

    target.etQymc = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_qymc, "field 'etQymc'", EditText.class);
    target.etYyzzbh = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_yyzzbh, "field 'etYyzzbh'", EditText.class);
    target.etFddbr = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_fddbr, "field 'etFddbr'", EditText.class);
    target.etFrsfzhm = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_frsfzhm, "field 'etFrsfzhm'", EditText.class);
    target.tvDbqyfrzczx = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_company_surety_dbqyfrzczx, "field 'tvDbqyfrzczx'", TextView.class);
    target.etTyshxydm = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_tyshxydm, "field 'etTyshxydm'", EditText.class);
    target.tvQyszsf = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_company_surety_qyszsf, "field 'tvQyszsf'", TextView.class);
    target.tvQyszcs = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_company_surety_qyszcs, "field 'tvQyszcs'", TextView.class);
    target.tvQyszqx = Utils.findRequiredViewAsType(source, R.id.tv_apply_add_company_surety_qyszqx, "field 'tvQyszqx'", TextView.class);
    target.etJydz = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_jydz, "field 'etJydz'", EditText.class);
    target.etQylxdh = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_qylxdh, "field 'etQylxdh'", EditText.class);
    target.etQylxr = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_qylxr, "field 'etQylxr'", EditText.class);
    target.etQylxsj = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_qylxsj, "field 'etQylxsj'", EditText.class);
    target.etYjdz = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_yjdz, "field 'etYjdz'", EditText.class);
    target.etQynsr = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_qynsr, "field 'etQynsr'", EditText.class);
    // The remark field is looked up as EditTextInScrollView, so a plain EditText under this id
    // would fail the type check.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_apply_add_company_surety_remark, "field 'etRemark'", EditTextInScrollView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.apply_add_company_surety_tv_next, "field 'tvNext'", TextView.class);
    target.mLlJbxx = Utils.findRequiredViewAsType(source, R.id.ll_apply_add_company_surety_jbxx, "field 'mLlJbxx'", LinearLayout.class);
    target.mRlJbxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_company_surety_jbxx, "field 'mRlJbxx'", RelativeLayout.class);
    target.mIvJbxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_add_company_surety_jbxx, "field 'mIvJbxx'", ImageView.class);
    target.mLlDbrsrxx = Utils.findRequiredViewAsType(source, R.id.ll_apply_add_company_surety_dbrsrxx, "field 'mLlDbrsrxx'", LinearLayout.class);
    target.mRlDbrsrxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_company_surety_dbrsrxx, "field 'mRlDbrsrxx'", RelativeLayout.class);
    target.mIvDbrsrxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_add_company_surety_dbrsrxx, "field 'mIvDbrsrxx'", ImageView.class);
    target.mLlLxfs = Utils.findRequiredViewAsType(source, R.id.ll_apply_add_company_surety_lxfs, "field 'mLlLxfs'", LinearLayout.class);
    target.mRlLxfs = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_company_surety_lxfs, "field 'mRlLxfs'", RelativeLayout.class);
    target.mIvLxfs = Utils.findRequiredViewAsType(source, R.id.iv_apply_add_company_surety_lxfs, "field 'mIvLxfs'", ImageView.class);
    target.mRlBzxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_company_surety_bzxx, "field 'mRlBzxx'", RelativeLayout.class);
    target.mIvBzxx = Utils.findRequiredViewAsType(source, R.id.iv_apply_add_company_surety_bzxx, "field 'mIvBzxx'", ImageView.class);
    target.mRlCloseBzxx = Utils.findRequiredViewAsType(source, R.id.rl_apply_add_company_surety_close_bzxx, "field 'mRlCloseBzxx'", RelativeLayout.class);
    // The two scan icons are stored as fields here and looked up again as the first two click
    // targets; both lookups use the same ids, so these same views get the listener.
    target.ivQymcScan = Utils.findRequiredViewAsType(source, R.id.iv_apply_add_company_surety_qymc_scan, "field 'ivQymcScan'", ImageView.class);
    target.ivFddbrScan = Utils.findRequiredViewAsType(source, R.id.iv_apply_add_company_surety_scan, "field 'ivFddbrScan'", ImageView.class);

    // Six ids; clickViews[i] will hold the view found for clickIds[i]. The lookup description
    // names only the method, because apart from the scan icons these views have no field of their
    // own.
    int[] clickIds = {
        R.id.iv_apply_add_company_surety_qymc_scan,
        R.id.iv_apply_add_company_surety_scan,
        R.id.ll_apply_add_company_surety_dbqyfrzczx,
        R.id.ll_apply_add_company_surety_qyszsf,
        R.id.ll_apply_add_company_surety_qyszcs,
        R.id.ll_apply_add_company_surety_qyszqx
    };
    // Sized from clickIds, so adding an id to that array is enough for it to be bound here and
    // detached in unbind.
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // DebouncingOnClickListener ignores further clicks, on any view using it, until a runnable
      // it posts to the main thread has run, so a rapid double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked view through unchanged; all six views share this one handler.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the field before any other work, so a second call fails at the null check
    // instead of running on an already detached activity.
    ApplyAddCompanySuretyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; code in the activity
    // that reads these fields after unbind gets null.
    target.etQymc = null;
    target.etYyzzbh = null;
    target.etFddbr = null;
    target.etFrsfzhm = null;
    target.tvDbqyfrzczx = null;
    target.etTyshxydm = null;
    target.tvQyszsf = null;
    target.tvQyszcs = null;
    target.tvQyszqx = null;
    target.etJydz = null;
    target.etQylxdh = null;
    target.etQylxr = null;
    target.etQylxsj = null;
    target.etYjdz = null;
    target.etQynsr = null;
    target.etRemark = null;
    target.tvNext = null;
    target.mLlJbxx = null;
    target.mRlJbxx = null;
    target.mIvJbxx = null;
    target.mLlDbrsrxx = null;
    target.mRlDbrsrxx = null;
    target.mIvDbrsrxx = null;
    target.mLlLxfs = null;
    target.mRlLxfs = null;
    target.mIvLxfs = null;
    target.mRlBzxx = null;
    target.mIvBzxx = null;
    target.mRlCloseBzxx = null;
    target.ivQymcScan = null;
    target.ivFddbrScan = null;

    // Removing the listeners matters as well: each one holds the activity through its captured
    // target, so a view outliving the activity would otherwise keep it reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Drops the array so this binding object no longer references the views.
    clickViews = null;
  }
}
