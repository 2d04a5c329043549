/*
 * Shows a searchable list of Hkjh records that loads page by page into an XRecyclerView. Refresh
 * and load-more callbacks set the page number and load type, then call getData. getData sends the
 * trimmed search text and page to HomeModel and merges the result into mList and the adapter.
 * Tapping a row opens HkjhxqActivity with that row's Hkjh as the "info" extra. Search via button
 * or Enter key clears the rows and triggers a refresh, and onStart also refreshes, so the data
 * reloads every time the screen becomes visible.
 */
package com.evtanor.car.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.HkjhQueryAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.entity.Hkjh;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.utils.ViewTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 还款计划
 */
public class HkjhQueryActivity extends BaseActivity {

    /**
     * Page sent with the next request: reset to 1 on refresh and increased by one per load-more,
     * so one refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public int mPageNo = 1;
    /**
     * 50001 marks a refresh, which replaces the rows; 50002 marks a load-more, which appends them.
     */
    public int mLoadType = 50001;

    public HomeModel model;
    public HkjhQueryAdapter mAdapter;
    public LinearLayoutManager manager;
    /**
     * Rows shown by the adapter; a refresh swaps in the returned list and a load-more appends to
     * it.
     */
    public List<Hkjh> mList;

    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;
    public LinearLayout mNone;
    public XRecyclerView mXRecycler;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_query;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("还款计划表");

        model = HomeModel.getInstance();

        manager = new LinearLayoutManager(this);
        // Layout manager, fixed size and animator must be set before the adapter is attached and
        // rows arrive.
        mXRecycler.setLayoutManager(manager);
        mXRecycler.setHasFixedSize(true);
        mXRecycler.setItemAnimator(new DefaultItemAnimator());
        mList = new ArrayList<>();
        // The adapter starts with the same list object held in mList.
        mAdapter = new HkjhQueryAdapter(this, mList);
        mXRecycler.setAdapter(mAdapter);
        mXRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pages restart at 1 so the first page replaces whatever rows were shown.
                mPageNo = 1;
                mLoadType = 50001;
                getData(mPageNo);
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                mLoadType = 50002;
                getData(mPageNo);
            }
        });

        // Tapping the empty view triggers a refresh so the user can retry.
        mNone.setOnClickListener(this);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), HkjhxqActivity.class);
                // HkjhxqActivity reads this "info" extra back as an Hkjh and takes its apply
                // number from it.
                intent.putExtra("info", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });
        mIvDelete.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press, not one for key-down
                // and one for key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    doSearch();
                }
                // Returning false leaves the key event unconsumed, so normal handling of the key
                // still happens.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_search: //搜索
                doSearch();
                break;
            case R.id.ll_none:
                mXRecycler.refresh();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing here reloads page 1 each time the screen becomes visible, including on return
        // from the detail screen.
        mXRecycler.refresh();
    }

    /**
     * Clears the visible rows first so old results are not shown while the search runs, then
     * refreshes the list.
     */
    public final void doSearch() {
        mList.clear();
        mAdapter.updateData(mList, "");
        mXRecycler.refresh();
    }

    public final void getData(final int pageNo) {
        // Captured once so the adapter gets the same text that was sent in the request.
        final String search = mEtSearch.getText().toString().trim();
        // Copied at request time, so a later refresh or load-more cannot change how this response
        // is applied.
        final int loadType = mLoadType;

        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        BaseRequest request = new BaseRequest(map, pageNo);

        // The result arrives through the callback as a list of Hkjh, or null.
        model.getHkjhData(getActivity(),"getCustRent", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o != null) {
                    mNone.setVisibility(View.GONE);
                    List<Hkjh> datas = (List<Hkjh>) o;
                    // The load type is the one captured when the request was made.
                    if (loadType == 50001) {
                        // A refresh replaces the list object itself, so later load-mores append to
                        // the list from this response.
                        mList = datas;
                        if (mList.size() > 0 && mList != null) {
                            if (mAdapter != null) {
                                mAdapter.updateData(mList, search);
                            }
                        } else {
                            mNone.setVisibility(View.VISIBLE);
                        }
                        mXRecycler.refreshComplete();
                    } else {
                        // An empty page on load-more means no further pages, so paging is switched
                        // off instead of appending.
                        if (datas.size() > 0 && datas != null) {
                            mList.addAll(datas);
                            if (mAdapter != null) {
                                mAdapter.updateData(mList, search);
                            }
                            mXRecycler.loadMoreComplete();
                        } else {
                            mXRecycler.setNoMore(true);
                        }
                    }
                } else {
                    // A null result counts as no data. A refresh clears the rows and shows the empty
                    // view, and a load-more stops paging.
                    if (loadType == 50001) {
                        // Clears the shown rows with the same search text, so the empty view is
                        // not shown over stale results.
                        mList.clear();
                        mAdapter.updateData(mList, search);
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
