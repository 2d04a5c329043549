/*
 * Shows a bottom sheet of action icons for one loan record, and reports the icon the user taps.
 * The constructor stores the record, its contract apply status and its creator. The first show
 * runs onCreate, then init, then setData. setData compares the record's creator and loan reporter
 * with the logged-in user name and payment role to decide which entries to add. A tap sends the
 * entry's code to the callback and closes the dialog.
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
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.FeedManagerMoreActionsAdapder;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.FeedManagerMoreActions;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 放款管理更多操作弹窗
 */
public class LoanManagerMoreActionsDialog extends Dialog{

    public Context context;
    public RecyclerView recyclerView;
    public FeedManagerMoreActionsAdapder adapder;
    public String applyStatus,createBy;
    public InterfaceManager.CallBackLoadManagerMoreActions callBack;
    public LoanManagerBean.LoanManager loanManager;
    public View view;

    public LoanManagerMoreActionsDialog(@NonNull Context context, LoanManagerBean.LoanManager loanManager, InterfaceManager.CallBackLoadManagerMoreActions callBack) {
        super(context);
        // setData tests applyStatus and createBy as they were when the dialog was built. It reads
        // loanReporter and unusualLendReason from loanManager each time it runs.
        this.applyStatus = loanManager.getContractApplyStatus();
        loanManager.getGpsStatus();
        this.createBy = loanManager.getCreateBy();
        loanManager.getStartDate();
        this.context = context;
        this.callBack = callBack;
        this.loanManager = loanManager;
    }

    /**
     * Steps must run in this order: setContentView comes before findViewById, and the layout
     * manager is set before setData attaches an adapter.
     */
    public final void init(){
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_feed_manager_more_actions_layout, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_feed_manager_more_actions);
        getWindow().setBackgroundDrawableResource(R.color.ruimin_cTransparent);//这句设置可以去除对话框外围边框【内容外的黑色边框】
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Four columns, so entries fill rows of four; for example, status 02 with a remark gives
        // three entries on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        setData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 根据合同申请状态与当前登录人生成更多操作列表
     *
     * 1. 申请状态为01或05时，当前登录人是创建人或借款申请人显示转单；
     * 2. 申请状态为01时，创建人为空、当前登录人是借款申请人、或借款申请人为空且当前登录人是创建人或有放款角色，显示取消放款；
     * 3. 申请状态为05时，当前登录人是借款申请人且有放款角色，显示取消放款；
     * 4. 申请状态为02时，当前登录人是借款申请人且有放款角色，显示撤回和取消放款；
     * 5. 有异常放款原因时显示备注
     */
    public final void setData() {

        // Entries are always added in this order: transfer (code 3), withdraw (4), cancel (9),
        // remark (11).
        List<FeedManagerMoreActions> data = new ArrayList<>();
        String loanReporter = loanManager.getLoanReporter();
        // This is the receiver of every equals call below, so it must be non-null whenever the
        // status is 01, 05 or 02.
        String userName = UserSaveDataGlobal.getUserName();
        String unusualLendReason = loanManager.getUnusualLendReason();
        // An empty status adds nothing at all, not even the remark, so the grid stays empty.
        if (!TextUtil.isEmpty(applyStatus)) {
            if ("01".equals(applyStatus)) {
                if (userName.equals(createBy) || userName.equals(loanReporter))
                    data.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));

                    // Worked case: createBy "a", loanReporter blank, user "b" with the payment
                    // role. Transfer is skipped because b is neither the creator nor the reporter.
                    // Cancel is still added by the last clause. If createBy is blank, cancel is
                    // shown to every user.
                    if (StringUtil.isBlank(createBy) || userName.equals(loanReporter) || (userName.equals(createBy) && StringUtil.isBlank(loanReporter)) ||
                            ((UserUtil.checkAppUserRoleByPayment() )&& StringUtil.isBlank(loanReporter)))
                        data.add(new FeedManagerMoreActions("取消放款", R.mipmap.ruimin_ic_feed_manager_actions_qx, 9));
            } else if ("05".equals(applyStatus)) {
                if (userName.equals(createBy) || userName.equals(loanReporter))
                    data.add(new FeedManagerMoreActions("转单", R.mipmap.ruimin_ic_feed_manager_actions_zd, 3));

                    // Status 05 is stricter than 01: cancel needs the user to be the loan reporter
                    // and also to hold the payment role.
                    if (userName.equals(loanReporter) && UserUtil.checkAppUserRoleByPayment())
                        data.add(new FeedManagerMoreActions("取消放款", R.mipmap.ruimin_ic_feed_manager_actions_qx, 9));

            } else if ("02".equals(applyStatus)) {
                    // Status 02 offers no transfer; withdraw and cancel appear together or not at
                    // all.
                    if (userName.equals(loanReporter) && UserUtil.checkAppUserRoleByPayment()) {
                        data.add(new FeedManagerMoreActions("撤回", R.mipmap.ruimin_ic_feed_manager_actions_ch, 4));
                        data.add(new FeedManagerMoreActions("取消放款", R.mipmap.ruimin_ic_feed_manager_actions_qx, 9));
                    }
            }
            // The remark depends only on a non-blank reason and a non-empty status, not on who is
            // logged in.
            if (!StringUtil.isBlank(unusualLendReason))
                data.add(new FeedManagerMoreActions("备注", R.mipmap.ruimin_ic_feed_manager_actions_spbz, 11));
        }
        // With no entries, no adapter or click listener is attached, and the dialog shows an empty
        // area.
        if (data.size() > 0) {
            adapder = new FeedManagerMoreActionsAdapder(context, data);
            recyclerView.setAdapter(adapder);
            adapder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    // FeedManagerMoreActionsAdapder passes the entry's action code (3, 4, 9, 11)
                    // here, not its place in the list, so the fragment receives the code it
                    // switches on.
                    callBack.getCallBackMoreActions(position);
                    // Runs after the callback, so each tap triggers one action and then closes the
                    // sheet.
                    dismiss();
                }
            });
        }
    }
}
