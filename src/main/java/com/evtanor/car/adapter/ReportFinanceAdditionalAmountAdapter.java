/*
 * Shows finance items as a checkable list, where each row has a name and a checked or unchecked
 * icon drawn from the item's select flag. A row click is passed by position to the listener, and
 * setSelectPosition flips that item's flag and redraws every row.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class ReportFinanceAdditionalAmountAdapter extends RecyclerView.Adapter<ReportFinanceAdditionalAmountAdapter.ApplyProductHolder> {

    /**
     * Items whose select flag is read on bind and flipped in place by setSelectPosition.
     */
    public List<FinanceItemListBean> mList;
    public Context mContext;

    public ReportFinanceAdditionalAmountAdapter(Context contex,List<FinanceItemListBean>  list) {
        this.mContext = contex;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_car_discount_item, parent, false);
        return new ApplyProductHolder(v);
    }

    /**
     * Called without a null check on every row click, so it must be set before any row is clicked.
     */
    public ItemClickListener listener;

    public void setItemClickListener(ItemClickListener listener){
        this.listener=listener;
    }

    // Toggles the selection state of the item
    public void setSelectPosition(int selectPosition){
        // selectPosition must be a valid index. The whole list is redrawn, and calling this twice
        // for the same position restores the original state.
        mList.get(selectPosition).setSelect(!mList.get(selectPosition).isSelect());
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(ApplyProductHolder holder, int position) {
            holder.itemTvname.setText(mList.get(position).getFinanceItemName());
            // The icon is set in both branches because recycled holders keep the previous row's
            // image.
            if(mList.get(position).isSelect()) {
                holder.iv.setImageResource(R.mipmap.ruimin_checked);
            }else {
                holder.iv.setImageResource(R.mipmap.ruimin_uncheck);
            }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v,position);
            }
        });

    }

    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public TextView itemTvname;
        public ImageView iv;
        public ApplyProductHolder(View itemView) {
            super(itemView);
            itemTvname = itemView.findViewById(R.id.report_finance_car_discount_item_tv_name);
            iv = itemView.findViewById(R.id.report_finance_car_discount_item_iv);
        }
    }

}
