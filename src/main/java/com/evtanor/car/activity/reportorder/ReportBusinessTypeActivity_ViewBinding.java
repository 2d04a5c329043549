/*
 * Binds the views of a business-type report screen to fields on a ReportBusinessTypeActivity and
 * later releases them through ButterKnife's Unbinder contract. The constructor looks up each view
 * by resource id in the given root view and assigns it to the activity. For the clickable views it
 * also keeps its own reference and attaches a listener. unbind() reverses this by nulling the
 * activity's fields and detaching those listeners. The instance holds this state between the two
 * calls, and unbind() may run only once.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportBusinessTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected and rejected.
   */
  public ReportBusinessTypeActivity target;

  /**
   * Each of these eight fields holds one clickable view, so that unbind() can still reach it after
   * the activity's matching field has been nulled.
   */
  public View view7f0b0447;

  public View view7f0b0444;

  public View view7f0b0445;

  public View view7f0b0443;

  public View view7f0b0441;

  public View view7f0b0462;

  public View view7f0b0854;

  public View view7f0b0852;

  @UiThread
  public ReportBusinessTypeActivity_ViewBinding(ReportBusinessTypeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that the same instance is stored on the activity, kept
    // here and given a listener.
    View view;
    target.tvAsqbh = Utils.findRequiredViewAsType(source, R.id.tv_report_business_type_asqbh, "field 'tvAsqbh'", TextView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_report_business_type_layout1, "field 'llLayout1'", LinearLayout.class);
    // The lookup and the cast are split so the untyped view can be kept in a binding field while
    // the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.ll_report_business_type_xzcs, "field 'llXzcs' and method 'onViewClicked'");
    target.llXzcs = Utils.castView(view, R.id.ll_report_business_type_xzcs, "field 'llXzcs'", LinearLayout.class);
    view7f0b0447 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view on this screen calls the same activity method with the view that
        // was clicked, so that method must tell the views apart by their ids.
        target.onViewClicked(v);
      }
    });
    target.tvXzcs = Utils.findRequiredViewAsType(source, R.id.tv_report_business_type_xzcs, "field 'tvXzcs'", TextView.class);
    target.etXsgw = Utils.findRequiredViewAsType(source, R.id.et_report_business_type_xsgw, "field 'etXsgw'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_report_business_type_lxdh, "field 'etLxdh'", EditText.class);
    // The radio group and its two buttons are looked up separately, so the activity can read the
    // group's selection and still reach each button.
    target.rgYwlx = Utils.findRequiredViewAsType(source, R.id.rg_report_business_type_ywlx, "field 'rgYwlx'", RadioGroup.class);
    target.rgYwlx1 = Utils.findRequiredViewAsType(source, R.id.rb_report_business_type_ywlx_1, "field 'rgYwlx1'", RadioButton.class);
    target.rgYwlx2 = Utils.findRequiredViewAsType(source, R.id.rb_report_business_type_ywlx_2, "field 'rgYwlx2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_report_business_type_clsx, "field 'llClsx' and method 'onViewClicked'");
    target.llClsx = Utils.castView(view, R.id.ll_report_business_type_clsx, "field 'llClsx'", LinearLayout.class);
    view7f0b0444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClsx = Utils.findRequiredViewAsType(source, R.id.tv_report_business_type_clsx, "field 'tvClsx'", TextView.class);
    target.tvEmpowerChannelName = Utils.findRequiredViewAsType(source, R.id.tv_empower_channel_name, "field 'tvEmpowerChannelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_business_type_jxslx, "field 'llJxslx' and method 'onViewClicked'");
    target.llJxslx = Utils.castView(view, R.id.ll_report_business_type_jxslx, "field 'llJxslx'", LinearLayout.class);
    view7f0b0445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJxslx = Utils.findRequiredViewAsType(source, R.id.tv_report_business_type_jxslx, "field 'tvJxslx'", TextView.class);
    // This container is bound only as a field and gets no click listener, unlike the channel-name
    // row below it.
    target.llChannelContent = Utils.findRequiredViewAsType(source, R.id.ll_report_business_type_channel_content, "field 'llChannelContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_report_business_type_channel_name, "field 'llChannelName' and method 'onViewClicked'");
    target.llChannelName = Utils.castView(view, R.id.ll_report_business_type_channel_name, "field 'llChannelName'", LinearLayout.class);
    view7f0b0443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_report_business_type_channel_name, "field 'tvChannelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_business_sale_type, "field 'llSaleType' and method 'onViewClicked'");
    target.llSaleType = Utils.castView(view, R.id.ll_report_business_sale_type, "field 'llSaleType'", LinearLayout.class);
    view7f0b0441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_report_business_sale_type, "field 'tvSaleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_license_plate_type, "field 'llLicensePlateType' and method 'onViewClicked'");
    target.llLicensePlateType = Utils.castView(view, R.id.ll_report_license_plate_type, "field 'llLicensePlateType'", LinearLayout.class);
    view7f0b0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLicensePlateType = Utils.findRequiredViewAsType(source, R.id.tv_report_license_plate_type, "field 'tvLicensePlateType'", TextView.class);
    // Only the two buttons inside this layout, save and next, are clickable; the layout itself is
    // only a field.
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_two_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_report_save, "field 'tvSave'", TextView.class);
    view7f0b0854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_report_next, "field 'tvNext'", TextView.class);
    view7f0b0852 = view;
    // The next button is bound last, and like every other clickable view it is added to the set
    // that unbind() later clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below can still
    // reach the activity.
    ReportBusinessTypeActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be released once
    // at most.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so the views are
    // no longer reachable through the activity after unbinding.
    target.tvAsqbh = null;
    target.llLayout1 = null;
    target.llXzcs = null;
    target.tvXzcs = null;
    target.etXsgw = null;
    target.etLxdh = null;
    target.rgYwlx = null;
    target.rgYwlx1 = null;
    target.rgYwlx2 = null;
    target.llClsx = null;
    target.tvClsx = null;
    target.tvEmpowerChannelName = null;
    target.llJxslx = null;
    target.tvJxslx = null;
    target.llChannelContent = null;
    target.llChannelName = null;
    target.tvChannelName = null;
    target.llSaleType = null;
    target.tvSaleType = null;
    target.llLicensePlateType = null;
    target.tvLicensePlateType = null;
    target.llBtnLayout = null;
    target.tvSave = null;
    target.tvNext = null;

    // Each anonymous listener holds the activity, so detaching it here removes that reference from
    // the view. This uses the kept fields because the activity's own fields were nulled above.
    view7f0b0447.setOnClickListener(null);
    view7f0b0447 = null;
    view7f0b0444.setOnClickListener(null);
    view7f0b0444 = null;
    view7f0b0445.setOnClickListener(null);
    view7f0b0445 = null;
    view7f0b0443.setOnClickListener(null);
    view7f0b0443 = null;
    view7f0b0441.setOnClickListener(null);
    view7f0b0441 = null;
    view7f0b0462.setOnClickListener(null);
    view7f0b0462 = null;
    view7f0b0854.setOnClickListener(null);
    view7f0b0854 = null;
    view7f0b0852.setOnClickListener(null);
    view7f0b0852 = null;
  }
}
