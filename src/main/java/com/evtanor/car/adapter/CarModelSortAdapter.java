/*
 * Shows CarBrand models in alphabetical sections and prints a letter header above the first row of
 * each section. It keeps two separate row markers. mIndex gives one row the theme text color and
 * can be assigned during binding by matching mCon while mByConSelect is set. selectPosition, set
 * through setSelectPosition, shows the check icon on one row. Row taps go straight to the
 * ItemClickListener, so it must be set before rows can be tapped.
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
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class CarModelSortAdapter extends RecyclerView.Adapter<CarModelSortAdapter.DictionaryHolder> {
    public List<CarBrand> models;
    public Context mContext;
    public ItemClickListener listener;
    /**
     * Row whose model name uses the theme color; -1 means none.
     */
    public int mIndex = -1;
    public String mCon = "";
    /**
     * While true, the next bind whose model name equals mCon claims mIndex, and then the flag and
     * mCon are cleared.
     */
    public boolean mByConSelect = false;
    /**
     * Row that shows the check icon; -1 means none.
     */
    public int selectPosition = -1;

    public CarModelSortAdapter(Context context, List<CarBrand> models) {
        this.mContext = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * A linear scan that returns the first row whose sort letters, upper-cased, start with the
     * given char code. For sort letters "A", "B", "B", "C" and section 'B', it returns 1. It
     * returns -1 when no row matches. Every sort-letter string must be non-empty, because
     * charAt(0) is read.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = models.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public int getSectionForPosition(int position) {
        // Returns the first char of the row's sort letters as its int code; for "B" that is 66.
        return models.get(position).getSortLetters().charAt(0);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void updateAllData(List<CarBrand> items) {
        this.models = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DictionaryHolder holder, final int position) {
        final CarBrand item = models.get(position);
        int section = getSectionForPosition(position);
        // The header shows only on the first row of its section. With letters A, A, B, positions 0
        // and 2 show "A" and "B", and position 1 hides its header.
        if (position == getPositionForSection(section)) {
            holder.tvCatalog.setVisibility(View.VISIBLE);
            holder.tvCatalog.setText(item.getSortLetters());
        } else {
            holder.tvCatalog.setVisibility(View.GONE);
        }

        holder.tvCon.setText(item.getModelName());
        // While the flag is set, every bind of a non-matching row resets mIndex to -1. The
        // matching row stores its position and clears the flag, so rows bound after it leave
        // mIndex alone. The result depends on the order in which rows are bound.
        if (mByConSelect) {
            if (mCon.equals(item.getModelName())) {
                mCon = "";
                mIndex = position;
                mByConSelect = false;
            } else {
                mIndex = -1;
            }
        }
        if (mIndex == position) {
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
        } else {
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHead));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });

        //选中项显示勾选图标
        holder.ivSelect.setVisibility(View.GONE);
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.ruimin_cWhite));
        if (position == selectPosition) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public DictionaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_car_model_sort_item, parent, false);
        DictionaryHolder viewHolder = new DictionaryHolder(view);
        return viewHolder;
    }

    public class DictionaryHolder extends RecyclerView.ViewHolder {
        public TextView tvCatalog;
        public TextView tvCon;

        public ImageView ivSelect;

        public DictionaryHolder(View itemView) {
            super(itemView);
            tvCatalog = itemView.findViewById(R.id.tv_catalog);
            tvCon = itemView.findViewById(R.id.tv_con);

            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
