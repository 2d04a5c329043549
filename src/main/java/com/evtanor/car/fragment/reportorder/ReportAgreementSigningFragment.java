/*
 * Shows the agreements an application still has to sign, in two tabs: platform contracts (tvPtht)
 * and capital-side contracts (tvYhht), plus an optional QR code that can be scanned or shared.
 * init reads the arguments, then either loads the list at once (dzsq "1") or calls
 * getNeedCapitalSign, which sets the tab bar before loading. Loading runs through getFlag, then
 * getSigningList, then getDicList (only until a dictionary is held), then the fetch for the
 * selected tab. The selected flags of tvPtht and tvYhht are the only record of the active tab, and
 * every load, click and refresh branches on them. Each list response replaces mList and pushes it
 * to the adapter, and withdrawals or returning sign pages trigger the same reload path.
 */
package com.evtanor.car.fragment.reportorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.h5sign.H5FaceActivity;
import com.evtanor.car.activity.reportorder.ReportContractSigningActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.adapter.ReportAgreementSigningAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.constant.AppGlobalVariable;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.entity.CapitalSignPageUrl;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.request.SaveBeanRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Create it through newInstance: init reads both argument keys and calls dzsq.equals, so a missing
 * argument bundle or a null dzsq throws there.
 */
public class ReportAgreementSigningFragment  extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_none)
    public TextView tvNone;
    @BindView(R.id.m_none)
    public LinearLayout mNone;
    /**
     * Shown only on the platform tab, when at least one entry is already signed and the business
     * type is not "select".
     */
    @BindView(R.id.tv_return_all)
    public TextView tvReturnAll;
    /**
     * Holds the bitmap decoded by setQrcode, which is the same bitmap shareFile writes out.
     */
    @BindView(R.id.iv_sign_code)
    public ImageView ivSignCode;
    @BindView(R.id.tv_sign_time)
    public TextView tvSignTime;
    @BindView(R.id.tv_sign_share)
    public TextView tvSignShare;
    /**
     * QR panel. setQrcode and both list responses set its visibility, so whichever of them runs
     * last decides what is shown.
     */
    @BindView(R.id.ll_sign)
    public LinearLayout llsign;
    /**
     * Hidden when dzsq is "1" or when getNeedCapitalSign reports that no capital signing is
     * needed.
     */
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    /**
     * tvPtht and tvYhht are always set together, one selected and one not, so exactly one branch
     * runs wherever the code checks isSelected.
     */
    @BindView(R.id.tv_ptht)
    public TextView tvPtht;
    @BindView(R.id.tv_yhht)
    public TextView tvYhht;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.tv_sign_tips)
    public TextView tvSignTips;
    @BindView(R.id.tv_next)
    public TextView tvNext;


    /**
     * Hidden, together with llTab, whenever dzsq is "1".
     */
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    /**
     * "select" hides the return-all button and the QR panel and is passed on to the contract page.
     * An empty string makes loads go through getFlag, and the 下一步 button then checks XyqyFlag.
     */
    public String mBusinessType;
    /**
     * "1" selects request type "one", uses the front-sign result instead of signState, and
     * requires an ID check before signing. Any other value selects type "last".
     */
    public String dzsq;
    /**
     * Replaced by the list from each successful response, so the adapter and the click handlers
     * read the list of the last response. Error and empty paths clear it in place instead.
     */
    public List<AgreementSigning> mList;

    public ReportAgreementSigningAdapter mAdapter;
    /**
     * Starts as an empty bean so the adapter always gets a non-null dictionary, even before
     * getDicList has finished.
     */
    public DictionaryBean dictionaryBean;
    public boolean needGetDictionaryBean = true;//默认需要 getDictionaryBean
    /**
     * Set only by setQrcode. While it is null, shareFile shares nothing.
     */
    public Bitmap qrCodeBitmap;
    public String signurl;
    /**
     * Taken from getNeedCapitalSign and passed to every H5FaceActivity launch.
     */
    public boolean isSendLivingImage =true;
    /**
     * When true, a bank list with an unsigned entry always shows the QR panel. When false,
     * isFirstLoveRemotElecAuth decides.
     */
    public boolean isApplyCreditEmpowerType = true;
    /**
     * True only when the server sends "1". Until getNeedCapitalSign answers, it keeps its default
     * of true.
     */
    public boolean isFirstLoveRemotElecAuth = true;
    /**
     * Set when each bank-list response arrives, including error responses. Stays 0 until the first
     * one.
     */
    public long getInterfaceTime;

    /**
     * 是否需要资方签约
     */
    public boolean needCapitalSign;
    /**
     * 是否分配资方
     */
    public boolean needCapitalApprove;
    /**
     * Both start empty and are sent as they are with the bank list and with the share-location
     * post.
     */
    public String longitude = "";
    public String latitude = "";

    /**
     * Stores the business type under "BusinessTypeStatus" and the flag under "dzsq", the keys init
     * reads back.
     */
    public static ReportAgreementSigningFragment newInstance(String str,String dzsq) {
        ReportAgreementSigningFragment fragment = new ReportAgreementSigningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus",str);
        bundle.putString("dzsq",dzsq);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_report_agreement_signing_layout;
    }

    /**
     * Wires all listeners and then starts the first load. The load order depends on dzsq and on
     * whether mBusinessType is empty.
     */
    @Override
    public void init() {
        Bundle bundle = getArguments();
        mBusinessType=bundle.getString("BusinessTypeStatus");
        dzsq=bundle.getString("dzsq");
        // A dzsq of "1" swaps in the second tip text. Otherwise the layout's own text stays.
        if("1".equals(dzsq)){
            tvSignTips.setText(R.string.ruimin_sign_tips2);
        }
        dictionaryBean = new DictionaryBean();
        // The platform tab is selected by default. Loads that run before getNeedCapitalSign
        // answers therefore fetch platform contracts.
        tvPtht.setSelected(true);
        tvYhht.setSelected(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        // The adapter is given the starting empty list. Later data reaches it only through
        // updateData.
        mAdapter = new ReportAgreementSigningAdapter(getContext(),mList,mBusinessType);
        recyclerView.setAdapter(mAdapter);

        // onClickOne opens or signs the tapped agreement. onClickTwo asks for confirmation before
        // withdrawing that one agreement.
        mAdapter.setItemClickListener(new InterfaceManager.OnBtnClickListener() {
            @Override
            public void onClickOne(int position) {
                //跳转到该协议相应界面
                String jumpFlag = "";
                //在选择坠零申请的情况下 取前置签约结果
                if(dzsq!=null&&dzsq.equals("1")){
                    // The state code that drives the branches below comes from a different field
                    // depending on dzsq.
                    jumpFlag = mList.get(position).getFrontSignResult();
                }else {
                    jumpFlag = mList.get(position).getSignState();
                }
                // On the platform tab, code "1" opens the contract in "select" mode, "2" does
                // nothing, and any other code goes to signing. With dzsq "1", signing first needs
                // a passing ID check.
                if(tvPtht.isSelected()){

                        //在未签约以及 查看前置签约结果返回结果为已签约的情况下跳转到协议
                        if (!StringUtil.isBlank(jumpFlag) && "1".equals(jumpFlag)) {
                            //跳转到该协议相应界面
                            ReportContractSigningActivity.toActivity(ReportAgreementSigningFragment.this,getActivity(),mList.get(position),"select",dzsq);
                            return;
                        }
                        //如果是存为拒绝 则什么都不做
                        if ("2".equals(jumpFlag)) {
                            return;
                        }
                        //如果是选择坠零申请 那就先验证人脸和身份证
                        if("1".equals(dzsq)){
                            // The contract page opens only if the server accepts the ID check.
                            // Otherwise a dialog shows its message.
                            checkIdCardAndName(position);
                        }else{
                            //跳转到该协议相应界面
                            ReportContractSigningActivity.toActivity(ReportAgreementSigningFragment.this,getActivity(),mList.get(position),mBusinessType,dzsq);
                        }

                }else if(tvYhht.isSelected()){

                    // On the bank tab, "prePass" only shows a toast and "preRefused" is ignored.
                    // Any other code leads to the capital sign page.
                    if (!StringUtil.isBlank(jumpFlag) && "prePass".equals(jumpFlag)) {
                        showToast("已签约");
                        return;
                    }
                    //已拒绝则不处理
                    if (!StringUtil.isBlank(jumpFlag) && "preRefused".equals(jumpFlag)) {
                        return;
                    }
                    // Whole seconds since the last bank-list response, truncated by integer
                    // division. For example, 10999 ms gives 10, which still uses the entry's
                    // listed signUrl, while 11000 ms gives 11 and refetches. While getInterfaceTime is
                    // still 0, the result is huge, so the URL is always refetched.
                    long time = (System.currentTimeMillis() - getInterfaceTime) / 1000;
                    //超过10秒重新获取签约地址，否则使用列表返回的地址
                    if (time > 10) {
                        // A fresh URL is fetched because more than 10 seconds have passed. The H5
                        // page then opens from getCapitalSignPageUrl's callback.
                        getCapitalSignPageUrl(mList.get(position));
                    } else {
                        String entrySignUrl = mList.get(position).getSignUrl();
                        // A blank URL means the entry can only be signed through the QR code, so
                        // no page opens.
                        if(!StringUtil.isBlank(entrySignUrl)){
                            H5FaceActivity.toH5FaceActivity(ReportAgreementSigningFragment.this, 10011, entrySignUrl,isSendLivingImage);
                        }else {
                            showToast("当前选择的资方只能扫描下方二维码签约");
                        }
                    }
                }


            }

            @Override
            public void onClickTwo(int position) {
                // The first button's listener has an empty body. Only listener2 sends a request.
                View.OnClickListener listener=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                };
                View.OnClickListener listener2=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> sendArr=new ArrayList<>();
                        // The withdrawal request for one agreement carries a list with just the
                        // tapped entry's id.
                        sendArr.add(mList.get(position).getId());
                        returnSignAgreement(sendArr);
                    }
                };
                //单个回退
                CommonSimpleDialog dialog=new CommonSimpleDialog(getActivity());
                dialog.setContent("确定撤回此协议?");
                dialog.setButton(listener,listener2);
                dialog.build();
                dialog.show();
            }
        });

        //全部撤回
        tvReturnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View.OnClickListener listener=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                };
                View.OnClickListener listener2=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> sendArr=new ArrayList<>();
                        // Collects the id of every listed entry, whatever its sign state, into one
                        // withdrawal request.
                        for (int i = 0; i <mList.size() ; i++) {
                            sendArr.add(mList.get(i).getId());
                        }
                        returnSignAgreement(sendArr);
                    }
                };
                CommonSimpleDialog dialog=new CommonSimpleDialog(getActivity());
                dialog.setContent("确定撤回所有协议?");
                dialog.setButton(listener,listener2);
                dialog.build();
                dialog.show();
            }
        });

        // Tapping the empty-state panel retries the whole load, including the dictionary fetch if
        // it is still needed.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSigningList();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only with an empty business type must the global XyqyFlag be "1" before moving
                // on. With other types the host step change happens at once.
                if("".equals(mBusinessType)){
                    //判断如果未进行一次申请 没有满足签署下一步按钮的状态 不能点击
                    if (!"1".equals(AppGlobalVariable.applyStateBean.getXyqyFlag())) {
                        showToast("请先签约");
                        return;
                    }
                }

                ((ReportOrderMainActivity) getActivity()).getItemBean(5, AppGlobalVariable.applyStateBean);
            }
        });
        // Switching tabs bypasses needGetDictionaryBean and fetches directly, so the dictionary
        // may still be the empty starting bean.
        tvPtht.setOnClickListener(v -> {
            tvPtht.setSelected(true);
            tvYhht.setSelected(false);
            getReportAgreementSigningListNew();
        });
        tvYhht.setOnClickListener(v -> {
            tvPtht.setSelected(false);
            tvYhht.setSelected(true);
            // Return-all applies to platform contracts only, so it is hidden as soon as the bank
            // tab opens.
            tvReturnAll.setVisibility(View.GONE);
            // An empty string leaves isRefresh out of the request. A manual refresh sends "yes"
            // instead.
            getYhSignList("");

        });
        tvRefresh.setOnClickListener(v -> {
            if(tvPtht.isSelected()){
                // With an empty business type the step state (XyqyFlag, read by 下一步) is reloaded
                // too: getFlag loads the list after it.
                if("".equals(mBusinessType)){
                    getFlag();
                }else {
                    getReportAgreementSigningListNew();
                }
            }else if(tvYhht.isSelected()){
                // "yes" is sent as isRefresh, unlike tab switches and the initial load.
                getYhSignList("yes");
            }
        });
        // Each share tap also posts the location, even when there is no QR bitmap to share.
        tvSignShare.setOnClickListener(v -> shareFile());
        tvNone.setText("此资方无需签约");
        // In dzsq "1" mode getNeedCapitalSign is never called, so the platform tab stays selected
        // and the capital-related flags keep their defaults.
        if(dzsq.equals("1")) {
            llTab.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            if("".equals(mBusinessType)){
               getFlag();
            }else {
                getSigningList();
            }
        }else {
            // Lets the server decide which tabs exist before anything is loaded.
            getNeedCapitalSign();
        }
    }
    /**
     * Two result codes are handled independently: 20001 from any request, and RESULT_OK only for
     * request code 200.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //token 已刷新时重新获取资方签约列表
        if(resultCode==20001){
            if (data != null) {
                if ("refreshToken".equals(data.getStringExtra("refreshToken"))) {
                    getYhSignList("yes");
                }
            }
        }
        // 签约页面返回成功后刷新数据
        if(resultCode== Activity.RESULT_OK){
            // Repeats init's loading sequence after a successful return from the contract signing
            // page.
            if(requestCode==200){
                if(dzsq.equals("1")) {
                    llTab.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    if("".equals(mBusinessType)){
                        getFlag();
                    }else {
                        getSigningList();
                    }
                }else {
                    getNeedCapitalSign();
                }
            }
        }
    }

    /**
     * The first call goes through getDicList, which clears needGetDictionaryBean on success. After
     * that, calls go straight to the selected tab's fetch.
     */
    public final void getSigningList(){
        if(needGetDictionaryBean){
            getDicList();
        }else {
            if(tvPtht.isSelected()){
                getReportAgreementSigningListNew();
            }else if(tvYhht.isSelected()){
                getYhSignList("");
            }
        }

    }

    /**
     * 获取字典列表
     */

    public final void getDicList() {
        // A dictionary already held in AppGlobalVariable is reused without a request. Either way,
        // the selected tab's list is fetched once a dictionary is in hand.
        if(AppGlobalVariable.dictionaryBean != null ){
            dictionaryBean = AppGlobalVariable.dictionaryBean;
            needGetDictionaryBean = false;
            if(tvPtht.isSelected()){
                getReportAgreementSigningListNew();
            }else if(tvYhht.isSelected()){
                getYhSignList("");
            }
            return;
        }

        // IdentityHashMap compares keys by reference, so the two separately constructed "types"
        // strings are both kept. The request therefore carries both values under the same key,
        // which a HashMap would collapse to one.
        IdentityHashMap map = new IdentityHashMap();
        map.put(new String("types"),"custRole");
        map.put(new String("types"),"capitalApproveStatus");

        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> datas) {
                        // Only a "0000" code stores the dictionary and loads the list. Any other
                        // code leaves needGetDictionaryBean true, so the next getSigningList
                        // retries the dictionary.
                        if("0000".equals(datas.code)){
                            dictionaryBean = datas.data;
                            needGetDictionaryBean = false;
                            if(tvPtht.isSelected()){
                                getReportAgreementSigningListNew();
                            }else if(tvYhht.isSelected()){
                                getYhSignList("");
                            }





                        }

                    }
                });
    }

    /**
     * 获取协议签约列表
     */
    public final void getReportAgreementSigningListNew() {

        // Fetches the platform contract list for the current application number. The "type" value
        // follows dzsq in the same way as in getNeedCapitalSign and returnSignAgreement.
        Map map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("serviceClientType", "app");

        if(dzsq.equals("1")){
            map.put("type", "one");
        }else {
            map.put("type", "last");
        }


        BaseRequest request = new BaseRequest((Object) map);
        CommModel.postDataByJson(getContext(), "apply/applyComAttach/applyOrderSign", request,
                new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {

                    @Override
                    public void onSuccess(BaseListResponse<AgreementSigning> datas) {
                        if ("0000".equals(datas.code)) {
                            // A non-empty list replaces mList. An empty or null list takes the
                            // else branch, which clears the view.
                            if (datas.data != null && datas.data.size() > 0) {
                                mNone.setVisibility(View.GONE);
                                mList = datas.data;
                                // In "select" mode the return-all button and the QR panel are both
                                // hidden, whatever the entries' states.
                                if (!"select".equals(mBusinessType)) {

                                    // Becomes true if any entry counts as signed ("1"), using the
                                    // front-sign result in dzsq "1" mode and signState otherwise.
                                    boolean flag = false;

                                    for (int i = 0; i < mList.size(); i++) {
                                        if (dzsq != null && dzsq.equals("1")) {
                                            if (!StringUtil.isBlank(mList.get(i).getFrontSignResult()) && "1".equals(mList.get(i).getFrontSignResult())) {
                                                flag = true;
                                                break;
                                            }
                                        } else {
                                            if (!StringUtil.isBlank(mList.get(i).getSignState()) && "1".equals(mList.get(i).getSignState())) {
                                                flag = true;
                                                break;
                                            }
                                        }


                                    }


                                    // With a signed entry, return-all is shown and the QR panel
                                    // hidden. With none signed, the first entry's QR is shown only
                                    // when isFirstLoveRemotElecAuth is true.
                                    if (flag) {
                                        tvReturnAll.setVisibility(View.VISIBLE);
                                        llsign.setVisibility(View.GONE);
                                    } else {
                                        tvReturnAll.setVisibility(View.GONE);
                                        if(isFirstLoveRemotElecAuth){
                                            llsign.setVisibility(View.VISIBLE);
                                            // setQrcode hides the panel again if the first entry
                                            // has no sign code.
                                            setQrcode(mList.get(0).getSignCode());
                                        }else {
                                            llsign.setVisibility(View.GONE);
                                        }
                                    }

                                } else {
                                    tvReturnAll.setVisibility(View.GONE);
                                    llsign.setVisibility(View.GONE);
                                }
                                mAdapter.updateData(mList, dictionaryBean);
                            } else {
                                // Clears the list the adapter last received, then hides the
                                // list-dependent controls and shows the empty panel.
                                mList.clear();
                                mAdapter.updateData(mList, dictionaryBean);
                                mNone.setVisibility(View.VISIBLE);
                                tvReturnAll.setVisibility(View.GONE);
                                llsign.setVisibility(View.GONE);
                            }

                        } else {
                            // On any non-"0000" code the server message is shown and the view
                            // falls back to the same empty state.
                            ToastUtils.showDialogError(getContext(), datas.msg);
                            mList.clear();
                            mAdapter.updateData(mList, dictionaryBean);
                            mNone.setVisibility(View.VISIBLE);
                            tvReturnAll.setVisibility(View.GONE);
                            llsign.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取资方签约列表
     */
    public final void getYhSignList(String isRefresh) {
        // Fetches the capital-side contract list. isRefresh must not be null, because equals is
        // called on it.
        Map map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        map.put("serviceClientType", "app");
        if (!isRefresh.equals("")) {
            map.put("isRefresh", isRefresh);
        }

        BaseRequest request = new BaseRequest((Object) map);
        // The coordinates are added with putStr on the request, separate from the map passed to
        // its constructor.
        request.putStr("longitude", longitude);
        request.putStr("latitude", latitude);

        CommModel.postDataByJson(getContext(), "apply/applyComAttach/applyCapitalOrderSign", request,
                new RetrofitClient.ResponseCallBack<BaseListResponse<AgreementSigning>>() {

                    @Override
                    public void onSuccess(BaseListResponse<AgreementSigning> datas) {
                        // Recorded before the code check. Clicks within 10 seconds of any
                        // response, even a failed one, use the entry's own signUrl.
                        getInterfaceTime = System.currentTimeMillis();
                        if ("0000".equals(datas.code)) {
                            if (datas.data != null && datas.data.size() > 0) {
                                mNone.setVisibility(View.GONE);
                                mList = datas.data;
                                if(mList.size() > 0 && mList != null){
                                    if (!"select".equals(mBusinessType)) {

                                        boolean flag = false;
                                        for (int i = 0; i < mList.size(); i++) {
                                            // The QR path is taken when any entry is still
                                            // unsigned ("0").
                                            if (!StringUtil.isBlank(mList.get(i).getSignState()) && "0".equals(mList.get(i).getSignState())) {
                                                flag = true;
                                                break;
                                            }
                                        }
                                        if (flag) {
                                            // setQrcode runs first because it sets llsign itself.
                                            // The lines after it then decide the panel's final
                                            // visibility, so an empty sign code can still leave
                                            // the panel visible.
                                            setQrcode(mList.get(0).getSignCode());
                                            signurl = mList.get(0).getSignUrl();
                                            if (isApplyCreditEmpowerType) {
                                                llsign.setVisibility(View.VISIBLE);
                                            } else {
                                                llsign.setVisibility(isFirstLoveRemotElecAuth?View.VISIBLE:View.GONE);
                                            }

                                        } else {
                                            llsign.setVisibility(View.GONE);
                                        }
                                    }

                                    // In "select" mode the entries are shown without touching the
                                    // QR panel or return-all.
                                    mAdapter.updateData(mList, dictionaryBean);

                                } else {
                                    mNone.setVisibility(View.VISIBLE);
                                }



                            } else {
                                // An empty bank list hides return-all and shows the empty panel
                                // but leaves llsign as it was.
                                mList.clear();
                                tvReturnAll.setVisibility(View.GONE);
                                mAdapter.updateData(mList, dictionaryBean);
                                mNone.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // An error response clears the list and hides the QR panel after
                            // showing the server message.
                            ToastUtils.showDialogError(getContext(), datas.msg);
                            mList.clear();
                            mAdapter.updateData(mList, dictionaryBean);
                            mNone.setVisibility(View.VISIBLE);
                            llsign.setVisibility(View.GONE);
                        }


                    }
                });
    }
    //获取资方签约页面地址
    public final void getCapitalSignPageUrl(AgreementSigning report) {
        // All request fields are copied from the tapped entry, including its own applyNo rather
        // than the global one.
        Map map = new HashMap();
        map.put("applyNo", report.getApplyNo());
        map.put("needPrevApprove", report.getNeedPrevApprove());
        map.put("certNo", report.getCertNo());
        map.put("managementCode", report.getManagementCode());
        map.put("managementName", report.getManagementName());
        map.put("managementId", report.getManagementId());

        BaseRequest request = new BaseRequest((Object) map);

        CommModel.postDataByJson(getContext(), "apply/cust/getCapitalSignPageUrl", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<CapitalSignPageUrl>>() {

                    @Override
                    public void onSuccess(BaseResponse<CapitalSignPageUrl> datas) {
                        // A "0000" code with data opens the H5 page with request code 10011. A
                        // "0000" code with null data does nothing.
                        if ("0000".equals(datas.code)) {
                            if (datas.data != null) {
                                CapitalSignPageUrl url = datas.data;
                                //跳转H5签约界面
                                H5FaceActivity.toH5FaceActivity(ReportAgreementSigningFragment.this, 10011, url.getUrl(),isSendLivingImage);
                            }
                        } else {
                            ToastUtils.showDialogError(getContext(), datas.msg);
                        }
                    }
                });
    }



    /**
     * 查询需要走用户签约标识
     */

    public final void getFlag() {
        // Refreshes the application state before the list is loaded.
        Map map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest request = new BaseRequest((Object) map);
        // Sends the map as form data, unlike the JSON posts elsewhere in this fragment.
        CommModel.postDataByFrom(getActivity(), "apply/state/getApplyStateInfo", map,
                new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<ItemFlagBean> datas) {
                        if ("0000".equals(datas.code)) {
                            // The new state is stored on the host class first. refreshStatus runs
                            // only when the current host is that activity, and the list load
                            // follows in both cases.
                            ReportOrderMainActivity.setItemBean(datas.data);
                            if (getActivity() != null && getActivity() instanceof ReportOrderMainActivity) {
                                ((ReportOrderMainActivity) getActivity()).refreshStatus();
                            }
                            getSigningList();
                        }
                    }
                });

    }

    /**
     * 是否需要资方签约
     */
    public final void getNeedCapitalSign() {
        // Reports the signing mode, then loads the list for whichever tab it selects.
        Map map = new HashMap();
        map.put("applyNo", UserSaveDataGlobal.getSqbh());
        if(dzsq.equals("1")) {
            map.put("type", "one");
        }else {
            map.put("type", "last");
        }
        BaseRequest request = new BaseRequest((Object) map);

        CommModel.postDataByJson(getActivity(), "apply/capitalResultNotice/getNeedCapitalSign", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<ItemFlagBean> datas) {
                        if ("0000".equals(datas.code)) {

                            ItemFlagBean data = datas.data;
                            // All four flags are overwritten together from one response, before
                            // the tab bar is decided.
                            isSendLivingImage = data.isSendLivingImage();
                            isApplyCreditEmpowerType = data.isApplyCreditEmpowerType();
                            isFirstLoveRemotElecAuth = data.getIfFirstLoveRemotElecAuth().equals("1");
                            needCapitalSign = data.getNeedCapitalPrevApprove();
                            // If capital signing is needed, the bar is shown: with approval both
                            // tabs appear and the platform tab is selected, and without it only
                            // the bank tab remains. If capital signing is not needed, only the
                            // platform tab is used and the bar is hidden.
                            if (needCapitalSign) {
                                llTab.setVisibility(View.VISIBLE);

                                needCapitalApprove = data.isNeedCapitalApprove();

                                if (needCapitalApprove) {
                                    tvPtht.setVisibility(View.VISIBLE);
                                    tvPtht.setSelected(true);
                                    tvYhht.setSelected(false);
                                } else {
                                    //显示银行资方的信息
                                    tvPtht.setVisibility(View.GONE);
                                    tvPtht.setSelected(false);
                                    tvYhht.setSelected(true);
                                }
                            } else {
                                tvPtht.setSelected(true);
                                tvYhht.setSelected(false);
                                llTab.setVisibility(View.GONE);
                            }

                            // The tab selection is set above, so the load chain below fetches the
                            // right tab's list.
                            if("".equals(mBusinessType)){
                                getFlag();
                            }else {
                                getSigningList();
                            }

                        }
                    }
                });

    }


    /**
     * 协议回退的
     */
    public final void returnSignAgreement(List<String> sendArr) {
        // The request carries the ids to withdraw and the current application number. The type
        // follows dzsq as in the list fetch.
        BaseRequest request = new SaveBeanRequest(sendArr, UserSaveDataGlobal.getSqbh());
        if(dzsq.equals("1")){
            request.putStr("type", "one");
        }else {
            request.putStr("type", "last");
        }
        CommModel.postDataByJson(getContext(), "apply/applyAppSign/undoApplyAppSignAgreement", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<NoneBean> datas) {
                        // On success the global signApplyFlag is reset to "0" and the host
                        // refreshed, but only when the host is ReportOrderMainActivity. The list
                        // reloads in every success case.
                        if ("0000".equals(datas.code)) {

                            if (getActivity() != null && getActivity() instanceof ReportOrderMainActivity) {
                                AppGlobalVariable.applyStateBean.setSignApplyFlag("0");
                                ((ReportOrderMainActivity) getActivity()).refreshStatus();
                            }
                            getSigningList();
                        } else {
                            ToastUtils.showDialogError(getContext(), datas.msg);
                        }
                    }
                });
    }


    public final void checkIdCardAndName(int position) {
        // The entry's id is sent as custId. The entry object is captured here, so the callback
        // opens the page for this entry even if mList is replaced meanwhile.
        AgreementSigning as=mList.get(position);
        Map map = new HashMap();
        map.put("custId", as.getId());
        map.put("applyNo", UserSaveDataGlobal.getSqbh());

        BaseRequest request = new BaseRequest((Object) map);

        CommModel.postDataByJson(getActivity(), "apply/applyAppFace/checkIdCardAndName", request, true,
                new RetrofitClient.ResponseCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        // A "0000" code opens the contract page with the current business type.
                        // Any other code shows the server message in a single-button dialog.
                        if ("0000".equals(data.code)) {
                            //跳转到该协议相应界面
                            ReportContractSigningActivity.toActivity(ReportAgreementSigningFragment.this, getActivity(), as, mBusinessType, dzsq);
                        } else {
                            CommonSimpleDialog dialog=new CommonSimpleDialog(getActivity());
                            dialog.setContent(data.msg);
                            dialog.setButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            dialog.build();
                            dialog.show();
                        }
                    }
                });
    }


    /**
     * A null or empty string hides the QR panel. Otherwise the text between the first and second
     * comma is Base64-decoded, so for "x,y" only "y" is decoded. There must be at least one comma.
     */
    public final void setQrcode(String base64Img){

        if(base64Img== null ||base64Img.isEmpty()){
            llsign.setVisibility(View.GONE);
        }else {
            llsign .setVisibility(View.VISIBLE);
            String[] split = base64Img.split(",");
            byte[] decodedBytes = Base64.decode(split[1],0);
            // BitmapFactory returns null when the bytes are not an image. qrCodeBitmap then stays
            // null and shareFile stops early.
            qrCodeBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            ivSignCode.setImageBitmap(qrCodeBitmap);
        }
    }

    @SuppressLint("WrongConstant")
    public final void shareFile(){
        // Runs before the bitmap check, so a tap with no QR code still posts the location.
        submitLocation();

        if(qrCodeBitmap == null) return ;
        // The bitmap is written to a file path. The share goes ahead only if that file exists, and
        // otherwise a toast says there is nothing to share.
        String imgUrl = BitmapUtil.createFile(qrCodeBitmap);
        File file = new File(imgUrl);
        if (!file.exists()) {
            showToast("暂无文件可分享");
            return;
        }

        Share2.Builder builder = new Share2.Builder(getActivity());
        // Shares the file through the system share sheet as an image, via a URI built from the
        // file.
        builder.setContentType("image/*");
        builder.setShareFileUri(FileUtil.getFileUri(getActivity(), "", file));
        builder.build().shareBySystem();
    }




    /**
     * 提交分享时的地理位置
     */
    public final void submitLocation() {

        // Posts the application number and the current coordinates. The callback ignores the
        // response, so a failure has no visible effect.
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo",UserSaveDataGlobal.getSqbh());
        request.putStr("longitude",longitude);
        request.putStr("latitude",latitude);

        CommModel.postDataByJson(getActivity(), "apply/applyAppSign/shareGetLocation", request,false,
                new RetrofitClient.ResponseCallBack<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> datas) {


                    }
                });


    }

}
