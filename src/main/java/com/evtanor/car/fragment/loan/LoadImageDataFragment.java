/*
 * Loads and shows the attachment groups for a loan application. onStart calls getFlag, which
 * fetches the form state and stores the contract number; on the first start getFlag then chains to
 * getFilterParams, and on later starts both requests run at once using the contract number already
 * held. getFilterParams posts the apply number and passes the returned JSON to
 * getUploadListByGroup. That method fetches the grouped upload list for the contract and keeps the
 * children of the first group in mList. initView then builds one row per item; tapping the row or
 * any grid cell opens ImageUpdateActivity.
 */
package com.evtanor.car.fragment.loan;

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
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.adapter.ImageDataAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseListResponse;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.FileBean;
import com.evtanor.car.net.response.bean.ImageDataBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadImageDataFragment extends BaseFragment {
    public LinearLayout llImageDataMenu;
    public String mBusinessType;
    /**
     * Null until the first successful getFlag response. It is sent as both busiNo and belongNo and
     * passed to ImageUpdateActivity, so the upload request needs it set first.
     */
    public String mContractNo;
    public String mSqbh;
    /**
     * Replaced on each successful upload-list response and read only by initView; it is null
     * before the first response.
     */
    public List<ImageDataBean> mList;

    /**
     * The argument keys written here are the ones init reads back.
     */
    public static LoadImageDataFragment newInstance(String sqbh, String businessType) {
        LoadImageDataFragment fragment = new LoadImageDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessTypeStatus", businessType);
        bundle.putString("sqbh", sqbh);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void getFilterParams() {
        Map<String, Object> objectMap = new HashMap<>(2);
        // The apply number comes from UserSaveDataGlobal.getSqbh(), not from the sqbh argument
        // stored in mSqbh.
        objectMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest baseRequest = new BaseRequest((Object) objectMap);
        CommModel.postDataByJson(getContext(), "apply/applyFilter/getFilterParams", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseResponse<JsonObject> response) {
                        // Only code "0000" continues the chain; any other code ends it with no
                        // message.
                        if ("0000".equals(response.code)) {
                            try {
                                // Re-parses the Gson tree's text into an org.json JSONObject,
                                // which getUploadListByGroup sends as busiData.
                                JSONObject jsonObject = new JSONObject(response.data.toString());
                                getUploadListByGroup(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    public final void getFlag(boolean isGetFilterParams) {
        Map<String, Object> objectMap = new HashMap<>(2);
        objectMap.put("applyNo", UserSaveDataGlobal.getSqbh());
        BaseRequest baseRequest = new BaseRequest((Object) objectMap);
        CommModel.postDataByJson(getContext(), "apply/loanAppFormState/getLoanAppFormState", baseRequest,
                new RetrofitClient.ResponseCallBack<BaseResponse<LoanStateBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoanStateBean> response) {
                        if ("0000".equals(response.code)) {
                            mContractNo = response.getData().getContractNo();
                            // The response can arrive after the fragment has detached, so the host
                            // is checked before it is cast to ApplyLoanMainActivity.
                            if (getActivity() != null) {
                                ((ApplyLoanMainActivity) getActivity()).setLoanStateBean(response.data);
                            }
                            // Chaining here makes the filter and upload requests run only after
                            // mContractNo has been assigned above.
                            if (isGetFilterParams) {
                                getFilterParams();
                            }
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // First start: mContractNo is null, so getFlag(true) fetches it and then continues the
        // chain. Later starts fire both requests together, and the upload request uses the
        // previously stored contract number.
        if (mContractNo != null) {
            getFilterParams();
            getFlag(false);
        } else {
            getFlag(true);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_loan_image_data;
    }

    @Override
    public void init() {
        llImageDataMenu = mRootView.findViewById(R.id.ll_image_data_menu);
        Bundle arguments = getArguments();
        mBusinessType = arguments.getString("BusinessTypeStatus");
        mSqbh = arguments.getString("sqbh");

    }

    public final void getUploadListByGroup(JSONObject jsonObject) {
        BaseRequest request = new BaseRequest();
        // The contract number fills both busiNo and belongNo; busiType is fixed to loanApply.
        request.putStr("busiNo", mContractNo);
        request.putStr("belongNo", mContractNo);
        request.putStr("busiType", "loanApply");
        request.putJsonObject("busiData", jsonObject);
        CommModel.postDataByJson(getContext(), "apply/upload/getUploadListByGroup", request, new RetrofitClient.ResponseCallBack<BaseListResponse<ImageDataBean>>() {
            @Override
            public void onSuccess(BaseListResponse<ImageDataBean> response) {
                if ("0000".equals(response.code)) {
                    // An empty datas list shows no groups.
                    // Only the children of the first group are shown.
                    if (response.getDatas().isEmpty()) {
                        mList = new ArrayList<>();
                    } else {
                        // Only the first group's children become rows; any further groups in datas
                        // are not shown.
                        mList = response.getDatas().get(0).getChildren();
                    }
                    initView();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Counts files whose status is notStandard or discard, and returns 0 for a null or empty list.
     * Example: statuses [ok, notStandard, discard] give 2.
     */
    public final int getNotStandardSize(List<FileBean> strings) {
        int size = 0;
        if (strings != null && strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                FileBean fileBean = strings.get(i);
                if ("notStandard".equals(fileBean.getFileStatus())
                        || "discard".equals(fileBean.getFileStatus())) {
                    size = size + 1;
                }
            }
        }
        return size;
    }


    public final void initView() {
        if (llImageDataMenu != null) {
            // Clears the rows from earlier responses, because each onStart rebuilds the list and
            // would otherwise duplicate it.
            llImageDataMenu.removeAllViews();
        }
        List<View> columnViews = new ArrayList<>();
        List<ImageDataAdapter> dataAdapters = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // If the fragment detaches mid-loop, building stops, and the rows added so far stay in
            // place.
            if (getActivity() == null) {
                return;
            }
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.ruimin_layout_image_data_item, null);
            ImageDataBean bean = mList.get(i);
            LinearLayout llImageDataGroupItem = inflate.findViewById(R.id.ll_image_data_group_item);
            TextView tvRequiredStatus = inflate.findViewById(R.id.tv_required_status);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            TextView tvNumber = inflate.findViewById(R.id.tv_number);
            View lineView = inflate.findViewById(R.id.v_line);
            // The divider is hidden only under the last row.
            if (i == mList.size() - 1) {
                lineView.setVisibility(View.GONE);
            }
            tvTitle.setText(bean.getAttachmentName());
            // Class 3 shows usable files over the maximum. Example: 5 files with 1 notStandard and
            // 1 discard, max 10, gives 3/10.
            if (3 == bean.getAttachmentClass()) {
                int stringSize = 0;
                List<FileBean> strings = bean.getFileList();
                if (strings != null) {
                      stringSize = strings.size();
                }
                stringSize = stringSize-getNotStandardSize(strings);
                tvNumber.setText(stringSize + "/" + bean.getMaxFileNums());
            }else if(2 == bean.getAttachmentClass()){
                List<ImageDataBean> children = bean.getChildren();
                if(children!=null){
                    for (int j = 0; j < children.size(); j++) {
                        if (children.get(j) != null) {
                            if (children.get(j).getFileList() != null) {
                                int i1 = children.get(j).getFileList().size();
                                getNotStandardSize(children.get(j).getFileList());
                            }
                        }
                    }
                }
                // Class-2 rows show an empty count. Rows of other classes keep whatever text the
                // layout has.
                tvNumber.setText("");
            }
          // INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned whether or
          // not the item is required.
          if (bean.getNeedNums()>0){
              tvRequiredStatus.setVisibility(View.VISIBLE);
          }else {
              tvRequiredStatus.setVisibility(View.INVISIBLE);
          }

            RecyclerView rvImageDataChildItem = inflate.findViewById(R.id.rv_image_data_child_item);
            // Children are laid out in a two-column grid.
            rvImageDataChildItem.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rvImageDataChildItem.setHasFixedSize(true);
            // With nested scrolling off, the grid does not scroll on its own and the outer
            // container handles scrolling.
            rvImageDataChildItem.setNestedScrollingEnabled(false);
            rvImageDataChildItem.setFocusableInTouchMode(false);
            ImageDataAdapter adapter = new ImageDataAdapter(getActivity(), bean.getChildren());
            rvImageDataChildItem.setAdapter(adapter);
            dataAdapters.add(adapter);
            llImageDataMenu.addView(inflate);
            columnViews.add(inflate);
            View.OnClickListener ock = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Class-2 rows open only when they have at least one child; rows of any other
                    // class always open.
                    if (2 != bean.getAttachmentClass() || (bean.getChildren() != null && bean.getChildren().size() != 0)) {
                        ImageUpdateActivity.toActivity(getActivity(), mSqbh, mContractNo, mBusinessType, bean);
                    }
                }
            };
            // Grid cell clicks go to the row's listener, so tapping any child opens the whole
            // group bean rather than the child at that position.
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    ock.onClick(view);
                }
            });
            llImageDataGroupItem.setOnClickListener(ock);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
