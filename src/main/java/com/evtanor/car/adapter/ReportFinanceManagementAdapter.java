/*
 * Shows a single-choice list of capital entries by name, with the checked icon only on the row
 * whose index equals selectPosition. Row clicks are forwarded with their position to the
 * registered ItemClickListener. The host marks the choice by calling setSelectPosition, which
 * stores the index and redraws every row.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.ManagementBean;

import java.util.List;

public class ReportFinanceManagementAdapter extends RecyclerView.Adapter<ReportFinanceManagementAdapter.ViewHolder> {
    public Context mContext;
    public List<ManagementBean.CapitalInfoBean> mList;
    /**
     * Index of the chosen row; -1, the field default, matches no row, so nothing appears checked.
     * The constructor overwrites it with the caller's initial value.
     */
    public int selectPosition = -1;
    public ItemClickListener listener;

    /**
     * 构造方法
     */
    public ReportFinanceManagementAdapter(Context mContext, List<ManagementBean.CapitalInfoBean> mList,int selectPosition) {
        this.mContext = mContext;
        this.mList = mList;
        this.selectPosition=selectPosition;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only one index is stored, so choosing a new row clears the old check on the next redraw.
     * notifyDataSetChanged rebinds every row because the previously checked row is not tracked
     * separately.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvname.setText(mList.get(position).getCapitalName());
        // Set to unchecked first because a recycled holder may still show the checked icon from
        // another row.
        holder.iv.setImageResource(R.mipmap.ruimin_uncheck);
        if (selectPosition==position){
            holder.iv.setImageResource(R.mipmap.ruimin_checked);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bind-time position; the listener must be registered before a row is
                // clicked.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_management_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 自定义ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemTvname;
        public ImageView  iv;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvname = (TextView) itemView.findViewById(R.id.report_finance_management_item_tv_name);
            iv = (ImageView) itemView.findViewById(R.id.report_finance_management_item_iv);
        }
    }
}
