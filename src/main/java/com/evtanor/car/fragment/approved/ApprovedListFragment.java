/*
 * Lists pre-approval records for one status filter and the current name search, page by page. It
 * also handles opening a record, deleting it, or starting an order from a row. The list reloads
 * each time the fragment starts. onRefresh pulls the search text from the hosting
 * ApprovedListActivity, resets to page 1 and calls getApproveList, while onLoadMore requests the
 * next page. getApproveList posts the filter and, by the load type captured at call time, replaces
 * or extends mList and updates the adapter. Deleting passes through a confirmation dialog in
 * detele and then deleteApprove, which removes the row only after the server reports success.
 */
package com.evtanor.car.fragment.approved;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.home.ApprovedListActivity;
import com.evtanor.car.activity.home.PreApprovedAddActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.adapter.PreApprovedQueryAdapter;
import com.evtanor.car.base.BaseLazyLoadFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApproveListBean;
import com.evtanor.car.entity.NoneBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预审队列查询 fragment
 */
public class ApprovedListFragment extends BaseLazyLoadFragment {

    /**
     * 查询的值
     */
    public String searchString;
    /**
     * Status filter taken from the arguments and sent as allStatus on every query.
     */
    public String applyStatus;
    /**
     * Passed along to the adapter and to every detail screen opened from a row.
     */
    public DictionaryBean dictionaryBean;

    public int mPageNo = 1;//翻页
    public int mLoadType = 50001;//50001刷新 50002加载更多

    public List<ApproveListBean.PreApproved> mList;
    public PreApprovedQueryAdapter mAdapter;
    public XRecyclerView xRecyclerView;
    public LinearLayout mNone;

    /**
     * @param denyStatus 查询的审批状态
     */
    public static ApprovedListFragment newInstance(String denyStatus, DictionaryBean source) {
        ApprovedListFragment fragment = new ApprovedListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("applyStatus", denyStatus);
        bundle.putSerializable("bean", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_xrecycler_view_layout;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // newInstance stores no searchString, so this starts as null until onRefresh or doSearch
        // sets it.
        searchString = bundle.getString("searchString");
        applyStatus = bundle.getString("applyStatus");
        dictionaryBean = (DictionaryBean) bundle.getSerializable("bean");
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        mAdapter = new PreApprovedQueryAdapter(getContext(), mList);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {//点击查看详情
            @Override
            public void onItemClickListener(View view, int position) {
                ApproveListBean.PreApproved bean = mList.get(position);

                // Tapping a row with no status does nothing. For status "0", the mode is empty
                // only for the creator and only if threeCaResult is not "1". For status "4", the
                // mode is empty for the creator. Every other case passes "select". For example,
                // status "0" with threeCaResult "1" on the user's own record gives "select".
                if(TextUtil.isEmpty(bean.getApplyStatus()) == false) {
                    String userName = UserSaveDataGlobal.getUserName();
                    if ("0".equals(bean.getApplyStatus())) {
                        if ("1".equals(bean.getThreeCaResult()) || !userName.equals(bean.getCreateBy())) {
                            PreApprovedAddActivity.toActivity(getActivity(), bean, dictionaryBean,"select");
                        }else{
                            PreApprovedAddActivity.toActivity(getActivity(), bean, dictionaryBean, "");
                        }
                    } else if ("4".equals(bean.getApplyStatus())) {
                        if (!userName.equals(bean.getCreateBy())) {
                            PreApprovedAddActivity.toActivity(getActivity(), bean, dictionaryBean,"select");
                        } else {
                            PreApprovedAddActivity.toActivity(getActivity(), bean, dictionaryBean, "");
                        }
                    } else {
                        PreApprovedAddActivity.toActivity(getActivity(), bean, dictionaryBean, "select");
                    }

                }
            }
        });

        mAdapter.setTvClickListener(new InterfaceManager.OnBtnClickListener() {
            @Override
            public void onClickOne(int position) {
                ApproveListBean.PreApproved info =
                        mList.get(position);
                //只能删除自己的记录
                if (UserSaveDataGlobal.getUserName().equals(info.getCreateBy())) {
                    detele(position);
                } else {
                    showToast("不是本人订单，不能删除");
                }
            }

            @Override
            public void onClickTwo(int position) {
                ApproveListBean.PreApproved info =
                        mList.get(position);
                //只能发起自己的记录
                if (UserSaveDataGlobal.getUserName().equals(info.getCreateBy())) {
                    ReportOrderMainActivity.toActivity(getActivity(), mList.get(position).getId(), mList.get(position).getBusinessType());
                } else {
                    showToast("不是本人订单，不能发起进件申请");
                }
            }
        });

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//刷新
                mPageNo = 1;
                mLoadType = 50001;
                // This cast requires the host to be ApprovedListActivity; any other host throws
                // ClassCastException here.
                ApprovedListActivity activity = (ApprovedListActivity) getActivity();
                // The search text is read fresh from the activity on every refresh, replacing any
                // value set through doSearch.
                searchString = activity.getSearchString();
                getApproveList(mPageNo);
            }

