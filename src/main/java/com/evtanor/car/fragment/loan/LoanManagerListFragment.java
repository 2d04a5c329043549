/*
 * Shows one page at a time of loan orders filtered by contract status in an XRecyclerView, and
 * runs per-row actions on them. The type argument chooses which status codes are requested, and
 * the DictionaryBean argument is handed to the adapter and to the screens it opens. A refresh
 * resets to page 1 and takes the search text from a LoanFragment, while load-more asks for the
 * next page. getMngLoanOrderInfoList then replaces or extends mList. Row taps and the second row
 * button first check the signed-in user name against the order's creator and reporter, then open
 * the loan screen or an actions dialog. Open, withdraw and cancel go through getFeedManagerList,
 * which first rejects orders with an open asset-change operation; successful transfers and cancels
 * refresh the list.
 */
package com.evtanor.car.fragment.loan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.loan.ApplyLoanMainActivity;
import com.evtanor.car.adapter.LoanManagerAdapter;
import com.evtanor.car.base.BaseLazyLoadFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.entity.FeedManagerBean;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.entity.TransferUserBean;
import com.evtanor.car.fragment.LoanFragment;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager.CallBackLoadManagerMoreActions;
import com.evtanor.car.manager.InterfaceManager.OnBtnClickListener;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ApprovalRecordBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonSimpleDialog;
import com.evtanor.car.wedgit.CustomPopWindowUtils;
import com.evtanor.car.wedgit.LoanManagerMoreActionsDialog;
import com.evtanor.car.wedgit.TransferUserDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanManagerListFragment extends BaseLazyLoadFragment {
    @BindView(R.id.fragment_xrv)
    public XRecyclerView xRecyclerView;
    @BindView(R.id.ll_none)
    public LinearLayout mNone;
    /**
     * Rows shown by the adapter; a refresh replaces this reference with the server's record list,
     * and load-more appends to it, in both cases pushed to the adapter through updateData.
     */
    public List<LoanManagerBean.LoanManager> mList;
    public LoanManagerAdapter mAdapter;
    /**
     * mPageNo starts at 1 and is reset there on refresh; mLoadType is 50001 while refreshing and
     * 50002 while loading more, and decides whether a response replaces or extends the list.
     */
    public int mPageNo = 1, mLoadType = 50001;
    /**
     * Selects the requested status codes: 1 sends "01", 2 sends "05", 3 sends "02" and "03", 4
     * sends "04", 5 sends "06", and any other value sends an empty list.
     */
    public int type;
    /**
     * Search text sent with each page request; set by doSearch, by init from the "searchString"
     * argument (which newInstance does not store), and overwritten on refresh when a LoanFragment
     * is found.
     */
    public String searchString;
    public DictionaryBean dictionaryBean;
    /**
     * Stores type under "type" and the bean under "bean", the keys init reads back, so the
     * fragment should be created here for init to find its arguments.
     */
    public static LoanManagerListFragment newInstance(int type,DictionaryBean dictionaryBean) {
        LoanManagerListFragment fragment = new LoanManagerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("bean", dictionaryBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_xrecycler_view_layout;
    }

    /**
     * When the view is not bound yet only the field is kept; a later refresh may still replace it
     * with the LoanFragment's search text.
     */
    public void doSearch(String searchString) {
        this.searchString = searchString;
        if(xRecyclerView != null){
            xRecyclerView.refresh();
        }
    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        searchString = bundle.getString("searchString");
        type = bundle.getInt("type");
        dictionaryBean = (DictionaryBean) bundle.getSerializable("bean");
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mList = new ArrayList<LoanManagerBean.LoanManager>();
        // The adapter starts on this empty list; results reach it later through updateData, which
        // also passes dictionaryBean.
        mAdapter = new LoanManagerAdapter(getContext(), mList);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                LoanManagerBean.LoanManager partner = mList.get(position);
                final String applyNo = partner.getApplyNo();
                // The apply number is stored globally before any check or request, so later
                // screens can read it even if this tap ends in a blocked state.
                UserSaveDataGlobal.setSqbh(applyNo);
                String contractApplyStatus = partner.getContractApplyStatus();
                String phone = UserSaveDataGlobal.getUserName();
                String createBy = partner.getCreateBy();
                String loanReporter = partner.getLoanReporter();
                String isenable = "";
                // Status "01" opens the editable path (action 0 through the asset-change check)
                // when the creator is blank, the user is creator or reporter, or the reporter is
                // blank and the user has the payment role; "05" and "08" need the user to be
                // creator or reporter. Example: status "05" with the user as reporter returns
                // early through getFeedManagerList. Any other non-empty status, or a failed check,
                // falls to "select".
                if (!TextUtil.isEmpty(contractApplyStatus)){
                    if ("01".equals(contractApplyStatus)){
                        if (StringUtil.isBlank(createBy)||phone.equals(createBy)||phone.equals(loanReporter)){
                            getFeedManagerList(applyNo,0,position);
                            return;
                        }else if (StringUtil.isBlank(loanReporter)&&UserUtil.checkAppUserRoleByPayment()) {
                            getFeedManagerList(applyNo, 0, position);
                            return;
                        }
                    } else if ("05".equals(contractApplyStatus)||"08".equals(contractApplyStatus)){
                        if (phone.equals(createBy)||phone.equals(loanReporter)){
                            getFeedManagerList(applyNo,0,position);
                            return;
                         }
                    }
                    isenable = "select";
                }

                // 可查看
                String isCheck = "0";
                // A payMentButton of "0" forces "select" even when the status is empty, before the
                // loan screen opens directly without the asset-change check.
                if (isCheck.equals(partner.getPayMentButton())) {
                    isenable = "select";
                }
                ApplyLoanMainActivity.toActivity(getActivity(), applyNo, isenable,dictionaryBean, partner);
            }
        }, new OnBtnClickListener() {
            @Override
            public void onClickOne(int position) {
                // The first row button only fetches and shows the approval history for that row's
                // apply number.
                showApproveHistoryDialog(mList.get(position).getApplyNo());
            }
            @Override
            public void onClickTwo(final int position) {
                LoanManagerBean.LoanManager partner = mList.get(position);
                final String sqbh = partner.getApplyNo();
                final String status = partner.getGpsStatus();
                String phone = UserSaveDataGlobal.getUserName();
                String createBy = partner.getCreateBy();
                String loanReporter = partner.getLoanReporter();
                String startDate = partner.getStartDate();
                // isGpsStatus is true only when the user is creator or reporter, gpsStatus is
                // non-blank and startDate is blank; it opens the actions dialog for every status
                // handled below.
                boolean isGpsStatus = false;
                if (phone.equals(createBy)||phone.equals(loanReporter)){
                    if (!StringUtil.isBlank(status) && StringUtil.isBlank(startDate)) {
                        isGpsStatus = true;
                    }
                }
                if ("01".equals(partner.getContractApplyStatus())){
                    // For "01" the dialog is skipped when a creator is set and the user is neither
                    // creator nor reporter, unless the reporter is blank and the user has the
                    // payment role, or isGpsStatus holds. Example: creator "A", reporter "B", user
                    // "C" without GPS is blocked.
                    if (!StringUtil.isBlank(createBy) && !phone.equals(createBy) && !phone.equals(loanReporter)
                            && (!phone.equals(createBy) || !StringUtil.isBlank(loanReporter))
                            && (!UserUtil.checkAppUserRoleByPayment() || !StringUtil.isBlank(loanReporter))
                            && !isGpsStatus) {
                        return;
                    }
                }else if ("02".equals(partner.getContractApplyStatus())){
                    // "02" needs the user to be the reporter with the payment role; "03" and "04"
                    // need isGpsStatus; "05" needs creator, reporter or isGpsStatus. Any other
                    // status, empty included, never opens the dialog.
                    if (!(phone.equals(loanReporter)&&UserUtil.checkAppUserRoleByPayment())&&!isGpsStatus){
                        return;
                    }
                }else if ("03".equals(partner.getContractApplyStatus())){
                    if (!isGpsStatus){
                        return;
                    }
                }else if ("04".equals(partner.getContractApplyStatus())){
                    if (!isGpsStatus){
                        return;
                    }
                }else if ("05".equals(partner.getContractApplyStatus())){
                    if (!phone.equals(createBy)&&!phone.equals(loanReporter)&&
                            !(phone.equals(loanReporter)&&UserUtil.checkAppUserRoleByPayment())&&!isGpsStatus){
                        return;
                    }
                }else {
                    return;
                }

                // The dialog gets the row as it is now; the callback sets the stored apply number
                // again before dispatching the chosen action code.
                new LoanManagerMoreActionsDialog(getContext(), mList.get(position), new CallBackLoadManagerMoreActions() {
                    @Override
                    public void getCallBackMoreActions(int actions) {
                        UserSaveDataGlobal.setSqbh(sqbh);
                        setItemClickActions(sqbh, actions, position);
                    }
                }).show();
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageNo = 1;
                mLoadType = 50001;
                // Takes the search text from the first LoanFragment in this fragment manager; when
                // none is found, the current searchString is kept.
                List<Fragment> list = getFragmentManager().getFragments();
                for (Fragment fragment : list) {
                    if (fragment != null) {
                        if (fragment instanceof LoanFragment) {
                            searchString = ((LoanFragment) fragment).getSearchString();
                            break;
                        }
                    }
                }
                getMngLoanOrderInfoList(mPageNo);
            }

            @Override
            public void onLoadMore() {
                // The page number is incremented before the request, and a later refresh resets it
                // to 1.
                mPageNo++;
                mLoadType = 50002;
                getMngLoanOrderInfoList(mPageNo);
            }
        });

        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty placeholder starts a refresh, which also reloads the search
                // text.
                xRecyclerView.refresh();
            }
        });
    }

    @Override
    public void onFragmentResume() {
        // Each time the fragment resumes, page 1 is reloaded.
        xRecyclerView.refresh();
    }

    /**
     * Handles the action codes 3, 4, 9 and 11 from the actions dialog; 4 and 9 pass through the
     * asset-change check before confirming, and any other code is ignored.
     */
    public final void setItemClickActions(String applyNo, int actions, int position) {
        switch (actions) {
            case 3://转单
                getTransferUser(mList.get(position).getBusinessType(), mList.get(position).getApplyNo());
                break;
            case 9://贷款保存时取消
            case 4://撤回
                getFeedManagerList(applyNo, actions, position);
                break;

            case 11://查看异常备注
                // Shows the row's unusual-lend reason in a read-only text popup anchored at the
                // fragment's root view.
                CustomPopWindowUtils.showCommonTextArea(getActivity(), mRootView, "备注", mList.get(position).getUnusualLendReason(), "关闭");
                break;

            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void getMngLoanOrderInfoList(int pageNum) {
        // Built afresh for every request from the current type, so the filter always follows the
        // type argument.
        List<String> contracttatusLists = new ArrayList();
        switch (type){
            case 1:
                contracttatusLists.add("01");
                break;
            case 2:
                contracttatusLists.add("05");
                break;
            case 3:
                contracttatusLists.add("02");
                contracttatusLists.add("03");
                break;
            case 4:
                contracttatusLists.add("04");
                break;
            case 5:
                contracttatusLists.add("06");
                break;
            default:
                break;
        }
        // The status list goes under the key "contracttatusList", together with the search text
        // and page number.
        BaseRequest baseRequest = new BaseRequest("contracttatusList",contracttatusLists,searchString,pageNum);
        // Copied before the asynchronous post so the callback acts on the mode this request was
        // sent in, even if a later refresh or load-more changes mLoadType.
        final int loadType = mLoadType;
        CommModel.postDataByJson(getActivity(), "apply/contractMng/getMngLoanOrderInfo", baseRequest, false, new RetrofitClient.ResponseCallBack<BaseResponse<LoanManagerBean>>() {
            @Override
            public void onSuccess(BaseResponse<LoanManagerBean> response) {
                // The placeholder is hidden on every response and shown again only when a refresh
                // yields no rows.
                mNone.setVisibility(View.GONE);
                if (null != response.data) {
                    List<LoanManagerBean.LoanManager> list = response.data.getRecords();
                    if (null != list && list.size() > 0) {
                        if (loadType == 50001) {//刷新
                            // On refresh the server's list becomes mList itself, so later
                            // load-more pages are appended into that same list.
                            mList = list;
                            if (mList.size() > 0&&mList!=null) {
                                mAdapter.updateData(mList,dictionaryBean);
                            } else {
                                mNone.setVisibility(View.VISIBLE);
                            }
                            xRecyclerView.refreshComplete();
                        } else {//loadmore
                            if (list.size() > 0&&list!=null) {
                                // Appends the new page and hands the whole list to the adapter
                                // again.
                                mList.addAll(list);
                                if (mAdapter != null)
                                    mAdapter.updateData(mList,dictionaryBean);
                            } else {
                                xRecyclerView.setNoMore(true);
                            }
                            xRecyclerView.loadMoreComplete();
                        }
                    } else {
                        // An empty or null record list empties the rows and shows the placeholder
                        // on refresh; on load-more it marks that no more pages exist.
                        if (loadType == 50001) {//刷新
                            mList.clear();
                            mAdapter.updateData(mList,dictionaryBean);
                            mNone.setVisibility(View.VISIBLE);
                            xRecyclerView.refreshComplete();
                        } else {//loadmore
                            xRecyclerView.loadMoreComplete();
                            xRecyclerView.setNoMore(true);
                        }
                    }
                } else {
                    // A response with no data is handled the same way as one with no records.
                    if (loadType == 50001) {//刷新
                        mList.clear();
                        mAdapter.updateData(mList,dictionaryBean);
                        mNone.setVisibility(View.VISIBLE);
                        xRecyclerView.refreshComplete();
                    } else {//loadmore
                        xRecyclerView.loadMoreComplete();
                        xRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }
    /**
     * 转单
     */
    public final void getTransferUser(String type,final String applyNo) {
        // "newCar" orders pick ROLE_XCPREPAYMENT when the user's role string contains it, else
        // ROLE_XCPAYMENT; other types pick ROLE_PREPAYMENT or ROLE_PAYMENT the same way. Each
        // branch overwrites the initial value.
        String roleCode = "ROLE_XCPAYMENT";
        if (!"newCar".equals(type)){
            if (UserSaveDataGlobal.getRoleCode().contains("ROLE_PREPAYMENT")){
                roleCode = "ROLE_PREPAYMENT";
            }else {
                roleCode = "ROLE_PAYMENT";
            }
        }else {
            if (UserSaveDataGlobal.getRoleCode().contains("ROLE_XCPREPAYMENT")){
                roleCode = "ROLE_XCPREPAYMENT";
            }else {
                roleCode = "ROLE_XCPAYMENT";
            }
        }
        // The dialog lists users for the chosen role code, and the picked user is handed to
        // transferData with this apply number.
        new TransferUserDialog(getActivity(), roleCode, type,new TransferUserDialog.CallBackBacklog() {
            @Override
            public void onCallBackBacklog(TransferUserBean transferUserBean) {
                transferData(applyNo, transferUserBean);
            }
        }).show();
    }
    /**
     * 转单
     */
    public final void transferData(String applyNo, TransferUserBean transferUserBean) {
        // The stored role codes are comma-separated; "A,B" is sent as the JSON array ["A","B"]
        // under "roleCode".
        String roleIds[] = UserSaveDataGlobal.getRoleCode().split(",");
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        // The chosen user's username is sent both as the new createBy and as username.
        map.put("createBy", transferUserBean.getUsername());
        map.put("phone", transferUserBean.getPhone());
        map.put("username", transferUserBean.getUsername());
        map.put("sellerRealName", transferUserBean.getUserRealName());
        map.put("departmentId", transferUserBean.getDeptId());

        BaseRequest request = new BaseRequest((Object) map);
        request.putJsonArray("roleCode", JsonUtil.toJsonArr(roleIds));
        CommModel.postDataByJson(getActivity(), "apply/contract/transferData", request, new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Code "0000" counts as success and reloads the list from page 1; any other code
                // shows the server message.
                if ("0000".equals(response.code)) {
                    showToast("转单成功");
                    if (null != xRecyclerView) {
                        xRecyclerView.refresh();
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }
    /**
     * 确认订单不在资产变更申请中后，执行对应操作
     */
    public final void getFeedManagerList(final String applyNo, final int actions, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("applyNo", applyNo);

        // The apply number is the only filter sent in this lookup.
        BaseRequest baseRequest = new BaseRequest(map,1);
        CommModel.getDataByJson(getActivity(), "apply/opr/searchOprInfoForAssertChange", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<FeedManagerBean>>() {
            @Override
            public void onSuccess(BaseResponse<FeedManagerBean> response) {
                //判断是否在申请资产变更的状态
                if ("0000".equals(response.code)) {
                    // If the code is not "0000", nothing happens: no toast and no action.
                    List<FeedManager> list = response.getData().getRecords();
                    if (null != list && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // A record with operateWay "ASSERTCHANGE" and a status other than
                            // "04", "05" or "06" blocks the action. Example: status "02" stops it
                            // with a toast, while status "05" lets it through.
                            if ("ASSERTCHANGE".equals(list.get(i).getOperateWay()) && (!"04".equals(list.get(i).getApplyStatusForAssertChange())) && (!"05".equals(list.get(i).getApplyStatusForAssertChange())) && (!"06".equals(list.get(i).getApplyStatusForAssertChange()))) {
                                showToast("该订单正在申请资产变更,不可操作！");
                                return;
                            }
                        }
                    }
                    // Action 4 asks to confirm a "back" request, 0 opens the loan screen, 9 asks
                    // to confirm a "cancel" request, and other codes do nothing.
                    switch (actions) {
                        case 4:
                            View.OnClickListener onSureClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            };
                            // The "back" request runs from the second listener given to setButton;
                            // the first listener does nothing.
                            View.OnClickListener onCancelClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row is read from mList when the button is clicked, so it
                                    // follows the list as it is at that moment.
                                    loanSaveCancel(mList.get(position), "back");

                                }
                            };
                            CommonSimpleDialog simpleDialog = new CommonSimpleDialog(getActivity());
                            simpleDialog.setContent("确认撤回？");
                            simpleDialog.setButton(onSureClick, onCancelClick);
                            simpleDialog.build();
                            simpleDialog.show();
                            break;
                        case 0:
                            // Same rule as the direct tap: a payMentButton of "0" opens the screen
                            // as "select", otherwise with an empty flag.
                            String isenable = "";
                            // 可查看
                            String isCheck = "0";
                            if (isCheck.equals(mList.get(position).getPayMentButton())) {
                                isenable = "select";
                            }
                            ApplyLoanMainActivity.toActivity(getActivity(), applyNo, isenable,dictionaryBean, mList.get(position));
                            break;
                        case 9://贷款保存时取消
                            View.OnClickListener finishClick = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            };
                            View.OnClickListener onCancel = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The "cancel" request likewise runs from the second listener
                                    // given to setButton.
                                    loanSaveCancel(mList.get(position), "cancel");

                                }
                            };
                            CommonSimpleDialog commonSimpleDialog = new CommonSimpleDialog(getActivity());
                            commonSimpleDialog.setContent("确认取消？");
                            commonSimpleDialog.setButton(finishClick, onCancel);
                            commonSimpleDialog.build();
                            commonSimpleDialog.show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    /**
     * 合同取消或撤回
     */
    public final void loanSaveCancel(final LoanManagerBean.LoanManager loan, final String type) {
        Map<String, Object> map = new HashMap<>();
        // The request carries the contract number, the current status and the "cancel" or "back"
        // flag.
        map.put("contractNo", loan.getContractNo());
        map.put("contractApplyStatus", loan.getContractApplyStatus());
        map.put("cancelOrWithdraw", type);
        com.evtanor.car.net.request.BaseRequest baseRequest = new com.evtanor.car.net.request.BaseRequest((Object) map);
        CommModel.postDataByJson(getActivity(), "apply/loan/saveCancel", baseRequest, new RetrofitClient.ResponseCallBack<com.evtanor.car.net.response.BaseResponse<String>>() {

            @Override
            public void onSuccess(com.evtanor.car.net.response.BaseResponse<String> response) {
                if ("0000".equals(response.code)) {
                    // A toast appears only for the "cancel" or "back" flag, but any success
                    // refreshes the list.
                    if ("cancel".equals(type)) {
                        showToast("合同取消成功");
                    } else if ("back".equals(type)) {
                        showToast("合同撤回成功");
                    }
                    if (null != xRecyclerView) {
                        xRecyclerView.refresh();// 刷新
                    }
                } else {
                    showToast(response.msg);
                }
            }

        });
    }
    /**
     * 显示审核记录弹框
     */
    public final void showApproveHistoryDialog(String applyNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("applyNo", applyNo);
        // Sent as form data rather than JSON, with only the apply number.
        CommModel.postDataByFrom(getActivity(), "apply/contract/getApprovalRecordNew", map, new RetrofitClient.ResponseCallBack<BaseResponse<ApprovalRecordBean>>() {
            @Override
            public void onSuccess(BaseResponse<ApprovalRecordBean> response) {
                if ("0000".equals(response.code)) {
                    // On code "0000" the history popup opens over the activity's decor view with
                    // dictionaryBean; otherwise the server message is shown.
                    CustomPopWindowUtils.showApproveHistoryDialog(getActivity(), getActivity().getWindow().getDecorView(), dictionaryBean,response.getData());
                } else {
                    showToast(response.msg);
                }
            }
        });
    }
}
