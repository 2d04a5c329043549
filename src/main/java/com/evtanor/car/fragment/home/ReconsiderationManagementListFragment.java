/*
 * Shows a paged list of reconsideration applications filtered by a status group from the type
 * argument, using the shared adapter in mode 2. Loading follows a fixed path: the XRecyclerView
 * listener sets the page and load type, and getData builds the request. Its callback then replaces
 * or appends records according to the load type captured when the request was sent. The first load
 * starts from onFragmentFirstVisible rather than from onResume. The first row button opens the
 * approval history popup.
 */
package com.evtanor.car.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.home.ReconsiderationManagementListActivity;
import com.evtanor.car.adapter.FeedManagerAdapter;
import com.evtanor.car.base.BaseLazyLoadFragment;
import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.entity.FeedManagerBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager.OnBtnThreeClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ApprovalRecordBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.wedgit.CustomPopWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReconsiderationManagementListFragment extends BaseLazyLoadFragment {
    @BindView(R.id.fragment_xrv)
    public XRecyclerView xRecyclerView;
    @BindView(R.id.ll_none)
    public LinearLayout mNone;
    /**
     * Created in init over mList and refreshed through updateData with dictionaryBean whenever
     * records change.
     */
    public FeedManagerAdapter mAdapter;
    /**
     * A refresh swaps in the response list and a load-more appends to it; click handlers index it
     * by adapter position.
     */
    public List<FeedManager> mList;
    /**
     * Reset to 1 on refresh and incremented before each load-more, so pages go 1, 2, 3 as the user
     * scrolls.
     */
    public int mPageNo = 1;
    // 50001 = refresh, 50002 = load more
    public int mLoadType = 50001;
    /**
     * Overwritten from ReconsiderationManagementListActivity on every refresh.
     */
    public String searchString;
    /**
     * Status group mapped to status codes in getData; 0 means no codes.
     */
    public int type;
    public DictionaryBean dictionaryBean;

    /**
     * The keys "type" and "bean" must match those read in init.
     */
    public static ReconsiderationManagementListFragment newInstance(int type, DictionaryBean dictionaryBean) {
        ReconsiderationManagementListFragment fragment = new ReconsiderationManagementListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("bean", dictionaryBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Triggers the refresh listener, which reloads page 1.
     */
    public void doSearch(String string) {
        this.searchString = string;
        xRecyclerView.refresh();
    }

    @Override
    public int getLayoutRes() {
        // Shares its layout with the asset-change list; both ids bound by the binding class must
        // exist in it.
        return R.layout.ruimin_fragment_xrecycler_view_layout;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // No "searchString" key is put by newInstance, so this is null unless another caller added
        // it.
        searchString = bundle.getString("searchString");
        type = bundle.getInt("type");
        dictionaryBean = (DictionaryBean) bundle.getSerializable("bean");

        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mList = new ArrayList<>();
        // Mode 2 of FeedManagerAdapter; the asset-change list uses mode 1.
        mAdapter = new FeedManagerAdapter(getContext(), 2, mList);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                // The row's reconsider status is read, but the existing branch acts on no status.
                FeedManager feedManager = mList.get(position);
                String status = feedManager.getApplyStatusForReconsider();
                if ("03".equals(status)) {
                    // no action is taken for any status
                }
            }
        }, new OnBtnThreeClickListener() {
            // Only the first button is wired, and it shows the approval history for the row's
            // apply number.
            @Override
            public void onClickOne(int position) {
                showApproveHistoryDialog(mList.get(position).getApplyNo());
            }

            @Override
            public void onClickTwo(int position) {
            }

            @Override
            public void onClickThree(int position) {
            }
        });

        // 刷新摸板
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Page and load type must be set before the request is sent, since the request
                // keeps mLoadType to choose between replacing and appending.
                mPageNo = 1;
                mLoadType = 50001;
                // This requires the host to be ReconsiderationManagementListActivity, or the cast
                // throws ClassCastException.
                ReconsiderationManagementListActivity activity = (ReconsiderationManagementListActivity) getActivity();
                searchString = activity.getSearchString();
                getData(mPageNo);

            }

            @Override
            public void onLoadMore() {
                // Page first, then load type 50002, so the callback appends the next page.
                mPageNo++;
                mLoadType = 50002;
                getData(mPageNo);
            }
        });
        // Tapping the empty view retries through the refresh path.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xRecyclerView.refresh();
            }
        });
    }

    /**
     * Requests one page of reconsideration records for the current type and query, then updates
     * mList, the adapter and the recycler state from the response.
     */
    public final void getData(int pageNo) {
        List<String> statusList = new ArrayList<>();
        //复议状态
        switch (type) {
            // Type 0, like any value other than 1 to 3, sends an empty status list.
            case 0:
                break;
            case 1:
                statusList.add("05");
                break;
            case 2:
                statusList.add("06");

                break;
            case 3:
                statusList.add("07");
                break;

        }

        // Uses the field name applyStatusForReconsider with the chosen codes, the query text and
        // the page number.
        BaseRequest request = new BaseRequest(
                "applyStatusForReconsider",
                statusList,
                searchString,
                pageNo
        );
        // Fixed at send time so that a response is applied as refresh or load-more by the request
        // that produced it.
        final int loadType = mLoadType;
        CommModel.getDataByJson(getActivity(), "apply/opr/searchOprInfoForReconsider", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<FeedManagerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FeedManagerBean> feedManagerBeanBaseResponse) {
                        // Success is code "0000"; the empty view is hidden and only shown again if
                        // nothing is returned.
                        if ("0000".equals(feedManagerBeanBaseResponse.code)) {
                            mNone.setVisibility(View.GONE);
                            if (feedManagerBeanBaseResponse.data != null) {
                                List<FeedManager> list = feedManagerBeanBaseResponse.data.getRecords();

                                // For example, a refresh returning 8 records makes mList those 8,
                                // and a load-more returning 4 makes it 12.
                                if (list != null && list.size() > 0) {
                                    if (loadType == 50001) {
                                        mList = list;
                                        if (mList.size() > 0 && mList != null) {
                                            mAdapter.updateData(mList, dictionaryBean);
                                        } else {
                                            mNone.setVisibility(View.VISIBLE);
                                        }
                                        xRecyclerView.refreshComplete();
                                    } else {
                                        if (list.size() > 0 && list != null) {
                                            mList.addAll(list);
                                            if (mAdapter != null) {
                                                mAdapter.updateData(mList, dictionaryBean);
                                            }

                                        } else {
                                            xRecyclerView.setNoMore(true);
                                        }
                                        xRecyclerView.loadMoreComplete();
                                    }
                                } else {
                                    // An empty page on refresh clears the rows and shows the empty
                                    // view; on load-more it stops further paging.
                                    if (loadType == 50001) {
                                        mList.clear();
                                        mAdapter.updateData(mList, dictionaryBean);
                                        mNone.setVisibility(View.VISIBLE);
                                        xRecyclerView.refreshComplete();
                                    } else {
                                        xRecyclerView.loadMoreComplete();
                                        xRecyclerView.setNoMore(true);
                                    }
                                }


                            } else {
                                // A null data object is treated like an empty page.
                                if (loadType == 50001) {
                                    mList.clear();
                                    mAdapter.updateData(mList, dictionaryBean);
                                    mNone.setVisibility(View.VISIBLE);
                                    xRecyclerView.refreshComplete();
                                } else {
                                    xRecyclerView.loadMoreComplete();
                                    xRecyclerView.setNoMore(true);
                                }
                            }
                        } else {
                            // A non-"0000" code shows the message, then clears the list on refresh
                            // or ends paging on load-more.
                            showToast(feedManagerBeanBaseResponse.msg);
                            if (loadType == 50001) {
                                mList.clear();
                                mAdapter.updateData(mList, dictionaryBean);
                                mNone.setVisibility(View.VISIBLE);
                                xRecyclerView.refreshComplete();
                            } else {
                                xRecyclerView.loadMoreComplete();
                                xRecyclerView.setNoMore(true);
                            }
                        }
                    }

                }
        );
    }

    @Override
    public void onFragmentFirstVisible() {
        // The first load runs here through the refresh listener; no onResume reload is defined in
        // this class.
        xRecyclerView.refresh();
    }

    /**
     * 审批历史
     */
    public final void showApproveHistoryDialog(String id) {
        // The record's apply number is sent as the applyNo form field.
        Map params = new HashMap<String, String>();
        params.put("applyNo", id);

        // Form-posted request; only onSuccess is overridden.
        CommModel.postDataByFrom(getActivity(), "apply/contract/getApprovalRecordNew", params, new RetrofitClient.ResponseCallBack<BaseResponse<ApprovalRecordBean>>() {
            @Override
            public void onSuccess(BaseResponse<ApprovalRecordBean> approvalRecordBeanBaseResponse) {

                if ("0000".equals(approvalRecordBeanBaseResponse.code)) {

                    // The popup is attached to the activity's decor view and given dictionaryBean
                    // and the returned approval data; other codes show the message instead.
                    CustomPopWindowUtils.showApproveHistoryDialog(getActivity(), getActivity().getWindow().getDecorView(), dictionaryBean, approvalRecordBeanBaseResponse.getData());

                } else {

                    showToast(approvalRecordBeanBaseResponse.msg);
                }
            }
        });
    }


}
