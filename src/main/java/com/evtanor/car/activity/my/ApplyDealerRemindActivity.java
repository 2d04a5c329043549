/*
 * Lists reminder messages for one application number, which arrives in the "sqbh" intent extra,
 * and pages through them in an XRecyclerView. init first sends a logged-out user to LoginActivity
 * and closes. Otherwise it wires the adapter and the loading listener and starts a refresh, which
 * leads to getDealerRemind. The listener sets mPageNo and mLoadType before each request, and the
 * callback uses the load type saved when the request was sent to either replace or append to
 * mList. Tapping a row opens MessageDetailActivity; tapping the empty placeholder, or coming back
 * to the screen, loads again.
 */
package com.evtanor.car.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.activity.LoginActivity;
import com.evtanor.car.adapter.MessageCenterAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Msg;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.MyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 经销商提醒
 */
public class ApplyDealerRemindActivity extends BaseActivity {

    public XRecyclerView mXRv;
    public LinearLayout mNone;

    public MyModel model;
    public List<Msg> mList;
    public MessageCenterAdapter mAdapter;
    public String mSqbh;
    /**
     * Page number for the next request: a refresh resets it to 1 and each load-more adds one, so
     * the first load-more asks for page 2.
     */
    public int mPageNo = 1;
    // 50001: refresh, 50002: load more
    public int mLoadType = 50001;

    /**
     * Does nothing when activity is null; the sqbh value is read back in init into mSqbh.
     */
    public static void toApplyDealerRemindActivity(Activity activity, String sqbh) {
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyDealerRemindActivity.class);
            intent.putExtra("sqbh", sqbh);
            activity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_dealer_remind;
    }

    @Override
    public void init() {
        // Read before the login check, so mSqbh is set even on the path that closes the screen at
        // once.
        mSqbh = getIntent().getStringExtra("sqbh");

        // When not logged in, the login screen opens with a "push" extra and this activity
        // finishes before model, mList and mAdapter are set up, so they stay null on this path.
        if (!UserSaveDataGlobal.getLoginState()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("push", "push");
            startActivity(intent);
            finish();
            return;
        }

        setTitle("经销商提醒");

        model = MyModel.getInstance();
        mXRv.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        // At first the adapter is given the same list object as mList; later loads hand it the
        // current mList through updataData.
        mAdapter = new MessageCenterAdapter(this, mList, 11001);
        mXRv.setAdapter(mAdapter);

        mXRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                mLoadType = 50001;
                getDealerRemind(mPageNo);
            }

            @Override
            public void onLoadMore() {
                mPageNo++;
                mLoadType = 50002;
                getDealerRemind(mPageNo);
            }
        });
        // The first load goes through the view's refresh rather than a direct call to
        // getDealerRemind.
        mXRv.refresh();

        mAdapter.setItemCLickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position indexes mList, so mList must match the rows the adapter shows.
                MessageDetailActivity.toMessageDetailActivity(getActivity(), mList.get(position), 11001);
            }
        });

        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNone.setVisibility(View.GONE);
                mXRv.refresh();
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Every restart of this screen reloads the list through the view's refresh.
        mXRv.refresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * n is the page number; it goes into BaseRequest together with the applyNo filter taken from
     * mSqbh.
     */
    public final void getDealerRemind(final int n) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", mSqbh);
        BaseRequest baseRequest = new BaseRequest(map, n);
        // Saved in a local so that a later refresh or load-more changing mLoadType does not change
        // how this response is applied. For example, a load-more for page 3 still appends its rows
        // even if a refresh starts before the reply arrives.
        final int loadType = mLoadType;
        model.getApplyDealerRemind(this, false, "getApproveReminder", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o != null) {
                    mNone.setVisibility(View.GONE);
                    List list = (List) o;
                    if (loadType == 50001) {
                        // A refresh replaces the whole list with the returned page; an empty page
                        // clears the rows and shows the placeholder.
                        mList = list;
                        if (mList.size() > 0 && mList != null) {
                            if (mAdapter != null) {
                                mAdapter.updataData(mList);
                            }
                        } else {
                            if (mAdapter != null) {
                                mAdapter.updataData(mList);
                            }
                            mNone.setVisibility(View.VISIBLE);
                        }
                        // Ends the refresh indicator in both the non-empty and the empty case.
                        mXRv.refreshComplete();
                    } else {
                        // For a load-more, a non-empty page is appended to mList and the loading
                        // state ends. An empty page only calls setNoMore(true).
                        if (list.size() > 0 && list != null) {
                            mList.addAll(list);
                            if (mAdapter != null) {
                                mAdapter.updataData(mList);
                            }
                            mXRv.loadMoreComplete();
                        } else {
                            mXRv.setNoMore(true);
                        }
                    }
                } else {
                    // A null result on refresh shows the placeholder; on load-more it ends loading
                    // and marks that there are no more pages.
                    if (loadType == 50001) {
                        mXRv.refreshComplete();
                        mNone.setVisibility(View.VISIBLE);
                    } else {
                        mXRv.loadMoreComplete();
                        mXRv.setNoMore(true);
                    }
                }
            }
        });
    }

}
