/*
 * Binds an ApplyCarInfoActivity to its inflated view tree. The constructor looks up each required
 * view by id under the given root and stores it in the matching activity field. It also attaches a
 * debounced click listener to thirteen views, and every one of them forwards to the activity's
 * onViewClicked. The thirteen view7f0b fields keep those clickable views so that unbind can later
 * detach their listeners. The constructor must finish before the activity reads any bound field,
 * and unbind may run only once after it, leaving every bound activity field null.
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
 * Acts as the Unbinder handle for one activity instance, so the same object that did the binding
 * is the one that must undo it.
 */
public class ApplyCarInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; unbind sets it to null, and that null is what
     * marks the bindings as cleared and makes a second unbind call fail.
     */
    public ApplyCarInfoActivity target;

    /**
     * Each of these thirteen fields keeps one view that got a click listener in the constructor,
     * paired one-to-one with a setOnClickListener(null) call in unbind; a new clickable binding
     * needs a field here plus both of those steps, or its listener stays attached.
     */
    public View view7f0b0796;
    public View view7f0b06b0;
    public View view7f0b0342;
    public View view7f0b0345;
    public View view7f0b04f4;
    public View view7f0b0346;
    public View view7f0b0347;
    public View view7f0b0343;
    public View view7f0b0341;
    public View view7f0b033f;
    public View view7f0b033e;
    public View view7f0b0344;
    public View view7f0b03da;

    /**
     * Must run on the main thread, with source as the root searched for every id. Any id missing
     * from that tree makes the library throw IllegalStateException, using the description string
     * to name the field or method, so the layout must contain every id used below. The target
     * parameter is final because each anonymous listener captures it.
     */
    @UiThread
    public ApplyCarInfoActivity_ViewBinding(final ApplyCarInfoActivity target, View source) {
        this.target = target;

        // The eight line views are stored as plain View, so no cast is needed and any widget type
        // in the layout is accepted for these ids.
        target.line1 = Utils.findRequiredView(source, R.id.view_apply_line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.view_apply_line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.view_apply_line3, "field 'line3'");
        target.line4 = Utils.findRequiredView(source, R.id.view_apply_line4, "field 'line4'");
        target.line5 = Utils.findRequiredView(source, R.id.view_apply_line5, "field 'line5'");
        target.line6 = Utils.findRequiredView(source, R.id.view_apply_line6, "field 'line6'");
        target.line7 = Utils.findRequiredView(source, R.id.view_apply_line7, "field 'line7'");
        target.line8 = Utils.findRequiredView(source, R.id.view_apply_line8, "field 'line8'");
        // One lookup serves both the mTvNext field and the click handler, and the description
        // names both uses, so a missing id reports each binding that depends on it.
        View view = Utils.findRequiredView(source, R.id.tv_pply_car_info_next, "field 'mTvNext' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView; a different widget under this
        // id in the layout throws IllegalStateException rather than failing later in the activity.
        target.mTvNext = Utils.castView(view, R.id.tv_pply_car_info_next, "field 'mTvNext'", TextView.class);
        // Kept so unbind can reach this view to remove its listener, since mTvNext on the activity
        // is nulled separately.
        view7f0b0796 = view;
        // The library's debouncing listener drops further clicks until the main thread runs the
        // re-enable it posts, so a rapid double tap does not reach onViewClicked twice. The pause
        // is shared by all such listeners, so two different buttons tapped in the same frame also
        // yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the activity's single onViewClicked has to
                // tell the thirteen sources apart by the view it receives, such as by its id.
                target.onViewClicked(p0);
            }
        });

        // findRequiredViewAsType combines the lookup and the typed cast, so each field below fails
        // fast at bind time if its id is absent or the widget class in the layout does not match
        // the requested type.
        target.ivOpen1 = Utils.findRequiredViewAsType(source, R.id.iv_open1, "field 'ivOpen1'", ImageView.class);
        target.rlOpen1 = Utils.findRequiredViewAsType(source, R.id.rl_open1, "field 'rlOpen1'", RelativeLayout.class);
        target.llToOpen1 = Utils.findRequiredViewAsType(source, R.id.ll_to_open1, "field 'llToOpen1'", LinearLayout.class);
        target.tvZzs = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_zzs, "field 'tvZzs'", TextView.class);
        target.tvPp = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_pp, "field 'tvPp'", TextView.class);
        target.tvCxi = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_cxi, "field 'tvCxi'", TextView.class);
        target.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_cx, "field 'tvCx'", TextView.class);
        target.tvXczdj = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_xczdj, "field 'tvXczdj'", TextView.class);
        target.llClxsj = Utils.findRequiredViewAsType(source, R.id.ll_apply_car_info_clxsj, "field 'llClxsj'", LinearLayout.class);
        target.etClxsj = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_clxsj, "field 'etClxsj'", EditText.class);
        target.tvGcmd = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_gcmd, "field 'tvGcmd'", TextView.class);
        target.etClys = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_clys, "field 'etClys'", EditText.class);
        target.tvSphdysfcs = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_sphdysfcs, "field 'tvSphdysfcs'", TextView.class);
        target.llOldCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_old_carinfo, "field 'llOldCarInfo'", LinearLayout.class);
        target.ivOpenOldCarInfoClcs = Utils.findRequiredViewAsType(source, R.id.iv_open_old_carinfo_clcs, "field 'ivOpenOldCarInfoClcs'", ImageView.class);
        target.rlOpenOldCarInfoClcs = Utils.findRequiredViewAsType(source, R.id.rl_open_old_carinfo_clcs, "field 'rlOpenOldCarInfoClcs'", RelativeLayout.class);
        target.llToOpenOldCarInfoClcs = Utils.findRequiredViewAsType(source, R.id.ll_open_old_carinfo_clcs, "field 'llToOpenOldCarInfoClcs'", LinearLayout.class);
        target.etUsedCarKilometerNumber = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_usedCarKilometerNumber, "field 'etUsedCarKilometerNumber'", EditText.class);
        target.etVinNo = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_vinNo, "field 'etVinNo'", EditText.class);
        target.tvUsedCarFacoryDate = Utils.findRequiredViewAsType(source, R.id.tv_car_info_usedCarFacoryDate, "field 'tvUsedCarFacoryDate'", TextView.class);
        target.tvUsedCarInitialDate = Utils.findRequiredViewAsType(source, R.id.tv_car_info_usedCarInitialDate, "field 'tvUsedCarInitialDate'", TextView.class);
        target.etUsedCarAssessmentAmount = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_usedCarAssessmentAmount, "field 'etUsedCarAssessmentAmount'", EditText.class);
        target.ivOpenOldCarInfoJyxx = Utils.findRequiredViewAsType(source, R.id.iv_open_old_carinfo_jyxx, "field 'ivOpenOldCarInfoJyxx'", ImageView.class);
        target.rlOpenOldCarInfoJyxx = Utils.findRequiredViewAsType(source, R.id.rl_open_old_carinfo_jyxx, "field 'rlOpenOldCarInfoJyxx'", RelativeLayout.class);
        target.llToOpenOldCarInfoJyxx = Utils.findRequiredViewAsType(source, R.id.ll_open_old_carinfo_jyxx, "field 'llToOpenOldCarInfoJyxx'", LinearLayout.class);
        target.tvSellerType = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_sellerType, "field 'tvSellerType'", TextView.class);
        target.llOldCarInfoGr = Utils.findRequiredViewAsType(source, R.id.ll_apply_carinfo_esc_type_gr, "field 'llOldCarInfoGr'", LinearLayout.class);
        target.etSellerIDNumber = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_sellerIDNumber, "field 'etSellerIDNumber'", EditText.class);
        target.llOldCarInfoQy = Utils.findRequiredViewAsType(source, R.id.ll_apply_carinfo_esc_type_qy, "field 'llOldCarInfoQy'", LinearLayout.class);
        target.tvEnctype = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_enctype, "field 'tvEnctype'", TextView.class);
        target.etEncode = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_encode, "field 'etEncode'", EditText.class);
        target.etSellerName = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_sellerName, "field 'etSellerName'", EditText.class);
        target.etSellerContactWay = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_sellerContactWay, "field 'etSellerContactWay'", EditText.class);
        target.tvCljycs = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_cljycs, "field 'tvCljycs'", TextView.class);
        target.tvSfyhz = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_info_sfyhz, "field 'tvSfyhz'", TextView.class);
        target.etJydd = Utils.findRequiredViewAsType(source, R.id.et_apply_car_info_jydd, "field 'etJydd'", EditText.class);
        target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_carinfo, "field 'llInvoiceInfo'", LinearLayout.class);
        target.ivOpenInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.iv_open_invoice_carinfo, "field 'ivOpenInvoiceInfo'", ImageView.class);
        target.rlOpenInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.rl_open_invoice_carinfo, "field 'rlOpenInvoiceInfo'", RelativeLayout.class);
        target.llToOpenInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_open_invoice_carinfo, "field 'llToOpenInvoiceInfo'", LinearLayout.class);
        target.tvAkplx = Utils.findRequiredViewAsType(source, R.id.tv_invoice_apply_car_info_akplx, "field 'tvAkplx'", TextView.class);
        target.etAkpdw = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_akpdw, "field 'etAkpdw'", EditText.class);
        target.etAdhhm = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_adhhm, "field 'etAdhhm'", EditText.class);
        target.etAyjdz = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_ayjdz, "field 'etAyjdz'", EditText.class);
        target.llAnsrsbh = Utils.findRequiredViewAsType(source, R.id.ll_invoice_apply_car_info_ansrsbh, "field 'llAnsrsbh'", LinearLayout.class);
        target.etAnsrsbh = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_ansrsbh, "field 'etAnsrsbh'", EditText.class);
        target.llAfpdz = Utils.findRequiredViewAsType(source, R.id.ll_invoice_apply_car_info_afpdz, "field 'llAfpdz'", LinearLayout.class);
        target.etAfpdz = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_afpdz, "field 'etAfpdz'", EditText.class);
        target.llAkhh = Utils.findRequiredViewAsType(source, R.id.ll_invoice_apply_car_info_akhh, "field 'llAkhh'", LinearLayout.class);
        target.etAkhh = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_akhh, "field 'etAkhh'", EditText.class);
        target.llAzh = Utils.findRequiredViewAsType(source, R.id.ll_invoice_apply_car_info_azh, "field 'llAzh'", LinearLayout.class);
        target.etAzh = Utils.findRequiredViewAsType(source, R.id.et_invoice_apply_car_info_azh, "field 'etAzh'", EditText.class);
        target.ivOpen2 = Utils.findRequiredViewAsType(source, R.id.iv_open2, "field 'ivOpen2'", ImageView.class);
        target.rlOpen2 = Utils.findRequiredViewAsType(source, R.id.rl_open2, "field 'rlOpen2'", RelativeLayout.class);
        target.llToOpen2 = Utils.findRequiredViewAsType(source, R.id.ll_to_open2, "field 'llToOpen2'", LinearLayout.class);
        target.tvSfwc = Utils.findRequiredViewAsType(source, R.id.tv_car_info_sfwc, "field 'tvSfwc'", TextView.class);
        target.tvClqdmc = Utils.findRequiredViewAsType(source, R.id.tv_car_info_clqdmc, "field 'tvClqdmc'", TextView.class);
        // Requested as EditTextInScrollView, so the layout must declare that class (or a subclass)
        // for this id; a plain EditText there would throw during binding.
        target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_apply_main_remarks, "field 'mEtRemarks'", EditTextInScrollView.class);
        // The local view variable is reused from here on; these ids are bound only for clicks and
        // are not stored on the activity, so the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_car_query, "method 'onViewClicked'");
        // Kept only so unbind can detach the listener; the activity itself holds no reference to
        // this view.
        view7f0b06b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above: look up, keep the view in its own field, then attach a listener
        // that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_gcmd, "method 'onViewClicked'");
        view7f0b0342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each block keeps the view in a different field before the local variable is overwritten
        // by the next lookup; dropping that assignment would leave the listener attached after
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_sphdysfcs, "method 'onViewClicked'");
        view7f0b0345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view kept here pairs with view7f0b04f4 in unbind; the field names do not follow the
        // order of the bindings, so pairs must be matched by name.
        view = Utils.findRequiredView(source, R.id.rl_apply_car_info_sfwc, "method 'onViewClicked'");
        view7f0b04f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Separate clickable containers exist for the factory date and the initial date, each
        // forwarding to the same handler with its own view.
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_usedCarFacoryDate, "method 'onViewClicked'");
        view7f0b0346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_usedCarInitialDate, "method 'onViewClicked'");
        view7f0b0347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike mTvNext, these containers have no activity field even when a TextView for the
        // same topic is bound above; the click target and the shown text are different views.
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_sellerType, "method 'onViewClicked'");
        view7f0b0343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_enctype, "method 'onViewClicked'");
        view7f0b0341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_clqdmc, "method 'onViewClicked'");
        view7f0b033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every listener in this constructor captures the same target, so all of them keep the
        // activity reachable for as long as their views hold them.
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_cljycs, "method 'onViewClicked'");
        view7f0b033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_apply_car_info_sfyhz, "method 'onViewClicked'");
        view7f0b0344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last click binding; together with the earlier ones it brings the count of kept views to
        // thirteen, matching the thirteen fields and the thirteen detach steps in unbind.
        view = Utils.findRequiredView(source, R.id.ll_invoice_apply_car_info_akplx, "method 'onViewClicked'");
        view7f0b03da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super, so the clearing below always happens. It
     * undoes every binding made by the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the activity's fields are
        // nulled through the local copy.
        ApplyCarInfoActivity target = this.target;
        // Checked before anything is changed, so a second call throws and leaves no partial state
        // behind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step threw, a repeat call would still be refused.
        this.target = null;

        // Nulling these drops the activity's references to views from this layout. Any activity
        // code that reads a bound field after unbind gets null, so such reads must be guarded or
        // kept before this point.
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.line4 = null;
        target.line5 = null;
        target.line6 = null;
        target.line7 = null;
        target.line8 = null;
        target.mTvNext = null;
        target.ivOpen1 = null;
        target.rlOpen1 = null;
        target.llToOpen1 = null;
        target.tvZzs = null;
        target.tvPp = null;
        target.tvCxi = null;
        target.tvCx = null;
        target.tvXczdj = null;
        target.llClxsj = null;
        target.etClxsj = null;
        target.tvGcmd = null;
        target.etClys = null;
        target.tvSphdysfcs = null;
        target.llOldCarInfo = null;
        target.ivOpenOldCarInfoClcs = null;
        target.rlOpenOldCarInfoClcs = null;
        target.llToOpenOldCarInfoClcs = null;
        target.etUsedCarKilometerNumber = null;
        target.etVinNo = null;
        target.tvUsedCarFacoryDate = null;
        target.tvUsedCarInitialDate = null;
        target.etUsedCarAssessmentAmount = null;
        target.ivOpenOldCarInfoJyxx = null;
        target.rlOpenOldCarInfoJyxx = null;
        target.llToOpenOldCarInfoJyxx = null;
        target.tvSellerType = null;
        target.llOldCarInfoGr = null;
        target.etSellerIDNumber = null;
        target.llOldCarInfoQy = null;
        target.tvEnctype = null;
        target.etEncode = null;
        target.etSellerName = null;
        target.etSellerContactWay = null;
        target.tvCljycs = null;
        target.tvSfyhz = null;
        target.etJydd = null;
        target.llInvoiceInfo = null;
        target.ivOpenInvoiceInfo = null;
        target.rlOpenInvoiceInfo = null;
        target.llToOpenInvoiceInfo = null;
        target.tvAkplx = null;
        target.etAkpdw = null;
        target.etAdhhm = null;
        target.etAyjdz = null;
        target.llAnsrsbh = null;
        target.etAnsrsbh = null;
        target.llAfpdz = null;
        target.etAfpdz = null;
        target.llAkhh = null;
        target.etAkhh = null;
        target.llAzh = null;
        target.etAzh = null;
        target.ivOpen2 = null;
        target.rlOpen2 = null;
        target.llToOpen2 = null;
        target.tvSfwc = null;
        target.tvClqdmc = null;
        target.mEtRemarks = null;

        // Each listener is removed before its field is nulled; swapping the two steps would throw
        // a NullPointerException. Detaching matters because each listener captures the activity,
        // and nulling only the field would leave that chain from view to activity in place.
        view7f0b0796.setOnClickListener(null);
        view7f0b0796 = null;
        view7f0b06b0.setOnClickListener(null);
        view7f0b06b0 = null;
        view7f0b0342.setOnClickListener(null);
        view7f0b0342 = null;
        view7f0b0345.setOnClickListener(null);
        view7f0b0345 = null;
        view7f0b04f4.setOnClickListener(null);
        view7f0b04f4 = null;
        view7f0b0346.setOnClickListener(null);
        view7f0b0346 = null;
        view7f0b0347.setOnClickListener(null);
        view7f0b0347 = null;
        view7f0b0343.setOnClickListener(null);
        view7f0b0343 = null;
        view7f0b0341.setOnClickListener(null);
        view7f0b0341 = null;
        view7f0b033f.setOnClickListener(null);
        view7f0b033f = null;
        view7f0b033e.setOnClickListener(null);
        view7f0b033e = null;
        view7f0b0344.setOnClickListener(null);
        view7f0b0344 = null;
        // Last pair; after it this object holds no views and no activity, and a further unbind
        // call fails at the null check.
        view7f0b03da.setOnClickListener(null);
        view7f0b03da = null;
    }
}
