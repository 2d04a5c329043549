/*
 * Binds a list of Dictionary entries to one text row each, colours the highlighted row and marks
 * one selected row with a tick and background. Two kinds of state choose the highlight: mIndex
 * holds a position directly, while mCon with mByConSelect holds a name that is turned into a
 * position while rows are bound. Taps pass the bound position to the ItemClickListener, which must
 * be set before any row is tapped.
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

import java.util.ArrayList;
import java.util.List;

public class CarYearAdapter extends RecyclerView.Adapter<CarYearAdapter.DictionaryHolder> {
    public Context mContext;

    public List<Dictionary> mDictionarys;

    /**
     * -1 means no row is highlighted; a name match in onBindViewHolder can overwrite it.
     */
    public int mIndex = -1;//current click

    public ItemClickListener listener;

    public String mCon = "";

    /**
     * While true, every bind compares its row name with mCon and rewrites mIndex, until the first
     * match clears it.
     */
    public boolean mByConSelect = false;
    /**
     * Position that gets the tick and select background, separate from the mIndex text highlight;
     * -1 marks none.
     */
    public int selectPosition= -1;

    public CarYearAdapter(Context context) {
        this.mContext = context;
        mDictionarys = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mDictionarys == null ? 0 : mDictionarys.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds all rows; mIndex and selectPosition keep their old
     * positions.
     */
    public void updateAllData(List<Dictionary> dictionaryList) {
        this.mDictionarys = dictionaryList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DictionaryHolder holder, final int position) {
        final Dictionary dictionary = mDictionarys.get(position);
        holder.tvCon.setText(dictionary.getDataName());

        // Only rows that get bound take part. A non-matching row sets mIndex to -1 and the first
        // match sets it and stops the search. Example: mCon "2019" with rows "2018", "2019" bound
        // in order gives -1, then 1.
        if (mByConSelect) {//统一处理用户的输入
            if (mCon.equals(dictionary.getDataName())) {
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
        // Disabled entries get the hint colour over either highlight colour.
        if (dictionary.isDisableState()){
            holder.tvCon.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHint));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time.
                listener.onItemClickListener(v, position);
            }
        });
        // Reset first because holders are recycled; otherwise a reused row could keep another
        // row's tick and background.
        holder.ivSelect.setVisibility(View.GONE);
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.ruimin_cWhite));
        if (position == selectPosition){
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.ruimin_item_select));
        }
    }

    @Override
    public DictionaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_car_model_item, parent, false);
        return new DictionaryHolder(view);
    }

    public class DictionaryHolder extends RecyclerView.ViewHolder {
        public TextView tvCon;
        public ImageView ivSelect;

        public DictionaryHolder(View itemView) {
            super(itemView);
            tvCon = itemView.findViewById(R.id.tv_con);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
