/*
 * Shows the user's messages in a paged list and marks a message as read when it is tapped.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page; both go through
 * getApproveReminder. That method posts the channel id, the page number and a page size of 20,
 * then replaces or extends mList and hands it to the adapter. mLoadType records which of the two
 * started a request and decides how an empty or failed response is shown. readMessage updates the
 * tapped item's status locally once the server accepts it.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.MessageCenterAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Msg;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.MessageBean;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity {
    public XRecyclerView xRecyclerView;

    public LinearLayout mNone;

    public TextView tvNone;

    /**
     * Page last requested: 1 after a refresh and incremented by each load-more, so two load-mores
     * after a refresh ask for pages 2 and 3.
     */
    public int mPageNo = 1;
    /**
     * 50001 marks a refresh and 50002 a load-more; the loading listener sets it before each
     * request.
     */
    public int mLoadType = 50001;

    /**
     * Replaced by the response list on refresh and extended on load-more, so item clicks always
     * index what is currently shown.
     */
    public List<Msg> mList;
    public MessageCenterAdapter mAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_message_center;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {
        setTitle("消息中心");
        //预警提醒
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new MessageCenterAdapter(this, mList, 11002);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemCLickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // The position indexes mList to find the id sent to the server.
                readMessage(position, mList.get(position).getId());
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                mLoadType = 50001;
                getApproveReminder(mPageNo);
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                mLoadType = 50002;
                getApproveReminder(mPageNo);
            }
        });

        // Tapping the empty view retries the load.
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xRecyclerView.refresh();
            }
        });

        // The first load goes through refresh, so it follows the same onRefresh path as a pull.
        xRecyclerView.refresh();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public final void getApproveReminder(int pageNo) {
        Map<Object, Object> model = new HashMap<>();
        model.put("channelId", UserSaveDataGlobal.getChannelId());
        model.put("pageNumber", String.valueOf(pageNo));
        model.put("pageSize", "20");
        BaseRequest baseRequest = new BaseRequest((Object) model);

        // Captured when the request is sent, so the response is handled as the kind of load that
        // started it even if another load changes mLoadType first.
        final int loadType = mLoadType;
        CommModel.postDataByJson(getActivity(), "apply/message/getInfo", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<MessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageBean> response) {
                if ("0000".equals(response.code)) {
                    mNone.setVisibility(View.GONE);
                    MessageBean entity = response.data;
                    List<Msg> itemsBeanList = entity.getRecords();

                    // An empty page after a refresh clears the list and shows the empty view;
                    // after a load-more it ends paging with setNoMore.
                    if (itemsBeanList == null || itemsBeanList.size() <= 0) {
                        if (loadType == 50001) {
                            mList.clear();
                            mAdapter.updataData(mList);
                            mNone.setVisibility(View.VISIBLE);
                            tvNone.setText("还没有消息哦！");
                            xRecyclerView.refreshComplete();
                        } else {
                            xRecyclerView.loadMoreComplete();
                            xRecyclerView.setNoMore(true);
                        }
                    } else {
                        if (loadType == 50001) {
                            // A refresh takes the response list itself as mList.
                            mList = itemsBeanList;
                            if (mList.size() > 0 && mList != null) {
                                mAdapter.updataData(mList);
                            } else {
                                mNone.setVisibility(View.VISIBLE);

                            }
                            xRecyclerView.refreshComplete();

                        } else {
                            if (itemsBeanList.size() > 0 && itemsBeanList != null) {
                                // Load-more appends the page to the items already shown.
                                mList.addAll(itemsBeanList);
                                if (mAdapter != null) {
                                    mAdapter.updataData(mList);
                                }
                            } else {
                                xRecyclerView.setNoMore(true);
                            }
                            xRecyclerView.loadMoreComplete();

                        }
                    }
                } else {
                    // A code other than "0000" shows the server message and is then handled like
                    // an empty page of the same kind.
                    showToast(response.msg);
                    if (loadType == 50001) {
                        mList.clear();
                        mAdapter.updataData(mList);
                        mNone.setVisibility(View.VISIBLE);
                        tvNone.setText("还没有消息哦！");
                        xRecyclerView.refreshComplete();
                    } else {
                        xRecyclerView.loadMoreComplete();
                        xRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }

    public final void readMessage(int position, String id) {
        Map<Object, Object> model = new HashMap<>();
        model.put("id", id);
        BaseRequest baseRequest = new BaseRequest((Object) model);

        CommModel.postDataByJson(getActivity(), "apply/message/updateInfo", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<MessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageBean> response) {
                if ("0000".equals(response.code)) {
                    // The position was captured at tap time; the item is marked "1" only after the
                    // server accepts the update.
                    mList.get(position).setStatus("1");
                    mAdapter.updataData(mList);
                } else {
                    showToast(response.msg);
                }

            }
        });
    }


}
