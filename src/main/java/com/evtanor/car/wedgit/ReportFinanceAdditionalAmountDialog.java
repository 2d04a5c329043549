/*
 * Shows a full-width bottom sheet of additional-amount items and, on confirm, hands the whole item
 * list back through the callback. Each item tap is forwarded to the adapter's setSelectPosition.
 * The dialog keeps no selected index of its own and never checks that anything was picked. The
 * list reference given to the constructor is the same one passed to the adapter and to the
 * callback. Touching outside or pressing back dismisses without calling the callback.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.ReportFinanceAdditionalAmountAdapter;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;

import java.util.List;

/**
 * 附加金额项目选择弹窗
 */

public class ReportFinanceAdditionalAmountDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public View view;
    public MaxHeightRecyclerView recyclerView;
    public ReportFinanceAdditionalAmountAdapter adapter;
    public List<FinanceItemListBean> list;
    public TextView tvTitle, tvChoose;
    public InterfaceManager.CallBackReportAdditionalAmount callback;

    public ReportFinanceAdditionalAmountDialog(@NonNull Context context, List<FinanceItemListBean> list, InterfaceManager.CallBackReportAdditionalAmount callBack) {
        super(context);
        this.context = context;
        this.list = list;
        this.callback = callBack;
    }

    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_report_finance_select_product, null);
        setContentView(view);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.rv_dialog_report_finance_select_product);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_report_finance_title);
        tvChoose = (TextView) view.findViewById(R.id.tv_dialog_report_finance_select_product_choose);
        tvChoose.setOnClickListener(this);
        tvTitle.setText("请选择项目");
        adapter = new ReportFinanceAdditionalAmountAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemview, int position) {
                // The tapped position is handed to the adapter and the dialog records nothing
                // itself, so what the callback later sees depends on what the adapter does with
                // it.
                adapter.setSelectPosition(position);
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // BOTTOM gravity pins the window to the bottom edge of the screen, and the anim_bottom
        // style supplies its enter and exit animation.
        dialogWindow.setWindowAnimations(R.style.anim_bottom);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window spans the full screen width in pixels, with no fractional margin as in the
        // centered dialogs.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_report_finance_select_product_choose) {
            // The callback fires before dismiss and receives the same list object given to the
            // constructor; this dialog neither filters nor copies it.
            callback.getCallBackReportFinanceAdditionalAmount(list);
            dismiss();
        }
    }
}
