/*
 * Connects ApplyClientCommonRenterCompanyActivity to its layout through the ButterKnife Unbinder
 * contract. The constructor looks up every view by id in the given root and stores it in the
 * matching public field of the activity. unbind later drops those references. The two calls must
 * happen in that order and only once each: after unbind the stored target is null, and a second
 * unbind throws.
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
 * Each field set here must be public or package-visible in the activity, since the binding writes
 * to it directly from outside the class.
 */
public class ApplyClientCommonRenterCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is cleared to null by unbind, which marks the binding as
   * released.
   */
  public ApplyClientCommonRenterCompanyActivity target;

  /**
   * Must run on the UI thread once the layout has been inflated under source, because every lookup
   * below searches that view tree.
   */
  @UiThread
  public ApplyClientCommonRenterCompanyActivity_ViewBinding(
      ApplyClientCommonRenterCompanyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is of a
    // different class. The quoted field name appears in that error, so renaming a field or
    // changing a view type in the layout must be matched here.
    target.mRlJbxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_jbxx_rl, "field 'mRlJbxx'", RelativeLayout.class);
    target.mLlJbxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_jbxx_ll, "field 'mLlJbxx'", LinearLayout.class);
    target.mIvJbxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_jbxx_iv, "field 'mIvJbxx'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_common_renter_company_basic_info_name, "field 'mEtName'", EditText.class);
    target.ivOrganizationCodeScan = Utils.findRequiredViewAsType(source, R.id.iv_apply_common_renter_company_organizationCode_scan, "field 'ivOrganizationCodeScan'", ImageView.class);
    target.mEtOrganizationCode = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_organizationCode_et, "field 'mEtOrganizationCode'", EditText.class);
    target.mEtBusinessNo = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_businessNo_et, "field 'mEtBusinessNo'", EditText.class);
    target.ivLegalNameScan = Utils.findRequiredViewAsType(source, R.id.iv_apply_common_renter_company_legalName_scan, "field 'ivLegalNameScan'", ImageView.class);
    target.mELegalName = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_legalName_et, "field 'mELegalName'", EditText.class);
    target.mEtLegalCertNo = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_legalCertNo_et, "field 'mEtLegalCertNo'", EditText.class);
    target.mRlDzlxfs = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_dzlxfs_rl, "field 'mRlDzlxfs'", RelativeLayout.class);
    target.mLlDzlxfs = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_dzlxfs_ll, "field 'mLlDzlxfs'", LinearLayout.class);
    target.mIvDzlxfs = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_dzlxfs_iv, "field 'mIvDzlxfs'", ImageView.class);
    target.mLlCompanyProvinces = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_companyProvinces_ll, "field 'mLlCompanyProvinces'", LinearLayout.class);
    target.mTvCompanyProvinces = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_companyProvinces_tv, "field 'mTvCompanyProvinces'", TextView.class);
    target.mLlCompanyCity = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_companyCity_ll, "field 'mLlCompanyCity'", LinearLayout.class);
    target.mTvCompanyCity = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_companyCity_tv, "field 'mTvCompanyCity'", TextView.class);
    target.mLlCompanyCounty = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_companyCounty_ll, "field 'mLlCompanyCounty'", LinearLayout.class);
    target.mTvCompanyCounty = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_companyCounty_tv, "field 'mTvCompanyCounty'", TextView.class);
    target.mEtEnterpriseTel = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_enterpriseTel_et, "field 'mEtEnterpriseTel'", EditText.class);
    target.mEtContactsMobile = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_contactsMobile_et, "field 'mEtContactsMobile'", EditText.class);
    target.mEtOperatingAddress = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_operatingAddress_et, "field 'mEtOperatingAddress'", EditText.class);
    target.mEtRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_registeredAddress_et, "field 'mEtRegisteredAddress'", EditText.class);
    target.mEtMailAddr = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_mailAddr_et, "field 'mEtMailAddr'", EditText.class);
    target.mRlSrxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_srxx_rl, "field 'mRlSrxx'", RelativeLayout.class);
    target.mLlSrxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_srxx_ll, "field 'mLlSrxx'", LinearLayout.class);
    target.mIvSrxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_srxx_iv, "field 'mIvSrxx'", ImageView.class);
    target.mEtEnterpriseIncome = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_enterpriseIncome_et, "field 'mEtEnterpriseIncome'", EditText.class);
    target.mRlBzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_bzxx_rl, "field 'mRlBzxx'", RelativeLayout.class);
    target.mLlCloseBzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_bzxx_close_ll, "field 'mLlCloseBzxx'", LinearLayout.class);
    target.mIvBzxx = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_bzxx_iv, "field 'mIvBzxx'", ImageView.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.apply_common_renter_company_remarks_et, "field 'mEtRemarks'", EditTextInScrollView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.common_renter_company_basic_info_tv_next, "field 'mTvNext'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyClientCommonRenterCompanyActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail with IllegalStateException
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity stop holding its views after unbind; any activity
    // code that touches these fields afterwards receives null.
    target.mRlJbxx = null;
    target.mLlJbxx = null;
    target.mIvJbxx = null;
    target.mEtName = null;
    target.ivOrganizationCodeScan = null;
    target.mEtOrganizationCode = null;
    target.mEtBusinessNo = null;
    target.ivLegalNameScan = null;
    target.mELegalName = null;
    target.mEtLegalCertNo = null;
    target.mRlDzlxfs = null;
    target.mLlDzlxfs = null;
    target.mIvDzlxfs = null;
    target.mLlCompanyProvinces = null;
    target.mTvCompanyProvinces = null;
    target.mLlCompanyCity = null;
    target.mTvCompanyCity = null;
    target.mLlCompanyCounty = null;
    target.mTvCompanyCounty = null;
    target.mEtEnterpriseTel = null;
    target.mEtContactsMobile = null;
    target.mEtOperatingAddress = null;
    target.mEtRegisteredAddress = null;
    target.mEtMailAddr = null;
    target.mRlSrxx = null;
    target.mLlSrxx = null;
    target.mIvSrxx = null;
    target.mEtEnterpriseIncome = null;
    target.mRlBzxx = null;
    target.mLlCloseBzxx = null;
    target.mIvBzxx = null;
    target.mEtRemarks = null;
    target.mTvNext = null;
  }
}
