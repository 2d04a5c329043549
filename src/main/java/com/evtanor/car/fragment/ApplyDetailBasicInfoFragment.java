/*
 * Shows the basic information of one application. init reads the application number from the
 * arguments set by newInstance, and getApplyDetailBasicInfo sends it with the stored branch code
 * through WorkbenchModel. The callback casts the result to the detail data bean and writes each
 * field into one of the TextViews, which ApplyDetailBasicInfoFragment_ViewBinding must fill before
 * init runs. Money amounts pass through StringUtil.addComma, while rates and names are shown as
 * returned.
 */
package com.evtanor.car.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.WorkbenchModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.ApplyDetailsBean;
import com.evtanor.car.utils.string.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请详情界面 基本信息 fragment
 *
 */

public class ApplyDetailBasicInfoFragment extends BaseFragment {

    /**
     * These views are set by ApplyDetailBasicInfoFragment_ViewBinding and cleared by its unbind,
     * so they can only be used while the view is bound.
     */
    public TextView tvAsqbh;
    public TextView tvAkhxm;
    public TextView tvAzllx;
    public TextView tvAcllx;
    public TextView tvArzqx;
    public TextView tvAcpmc;
    public TextView tvAjxsjc;
    public TextView tvAgpscs;
    public TextView tvAdmsx;
    public TextView tvAlhdqd;
    public TextView tvAtbdmc;
    public TextView tvGdzlx;
    public TextView tvTxgdzlx;
    public TextView tvSfbl;
    public TextView tvSfje;
    public TextView tvWfbl;
    public TextView tvWfje;
    public TextView tvSxfbl;
    public TextView tvSxfje;
    public TextView tvBzjbl;
    public TextView tvBzjje;
    public TextView tvKhzj;


    public WorkbenchModel workbenchModel;

    /**
     * Application number read from the "sqbh" argument in init.
     */
    public String asqbh;

    /**
     * Stores the application number under "sqbh", the key that init reads back. A fragment made
     * without this factory has no arguments, and the getArguments() result in init would be null.
     */
    public static ApplyDetailBasicInfoFragment newInstance(String sqbh) {
        ApplyDetailBasicInfoFragment fragment = new ApplyDetailBasicInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sqbh",sqbh);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_apply_details_basic_info;
    }

    @Override
    public void init() {
        workbenchModel=WorkbenchModel.getInstance();

        Bundle arguments = getArguments();
        asqbh = arguments.getString("sqbh");

        getApplyDetailBasicInfo(asqbh);
    }

    /**
     * Builds the request map with the keys applyNo and brcodeNum and hands the callback to
     * WorkbenchModel. The views change only when the callback receives a non-null object.
     */
    public final void getApplyDetailBasicInfo(String asqbh){
        String brcode= UserSaveDataGlobal.getBrcode();

        Map<String,String> map=new HashMap<>();
        map.put("applyNo",asqbh);
        map.put("brcodeNum",brcode);

        BaseRequest baseRequest=new BaseRequest(map,1, "1000");
        workbenchModel.getApplyDetailBasicInfoData(getContext(), "getApplicationDetail", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object obj) {
                // A null result leaves every TextView with its layout text.
                if(obj != null) {
                    ApplyDetailsBean.RspBodyBean.DataBean data= (ApplyDetailsBean.RspBodyBean.DataBean) obj;
                    tvAsqbh.setText(data.getApplyNo());
                    tvAkhxm.setText(data.getCustomerName());
                    tvAzllx.setText(data.getRentTypeName());
                    tvAcllx.setText(data.getCarTypeName());
                    tvArzqx.setText(data.getDeadLine());
                    tvAcpmc.setText(data.getPrdProgramName());
                    tvAjxsjc.setText(data.getDealerAbbName());
                    tvAgpscs.setText(data.getGpsUplevelName());
                    tvAdmsx.setText(data.getStoreTypeName());
                    tvAlhdqd.setText(data.getUnionLoanChanName());
                    tvAtbdmc.setText(data.getReportShopName());
                    tvGdzlx.setText(data.getOpTypeName());
                    tvTxgdzlx.setText(data.getDiscountOpTypeName());
                    tvSfbl.setText(data.getDownPayRate());
                    // Amounts go through StringUtil.addComma with "0" as the second argument; the
                    // matching rates on the neighbouring lines are set as returned.
                    tvSfje.setText(StringUtil.addComma(data.getDownPayAmount(), "0"));
                    tvWfbl.setText(data.getTailPayRate());
                    tvWfje.setText(StringUtil.addComma(data.getTailPayAmount(), "0"));
                    tvSxfbl.setText(data.getFeeRate());
                    tvSxfje.setText(StringUtil.addComma(data.getFeeAmount(), "0"));
                    tvBzjbl.setText(data.getBailRate());
                    tvBzjje.setText(StringUtil.addComma(data.getBailAmount(), "0"));

                    tvKhzj.setText(StringUtil.addComma(data.getMonthlyRent(), "0"));

                }
            }
        });
    }


}
