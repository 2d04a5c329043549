/*
 * Shows the material (attachment) groups for the current application number as rows, each with a
 * two-column grid of child items, and opens ImageUpdateActivity when a row or cell is tapped. Each
 * onStart posts getFilterParams and then getFlag, each reading the application number from
 * UserSaveDataGlobal. When getFilterParams succeeds, it passes the returned JSON to
 * getUploadListByGroup and to the host ReportOrderMainActivity. getUploadListByGroup fills mList
 * and calls initView, which clears the container and rebuilds it from mList. init must run before
 * any click, because the click handlers read mSqbh and mBusinessType.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ImageUpdateActivity;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.adapter.ImageDataAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ItemFlagBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.ImageDataBean;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description:  材料信息 Fragment</p>
 */
public class ReportorderImageDataFragment extends BaseFragment {

    /**
     * Container that initView empties and then refills with one inflated row per group.
     */
    public LinearLayout llImageDataMenu;
    /**
     * Read once in init, while the network calls read UserSaveDataGlobal.getSqbh() again on each
     * request.
     */
    public String mSqbh;
    /**
     * Comes from the fragment arguments and is passed unchanged to ImageUpdateActivity.
     */
    public String mBusinessType;
    /**
     * The value is stored under "BusinessTypeStatus", which init reads back, so the two keys must
     * match.
     */
    public static ReportorderImageDataFragment newInstance(String businessTypeStatus) {
        ReportorderImageDataFragment fragment = new ReportorderImageDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessTypeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_loan_image_data;
    }

    @Override
    public void init() {
        llImageDataMenu = (LinearLayout) mRootView.findViewById(R.id.ll_image_data_menu);
        // The fragment must be built through newInstance, or getArguments returns null and this
        // line throws.
        mBusinessType = getArguments().getString("BusinessTypeStatus");
        mSqbh = UserSaveDataGlobal.getSqbh();
    }

    @Override
    public void onStart() {
        // Runs each time the fragment becomes visible, so coming back from ImageUpdateActivity
        // fetches the data again and redraws the counts.
        super.onStart();
        getFilterParams();
        getFlag();
    }

