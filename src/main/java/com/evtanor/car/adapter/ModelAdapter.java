/*
 * Lists dictionary entries by data name and marks the row whose index equals selectPosition with a
 * visible icon; a tap on a row reports its position to listener. The fields are public and
 * assigned from outside, and mContext has to be set before onCreateViewHolder inflates rows.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.Holder> {

    public Context mContext;
    public List<Dictionary> mList;
    public ItemClickListener listener;
    /**
     * Defaults to 0, so the first row is marked until the field changes, and a change shows only
     * after the rows are rebound.
     */
    public int selectPosition;  //选中项的位置

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        Dictionary dictionary = mList.get(position);
        holder.tvTitle.setText(dictionary.getDataName());
        // Hidden first because holders are reused, then shown only on the selected index.
        holder.ivSelectShow.setVisibility(View.GONE);
        if(selectPosition == position){
            holder.ivSelectShow.setVisibility(View.VISIBLE);
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener must be assigned before a tap.
                listener.onItemClickListener(view, position);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_dictionary_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {


        public LinearLayout llItem;
        public TextView tvTitle;
        public ImageView ivSelectShow;

        public Holder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvCatalog = itemView.findViewById(R.id.tv_catalog);
            ivSelectShow = itemView.findViewById(R.id.iv_select_show);
        }
    }

}
