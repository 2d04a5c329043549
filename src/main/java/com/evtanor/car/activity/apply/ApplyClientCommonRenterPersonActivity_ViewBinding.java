/*
 * Binds the views of the common-renter person form to the activity's public fields, and later
 * clears them. The constructor looks up each view by resource id inside the given root view, casts
 * it to the field's type and assigns it. unbind then sets the same fields to null so the activity
 * no longer holds the views. The constructor must run before the activity touches any of these
 * fields. unbind may run only once per instance, because a second call finds target already null
 * and throws.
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
import butterknife.internal.Utils;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.EditTextInScrollView;

/**
 * This class implements ButterKnife's Unbinder, so whoever keeps this object must call unbind once
 * the views are no longer needed.
 */
public class ApplyClientCommonRenterPersonActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and the first unbind and null afterwards; unbind uses that
     * null to detect a repeated call.
     */
    public ApplyClientCommonRenterPersonActivity target;

    /**
     * Runs on the UI thread, as the annotation requires. Each findRequiredViewAsType call throws
     * IllegalStateException if the id is absent from source or the view can't be cast to the
     * requested class, and the message names the field from the description string. A layout
     * change that drops or retypes any of these ids therefore fails here at bind time rather than
     * later.
     */
    @UiThread
    public ApplyClientCommonRenterPersonActivity_ViewBinding(ApplyClientCommonRenterPersonActivity target, View source) {
        // The activity is stored before binding so that unbind can reach the same instance.
        this.target = target;

        // The Jbxx section is a RelativeLayout, a LinearLayout and an ImageView bound from three
        // ids with the jbxx stem. The Zyxx, Jzxx and Bzxx sections below follow the same pattern,
        // except that Bzxx uses a bzxx_close id for its LinearLayout.
        target.mRlJbxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_jbxx_rl, "field 'mRlJbxx'", RelativeLayout.class);
        target.mLlJbxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_jbxx_ll, "field 'mLlJbxx'", LinearLayout.class);
        target.mIvJbxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_jbxx_iv, "field 'mIvJbxx'", ImageView.class);
        // ivScan and mEtName use ids outside the apply_common_renter_person_ prefix, so renaming
        // that prefix in the layout does not affect these two lookups.
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_common_renter_person_basic_info_scan, "field 'ivScan'", ImageView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_common_renter_person_basic_info_name, "field 'mEtName'", EditText.class);
        // From here, pick-list fields come in pairs: a LinearLayout (mLl...) with an _ll id and a
        // TextView (mTv...) with the matching _tv id. Free-text fields bind a single EditText
        // (mEt...) with an _et id.
        target.mLlCerType = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_cerType_ll, "field 'mLlCerType'", LinearLayout.class);
        target.mTvCerType = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_cerType_tv, "field 'mTvCerType'", TextView.class);
        target.mEtCerno = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_cerno_et, "field 'mEtCerno'", EditText.class);
        target.mLlGrander = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_grander_ll, "field 'mLlGrander'", LinearLayout.class);
        target.mTvGrander = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_grander_tv, "field 'mTvGrander'", TextView.class);
        target.mLlBirthday = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_birthday_ll, "field 'mLlBirthday'", LinearLayout.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_birthday_tv, "field 'mTvBirthday'", TextView.class);
        target.mLlMarSta = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_marSta_ll, "field 'mLlMarSta'", LinearLayout.class);
        target.mTvMarSta = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_marSta_tv, "field 'mTvMarSta'", TextView.class);
        target.mLlRelat = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_relat_ll, "field 'mLlRelat'", LinearLayout.class);
        target.mTvRelat = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_relat_tv, "field 'mTvRelat'", TextView.class);
        target.mEtTel = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_tel_et, "field 'mEtTel'", EditText.class);
        target.mLlDegree = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_degree_ll, "field 'mLlDegree'", LinearLayout.class);
        target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_degree_tv, "field 'mTvDegree'", TextView.class);
        target.mRlZyxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_zyxx_rl, "field 'mRlZyxx'", RelativeLayout.class);
        target.mLlZyxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_zyxx_ll, "field 'mLlZyxx'", LinearLayout.class);
        target.mIvZyxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_zyxx_iv, "field 'mIvZyxx'", ImageView.class);
        target.mEtUnitName = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_unitName_et, "field 'mEtUnitName'", EditText.class);
        target.mEtUnitPh = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_unitPh_et, "field 'mEtUnitPh'", EditText.class);
        // The field name and the id both use the spelling nuitAddr, and the description string
        // repeats the field name for the error message. When renaming, keep all three in step.
        target.mEtNuitAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_nuitAddr_et, "field 'mEtNuitAddr'", EditText.class);
        target.mLlWstrDate = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_wstrDate_ll, "field 'mLlWstrDate'", LinearLayout.class);
        target.mTvWstrDate = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_wstrDate_tv, "field 'mTvWstrDate'", TextView.class);
        target.mEtPost = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_post_et, "field 'mEtPost'", EditText.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_title_ll, "field 'mLlTitle'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_title_tv, "field 'mTvTitle'", TextView.class);
        target.mEtIncome = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_income_et, "field 'mEtIncome'", EditText.class);
        target.mLlProf = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_prof_ll, "field 'mLlProf'", LinearLayout.class);
        target.mTvProf = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_prof_tv, "field 'mTvProf'", TextView.class);
        target.mEtMailZip = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_mailZip_et, "field 'mEtMailZip'", EditText.class);
        target.mEtMailAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_mailAddr_et, "field 'mEtMailAddr'", EditText.class);
        target.mRlJzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_jzxx_rl, "field 'mRlJzxx'", RelativeLayout.class);
        target.mLlJzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_jzxx_ll, "field 'mLlJzxx'", LinearLayout.class);
        target.mIvJzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_jzxx_iv, "field 'mIvJzxx'", ImageView.class);
        target.mEtCenAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_cenAddr_et, "field 'mEtCenAddr'", EditText.class);
        target.mLlAccAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_accAddr_ll, "field 'mLlAccAddr'", LinearLayout.class);
        target.mTvAccAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_accAddr_tv, "field 'mTvAccAddr'", TextView.class);
        target.mEtHomeAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_homeAddr_et, "field 'mEtHomeAddr'", EditText.class);
        target.mLlStDate = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_stDate_ll, "field 'mLlStDate'", LinearLayout.class);
        target.mTvStDate = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_stDate_tv, "field 'mTvStDate'", TextView.class);
        target.mEtHomePh = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_homePh_et, "field 'mEtHomePh'", EditText.class);
        target.mLlEstateType = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_estateType_ll, "field 'mLlEstateType'", LinearLayout.class);
        target.mTvEstateType = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_estateType_tv, "field 'mTvEstateType'", TextView.class);
        target.mRlBzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_bzxx_rl, "field 'mRlBzxx'", RelativeLayout.class);
        target.mLlCloseBzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_bzxx_close_ll, "field 'mLlCloseBzxx'", LinearLayout.class);
        target.mIvBzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_bzxx_iv, "field 'mIvBzxx'", ImageView.class);
        // mEtRemarks is bound as EditTextInScrollView rather than plain EditText. The view with
        // this id in the layout must be that class or a subclass, or the cast check throws.
        target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_person_remarks_et, "field 'mEtRemarks'", EditTextInScrollView.class);
        // The next button's id also lies outside the apply_common_renter_person_ prefix.
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.common_renter_person_basic_info_tv_next, "field 'mTvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyClientCommonRenterPersonActivity target = this.target;
        // A second call fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields makes the method one-shot: any later call hits
        // the check above.
        this.target = null;

        // Every field set in the constructor is reset here in the same order. A field added to the
        // constructor but not here would keep its view reachable from the activity after unbind.
        target.mRlJbxx = null;
        target.mLlJbxx = null;
        target.mIvJbxx = null;
        target.ivScan = null;
        target.mEtName = null;
        target.mLlCerType = null;
        target.mTvCerType = null;
        target.mEtCerno = null;
        target.mLlGrander = null;
        target.mTvGrander = null;
        target.mLlBirthday = null;
        target.mTvBirthday = null;
        target.mLlMarSta = null;
        target.mTvMarSta = null;
        target.mLlRelat = null;
        target.mTvRelat = null;
        target.mEtTel = null;
        target.mLlDegree = null;
        target.mTvDegree = null;
        target.mRlZyxx = null;
        target.mLlZyxx = null;
        target.mIvZyxx = null;
        target.mEtUnitName = null;
        target.mEtUnitPh = null;
        target.mEtNuitAddr = null;
        target.mLlWstrDate = null;
        target.mTvWstrDate = null;
        target.mEtPost = null;
        target.mLlTitle = null;
        target.mTvTitle = null;
        target.mEtIncome = null;
        target.mLlProf = null;
        target.mTvProf = null;
        target.mEtMailZip = null;
        target.mEtMailAddr = null;
        target.mRlJzxx = null;
        target.mLlJzxx = null;
        target.mIvJzxx = null;
        target.mEtCenAddr = null;
        target.mLlAccAddr = null;
        target.mTvAccAddr = null;
        target.mEtHomeAddr = null;
        target.mLlStDate = null;
        target.mTvStDate = null;
        target.mEtHomePh = null;
        target.mLlEstateType = null;
        target.mTvEstateType = null;
        target.mRlBzxx = null;
        target.mLlCloseBzxx = null;
        target.mIvBzxx = null;
        target.mEtRemarks = null;
        target.mTvNext = null;
    }
}
