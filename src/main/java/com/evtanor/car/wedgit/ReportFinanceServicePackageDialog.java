/*
 * Shows the service package plans of a ServicePackageBean in a list and, on confirm, turns the
 * checked items into commit beans, a readable name summary and a total price for a callback. The
 * constructors store the bean, callback and business type. The views and adapter are built only
 * when the dialog is created, and click handling relies on that adapter.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.ReportFinanceServicePackageAdapter;
import com.evtanor.car.entity.FinanceCommitServicePackageBean;
import com.evtanor.car.entity.ServicePackageBean;
import com.evtanor.car.entity.ServicePackagePlanBean;
import com.evtanor.car.entity.ServicePackagePlanItemBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportFinanceServicePackageDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public ServicePackageBean bean;
    public InterfaceManager.CallBackReportFinanceServicePackage callback;

    public View view;
    public MaxHeightRecyclerView recyclerView;
    public TextView tvTitle;
    public TextView tvChoose;
    public ImageView ivClose;
    public ReportFinanceServicePackageAdapter adapter;
    /**
     * Only "select" makes the list display-only; any other value, including the empty string,
     * makes it selectable.
     */
    public String mBusinessType;

    public ReportFinanceServicePackageDialog(@NonNull Context context, ServicePackageBean bean, InterfaceManager.CallBackReportFinanceServicePackage callback) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.callback = callback;
        // The empty default means dialogs built with this constructor open in selectable mode.
        mBusinessType = "";
    }
    public ReportFinanceServicePackageDialog(@NonNull Context context, ServicePackageBean bean, InterfaceManager.CallBackReportFinanceServicePackage callback,String businessType) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.callback = callback;
        this.mBusinessType = businessType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views and adapter stay null until the dialog is created, so init must finish before
        // any click handling can run.
        init();
    }

    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_report_finance_service_package, null);
        setContentView(view);

        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.rv_dialog_report_finance_service_package);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_report_finance_title);
        tvChoose = (TextView) view.findViewById(R.id.tv_dialog_report_finance_service_package_choose);
        ivClose = (ImageView) view.findViewById(R.id.iv_dialog_report_finance_service_package_close);
        tvChoose.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // 判断是可选择的还是展示的
        boolean chooseState;
        // In "select" mode the confirm button is hidden and false is passed to the adapter;
        // otherwise the button shows and true is passed.
        if ("select".equals(mBusinessType)) {
            tvTitle.setText("服务包");
            tvChoose.setVisibility(View.GONE);
            chooseState = false;
        } else {
            tvTitle.setText("请选择服务包");
            tvChoose.setVisibility(View.VISIBLE);
            chooseState = true;
        }
        ivClose.setVisibility(View.VISIBLE);

        // The bean's multiple-choice flag, maximum count, amount-limit flag and limit value are
        // passed unchanged to the adapter, together with the mode.
        List<ServicePackagePlanBean> list = bean.getPlanList();
        String maxServicePlanFlag = bean.getIsMultiple();
        int maxServicePlanNum = bean.getMaxNum();
        String maxAmtLimitFlag = bean.getIsLimitAmt();
        double maxAmtLimitValue = bean.getLimitAmt();
        adapter = new ReportFinanceServicePackageAdapter(context, list, maxServicePlanFlag, maxServicePlanNum, maxAmtLimitFlag, maxAmtLimitValue, chooseState);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // The transparent window background lets the inflated layout draw its own shape.
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The width is 94% of the screen, truncated to an int; for example, a 1080-pixel-wide
        // display gives 1015.2, which becomes 1015.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.94);
        dialogWindow.setAttributes(layoutParams);

        // Neither the back key nor an outside touch closes the dialog, so it closes only through
        // the close icon or a successful confirm.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_report_finance_service_package_choose:
                // With no callback, confirm just closes the dialog and builds no result.
                if (callback == null) {
                    dismiss();
                    return;
                }

                // If nothing is selected, a toast is shown and the dialog stays open.
                if (adapter.getSelectNum() == 0) {
                    ToastUtils.showShort(context, "请先选择服务包");
                    return;
                }

                List<FinanceCommitServicePackageBean> list = new ArrayList<>();
                String planNames = "";
                double totalPrice = 0.0;
                List<ServicePackagePlanBean> plans = adapter.getList();
                // Each plan's checked items add their name, their market total price and an item
                // bean built from their item number.
                for (int i = 0; i < plans.size(); i++) {
                    List<FinanceCommitServicePackageBean.ItemBean> itemList = new ArrayList<>();
                    ServicePackagePlanBean plan = plans.get(i);
                    List<ServicePackagePlanItemBean> tempOrder = plan.getItemList();
                    String itemNames = "";
                    for (int j = 0; j < tempOrder.size(); j++) {
                        if (tempOrder.get(j).getChecked()) {
                            itemNames += tempOrder.get(j).getItemName() + ",";
                            totalPrice += tempOrder.get(j).getMarketTotalPrice();
                            FinanceCommitServicePackageBean.ItemBean itemBean = new FinanceCommitServicePackageBean.ItemBean(tempOrder.get(j).getItemNo());
                            itemList.add(itemBean);
                        }
                    }
                    // A plan with no checked items is left out of both the commit list and the
                    // summary.
                    if (itemList.size() > 0) {
                        if (itemNames.length() > 0) {
                            // This strips the trailing comma from the item names, so checked items
                            // x and y under plan A give "A(x,y),".
                            itemNames = itemNames.substring(0, itemNames.length() - 1);
                        }
                        planNames += plan.getPlanName() + "(" + itemNames + "),";
                        FinanceCommitServicePackageBean bean = new FinanceCommitServicePackageBean(plan.getPlanNo(), itemList);
                        list.add(bean);
                    }
                }

                if (planNames.length() > 0) {
                    // This strips the final comma from the summary, so two plans give
                    // "A(x,y),B(z)".
                    planNames = planNames.substring(0, planNames.length() - 1);
                }

                // totalPrice is the sum of the market total prices of every checked item across
                // all plans. The dialog closes only after the callback returns.
                callback.getCallBackReportFinanceServicePackage(list, planNames, totalPrice);
                dismiss();
                break;
            case R.id.iv_dialog_report_finance_service_package_close:
                dismiss();
                break;
        }
    }
}
