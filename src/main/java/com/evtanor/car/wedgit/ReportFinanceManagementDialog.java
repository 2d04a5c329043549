/*
 * Shows a full-width bottom sheet for picking one funder from a ManagementBean's optional-capital
 * list and returns the chosen entry through the callback. During init, the previously chosen
 * capital code is turned into a list index. That index is handed to the adapter, and it also lets
 * confirm succeed without a new tap. Each tap updates the index and the adapter together. Confirm
 * refuses to close while nothing is selected; otherwise it labels the chosen bean and passes it on
 * before dismissing.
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
import com.evtanor.car.adapter.ReportFinanceManagementAdapter;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.ManagementBean;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

/**
 * 选择资方弹窗
 */

public class ReportFinanceManagementDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public View view;
    public MaxHeightRecyclerView rvOptionalCapital;
    public ReportFinanceManagementAdapter optionalCapitalAdapter;
    public List<ManagementBean.CapitalInfoBean> optionalCapitalList;
    public TextView tvTitle, tvChoose;
    /**
     * A value of -1 means no selection; any other value is an index into optionalCapitalList and
     * identifies the entry that confirm returns.
     */
    public int optionalCapitalSelectPosition = -1;
    public String selectCapitalCode = "";
    public InterfaceManager.CallBackReportFinanceManagement callback;

    /**
     * managementBean is dereferenced here, so it must not be null.
     */
    public ReportFinanceManagementDialog(@NonNull Context context, boolean canClose, ManagementBean managementBean, String capitalLabel, String capitalCode, InterfaceManager.CallBackReportFinanceManagement callBack) {
        super(context);
        this.context = context;
        optionalCapitalList = managementBean.getOptionalCapitalList();
        selectCapitalCode = capitalCode;
        this.callback = callBack;
    }

    /**
     * A linear search that returns the first index whose capital code equals capitalCode. It
     * returns -1 when either argument is null or nothing matches. For codes ["A","B","B"] and "B"
     * it returns 1.
     */
    public final int getSelectCapitalIndex(String capitalCode, List<ManagementBean.CapitalInfoBean> optionalCapitalList) {
        if (optionalCapitalList != null && capitalCode != null) {
            for (int i = 0; i < optionalCapitalList.size(); i++) {
                if (capitalCode.equals(optionalCapitalList.get(i).getCapitalCode())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_report_finance_select_management, null);
        setContentView(view);
        rvOptionalCapital = (MaxHeightRecyclerView) view.findViewById(R.id.rv_dialog_report_finance_select_optional_capital);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_report_finance_title);
        tvChoose = (TextView) view.findViewById(R.id.tv_dialog_report_finance_select_management_choose);
        tvChoose.setOnClickListener(this);
        tvTitle.setText("选择资方");
        // An unknown or null stored code leaves the index at -1, so confirm then requires a tap
        // first.
        optionalCapitalSelectPosition = getSelectCapitalIndex(selectCapitalCode, optionalCapitalList);

        optionalCapitalAdapter = new ReportFinanceManagementAdapter(context, optionalCapitalList, optionalCapitalSelectPosition);
        rvOptionalCapital.setLayoutManager(new LinearLayoutManager(context));
        rvOptionalCapital.setAdapter(optionalCapitalAdapter);
        optionalCapitalAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemview, int position) {
                // The index that confirm uses and the position given to the adapter are set
                // together so that they stay equal.
                optionalCapitalSelectPosition = position;
                optionalCapitalAdapter.setSelectPosition(optionalCapitalSelectPosition);
            }
        });
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.anim_bottom);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
        if (v.getId() == R.id.tv_dialog_report_finance_select_management_choose) {
            // Without a selection, a toast asks the user to pick a funder and the dialog stays
            // open.
            if (optionalCapitalSelectPosition == -1) {
                ToastUtils.showShort(context, "请先选择资方");
                return;
            }

            ManagementBean.CapitalInfoBean capitalInfoBean = optionalCapitalList.get(optionalCapitalSelectPosition);
            // The label is written onto the list's own bean, not a copy, so the caller's
            // ManagementBean also carries "optionalCapital" on that entry afterward.
            capitalInfoBean.setCapitalLabel("optionalCapital");

            callback.getCallBackReportFinanceManagement(capitalInfoBean);
            dismiss();
        }
    }
}
