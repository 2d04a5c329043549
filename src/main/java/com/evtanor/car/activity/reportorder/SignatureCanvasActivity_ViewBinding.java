/*
 * Binds the six views of SignatureCanvasActivity by id into its public fields and nulls them on
 * unbind. Among them is the signature_ll container that showPage fills. findRequiredViewAsType
 * fails when an id is missing or the view is of another type. unbind throws IllegalStateException
 * on a second call, because target is cleared on the first.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class SignatureCanvasActivity_ViewBinding implements Unbinder {
  public SignatureCanvasActivity target;

  @UiThread
  public SignatureCanvasActivity_ViewBinding(SignatureCanvasActivity target, View source) {
    this.target = target;

    target.tvNowPage = Utils.findRequiredViewAsType(source, R.id.tv_signature_page_now, "field 'tvNowPage'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_signature_delete, "field 'tvDelete'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_signature_save, "field 'tvSave'", TextView.class);
    target.ivBackPage = Utils.findRequiredViewAsType(source, R.id.iv_back_page, "field 'ivBackPage'", ImageView.class);
    target.ivNextPage = Utils.findRequiredViewAsType(source, R.id.iv_next_page, "field 'ivNextPage'", ImageView.class);
    // init adds page rows to signature_ll and showPage swaps them, so this binding has to be in
    // place before init runs.
    target.signature_ll = Utils.findRequiredViewAsType(source, R.id.signature_ll, "field 'signature_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureCanvasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowPage = null;
    target.tvDelete = null;
    target.tvSave = null;
    target.ivBackPage = null;
    target.ivNextPage = null;
    target.signature_ll = null;
  }
}
