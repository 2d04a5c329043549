/*
 * Loads, shows, edits and saves a spouse record, held in bean as a KhPoxx. init reads the
 * BusinessTypeStatus extra, builds the dictionary dialog and an empty bean, and starts the load in
 * getPoxx, whose callback replaces bean and fills the views through showData. Picker rows write
 * chosen codes and dates straight into bean as the user picks them, while typed text is copied in
 * only by preData at save time. The next button runs savePoxx, which validates first, then posts
 * bean and closes the screen on success. The "select" mode makes the screen read-only.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhPoxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;
import com.evtanor.car.wedgit.timeselector.TimeSelector;

/**
 * @Description: 配偶信息
 */
public class ApplyClientPartnerInfoActivity extends BaseActivity {
    /**
     * One dictionary picker shared by every dictionary row in onViewClicked.
     */
    public DictionaryRequestListDialog dialog;
    public ApplyModel model;
    /**
     * The record being edited. getPoxx replaces the instance, so anything stored on the previous
     * instance before that callback is dropped.
     */
    public KhPoxx bean;
    /**
     * These view fields are assigned and later cleared by
     * ApplyClientPartnerInfoActivity_ViewBinding, which writes them directly, so they must stay
     * visible to that class and must be bound before init reads them.
     */
    public TextView tvNext;
    public ImageView ivScan;
    public EditText etXm;
    public TextView tvZjlx;
    public EditText etZjhm;
    public EditText etQfjg;
    public TextView tvZjyxqq;
    public LinearLayout llZjyxqz;
    public TextView tvZjyxqz;
    public CheckBox cbZjyxqz;
    public TextView tvZczx;
    public EditText etSjhm;
    public TextView tvYsr;
    public EditText etShnx;
    public EditText etDwmc;
    public TextView tvDwszsfcs;
    public EditText etDwdh;
    public EditText etDwxxdz;
    public TextView tvPohkszd;
    public EditText etHjdz;
    /**
     * Either "select" for read-only mode, or "" for every other or absent extra, so later equals
     * checks never see null.
     */
    public String mBusinessType;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_partner_info;
    }

    @Override
    public void init() {
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            // Read-only mode disables the inputs here, and onViewClicked ignores the picker rows.
            setNodeOck();
        } else {
            mBusinessType = "";
        }
        setTitle("配偶信息");
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        // Starts empty so picker callbacks and preData have an object to write to even when the
        // load returns nothing.
        bean = new KhPoxx();
        // Checking the box means long-term validity: it fixes the end-date text to the selector's
        // maximum and changes the row background. Unchecking clears the text. The listener never
        // sets bean's end date; preData copies the text at save time.
        cbZjyxqz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                    tvZjyxqz.setText("2099-12-31 00:00:00");
                } else {
                    llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    tvZjyxqz.setText("");
                }
            }
        });
        // showData runs later, from getPoxx's callback.
        getPoxx();
        setClick();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns here without touching bean or the views.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            // Must match the request code passed to CityAreaActivity.toCityAreaActivity in
            // onViewClicked.
            case 11037: {
                Dictionary provinceBean = (Dictionary) data.getSerializableExtra("province");
                Dictionary cityBean = (Dictionary) data.getSerializableExtra("city");
                // The names are shown joined, for example names P and C display as "P/C", while
                // only the two codes go into bean.
                tvDwszsfcs.setText(provinceBean.getDataName() + "/" + cityBean.getDataName());
                bean.setUnitProvince(provinceBean.getDataNo());
                bean.setUnitCity(cityBean.getDataNo());
                break;
            }
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        // In read-only mode every picker row is ignored, even though the rows themselves stay
        // enabled.
        if ("select".equals(mBusinessType)) {
            return;
        }
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        // the scan icon has no action of its own
        if (id == R.id.ll_renter_partner_zjlx) {
            // Each dictionary row passes a code list, a title and the row's current text. The
            // callback shows the chosen name and stores its code on the outer bean, which needs
            // the qualified this because the callback parameter shadows the field.
            dialog.queryDataDic("9902", "证件类型", tvZjlx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary bean) {
                    tvZjlx.setText(bean.getDataName());
                    ApplyClientPartnerInfoActivity.this.bean.setCertType(bean.getDataNo());
                }
            });
        } else if (id == R.id.ll_renter_partner_zjyxqq) {
            // The selector is bounded to 1900-01-01 through 2099-12-31 and starts from the current
            // text. The result goes to both the view and bean.
            new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvZjyxqq.setText(time);
                    bean.setPeriodStart(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqq.getText().toString(),false).show();
        } else if (id == R.id.ll_renter_partner_zjyxqz) {
            // long-term validity is selected, the end date is fixed
            if (cbZjyxqz.isChecked()) {
                return;
            }
            new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    tvZjyxqz.setText(time);
                    bean.setPeriodEnd(time);
                }
            }, "1900-01-01 00:00:00", "2099-12-31 00:00:00", tvZjyxqz.getText().toString(),false).show();
        } else if (id == R.id.ll_renter_partner_zczx) {
            dialog.queryDataDic("1000005", "自查征信", tvZczx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary bean) {
                    tvZczx.setText(bean.getDataName());
                    ApplyClientPartnerInfoActivity.this.bean.setSelfCredit(bean.getDataNo());
                }
            });
        } else if (id == R.id.ll_renter_partner_ysr) {
            dialog.queryDataDic("1008", "月收入", tvYsr.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary bean) {
                    tvYsr.setText(bean.getDataName());
                    ApplyClientPartnerInfoActivity.this.bean.setMonthlyIncome(bean.getDataNo());
                }
            });
        } else if (id == R.id.ll_renter_partner_dwszsfcs) {
            // The chosen province and city come back in onActivityResult under request code 11037.
            CityAreaActivity.toCityAreaActivity(getActivity(), 11037, 1);
        } else if (id == R.id.ll_renter_partner_pohkszd) {
            dialog.queryDataDic("201801", "配偶户口所在地", tvPohkszd.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary bean) {
                    tvPohkszd.setText(bean.getDataName());
                    ApplyClientPartnerInfoActivity.this.bean.setAccAddr(bean.getDataNo());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        // Only the next button is routed here, through setClick; the picker rows go to
        // onViewClicked through the binding class.
        if (v.getId() == R.id.tv_renter_partner_info_next) {
            savePoxx();
        }
    }

    /**
     * 设置节点不可编辑
     */
    public final void setNodeOck() {
        etDwmc.setEnabled(false);
        etDwdh.setEnabled(false);
        etDwxxdz.setEnabled(false);
        etSjhm.setEnabled(false);
        etZjhm.setEnabled(false);
        etQfjg.setEnabled(false);
        etShnx.setEnabled(false);
        etHjdz.setEnabled(false);
        etXm.setEnabled(false);
        cbZjyxqz.setEnabled(false);
        ivScan.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
    }

    /**
     * 取值
     */
    public final void preData() {
        // Overwrites only the text-backed fields, so the codes that picker callbacks already
        // stored in bean are kept. Reading both validity dates from their TextViews is what brings
        // the fixed long-term end date into bean.
        bean.setName(etXm.getText().toString());
        bean.setCertNo(etZjhm.getText().toString());
        bean.setSignOffice(etQfjg.getText().toString());
        bean.setPeriodStart(tvZjyxqq.getText().toString());
        bean.setPeriodEnd(tvZjyxqz.getText().toString());
        bean.setPhoneNo(etSjhm.getText().toString());
        bean.setAnnualSalaryAftax(etShnx.getText().toString());
        bean.setUnitName(etDwmc.getText().toString());
        bean.setUnitTel(etDwdh.getText().toString());
        bean.setUnitAddress(etDwxxdz.getText().toString());
        bean.setDomicileAddress(etHjdz.getText().toString());
    }

    /**
     * 校验
     */
    public final boolean checkData() {
        // Checks run in a fixed order. The first failure shows its toast and returns false, so the
        // user sees one message at a time. Issuer, validity dates, monthly income, unit location,
        // unit phone and address, and the domicile fields are not checked.
        if (!ViewUtils.isNullCharET(etXm)) {
            showToast("姓名不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZjlx)) {
            showToast("证件类型不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etZjhm)) {
            showToast("证件号码不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvZczx)) {
            showToast("自查征信不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etSjhm)) {
            showToast("手机号码不能为空");
            return false;
        }
        // The format check runs on the trimmed text, and only after the non-empty check has
        // passed.
        if (!StringUtil.isMobileNumber(etSjhm.getText().toString().trim())) {
            showToast("手机号码不正确");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etShnx)) {
            showToast("税后年薪(万元)不能为空");
            return false;
        }
        // The salary text is compared as a string against "500" by ExactComputationByLong. The
        // toast says the unit is ten thousand yuan, with a maximum of 500.
        if (!ExactComputationByLong.compareLessEqual(etShnx.getText().toString().trim(),"500")) {
            showToast("税后月薪单位为万元,最大只能输入500");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etDwmc)) {
            showToast("单位名称不能为空");
            return false;
        }
        return true;
    }

    /**
     * 赋值
     */
    public final void showData() {
        etXm.setText(bean.getName());
        tvZjlx.setText(bean.getCertTypeName());
        etZjhm.setText(bean.getCertNo());
        etQfjg.setText(bean.getSignOffice());
        tvZjyxqq.setText(bean.getPeriodStart());
        tvZjyxqz.setText(bean.getPeriodEnd());
        // The checkbox is checked only when the end date is exactly "2099-12-31 00:00:00"; null,
        // empty or any other value unchecks it. setChecked fires the listener only when the state
        // changes, and then the listener rewrites the end-date text as well.
        if (TextUtil.isEmpty(bean.getPeriodEnd()) || !bean.getPeriodEnd().equals("2099-12-31 00:00:00")) {
            cbZjyxqz.setChecked(false);
            llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
        } else {
            cbZjyxqz.setChecked(true);
            llZjyxqz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
        }
        tvZczx.setText(bean.getSelfCreditName());
        etSjhm.setText(bean.getPhoneNo());
        tvYsr.setText(bean.getMonthlyIncomeName());
        etShnx.setText(bean.getAnnualSalaryAftax());
        etDwmc.setText(bean.getUnitName());
        // An empty province name shows nothing. Otherwise the text is "province/city", built from
        // the names the server returned.
        tvDwszsfcs.setText(TextUtil.isEmpty(bean.getUnitProvinceName()) ? "" : bean.getUnitProvinceName() + "/" + bean.getUnitCityName());
        etDwdh.setText(bean.getUnitTel());
        etDwxxdz.setText(bean.getUnitAddress());
        tvPohkszd.setText(bean.getAccAddrName());
        etHjdz.setText(bean.getDomicileAddress());
    }

    /**
     * 保存数据
     */
    public final void savePoxx() {
        // Validation runs before preData, so a rejected form leaves bean's text fields as they
        // were.
        if (!checkData()) {
            return;
        }
        preData();
        // The "1" is passed to SaveBeanRequest as it stands, together with bean.
        SaveBeanRequest param = new SaveBeanRequest("1", bean);
        LogUtil.d("requestParam=" + param.toString());
        model.saveCustInfoData(ApplyClientPartnerInfoActivity.this, "saveSpouseInfo", param, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    // The screen closes only on a true result. A null or false result leaves it
                    // open so the user can retry.
                    if ((boolean) result) {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 获取配偶信息
     */
    public final void getPoxx() {
        // The load is keyed by the number that UserSaveDataGlobal.getSqbh returns.
        BaseRequest param = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + param.toString());
        model.getCustPartnerInfoData(ApplyClientPartnerInfoActivity.this, "getSpouseInfo", param, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    // A null result leaves the empty bean from init in place and does not call
                    // showData.
                    bean = (KhPoxx) result;
                    if (bean == null) {
                        bean = new KhPoxx();
                    } else {
                        showData();
                    }
                }
            }
        });
    }

    /**
     * 注册监听
     */
    public final void setClick() {
        // Only the next button is registered here; the other rows get their listeners from the
        // binding class.
        tvNext.setOnClickListener(this);
    }
}
