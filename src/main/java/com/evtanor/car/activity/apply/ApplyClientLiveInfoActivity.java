/*
 * Edits the residence part of a customer application: on start it loads the application's customer
 * record over the network, shows its address section in the form, and keeps the domicile fields
 * mirrored to the living fields while the same-address switch is on. Province/city pairs come back
 * from CityAreaActivity through onActivityResult, and house nature and residence length come from
 * a dictionary dialog; each pick writes the display name to a view and the code to bean at once.
 * Typed text is copied into bean only in preData, just before saveJzxx validates and posts the
 * whole record, closing the screen on a true reply. Opened with BusinessTypeStatus "select", the
 * form is read-only and the next button is hidden.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhJzxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

/**
 * 描述：【民卡】申请 -- 客户信息 -- 居住信息
 */

public class ApplyClientLiveInfoActivity extends BaseActivity {
    /**
     * Next button; its click reaches onClick through setClick, and it is hidden in read-only mode.
     */
    public TextView mTvNext;
    /**
     * 现居住地省份城市
     */
    public TextView tvXjzdsfcs;
    /**
     * 房屋性质
     */
    public TextView tvFwxz;
    /**
     * 现居住地详细地址
     */
    public EditText etXjzdxxdz;
    /**
     * 房产面积
     */
    public EditText etFcmj;
    /**
     * 现居住地电话
     */
    public EditText etXjzddh;
    /**
     * 现居住地居住年限
     */
    public TextView tvXjzdjznx;
    /**
     * 户籍地和现居住地一致
     */
    public Switch swCommonAddress;
    /**
     * 户籍地省份城市LinearLayout
     */
    public LinearLayout llHjdsfcs;
    /**
     * 户籍地省份城市
     */
    public TextView tvHjdsfcs;
    /**
     * 户籍地详细地址LinearLayout
     */
    public LinearLayout llHjdxxdz;
    /**
     * 户籍地详细地址
     */
    public EditText etHjdxxdz;

    public ApplyModel model;
    public DictionaryRequestListDialog dialog;
    /**
     * Whole customer record returned by getCustomerInfo; it stays null until a load succeeds, and
     * saveJzxx does nothing while it is null.
     */
    public GetCustInfoBean.RspBodyBean.DataBean result;
    /**
     * Address section of result being edited; pickers write codes into it at once, preData adds
     * the typed text, and it is put back into result before saving.
     */
    public KhJzxx bean;
    /**
     * Customer type read from the intent and passed unchanged to the save request.
     */
    public String custType;
    public String mBusinessType; // 点击进入的类型 {配送清单节点点击进入}

