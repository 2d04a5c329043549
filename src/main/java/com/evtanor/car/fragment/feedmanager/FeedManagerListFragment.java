/*
 * Shows one tab of the loan-order list, paging data from the server and turning each row's buttons
 * into order actions. The tab number chooses which order statuses are requested, and mLoadType
 * decides whether a response replaces the list (refresh) or is appended to it (load more). Tapping
 * a row opens ReportOrderMainActivity with an edit flag and a view mode worked out from the order
 * status and the current user. The row's three buttons open the approval history, a more-actions
 * dialog whose chosen code goes to setItemClickActions, and an app-awaken prompt. mList, mPageNo,
 * mLoadType, searchString and qrCodeBitmap are shared by the callbacks, and most successful
 * actions reload the list with xRecyclerView.refresh().
 */
package com.evtanor.car.fragment.feedmanager;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.activity.reportorder.ReportOrderMainActivity;
import com.evtanor.car.adapter.FeedManagerAdapter;
import com.evtanor.car.base.BaseLazyLoadFragment;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.AwakenBean;
import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.entity.FeedManagerBean;
import com.evtanor.car.entity.TransferUserBean;
import com.evtanor.car.fragment.FeedFragment;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.ApprovalRecordBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.recycler.XRecyclerView;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.BitmapUtil;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.GwmfcUtil;
import com.evtanor.car.utils.JsonUtil;
import com.evtanor.car.utils.PermissionUtils;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.CommonDialog;
import com.evtanor.car.wedgit.CommonPopupView;
import com.evtanor.car.wedgit.CustomPopWindowUtils;
import com.evtanor.car.wedgit.FeedManagerMoreActionsDialog;
import com.evtanor.car.wedgit.QRCodeDialogNew;
import com.evtanor.car.wedgit.ReconsiderCaseDialog;
import com.evtanor.car.wedgit.TransferUserDialog;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表的fragment
 */

public class FeedManagerListFragment extends BaseLazyLoadFragment {

    /**
     * The list view. init uses it at once and other methods later, so it must be bound before init
     * runs.
     */
    public XRecyclerView xRecyclerView;
    /**
     * The orders shown. Adapter positions index into it. A refresh replaces it with the received
     * page's list and a load-more appends to it.
     */
    public List<FeedManager> mList;
    public FeedManagerAdapter mAdapter;
    /**
     * The 1-based page number sent with each list request. onRefresh sets it back to 1 and
     * onLoadMore raises it by one before asking.
     */
    public int mPageNo = 1;
    /**
     * 50001 marks a refresh (replace the rows) and 50002 a load-more (append the rows).
     * getFeedManagerList copies it when it sends a request.
     */
    public int mLoadType = 50001; // 默认为刷新数据

    /**
     * Passed to the adapter on every data update and to the approval-history popup, together with
     * the records.
     */
    public DictionaryBean dictionaryBean;
    /**
     * init reads it from the arguments, where newInstance puts no such key, so it starts as null.
     * After that, doSearch and onRefresh replace it.
     */
    public String searchString; // 查询码和客户名字
    /**
     * The tab index (0 to 5). getFeedManagerList maps it to the list of statuses it asks for.
     */
    public int type; // 订单类型
    /**
     * One popup reused for the delete and cancel confirmations. Each use sets its image, title,
     * text and confirm listener again, so a new confirm replaces the old handler.
     */
    public CommonPopupView commonPopupView;
    /**
     * llParent anchors the confirmation popup at the bottom. mNone is the empty-state view, shown
     * when a refresh yields no rows, and tapping it reloads the list.
     */
    public LinearLayout llParent,mNone;
    /**
     * The last bitmap handed over by the QR dialog. It is kept in a field so that shareFile can
     * still use it when it runs again after the storage permission result.
     */
    public Bitmap qrCodeBitmap;

    /**
     * Use this to create the fragment, because init reads "type" and "bean" from the arguments
     * bundle set here.
     */
    public static FeedManagerListFragment newInstance(int type, DictionaryBean bean) {
        FeedManagerListFragment fragment = new FeedManagerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_xrecycler_view_layout;
    }

