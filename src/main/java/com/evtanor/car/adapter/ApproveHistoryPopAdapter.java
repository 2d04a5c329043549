/*
 * Draws an approval-history timeline inside a popup, and each row shows a node name and its
 * approval date. The first row gets a selected-marker icon, later rows get a finished-point icon,
 * and the last row hides its connecting line. The inflater is created once in the constructor from
 * the given context and reused for every row.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.net.response.bean.ApprovalRecordBean;
import com.evtanor.car.net.response.bean.DictionaryBean;

import java.util.List;

public class ApproveHistoryPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public Context context;
    public List<ApprovalRecordBean.VoListBean> list;

    public ApproveHistoryPopAdapter(Context context,
                                    DictionaryBean constractStatue, List<ApprovalRecordBean.VoListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        Holder holder = (Holder) viewHolder;
        // Icon and line are set in both branches on every bind so that recycled holders do not
        // keep a previous row's look.
        if (i == 0) {
            holder.iv.setImageResource(R.mipmap.ruimin_selected);
        } else {
            holder.iv.setImageResource(R.mipmap.ruimin_ic_apply_point_finish);
        }
        // With a single item, row 0 is both first and last, so it shows the selected icon and no
        // line.
        if (i == getItemCount()-1){
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        ApprovalRecordBean.VoListBean bean = list.get(i);
        holder.tvTitle.setText(bean.getApproveNode());
        holder.tvTime.setText(bean.getApproveDate());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(inflater.inflate(R.layout.ruimin_adapter_approve_history_pop_item,
                viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView iv;
        public TextView tvTitle;
        public TextView tvTime;
        public View line;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_approve_history_item_title);
            tvTime = itemView.findViewById(R.id.tv_approve_history_item_time);
            line = itemView.findViewById(R.id.line);
            iv = itemView.findViewById(R.id.iv_approve_history_item);
        }
    }
}