    /**
     * 获取主赋值
     */
    public final void getFilterParams() {
        Map<String, String> params = new HashMap<>(16);
        //applyNo：申请编号
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        // The map becomes the request body and is posted as JSON.
        BaseRequest request = new BaseRequest((Object) params);
        CommModel.postDataByJson(getContext(), "apply/applyFilter/getFilterParams", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<JsonObject>>() {
            @Override
            public void onSuccess(BaseResponse<JsonObject> response) {
                // Other codes are ignored, so the rows already on screen stay as they were.
                if ("0000".equals(response.code)) {
                    final JSONObject data;
                    try {
                        // Converts the Gson tree to org.json by way of its string form, because
                        // both consumers below take a JSONObject.
                        data = new JSONObject(response.data.toString());
                        getUploadListByGroup(data);
                        ReportOrderMainActivity activity =
                                (ReportOrderMainActivity) getActivity();
                        // The callback can arrive after the fragment has detached; the upload list
                        // is still requested in that case.
                        if (activity != null) {
                            activity.setFilterParams(data);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 查询通过状态
     */
    public final void getFlag() {
        Map<String, String> params = new HashMap<>(16);
        //applyNo：申请编号
        params.put("applyNo", UserSaveDataGlobal.getSqbh());
        new BaseRequest((Object) params);
        // Sends the raw map as a form post instead of a JSON body.
        CommModel.postDataByFrom(getActivity(), "apply/state/getApplyStateInfo",
                params, new RetrofitClient.ResponseCallBack<BaseResponse<ItemFlagBean>>() {
            @Override
            public void onSuccess(BaseResponse<ItemFlagBean> mResponse) {
                if ("0000".equals(mResponse.code)) {
                    ItemFlagBean itemBean = mResponse.data;
                    // Stored through a static setter, so the state is shared at activity-class
                    // level rather than held by this fragment.
                    ReportOrderMainActivity.setItemBean(itemBean);
                }
            }
        });
    }

    /**
     * 获取材料
     */
    public final void getUploadListByGroup(JSONObject data) {
        // The same application number goes out as both busiNo and belongNo, and the filter JSON is
        // sent along as busiData.
        BaseRequest request = new BaseRequest();
        // 业务编号
        request.putStr("busiNo",UserSaveDataGlobal.getSqbh());
        // 信息编号
        request.putStr("belongNo",UserSaveDataGlobal.getSqbh());
        // 流程节点
        request.putStr("busiType","orderApply");
        //传主的用户信息
        request.putJsonObject("busiData", data);
        CommModel.postDataByJson(getContext(), "apply/upload/getUploadListByGroup", request, new RetrofitClient.ResponseCallBack<BaseListResponse<ImageDataBean>>() {
            @Override
            public void onSuccess(BaseListResponse<ImageDataBean> response) {
                if ("0000".equals(response.code)) {
                    // Only the children of the first returned group are used, and an empty
                    // response gives an empty list, so initView just clears the container.
                    mList = response.getDatas().isEmpty() ? new ArrayList<ImageDataBean>()
                            : response.getDatas().get(0).getChildren();
                    initView();
                }
            }
        });
    }

    public List<ImageDataBean> mList;

    public final void initView() {
        if (llImageDataMenu != null) {
            llImageDataMenu.removeAllViews();
        }
        List<View> viewList = new ArrayList<>();
        final List<ImageDataAdapter> adapterList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // If the fragment detaches partway through, the loop stops and the rows already added
            // stay in place.
            if (getActivity() == null) return;
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_layout_image_data_item, null);
            final ImageDataBean groupBean = mList.get(i);
            LinearLayout llGroupItem = view.findViewById(R.id.ll_image_data_group_item);
            TextView tvRequiredStatus = view.findViewById(R.id.tv_required_status);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvNumber = view.findViewById(R.id.tv_number);
            View vLine = view.findViewById(R.id.v_line);
            // Hides the divider under the last row only.
            if (i == mList.size() - 1) {
                vLine.setVisibility(View.GONE);
            }
            tvTitle.setText(groupBean.getAttachmentName());
            // 3: 单项材料, 2: 分组材料
            if(3 == groupBean.getAttachmentClass()){
                List<FileBean> fileList = groupBean.getFileList();
                String numberStr = "0";
                if (fileList != null) {
                    int notStandardSize = this.getNotStandardSize(fileList);
                    numberStr = fileList.size() - notStandardSize + "";
                }
                tvNumber.setText(numberStr + "/" + groupBean.getMaxFileNums());
            } else if (2 == groupBean.getAttachmentClass()){
                List<ImageDataBean> list = groupBean.getChildren();
                int notStandardSize = 0;
                if(list != null){
                    for (int j = 0; j < list.size(); j++) {
                        if(list.get(j) != null && list.get(j).getFileList() != null){
                            notStandardSize += this.getNotStandardSize(list.get(j).getFileList());
                        }
                    }
                }
                tvNumber.setText("");
            }
            // Hidden with INVISIBLE rather than GONE, so the row keeps its layout space.
            if (groupBean.getNeedNums() > 0) {
                tvRequiredStatus.setVisibility(View.VISIBLE);
            }else {
                tvRequiredStatus.setVisibility(View.INVISIBLE);
            }

            RecyclerView rvChildItem = view.findViewById(R.id.rv_image_data_child_item);

            // Nested scrolling is turned off so the outer scroll container scrolls the whole page
            // instead of each grid.
            rvChildItem.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvChildItem.setHasFixedSize(true);
            rvChildItem.setNestedScrollingEnabled(false);
            rvChildItem.setFocusableInTouchMode(false);
            // Each row gets its own adapter over the group's children.
            final ImageDataAdapter adapter = new ImageDataAdapter(getActivity(), groupBean.getChildren());
            rvChildItem.setAdapter(adapter);
            adapterList.add(adapter);
            llImageDataMenu.addView(view);
            viewList.add(view);

            // A single listener serves both the row and every cell in its grid, so any tap opens
            // the same group.
            final View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A grouped entry with no children has nothing to open, so taps on it do
                    // nothing.
                    if (2 == groupBean.getAttachmentClass()
                            && (groupBean.getChildren() == null || groupBean.getChildren().size() == 0)) {
                        return;
                    }
                    // mSqbh is passed for both numbers, the same as busiNo and belongNo in the
                    // upload request.
                    ImageUpdateActivity.toActivity(getActivity(), mSqbh, mSqbh, mBusinessType, groupBean);
                }
            };

            adapter.setItemClickListener( new ItemClickListener() {
                @Override
                public void onItemClickListener(View v, int position) {
                    clickListener.onClick(v);
                }
            });

            llGroupItem.setOnClickListener(clickListener);
        }
    }

    /**
     * 获取不合格文件数量(不合格文件不参与提交)
     *
     * @param list
     * @return
     */
    public final int getNotStandardSize(List<FileBean> list) {
        // Counts files whose status is "notStandard" or "discard". A null or empty list returns 0.
        // For the statuses [notStandard, discard, any other], it returns 2.
        int size = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FileBean bean = list.get(i);
                if ("notStandard".equals(bean.getFileStatus())
                        || "discard".equals(bean.getFileStatus())) {
                    size += 1;
                }
            }
        }
        return size;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
