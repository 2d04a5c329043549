/*
 * Binds the home fragment's view fields by resource ID when constructed and clears them in unbind.
 * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws when a view is
 * missing or of the wrong type, naming the field in its message.
 */
package com.evtanor.car.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.evtanor.car.R;
import com.evtanor.car.wedgit.VerticalTextview;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Fields are assigned directly on the target, so HomeFragment must keep them non-private.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.home_xbanner, "field 'xBanner'", XBanner.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_home_msg, "field 'ivMsg'", ImageView.class);
    target.tvMsgRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_home_msg_red_point, "field 'tvMsgRedPoint'", TextView.class);
    target.llGg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    target.vtGg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'vtGg'", VerticalTextview.class);
    target.tvGgHint = Utils.findRequiredViewAsType(source, R.id.tv_gg_hint, "field 'tvGgHint'", TextView.class);
    target.tvApplyInitiate = Utils.findRequiredViewAsType(source, R.id.tv_apply_initiate, "field 'tvApplyInitiate'", TextView.class);
    target.tvFinancingCalculator = Utils.findRequiredViewAsType(source, R.id.tv_financing_calculator, "field 'tvFinancingCalculator'", TextView.class);
    target.tvHomeBacklog = Utils.findRequiredViewAsType(source, R.id.tv_home_backlog, "field 'tvHomeBacklog'", TextView.class);
    target.mRecyclerBacklog = Utils.findRequiredViewAsType(source, R.id.rv_home_backlog, "field 'mRecyclerBacklog'", RecyclerView.class);
    target.mRvWork = Utils.findRequiredViewAsType(source, R.id.rv_home_work, "field 'mRvWork'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the view tree; the fragment must not
    // touch these views afterwards.
    target.swipeRefreshLayout = null;
    target.xBanner = null;
    target.ivMsg = null;
    target.tvMsgRedPoint = null;
    target.llGg = null;
    target.vtGg = null;
    target.tvGgHint = null;
    target.tvApplyInitiate = null;
    target.tvFinancingCalculator = null;
    target.tvHomeBacklog = null;
    target.mRecyclerBacklog = null;
    target.mRvWork = null;
  }
}
