/*
 * Shows an application's approval history in a list. init reads the application number passed
 * through newInstance, sets up the RecyclerView with an empty list and adapter, and then requests
 * the history once. The callback hands the returned ApproveRecord list to the adapter. The request
 * is keyed by the sqbh argument rather than the globally stored one, and nothing refetches it
 * later.
 */
package com.evtanor.car.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.ApprovalHistoryAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApproveRecord;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.WorkbenchModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.wedgit.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BacklogInfoHistoryFragment extends BaseFragment {

    public RecyclerView historyRv;
    public ArrayList<ApproveRecord> mHistoryList;
    public ApprovalHistoryAdapter mApprovalHistoryAdapter;
    public WorkbenchModel workbenchModel;
    public String sqbh;

    /**
     * The application number travels in the arguments Bundle so that init can read it after the
     * fragment is recreated.
     */
    public static BacklogInfoHistoryFragment newInstance(String sqbh) {
        BacklogInfoHistoryFragment fragment = new BacklogInfoHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sqbh",sqbh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_backlog_info_history;
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        sqbh = bundle.getString("sqbh");
        workbenchModel = WorkbenchModel.getInstance();
        WrapContentLinearLayoutManager mFeedManager1 = new WrapContentLinearLayoutManager(getContext());
        historyRv.setLayoutManager(mFeedManager1);
        historyRv.setHasFixedSize(true);
        // With nested scrolling turned off, the list does not scroll on its own inside its parent.
        historyRv.setNestedScrollingEnabled(false);
        historyRv.setFocusableInTouchMode(false);
        // The adapter starts on an empty list, so the view can render before the response arrives.
        mHistoryList = new ArrayList<>();
        mApprovalHistoryAdapter = new ApprovalHistoryAdapter(getActivity(),mHistoryList);
        historyRv.setAdapter(mApprovalHistoryAdapter);
        getApplyHistoryInfo();
    }

    public final void getApplyHistoryInfo() {
        String brcode = UserSaveDataGlobal.getBrcode();
        Map<String, String> params = new HashMap<>();
        // The request carries this fragment's application number together with the branch code
        // from global storage.
        params.put("applyNo", sqbh);
        params.put("brcodeNum", brcode);
        BaseRequest baseRequest = new BaseRequest(params, 1, "1000");
        workbenchModel.getApplyHistoryInfoData(getContext(), "getApplicationDetail", baseRequest, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                if (result != null) {
                    ArrayList<ApproveRecord> list = (ArrayList<ApproveRecord>) result;
                    // The response list replaces mHistoryList and is passed to the adapter through
                    // updateData. A null result keeps the current list as it is.
                    mHistoryList = list;
                    mApprovalHistoryAdapter.updateData(mHistoryList);
                }
            }
        });
    }

}
