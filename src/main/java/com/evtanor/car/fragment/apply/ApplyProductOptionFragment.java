/*
 * Shows a pageable list of products for one project ID and hands the tapped product back to the
 * calling activity as a result. init reads the arguments and wires up the adapter, the row click
 * handler, and the refresh and load-more listeners, then starts a refresh. Both listeners set
 * mPageNo and mLoadType before calling getApplyProjectList. Its callback uses the load type
 * captured at request time to either replace mList or extend it. mNone is the empty placeholder,
 * and tapping it refreshes again.
 */
package com.evtanor.car.fragment.apply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplyProductParamActivity;
import com.evtanor.car.adapter.ApplyProductOptionAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.ApplyProjectBean;
import com.evtanor.car.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品选择fragment
 */
public class ApplyProductOptionFragment extends BaseFragment {

    public XRecyclerView mRvApplyProduct;
    public LinearLayout mNone;
    public String projectId;
    public String mSelectProductId;
    /**
     * Decides how a tapped product is returned: 0 returns it with result code 10019, and any other
     * value returns it with 12035. It is 0 when the argument is absent.
     */
    public int source;

    public List<ApplyProjectBean.RspBodyBean.ProductListBean> mList;
    public ApplyProductOptionAdapter mAdapter;
    /**
     * Holds the page requested last. It is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    public int mPageNo=1;//翻页
    public int mLoadType = 50001;//50001刷新 50002加载更多
    public ApplyModel model;

    /**
     * @param projectId 产品项目ID、品牌ID
     * @param productId 产品 ID
     */
    public static ApplyProductOptionFragment newInstance(String projectId, int source, String productId) {
        ApplyProductOptionFragment fragment = new ApplyProductOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        // These keys must match the ones read in init; productId is stored under
        // "mSelectProductId".
        bundle.putString("mSelectProductId", productId);
        bundle.putInt("source", source);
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
        projectId = bundle.getString("projectId");
        mSelectProductId = bundle.getString("mSelectProductId");
        source = bundle.getInt("source", 0);
        model = ApplyModel.getInstance();
        // init dereferences mRvApplyProduct and mNone, so the view binding must have set them
        // before this runs.
        mRvApplyProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<>();
        // The adapter receives the initially selected product ID together with the list it will
        // show.
        mAdapter = new ApplyProductOptionAdapter(getContext(), mList,mSelectProductId);
        mRvApplyProduct.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                Intent intent = new Intent();
                // For source 0 the product goes into a Bundle on an intent whose component is
                // ApplyProductParamActivity. That activity is not started here; the intent is only
                // handed back through setResult before finishing.
                if(source == 0) {
                    intent.setClass(getActivity(), ApplyProductParamActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product",mList.get(position));
                    intent.putExtras(bundle);
                    getActivity().setResult(10019,intent);
                    getActivity().finish();
                }else{
                    // Other sources put the product straight into the intent extras, and the
                    // intent has no component set.
                    intent.putExtra("product",mList.get(position));
                    getActivity().setResult(12035,intent);
                    getActivity().finish();
                }

            }
        });

        mRvApplyProduct.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//刷新
                mPageNo = 1;
                mLoadType = 50001;
                getApplyProjectList(projectId,mPageNo);
            }

            @Override
            public void onLoadMore() {//更多
                // The page advances before the request is sent. For example, with pages 1 and 2
                // loaded, the next load-more asks for page 3.
                mPageNo++;
                mLoadType = 50002;
                getApplyProjectList(projectId,mPageNo);
            }
        });
        // Starts the first load; init makes no direct request of its own.
        mRvApplyProduct.refresh();



        //点击空白处刷新
        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRvApplyProduct.refresh();
            }
        });
    }

    /**
     * 新增 查询、展期、授信 产品查询
     * @param projectId 品牌 id
     */
    public final void getApplyProjectList(String projectId,int page) {
        Map<String,String> params = new HashMap<>();
        params.put("prdType",projectId);//产品类型
        BaseRequest request = new BaseRequest(params,page);
        // Copying mLoadType into a final local ties the callback to the mode in force when this
        // request was sent. This holds even if another refresh or load-more changes the field
        // before the response arrives.
        final int loadType = mLoadType;
        // The project ID is sent as prdType, with the page number wrapped in BaseRequest. The
        // callback receives either the product list or null.
        model.getApplyProjectListData(getActivity(),false, "getProductList",  request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object o) {
                if (o != null) {
                    mNone.setVisibility(View.GONE);
                    List<ApplyProjectBean.RspBodyBean.ProductListBean> list = (List<ApplyProjectBean.RspBodyBean.ProductListBean>) o;
                    if (loadType == 50001) {//刷新
                        // A refresh replaces mList with the returned list object itself, so later
                        // load-more pages are appended to that list.
                        mList = list;
                        if(mList.size() > 0 && mList != null){
                            mAdapter.updateData(mList);
                        }else{
                            mNone.setVisibility(View.VISIBLE);
                        }
                        mRvApplyProduct.refreshComplete();
                    } else {//更多
                        // An empty page during load-more means the end was reached, so further
                        // loading is switched off.
                        if (list.size() > 0 && list != null) {
                            mList.addAll(list);
                            if (mAdapter != null) {
                                mAdapter.updateData(mList);
                            }
                        } else {
                            mRvApplyProduct.setNoMore(true);
                        }
                        mRvApplyProduct.loadMoreComplete();
                    }
                } else {
                    // A null result is handled like an empty page: a refresh shows the
                    // placeholder, and a load-more stops further paging.
                    if (loadType == 50001) {
                        mNone.setVisibility(View.VISIBLE);
                        mRvApplyProduct.refreshComplete();
                    } else {
                        mRvApplyProduct.loadMoreComplete();
                        mRvApplyProduct.setNoMore(true);
                    }
                }
            }
        });
    }


}
