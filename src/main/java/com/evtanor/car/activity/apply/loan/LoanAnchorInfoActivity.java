/*
 * Shows a loan application's affiliated-unit ("挂靠") record in read-only form, choosing one of
 * three panels from the affiliatedWay intent extra. init reads the extras, locks the editable
 * fields and starts loading. For "03" it first posts a dictionary query and calls getData only if
 * that succeeds; for any other value it calls getData directly. When getData succeeds it replaces
 * bean with the server record and calls showData, which fills the chosen panel and may start an
 * address lookup that fills the province/city text later. The next button leads to
 * FinancingItemsActivity or ApplyCertificateRenewalActivity, depending on the LoanStateBean
 * attached-info flag.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.CityAreaActivity;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AffiliatedWay;
import com.evtanor.car.entity.AffiliatedWayAssetInfoBean;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.entity.GetAppAddressTitleBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class LoanAnchorInfoActivity extends BaseActivity {
    public LinearLayout llGkxxType1;
    public LinearLayout llYygs;
    public TextView tvYygs;
    public LinearLayout llWycpt;
    public TextView tvWycpt;
    public LinearLayout llGkxxType2;
    public TextView tvGsmc;
    public TextView tvTyshxydm;
    public TextView tvFrxm;
    public TextView tvLxdh;
    public LinearLayout llYsxkzyxq;
    public TextView tvYsxkzyxq;
    public TextView tvZcsfcs;
    public EditText etZcdz;
    public LinearLayout llGkxxType3;
    public EditText etGtgshmc;
    public TextView tvSave;
    public TextView tvNext;

    /**
     * Holds the record that is shown. init sets it to an empty AffiliatedWay, and it is replaced
     * only when the server returns a non-null AffiliatedUnitVO. onActivityResult writes the picked
     * province and city codes into it.
     */
    public AffiliatedWay bean;//获取的数据
    /**
     * Chooses the panel in showData: "03" gives panel 1, "01" and "2" give panel 2, and "1" gives
     * panel 3. Any other value shows nothing and fills nothing.
     */
    public String affiliatedWay;//挂靠方式
    /**
     * carNature and businessType are copied from the LoanStateBean extra in init and sent as
     * parameters by getData.
     */
    public String carNature;
    public String businessType;
    //页面操作类型
    public String mBusinessType;

    /**
     * 初始化业务
     */
    @Override
    public void init() {
        tvSave.setVisibility(View.GONE);
        tvNext.setText("下一步");

        affiliatedWay = getIntent().getStringExtra("affiliatedWay");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        // Both branches call setNodeOck, and any value other than "select" is replaced by
        // "select", so mBusinessType is always "select" once init has run.
        if( mBusinessType != null && "select".equals(mBusinessType)){
            setNodeOck();
        }else{
            setNodeOck();
            mBusinessType = "select";
        }

        // The same LoanStateBean extra is read again in onClick to choose where the next button
        // goes.
        LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra ( "LoanStateBean" );
        carNature = loanStateBean.getCarNature();
        businessType = loanStateBean.getBusinessType();

        // If isAttachedInfoState is "1", only the next button is shown. Otherwise the whole
        // ll_two_btn_layout container is hidden, so neither button can be reached.
        if ( "1".equals ( loanStateBean.getIsAttachedInfoState() ) ) {
            tvSave.setVisibility ( View.GONE );
            tvNext.setVisibility ( View.VISIBLE );
        } else {
            findViewById ( R.id.ll_two_btn_layout ).setVisibility ( View.GONE );
        }

        setTitle("挂靠信息");
        bean = new AffiliatedWay();
        // Clicks on tvNext go to onClick below and not to onViewClicked, because the binding class
        // attaches no listener to tvNext.
        tvNext.setOnClickListener(this);
        // The "03" path runs getData only after the dictionary request returns code "0000". A
        // failed dictionary call therefore leaves the screen empty.
        if ("03".equals(affiliatedWay)) {
            getDicList();
        } else {
            getData();
        }
    }

    /**
     * 获取挂靠单位信息
     */
    public final void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("carNature", carNature);
        map.put("businessType", businessType);
        map.put("applyNo", UserSaveDataGlobal.getSqbh ());
        CommModel.postDataToMap(getActivity(), "apply/car/getCarAffiliatedUnit", map, new RetrofitClient.ResponseCallBack<BaseResponse<AffiliatedWayAssetInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<AffiliatedWayAssetInfoBean> response) {
                // Only code "0000" leads to showData. Any other code leaves the panels unfilled.
                if ("0000".equals ( response.code )) {
                    // If data or its VO is null, bean keeps the empty AffiliatedWay from init, and
                    // showData fills the fields from that empty object.
                    if ( null != response.data && null != response.data.getAffiliatedUnitVO()) {
                        bean = response.data.getAffiliatedUnitVO();
                    }
                    showData ();
                }
            }
        });
    }

    /**
     * 获取字典
     */
    public final void getDicList() {
        //查询需要的字典
        IdentityHashMap<String, String> maps = new IdentityHashMap<>();
        // new String makes a separate key instance. IdentityHashMap compares keys by reference, so
        // another key with the same text "types" would be a separate entry and would not replace
        // this one.
        String key = new String("types");
        String val = "netCarCooperPlat";
        maps.put(key, val);
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", maps, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                // The dictionary contents are not read; the call only controls whether getData
                // runs.
                if ("0000".equals(response.code)) {
                    getData();
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_loan_anchor_info;
    }

    public void onViewClicked(View view) {
        // Because init always leaves mBusinessType as "select", this returns on every click.
        if ("select".equals(mBusinessType) ) {
            return;
        }
        int id = view.getId();
        if (DisplayUtil.isFastDoubleClick()){return;}
        switch (id) {
            case R.id.tv_report_save:
                break;
            case R.id.ll_report_anchor_info_zcsfcs:
                // Opens the province/city picker with request code 11115, which onActivityResult
                // matches to fill tvZcsfcs.
                CityAreaActivity.toCityAreaActivity ( getActivity(), 11115,1 );
                break;
        }
    }

    /**
     * 下一步
     */
    @Override
    public void onClick(View view) {
        // super.onClick runs before the next-button check, so BaseActivity sees every click first.
        super.onClick(view);
        if (view.getId() == R.id.tv_report_next) {
            LoanStateBean loanStateBean = (LoanStateBean) getSerializableExtra ( "LoanStateBean" );
            // Uses the same flag as init: "1" goes to FinancingItemsActivity, and any other value
            // or null goes to ApplyCertificateRenewalActivity. Both receive the application number
            // from UserSaveDataGlobal.
            if ( "1".equals ( loanStateBean.getIsAttachedInfoState() ) ) {
                FinancingItemsActivity.toActivity ( getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean );
            } else {
                ApplyCertificateRenewalActivity.toActivity ( getActivity(), UserSaveDataGlobal.getSqbh(), getBusinessType(), loanStateBean );
            }
        }
    }

    public final void showData() {
        if ("03".equals(affiliatedWay)) {
            showGkgsType(1);
            // The null branches replace bean with an empty AffiliatedWay, so later writes such as
            // those in onActivityResult always have an object to update.
            if (bean != null) {
                tvYygs.setText(bean.getAffiliatedName());
                tvWycpt.setText(bean.getCooperPlatform());
            } else {
                bean = new AffiliatedWay();
            }
        } else if ("01".equals(affiliatedWay)) {
            showGkgsType(2);
            if (bean != null) {
                tvGsmc.setText(bean.getAffiliatedName());
                tvTyshxydm.setText(bean.getSocUniCrtCode());
                tvFrxm.setText(bean.getLegalName());
                tvLxdh.setText(bean.getLegalPhone());
                tvYsxkzyxq.setText(bean.getLicenceEndDate());
                // Only province and city codes are stored, so their names come from a separate
                // asynchronous request. tvZcsfcs is filled when that request returns, after the
                // other fields.
                getAppAddressListTitle(bean.getRegistProvince(), bean.getRegistCity());
                etZcdz.setText(bean.getRegistAddress());
            } else {
                bean = new AffiliatedWay();
            }
        } else if ("1".equals(affiliatedWay)) {
            showGkgsType(3);
            if (bean != null) {
                etGtgshmc.setText(bean.getAffiliatedName());
            } else {
                bean = new AffiliatedWay();
            }
        } else if ("2".equals(affiliatedWay)) {
            showGkgsType(2);
            // Type "2" reuses panel 2 but hides the licence-validity row and never sets
            // tvYsxkzyxq.
            llYsxkzyxq.setVisibility(View.GONE);
            if (bean != null) {
                tvGsmc.setText(bean.getAffiliatedName());
                tvTyshxydm.setText(bean.getSocUniCrtCode());
                tvFrxm.setText(bean.getLegalName());
                tvLxdh.setText(bean.getLegalPhone());
                getAppAddressListTitle(bean.getRegistProvince(), bean.getRegistCity());
                etZcdz.setText(bean.getRegistAddress());
            } else {
                bean = new AffiliatedWay();
            }
        }
    }

    /**
     * 根据省，市id获取名称
     */
    public final void getAppAddressListTitle(String provinceNo, String cityNo) {
        List<GetAppAddressTitleBean> list = new ArrayList<>();
        // The request carries a one-element list, and only the first element of the reply is
        // displayed.
        list.add(new GetAppAddressTitleBean(provinceNo, cityNo));
        BaseRequest request = new BaseRequest(list);
        CommModel.postDataByJson(getActivity(), "config/address/getAppAddressListTitle", request, new RetrofitClient.ResponseCallBack<BaseListResponse<GetAppAddressTitleBean>>() {
            @Override
            public void onSuccess(BaseListResponse<GetAppAddressTitleBean> response) {
                if ("0000".equals(response.code)) {
                    if(response.data != null && response.data.size()>0){
                        // The conditional covers the whole concatenation. If the province title is
                        // "A" and the city title is "B", the text is "A/B". If the province title
                        // is empty, the text is "" even when a city title exists.
                        tvZcsfcs.setText(TextUtil.isEmpty( response.data.get(0).getProvinceTitle() )?"":response.data.get(0).getProvinceTitle()+"/" + response.data.get(0).getCityTitle() );
                    }
                }
            }
        });
    }

    /**
     * 选择省市区回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no Intent leaves the view and bean unchanged.
        if (resultCode != RESULT_OK ) {
            return;
        } else if ( data == null ) {
            return;
        }
        if (requestCode==11115) {
            Dictionary province = (Dictionary) data.getSerializableExtra ( "province" );
            Dictionary city = (Dictionary) data.getSerializableExtra ( "city" );
            // Shows "name/name" but stores the codes (getDataNo) in bean, matching the codes that
            // getAppAddressListTitle turns into names.
            tvZcsfcs.setText(province.getDataName()+"/"+city.getDataName());
            bean.setRegistProvince(province.getDataNo());
            bean.setRegistCity(city.getDataNo());
        }
    }

    public final void showGkgsType(int type) {
        // For type 1, 2 or 3, exactly one panel is visible; any other value would hide all three.
        llGkxxType1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llGkxxType2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        llGkxxType3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }
    /**
     *  设置页面节点只读，不可编辑
     */
    public final void setNodeOck(){
        // Disables both EditText fields and hides the save button, which makes the page read-only.
        etGtgshmc.setEnabled(false);
        etZcdz.setEnabled(false);
        tvSave.setVisibility(View.GONE);
    }
}
