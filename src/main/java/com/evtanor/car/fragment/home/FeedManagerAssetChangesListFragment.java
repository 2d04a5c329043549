/*
 * Shows a paged, pull-to-refresh list of asset-change applications, filtered by a status group
 * chosen from the type argument. init wires the adapter, the item and button listeners and the
 * XRecyclerView loading listener. Refresh and load-more both go through getFeedManagerList, which
 * builds a status-filtered request; its callback replaces or appends records according to the load
 * type captured when the request was sent. An item tap stores the apply number globally and opens
 * the detail activity in read-only or editable mode, and the first button opens the approval
 * history popup.
 */
package com.evtanor.car.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.home.FeedManagerAssetChangesActivity;
import com.evtanor.car.activity.home.FeedManagerAssetChangesListActivity;
import com.evtanor.car.adapter.FeedManagerAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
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
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.CustomPopWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedManagerAssetChangesListFragment extends BaseFragment {
    @BindView(R.id.fragment_xrv)
    public XRecyclerView xRecyclerView;
    @BindView(R.id.ll_none)
    public LinearLayout mNone;
    /**
     * Built in init over mList; each change to the records is pushed to it through updateData
     * together with dictionaryBean.
     */
    public FeedManagerAdapter mAdapter;
    /**
     * A page-1 refresh replaces this with the response list itself, and load-more appends to it;
     * item clicks index into it by adapter position, so it must match what the adapter was last
     * given.
     */
    public List<FeedManager> mList;
    /**
     * One-based page sent with each request: refresh resets it to 1 and load-more increments it
     * before sending, so a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public int mPageNo = 1;
    // 50001 = refresh, 50002 = load more
    public int mLoadType = 50001;
    /**
     * Query text sent with each request; onRefresh overwrites it with the host activity's search
     * string before loading.
     */
    public String searchString;
    /**
     * Status group from the arguments, turned into status codes in getFeedManagerList.
     */
    public int type;
    /**
     * Handed on to the adapter and to the approval-history popup.
     */
    public DictionaryBean dictionaryBean;

    /**
     * init reads the arguments back under the same keys, "type" and "bean".
     */
    public static FeedManagerAssetChangesListFragment newInstance(int type, DictionaryBean dictionaryBean) {
        FeedManagerAssetChangesListFragment fragment = new FeedManagerAssetChangesListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("bean", dictionaryBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * refresh() leads to the listener's onRefresh, which requests page 1.
     */
    public void doSearch(String string) {
        this.searchString = string;
        xRecyclerView.refresh();
    }

    @Override
    public int getLayoutRes() {
        // The layout must contain fragment_xrv and ll_none, which the binding class looks up as
        // required views.
        return R.layout.ruimin_fragment_xrecycler_view_layout;
    }

    @Override
    public void init() {
        // newInstance puts no "searchString" key, so getString yields null here unless another
        // caller supplied one.
        Bundle bundle = getArguments();
        searchString = bundle.getString("searchString");
        type = bundle.getInt("type");
        dictionaryBean= (DictionaryBean) bundle.getSerializable("bean");

        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mList = new ArrayList<>();
        // Adapter mode 1; the reconsideration list passes 2 to the same adapter class.
        mAdapter = new FeedManagerAdapter(getContext(), 1, mList);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                FeedManager feedManager = mList.get(position);
                // The apply number is saved globally through setSqbh before the detail activity
                // starts.
                UserSaveDataGlobal.setSqbh(feedManager.getApplyNo());
                String id = UserSaveDataGlobal.getUserName();
                String createBy = feedManager.getCreateBy();
                // read-only unless the creator opens an empty, "02" or "07" application
                String type = "select";
                // Editable mode needs the stored user name to equal the record's createBy; equals
                // gives false for a null createBy. For example, the creator opening a record with
                // status "05" still gets "select".
                boolean isCreate = id.equals(createBy);
                if (isCreate) {
                    String applyStatusForAssertChange = feedManager.getApplyStatusForAssertChange();
                    if (TextUtil.isEmpty(applyStatusForAssertChange)
                            || "02".equals(applyStatusForAssertChange)
                            || "07".equals(applyStatusForAssertChange)) {
                        type = "";
                    }
                }
                // Passes the mode string plus business type, car nature and modify id of the
                // tapped record.
                FeedManagerAssetChangesActivity.toActivity(getActivity(), type, feedManager.getBusinessType(), feedManager.getCarNature(), feedManager.getModifyId());
            }
        }, new OnBtnThreeClickListener() {
            // Only the first button does anything; it opens the approval history for that row's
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
                // Page and load type must be set before the request is sent. The request keeps
                // mLoadType to decide between replacing and appending.
                mPageNo = 1;
                mLoadType = 50001;
                // This cast requires the host to be FeedManagerAssetChangesListActivity; any other
                // host throws ClassCastException.
                FeedManagerAssetChangesListActivity activity = (FeedManagerAssetChangesListActivity) getActivity();
                searchString = activity.getSearchString();
                getFeedManagerList(mPageNo);

            }

            @Override
            public void onLoadMore() {
                // The page advances before the request is sent, and load type 50002 makes the
                // callback append.
                mPageNo++;
                mLoadType = 50002;
                getFeedManagerList(mPageNo);
            }
        });
        // The empty view acts as a retry: tapping it runs the same refresh path.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xRecyclerView.refresh();
            }
        });
    }

    /**
     * Sends one page request for the current type and search text and applies the response to
     * mList, the adapter and the recycler's loading state.
     */
    public final void getFeedManagerList(int pageNo) {
        List<String> statusList = new ArrayList<>();
        // Types 1 to 6 each map to fixed status codes, and type 3 maps to three of them; any other
        // type leaves statusList empty, and the request is still sent.
        switch (type) {
            case 1:
                statusList.add("07");
                break;
            case 2:
                statusList.add("02");
                break;
            case 3:
                statusList.add("00");
                statusList.add("01");
                statusList.add("03");
                break;
            case 4:
                statusList.add("05");
                break;
            case 5:
                statusList.add("06");
                break;
            case 6:
                statusList.add("04");
                break;
        }

        // Names the status field applyStatusForAssertChange next to its values, the query text and
        // the page number.
        BaseRequest request = new BaseRequest(
                "applyStatusForAssertChange",
                statusList,
                searchString,
                pageNo
        );

        // Captured now so the callback applies the response by this request's load type, even if a
        // later refresh or load-more changes mLoadType before the response arrives.
        final int loadType = mLoadType;
        CommModel.getDataByJson(getActivity(), "apply/opr/searchOprInfoForAssertChange", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<FeedManagerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FeedManagerBean> feedManagerBeanBaseResponse) {
                        // Only code "0000" counts as success. The empty view is hidden first and
                        // shown again below when nothing comes back.
                        if ("0000".equals(feedManagerBeanBaseResponse.code)) {
                            mNone.setVisibility(View.GONE);
                            if (feedManagerBeanBaseResponse.data != null) {
                                List<FeedManager> list = feedManagerBeanBaseResponse.data.getRecords();

                                // For a non-empty page, a refresh replaces mList and a load-more
                                // appends. For example, a refresh returning 10 records leaves 10
                                // in mList, and a following load-more returning 5 makes it 15, all
                                // of which go to the adapter.
                                if (list != null && list.size() > 0) {
                                    if (loadType == 50001) {
                                        mList = list;
                                        if (mList.size()>0 && mList != null) {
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
                                    // Null or empty records: a refresh clears the list and shows
                                    // the empty view, and a load-more ends paging with
                                    // setNoMore(true).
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
                                // A missing data object is handled the same way as an empty page.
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
                            // On a server error the message is shown as a toast, then handled like
                            // an empty page, so a failed refresh clears the rows shown before.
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
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example on return from the detail
        // activity opened by an item tap.
        xRecyclerView.refresh();
    }

    /**
     * 审批历史
     */
    public final void showApproveHistoryDialog(String id) {

        // The single form parameter applyNo carries the record's apply number.
        Map params = new HashMap<String, String>();
        params.put("applyNo", id);

        // Posted as form data; only the onSuccess path is handled here.
        CommModel.postDataByFrom(getActivity(), "apply/contract/getApprovalRecordNew", params, new RetrofitClient.ResponseCallBack<BaseResponse<ApprovalRecordBean>>() {
            @Override
            public void onSuccess(BaseResponse<ApprovalRecordBean> approvalRecordBeanBaseResponse) {

                // On "0000" the popup is anchored to the activity's decor view and gets
                // dictionaryBean and the returned record data; any other code shows the server
                // message as a toast.
                if ("0000".equals(approvalRecordBeanBaseResponse.code)) {

                    CustomPopWindowUtils.showApproveHistoryDialog(getActivity(), getActivity().getWindow().getDecorView(), dictionaryBean, approvalRecordBeanBaseResponse.getData());
                } else {

                    showToast(approvalRecordBeanBaseResponse.msg);
                }
            }
        });
    }


}
