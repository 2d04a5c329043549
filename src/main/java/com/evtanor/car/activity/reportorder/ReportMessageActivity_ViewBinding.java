/*
 * Looks up the message list, the close icon and the comment text in the given root view and
 * assigns them to the activity's fields. Each lookup throws if its id is missing or its type
 * differs. unbind drops the target, nulls the three fields and throws on a second call. No click
 * listeners are set here, because the activity sets its own.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportMessageActivity_ViewBinding implements Unbinder {
  public ReportMessageActivity target;

  @UiThread
  public ReportMessageActivity_ViewBinding(ReportMessageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_report_message, "field 'recyclerView'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_report_message_close, "field 'ivClose'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_report_message_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivClose = null;
    target.tvComment = null;
  }
}
