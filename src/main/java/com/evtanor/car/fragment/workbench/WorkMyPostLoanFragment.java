/*
 * Lists the user's post-loan records from the "getMyLoanInfo" call in a RecyclerView. index
 * chooses the list: 1 shows the contract-info list, and any other value shows the
 * car-mortgage-registration list. getData runs on every resume and again when the empty view is
 * tapped; it fills mList, toggles mNone and, for the mortgage list, builds an overdue notice for
 * the host WorkMyPostLoanActivity. Tapping a row either opens WorkPostLoanInfoActivity (index 1)
 * or runs getTakeId then takeTask, which finds the pending task for the apply number, claims it
 * and opens the upload screen.
 */
package com.evtanor.car.fragment.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.home.backlog.BacklogInfoTwoTabActivity;
import com.evtanor.car.activity.workbench.WorkMyPostLoanActivity;
import com.evtanor.car.activity.workbench.WorkPostLoanInfoActivity;
import com.evtanor.car.adapter.WorkMyPostLoanAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.ApplyInfo;
import com.evtanor.car.entity.DbDhxx;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.HomeModel;
import com.evtanor.car.model.WorkbenchModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.LoanfileBean;
import com.evtanor.car.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的贷后列表Fragment
 */
public class WorkMyPostLoanFragment extends BaseFragment {

    /**
     * Assigned by WorkMyPostLoanFragment_ViewBinding, and init dereferences it, so the binding
     * must already be in place when init runs.
     */
    public RecyclerView recyclerView;

    /**
     * Empty-state view, shown when the response is null or the chosen list is empty; onClick also
     * uses it as a retry button.
     */
    public LinearLayout mNone;

    public WorkbenchModel model;

    public WorkMyPostLoanAdapter mAdapter;

    /**
     * Backing list for the adapter and for row clicks; getData may point this field at the
     * response's own list, so the click handler reads the field anew on each tap.
     */
    public List<DbDhxx> mList;

    /**
     * 1 selects the contract-info list and the detail screen; any other value selects the
     * mortgage-registration list, the overdue notice and the task-claim flow.
     */
    public int index = 1;


    /**
     * Stores index under "index"; init reads getArguments() without a null check, so the fragment
     * must be created through this method.
     */
    public static WorkMyPostLoanFragment newInstance(int index) {
        WorkMyPostLoanFragment fragment = new WorkMyPostLoanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_work_my_post_loan;
    }

