/*
 * Lists service package plans. Each row has a plan name, a "已选(count/max)项目" counter, an
 * expand/collapse arrow and a nested list built by ReportFinanceServicePackageSonAdapter. The item
 * beans inside mList hold the checked flags. The nested adapter applies a plan's own count and
 * amount limits and then calls back here, where the package-wide amount limit and, in multiple
 * mode, the number of plans with a selection are checked against this adapter's fields. The
 * summary getters read the same beans, so they always reflect the current selection, and each
 * row's expansion is kept in expandedStates across recycling.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ServicePackagePlanBean;
import com.evtanor.car.entity.ServicePackagePlanItemBean;
import com.evtanor.car.impl.ItemSelectListener;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

/**
 * 融资 服务包选择框
 */
public class ReportFinanceServicePackageAdapter extends RecyclerView.Adapter<ReportFinanceServicePackageAdapter.ViewHolder> {
    public List<ServicePackagePlanBean> mList;
    public Context mContext;
    /**
     * Only "1" turns on the check that the number of plans with at least one checked item stays
     * within maxNum; any other value skips that check.
     */
    public String isMultiple;
    /**
     * Package-wide limits, separate from each plan's own maxNum, isLimitAmt and limitAmt that are
     * handed to the nested adapters.
     */
    public int maxNum;
    /**
     * "1" turns on the check that the purchase total of all checked items across every plan stays
     * at or below limitAmt.
     */
    public String isLimitAmt;
    public double limitAmt;
    /**
     * Passed to every nested adapter; when false, item checkboxes and rows ignore taps.
     */
    public boolean isEnabled;
    /**
     * Keyed by row position; a missing key reads as true, so every plan starts expanded.
     */
    private final SparseBooleanArray expandedStates = new SparseBooleanArray();