    @Override
    public void init() {
        custType = getIntent().getStringExtra("custType");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");// 配送清单节点点击进入

        // Any value other than "select", including a missing extra, is set to "", so later code
        // only compares with "select".
        if (mBusinessType != null && "select".equals(mBusinessType)){
            // {配送清单节点点击进入}
            setNodeOck();
        }else {
            mBusinessType = "";
        }

        setTitle("居住信息");
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        // Gives picks made before the asynchronous load returns an object to write to; getLiveInfo
        // replaces it.
        bean = new KhJzxx();

        getLiveInfo();

        setClick();

        // While the switch is on, every edit of the living address is copied into the locked
        // domicile address field.
        etXjzdxxdz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (swCommonAddress.isChecked())//选中时，保持两个地址相同
                    etHjdxxdz.setText(s);
            }
        });
        // Turning the switch on needs a living province/city first: if that label is empty the
        // switch is forced back off with a toast, and the resulting unchecked callback also takes
        // the early return. When on, the domicile rows turn grey, the domicile text is locked, and
        // the domicile label, codes and address are copied from the living ones; turning it off
        // only unlocks the rows and keeps the copied values.
        swCommonAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!ViewUtils.isNullCharTV(tvXjzdsfcs)) {
                    if (b) {
                        showToast("请先选择现居省份城市");
                        compoundButton.setChecked(false);
                    }
                    return;
                }
                if (b) {
                    llHjdsfcs.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                    llHjdxxdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cBackground));
                    etHjdxxdz.setEnabled(false);
                    tvHjdsfcs.setText(bean.getLivingProName()+"/"+bean.getLivingCityName());
                    bean.setDomicileProvince(bean.getLivingProvince());
                    bean.setDomicileCity(bean.getLivingCity());
                    etHjdxxdz.setText(etXjzdxxdz.getText().toString().trim());
                } else {
                    llHjdsfcs.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    llHjdxxdz.setBackgroundColor(getActivity().getResources().getColor(R.color.ruimin_cWhite));
                    etHjdxxdz.setEnabled(true);
                }
            }
        });
    }

    /**
     * 设置不可触摸的
     */
    public final void setNodeOck(){
        // Only the text inputs and the switch are disabled here; the picker rows stay enabled and
        // are blocked by the "select" check in onViewClicked instead.
        etXjzdxxdz.setEnabled(false);
        etFcmj.setEnabled(false);
        etXjzddh.setEnabled(false);
        etHjdxxdz.setEnabled(false);
        swCommonAddress.setEnabled(false);

        mTvNext.setVisibility(View.GONE);
    }

    /**
     * 获取居住信息
     */
    public final void getLiveInfo() {
        // Keyed by the application number held in UserSaveDataGlobal; the reply arrives in the
        // callback, not on return.
        BaseRequest request = new BaseRequest(UserSaveDataGlobal.getSqbh());
        LogUtil.d("requestParam=" + request.toString());
        model.getCustInfoData(this, "getCustomerInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object bean) {
                if (null != bean) {
                    // A null reply leaves result null; a record without an address section gets an
                    // empty bean and the form stays blank.
                    result = (GetCustInfoBean.RspBodyBean.DataBean) bean;
                    ApplyClientLiveInfoActivity.this.bean = result.getAddressInfo();
                    if (ApplyClientLiveInfoActivity.this.bean == null) {
                        ApplyClientLiveInfoActivity.this.bean = new KhJzxx();
                    } else {
                        showData();
                    }
                }
            }
        });
    }

    /**
     * Fills every view from bean, then turns the switch on only when both detailed addresses are
     * non-empty and equal and the living and domicile province and city codes match when compared
     * as strings through String.valueOf.
     */
    public final void showData() {
        // Shown as "province/city", so names P and C give "P/C"; an empty province name gives an
        // empty label, which checkData later rejects.
        tvXjzdsfcs.setText(TextUtil.isEmpty(bean.getLivingProName())?"": bean.getLivingProName()+"/"+bean.getLivingCityName());
        tvFwxz.setText(bean.getHouseNatureName());
        etXjzdxxdz.setText(bean.getLivingAddress());
        etFcmj.setText(bean.getHousingArea());//房产面积
        etXjzddh.setText(bean.getTelephoneNumber());
        tvXjzdjznx.setText(bean.getLivingLifeName());

        tvHjdsfcs.setText(!TextUtil.isEmpty(bean.getDomicileProName())?bean.getDomicileProName()+"/"+bean.getDomicileCityName():"");
        etHjdxxdz.setText(bean.getDomicileAddress());
        swCommonAddress.setChecked(false);

        // The detailed addresses and the province/city codes are compared. Turning the switch on
        // also overwrites the domicile province/city codes with the living ones.
        if (!TextUtil.isEmpty(bean.getLivingAddress()) && !TextUtil.isEmpty(bean.getDomicileAddress())){
            if (bean.getLivingAddress().equals(bean.getDomicileAddress())
                    && String.valueOf(bean.getLivingProvince()).equals(String.valueOf(bean.getDomicileProvince()))
                    && String.valueOf(bean.getLivingCity()).equals(String.valueOf(bean.getDomicileCity()))) {
                swCommonAddress.setChecked(true);
            }
        }

    }

    /**
     * Only the next button is wired here; the picker rows get their clicks from the view binding.
     */
    public final void setClick() {
        mTvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Quick repeat taps, as judged by DisplayUtil.isFastDoubleClick, are ignored before the id
        // is checked.
        if (DisplayUtil.isFastDoubleClick()) return;
        int i = view.getId();
        if (i == R.id.tv_apply_client_live_next) {//下一步
            saveJzxx();
        }
    }

    /**
     * Called by the view binding for the four picker rows; in read-only mode it returns before any
     * picker opens.
     */
    public void onViewClicked(View view) {// 配送清单点击进入
        if ("select".equals(mBusinessType)){

            return;//节点无法修改
        }
        if (DisplayUtil.isFastDoubleClick()) return;

        int id = view.getId();
        if (id == R.id.ll_client_live_xjzdsfcs) {//现居住地省份城市
            // Request code 11042 marks the living-place pick; onActivityResult uses it to decide
            // which fields to fill.
            CityAreaActivity.toCityAreaActivity(getActivity(),11042,1);
        } else if (id == R.id.ll_client_live_fwxz) {//房屋性质
            // The dialog is given the current label as the existing value; the chosen entry's name
            // goes to the view and its code to bean.
            dialog.queryDataDic("1010150", "房屋性质", tvFwxz.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvFwxz.setText(dictionary.getDataName());
                    bean.setHouseNature(dictionary.getDataNo());
                }
            });
        } else if (id == R.id.ll_client_live_xjzdjznx) {//现居住地居住年限
            dialog.queryDataDic("1010148", "现居住地居住年限", tvXjzdjznx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvXjzdjznx.setText(dictionary.getDataName());
                    bean.setLivingLife(dictionary.getDataNo());
                }
            });
        } else if (id == R.id.ll_client_live_hjdsfcs) {//户籍地省份城市
            // While the same-address switch is on, the domicile place comes from the living place,
            // so its picker is not opened.
            if (swCommonAddress.isChecked()){
                return;
            }else {
                // Request code 11045 marks the domicile pick.
                CityAreaActivity.toCityAreaActivity(getActivity(),11045,1);
            }
        }
    }

    /**
     * Text is taken untrimmed; the province, city and dictionary codes are already in bean from
     * the pickers.
     */
    public final void preData() {
        bean.setLivingAddress(etXjzdxxdz.getText().toString());
        bean.setHousingArea(etFcmj.getText().toString());
        bean.setTelephoneNumber(etXjzddh.getText().toString());
        bean.setDomicileAddress(etHjdxxdz.getText().toString());
        result.setAddressInfo(bean);
    }

    /**
     * Validation runs first, then a missing record aborts silently, and only then are the form
     * values copied into result and the whole record sent.
     */
    public final void saveJzxx() {
        if (!checkData()) return;
        if (result == null) return;
        preData();
        SaveBeanRequest request = new SaveBeanRequest(custType, result);
        LogUtil.d("requestParam=" + request.toString());
        model.saveCustInfoData(this, "apply/cust/saveCustomerInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object bean) {
                if (null != bean) {
                    // The reply is cast to Boolean; only true closes the screen, otherwise the
                    // form stays open.
                    if ((Boolean) bean) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11042://现居住地
                // CityAreaActivity returns the chosen province and city as Dictionary extras named
                // "province" and "city".
                Dictionary dictionaryProvinceFrom = (Dictionary) data.getSerializableExtra("province");
                Dictionary dictionaryCityFrom = (Dictionary) data.getSerializableExtra("city");

                tvXjzdsfcs.setText(dictionaryProvinceFrom.getDataName()+"/"+dictionaryCityFrom.getDataName());
                bean.setLivingProvince(dictionaryProvinceFrom.getDataNo());
                bean.setLivingProName(dictionaryProvinceFrom.getDataName());
                bean.setLivingCity(dictionaryCityFrom.getDataNo());
                bean.setLivingCityName(dictionaryCityFrom.getDataName());

                // With the switch on, a new living place is mirrored into the domicile label and
                // codes so the two stay equal.
                if(swCommonAddress.isChecked()){
                    tvHjdsfcs.setText(dictionaryProvinceFrom.getDataName()+"/"+dictionaryCityFrom.getDataName());
                    bean.setDomicileProvince(dictionaryProvinceFrom.getDataNo());
                    bean.setDomicileCity(dictionaryCityFrom.getDataNo());
                }

                break;
            case 11045://户籍地
                Dictionary dictionaryProvinceTo = (Dictionary) data.getSerializableExtra("province");
                Dictionary dictionaryCityTo = (Dictionary) data.getSerializableExtra("city");

                // Only the domicile codes are set in bean; the names appear just in the label.
                tvHjdsfcs.setText(dictionaryProvinceTo.getDataName()+"/"+dictionaryCityTo.getDataName());
                bean.setDomicileProvince(dictionaryProvinceTo.getDataNo());
                bean.setDomicileCity(dictionaryCityTo.getDataNo());
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_live_info;
    }

    /**
     * 根据不同的情况，检查数据是否合法
     * <p>
     * 1.现居住地省份城市不能为空
     * 2.房屋性质不能为空
     * 3.现居住详细地址不能为空
     * 4.现居住电话正确性检查
     * 5.现居住地居住年限不能为空
     * 6.户籍地省份城市不能为空
     * 7.户籍地详细地址不能为空
     * </p>
     */
    public final boolean checkData() {
        // Each check fails when ViewUtils.isNullCharTV returns false for its view, shows the
        // matching toast and stops at that first failure.
        if (!ViewUtils.isNullCharTV(tvXjzdsfcs)) {
            showToast("现居住地省份/城市不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvFwxz)) {
            showToast("房屋性质不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etXjzdxxdz)) {
            showToast("现居住地详细地址不能为空");
            return false;
        }
        // The phone is optional: an empty field passes, and a non-empty one must satisfy
        // StringUtil.isPhone2 after trimming.
        if (!ViewUtils.isNullCharTV(etXjzddh)) {
        } else if (!StringUtil.isPhone2(etXjzddh.getText().toString().trim())) {
            showToast("现居住地电话不正确");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvXjzdjznx)) {
            showToast("现居住地居住年限不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvHjdsfcs)) {
            showToast("户籍地省份/城市不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(etHjdxxdz)) {
            showToast("户籍地详细地址不能为空");
            return false;
        }
        return true;
    }
}
