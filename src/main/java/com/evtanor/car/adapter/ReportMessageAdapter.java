/*
 * Shows a list of ReportMessageBean records in a RecyclerView, with one inflated row per entry for
 * its create time, creator and message content. The list passed to the constructor or to
 * updateAllData is held by reference and read again on every bind. A null list shows zero rows.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ReportMessageBean;

import java.util.List;

public class ReportMessageAdapter extends RecyclerView.Adapter<ReportMessageAdapter.ViewHolder>{

    public Context mContext;
    public List<ReportMessageBean> list;

    public ReportMessageAdapter(Context context, List<ReportMessageBean> mList){
        this.mContext = context;
        this.list = mList;
    }

    /**
     * Swaps in the new list and redraws every row. Passing null empties the view, because
     * getItemCount maps null to 0.
     */
    public void updateAllData(List<ReportMessageBean> mList){
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind fills all three text views, so a recycled holder never keeps text from the row
        // it showed before.
        ReportMessageBean bean = list.get(position);
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvName.setText(bean.getCreateBy());
        holder.tvTitle.setText(bean.getMsgContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_message_item,parent,false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvTime,tvName,tvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_creat_time);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

}
