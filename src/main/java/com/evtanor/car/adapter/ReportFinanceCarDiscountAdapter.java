/*
 * Shows a list of subsidy entries, each as a dictionary title with a checked or unchecked icon,
 * and each entry keeps its own selection flag so several can be selected at once. The host
 * supplies the dictionary list and the subsidy beans and registers an ItemClickListener. It
 * normally answers a click by calling setSelectPosition, which flips that bean's flag and redraws
 * the whole list.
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
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.utils.ComUtil;

import java.util.List;

public class ReportFinanceCarDiscountAdapter extends RecyclerView.Adapter<ReportFinanceCarDiscountAdapter.ApplyProductHolder> {
    public Context mContext;
    /**
     * Subsidy beans supplied by the caller; setSelectPosition changes their select flags on these
     * same objects, so the caller reads the selection from its own list.
     */
    public List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> mList;
    public List<Dictionary> dictionaryList;
    public ItemClickListener listener;

    /**
     * 构造方法
     */
    public ReportFinanceCarDiscountAdapter(Context mContext, List<Dictionary> list,
                                           List<ProductDetailBean.ProductInfoBean.DiscountInfoBean.SubsidyListBean> arrayList) {
        this.mContext = mContext;
        this.dictionaryList = list;
        this.mList = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectPosition(int position) {
        // Toggles rather than sets, so calling twice with the same position leaves the entry as it
        // was; the position must lie inside the list.
        mList.get(position).setSelect(!mList.get(position).isSelect());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ApplyProductHolder holder, final int position) {
        // The label is looked up in the dictionary by the entry's subsidy side value rather than
        // read from the bean.
        holder.itemTvname.setText(ComUtil.getDicTitleByVal(dictionaryList,mList.get(position).getSubsidySide()));
        if (mList.get(position).isSelect()) {
            holder.iv.setImageResource(R.mipmap.ruimin_checked);
        } else {
            holder.iv.setImageResource(R.mipmap.ruimin_uncheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound; the listener must be set
                // before any row is clicked.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_car_discount_item, parent, false);
        return new ApplyProductHolder(view);
    }

    /**
     * 自定义ViewHolder
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public TextView itemTvname;
        public ImageView iv;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            itemTvname = (TextView) itemView.findViewById(R.id.report_finance_car_discount_item_tv_name);
            iv = (ImageView) itemView.findViewById(R.id.report_finance_car_discount_item_iv);
        }
    }
}
