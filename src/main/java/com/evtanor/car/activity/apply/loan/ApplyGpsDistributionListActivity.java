/*
 * Shows a paged, searchable list of loan orders with GPS status "unPassAudit", and opens
 * ApplyGpsDistributionInfoActivity for a tapped row after saving that row's apply number through
 * UserSaveDataGlobal. init connects the search box, delete icon, Enter key and empty view to a
 * refresh of the XRecyclerView. The recycler's refresh and load-more callbacks set mPageNo and
 * mLoadType, then call getMngLoanOrderInfoList. Orders are requested only after getDicList has
 * loaded dictionaryBean. Until then, a list request just closes the spinner and asks for the
 * dictionary, and a successful dictionary load triggers a new refresh. Each order response either
 * replaces or extends mList, which is passed to the adapter together with the dictionary.
 */
package com.evtanor.car.activity.apply.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.LoanManagerAdapter;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ViewTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * GPS二次派单列表 ==> 选中条目后保存Sqbh , 进入申请详情Activity( ApplyGpsDistributionInfoActivity )
 */
public class ApplyGpsDistributionListActivity extends BaseActivity {

    public EditText mEtSearch;
    public ImageView mIvDelete;
    public TextView mTvSearch;

    public XRecyclerView xRecyclerView;

    public LinearLayout mNone;

    public LoanManagerAdapter mAdapter;

