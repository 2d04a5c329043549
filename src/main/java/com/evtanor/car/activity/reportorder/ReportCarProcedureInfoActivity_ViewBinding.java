/*
 * Connects the views of the layout passed in as source to fields of
 * ReportCarProcedureInfoActivity, and sends taps on eight of them to the activity's single
 * onViewClicked method. The constructor looks up each view by id, checks its type and assigns it
 * to the activity. For every view that gets a click listener, it also keeps its own reference in a
 * view field. unbind then uses those references to take the listeners off and clear the activity's
 * fields. It can succeed only once per binding, because it clears target and throws if target is
 * already cleared.
 */
package com.evtanor.car.activity.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

/**
 * target holds the activity while the binding is live and becomes null once unbind has run, which
 * is how a repeated unbind is detected.
 */
public class ReportCarProcedureInfoActivity_ViewBinding implements Unbinder {
    public ReportCarProcedureInfoActivity target;

    /**
     * Each of these eight fields keeps one view that received a click listener in the constructor,
     * so that unbind can remove that listener again. Their order here does not follow the order in
     * which the constructor binds the views.
     */
    public View view7f0b044a;
    public View view7f0b044b;
    public View view7f0b044d;
    public View view7f0b044c;
    public View view7f0b0450;
    public View view7f0b044e;
    public View view7f0b044f;
    public View view7f0b0854;

