/*
 * Shows the customers of one loan application's contract in a list, so the certificate details of
 * each can be changed. toActivity packs the application number, the business type and a
 * LoanStateBean into the intent, and init reads them back and attaches an adapter over an empty
 * list. Each onStart runs a two-step chain: getByTypes loads the certType dictionary, then getInfo
 * loads the contract and passes its customers and the dictionary to the adapter. Tapping a row
 * opens ApplyCertificateRenewalInfoActivity with the whole contract and the row position.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.CertificateInfoAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 证件变更
 */

public class ApplyCertificateRenewalActivity extends BaseActivity {

    /**
     * Assigned by ApplyCertificateRenewalActivity_ViewBinding from the layout; mNone, the empty
     * view, is hidden once contract info loads.
     */
    public RecyclerView mRecycler;
    public LinearLayout mNone;
    public TextView tvNone;

    /**
     * applyNo comes from the "sqbh" extra and is the only key sent to the contract lookup in
     * getInfo.
     */
    public String applyNo;
    public LoanStateBean loanStateBean;
    public DictionaryBean dictionaryBean;
    /**
     * Either "select", which the detail screen treats as read-only, or "" after init, so the
     * detail screen never receives null from this screen.
     */
    public String mBusinessType;

    /**
     * Replaced by the contract's customer list on each successful getInfo; the adapter is
     * refreshed through updateData rather than through this reference.
     */
    public List<ContractInfo.CustBaseInfosBean> mList;
    public CertificateInfoAdapter mAdapter;
    /**
     * Whole contract from the last getInfo; row clicks pass it on, so it stays null until the
     * first load succeeds.
     */
    public ContractInfo bean;


    /**
     * The extra keys here must match those read in init; a null activity turns the call into a
     * no-op.
     */
    public static void toActivity(Activity activity, String applyNo, String BusinessTypeStatus, LoanStateBean loanStateBean) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ApplyCertificateRenewalActivity.class);
        intent.putExtra("sqbh", applyNo);
        intent.putExtra("BusinessTypeStatus", BusinessTypeStatus);
        intent.putExtra("LoanStateBean", loanStateBean);
        activity.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_certificate_renewal;
    }

    @Override
    public void init() {
        applyNo = getIntent().getStringExtra("sqbh");
        mBusinessType = getIntent().getStringExtra("BusinessTypeStatus");
        loanStateBean = (LoanStateBean) getSerializableExtra("LoanStateBean");
        setTitle("证件变更");
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setFocusableInTouchMode(false);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mList = new ArrayList<>();
        mAdapter = new CertificateInfoAdapter(this, mList, loanStateBean);
        mRecycler.setAdapter(mAdapter);

        // Only "select" triggers the early adapter refresh; any other value, null included, is
        // turned into "".
        if (mBusinessType != null && "select".equals(mBusinessType)) {
            setNodeOck();
        } else {
            mBusinessType = "";
        }
        // The position i indexes bean.getCustBaseInfos(), which is the list the adapter shows
        // after getInfo.
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int i) {
                ApplyCertificateRenewalInfoActivity.toActivity(getActivity(), applyNo, mBusinessType, bean, i);
            }
        });

    }

    public final void setNodeOck() {
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onStart() {
        // Loading here rather than in init fetches the list again each time the screen comes back
        // to the front, so edits saved on the detail screen show on return.
        super.onStart();
        getByTypes();
    }

    /**
     * First step of the load chain: getInfo runs only after the dictionary call returns "0000", so
     * rows reach the adapter together with the dictionary; any other code stops the chain without
     * a message.
     */
    public final void getByTypes() {
        // identity map so that the "types" key is kept as a distinct entry
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put(new String("types"), "certType");
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    dictionaryBean = response.getData();
                    getInfo();
                }
            }
        });
    }

    public final void getInfo() {
        Map<String, String> logReq = new HashMap<>();
        logReq.put("applyNo", applyNo);
        // applyNo is sent as form data; on "0000" the customers and the dictionary go to the
        // adapter and the empty view is hidden, otherwise the server message is shown as a toast.
        CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", logReq, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ContractInfo> response) {
                BaseResponse<ContractInfo> loanStateResponse = response;
                if ("0000".equals(loanStateResponse.code)) {
                    bean = loanStateResponse.getData();
                    mList = bean.getCustBaseInfos();
                    mAdapter.updateData(mList, dictionaryBean);
                    mNone.setVisibility(View.GONE);
                } else {
                    showToast(loanStateResponse.msg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public Activity getActivity() {
        return ApplyCertificateRenewalActivity.this;
    }
}
