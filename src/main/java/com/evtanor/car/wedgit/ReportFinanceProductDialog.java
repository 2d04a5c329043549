/*
 * Shows a full-width bottom sheet for choosing one financial product and delivers the chosen
 * ProductSelect through the callback. It starts with no selection: selectPosition stays -1 until a
 * row is tapped, and each tap updates both this index and the adapter. Confirm refuses to close
 * while the index is -1; otherwise it passes list.get(selectPosition) to the callback and then
 * dismisses. Outside touches and back presses dismiss without calling the callback.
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
import com.evtanor.car.adapter.ReportFinanceProductAdapter;
import com.evtanor.car.entity.ProductSelect;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

/**
 * 金融产品弹窗
 */

public class ReportFinanceProductDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public View view;
    public MaxHeightRecyclerView recyclerView;
    public ReportFinanceProductAdapter adapter;
    public List<ProductSelect> list;
    public TextView tvTitle, tvChoose;
    /**
     * A value of -1 means nothing has been picked yet. The field is never reset, so a value set by
     * a tap survives the same dialog instance being hidden and shown again.
     */
    public int selectPosition = -1;
    public InterfaceManager.CallBackReportFinanceProduct callback;

    public ReportFinanceProductDialog(@NonNull Context context, boolean canClose, List<ProductSelect> list, InterfaceManager.CallBackReportFinanceProduct callback) {
        super(context);
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_report_finance_select_product, null);
        setContentView(view);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.rv_dialog_report_finance_select_product);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_report_finance_title);
        tvChoose = (TextView) view.findViewById(R.id.tv_dialog_report_finance_select_product_choose);
        tvChoose.setOnClickListener(this);
        tvTitle.setText("请选择金融产品");
        adapter = new ReportFinanceProductAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemview, int position) {
                selectPosition = position;
                // The dialog's index and the adapter's position are kept equal so that confirm
                // returns the tapped item.
                adapter.setSelectPosition(selectPosition);
            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.anim_bottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);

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
            // Returning here skips the dismiss below, so confirming with no selection shows a
            // toast and leaves the sheet open.
            if (selectPosition == -1) {
                ToastUtils.showShort(context, "请先选择产品");
                return;
            }
            callback.getCallBackReportFinanceProduct(list.get(selectPosition));
        }
        // This listener is registered only on tvChoose, so this line runs only after a successful
        // callback.
        dismiss();
    }
}