    /**
     * Starts this screen from the given activity. A null caller does nothing.
     */
    public static void toActivity(Activity mActivity) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, ApplyGpsDistributionListActivity.class);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_apply_gps_distribution_list;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void init() {

        //设置Activity的标题
        setTitle("GPS二次派单");

        mIvDelete.setOnClickListener(this);

        //点击搜索
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        //点击删除 , 搜索
        ViewTools.setEdittext(mEtSearch, mIvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared before doSearch, so the refresh reloads the unfiltered list,
                // because the request reads the box text again.
                mEtSearch.setText("");
                doSearch();
            }
        });

        //输入框回车搜索
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 回车键的键码
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 关闭键盘
                    InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Key events arrive as both ACTION_DOWN and ACTION_UP, so checking only
                    // ACTION_UP runs the search once per Enter press. The focused view supplies
                    // the window token needed to hide the keyboard.
                    im.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    doSearch();
                }
                // 让事件继续传播
                return false;
            }
        });

        //获取数据字典
        getDicList();

        // mList is created before the adapter, so the adapter and the click handler start with the
        // same empty list. Later responses hand mList to the adapter through updateData.
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        mAdapter = new LoanManagerAdapter(getActivity(), mList);
        //是否显示进度按钮
        mAdapter.setShowBtn(false);
        xRecyclerView.setAdapter(mAdapter);

        //条目点击监听
        mAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                //跳转Activity
                UserSaveDataGlobal.setSqbh(mList.get(position).getApplyNo());
                // The clicked row's apply number is stored before the detail screen is launched.
                // The position indexes mList, so mList must match what the adapter currently
                // shows.
                ApplyGpsDistributionInfoActivity.toActivity(getActivity());
            }
        });

        //下拉刷新 / 上拉加载监听
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //加载数据
                mPageNo = 1;
                // A refresh always restarts at page 1 and is tagged 50001, the value the response
                // handler checks to replace the list instead of appending to it.
                mLoadType = 50001;
                getMngLoanOrderInfoList(mPageNo);
            }

            @Override
            public void onLoadMore() {
                //加载更多
                mPageNo++;
                // Load more advances the page, for example from 1 to 2, and is tagged 50002 so the
                // response is appended.
                mLoadType = 50002;
                getMngLoanOrderInfoList(mPageNo);
            }
        });

        getDicList();

        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view refreshes the recycler, which runs onRefresh and reloads
                // page 1.
                xRecyclerView.refresh();
            }
        });

    }

    /**
     * 执行搜索
     */
    public void doSearch() {
        //获取搜索框输入的内容
        searchString = mEtSearch.getText().toString();
        //加载数据
        if (xRecyclerView != null) {
            // Filtering happens only through this refresh. getMngLoanOrderInfoList reads the box
            // text again, so the request uses the box's current text.
            xRecyclerView.refresh();
        }
    }

    /**
     * 请求数据字典
     */
    public final void getDicList() {
        //已有字典则不再请求
        if (dictionaryBean != null) {
            // Once loaded, dictionaryBean is kept for the life of the activity, so later calls
            // return without sending a request.
            return;
        }

        // An IdentityHashMap is used because all five entries share the key "types". Each new
        // String is a distinct object, so the map keeps five entries, where a HashMap would keep
        // only the last value, gpsStatus.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        //查找字典字段
        map.put(new String("types"), "carType");
        map.put(new String("types"), "businessType");
        map.put(new String("types"), "carNature");
        map.put(new String("types"), "contractStatus");
        map.put(new String("types"), "gpsStatus");

        //请求数据
        CommModel.postDataToIdentityHashMap(
                getActivity(),
                "admin/dictdata/getByTypes",
                map,
                new RetrofitClient.ResponseCallBack<BaseResponse<DictionaryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DictionaryBean> response) {
                        // Only code "0000" counts as success. Any other code shows the server
                        // message and leaves dictionaryBean null, so no orders load until a later
                        // refresh asks for the dictionary again.
                        if ("0000".equals(response.code)) {
                            //保存接口请求到的字典
                            dictionaryBean = response.data;
                            //数据字典请求成功, 请求一次 , 前面写的拦截逻辑生效 , 不会再次请求字典
                            xRecyclerView.refresh();
                        } else {
                            showToast(response.msg);
                        }
                    }
                }
        );
    }

    /**
     * mPageNo and mLoadType are set by the loading listener before each request.
     */
    public int mPageNo = 1; //页数
    public int mLoadType = 50001; //加载类型: 刷新or加载更多

    public String searchString; //搜索框文字内容
    public List<LoanManagerBean.LoanManager> mList;
    public DictionaryBean dictionaryBean;

    /**
     * mFlag is the page number and is passed as the second argument of BaseRequest.
     */
    public final void getMngLoanOrderInfoList(int mFlag) {

        //保存的数据字典为空 , 获取数据字典
        if (dictionaryBean == null){
            // Without a dictionary, the pending refresh or load-more spinner is closed first, so
            // the recycler does not stay in its loading state while the dictionary is fetched.
            if (mLoadType == 50001) {
                xRecyclerView.refreshComplete();
            } else {
                xRecyclerView.loadMoreComplete();
            }
            getDicList();
            return;
        }

        // 更新搜索内容
        searchString = mEtSearch.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        BaseRequest request = new BaseRequest(map, mFlag);

        JSONObject mObject = new JSONObject();
        try {
            mObject.put("contractApplyStatus", "");
            mObject.put("gpsStatus", "unPassAudit");
            // The search key is sent as typed, including an empty string when the box is empty.
            mObject.put("key", searchString);

            request.put("condition", mObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // mLoadType is copied into a final local, so the callback acts on the type this request
        // was made with, even if another refresh or load-more changes the field before the
        // response arrives.
        final int loadType = mLoadType;
        //请求数据
        CommModel.postDataByJson(
                getActivity(),
                "apply/contractMng/getMngLoanOrderInfo",
                request,
                new RetrofitClient.ResponseCallBack<BaseResponse<LoanManagerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoanManagerBean> response) {

                        //请求成功, 先隐藏空数据提示
                        mNone.setVisibility(View.GONE);

                        if (response.data != null) {
                            List<LoanManagerBean.LoanManager> mL = response.data.getRecords();
                            if (mL != null && mL.size() > 0) {
                                //更新数据
                                if (loadType == 50001) {
                                    // A refresh replaces mList with the returned records instead
                                    // of copying them into the old list.
                                    mList = mL;
                                    if (mList.size() > 0 && mList != null) {
                                        mAdapter.updateData(mList,dictionaryBean);
                                    } else {
                                        mNone.setVisibility(View.VISIBLE);
                                    }
                                    xRecyclerView.refreshComplete();
                                } else {
                                    //加载更多数据
                                    if (mL.size() > 0 && mL != null) {
                                        // Load more appends to the current mList, so with 10 rows
                                        // and 10 new records the adapter receives all 20.
                                        mList.addAll(mL);
                                        if (mAdapter != null) {
                                            //刷新数据
                                            mAdapter.updateData(mList,dictionaryBean);
                                        }
                                    } else {
                                        //没有更多数据
                                        xRecyclerView.setNoMore(true);
                                    }
                                    xRecyclerView.loadMoreComplete();
                                }
                            } else {
                                //当前数据为空
                                if (loadType == 50001) {
                                    // An empty page on refresh clears the list and shows the empty
                                    // view. On load more, the recycler is instead marked as having
                                    // no more data.
                                    mList.clear();
                                    mAdapter.updateData(mList,dictionaryBean);
                                    mNone.setVisibility(View.VISIBLE);
                                    xRecyclerView.refreshComplete();
                                } else {
                                    xRecyclerView.loadMoreComplete();
                                    xRecyclerView.setNoMore(true);
                                }
                            }
                        } else {
                            //当前数据为空
                            if (loadType == 50001) {
                                // A missing data object is treated the same as an empty page.
                                mList.clear();
                                mAdapter.updateData(mList,dictionaryBean);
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

}