    @Override
    public void init() {
        index = getArguments().getInt("index");
        model = WorkbenchModel.getInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mList = new ArrayList<>();

        // The adapter also receives index, so row rendering can follow the same list choice as the
        // fragment.
        mAdapter = new WorkMyPostLoanAdapter(getContext(), mList,index);
        recyclerView.setAdapter(mAdapter);

        mNone.setOnClickListener(this);


        mAdapter.SetItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
               // position indexes the field mList, which after getData is the same list the
               // adapter was last given.
               DbDhxx dbDhxx=mList.get(position);
               if(index==1){
                   Intent intent = new Intent();
                   intent.setClass(getActivity(), WorkPostLoanInfoActivity.class);
                   intent.putExtra("sqbh", dbDhxx.getApplyNo());
                   startActivity(intent);
               }
               else{
                   getTakeId(dbDhxx.getApplyNo());
               }

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_none:
                getData();
                break;

        }
    }

    public final void getData() {

        BaseRequest request = new BaseRequest(true);
        //请求接口
        model.getLoanfileData(getContext(), "getMyLoanInfo", request, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object result) {
                // A null result means there is no data; the empty view is shown so the user can
                // tap it to retry.
                if (result != null) {
                    mNone.setVisibility(View.GONE);
                    LoanfileBean.RspBodyBean.MyLoanInfo myLoanInfo = (LoanfileBean.RspBodyBean.MyLoanInfo) result;
                    List<DbDhxx> mlist;
                    if(index==1){
                        mlist=myLoanInfo.getContractInfoList();
                    }
                    else{
                        mlist=myLoanInfo.getCarMortgageRegList();
                        // Only the mortgage-registration list feeds the overdue notice, and a null
                        // list skips it.
                        if (mlist != null) {
                            toShowOverdue(mlist);
                        }
                    }
                    // When the new list is non-empty the field is pointed at the response's list;
                    // otherwise it stays as the cleared list, so the adapter shows nothing in that
                    // case.
                    mList.clear();
                    if (mlist != null && mlist.size() > 0) {
                        mList=mlist;
                        mNone.setVisibility(View.GONE);
                    } else {
                        mNone.setVisibility(View.VISIBLE);
                    }
                    mAdapter.updateData(mList);
                }else{

                    mNone.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after the user returns from the detail or
        // upload screen.
        getData();
    }


    /**
     * Looks up the personal to-do entries matching sqbh at a fixed node and template, and claims
     * the first match's task only if its loan flag is set. A null response, an empty list or an
     * unset flag all show the same not-yet-disbursed toast.
     */
    public final void getTakeId(final String sqbh) {
        Map<String, String> map= new HashMap<>();
        map.put("nodeID", "TaskNode_lrqxa");
        map.put("templateID", "300666");
        map.put("search", sqbh);
        BaseRequest requestParam = new BaseRequest(map, 1);
        LogUtil.d("requestParam=" + requestParam.toString());
        HomeModel.getInstance().getPersonalTodoList(getActivity(), true, "getPersonalTodoList", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    List<ApplyInfo> applyInfoList = (List<ApplyInfo>) data;
                    if (applyInfoList.size() > 0 && applyInfoList != null) {
                        ApplyInfo applyInfo = applyInfoList.get(0);
                        if(applyInfo.isLoanFlag()){
                            takeTask(applyInfo.getTaskId(), sqbh);
                        }else{
                           showToast("该笔业务尚未放款！");
                        }
                    } else {
                        showToast("该笔业务尚未放款！");
                    }
                } else {
                    showToast("该笔业务尚未放款！");
                }

            }
        });
    }

    /**
     * 领取任务
     *
     * @param taskId
     */
    public final void takeTask(final String taskId, final String sqbh) {
        // Claims the task through "leadingTask". Only a non-null true response stores sqbh in
        // UserSaveDataGlobal and opens BacklogInfoTwoTabActivity with request code 1003; any other
        // response does nothing.
        Map<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("nodeId", "TaskNode_lrqxa");
        BaseRequest requestParam = new BaseRequest(map, sqbh);
        LogUtil.d("requestParam=" + requestParam.toString());
        HomeModel.getInstance().takeTaskData(getActivity(), "leadingTask", requestParam, new InterfaceManager.CallBackCommon() {
            @Override
            public void getCallBackCommon(Object data) {
                if (data != null) {
                    boolean flag = (boolean) data;
                    if (flag) {
                        UserSaveDataGlobal.setSqbh(sqbh);
                        BacklogInfoTwoTabActivity.toBacklogInfoTwoTabActivity(getActivity(), "贷后资料上传", taskId, "TaskNode_lrqxa", sqbh, 1003);
                    }
                }
            }
        });
    }

    /**
     * Builds one notice string from every entry's days. Values from 20 to 45 give the days left
     * before 45; values above 45 give the past-deadline text; values below 20 add only the tab
     * separator. With days 30, the entry reads apply number, customer name and 15 days left.
     * getDays must be numeric, or Integer.valueOf throws NumberFormatException. The host activity
     * must be a WorkMyPostLoanActivity, because the final cast assumes it.
     */
    public final void toShowOverdue(List<DbDhxx> mlist){
        String showStr = "";
        for (int i = 0; i < mlist.size(); i++) {
            int day=Integer.valueOf(mlist.get(i).getDays());
            String str = "";
            if (day >= 20) {
                if (20<=day&&day<=45) {
                    str = mlist.get(i).getApplyNo() + "-" + mlist.get(i).getCustName() + "剩余"+(45-day)+"天" ;
                } else if (45<day){
                    str = mlist.get(i).getApplyNo() + "-" + mlist.get(i).getCustName() + "已超过上传期限";
                }
            }
            showStr += str + "\t\t";
        }
        ((WorkMyPostLoanActivity) getActivity()).showNotice(showStr);
    }
}
