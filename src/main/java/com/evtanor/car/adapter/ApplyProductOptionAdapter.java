/*
 * Shows product options in a dialog list, and colors in the theme color the name of the product
 * whose code equals mSelectProductId, with all others in the normal text color. The constructor
 * supplies the context, the list and the selected code. updateData replaces the list and redraws
 * every row. setItemClickListener must be called before any row is tapped, because the click
 * handler calls the listener directly.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.ApplyProjectBean;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * describe:
 * 申请产品选项，dialog
 */
public class ApplyProductOptionAdapter extends RecyclerView.Adapter<ApplyProductOptionAdapter.ApplyProductHolder> {
    public Context mContext;
    public List<ApplyProjectBean.RspBodyBean.ProductListBean> mList;
    public ItemClickListener listener;
    /**
     * Product code to highlight; it is fixed at construction and never changed by a tap.
     */
    public String mSelectProductId;

    public ApplyProductOptionAdapter(Context context, List<ApplyProjectBean.RspBodyBean.ProductListBean> list, String selectProductId) {
        mContext = context;
        mList = list;
        mSelectProductId = selectProductId;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void updateData(List<ApplyProjectBean.RspBodyBean.ProductListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyProductHolder holder, int position) {
        // getPrdCode is the receiver of equals, so a null mSelectProductId just leaves every row
        // in the normal color.
        if (mList.get(position).getPrdCode().equals(mSelectProductId)) {
            holder.itemTvname.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
        } else {
            holder.itemTvname.setTextColor(mContext.getResources().getColor(R.color.ruimin_cText));
        }
        holder.itemTvname.setText(mList.get(position).getPrdName());
        // Descriptions use "^p" as a line-break marker, which is replaced with a newline; an empty
        // or null description shows as blank.
        holder.itemTvDec.setText(TextUtil.isEmpty(mList.get(position).getPrdDesc()) ? "" : mList.get(position).getPrdDesc().replace("^p", "\n"));

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row is tinted, and mSelectProductId stays as it was, so any
                // later rebind colors rows by the original selection again.
                holder.itemTvname.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                listener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ApplyProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_apply_product_option_item, viewGroup, false);
        return new ApplyProductHolder(view);
    }

    /**
     * Row views: the shadow card that takes taps, the product name and the description.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public TextView itemTvname;
        public TextView itemTvDec;

        public ApplyProductHolder(@NonNull View itemView) {
            super(itemView);
            this.item = itemView.findViewById(R.id.sl_apply_product_option_item);
            this.itemTvname = itemView.findViewById(R.id.apply_product_option_item_tv_name);
            this.itemTvDec = itemView.findViewById(R.id.apply_product_option_item_tv_dec);
        }
    }
}