            @Override
            public void onLoadMore() {//更多
                mPageNo++;
                mLoadType = 50002;
                getApproveList(mPageNo);
            }
        });

        //点击空白处刷新
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xRecyclerView.refresh();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing in onStart reloads from page 1 each time the fragment starts again, for
        // example on return from a detail screen.
        xRecyclerView.refresh();
    }

    /**
     * Stores the search text and restarts loading through xRecyclerView.refresh().
     */
    public void doSearch(String searchString) {
        this.searchString = searchString;
        xRecyclerView.refresh();
    }

    /**
     * Left empty because loading is started from onStart rather than on first visibility.
     */
    @Override
    public void onFragmentFirstVisible() {

    }

    /**
     * 获得审批列表
     */
    public final void getApproveList(int page) {
        Map<String, String> params = new HashMap<>();

        // fullName may be null when no search text has been set yet.
        params.put("allStatus", applyStatus);
        params.put("fullName", searchString);
        BaseRequest request = new BaseRequest(params, page);
        // Captured so the response is handled in the mode it was requested in, even if mLoadType
        // changes before the response arrives.
        final int loadType = mLoadType;
        CommModel.getDataByJson(getActivity(), "apply/preApprove/getByCondition", request, false, new RetrofitClient.ResponseCallBack<BaseResponse<ApproveListBean>>() {
            @Override
            public void onSuccess(BaseResponse<ApproveListBean> response) {
                // Only code "0000" counts as success. Any other code shows the server message and
                // is then handled like an empty page.
                if ("0000".equals(response.code)) {
                    // The placeholder is hidden first and shown again below only if the page turns
                    // out to be empty.
                    mNone.setVisibility(View.GONE);
                    if (response.data != null) {
                        List<ApproveListBean.PreApproved> list = response.data.getRecords();
                        // When records are empty or missing, a refresh clears the list and shows
                        // the placeholder, and a load-more marks the end. For example, a load-more
                        // of page 3 that returns zero records calls loadMoreComplete and
                        // setNoMore(true).
                        if (list == null || list.size() <= 0) {
                            if (loadType == 50001) {
                                mList.clear();
                                mAdapter.updateData(mList, searchString, dictionaryBean);
                                mNone.setVisibility(View.VISIBLE);
                                xRecyclerView.refreshComplete();
                            } else {
                                xRecyclerView.loadMoreComplete();
                                xRecyclerView.setNoMore(true);
                            }
                            return;
                        }
                        if (loadType == 50001) {//刷新
                            // mList is replaced by the returned list, so later pages are appended
                            // to that list.
                            mList = list;
                            if (mList.size() > 0 && mList != null) {
                                mAdapter.updateData(mList, searchString, dictionaryBean);
                            } else {
                                mNone.setVisibility(View.VISIBLE);
                            }
                            xRecyclerView.refreshComplete();
                        } else {//更多
                            if (list.size() > 0 && list != null) {
                                // Appending keeps the earlier pages, and the adapter receives the
                                // whole list each time.
                                mList.addAll(list);
                                if (mAdapter != null) {
                                    mAdapter.updateData(mList, searchString, dictionaryBean);
                                }
                            } else {
                                xRecyclerView.setNoMore(true);
                            }
                            xRecyclerView.loadMoreComplete();
                        }
                    } else {
                        // Null data is handled the same way as an empty page.
                        if (loadType == 50001) {
                            mList.clear();
                            mAdapter.updateData(mList, searchString, dictionaryBean);
                            mNone.setVisibility(View.VISIBLE);
                            xRecyclerView.refreshComplete();
                        } else {
                            xRecyclerView.loadMoreComplete();
                            xRecyclerView.setNoMore(true);
                        }
                    }

                } else {
                    showToast(response.msg);
                    if (loadType == 50001) {
                        mList.clear();
                        mAdapter.updateData(mList, searchString, dictionaryBean);
                        mNone.setVisibility(View.VISIBLE);
                        xRecyclerView.refreshComplete();
                    } else {
                        xRecyclerView.loadMoreComplete();
                        xRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }


    /**
     * Shows a confirmation dialog. Cancel does nothing, and confirm calls deleteApprove for the
     * same position.
     */
    public final void detele(int position) {
        View.OnClickListener cancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        View.OnClickListener confirmClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteApprove(position);
            }
        };

        CommonSimpleDialog commonSimpleDialog = new CommonSimpleDialog(getActivity());
        commonSimpleDialog.setContent(getString(R.string.ruimin_confirm_delete));
        commonSimpleDialog.setButton(cancelClick, confirmClick);
        commonSimpleDialog.build();
        commonSimpleDialog.show();
    }

    public final void deleteApprove(int position) {
        // The whole record at that position is sent as the request body to the delete endpoint.
        BaseRequest baseRequest = new BaseRequest(mList.get(position));
        CommModel.deleteDataByJson(getActivity(), "apply/preApprove/delete", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<NoneBean>>() {
            @Override
            public void onSuccess(BaseResponse<NoneBean> response) {
                if ("0000".equals(response.code)) {
                    // The row is removed only after the server confirms success; otherwise the
                    // message is shown and the list stays unchanged.
                    mAdapter.removeData(position);
                } else {
                    showToast(response.msg);
                }
            }
        });
    }
}
