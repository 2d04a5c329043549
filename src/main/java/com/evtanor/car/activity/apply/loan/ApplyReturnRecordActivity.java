/*
 * Shows the return records of one application. onCreate reads the application number from the
 * "sqbh" extra and posts it to apply/contract/entry/info. On a "0000" reply, the records list from
 * the returned ContractInfo is handed to the adapter that init attached to the RecyclerView, and
 * any other code only shows the reply message as a toast. The request starts right after
 * super.onCreate, so the reply handler depends on init having already created mAdapter and on the
 * views being bound.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.ReturnRecordInfoAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyReturnRecordActivity extends BaseActivity {

  public RecyclerView mRecycler;
  public LinearLayout mNone;
  public TextView tvNone;
  public String applyNo;
  public ContractInfo bean;
  /**
   * Starts as the empty list given to the adapter in init, then is replaced by the server's list
   * on each successful reply, so it may become null when the reply carries no records.
   */
  public List<ContractInfo.ReturnRecordsBean> mList;
  public ReturnRecordInfoAdapter mAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyNo = getIntent().getStringExtra("sqbh");
    getInfo();
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  public final void getInfo() {
    Map<String, Object> req = new HashMap<>();
    req.put("applyNo", applyNo);
    CommModel.postDataByFrom(getActivity(), "apply/contract/entry/info", req, new RetrofitClient.ResponseCallBack<BaseResponse<ContractInfo>>() {
      @Override
      public void onSuccess(BaseResponse<ContractInfo> response) {
        if("0000".equals(response.code)){
          bean = response.getData();
          // Example: records of null or [] still go to updateData, and the next line then reveals
          // mNone.
          mList = bean.getReturnRecords();
          mAdapter.updateData(mList);
          // Shown on a successful response only when there are no records.
          mNone.setVisibility(mList == null || mList.isEmpty() ? View.VISIBLE : View.GONE);
        }else {
          showToast(response.msg);
        }
      }
    });
  }

  @Override
  public int setContentViewId() {
    return R.layout.ruimin_activity_apply_return_record;
  }

  @Override
  public void init() {
    setTitle("退件记录");
    WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
    mRecycler.setLayoutManager(manager);
    mRecycler.setHasFixedSize(true);
    mRecycler.setNestedScrollingEnabled(false);
    mRecycler.setFocusableInTouchMode(false);
    mRecycler.setItemAnimator(new DefaultItemAnimator());
    // A fresh empty list, so the adapter has data before the request returns.
    mList = new ArrayList<>();
    mAdapter = new ReturnRecordInfoAdapter(this, mList);
    mRecycler.setAdapter(mAdapter);
    // Item clicks are accepted but have no effect.
    mAdapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClickListener(View v, int position) {

      }
    });

  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
