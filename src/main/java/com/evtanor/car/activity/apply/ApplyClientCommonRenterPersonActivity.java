/*
 * Drives a form for entering or viewing one co-lessee (共同承租人) person record, held in a KhGtczr
 * bean. init picks read-only or editable mode from the "BusinessTypeStatus" extra, then loads any
 * bean passed as "gtczr" into the views through showData. Dictionary pickers and date pickers
 * write into the bean as soon as a value is chosen, and text fields are copied into it only at
 * save time. saveCustInfoPoxx runs checkData, fills the bean and sends it with ApplyModel, closing
 * the screen only on a true result.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhGtczr;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.AnimatorUtils;
import com.evtanor.car.utils.DateUtil;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.IdCard;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.EditTextInScrollView;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

/**
 * 类名称：共同承租人
 */
public class ApplyClientCommonRenterPersonActivity extends BaseActivity {

    public LinearLayout mLlJbxx, mLlZyxx, mLlJzxx, mLlCloseBzxx;
    public ImageView mIvJbxx, mIvZyxx, mIvJzxx, mIvBzxx, ivScan;
    public EditText mEtName, mEtCerno, mEtTel, mEtUnitName, mEtUnitPh, mEtNuitAddr, mEtPost, mEtIncome, mEtMailZip, mEtMailAddr, mEtCenAddr, mEtHomeAddr, mEtHomePh;
    public EditTextInScrollView mEtRemarks;
    public TextView mTvCerType, mTvGrander, mTvBirthday, mTvMarSta, mTvRelat, mTvDegree, mTvWstrDate, mTvTitle, mTvProf, mTvStDate, mTvAccAddr, mTvEstateType, mTvNext;
    public LinearLayout mLlCerType, mLlGrander, mLlBirthday, mLlMarSta, mLlRelat, mLlDegree, mLlWstrDate, mLlTitle, mLlProf, mLlStDate, mLlAccAddr, mLlEstateType;
    public RelativeLayout mRlJbxx, mRlZyxx, mRlJzxx, mRlBzxx;
    /**
     * Holds the mode: "select" means view only; any other value, including absence, is replaced
     * with "" in init.
     */
    public String mBusinessType;
    /**
     * Shared ApplyModel from getInstance, used only to send the save request.
     */
    public ApplyModel model;
    /**
     * One picker dialog reused by every dictionary row; each click passes its own code, title and
     * callback.
     */
    public DictionaryRequestListDialog dialog;
    public AnimatorUtils animatorUtils;
    /**
     * Form state: starts empty in init, is replaced by the intent's bean when one is passed, and
     * is sent as the save payload.
     */
    public KhGtczr bean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_common_renter_person;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        // Title shown is "个人共借人", which differs from the class comment's wording.
        setTitle("个人共借人");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // In view mode only the inputs are disabled and the picker rows get no listeners; the
        // section headers are still wired below, so folding works in both modes.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            //查看
            setNodeOck();
        } else {
            mBusinessType = "";
            //可操作
            setClick();
        }
        // The four section headers are registered whatever the mode, since collapsing and
        // expanding should stay usable while viewing.
        mRlJbxx.setOnClickListener(this);
        mRlZyxx.setOnClickListener(this);
        mRlJzxx.setOnClickListener(this);
        mRlBzxx.setOnClickListener(this);
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        animatorUtils = new AnimatorUtils();
        bean = new KhGtczr();
        // When the intent carries a bean, it replaces the empty one so later picks and the save
        // edit the same record rather than a new one.
        KhGtczr beanOld = (KhGtczr) getIntent().getSerializableExtra("gtczr");
        if (beanOld != null) {
            bean = beanOld;
            showData();
        }

        // The watcher is attached after showData, so setting the stored ID number there does not
        // fire it and overwrite the saved birthday and sex.
        mEtCerno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the mode because view mode still lets the text change
                // programmatically.
                if (mBusinessType != null && "select".equals(mBusinessType)) {
                    return;
                }
                // Auto-fill only applies when the chosen certificate type code is "10100" and the
                // number passes StringUtil.isIdCardNumber; otherwise typing changes nothing else.
                if (!TextUtil.isEmpty(bean.getCertType()) && bean.getCertType().equals("10100")) {
                    if (StringUtil.isIdCardNumber(mEtCerno.getText().toString())) {
                        String cerno = mEtCerno.getText().toString().trim();
                        //自动获取生日
                        mLlBirthday.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        mTvBirthday.setText(IdCard.getBirthday(cerno));
                        bean.setBirthday(IdCard.getBirthday(cerno));
                        //自动获取性别
                        mLlGrander.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        // A sex result of "F" stores code "3" with 女性; any other result stores "2"
                        // with 男性, so both the code and the display name in the bean stay in step.
                        if (IdCard.getSexByIdCard(cerno).equals("F")) {
                            mTvGrander.setText("女性");
                            bean.setSex("3");
                            bean.setSexName("女性");
                        } else {
                            mTvGrander.setText("男性");
                            bean.setSex("2");
                            bean.setSexName("男性");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Drops a tap that arrives too soon after the last one, so a double tap cannot open two
        // pickers or send two saves.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int vId = v.getId();
        // Each section header toggles its body: a visible body is animated closed and shows the
        // open icon; a hidden body is set VISIBLE before openHiddenView runs and shows the close
        // icon.
        if (vId == R.id.apply_common_renter_person_jbxx_rl) {//基本信息
            if (mLlJbxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlJbxx);
                mIvJbxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlJbxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlJbxx);
                mIvJbxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (vId == R.id.iv_common_renter_person_basic_info_scan) {//扫描：无操作
        } else if (vId == R.id.apply_common_renter_person_cerType_ll) {//证件类型
            // Each dictionary callback puts the display name (getDataName) on screen and the code
            // (getDataNo) into the bean, so the screen shows names while the save carries codes.
            dialog.queryDataDic("2019092001", "证件类型", mTvCerType.getText().toString().trim(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvCerType.setText(outBean.getDataName());
                    bean.setCertType(outBean.getDataNo());
                    // Picking type "10100" clears sex and birthday, greys their rows and, if the
                    // current number already passes the check, derives both at once. Example: a
                    // valid number typed first, type picked second, still fills both fields.
                    if (outBean.getDataNo().equals("10100")) {
                        mLlGrander.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        mTvGrander.setText("");
                        mTvGrander.setHint("");
                        mLlBirthday.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                        mTvBirthday.setText("");
                        mTvBirthday.setHint("");
                        if (StringUtil.isIdCardNumber(mEtCerno.getText().toString())) {
                            String cerno = mEtCerno.getText().toString().trim();
                            //自动获取生日
                            mTvBirthday.setText(IdCard.getBirthday(cerno));
                            bean.setBirthday(IdCard.getBirthday(cerno));
                            //自动获取性别
                            if (IdCard.getSexByIdCard(cerno).equals("F")) {
                                mTvGrander.setText("女性");
                                bean.setSex("3");
                                bean.setSexName("女性");
                            } else {
                                mTvGrander.setText("男性");
                                bean.setSex("2");
                                bean.setSexName("男性");
                            }
                        }
                    } else {
                        mLlGrander.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                        mTvGrander.setText("");
                        mTvGrander.setHint("请选择");
                        mLlBirthday.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                        mTvBirthday.setText("");
                        mTvBirthday.setHint("请选择");
                    }
                }
            });
        } else if (vId == R.id.apply_common_renter_person_grander_ll) {//性别
            // Only the sex code is stored here; the sex name in the bean stays as it was.
            dialog.queryDataDic("201809", "性别", mTvGrander.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvGrander.setText(outBean.getDataName());
                    bean.setSex(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_birthday_ll) {//出生日期
            // The picker spans 1900 to 2099, but any time DateUtil.isOutnumberNow rejects is
            // refused with a toast, and both the view and the bean are cleared, so a rejected pick
            // also drops the earlier value.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (DateUtil.isOutnumberNow(time)) {
                        showToast("请选择当前日期之前的时间");
                        mTvBirthday.setText("");
                        bean.setBirthday("");
                    } else {
                        mTvBirthday.setText(time);
                        bean.setBirthday(time);
                    }
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", mTvBirthday.getText().toString(), false);
            timeSelector.show();
        } else if (vId == R.id.apply_common_renter_person_marSta_ll) {//婚姻状况
            dialog.queryDataDic("1028", "婚姻状况", mTvMarSta.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvMarSta.setText(outBean.getDataName());
                    bean.setMarried(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_relat_ll) {//与申请人关系
            dialog.queryDataDic("1029", "与申请人关系", mTvRelat.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvRelat.setText(outBean.getDataName());
                    bean.setRelationship(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_degree_ll) {//教育程度
            dialog.queryDataDic("1032", "教育程度", mTvDegree.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvDegree.setText(outBean.getDataName());
                    bean.setEduBackground(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_zyxx_rl) {//工作信息
            if (mLlZyxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlZyxx);
                mIvZyxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlZyxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlZyxx);
                mIvZyxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (vId == R.id.apply_common_renter_person_wstrDate_ll) {//参加工作时间
            // Same rule as the birthday picker, applied to the work start date.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (DateUtil.isOutnumberNow(time)) {
                        showToast("请选择当前日期之前的时间");
                        mTvWstrDate.setText("");
                        bean.setWstartDate("");
                    } else {
                        mTvWstrDate.setText(time);
                        bean.setWstartDate(time);
                    }
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", mTvWstrDate.getText().toString(), false);
            timeSelector.show();
        } else if (vId == R.id.apply_common_renter_person_title_ll) {//职称
            // Title, industry, residence registration and housing type rows below follow the same
            // pattern: name to view, code to bean.
            dialog.queryDataDic("1030", "职称", mTvTitle.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvTitle.setText(outBean.getDataName());
                    bean.setTitle(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_prof_ll) {//从事行业
            dialog.queryDataDic("1010019", "从事行业", mTvProf.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvProf.setText(outBean.getDataName());
                    bean.setIndustry(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_jzxx_rl) {//居住信息
            if (mLlJzxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlJzxx);
                mIvJzxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlJzxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlJzxx);
                mIvJzxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (vId == R.id.apply_common_renter_person_accAddr_ll) {//户口所在地
            dialog.queryDataDic("201801", "户口所在地", mTvAccAddr.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvAccAddr.setText(outBean.getDataName());
                    bean.setAccAddr(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_stDate_ll) {//居住起始年月
            // Same date rule as above, for the date the residence began.
            TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    if (DateUtil.isOutnumberNow(time)) {
                        showToast("请选择当前日期之前的时间");
                        mTvStDate.setText("");
                        bean.setStartDate("");
                    } else {
                        mTvStDate.setText(time);
                        bean.setStartDate(time);
                    }
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", mTvStDate.getText().toString(), false);
            timeSelector.show();
        } else if (vId == R.id.apply_common_renter_person_estateType_ll) {//现住房类型
            dialog.queryDataDic("1031", "房产类型", mTvEstateType.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary outBean) {
                    mTvEstateType.setText(outBean.getDataName());
                    bean.setEstateType(outBean.getDataNo());
                }
            });
        } else if (vId == R.id.apply_common_renter_person_bzxx_rl) {//补充信息
            // The supplementary section's body is mLlCloseBzxx, toggled the same way as the other
            // three sections.
            if (mLlCloseBzxx.getVisibility() == View.VISIBLE) {
                animatorUtils.closeHiddenView(mLlCloseBzxx);
                mIvBzxx.setImageResource(R.mipmap.ruimin_icon_elv_open);
            } else {
                mLlCloseBzxx.setVisibility(View.VISIBLE);
                animatorUtils.openHiddenView(mLlCloseBzxx);
                mIvBzxx.setImageResource(R.mipmap.ruimin_icon_elv_close);
            }
        } else if (vId == R.id.common_renter_person_basic_info_tv_next) {
            // The next button is the only path to saving, and setNodeOck hides it in view mode.
            saveCustInfoPoxx();
        }
    }

    /**
     * Fails fast on validation, then stamps fixed fields, copies every text input and sends the
     * bean; picker values are already in the bean from their callbacks.
     */
    public final void saveCustInfoPoxx() {
        if (!checkData()) {
            return;
        }
        // Type is always "1" and the application number comes from UserSaveDataGlobal.getSqbh(),
        // whatever the loaded bean held before.
        bean.setType("1");
        bean.setApplyNo(UserSaveDataGlobal.getSqbh());
        // Text fields are trimmed when copied, so surrounding spaces never reach the request.
        bean.setName(mEtName.getText().toString().trim());
        bean.setCertNo(mEtCerno.getText().toString().trim());
        bean.setPhoneNo(mEtTel.getText().toString().trim());
        bean.setUnitName(mEtUnitName.getText().toString().trim());
        bean.setUnitPhone(mEtUnitPh.getText().toString().trim());
        bean.setUnitAddress(mEtNuitAddr.getText().toString().trim());
        bean.setPost(mEtPost.getText().toString().trim());
        bean.setMonthlyIncome(mEtIncome.getText().toString().trim());
        bean.setMailZip(mEtMailZip.getText().toString().trim());
        bean.setMailAddr(mEtMailAddr.getText().toString().trim());
        bean.setDomicileAddress(mEtCenAddr.getText().toString().trim());
        bean.setLivingAddress(mEtHomeAddr.getText().toString().trim());
        bean.setHomePh(mEtHomePh.getText().toString().trim());
        bean.setRemarks(mEtRemarks.getText().toString().trim());
        // Wraps the whole bean as the request body; the same bean stays referenced by the
        // activity.
        SaveBeanRequest requestParam = new SaveBeanRequest(bean);
        LogUtil.d("requestParam=" + requestParam.toString());
        // Sent under the "saveColesseeInfo" operation name with this activity as context.
        model.saveCustInfoData(this, "saveColesseeInfo", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                // A null or false result leaves the form open with its contents so the user can
                // retry; only a true result closes it.
                if (data != null && (Boolean) data) {
                    finish();
                }
            }
        });
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one toast appears. Required
     * fields fail when ViewUtils.isNullCharTV returns false.
     */
    public final boolean checkData() {
        if (!ViewUtils.isNullCharTV(mEtName)) {
            showToast("共同承租人名称不能为空");
            return false;
        }
        // Picker-backed fields are checked through their TextViews, so a value counts only if its
        // display text is shown.
        if (!ViewUtils.isNullCharTV(mTvCerType)) {
            showToast("证件类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtCerno)) {
            showToast("证件号码不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvGrander)) {
            showToast("性别不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvBirthday)) {
            showToast("出生日期不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvMarSta)) {
            showToast("婚姻状况不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvRelat)) {
            showToast("与申请人关系不能为空");
            return false;
        }
        // The mobile number must be present and then must also pass StringUtil.isPhone2.
        if (!ViewUtils.isNullCharTV(mEtTel)) {
            showToast("手机号不能为空");
            return false;
        }
        if (!StringUtil.isPhone2(mEtTel.getText().toString().trim())) {
            showToast("手机号不正确");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mTvDegree)) {
            showToast("教育程度不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtUnitName)) {
            showToast("现工作单位不能为空");
            return false;
        }
        // The unit phone is optional: the format check runs only when isNullCharTV returns true,
        // the result the required checks accept as filled in. An empty field passes.
        if (ViewUtils.isNullCharTV(mEtUnitPh) && !StringUtil.isPhone2(mEtUnitPh.getText().toString().trim())) {
            showToast("工作单位电话不正确");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtNuitAddr)) {
            showToast("现工作单位地址不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtIncome)) {
            showToast("月固定收入不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtCenAddr)) {
            showToast("户籍地址不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(mEtHomeAddr)) {
            showToast("现居地址不能为空");
            return false;
        }
        // The home phone follows the same optional rule as the unit phone.
        if (ViewUtils.isNullCharTV(mEtHomePh) && !StringUtil.isPhone2(mEtHomePh.getText().toString().trim())) {
            showToast("居住地电话不正确");
            return false;
        }
        // Marital status, relationship, degree and the other checked fields are required; post,
        // title, industry, work start date, mail fields and remarks are not checked.
        return true;
    }

    /**
     * Called only in editable mode; wires every picker row plus the scan icon and the next button
     * to onClick.
     */
    public final void setClick() {
        mLlCerType.setOnClickListener(this);
        mLlGrander.setOnClickListener(this);
        mLlBirthday.setOnClickListener(this);
        mLlMarSta.setOnClickListener(this);
        mLlRelat.setOnClickListener(this);
        mLlDegree.setOnClickListener(this);
        mLlWstrDate.setOnClickListener(this);
        mLlTitle.setOnClickListener(this);
        mLlProf.setOnClickListener(this);
        mLlAccAddr.setOnClickListener(this);
        mLlStDate.setOnClickListener(this);
        mLlEstateType.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    /**
     * View mode: text inputs are disabled, the scan icon is removed from layout and the next
     * button is hidden, but it keeps its space because it is INVISIBLE rather than GONE.
     */
    public final void setNodeOck() {
        mEtName.setEnabled(false);
        mEtCerno.setEnabled(false);
        mEtTel.setEnabled(false);
        mEtUnitName.setEnabled(false);
        mEtUnitPh.setEnabled(false);
        mEtNuitAddr.setEnabled(false);
        mEtPost.setEnabled(false);
        mEtIncome.setEnabled(false);
        mEtMailZip.setEnabled(false);
        mEtMailAddr.setEnabled(false);
        mEtCenAddr.setEnabled(false);
        mEtHomeAddr.setEnabled(false);
        mEtHomePh.setEnabled(false);
        mEtRemarks.setEnabled(false);
        ivScan.setVisibility(View.GONE);
        mTvNext.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills the views from bean, using the *Name getters for picker fields so the screen shows
     * names while the bean keeps the codes.
     */
    public final void showData() {
        mEtName.setText(bean.getName());//共同承租人名称
        mTvCerType.setText(bean.getCertTypeName());//证件类型
        // Only a non-empty type changes the row colours: "10100" greys the birthday and sex rows
        // as derived, others make them white; an empty type leaves the layout colours.
        if (!TextUtil.isEmpty(bean.getCertType())) {
            if (bean.getCertType().equals("10100")) {
                mLlBirthday.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                mLlGrander.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
            } else {
                mLlBirthday.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                mLlGrander.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
            }
        }
        // Runs before the ID number watcher is attached in init, so stored sex and birthday are
        // shown as saved, not recomputed.
        mEtCerno.setText(bean.getCertNo());//证件号码
        mTvGrander.setText(bean.getSexName());//性别
        mTvBirthday.setText(bean.getBirthday());//出生日期
        mTvMarSta.setText(bean.getMarriedName());//婚姻状况
        mTvRelat.setText(bean.getRelationshipName());//与申请人关系
        mEtTel.setText(bean.getPhoneNo());//手机号
        mTvDegree.setText(bean.getEduBackgroundName());//教育程度
        mEtUnitName.setText(bean.getUnitName());//现工作单位
        mEtUnitPh.setText(bean.getUnitPhone());//工作单位电话
        mEtNuitAddr.setText(bean.getUnitAddress());//现工作单位地址
        mTvWstrDate.setText(bean.getWstartDate());//参加工作时间
        mEtPost.setText(bean.getPost());//职务
        mTvTitle.setText(bean.getTitleName());//职称
        mEtIncome.setText(bean.getMonthlyIncome());//月固定收入
        mTvProf.setText(bean.getIndustryName());//从事行业
        mEtMailZip.setText(bean.getMailZip());//通讯邮编
        mEtMailAddr.setText(bean.getMailAddr());//通讯地址
        mEtCenAddr.setText(bean.getDomicileAddress());//户籍地址
        mTvAccAddr.setText(bean.getAccAddrName());//户口所在地
        mEtHomeAddr.setText(bean.getLivingAddress());//现住房地址
        mTvStDate.setText(bean.getStartDate());//居住起始年月
        mEtHomePh.setText(bean.getHomePh());//居住地电话
        mTvEstateType.setText(bean.getEstateTypeName());//现住房类型
        // Remarks use "^p" as the stored line break, turned into "\n" for display; an empty or
        // null value shows as "".
        mEtRemarks.setText(TextUtil.isEmpty(bean.getRemarks()) ? "" : bean.getRemarks().replace("^p", "\n"));//备注
    }
}
