/*
 * Attaches the views of ApplyCertificateRenewalInfoActivity's layout to the activity's fields and
 * sends clicks on six of them to the activity's onViewClicked. The constructor looks up each view
 * in source by id, casts it to the field's type and stores it on target. For each clickable view
 * it also keeps its own reference so the listener can be removed later. unbind reverses all of
 * this and works only once.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyCertificateRenewalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  public ApplyCertificateRenewalInfoActivity target;

  /**
   * These are the binding's own references to the six clickable views. They are still available
   * after unbind has nulled the activity's fields, so the listeners can be detached from them.
   */
  public View llZjksrqView;
  public View cbZjdqrqView;
  public View llZjdqrqView;
  public View ivIdcardFrontView;
  public View ivIdcardBackView;
  public View tvSaveView;

  @UiThread
  public ApplyCertificateRenewalInfoActivity_ViewBinding(ApplyCertificateRenewalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the call fails with an exception naming the field and method
    // instead of leaving the field null. castView likewise fails if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_certificate_renewal_info_zjksrq, "field 'llZjksrq' and method 'onViewClicked'");
    target.llZjksrq = Utils.castView(view, R.id.ll_certificate_renewal_info_zjksrq, "field 'llZjksrq'", LinearLayout.class);
    llZjksrqView = view;
    // Fast repeated clicks are filtered before they reach onViewClicked. onViewClicked receives
    // the clicked view, so it can tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvZjksrq gets no listener, so no separate reference is kept for it.
    target.tvZjksrq = Utils.findRequiredViewAsType(source, R.id.tv_certificate_renewal_info_zjksrq, "field 'tvZjksrq'", TextView.class);
    // The same view serves as the activity's CheckBox field and as a click source.
    view = Utils.findRequiredView(source, R.id.cb_certificate_renewal_info_zjdqrq, "field 'cbZjdqrq' and method 'onViewClicked'");
    target.cbZjdqrq = Utils.castView(view, R.id.cb_certificate_renewal_info_zjdqrq, "field 'cbZjdqrq'", CheckBox.class);
    cbZjdqrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like tvZjksrq, this text view is display-only and gets no listener.
    target.tvZjdqrq = Utils.findRequiredViewAsType(source, R.id.tv_certificate_renewal_info_zjdqrq, "field 'tvZjdqrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_certificate_renewal_info_zjdqrq, "field 'llZjdqrq' and method 'onViewClicked'");
    target.llZjdqrq = Utils.castView(view, R.id.ll_certificate_renewal_info_zjdqrq, "field 'llZjdqrq'", LinearLayout.class);
    llZjdqrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two id card images are click sources too. Their clicks go to the same onViewClicked as
    // the date rows and the save button.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    ivIdcardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate_renewal_info_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_certificate_renewal_info_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCertificateRenewalInfoActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so if the clearing below throws, this binding is still
    // marked unbound.
    this.target = null;

    target.llZjksrq = null;
    target.tvZjksrq = null;
    target.cbZjdqrq = null;
    target.tvZjdqrq = null;
    target.llZjdqrq = null;
    target.ivIdcardFront = null;
    target.ivIdcardBack = null;
    target.tvSave = null;

    // Each anonymous listener holds target. Removing it stops a view that outlives the activity
    // from keeping the activity reachable.
    llZjksrqView.setOnClickListener(null);
    llZjksrqView = null;
    cbZjdqrqView.setOnClickListener(null);
    cbZjdqrqView = null;
    llZjdqrqView.setOnClickListener(null);
    llZjdqrqView = null;
    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;
    ivIdcardBackView.setOnClickListener(null);
    ivIdcardBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
