/*
 * Lists plain strings as single-text rows and reports a tap on a row's text to itemClickListener
 * with that row's position. The inflater, list and listener are public fields with no constructor
 * or setters, so a caller assigns them directly. A null list shows no rows, but inflater must be
 * set before any row is created.
 */
package com.evtanor.car.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class SearchPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener itemClickListener;
    public LayoutInflater inflater;
    public List<String> list;

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder mHolder = (Holder) holder;
        mHolder.tvTitle.setText(list.get(position));
        // Only the text view takes clicks, so taps elsewhere on the row are not reported. With no
        // listener set, a tap does nothing.
        mHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(v, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.ruimin_adapter_search_pop_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_con);
        }
    }
}
