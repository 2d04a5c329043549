/*
 * Shows a list of capital detail rows, fetched once when the screen opens. init creates an empty
 * list and adapter, then getCapitalList posts an empty BaseRequest as JSON. When the response code
 * is "0000", the returned data replaces mList and is passed to the adapter; any other code shows
 * the response message as a toast.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.CapitalAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.CapitalDetailsBean;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 详细信息
 */

public class CapitalDetailsActivity extends BaseActivity {

    public RecyclerView rvCapitals;
    public List<CapitalDetailsBean> mList;
    public CapitalAdapter mAdapter;
    public LinearLayoutManager layoutManager;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_capital_details;
    }

    @Override
    public void init() {
        setTitle("详情");
        mList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        mAdapter = new CapitalAdapter(this, mList);
        rvCapitals.setAdapter(mAdapter);
        rvCapitals.setLayoutManager(layoutManager);

        // Called only after mAdapter exists, because the response callback writes into it.
        getCapitalList();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void getCapitalList(){
       BaseRequest baseRequest =  new BaseRequest();
        CommModel.postDataByJson(this,"apply/appManagement/getContractCapitalList",baseRequest,
                new RetrofitClient.ResponseCallBack<BaseListResponse<CapitalDetailsBean>>() {
            @Override
            public void onSuccess(BaseListResponse<CapitalDetailsBean> response) {
                if("0000".equals(response.code)){
                    // Replaces the mList reference instead of filling the list the adapter was
                    // built with; the adapter gets the new list through updateData.
                    mList = response.data;
                    mAdapter.updateData(mList);
                }else{
                    // On a code other than "0000" the list keeps its earlier contents; only the
                    // message is shown.
                    showToast(response.msg);
                }
            }
        });
    }
}
