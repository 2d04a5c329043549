/*
 * Binds the affiliation screen's two inputs and save view into
 * ApplyIndividualBusinessAffiliationActivity and gives the save and next views debounced
 * listeners. Both listeners call the same onViewClicked, which tells the two buttons apart by view
 * id. unbind clears the fields and detaches both listeners, and a second call throws.
 */
package com.evtanor.car.activity.apply.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ApplyIndividualBusinessAffiliationActivity_ViewBinding implements Unbinder {
  public ApplyIndividualBusinessAffiliationActivity target;

  /**
   * Stored only so unbind can detach the save view's listener.
   */
  public View view7f0b076a;

  public View view7f0b0769;

  @UiThread
  public ApplyIndividualBusinessAffiliationActivity_ViewBinding(
      final ApplyIndividualBusinessAffiliationActivity target, View source) {
    this.target = target;

    target.etGtgshmc = Utils.findRequiredViewAsType(source, R.id.et_individual_business_affiliation_gtgshmc, "field 'etGtgshmc'", EditText.class);
    target.etTyshxydm = Utils.findRequiredViewAsType(source, R.id.et_individual_business_affiliation_tyshxydm, "field 'etTyshxydm'", EditText.class);
    // One lookup supplies both the tvSave field and the view that receives the listener.
    View saveView = Utils.findRequiredView(source, R.id.tv_individual_business_affiliation_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(saveView, R.id.tv_individual_business_affiliation_save, "field 'tvSave'", TextView.class);
    this.view7f0b076a = saveView;
    saveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next view gets a listener but no activity field.
    View nextView = Utils.findRequiredView(source, R.id.tv_individual_business_affiliation_next, "method 'onViewClicked'");
    this.view7f0b0769 = nextView;
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyIndividualBusinessAffiliationActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGtgshmc = null;
    target.etTyshxydm = null;
    target.tvSave = null;

    view7f0b076a.setOnClickListener(null);
    view7f0b076a = null;
    view7f0b0769.setOnClickListener(null);
    view7f0b0769 = null;
  }
}