    /**
     * 构造方法
     */
    public ReportFinanceServicePackageAdapter(Context mContext, List<ServicePackagePlanBean> list,
                                              String isMultiple, int maxNum, String isLimitAmt,
                                              double limitAmt, boolean isEnabled) {
        this.mContext = mContext;
        this.mList = list;
        this.isMultiple = isMultiple;
        this.maxNum = maxNum;
        this.isLimitAmt = isLimitAmt;
        this.limitAmt = limitAmt;
        this.isEnabled = isEnabled;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public List<ServicePackagePlanBean> getList() {
        return mList;
    }

    /**
     * Counts checked items across all plans; mList must be non-null here, unlike in getItemCount.
     * For example, plans with 2 and 1 checked items give 3.
     */
    public int getSelectNum() {
        int num = 0;

        for (int i = 0; i < mList.size(); i++) {
            List<ServicePackagePlanItemBean> list = mList.get(i).getItemList();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getChecked())
                    num++;
            }
        }
        return num;
    }

    /**
     * Sums getPurchaseTotalPrice of every checked item in all plans as a double; checked items at
     * 300 and 450.5 give 750.5.
     */
    public double getSelectPurchaseTotalPrice() {
        double price = 0.00;

        for (int i = 0; i < mList.size(); i++) {
            List<ServicePackagePlanItemBean> list = mList.get(i).getItemList();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getChecked())
                    price += list.get(j).getPurchaseTotalPrice();
            }
        }
        return price;
    }

    /**
     * Counts plans, not items, because the inner loop stops at the first checked item, so a plan
     * with three checked items adds only 1. Plans with 3, 0 and 1 checked items give 2.
     */
    public int getSelectServicePackageNum() {
        int num = 0;

        for (int i = 0; i < mList.size(); i++) {
            List<ServicePackagePlanItemBean> list = mList.get(i).getItemList();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getChecked()) {
                    num++;
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Counts only this plan's checked items. onBindViewHolder passes the plan's maxNum as allNum,
     * so a plan allowing 3 with 2 checked reads "已选(2/3)项目".
     */
    public final void setSelectTxt(TextView textView, int position, int allNum) {
        List<ServicePackagePlanItemBean> list = mList.get(position).getItemList();
        int count = 0;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getChecked())
                count++;
        }
        textView.setText("已选(" + count + "/" + allNum + ")项目");
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServicePackagePlanBean servicePackageBean = mList.get(position);
        holder.tvName.setText(servicePackageBean.getPlanName());
        setSelectTxt(holder.tvSelectNum, position, servicePackageBean.getMaxNum());
        // Restores the saved state so a recycled holder does not show another plan's arrow or
        // visibility.
        boolean expanded = expandedStates.get(position, true);
        holder.ivElv.setImageResource(expanded ? R.mipmap.ruimin_icon_elv_open : R.mipmap.ruimin_icon_elv_close);
        holder.rvSonItem.setVisibility(expanded ? View.VISIBLE : View.GONE);

        holder.ivElv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles based on the current visibility and records the result under the bound
                // position so the next bind restores it.
                if (holder.rvSonItem.getVisibility() == View.GONE) {
                    holder.ivElv.setImageResource(R.mipmap.ruimin_icon_elv_open);
                    holder.rvSonItem.setVisibility(View.VISIBLE);
                    expandedStates.put(position, true);
                } else {
                    holder.ivElv.setImageResource(R.mipmap.ruimin_icon_elv_close);
                    holder.rvSonItem.setVisibility(View.GONE);
                    expandedStates.put(position, false);
                }
            }
        });

        // These locals are the plan's own limits and shadow the adapter fields; the callback below
        // uses ReportFinanceServicePackageAdapter.this to reach the package-wide ones.
        int maxNum = servicePackageBean.getMaxNum();
        String isLimitAmt = servicePackageBean.getIsLimitAmt();
        double limitAmt = servicePackageBean.getLimitAmt();

        List<ServicePackagePlanItemBean> servicePackageItemList = servicePackageBean.getItemList();
        holder.rvSonItem.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter is built on every bind and shares the plan's item list, so checks
        // made in it are visible to the summary getters.
        ReportFinanceServicePackageSonAdapter adapter = new ReportFinanceServicePackageSonAdapter(mContext,
                servicePackageItemList, maxNum, isLimitAmt, limitAmt, isEnabled);
        adapter.setItemSelectListener(new ItemSelectListener() {
            @Override
            public boolean OnItemSelectListener(int itemPosition, boolean isChecked) {
                // The flag is set before validating so the totals below already include this item;
                // a failed check sets it back to false.
                mList.get(position).getItemList().get(itemPosition).setChecked(isChecked);
                if (isChecked) {
                    // 校验整个服务包的限制总金额与总数量
                    if ("1".equals(ReportFinanceServicePackageAdapter.this.isLimitAmt)) {
                        // Example: limitAmt is 1000, other checked items sum to 800 and the newly
                        // checked item costs 300. The total of 1100 exceeds 1000, so the item is
                        // unchecked, a toast shows the limit, and false tells the nested adapter
                        // to clear its checkbox.
                        double selectPurchaseTotalPrice = getSelectPurchaseTotalPrice();
                        if (selectPurchaseTotalPrice > ReportFinanceServicePackageAdapter.this.limitAmt) {
                            mList.get(position).getItemList().get(itemPosition).setChecked(false);
                            ToastUtils.showShort(mContext, "服务包选择超过限制总金额" + ReportFinanceServicePackageAdapter.this.limitAmt);
                            return false;
                        }
                    }

                    if ("1".equals(isMultiple)) {
                        // Only checking the first item of a plan can raise this count. With maxNum
                        // 2 and two plans already holding selections, checking an item in a third
                        // plan gives 3 and is rejected. Adding a second item to one of those two
                        // plans keeps the count at 2.
                        int selectServicePackageNum = getSelectServicePackageNum();
                        if (selectServicePackageNum > ReportFinanceServicePackageAdapter.this.maxNum) {
                            mList.get(position).getItemList().get(itemPosition).setChecked(false);
                            ToastUtils.showShort(mContext, "服务包选择超过限制总数量" + ReportFinanceServicePackageAdapter.this.maxNum);
                            return false;
                        }
                    }
                }

                // Reached on every accepted check and on every uncheck, so the counter also drops
                // when the nested adapter reverts a rejected item by unchecking it.
                setSelectTxt(holder.tvSelectNum, position, servicePackageBean.getMaxNum());
                return true;
            }
        });
        holder.rvSonItem.setAdapter(adapter);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_service_package_item,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvSelectNum;
        public ImageView ivElv;
        /**
         * Nested list of the plan's items; its layout manager and adapter are replaced on each
         * bind.
         */
        public RecyclerView rvSonItem;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout ll = (LinearLayout) itemView.findViewById(R.id.ll_report_finance_service_package_item);
            tvName = (TextView) itemView.findViewById(R.id.tv_report_finance_service_package_item_name);
            tvSelectNum = (TextView) itemView.findViewById(R.id.tv_report_finance_service_package_item_select_num);
            ivElv = (ImageView) itemView.findViewById(R.id.tv_report_finance_service_package_item_elv);
            rvSonItem = (RecyclerView) itemView.findViewById(R.id.rv_report_finance_service_package_item);
        }
    }

}