    @Override
    public void init() {
        // Arguments come from newInstance. A fragment built any other way has no bundle, and the
        // next line would fail.
        Bundle bundle = getArguments();
        searchString = bundle.getString("searchString");
        type = bundle.getInt("type");
        dictionaryBean = (DictionaryBean) bundle.getSerializable("bean");

        commonPopupView = new CommonPopupView(getActivity());

        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mList = new ArrayList<>();
        // The adapter starts with the same list object as mList. Later, updateData gives it
        // whichever list mList currently holds.
        mAdapter = new FeedManagerAdapter(getContext(), 0, mList);
        xRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Works out two values for the detail screen: state, meaning the order may be
                // edited, and action, where "select" means view only. For example, with status
                // "00", the user equal to createBy and a non-blank first-entry date, the result is
                // state true and action "".
                FeedManager feedManager = mList.get(position);
                String applyNo = feedManager.getApplyNo();
                String applyStatus = feedManager.getApplyStatus();
                String createTime = feedManager.getIntoFirstDate();
                String businessType = feedManager.getBusinessType();
                String userName = UserSaveDataGlobal.getUserName();
                String createBy = feedManager.getCreateBy();
                String applyReporter = feedManager.getApplyReporter();
                // 评审补充资料传值
                String capitalRetData = "";
                if (feedManager.getCapitalRetDataApprove() != null) {
                    capitalRetData = feedManager.getCapitalRetDataApprove();
                }

                boolean state = false; // 是否可修改
                String action = "";

                // If the status is empty, state stays false and action stays "", unless the
                // applyButton check below forces view mode.
                if (!TextUtil.isEmpty(applyStatus)) {
                    // Status "00": the creator, the reporter, or any user with apply rights when
                    // no reporter is set may edit, but only if a first-entry date exists. Everyone
                    // else gets view mode.
                    if ("00".equals(applyStatus)) {
                        if (userName.equals(createBy)) {
                            // A blank first-entry date keeps the order read-only even for its
                            // creator.
                            state = !StringUtil.isBlank(createTime);
                        } else if (userName.equals(applyReporter)) {// 报单人和操作人一致
                            state = !StringUtil.isBlank(createTime);
                        } else {
                            // 报单人为空时，有报单权限的用户可操作
                            if (StringUtil.isBlank(applyReporter) && UserUtil.checkAppUserRoleByApply()) {
                                state = !StringUtil.isBlank(createTime);
                            } else {
                                action = "select"; // 查看
                            }
                        }
                    } else if ("05".equals(applyStatus) || "13".equals(applyStatus) || "14".equals(applyStatus)
                            || "12".equals(applyStatus)
                            || "16".equals(applyStatus)
                            || "18".equals(applyStatus)) {
                        // 补充资料
                        if (userName.equals(createBy) || userName.equals(applyReporter)) {
                            // For the supplement statuses 05, 12, 13, 14, 16 and 18, only the
                            // creator or the reporter gets edit rights (again only with an entry
                            // date). Other users only view.
                            state = !StringUtil.isBlank(createTime);
                        } else {
                            action = "select"; // 查看
                        }
                    } else if ("09".equals(applyStatus)) {
                        // Status "09" sends state true together with view mode, so both flags
                        // reach the detail screen at once.
                        state = true;
                        action = "select";
                    } else {
                        action = "select"; // 查看
                    }
                }

                // 不可操作时只能查看
                if ("0".equals(feedManager.getApplyButton())) { // 1-可操作，0-不可操作
                    // applyButton "0" forces view mode but leaves state as computed. For example,
                    // status "00" opened by its creator gives state true and action "select".
                    action = "select";
                }

                // "upd" is always passed as the screen mode, along with the status, business type
                // and supplement data read above.
                ReportOrderMainActivity.toActivity(getActivity(), state, applyNo,
                        "upd", action, applyStatus, businessType, capitalRetData);
            }
        }, new InterfaceManager.OnBtnThreeClickListener() {
            @Override
            public void onClickOne(int position) {
                // The first row button fetches the approval records for this order and shows them
                // in a popup.
                showApproveHistoryDialog(mList.get(position).getApplyNo());
            }

            @Override
            public void onClickTwo(int position) {
                // The second row button opens the more-actions dialog. The code it returns, not
                // the tab field of the same name, picks the action in setItemClickActions.
                FeedManagerMoreActionsDialog builder = new FeedManagerMoreActionsDialog(getContext(), mList.get(position)
                        , new InterfaceManager.CallBackFeedManagerMoreActions() {
                    @Override
                    public void getCallBackMoreActions(int type) {
                        // 点击事件
                        setItemClickActions(mList.get(position), position, type);
                    }
                });
                builder.show();
            }

            @Override
            public void onClickThree(int position) {
                // The third row button asks whether to jump to another app. The order's awaken tip
                // names that app in the prompt text.
                appAwake(mList.get(position).getApplyNo(),mList.get(position).getAwakenAppTips());
            }
        });
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always starts again at page 1 in replace mode.
                mPageNo = 1;
                mLoadType = 50001;
                // Takes the search text from the first FeedFragment found in this fragment
                // manager. That value overrides one stored by doSearch. If no such fragment
                // exists, the current value is kept.
                List<?> homeFragments = getFragmentManager().getFragments();
                for(Object item : homeFragments){
                    if(item != null && item instanceof FeedFragment){
                        FeedFragment fragment = (FeedFragment) item;
                        searchString = fragment.getSearchString();
                        break;
                    }
                }

                getFeedManagerList(mPageNo);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page in append mode. The page number is raised before the
                // request is sent.
                mPageNo++;
                mLoadType = 50002;
                getFeedManagerList(mPageNo);
            }
        });

        mNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state view asks the list to refresh.
                xRecyclerView.refresh();
            }
        });

    }

    /**
     * 拉起app-唤醒其他功能
     */
    public final void appAwake(final String applyNo, String msg){
        // Asks for confirmation before jumping to another app. msg is put into the prompt text. OK
        // fetches the jump details, and the "later" button does nothing more.
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setTitle("提示");
        String subMessage = "当前申请已经提交到" + msg + "，是否立即去补录信息？";
        dialog.setSubMessage(subMessage);
        dialog.setOkBtn(getString(R.string.ruimin_supplement_now), new CommonDialog.DialogClickEvent() {
            @Override
            public void onClick(View view) {
                getAwakenInfo(applyNo);
            }
        });
        dialog.setCancelBtn("稍后补录", new CommonDialog.DialogClickEvent() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.show();
    }

    /**
     * 跳转到其他app
     */
    public final void getAwakenInfo(String applyNo){
        // Posts the order number. A response code "0000" with an inner code "999" only shows the
        // inner message. Any other inner code leads to a jump: intentType "display" opens a given
        // package and class, and any other value uses an action-based intent. The bean's noAppMsg
        // goes along with the jump.
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo",applyNo);
        CommModel.postDataByJson(getActivity(), "apply/loanAppOrderInfo/getLoanAppAwaken"
                , request, new RetrofitClient.ResponseCallBack<BaseResponse<AwakenBean>>() {
            @Override
            public void onSuccess(BaseResponse<AwakenBean> response) {
                if("0000".equals(response.code)){
                    AwakenBean bean  = response.data;
                    if("999".equals(bean.getCode())){
                        showToast(bean.getMsg());
                    }else{
                        if(bean.getIntentType().equals("display")){ // 显性跳转
                            GwmfcUtil.explicitJump(getActivity(),bean.getAwakenAppPackage(),bean.getAwakenAppClass(),bean.getParams()
                                    , bean.getNoAppMsg());
                        }else{ // 隐性跳转
                            GwmfcUtil.implicitJump(getActivity(),bean.getAction(),bean.getAwakenAppClass(),bean.getParams()
                                    , bean.getNoAppMsg());
                        }
                    }
                }else {
                    // A failed outer response shows the server message and does not jump.
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10017, the one shareFile uses, is handled here. An empty grant array
        // (for example, a cancelled dialog) is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10017 && grantResults.length != 0) {
            // An empty permission array also counts as granted. On grant, shareFile runs again
            // with the bitmap stored earlier.
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareFile();
            } else {
                showToast("请允许存储权限");
            }
        }
    }

    /**
     * Stores the new search text and reloads if the view is ready. Before that the text is only
     * stored. A refresh can still replace it with the FeedFragment's text.
     */
    public void doSearch(String searchString) {
        this.searchString = searchString;
        if (xRecyclerView != null)
            xRecyclerView.refresh();
    }

    @Override
    public void onFragmentResume() {
        // Reloads the list each time the lazy-load base class reports that the fragment has
        // resumed.
        xRecyclerView.refresh();
    }

    // 订单列表数据
    public final void getFeedManagerList(final int pageNo) {
        // Maps the tab to status codes. For example, type 2 sends ["05","09","12","13","14"]. Type
        // 0 and unknown types send an empty list.
        List<String> applyStatusList = new ArrayList<>();
        switch (type) {
            case 0: //全部
                break;
            case 1: //待申请
                applyStatusList.add("00");
                break;
            case 2: //待办
                applyStatusList.add("05");
                applyStatusList.add("09");
                applyStatusList.add("12");
                applyStatusList.add("13");
                applyStatusList.add("14");
                break;
            case 3: //已办
                applyStatusList.add("01");
                applyStatusList.add("02");
                applyStatusList.add("03");
                applyStatusList.add("06");
                break;
            case 4: // 已撤回
                applyStatusList.add("08");
                break;
            case 5: // 退单-有效
                applyStatusList.add("10");
                applyStatusList.add("16");
                break;
            default:
                break;
        }

        // Built from the status list, the current search text and the requested page number.
        BaseRequest request = new BaseRequest("applyStatusList",applyStatusList,searchString,pageNo);

        // The mode is copied at send time, so a response is applied in the mode its own request
        // was made in, even if another request changes mLoadType before it returns.
        final int loadType = mLoadType;
        CommModel.getDataByJson(getActivity(), "apply/orderMng/getLoanApplyList", request, false,
                new RetrofitClient.ResponseCallBack<BaseResponse<FeedManagerBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FeedManagerBean> response) {
                        // "0000" marks success. The empty view is hidden first and shown again
                        // only by the empty cases below.
                        if ("0000".equals(response.code)) {
                            mNone.setVisibility(View.GONE);
                            if (response.data != null) {
                                // The rows sit under data.loanList.records. A non-empty page goes
                                // to the branches below, and a null or empty one goes to the
                                // empty-page handling.
                                List<FeedManager> pageData = response.data.getLoanList().getRecords();
                                if (pageData != null && pageData.size() > 0) {
                                    // In refresh mode the received page becomes the whole list and
                                    // the refresh indicator is stopped.
                                    if (loadType == 50001) {
                                        mList = pageData;
                                        if (mList.size() > 0 && mList != null) {
                                            mAdapter.updateData(mList, dictionaryBean);
                                        } else {
                                            mNone.setVisibility(View.VISIBLE);
                                        }
                                        xRecyclerView.refreshComplete();
                                    } else {
                                        // In load-more mode the page is appended to the existing
                                        // rows and the adapter is updated with the full list.
                                        if (pageData.size() > 0 && pageData != null) {
                                            mList.addAll(pageData);
                                            if (mAdapter != null)
                                                mAdapter.updateData(mList, dictionaryBean);
                                        } else {
                                            // 数据加载完成
                                            xRecyclerView.setNoMore(true);
                                        }
                                        // Ends the load-more indicator. "No more" is only set by
                                        // the empty-page branches.
                                        xRecyclerView.loadMoreComplete();
                                    }
                                } else {
                                    // An empty page in refresh mode clears the list and shows the
                                    // empty view. In load-more mode it marks the end of the data.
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
                                // A response with no data object is handled the same way as an
                                // empty page.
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
                            // On a server error the message is shown. In refresh mode the rows
                            // already shown are cleared as well, and in load-more mode paging is
                            // ended.
                            showToast(response.msg);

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
                });
    }

    /**
     * 点击更多操作后的点击事件
     * @param feedManager
     * @param position
     * @param type
     */
    public final void setItemClickActions(FeedManager feedManager,int position, int type) {
        // Codes from the more-actions dialog: 1 copy, 2 delete (after confirmation), 3 transfer, 4
        // withdraw (with a reason), 5 cancel (after confirmation), 11 show approval remarks, 13
        // show and share the QR code. Other codes do nothing.
        switch (type) {
            case 1: //复制
                saveCopy(feedManager);
                break;
            case 2: // 删除
                // Dims the activity window behind the confirmation popup.
                setBackgroundDark();
                commonPopupView.setImgTop(R.mipmap.ruimin_warning_red).setTitle("删除")
                        .setContent("您确认要删除编号" + feedManager.getApplyNo() + "的订单？");
                commonPopupView.setOnConfirmListener(new CommonPopupView.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The position is passed on so the row can be removed locally once the
                        // delete succeeds.
                        delete(feedManager,position);
                    }
                });
                commonPopupView.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case 3://转单
                // 查询权限，弹出查询人dialog
                getTransferUser(feedManager.getBusinessType(),feedManager.getApplyNo());
                break;
            case 4: // 撤回
                // The withdraw request is only sent after a reason has been entered in the dialog.
                new ReconsiderCaseDialog(getActivity(), "请输入撤回原因", new InterfaceManager.CallBackApplyFetchBack() {
                    @Override
                    public void getCallBackApplyFetchBack(String remark) {
                        // 撤回操作
                        saveBack(feedManager, remark);
                    }
                }).show();
                break;
            case 5: // 撤销
                setBackgroundDark();
                commonPopupView.setImgTop(R.mipmap.ruimin_question).setTitle("撤销")
                        .setContent("您确认要撤销编号" + feedManager.getApplyNo() + "的订单？");
                commonPopupView.setOnConfirmListener(new CommonPopupView.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // On confirmation, the cancel request is sent for this order number.
                        applyCancel(feedManager.getApplyNo());
                    }
                });
                commonPopupView.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            case 11: // 查看审批备注
                // Shows the order's approval remarks in a read-only text popup anchored on the
                // root view.
                CustomPopWindowUtils.showCommonTextArea(getActivity(), mRootView,
                        "审批备注", feedManager.getRecordRemarks(), "关闭");
                break;
            case 13: // 查看二维码
                // Shows the order's QR code. When the user shares it, the bitmap is stored first,
                // so the share can be repeated after a permission request.
                final QRCodeDialogNew dialog1 = new QRCodeDialogNew(getActivity(), feedManager.getApplyNo());
                dialog1.builder();
                dialog1.setTitle("查看二维码");
                dialog1.setOnShareListener(new QRCodeDialogNew.OnShareListener() {
                    @Override
                    public void share(Bitmap bitmap) {
                        qrCodeBitmap = bitmap;
                        shareFile();
                    }
                });
                dialog1.show();
                break;
            default:
                break;
        }
    }

    /**
     * 设置模拟窗口背景
     */
    public final void setBackgroundDark() {
        // Halves the window alpha. The change stays on the activity window after this method
        // returns.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
    }

    // 保存为副本
    public final void saveCopy(FeedManager feedManager) {

        // Only the order number is sent. On success, response.data is shown in the toast as the
        // new copy's identifier, and the list is reloaded so the copy appears.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", feedManager.getApplyNo());

        CommModel.postDataToMap(getActivity(), "apply/orderMng/saveCopy", params,
                new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ("0000".equals(response.code)) {
                            showLongToast("已成功复制新订单:" + response.data);
                            xRecyclerView.refresh();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }


    // 删除订单
    public final void delete(FeedManager feedManager,int position) {
        // Sends the whole order object. On success only the row at the given position is removed
        // from the adapter, without reloading.
        BaseRequest request = new BaseRequest(feedManager);
        CommModel.postDataByJson(getActivity(), "apply/orderMng/delete", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ("0000".equals(response.code)) {
                            showToast("删除成功");
                            mAdapter.removeItem(position);
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    // 撤回订单
    public final void saveBack(FeedManager feedManager, String backReason) {
        // Sends every property of the order as map entries, plus the reason. On success the
        // callback-submit step follows, and only after that step succeeds does the user see
        // "withdrawn" and the list reload.
        Map<String, Object> params = ComUtil.getObjectToMap(feedManager);
        params.put("backReason", backReason);

        CommModel.postDataToMap(getActivity(), "apply/orderMng/saveBack", params,
                new RetrofitClient.ResponseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if ("0000".equals(response.code)) {
                            callBackCaseSubmit(feedManager.getApplyNo()); // 反馈资料提交
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    /**
     * 反馈资料提交
     * @param applyNo
     */
    public final void callBackCaseSubmit(String applyNo) {
        // The second step of a withdraw. It posts the order number, and on success confirms and
        // reloads the list.
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", applyNo);

        CommModel.postDataByJson(getActivity(), "apply/applyReport/callBackCaseSubmit", request,
                new RetrofitClient.ResponseCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if ("0000".equals(response.code)) {
                            showToast("撤回成功");
                            xRecyclerView.refresh();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    // 撤销订单
    public final void applyCancel(String applyNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", applyNo);

        // The cast makes the compiler choose the BaseRequest constructor that takes an Object,
        // with the map as its argument.
        BaseRequest request = new BaseRequest((Object) params);
        CommModel.postDataByJson(getActivity(), "apply/applyReport/applyCancel", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ("0000".equals(response.code)) {
                            // A successful cancel only reloads the list, without a toast.
                            xRecyclerView.refresh();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    // 转单查询
    public final void getTransferUser(String businessType,String applyNo) {
        // Picks one role by substring match on the user's role string. newCar prefers
        // ROLE_XCRECORDED over ROLE_XCAPPLY, and other types prefer ROLE_RECORDED over ROLE_APPLY.
        // For example, "ROLE_APPLY,ROLE_RECORDED" for a used-car order gives ROLE_RECORDED. If
        // none match, the role stays "".
        String role = "";
        if ("newCar".equals(businessType)) { // 新车
            if(UserSaveDataGlobal.getRoleCode().contains("ROLE_XCRECORDED")){
                role = "ROLE_XCRECORDED";
            }else if(UserSaveDataGlobal.getRoleCode().contains("ROLE_XCAPPLY")){
                role = "ROLE_XCAPPLY";
            }
        } else {
            if(UserSaveDataGlobal.getRoleCode().contains("ROLE_RECORDED")){
                role = "ROLE_RECORDED";
            }else if(UserSaveDataGlobal.getRoleCode().contains("ROLE_APPLY")){
                role = "ROLE_APPLY";
            }
        }

        // The dialog receives the chosen role and business type. The user picked there becomes the
        // new owner in transferData.
        new TransferUserDialog(getActivity(), role,businessType, new TransferUserDialog.CallBackBacklog() {
            @Override
            public void onCallBackBacklog(TransferUserBean bean) {
                // 转单
                transferData(applyNo, bean);
            }
        }).show();
    }

    /**
     * 保存转单
     * @param applyNo
     */
    public final void transferData(String applyNo, TransferUserBean bean) {
        // Splits the comma-separated role string into a JSON array. For example, "A,B" becomes
        // ["A","B"].
        String[] roleCodeArray = UserSaveDataGlobal.getRoleCode().split(",");

        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", applyNo);
        // The chosen user's username is sent both as createBy and as username, along with that
        // user's phone, real name and department.
        request.putStr("createBy", bean.getUsername());
        request.putStr("phone",bean.getPhone());
        request.putStr("username", bean.getUsername());
        request.putStr("sellerRealName", bean.getUserRealName());
        request.putStr("departmentId", bean.getDeptId());
        request.putJsonArray("roleCode", JsonUtil.toJsonArr(roleCodeArray));
        CommModel.postDataByJson(getActivity(), "apply/orderMng/transferData", request,
                new RetrofitClient.ResponseCallBack<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if ("0000".equals(response.code)) {
                            showToast("转单成功");
                            // Guarded because the response can arrive when the list view is not
                            // available.
                            if (xRecyclerView != null)
                                xRecyclerView.refresh();
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    // 审批历史dialog
    public final void showApproveHistoryDialog(String applyNo) {
        // Sent as a form post with only the order number. On success the records are shown over
        // the activity's decor view.
        Map<String, Object> params = new HashMap<>();
        params.put("applyNo", applyNo);

        CommModel.postDataByFrom(getActivity(), "apply/contract/getApprovalRecordNew", params,
                new RetrofitClient.ResponseCallBack<BaseResponse<ApprovalRecordBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ApprovalRecordBean> response) {
                        if ("0000".equals(response.code)) {
                            CustomPopWindowUtils.showApproveHistoryDialog(getActivity(), getActivity().getWindow().getDecorView(), dictionaryBean, response.getData());
                        } else {
                            showToast(response.msg);
                        }
                    }
                });
    }

    /* ------------------------------------------------------ 扫码相关方法 ----------------------------------------------------------*/

    /**
     * 分享
     */
    public final void shareFile() {
        // 申请权限
        if (PermissionUtils.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10017)) {
            // When requestPermission returns true the share stops here. The 10017 handler calls
            // this method again once the permission is granted.
            return;
        }
        // Nothing is shared if the QR dialog has not yet handed over a bitmap.
        if(qrCodeBitmap == null){
            return;
        }
        // Writes the bitmap to a file and checks that it exists before sharing, otherwise showing
        // a "no file" message.
        String path = BitmapUtil.createFile(qrCodeBitmap);
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShort(getActivity(), "暂无文件可分享");
            return;
        }
        Share2.Builder builder = new Share2.Builder(getActivity());
        builder.setContentType("image/*");
        Uri fileUri = FileUtil.getFileUri(getActivity(), "image/*", file);
        builder.setShareFileUri(fileUri);
        Share2 share2 = builder.build();
        share2.shareBySystem();// 分享
    }

}
