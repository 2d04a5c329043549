/*
 * Shows common questions filtered by category. init requests the category labels from a dictionary
 * endpoint and the questions for an empty category. It then sets up a four-column grid for the
 * labels and a vertical list for the questions. Tapping a label calls getInfo with that label's
 * value; each response replaces mList and switches between the list and the empty placeholder.
 * Tapping a question opens a popup with its problem and answer text.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.CommonProblemAdapter;
import com.evtanor.car.adapter.CommonProblemLabelAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.CommonProblemBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.wedgit.CustomPopWindowUtils;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * @desc:常见问题
 */

public class CommonProblemActivity extends BaseActivity {

    public RecyclerView mCommonProblemLabel;
    public RecyclerView mCommonProblemCon;
    public LinearLayout mNone;
    public TextView tvNone;
    public List<Dictionary> mLabelList;
    public CommonProblemLabelAdapter mLabelAdapter;
    public CommonProblemAdapter mAdapter;
    public List<CommonProblemBean.RecordsBean> mList;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_common_problem;
    }

    @Override
    public void init() {
        setTitle("常见问题");
        // Both requests are sent before the adapters below are created, and their callbacks use
        // mLabelAdapter and mAdapter, so those must be set by the time a reply arrives.
        getByTypes();
        // The first question load passes an empty category value.
        getInfo("");
        // Four labels per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mCommonProblemLabel.setLayoutManager(layoutManager);
        mCommonProblemLabel.setHasFixedSize(true);
        mCommonProblemLabel.setNestedScrollingEnabled(false);
        mCommonProblemLabel.setFocusableInTouchMode(false);
        mLabelList = new ArrayList<>();
        mLabelAdapter = new CommonProblemLabelAdapter(this, mLabelList);
        mCommonProblemLabel.setAdapter(mLabelAdapter);
        mLabelAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Reloads the questions for the tapped label's value; the result replaces the
                // current list instead of merging with it.
                getInfo(mLabelList.get(position).getValue());
            }
        });

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        mCommonProblemCon.setLayoutManager(linearLayoutManager);
        mCommonProblemCon.setHasFixedSize(true);
        mCommonProblemCon.setNestedScrollingEnabled(false);
        mCommonProblemCon.setFocusableInTouchMode(false);
        mCommonProblemCon.setItemAnimator(new DefaultItemAnimator());
        mList = new ArrayList<>();
        mAdapter = new CommonProblemAdapter(this, mList);
        mCommonProblemCon.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes mList, which each getInfo reply replaces.
                CustomPopWindowUtils.showCommonProblem(getActivity(), getWindow().getDecorView(), mList.get(position).getProblem(), mList.get(position).getAnswer());
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    public final void getByTypes() {
        // IdentityHashMap compares keys by reference, not by equals.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        // new String creates a key object distinct from the interned "types" literal, so under
        // identity comparison it counts as its own entry.
        String type = new String("types");
        String types = "problemType";
        map.put(type, types);
        CommModel.postDataToIdentityHashMap(getActivity(), "admin/dictdata/getByTypes", map, new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
            @Override
            public void onSuccess(BaseResponse<DictionaryBean> response) {
                if ("0000".equals(response.code)) {
                    DictionaryBean data = response.getData();
                    // mLabelList is replaced so that label clicks read the new values. A code
                    // other than "0000" is ignored here without a toast, unlike in getInfo.
                    mLabelList = data.getProblemType();
                    mLabelAdapter.updateData(mLabelList);
                }
            }
        });
    }

    public final void getInfo(String value) {
        BaseRequest request = new BaseRequest(1, 1000);
        request.putStr("problemType", value);
        CommModel.postDataByJson(getActivity(), "apply/appManagement/getAppCommonProblem", request, new RetrofitClient.ResponseCallBack<BaseResponse<CommonProblemBean>>() {

            @Override
            public void onSuccess(BaseResponse<CommonProblemBean> response) {
                if ("0000".equals(response.code)) {
                    CommonProblemBean data = response.getData();
                    mList = data.getRecords();
                    mAdapter.updateData(mList);
                    // The placeholder shows when records are null or empty; the adapter has
                    // already received that list by this point.
                    if (mList == null || mList.size() == 0) {
                        mNone.setVisibility(View.VISIBLE);
                        mCommonProblemCon.setVisibility(View.GONE);
                    } else {
                        mNone.setVisibility(View.GONE);
                        mCommonProblemCon.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a code other than "0000" only a toast is shown; the list and the
                    // visibility stay as they were.
                    showToast(response.msg);
                }
            }
        });
    }
}
