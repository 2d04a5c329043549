/*
 * Shows a full-width bottom sheet of car subsidy entries and, on confirm, returns that subsidy
 * list to the caller. The dictionary list is never read here; it is only passed to the adapter
 * alongside the subsidies. Item taps go straight to the adapter's setSelectPosition and the dialog
 * keeps no index of its own, so confirm never blocks on an empty choice. The same list reference
 * flows from the constructor to the adapter to the callback. Dismissing by an outside touch or
 * back press skips the callback.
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
import com.evtanor.car.adapter.ReportFinanceCarDiscountAdapter;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.ProductDetailBean;

import java.util.List;

/**
 * 车辆优惠选择弹窗
 */

public class ReportFinanceCarDiscountDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public View view;
    public MaxHeightRecyclerView recyclerView;
    public ReportFinanceCarDiscountAdapter adapter;
    public List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> list;
    /**
     * This list is handed only to ReportFinanceCarDiscountAdapter; nothing in this class reads it.
     */
    public List<Dictionary> dictionaryList;
    public TextView tvTitle, tvChoose;
    public InterfaceManager.CallBackReportFinanceCarDiscount callback;

    public ReportFinanceCarDiscountDialog(@NonNull Context context, List<Dictionary> dictionaryList, List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> list, InterfaceManager.CallBackReportFinanceCarDiscount callBack) {
        super(context);
        this.context = context;
        this.dictionaryList = dictionaryList;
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
        // The adapter is built from both lists when init runs, so whatever the fields hold when
        // the dialog is first shown is what it displays.
        adapter = new ReportFinanceCarDiscountAdapter(context, dictionaryList, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemview, int position) {
                // Selection lives in the adapter; the dialog keeps no record of the tapped
                // position.
                adapter.setSelectPosition(position);
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.anim_bottom);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window spans the full screen width in pixels, matching the other bottom-sheet
        // dialogs.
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
            // Confirm does not check for a selection, so the callback receives the full list even
            // if no item was tapped, and then the dialog dismisses.
            callback.getCallBackReportFinanceCarDiscount(list);
            dismiss();
        }
    }
}
