/*
 * Lists downloadable contract files for a backlog item by file name, and a tap on a row goes to
 * the item listener with that row's position. The constructor takes the context and list.
 * setItemClickListener must be called before any row is tapped, because the click handler calls
 * the listener directly.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ContractDownload;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

/**
 * describe:
 * 待办-合同下载适配器
 */
public class BacklogContractDownloadAdapter extends RecyclerView.Adapter<BacklogContractDownloadAdapter.Holder> {
    public Context mContext;
    public List<ContractDownload> mList;
    public ItemClickListener listener;

    public BacklogContractDownloadAdapter(Context context, List<ContractDownload> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ContractDownload item = mList.get(position);
        holder.mTvName.setText(item.getAfilename());
        // The tap target is the row's LinearLayout, not the holder's itemView, so taps outside
        // that layout are not reported.
        holder.mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound, so the listener
                // receives the index the row had at that time.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_backlog_contract_download_item, viewGroup, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public LinearLayout mLl;
        public TextView mTvName;//文件名

        public Holder(@NonNull View itemView) {
            super(itemView);
            this.mLl = itemView.findViewById(R.id.backlog_contract_download_item_ll);
            this.mTvName = itemView.findViewById(R.id.backlog_contract_download_item_name_tv);
        }
    }
}
