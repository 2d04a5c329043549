/*
 * Shows and edits the basic profile of a company renter, then saves it back. On start it reads the
 * customer type and a mode flag from the launching intent. When the flag is "select" it locks the
 * form. It then fetches the stored profile for the current application number, which replaces both
 * the holder object and the fetched record. Typed text stays in the views until saving, while
 * picked regions and dictionary entries go into the holder at once as codes, with only their names
 * shown. Next validates the form, copies the typed text into the holder, attaches it to the
 * fetched record and posts that record; a true reply closes the screen.
 */
package com.evtanor.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.KhJbxx;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.bean.GetCustInfoBean;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.DictionaryRequestListDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 承租人（企业）--基本信息
 */
public class ApplyClientRenterCompanyBasicInfoActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife; text fields mirror fields of bean, while region and dictionary
     * rows show names whose codes live in bean.
     */
    @BindView(R.id.et_renter_company_basic_info_qymc)
    public EditText etQymc;
    @BindView(R.id.iv_renter_company_basic_info_qymc_scan)
    public ImageView ivQymcScan;
    @BindView(R.id.et_renter_company_basic_info_zzjgdm)
    public EditText etZzjgdm;
    @BindView(R.id.et_renter_company_basic_info_yyzzbh)
    public EditText etYyzzbh;
    @BindView(R.id.et_renter_company_basic_info_frxm)
    public EditText etFrxm;
    @BindView(R.id.iv_renter_company_basic_info_frxm_scan)
    public ImageView ivFrxmScan;
    @BindView(R.id.et_renter_company_basic_info_frsfz)
    public EditText etFrsfz;
    @BindView(R.id.tv_renter_company_basic_info_qyszsf)
    public TextView tvQyszsf;
    @BindView(R.id.tv_renter_company_basic_info_qyszcs)
    public TextView tvQyszcs;
    @BindView(R.id.tv_renter_company_basic_info_qyszqx)
    public TextView tvQyszqx;
    @BindView(R.id.et_renter_company_basic_info_qyszdz)
    public EditText etQyszdz;
    @BindView(R.id.tv_renter_company_basic_info_qyjydsf)
    public TextView tvQyjydsf;
    @BindView(R.id.tv_renter_company_basic_info_qyjydcs)
    public TextView tvQyjydcs;
    @BindView(R.id.tv_renter_company_basic_info_qyjydqx)
    public TextView tvQyjydqx;
    @BindView(R.id.et_renter_company_basic_info_qyjyddz)
    public EditText etQyjyddz;
    @BindView(R.id.et_renter_company_basic_info_sjhm)
    public EditText etSjhm;
    @BindView(R.id.et_renter_company_basic_info_qylxdh)
    public EditText etQylxdh;
    @BindView(R.id.tv_renter_company_basic_info_qyxz)
    public TextView tvQyxz;
    @BindView(R.id.tv_renter_company_basic_info_qycshy)
    public TextView tvQycshy;
    @BindView(R.id.tv_renter_company_basic_info_khsx)
    public TextView tvKhsx;
    @BindView(R.id.tv_apply_client_renter_company_basic_info_next)
    public TextView mTvNext;

    /**
     * One dialog instance reused by the three dictionary pickers in onViewClicked.
     */
    public DictionaryRequestListDialog dialog;
    public ApplyModel model;
    /**
     * Full customer record from the fetch; it stays null until a non-null reply arrives, and
     * saving is refused while it is null because preData writes into it.
     */
    public GetCustInfoBean.RspBodyBean.DataBean result;

    //客户类型
    public String custType;
    /**
     * Holder of the basic info being edited: pickers write codes into it right away and preData
     * adds the typed text just before saving.
     */
    public KhJbxx bean;
    /**
     * Only the exact value "select" makes the form read-only; any other value, including a missing
     * extra, is reset to an empty string in init.
     */
    public String mBusinessType;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_client_renter_company_basic_info;
    }

    @Override
    public void init() {
        setTitle(getString(R.string.ruimin_apply_client_renter_company_basic_info));
        // Sent unchanged in both the fetch and the save request; getStringExtra gives null when
        // the extra is absent.
        custType = getIntent().getStringExtra("custType");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Read-only mode: typed fields are disabled and Next is hidden here, and onViewClicked
        // ignores every picker tap.
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }
        // Model, dialog and an empty bean must exist before the fetch below, whose callback uses
        // model and may replace bean.
        model = ApplyModel.getInstance();
        dialog = new DictionaryRequestListDialog(getActivity());
        bean = new KhJbxx();
        // The fetch replies later, so the form starts empty and showData fills it only if the
        // reply carries base info.
        getCompanyInfoJbxx();
        setClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty picker result leaves both the views and bean unchanged.
        if(data == null) return;
        if(resultCode != Activity.RESULT_OK) return;

        Dictionary province,city,area;

        // Request codes match those passed to CityAreaActivity in onViewClicked: 11042 for the
        // company location, 12022 for the operating location. Each branch expects all three of
        // province, city and area in the result.
        switch (requestCode) {
            //企业所在省市县
            case 11042:
                // Names go to the views and codes from getDataNo go to bean; the street address
                // field is left as typed.
                province = (Dictionary) data.getSerializableExtra("province");
                city = (Dictionary) data.getSerializableExtra("city");
                area = (Dictionary) data.getSerializableExtra("area");
                tvQyszsf.setText(province.getDataName());
                tvQyszcs.setText(city.getDataName());
                tvQyszqx.setText(area.getDataName());

                bean.setFirmProvince(province.getDataNo());
                bean.setFirmCity(city.getDataNo());
                bean.setFirmArea(area.getDataNo());


                break;

            //企业经营地址省市县
            case 12022:
                province = (Dictionary) data.getSerializableExtra("province");
                city = (Dictionary) data.getSerializableExtra("city");
                area = (Dictionary) data.getSerializableExtra("area");
                tvQyjydsf.setText(province.getDataName());
                tvQyjydcs.setText(city.getDataName());
                tvQyjydqx.setText(area.getDataName());

                bean.setFirmOperatingProvince(province.getDataNo());
                bean.setFirmOperatingCity(city.getDataNo());
                bean.setFirmOperatingArea(area.getDataNo());

                break;
        }
    }

    @OnClick({R.id.iv_renter_company_basic_info_qymc_scan,R.id.iv_renter_company_basic_info_frxm_scan,
            R.id.ll_renter_company_basic_info_qyszsf,R.id.ll_renter_company_basic_info_qyszcs,
            R.id.ll_renter_company_basic_info_qyszqx,R.id.ll_renter_company_basic_info_qyjydsf,
            R.id.ll_renter_company_basic_info_qyjydcs,R.id.ll_renter_company_basic_info_qyjydqx,
            R.id.ll_renter_company_basic_info_qyxz,R.id.ll_renter_company_basic_info_qycshy,
            R.id.ll_renter_company_basic_info_khsx})
    public void onViewClicked(View view) {
        // In view-only mode every row and scan icon is inert. The fast double click guard stops a
        // quick second tap from opening a second picker or dialog.
        if("select".equals(mBusinessType)) return;
        if(DisplayUtil.isFastDoubleClick()) return;
        switch (view.getId()){

            //企业名称扫描
            case R.id.iv_renter_company_basic_info_qymc_scan:
                break;

            //法人姓名扫描
            case R.id.iv_renter_company_basic_info_frxm_scan:
                break;

            //企业所在省份、城市、区县
            case R.id.ll_renter_company_basic_info_qyszsf:
            case R.id.ll_renter_company_basic_info_qyszcs:
            case R.id.ll_renter_company_basic_info_qyszqx:
                // Any of the three rows opens the same picker, which fills all three levels at
                // once; its result returns to onActivityResult under 11042.
                CityAreaActivity.toCityAreaActivity(getActivity(),11042,2);
                break;

            //企业经营省份、城市、区县
            case R.id.ll_renter_company_basic_info_qyjydsf:
            case R.id.ll_renter_company_basic_info_qyjydcs:
            case R.id.ll_renter_company_basic_info_qyjydqx:
                // Same picker for the operating location; its result returns under 12022 and fills
                // the operating fields instead.
                CityAreaActivity.toCityAreaActivity(getActivity(),12022,2);
                break;

            //企业性质
            case R.id.ll_renter_company_basic_info_qyxz:
                // The dialog gets a dictionary code, a title and the currently shown name. The
                // chosen entry's name is shown and its code stored in bean, so view and bean stay
                // in step.
                dialog.queryDataDic("1010042", "企业性质", tvQyxz.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvQyxz.setText(dictionary.getDataName());
                        bean.setFirmNature(dictionary.getDataNo());
                    }
                });
                break;

            //企业从事行业
            case R.id.ll_renter_company_basic_info_qycshy:
                // Same pattern as the firm nature picker, with its own dictionary code, filling
                // the industry row and code.
                dialog.queryDataDic("1010019", "企业从事行业", tvQycshy.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvQycshy.setText(dictionary.getDataName());
                        bean.setFirmIndustry(dictionary.getDataNo());
                    }
                });
                break;

            //客户属性
            case R.id.ll_renter_company_basic_info_khsx:
                // Same pattern again, filling the customer property row and code.
                dialog.queryDataDic("1010022", "客户属性", tvKhsx.getText().toString(), new InterfaceManager.ReturnDictionaryListener() {
                    @Override
                    public void returnDictionaryData(Dictionary dictionary) {
                        tvKhsx.setText(dictionary.getDataName());
                        bean.setFirmProperty(dictionary.getDataNo());
                    }
                });
                break;

        }
    }

    //设置点击事件
    public final void setClick() {
        // Next is the only view routed through onClick; the picker rows are handled by
        // onViewClicked.
        mTvNext.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Base handling runs first, then the double click guard stops a fast repeated tap from
        // sending a second save.
        super.onClick(v);
        if(DisplayUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.tv_apply_client_renter_company_basic_info_next:
                saveCompanyInfoJbxx();
                break;
        }
    }

    //节点控制
    public final void setNodeOck(){
        // Typed fields are disabled and the scan icons and Next hidden. The picker rows stay
        // enabled, but onViewClicked returns early in this mode, so nothing can be changed or
        // saved.
        etQymc.setEnabled(false);
        etZzjgdm.setEnabled(false);
        etYyzzbh.setEnabled(false);
        etFrxm.setEnabled(false);
        etFrsfz.setEnabled(false);
        etQyszdz.setEnabled(false);
        etQyjyddz.setEnabled(false);
        etSjhm.setEnabled(false);
        etQylxdh.setEnabled(false);
        ivQymcScan.setVisibility(View.GONE);
        ivFrxmScan.setVisibility(View.GONE);
        mTvNext.setVisibility(View.GONE);
    }

    //查询企业基本信息
    public final void getCompanyInfoJbxx() {
        // The request carries custType plus the application number kept in UserSaveDataGlobal; the
        // same custType is sent again on save.
        Map<String,String> map = new HashMap<>();
        map.put("custType",custType);
        String sqbh = UserSaveDataGlobal.getSqbh();
        BaseRequest request = new BaseRequest(map,sqbh);
        LogUtil.d("requestParam=" + request.toString());
        model.getCustInfoData(getActivity(), "getCustomerInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                // A null reply leaves result null, so a later save is refused with a toast.
                if (null != data) {
                    result = (GetCustInfoBean.RspBodyBean.DataBean) data;
                    // Replaces bean with the stored object; values held by the earlier bean are
                    // not copied across.
                    bean = result.getBaseInfo();
                    if(bean == null){
                        bean = new KhJbxx();
                    }else{
                        showData();
                    }
                }
            }
        });
    }

    //显示数据
    public final void showData(){
        // Only display names are shown; the matching codes stay in bean and are not read here.
        etQymc.setText(bean.getFirmName());//企业名称
        etZzjgdm.setText(bean.getOrganizationCodeCertificate());//统一组织机构代码
        etYyzzbh.setText(bean.getBusinessLicenseNumber());//营业执照编号
        etFrxm.setText(bean.getLegalPersonName());//法人姓名
        etFrsfz.setText(bean.getLeagalCardNumber());//法人身份证
        tvQyszsf.setText(bean.getFirmProvinceName());//企业所在省份
        tvQyszcs.setText(bean.getFirmCityName());//企业所在城市
        tvQyszqx.setText(bean.getFirmAreaName());//企业所在区县
        etQyszdz.setText(bean.getFirmAddress());//企业所在地址
        tvQyjydsf.setText(bean.getFirmOprProvinceName());//经营地点所在省份
        tvQyjydcs.setText(bean.getFirmOprCityName());//经营地点所在城市
        tvQyjydqx.setText(bean.getFirmOprAreaName());//经营地点所在区县
        etQyjyddz.setText(bean.getFirmOperatingAddress());//企业经营地点
        etSjhm.setText(bean.getPhoneNUmber());//手机号码
        etQylxdh.setText(bean.getFirmPhone());//企业联系电话
        tvQyxz.setText(bean.getFirmNatureName());//企业性质
        tvQycshy.setText(bean.getFirmIndustryName());//企业从事行业
        tvKhsx.setText(bean.getFirmPropertyName());//客户属性
    }

    //填充数据
    public final void preData(){
        // Only the nine typed fields are copied. Region and dictionary codes were set when picked,
        // and the shown names are not written back.
        bean.setFirmName(etQymc.getText().toString());//企业名称
        bean.setOrganizationCodeCertificate(etZzjgdm.getText().toString());//统一组织机构代码
        bean.setBusinessLicenseNumber(etYyzzbh.getText().toString());//营业执照编号
        bean.setLegalPersonName(etFrxm.getText().toString());//法人姓名
        bean.setLeagalCardNumber(etFrsfz.getText().toString());//法人身份证
        bean.setFirmAddress(etQyszdz.getText().toString());//企业所在地址
        bean.setFirmOperatingAddress(etQyjyddz.getText().toString());//企业经营地点
        bean.setPhoneNUmber(etSjhm.getText().toString());//手机号码
        bean.setFirmPhone(etQylxdh.getText().toString());//企业联系电话

        // Attaches the edited bean to the full record, so the save posts it along with everything
        // else result holds.
        result.setBaseInfo(bean);
    }

    //保存企业基本信息
    public final void saveCompanyInfoJbxx() {
        //校验
        if(!checkData()){
            return;
        }

        // Checked after validation, so the user sees field errors first; preData needs result to
        // be non-null.
        if(result == null){
            showToast("数据未加载，请稍后重试");
            return;
        }

        //填充数据
        preData();

        // The request holds custType and the whole fetched record, not just the base info.
        SaveBeanRequest request = new SaveBeanRequest(custType,result);
        LogUtil.d("requestParam=" + request.toString());
        model.saveCustInfoData(getActivity(), "apply/cust/saveCustomerInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                // The screen closes only on a Boolean true reply; null or false keeps the form
                // open for another try.
                if(data == null )  return;
                if((Boolean) data){
                    finish();
                }
            }
        });
    }



    /**
     * Checks fields top to bottom in form order and stops at the first failure, showing its toast
     * and returning false. A false result from ViewUtils here means the field counts as empty. For
     * each region triple only the province view is checked, since the picker fills all three
     * together. Both phone fields must be non-empty and also pass StringUtil.isPhone2 on trimmed
     * text. For example, an empty mobile number gets the empty message, not the format one.
     */
    public final boolean checkData(){
        //企业名称
        if(!ViewUtils.isNullCharET(etQymc)){
            showToast("企业名称不能为空");
            return false;
        }

        //统一社会信用代码
        if(!ViewUtils.isNullCharET(etZzjgdm)){
            showToast("统一社会信用代码不能为空");
            return false;
        }

        //营业执照编号
        if(!ViewUtils.isNullCharTV(etYyzzbh)){
            showToast("营业执照编号不能为空");
            return false;
        }

        //法人姓名
        if(!ViewUtils.isNullCharTV(etFrxm)){
            showToast("法人姓名不能为空");
            return false;
        }

        //法人身份证号
        if(!ViewUtils.isNullCharTV(etFrsfz)){
            showToast("法人身份证号不能为空");
            return false;
        }

        //企业所在省市区县
        if(!ViewUtils.isNullCharTV(tvQyszsf)){
            showToast("企业所在省份城市区县不能为空");
            return false;
        }

        //企业所在地址
        if(!ViewUtils.isNullCharTV(etQyszdz)){
            showToast("企业所在地址不能为空");
            return false;
        }

        //经营地点所在省市区县
        if(!ViewUtils.isNullCharTV(tvQyjydsf)){
            showToast("企业经营地省份城市区县不能为空");
            return false;
        }

        //企业经营地点
        if(!ViewUtils.isNullCharTV(etQyjyddz)){
            showToast("企业经营地地址不能为空");
            return false;
        }

        //手机号码
        if(!ViewUtils.isNullCharET(etSjhm)){
            showToast("手机电话不能为空");
            return false;
        }
        if(!StringUtil.isPhone2(etSjhm.getText().toString().trim())){
            showToast("手机电话不正确");
            return false;
        }


        //企业联系电话
        if(!ViewUtils.isNullCharET(etQylxdh)){
            showToast("企业联系电话不能为空");
            return false;
        }
        if(!StringUtil.isPhone2(etQylxdh.getText().toString().trim())){
            showToast("企业联系电话不正确");
            return false;
        }

        //企业性质
        if(!ViewUtils.isNullCharTV(tvQyxz)){
            showToast("企业性质不能为空");
            return false;
        }

        //企业从事行业
        if(!ViewUtils.isNullCharTV(tvQycshy)){
            showToast("企业从事行业不能为空");
            return false;
        }

        //客户属性
        if(!ViewUtils.isNullCharTV(tvKhsx)){
            showToast("客户属性不能为空");
            return false;
        }

        return true;
    }

    @Override
    public Activity getActivity() {
        // The Activity itself serves as the context passed to the picker, the dialog and the model
        // calls.
        return this;
    }
}
