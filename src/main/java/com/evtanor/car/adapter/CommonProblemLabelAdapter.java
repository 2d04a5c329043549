/*
 * Shows a list of Dictionary titles as pill-shaped labels, with at most one label highlighted as
 * selected. The selected position is kept in index, which starts at -1 so that nothing is
 * highlighted. onBindViewHolder styles each row by comparing its position with index. A click
 * stores the new position, redraws all rows and passes the click to the ItemClickListener set
 * through setItemClickListener.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class CommonProblemLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Dictionary> mList;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public ItemClickListener itemClickListener;
    //记录选择的模块
    public int index = -1;


    public CommonProblemLabelAdapter(Context mContext, List<Dictionary> mList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }


    public class ContactsInfoHolder extends RecyclerView.ViewHolder {
        public TextView item_title;

        public ContactsInfoHolder(View itemView) {
            super(itemView);
            item_title = (TextView) itemView.findViewById(R.id.tv_item1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return null == mList ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_common_problem_label_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ContactsInfoHolder infoHolder = (ContactsInfoHolder) holder;
        Dictionary dictionary = mList.get(position);
        infoHolder.item_title.setText(dictionary.getTitle());

        // Both branches set the text color and the background, because a recycled holder keeps the
        // styling of the row it showed before.
        if (index==position){
            //被选中
            infoHolder.item_title.setTextColor(mContext.getResources().getColor(R.color.ruimin_cWhite));
            infoHolder.item_title.setBackground(mContext.getResources().getDrawable(R.drawable.ruimin_btn_circle_blue));
        }else {
            infoHolder.item_title.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
            infoHolder.item_title.setBackground(mContext.getResources().getDrawable(R.drawable.ruimin_btn_white_blue_circle));
        }
        infoHolder.item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored even when no listener is set, but the redraw and
                // callback happen only when one is. notifyDataSetChanged is needed so that the
                // previously selected row is rebound in its unselected style.
                index = position;
                if (itemClickListener!=null){
                    notifyDataSetChanged();
                    itemClickListener.onItemClickListener(v,position);
                }

            }
        });

    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * index is not reset here, so the same position stays highlighted in the new list.
     */
    public void updateData(List<Dictionary> mMap) {
        this.mList = mMap;
        notifyDataSetChanged();
    }
}
