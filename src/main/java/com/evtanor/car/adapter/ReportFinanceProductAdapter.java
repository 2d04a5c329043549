/*
 * Shows a single-choice list of products, each with a name, a possibly multi-line description and
 * a check icon that is shown only for the row at selectPosition. Row clicks go with their position
 * to the registered ItemClickListener. setSelectPosition stores the new choice and redraws all
 * rows, and because the index starts at -1, no row is checked until it is called.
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
import com.evtanor.car.entity.ProductSelect;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.TextUtil;

import java.util.List;

public class ReportFinanceProductAdapter extends RecyclerView.Adapter<ReportFinanceProductAdapter.ApplyProductHolder> {
    public Context mContext;
    public List<ProductSelect> mList;
    public int selectPosition = -1;
    public ItemClickListener listener;

    /**
     * 构造方法
     */
    public ReportFinanceProductAdapter(Context mContext, List<ProductSelect> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectPosition(int position) {
        selectPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ApplyProductHolder holder, final int position) {
        holder.itemTvname.setText(mList.get(position).getProductName());
        // Each "^p" in the product number text is replaced by a line break, so "A^pB" shows as two
        // lines "A" and "B". When TextUtil.isEmpty reports the text empty, the description is set
        // to "" so a recycled row does not keep older text.
        holder.itemTvDec.setText(TextUtil.isEmpty(mList.get(position).getProductNumber()) ? "" :
                mList.get(position).getProductNumber().replace("^p","\n"));
        // Unchecked by default and checked only for the selected index, so a recycled holder never
        // carries over a stale check.
        holder.iv.setImageResource(R.mipmap.ruimin_uncheck);
        if (selectPosition==position){
            holder.iv.setImageResource(R.mipmap.ruimin_checked);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered before clicks; the position passed is the one
                // captured when the row was bound.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_product_item, parent, false);
        return new ApplyProductHolder(view);
    }

    /**
     * 自定义ViewHolder
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public TextView itemTvname,itemTvDec;
        public ImageView iv;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            itemTvname = (TextView) itemView.findViewById(R.id.report_finance_product_item_tv_name);
            itemTvDec = (TextView) itemView.findViewById(R.id.report_finance_product_item_tv_dec);
            iv = (ImageView) itemView.findViewById(R.id.report_finance_product_item_iv);
        }
    }
}