    @UiThread
    public ReportCarProcedureInfoActivity_ViewBinding(ReportCarProcedureInfoActivity target, View source) {
        this.target = target;

        target.llClsxfType1 = Utils.findRequiredViewAsType(source, R.id.ll_report_car_procedure_type1, "field 'llClsxfType1'", LinearLayout.class);
        target.etType1Bxlc = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type1_bxlc, "field 'etType1Bxlc'", EditText.class);
        target.tvType1Clccrq = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type1_clccrq, "field 'tvType1Clccrq'", TextView.class);
        target.tvType1Scdjrq = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type1_scdjrq, "field 'tvType1Scdjrq'", TextView.class);
        target.etType1Cph = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type1_cph, "field 'etType1Cph'", EditText.class);
        target.tvType1Scspdd = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type1_scspdd, "field 'tvType1Scspdd'", TextView.class);
        target.tvType1Syr = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type1_syr, "field 'tvType1Syr'", TextView.class);
        target.tvType1Syrzjh = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type1_syrzjh, "field 'tvType1Syrzjh'", TextView.class);

        target.llClsxfType2 = Utils.findRequiredViewAsType(source, R.id.ll_report_car_procedure_type2, "field 'llClsxfType2'", LinearLayout.class);
        target.etType2Cph = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_cph, "field 'etType2Cph'", EditText.class);
        target.etType2Pgs = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_pgs, "field 'etType2Pgs'", EditText.class);
        target.etType2Csxm = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_csxm, "field 'etType2Csxm'", EditText.class);
        target.etType2Cslxdh = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_cslxdh, "field 'etType2Cslxdh'", EditText.class);

        // A clickable row is fetched once as a plain View and then cast separately. The same
        // instance is both stored on the activity as a LinearLayout and kept in a view field here
        // for later detaching. The description names both the field and the handler so that a
        // failure message points at both.
        View cslxdz = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_cslxdz, "field 'llType2Cslxdz' and method 'onViewClicked'");
        target.llType2Cslxdz = Utils.castView(cslxdz, R.id.ll_report_car_procedure_type2_cslxdz, "field 'llType2Cslxdz'", LinearLayout.class);
        view7f0b044a = cslxdz;
        // The anonymous listener captures the constructor's target parameter rather than
        // this.target, so it keeps the activity reachable until unbind removes it. The debouncing
        // base class drops taps that follow a handled tap until the main thread has processed its
        // queue again.
        cslxdz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners forward to the same method with the tapped view. The
                // activity can tell the rows apart only through v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvType2Cslxdz = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_cslxdz, "field 'tvType2Cslxdz'", TextView.class);

        target.etType2Csxxdz = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_csxxdz, "field 'etType2Csxxdz'", TextView.class);
        // This row follows the same pattern as the one above: find the view, cast it, keep it in
        // its own view field, then attach a forwarding listener.
        View scdjrq = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_scdjrq, "field 'llType2Scdjrq' and method 'onViewClicked'");
        target.llType2Scdjrq = Utils.castView(scdjrq, R.id.ll_report_car_procedure_type2_scdjrq, "field 'llType2Scdjrq'", LinearLayout.class);
        view7f0b044b = scdjrq;
        scdjrq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType2Scdjrq = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_scdjrq, "field 'tvType2Scdjrq'", TextView.class);

        target.etType2Ynnghcs = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_ynnghcs, "field 'etType2Ynnghcs'", EditText.class);
        target.etType2Znghcs = Utils.findRequiredViewAsType(source, R.id.et_report_car_procedure_type2_znghcs, "field 'etType2Znghcs'", EditText.class);

        View sfxhgh = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_sfxhgh, "field 'llType2Sfxhgh' and method 'onViewClicked'");
        target.llType2Sfxhgh = Utils.castView(sfxhgh, R.id.ll_report_car_procedure_type2_sfxhgh, "field 'llType2Sfxhgh'", LinearLayout.class);
        view7f0b044d = sfxhgh;
        sfxhgh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType2Sfxhgh = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_sfxhgh, "field 'tvType2Sfxhgh'", TextView.class);
        View sfdy = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_sfdy, "field 'llType2Sfdy' and method 'onViewClicked'");
        target.llType2Sfdy = Utils.castView(sfdy, R.id.ll_report_car_procedure_type2_sfdy, "field 'llType2Sfdy'", LinearLayout.class);
        view7f0b044c = sfdy;
        sfdy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType2Sfdy = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_sfdy, "field 'tvType2Sfdy'", TextView.class);
        View zcdd = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_zcdd, "field 'llType2Zcdd' and method 'onViewClicked'");
        target.llType2Zcdd = Utils.castView(zcdd, R.id.ll_report_car_procedure_type2_zcdd, "field 'llType2Zcdd'", LinearLayout.class);
        view7f0b0450 = zcdd;
        zcdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType2Zcdd = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_zcdd, "field 'tvType2Zcdd'", TextView.class);
        View spdd = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_spdd, "field 'llType2Spdd' and method 'onViewClicked'");
        target.llType2Spdd = Utils.castView(spdd, R.id.ll_report_car_procedure_type2_spdd, "field 'llType2Spdd'", LinearLayout.class);
        view7f0b044e = spdd;
        spdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType2Spdd = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_spdd, "field 'tvType2Spdd'", TextView.class);

        // The row and its text share the ll_/tv_ ..._tdczt ids, while the activity fields are
        // named Tdcz. The description strings follow the field names, not the ids.
        View tdcz = Utils.findRequiredView(source, R.id.ll_report_car_procedure_type2_tdczt, "field 'llType2Tdcz' and method 'onViewClicked'");
        target.llType2Tdcz = Utils.castView(tdcz, R.id.ll_report_car_procedure_type2_tdczt, "field 'llType2Tdcz'", LinearLayout.class);
        view7f0b044f = tdcz;
        tdcz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvType2Tdcz = Utils.findRequiredViewAsType(source, R.id.tv_report_car_procedure_type2_tdczt, "field 'tvType2Tdcz'", TextView.class);
        // The button row is bound as a plain field with no listener, so unbind has only the field
        // to clear for it.
        target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_two_btn_layout, "field 'llBtnLayout'", LinearLayout.class);

        // The save text view is the one listener target outside the type2 rows. Like the rows, it
        // is kept in its own view field so that unbind can detach its listener.
        View save = Utils.findRequiredView(source, R.id.tv_report_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(save, R.id.tv_report_save, "field 'tvSave'", TextView.class);
        view7f0b0854 = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvNext gets no listener here. Only its field is assigned, so unbind clears the field but
        // has no listener to remove.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_report_next, "field 'tvNext'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReportCarProcedureInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the views, so the view tree
        // can be collected even if the activity object outlives it. Any code in the activity that
        // reads these fields afterwards will see null.
        target.llClsxfType1 = null;
        target.etType1Bxlc = null;
        target.tvType1Clccrq = null;
        target.tvType1Scdjrq = null;
        target.etType1Cph = null;
        target.tvType1Scspdd = null;
        target.tvType1Syr = null;
        target.tvType1Syrzjh = null;

        target.llClsxfType2 = null;
        target.etType2Cph = null;
        target.etType2Pgs = null;
        target.etType2Csxm = null;
        target.etType2Cslxdh = null;
        target.llType2Cslxdz = null;
        target.tvType2Cslxdz = null;
        target.etType2Csxxdz = null;
        target.llType2Scdjrq = null;
        target.tvType2Scdjrq = null;
        target.etType2Ynnghcs = null;
        target.etType2Znghcs = null;
        target.llType2Sfxhgh = null;
        target.tvType2Sfxhgh = null;
        target.llType2Sfdy = null;
        target.tvType2Sfdy = null;
        target.llType2Zcdd = null;
        target.tvType2Zcdd = null;
        target.llType2Spdd = null;
        target.tvType2Spdd = null;
        target.llType2Tdcz = null;
        target.tvType2Tdcz = null;
        target.llBtnLayout = null;
        target.tvSave = null;
        target.tvNext = null;

        // The listeners must be removed because each one holds the activity through its captured
        // target. None of these eight fields is null here, since any instance on which unbind can
        // run has a constructor that completed and assigned all eight. After unbind they are null,
        // and a second unbind never reaches them because the target check throws first.
        view7f0b044a.setOnClickListener(null);
        view7f0b044a = null;
        view7f0b044b.setOnClickListener(null);
        view7f0b044b = null;
        view7f0b044d.setOnClickListener(null);
        view7f0b044d = null;
        view7f0b044c.setOnClickListener(null);
        view7f0b044c = null;
        view7f0b0450.setOnClickListener(null);
        view7f0b0450 = null;
        view7f0b044e.setOnClickListener(null);
        view7f0b044e = null;
        view7f0b044f.setOnClickListener(null);
        view7f0b044f = null;
        view7f0b0854.setOnClickListener(null);
        view7f0b0854 = null;
    }
}
