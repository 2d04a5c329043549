/*
 * Shows a bottom dialog with a grid of actions for one feed-manager order and forwards the chosen
 * action to a callback. Which actions appear depends on the order's apply status, the logged-in
 * user name, and the order's creator and reporter. The constructor stores the order and the
 * callback. onCreate calls init, which inflates the layout, pins a full-width window to the bottom
 * and sets a four-column grid before setData fills it. Tapping an entry reports it through
 * callBack and then dismisses the dialog.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evtanor.car.R;
import com.evtanor.car.adapter.FeedManagerMoreActionsAdapder;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.entity.FeedManagerMoreActions;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 更多操作弹窗
 *
 */

public class FeedManagerMoreActionsDialog extends Dialog {

    public Context context;
    public RecyclerView recyclerView;
    /**
     * Captured once in the constructor, so later status changes on the same order object are not
     * seen by setData.
     */
    public String applyStatus;
    public View view;
    public FeedManagerMoreActionsAdapder adapder;
    public FeedManager feedManager;
    public InterfaceManager.CallBackFeedManagerMoreActions callBack;

    public FeedManagerMoreActionsDialog(@NonNull Context context, FeedManager feedManager, InterfaceManager.CallBackFeedManagerMoreActions callBack) {
        super(context);
        this.context = context;
        this.applyStatus = feedManager.getApplyStatus();
        this.feedManager = feedManager;
        this.callBack = callBack;
    }


    /**
     * Called from onCreate. recyclerView must be found and given its layout manager before setData
     * attaches the adapter to it.
     */
    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_feed_manager_more_actions_layout, null);
        setContentView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_feed_manager_more_actions);

        // A transparent window background lets only the inflated layout's own drawing show, not
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(R.color.ruimin_cTransparent);
        Window window = getWindow();
        //设置弹窗显示在底部
        window.setGravity(Gravity.BOTTOM);
        //设置weidth全屏
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width with wrap-content height makes the sheet span the screen and grow only as
        // tall as its grid rows.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // Four columns: three actions fill one row, and six wrap into a row of four and a row of
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        setData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public final void setData() {

        // Each action carries a type code (1, 2, 3, 4, 5, 11, 13). The adapter hands the tapped entry's
        // code to the click listener, so the add order below only decides where each one shows.
        List<FeedManagerMoreActions> list = new ArrayList<>();

        // The current user's name is matched against the order's creator and reporter to decide
        // which ownership-based actions are offered.
        String userName = UserSaveDataGlobal.getUserName();
        String createBy = feedManager.getCreateBy();
        String applyReporter = feedManager.getApplyReporter();

        String recordRemarks = feedManager.getRecordRemarks();//审批批注

        // Copy is added before any check, so the list is never empty and the adapter below is
        // always attached, even when applyStatus is empty.
        list.add(new FeedManagerMoreActions("订单复制", R.mipmap.ruimin_ic_feed_manager_actions_fz, 1));
        if (!TextUtil.isEmpty(applyStatus)) {
            if ("00".equals(applyStatus)) {
                // The two transfer checks exclude each other: the creator passes the first, and a
                // reporter who is not the creator passes the second. The entry therefore appears
                // at most once.
                if (userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }
                if (userName.equals(applyReporter) && !userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }

                // Delete goes to the creator when no reporter is set, or to the reporter. Example:
                // user A with createBy A and a blank reporter sees delete; with reporter B, A does
                // not.
                if ((StringUtil.isBlank(applyReporter) && userName.equals(createBy)) || userName.equals(applyReporter)) {
                    list.add(new FeedManagerMoreActions("删除", R.mipmap.ruimin_ic_feed_manager_actions_sc, 2));
                }

            } else if ("01".equals(applyStatus)) {
                // Withdraw needs both conditions: being the reporter and passing UserUtil's role
                // check.
                if (userName.equals(applyReporter)) {
                    if (UserUtil.checkAppUserRoleByApply()) {
                        list.add(new FeedManagerMoreActions("撤回", R.mipmap.ruimin_ic_feed_manager_actions_ch, 4));
                    }
                }
            } else if ("02".equals(applyStatus) || "03".equals(applyStatus)) {

                if (userName.equals(applyReporter)) {
                    if (UserUtil.checkAppUserRoleByApply()) {
                        list.add(new FeedManagerMoreActions("撤回", R.mipmap.ruimin_ic_feed_manager_actions_ch, 4));
                    }
                }
            } else if ("05".equals(applyStatus)) {
                // In status 05 only the creator gets transfer, with no reporter fallback. The
                // reporter with the role gets revoke (code 5) instead of withdraw.
                if (userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }
                if (userName.equals(applyReporter)) {
                    if (UserUtil.checkAppUserRoleByApply()) {
                        list.add(new FeedManagerMoreActions("撤销", R.mipmap.ruimin_ic_feed_manager_actions_cx, 5));
                    }
                }

            } else if ("09".equals(applyStatus)) {
                if (userName.equals(applyReporter)) {
                    if (UserUtil.checkAppUserRoleByApply()) {
                        list.add(new FeedManagerMoreActions("撤回", R.mipmap.ruimin_ic_feed_manager_actions_ch, 4));
                    }
                }
            } else if ("12".equals(applyStatus)) {
                // Statuses 12 and 13 use the same transfer rule as 00 but never offer delete.
                if (userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }
                if (userName.equals(applyReporter) && !userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }

            } else if ("13".equals(applyStatus)) {
                if (userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }
                if (userName.equals(applyReporter) && !userName.equals(createBy)) {
                    list.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));
                }
            }

            // These two checks run after the status branch for any non-empty status, including
            // codes with no branch, so they always come last. QR needs the flag to be exactly "1".
            if ("1".equals(feedManager.getIfShowCapitalQrCode())) {
                list.add(new FeedManagerMoreActions("查看二维码", R.mipmap.ruimin_ic_feed_manager_actions_qyewm, 13));
            }



            if (!StringUtil.isBlank(recordRemarks)) {
                list.add(new FeedManagerMoreActions("审批备注", R.mipmap.ruimin_ic_feed_manager_actions_spbz, 11));
            }


        }

        // Each setData call builds a new adapter and listener, replacing any adapter already set
        // on the grid.
        if (list.size() > 0) {
            adapder = new FeedManagerMoreActionsAdapder(context, list);
            recyclerView.setAdapter(adapder);

            adapder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // FeedManagerMoreActionsAdapder passes the entry's action code here, not its
                    // place in the list, so the fragment receives the code it switches on.
                    callBack.getCallBackMoreActions(position);
                    // Every tap closes the dialog, so choosing another action needs a new dialog.
                    dismiss();
                }
            });
        }
    }
}
