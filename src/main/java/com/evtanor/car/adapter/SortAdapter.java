/*
 * Shows CarBrand entries with a letter header, the brand name and a selection mark on the row
 * whose index equals selectPosition. SectionIndexer is implemented with character codes as section
 * numbers. getSectionForPosition returns the first char of a row's sort letters, and
 * getPositionForSection scans for the first row whose upper-cased first char matches.
 * onBindViewHolder uses the pair to show a header only on the first row carrying each letter, so
 * rows with the same letter must be adjacent for the headers to mark groups.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.Holder> implements SectionIndexer {

    public Context mContext;
    public List<CarBrand> mList = null;
    public ItemClickListener listener;

    public SortAdapter(Context context, List<CarBrand> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_sort_item, parent, false);
        return new Holder(view);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public LinearLayout llItem;
        public TextView tvLetter;
        public TextView tvTitle;
        public ImageView ivSelectShow;

        public Holder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvLetter = itemView.findViewById(R.id.tv_catalog);
            ivSelectShow = itemView.findViewById(R.id.iv_select_show);
        }
    }

    /**
     * 数据发生变化时,调用此方法来更新列表
     */
    public void updateListView(List<CarBrand> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Index of the row that shows the selection mark, with -1 meaning none. Nothing in this class
     * changes it, so a caller sets it and then refreshes the list.
     */
    public int selectPosition = -1;

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final CarBrand mContent = mList.get(position);

        // For example, with sort letters "B" the section is 66, the char code of 'B'.
        // getPositionForSection(66) then returns the first row whose letters start with B, and the
        // header shows only if that row is this one.
        int section = getSectionForPosition(position);

        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(mContent.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(this.mList.get(position).getBrandName());
        // Hidden first so a recycled holder does not keep the mark from its previous row.
        holder.ivSelectShow.setVisibility(View.GONE);
        if (selectPosition == position) {
            holder.ivSelectShow.setVisibility(View.VISIBLE);
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so setItemClickListener must run before
                // any row is tapped.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public Object[] getSections() {
        // Returns null, so no section array is offered; binding relies only on the two position
        // lookups below.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that runs once per bind, so binding cost grows with the list length. It
        // returns -1 when no row matches, and each row's sort letters need at least one char for
        // charAt(0).
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        // The section number is the raw char code of the first sort letter, for example 65 for
        // "A".
        return mList.get(i).getSortLetters().charAt(0);
    }
}
