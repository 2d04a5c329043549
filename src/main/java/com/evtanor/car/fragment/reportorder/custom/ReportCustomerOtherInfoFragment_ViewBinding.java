/*
 * Binds the fragment's six view fields from the inflated layout, and sends clicks on the type row,
 * scan icon and save text to onViewClicked through debouncing listeners. unbind reverses this,
 * clearing the fields and listeners, and may run only once per binding.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportCustomerOtherInfoFragment_ViewBinding implements Unbinder {
	public ReportCustomerOtherInfoFragment target;

	/**
	 * The three clickable views are kept so unbind can detach their listeners.
	 */
	public View view7f0b0400;
	public View view7f0b02db;
	public View view7f0b07d2;

	@UiThread public ReportCustomerOtherInfoFragment_ViewBinding(final ReportCustomerOtherInfoFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is missing from the layout, and the description
		// string becomes part of that error message.
		view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_jszj, "field 'llJszj' and method 'onViewClicked'");
		target.llJszj = Utils.castView(view, R.id.ll_renter_basic_info_jszj, "field 'llJszj'", LinearLayout.class);
		view7f0b0400 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvJszj = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_jszj, "field 'tvJszj'", TextView.class);
		target.llJszjbh = Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_jszjbh, "field 'llJszjbh'", LinearLayout.class);
		target.etJszjbh = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_jszjbh, "field 'etJszjbh'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_renter_basic_info_jszjbh_scan, "field 'ivJszjbhScan' and method 'onViewClicked'");
		target.ivJszjbhScan = Utils.castView(view, R.id.iv_renter_basic_info_jszjbh_scan, "field 'ivJszjbhScan'", ImageView.class);
		view7f0b02db = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_renter_other_info_save, "field 'tvOtherSave' and method 'onViewClicked'");
		target.tvOtherSave = Utils.castView(view, R.id.tv_renter_other_info_save, "field 'tvOtherSave'", TextView.class);
		view7f0b07d2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override @CallSuper public void unbind() {
		ReportCustomerOtherInfoFragment target = this.target;
		// Clearing target first makes a second call fail with IllegalStateException instead of
		// acting on nulled fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llJszj = null;
		target.tvJszj = null;
		target.llJszjbh = null;
		target.etJszjbh = null;
		target.ivJszjbhScan = null;
		target.tvOtherSave = null;

		// Removing the listeners stops the views from keeping references to the fragment through
		// the anonymous click handlers.
		view7f0b0400.setOnClickListener(null);
		view7f0b0400 = null;
		view7f0b02db.setOnClickListener(null);
		view7f0b02db = null;
		view7f0b07d2.setOnClickListener(null);
		view7f0b07d2 = null;
	}
}
