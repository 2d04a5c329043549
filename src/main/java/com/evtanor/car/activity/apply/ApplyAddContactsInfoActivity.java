package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhLxrxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请件 新增/编辑联系人
 * Opened with the extra "lxr" to edit that contact, without it to add one. The saved contact keeps
 * its id, so an edit replaces the record instead of adding a second one.
 */
public class ApplyAddContactsInfoActivity extends BaseActivity {
    public EditText etXm;//姓名
    public LinearLayout llYsqrgx;//与申请人关系
    public TextView tvYsqrgx;
    public EditText etSjhm;//手机号码
    public EditText etZd;//住宅电话
    public LinearLayout llSfcs;//省份城市
    public TextView tvSfcs;
    public EditText etXxdz;//详细地址
    public EditText etYb;//邮编
    public TextView mTvNext;

    public ApplyModel model;
    public DictionaryRequestListDialog dialog;
    public KhLxrxx mKhLxrxx;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_add_contacts_info;
    }

    @Override
    public void init() {
        setTitle("联系人信息");
        etXm = findViewById(R.id.et_add_contacts_xm);
        llYsqrgx = findViewById(R.id.ll_add_contacts_ysqrgx);
        tvYsqrgx = findViewById(R.id.tv_add_contacts_ysqrgx);
        etSjhm = findViewById(R.id.et_add_contacts_sjhm);
        etZd = findViewById(R.id.et_add_contacts_zd);
        llSfcs = findViewById(R.id.ll_add_contacts_sfcs);
        tvSfcs = findViewById(R.id.tv_add_contacts_sfcs);
        etXxdz = findViewById(R.id.et_add_contacts_xxdz);
        etYb = findViewById(R.id.et_add_contacts_yb);
        mTvNext = findViewById(R.id.apply_add_contacts_info_tv_next);

        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());

        // Empty entity for a new contact; it is replaced by the "lxr" record when one is passed in.
        mKhLxrxx = new KhLxrxx();
        KhLxrxx lxr = (KhLxrxx) getIntent().getSerializableExtra("lxr");
        if (lxr != null) {
            mKhLxrxx = lxr;
            showData();
        }

        llYsqrgx.setOnClickListener(this);
        llSfcs.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
    }

    public final void showData() {
        etXm.setText(mKhLxrxx.getContactName());
        tvYsqrgx.setText(mKhLxrxx.getRelationsName());
        etSjhm.setText(mKhLxrxx.getMobile());
        etZd.setText(mKhLxrxx.getLxrFamilyPhone());
        // A blank province name shows nothing instead of a lone "/".
        if (!StringUtil.isBlank(mKhLxrxx.getLxrPrivinceName())) {
            tvSfcs.setText(mKhLxrxx.getLxrPrivinceName() + "/" + mKhLxrxx.getLxrCityName());
        }
        etXxdz.setText(mKhLxrxx.getLxrAdd());
        etYb.setText(mKhLxrxx.getLxrAddPostcode());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_add_contacts_ysqrgx) {
            dialog.queryDataDic("1010034", "与申请人关系", tvYsqrgx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                @Override
                public void returnDictionaryData(Dictionary dictionary) {
                    tvYsqrgx.setText(dictionary.getDataName());
                    mKhLxrxx.setRelations(dictionary.getDataNo());
                    mKhLxrxx.setRelationsName(dictionary.getDataName());
                }
            });
        } else if (id == R.id.ll_add_contacts_sfcs) {
            // 11051 is the request code matched in onActivityResult.
            CityAreaActivity.toCityAreaActivity(getActivity(), 11051, 1);
        } else if (id == R.id.apply_add_contacts_info_tv_next) {
            saveCustInfoLxrxx();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the current province/city.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 11051) {
            Dictionary province = (Dictionary) data.getSerializableExtra("province");
            Dictionary city = (Dictionary) data.getSerializableExtra("city");
            tvSfcs.setText(province.getDataName() + "/" + city.getDataName());
            mKhLxrxx.setLxrPrivince(province.getDataNo());
            mKhLxrxx.setLxrPrivinceName(province.getDataName());
            mKhLxrxx.setLxrCity(city.getDataNo());
            mKhLxrxx.setLxrCityName(city.getDataName());
        }
    }

    /**
     * 保存联系人信息
     */
    public final void saveCustInfoLxrxx() {
        //防止快速点击
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        if (!checkData()) {
            return;
        }
        // Relation and province/city were stored by their pickers; only typed text is copied here.
        mKhLxrxx.setContactName(etXm.getText().toString().trim());
        mKhLxrxx.setMobile(etSjhm.getText().toString().trim());
        mKhLxrxx.setLxrFamilyPhone(etZd.getText().toString().trim());
        mKhLxrxx.setLxrAdd(etXxdz.getText().toString().trim());
        mKhLxrxx.setLxrAddPostcode(etYb.getText().toString().trim());

        List<KhLxrxx> list = new ArrayList<>();
        list.add(mKhLxrxx);
        SaveBeanRequest request = new SaveBeanRequest(list);
        model.saveCustInfoData(this, "saveContactsInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                // The page closes only on true; the contacts list reloads when it resumes.
                if (result != null && (boolean) result) {
                    finish();
                }
            }
        });
    }

    /**
     * 数据验证
     */
    public final boolean checkData() {
        // Checks run in form order and stop at the first failure, so only one toast shows.
        if (!ViewUtils.isNullCharET(etXm)) {
            showToast("姓名不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharTV(tvYsqrgx)) {
            showToast("与申请人关系不能为空");
            return false;
        }
        if (!ViewUtils.isNullCharET(etSjhm)) {
            showToast("手机号码不能为空");
            return false;
        }
        if (!StringUtil.isMobileNumber(etSjhm.getText().toString().trim())) {
            showToast("手机号码不正确");
            return false;
        }
        return true;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
