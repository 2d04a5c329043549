/*
 * Shows the items of one service package plan, each with a name, a struck-through market price, a
 * detail line and a checkbox. Tapping the row or the checkbox changes the checkbox.
 * onCheckedChanged then writes the flag into the item bean, applies this plan's amount and count
 * limits, and asks the parent's ItemSelectListener, which may still reject the item. Any rejection
 * unchecks the box, which fires the listener again with false so the parent refreshes its counter.
 * When isEnabled is false, no listeners are attached and the checkbox is disabled.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ServicePackagePlanItemBean;
import com.evtanor.car.impl.ItemSelectListener;
import com.evtanor.car.utils.ToastUtils;

import java.util.List;

public class ReportFinanceServicePackageSonAdapter extends RecyclerView.Adapter<ReportFinanceServicePackageSonAdapter.ViewHolder> {
    public Context mContext;
    public List<ServicePackagePlanItemBean> mList;
    public ItemSelectListener listener;

    /**
     * Plan limits: at most maxNum items may be checked, and when isLimitAmt is "1" the purchase
     * total of checked items may not exceed limitAmt.
     */
    public int maxNum;
    public String isLimitAmt;
    public double limitAmt;
    public boolean isEnabled;

    /**
     * 构造方法
     */
    public ReportFinanceServicePackageSonAdapter(Context mContext, List<ServicePackagePlanItemBean> list,
                                                 Integer max, String isLimitAmt, double limitAmt, boolean isEnabled) {
        this.mContext = mContext;
        this.mList = list;
        // max is unboxed into an int here, so it must not be null.
        this.maxNum = max;
        this.isLimitAmt = isLimitAmt;
        this.limitAmt = limitAmt;
        this.isEnabled = isEnabled;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServicePackagePlanItemBean servicePackageBean = mList.get(position);
        holder.tvName.setText(servicePackageBean.getItemName());
        // 市场价格
        holder.tvPrice.setText("市场价：¥" + servicePackageBean.getMarketTotalPrice());

        // 设置中间横线
        holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // "1" shows the sub-item text; any other value, including null, shows the unit instead.
        if ("1".equals(servicePackageBean.getIsIncludeSubitem())) {
            holder.tvDetaile.setText(servicePackageBean.getSubItemInfo());
        } else {
            holder.tvDetaile.setText("单位：" + servicePackageBean.getUnit());
        }

        holder.cbItem.setEnabled(isEnabled);
        // Removes the old listener before setting the checked state, so rebinding a recycled row
        // does not fire the previous row's callback and change that row's bean.
        holder.cbItem.setOnCheckedChangeListener(null);
        holder.cbItem.setChecked(servicePackageBean.getChecked());

        // A row tap only flips the checkbox; all validation happens in the checked-change listener
        // that this triggers.
        holder.item.setOnClickListener(!isEnabled ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.cbItem.isChecked()) {
                    holder.cbItem.setChecked(false);
                } else {
                    holder.cbItem.setChecked(true);
                }
            }
        });


        holder.cbItem.setOnCheckedChangeListener(!isEnabled ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Written before the checks so the loop below counts this item.
                mList.get(position).setChecked(isChecked);

                if (isChecked) {
                    double purchaseTotalPrice = 0.00;
                    int maxNumInt = 0;

                    // Sums purchase prices, not the market prices shown, and counts checked items
                    // in this plan only.
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getChecked()) {
                            mList.get(i).getMarketTotalPrice();
                            purchaseTotalPrice += mList.get(i).getPurchaseTotalPrice();
                            maxNumInt++;
                        }
                    }

                    // Example: limitAmt is 500, one item at 300 is already checked and this one
                    // costs 250. The total of 550 exceeds 500, so the item is unchecked and a
                    // toast shows the limit.
                    if ("1".equals(isLimitAmt) && purchaseTotalPrice > limitAmt) {
                        mList.get(position).setChecked(false);
                        // Unchecking the box fires this listener again with false, which reaches
                        // the else branch and tells the parent about the uncheck.
                        holder.cbItem.setChecked(false);
                        ToastUtils.showShort(mContext, "服务包选择超过限制金额" + limitAmt);
                        return;
                    }

                    // Example: maxNum is 2 and two items are already checked; checking a third
                    // gives 3, which is rejected.
                    if (maxNumInt > maxNum) {
                        mList.get(position).setChecked(false);
                        holder.cbItem.setChecked(false);
                        ToastUtils.showShort(mContext, "服务包选择超过限制选数量" + maxNum);
                        return;
                    }

                    // The parent applies its package-wide limits and has already cleared the bean
                    // flag when it returns false; unchecking the box here keeps the view in step.
                    boolean result = listener.OnItemSelectListener(position, isChecked);
                    if (!result) {
                        mList.get(position).setChecked(false);
                        holder.cbItem.setChecked(false);
                    }

                } else {
                    // Unchecking is never validated; it is only forwarded so the parent updates
                    // its counter. The listener must be set whenever isEnabled is true.
                    listener.OnItemSelectListener(position, isChecked);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_service_package_son_item,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout item;
        public TextView tvName;
        public CheckBox cbItem;
        public TextView tvPrice;
        public TextView tvDetaile;

        public ViewHolder(View itemView) {
            super(itemView);
            item = (LinearLayout) itemView.findViewById(R.id.ll_report_finance_service_package_son_item);
            tvName = (TextView) itemView.findViewById(R.id.tv_report_finance_service_package_item_son_name);
            cbItem = (CheckBox) itemView.findViewById(R.id.cb_report_finance_service_package_son_item);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_report_finance_service_package_item_son_price);
            tvDetaile = (TextView) itemView.findViewById(R.id.tv_report_finance_service_package_item_son_detailed);
        }
    }
}
