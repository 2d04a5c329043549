/*
 * Shows the repayment plan rows for one Hkjh passed in as the "info" extra. Refresh and load-more
 * set the page number and load type, then queryInfo requests that page for the record's apply
 * number through HomeModel. The response carries a plan list and finance info; both are handed to
 * the adapter together. onStart triggers a refresh, so the plan reloads each time the screen
 * becomes visible.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.adapter.HkjhxqAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Hkjh;
import com.evtanor.car.entity.Hkjhxq;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.HkjhxqBean;
import com.evtanor.car.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 还款计划详情
 */
public class HkjhxqActivity extends BaseActivity {

    /**
     * Page for the next request: 1 after a refresh, increased by one per load-more.
     */
    public int mPageNo = 1;
    /**
     * 50001 means refresh (replace rows) and 50002 means load-more (append rows).
     */
    public int mLoadType = 50001;

    public Hkjh mHkjh;
    public HomeModel model;
    public HkjhxqAdapter mAdapter;
    public LinearLayoutManager manager;
    public List<Hkjhxq> mList;

    public XRecyclerView mXRecycler;
    public LinearLayout mNone;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_hkjhxq;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        // Must be read before any query runs, because queryInfo takes the apply number from this
        // record.
        mHkjh = (Hkjh) getIntent().getSerializableExtra("info");
        setTitle("还款计划详情");

        model = HomeModel.getInstance();

        manager = new LinearLayoutManager(this);
        mXRecycler.setLayoutManager(manager);
        mXRecycler.setHasFixedSize(true);
        mXRecycler.setItemAnimator(new DefaultItemAnimator());
        mList = new ArrayList<>();
        // The adapter starts with an empty FinanceInfo until the first response supplies the real
        // one.
        mAdapter = new HkjhxqAdapter(this, new HkjhxqBean.RspBodyBean.DataBean.FinanceInfo(), mList);
        mXRecycler.setAdapter(mAdapter);
        mXRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                mLoadType = 50001;
                queryInfo(mPageNo);
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                mLoadType = 50002;
                queryInfo(mPageNo);
            }
        });

        mNone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_none:
                mXRecycler.refresh();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing here loads page 1 every time the screen becomes visible.
        mXRecycler.refresh();
    }

    public final void queryInfo(final int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", mHkjh.getApplyNo());
        BaseRequest request = new BaseRequest(map, pageNo);

        // Captured when the request is made so the callback applies this response by the request's
        // own type.
        final int loadType = mLoadType;
        model.getHkjhxqData(getActivity(), "getRepayPlan", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o != null) {
                    mNone.setVisibility(View.GONE);
                    // One response holds both the plan list and the finance info shown with it.
                    HkjhxqBean.RspBodyBean.DataBean dataBean = (HkjhxqBean.RspBodyBean.DataBean)o;
                    List<Hkjhxq> datas = dataBean.getPlanList();
                    if (loadType == 50001) {
                        // A null plan list becomes an empty list, so the size check below cannot
                        // fail on null.
                        mList = datas != null ? datas : new ArrayList<Hkjhxq>();
                        if (mList.size() > 0) {
                            mAdapter.updateData(dataBean.getFinanceInfo(), mList);
                        } else {
                            // The finance info is still handed to the adapter when there are no
                            // plan rows; only the empty view is added.
                            mAdapter.updateData(dataBean.getFinanceInfo(), mList);
                            mNone.setVisibility(View.VISIBLE);
                        }
                        mXRecycler.refreshComplete();
                    } else {
                        // An empty or missing page on load-more turns paging off instead of
                        // appending.
                        if (datas != null && datas.size() > 0) {
                            mList.addAll(datas);
                            if (mAdapter != null) {
                                mAdapter.updateData(dataBean.getFinanceInfo(), mList);
                            }
                            mXRecycler.loadMoreComplete();
                        } else {
                            mXRecycler.setNoMore(true);
                        }
                    }
                } else {
                    // On a null result the rows already shown stay in place; only the empty view
                    // is made visible.
                    if (loadType == 50001) {
                        mNone.setVisibility(View.VISIBLE);
                        mXRecycler.refreshComplete();
                    } else {
                        mXRecycler.loadMoreComplete();
                        mXRecycler.setNoMore(true);
                    }
                }
            }
        });
    }

}
