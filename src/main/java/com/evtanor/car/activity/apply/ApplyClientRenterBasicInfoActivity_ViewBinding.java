/*
 * Wires the views of an activity's renter form layout to fields of that activity and routes clicks
 * from twelve of those views to its single onViewClicked handler. The constructor looks each id up
 * in the given root view and casts it to the expected class. It stores the result on the target,
 * and for clickable views it also keeps the view here and attaches a debouncing listener. unbind
 * reverses this: it clears the target's fields and detaches every listener it attached, and it may
 * be called only once. All calls belong on the UI thread, and the constructor must run once the
 * layout holding every listed id is in place.
 */
package com.evtanor.car.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * Holds the link between one activity instance and its views; implementing Unbinder lets the owner
 * release it through unbind without knowing the concrete type.
 */
public class ApplyClientRenterBasicInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value here is what marks the bindings
     * as already released.
     */
    public ApplyClientRenterBasicInfoActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can reach it to
     * remove the listener. This includes the eight containers that are not stored on the target.
     */
    public View view7f0b02dc;
    public View view7f0b040b;
    public View view7f0b03f6;
    public View view7f0b0411;
    public View view7f0b040f;
    public View view7f0b0410;
    public View view7f0b03ff;
    public View view7f0b0407;
    public View view7f0b040c;
    public View view7f0b040d;
    public View view7f0b0409;
    public View view7f0b0402;

    /**
     * Every lookup is required: if an id is missing from source, or a view is not of the requested
     * class, the Utils helpers throw an IllegalStateException whose message includes the quoted
     * description. A layout change therefore fails at bind time rather than leaving a null field
     * to fail later.
     */
    @UiThread
    public ApplyClientRenterBasicInfoActivity_ViewBinding(final ApplyClientRenterBasicInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_apply_client_renter_basic_info_next, "field 'tvNext'", TextView.class);
        // Views that are both stored and clickable are fetched untyped first, because the same
        // view object is needed for the listener, and then cast separately for the field.
        view = Utils.findRequiredView(source, R.id.iv_renter_basic_info_scan, "field 'ivScan' and method 'onViewClicked'");
        target.ivScan = Utils.castView(view, R.id.iv_renter_basic_info_scan, "field 'ivScan'", ImageView.class);
        // Kept so unbind can detach the listener attached just below.
        view7f0b02dc = view;
        // The debouncing listener drops rapid repeated clicks before forwarding to doClick. Every
        // clickable view shares the one handler, which must tell them apart by the view passed in,
        // for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSqrxm = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_sqrxm, "field 'etSqrxm'", EditText.class);
        target.tvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zjlx, "field 'tvZjlx'", TextView.class);
        target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_zjhm, "field 'etZjhm'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_xb, "field 'llXb' and method 'onViewClicked'");
        target.llXb = Utils.castView(view, R.id.ll_renter_basic_info_xb, "field 'llXb'", LinearLayout.class);
        view7f0b040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_xb, "field 'tvXb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_csrq, "field 'llCsrq' and method 'onViewClicked'");
        target.llCsrq = Utils.castView(view, R.id.ll_renter_basic_info_csrq, "field 'llCsrq'", LinearLayout.class);
        view7f0b03f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_csrq, "field 'tvCsrq'", TextView.class);
        // llNl, like cbZjyxqz and the text and edit fields around it, is bound only as a field and
        // gets no click listener.
        target.llNl = Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_nl, "field 'llNl'", LinearLayout.class);
        target.etNl = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_nl, "field 'etNl'", EditText.class);
        target.etQfjg = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_qfjg, "field 'etQfjg'", EditText.class);
        target.tvZjyxqq = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zjyxqq, "field 'tvZjyxqq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_zjyxqz, "field 'llZjyxqz' and method 'onViewClicked'");
        target.llZjyxqz = Utils.castView(view, R.id.ll_renter_basic_info_zjyxqz, "field 'llZjyxqz'", LinearLayout.class);
        view7f0b0411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvZjyxqz = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zjyxqz, "field 'tvZjyxqz'", TextView.class);
        target.cbZjyxqz = Utils.findRequiredViewAsType(source, R.id.cb_renter_basic_info_zjyxqz, "field 'cbZjyxqz'", CheckBox.class);
        target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_hyzk, "field 'tvHyzk'", TextView.class);
        target.etSjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_sjhm, "field 'etSjhm'", EditText.class);
        target.etQtsjhm = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_qtsjhm, "field 'etQtsjhm'", EditText.class);
        target.tvMz = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_mz, "field 'tvMz'", TextView.class);
        target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_xl, "field 'tvXl'", TextView.class);
        target.tvZczx = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zczx, "field 'tvZczx'", TextView.class);
        target.etJszdah = Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_jszdah, "field 'etJszdah'", EditText.class);
        target.tvSfyyhzz = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_sfyyhzz, "field 'tvSfyyhzz'", TextView.class);
        target.tvKhlx = Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_khlx, "field 'tvKhlx'", TextView.class);
        // From here the containers are looked up only to attach the shared click handler. The
        // activity gets no field for them, so the only reference to each lives in this binding.
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_zjlx, "method 'onViewClicked'");
        view7f0b040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_zjyxqq, "method 'onViewClicked'");
        view7f0b0410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_hyzk, "method 'onViewClicked'");
        view7f0b03ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_mz, "method 'onViewClicked'");
        view7f0b0407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_xl, "method 'onViewClicked'");
        view7f0b040c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_zczx, "method 'onViewClicked'");
        view7f0b040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_sfyyhzz, "method 'onViewClicked'");
        view7f0b0409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renter_basic_info_khlx, "method 'onViewClicked'");
        view7f0b0402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call through to it, as CallSuper marks.
     */
    @CallSuper
    @Override
    public void unbind() {
        ApplyClientRenterBasicInfoActivity target = this.target;
        // Checking before clearing makes a second unbind fail loudly instead of silently touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the null check above rejects any later call even though
        // the local copy is still used below.
        this.target = null;

        // Nulling the target's fields drops its hold on the view tree, so a finished activity's
        // views stay unreachable through these fields.
        target.tvNext = null;
        target.ivScan = null;
        target.etSqrxm = null;
        target.tvZjlx = null;
        target.etZjhm = null;
        target.llXb = null;
        target.tvXb = null;
        target.llCsrq = null;
        target.tvCsrq = null;
        target.llNl = null;
        target.etNl = null;
        target.etQfjg = null;
        target.tvZjyxqq = null;
        target.llZjyxqz = null;
        target.tvZjyxqz = null;
        target.cbZjyxqz = null;
        target.tvHyzk = null;
        target.etSjhm = null;
        target.etQtsjhm = null;
        target.tvMz = null;
        target.tvXl = null;
        target.tvZczx = null;
        target.etJszdah = null;
        target.tvSfyyhzz = null;
        target.tvKhlx = null;

        // Each listener is removed before the reference is dropped, because the anonymous
        // listeners capture the target. Otherwise views that outlive this binding would keep the
        // activity reachable.
        view7f0b02dc.setOnClickListener(null);
        view7f0b02dc = null;
        view7f0b040b.setOnClickListener(null);
        view7f0b040b = null;
        view7f0b03f6.setOnClickListener(null);
        view7f0b03f6 = null;
        view7f0b0411.setOnClickListener(null);
        view7f0b0411 = null;
        view7f0b040f.setOnClickListener(null);
        view7f0b040f = null;
        view7f0b0410.setOnClickListener(null);
        view7f0b0410 = null;
        view7f0b03ff.setOnClickListener(null);
        view7f0b03ff = null;
        view7f0b0407.setOnClickListener(null);
        view7f0b0407 = null;
        view7f0b040c.setOnClickListener(null);
        view7f0b040c = null;
        view7f0b040d.setOnClickListener(null);
        view7f0b040d = null;
        view7f0b0409.setOnClickListener(null);
        view7f0b0409 = null;
        view7f0b0402.setOnClickListener(null);
        view7f0b0402 = null;
    }
}
