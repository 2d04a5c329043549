/*
 * Connects ReportAssetInfoActivity to the views in its layout with Butterknife. The constructor
 * looks up each view by its R.id, checks its type and stores it in a field of the target. On ten
 * of those views it also installs a debouncing click listener that calls the target's
 * onViewClicked. The binding keeps the target and those ten views so that unbind can later null
 * every field on the target and detach every listener. unbind must come after the constructor and
 * may run only once for each instance.
 */
package com.evtanor.car.activity.reportorder;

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

/**
 * Implements Unbinder, so the owner of this object must call unbind to release the views. The
 * references stay valid only between construction and that call.
 */
public class ReportAssetInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind has run. unbind uses that null as its "already
     * cleared" marker.
     */
    public ReportAssetInfoActivity target;

    /**
     * The ten fields from here on hold the views that got a click listener. They are kept only so
     * unbind can reach them and pass null to setOnClickListener. Views bound without a listener
     * need no such field.
     */
    public View view7f0b088b;
    public View view7f0b02fb;
    public View view7f0b0434;
    public View view7f0b0814;
    public View view7f0b081e;
    public View view7f0b043b;
    public View view7f0b0440;
    public View view7f0b043e;
    public View view7f0b0854;
    public View view7f0b0852;

    /**
     * Must run on the UI thread because it touches views. source is the root of the layout, and
     * every lookup below searches under it. Any id that is missing, or whose view has a type other
     * than the one requested, stops the whole binding with an exception. The description string,
     * such as "field 'tvSave'", is what that exception reports.
     */
    @UiThread
    public ReportAssetInfoActivity_ViewBinding(final ReportAssetInfoActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener. The view
        // is looked up once, then cast, stored and wired.
        View view;
        // findRequiredViewAsType looks up the view and casts it in one step. It is used for views
        // that only need a field and no listener.
        target.llZcxxType1 = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type1, "field 'llZcxxType1'", LinearLayout.class);
        target.llVehicleModel = Utils.findRequiredViewAsType(source, R.id.ll_type1_vehicle_model, "field 'llVehicleModel'", LinearLayout.class);
        // Clickable views use a two-step lookup. findRequiredView returns a plain View, and
        // castView then checks its type. The same View object can then be both stored in a field
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_type1_vehicle_model, "field 'tvType1VehicleModel' and method 'onViewClicked'");
        target.tvType1VehicleModel = Utils.castView(view, R.id.tv_type1_vehicle_model, "field 'tvType1VehicleModel'", TextView.class);
        // Remembers this view so unbind can detach its listener even after the target's field has
        // been set to null.
        view7f0b088b = view;
        // Butterknife's DebouncingOnClickListener drops a click that arrives while another
        // debounced click is still pending. Two quick taps, even on two different bound views,
        // therefore reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same onViewClicked and passes
                // the clicked view. That method has to tell the ten sources apart by the View it
                // receives, for example by comparing its id.
                target.onViewClicked(v);
            }
        });
        // The second clickable view. Like the first, it sends its clicks to onViewClicked, and its
        // reference is kept in view7f0b02fb for unbind.
        view = Utils.findRequiredView(source, R.id.iv_type1_vehicle_model_query, "field 'ivType1VehicleModelQuery' and method 'onViewClicked'");
        target.ivType1VehicleModelQuery = Utils.castView(view, R.id.iv_type1_vehicle_model_query, "field 'ivType1VehicleModelQuery'", ImageView.class);
        view7f0b02fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The type-1 views bound from here on are display or input views only. Clicks on them do
        // nothing unless the activity wires them itself.
        target.tvType1Year = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type1_year, "field 'tvType1Year'", TextView.class);
        target.tvType1Ks = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type1_ks, "field 'tvType1Ks'", TextView.class);
        target.tvType1Zdj = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type1_zdj, "field 'tvType1Zdj'", TextView.class);
        target.llType1Cljg = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type1_cljg, "field 'llType1Cljg'", LinearLayout.class);
        // Here a whole LinearLayout row, not just its TextView, takes the click. The matching
        // TextView comes next in tvType1Gccs and gets no listener.
        view = Utils.findRequiredView(source, R.id.ll_report_asset_info_type1_gccs, "field 'llType1Gccs' and method 'onViewClicked'");
        target.llType1Gccs = Utils.castView(view, R.id.ll_report_asset_info_type1_gccs, "field 'llType1Gccs'", LinearLayout.class);
        view7f0b0434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType1Gccs = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type1_gccs, "field 'tvType1Gccs'", TextView.class);
        target.llType1Clxz = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type1_clxz, "field 'llType1Clxz'", LinearLayout.class);
        target.tvType1Clxz = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type1_clxz, "field 'tvType1Clxz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_report_asset_info_type1_clxz_query, "field 'tvType1ClxzQuery' and method 'onViewClicked'");
        target.tvType1ClxzQuery = Utils.castView(view, R.id.tv_report_asset_info_type1_clxz_query, "field 'tvType1ClxzQuery'", TextView.class);
        view7f0b0814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType1Xzjg = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type1_xzjg, "field 'tvType1Xzjg'", TextView.class);
        target.etType1Cljg = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type1_cljg, "field 'etType1Cljg'", EditText.class);
        // The views with Type23 in their names are grouped under llZcxxType23. Their clickable
        // ones are tvType23Query and the row llType23Syxz.
        target.llZcxxType23 = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2_3, "field 'llZcxxType23'", LinearLayout.class);
        target.etType23VinNo = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type2_3_vinNo, "field 'etType23VinNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_report_asset_info_vinNo_type2_3_query, "field 'tvType23Query' and method 'onViewClicked'");
        target.tvType23Query = Utils.castView(view, R.id.tv_report_asset_info_vinNo_type2_3_query, "field 'tvType23Query'", TextView.class);
        view7f0b081e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llType23Pp = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2_3_pp, "field 'llType23Pp'", LinearLayout.class);
        target.etType23Pp = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type2_3_pp, "field 'etType23Pp'", EditText.class);
        target.llType23Cx = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2_3_cx, "field 'llType23Cx'", LinearLayout.class);
        target.etType23Cx = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type2_3_cx, "field 'etType23Cx'", EditText.class);
        target.llType23Ks = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2_3_ks, "field 'llType23Ks'", LinearLayout.class);
        target.etType23Ks = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type2_3_ks, "field 'etType23Ks'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_report_asset_info_type2_3_syxz, "field 'llType23Syxz' and method 'onViewClicked'");
        target.llType23Syxz = Utils.castView(view, R.id.ll_report_asset_info_type2_3_syxz, "field 'llType23Syxz'", LinearLayout.class);
        view7f0b043b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType23Syxz = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type2_3_syxz, "field 'tvType23Syxz'", TextView.class);
        target.ivType23Syxz = Utils.findRequiredViewAsType(source, R.id.iv_report_asset_info_type2_3_syxz, "field 'ivType23Syxz'", ImageView.class);
        target.llType23Fdjh = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2_3_fdjh, "field 'llType23Fdjh'", LinearLayout.class);
        target.etType23Fdjh = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type2_3_fdjh, "field 'etType23Fdjh'", EditText.class);
        // These type-2 views are bound the same way as the others. None of them gets a listener.
        target.llZcxxType2 = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2, "field 'llZcxxType2'", LinearLayout.class);
        target.tvType2Zdj = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type2_zdj, "field 'tvType2Zdj'", TextView.class);
        target.llType2Cljg = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type2_cljg, "field 'llType2Cljg'", LinearLayout.class);
        target.etType2Cljg = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type2_cljg, "field 'etType2Cljg'", EditText.class);
        // Among the type-3 views, only the two rows llType3Ryzl and llType3Bsq are clickable. Each
        // is paired with a TextView, bound next to it, that has no listener.
        target.llZcxxType3 = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type3, "field 'llZcxxType3'", LinearLayout.class);
        target.etType3Csjb = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_csjb, "field 'etType3Csjb'", EditText.class);
        target.etType3Clys = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_clys, "field 'etType3Clys'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_report_asset_info_type3_ryzl, "field 'llType3Ryzl' and method 'onViewClicked'");
        target.llType3Ryzl = Utils.castView(view, R.id.ll_report_asset_info_type3_ryzl, "field 'llType3Ryzl'", LinearLayout.class);
        view7f0b0440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType3Ryzl = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type3_ryzl, "field 'tvType3Ryzl'", TextView.class);
        target.etType3Pl = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_pl, "field 'etType3Pl'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_report_asset_info_type3_bsq, "field 'llType3Bsq' and method 'onViewClicked'");
        target.llType3Bsq = Utils.castView(view, R.id.ll_report_asset_info_type3_bsq, "field 'llType3Bsq'", LinearLayout.class);
        view7f0b043e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvType3Bsq = Utils.findRequiredViewAsType(source, R.id.tv_report_asset_info_type3_bsq, "field 'tvType3Bsq'", TextView.class);
        target.etType3Hdzk = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_hdzk, "field 'etType3Hdzk'", EditText.class);
        target.etType3Bxlc = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_bxlc, "field 'etType3Bxlc'", EditText.class);
        target.etType3Cllx = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_cllx, "field 'etType3Cllx'", EditText.class);
        target.etType3Xcgcjg = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_xcgcjg, "field 'etType3Xcgcjg'", EditText.class);
        target.etType3Escgcjg = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_escgcjg, "field 'etType3Escgcjg'", EditText.class);
        target.etType3Pgjg = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_pgjg, "field 'etType3Pgjg'", EditText.class);
        target.llType3Pgjg = Utils.findRequiredViewAsType(source, R.id.ll_report_asset_info_type3_pgjg, "field 'llType3Pgjg'", LinearLayout.class);
        target.etType3Syr = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_syr, "field 'etType3Syr'", EditText.class);
        target.etType3Syrzj = Utils.findRequiredViewAsType(source, R.id.et_report_asset_info_type3_syrzj, "field 'etType3Syrzj'", EditText.class);
        // llBtnLayout is bound as a field only. The save and next buttons inside it are wired one
        // by one below.
        target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_two_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
        // The save button sends its clicks to the same onViewClicked as every other clickable view
        // here.
        view = Utils.findRequiredView(source, R.id.tv_report_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_report_save, "field 'tvSave'", TextView.class);
        view7f0b0854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the ten clickable views. After this statement every field of the target that
        // this class sets holds a non-null view.
        view = Utils.findRequiredView(source, R.id.tv_report_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_report_next, "field 'tvNext'", TextView.class);
        view7f0b0852 = view;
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
        // Copies the field into a local before clearing it, so the activity's fields can still be
        // nulled through that local after this.target becomes null.
        ReportAssetInfoActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of silently
        // doing nothing, so a repeated call shows up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means that if any later step throws, a retry fails fast at the check
        // above instead of running halfway again.
        this.target = null;

        // Sets all 53 view fields that the constructor assigned back to null. After this the
        // activity holds no references into the layout through these fields.
        target.llZcxxType1 = null;
        target.llVehicleModel = null;
        target.tvType1VehicleModel = null;
        target.ivType1VehicleModelQuery = null;
        target.tvType1Year = null;
        target.tvType1Ks = null;
        target.tvType1Zdj = null;
        target.llType1Cljg = null;
        target.llType1Gccs = null;
        target.tvType1Gccs = null;
        target.llType1Clxz = null;
        target.tvType1Clxz = null;
        target.tvType1ClxzQuery = null;
        target.tvType1Xzjg = null;
        target.etType1Cljg = null;
        target.llZcxxType23 = null;
        target.etType23VinNo = null;
        target.tvType23Query = null;
        target.llType23Pp = null;
        target.etType23Pp = null;
        target.llType23Cx = null;
        target.etType23Cx = null;
        target.llType23Ks = null;
        target.etType23Ks = null;
        target.llType23Syxz = null;
        target.tvType23Syxz = null;
        target.ivType23Syxz = null;
        target.llType23Fdjh = null;
        target.etType23Fdjh = null;
        target.llZcxxType2 = null;
        target.tvType2Zdj = null;
        target.llType2Cljg = null;
        target.etType2Cljg = null;
        target.llZcxxType3 = null;
        target.etType3Csjb = null;
        target.etType3Clys = null;
        target.llType3Ryzl = null;
        target.tvType3Ryzl = null;
        target.etType3Pl = null;
        target.llType3Bsq = null;
        target.tvType3Bsq = null;
        target.etType3Hdzk = null;
        target.etType3Bxlc = null;
        target.etType3Cllx = null;
        target.etType3Xcgcjg = null;
        target.etType3Escgcjg = null;
        target.etType3Pgjg = null;
        target.llType3Pgjg = null;
        target.etType3Syr = null;
        target.etType3Syrzj = null;
        target.llBtnLayout = null;
        target.tvSave = null;
        target.tvNext = null;

        // Each of the ten clickable views drops its listener before its reference is cleared. A
        // later click on a view that is still alive then no longer reaches onViewClicked on the
        // released activity.
        view7f0b088b.setOnClickListener(null);
        view7f0b088b = null;
        view7f0b02fb.setOnClickListener(null);
        view7f0b02fb = null;
        view7f0b0434.setOnClickListener(null);
        view7f0b0434 = null;
        view7f0b0814.setOnClickListener(null);
        view7f0b0814 = null;
        view7f0b081e.setOnClickListener(null);
        view7f0b081e = null;
        view7f0b043b.setOnClickListener(null);
        view7f0b043b = null;
        view7f0b0440.setOnClickListener(null);
        view7f0b0440 = null;
        view7f0b043e.setOnClickListener(null);
        view7f0b043e = null;
        view7f0b0854.setOnClickListener(null);
        view7f0b0854 = null;
        // Detaches the listener from the next button and clears its reference, the last of the ten
        // pairs. Nothing in this binding points to the target or its views any more.
        view7f0b0852.setOnClickListener(null);
        view7f0b0852 = null;
    }
}
