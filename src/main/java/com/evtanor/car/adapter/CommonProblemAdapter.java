/*
 * Shows a list of common problems as one title per record, with taps on the title passed by
 * position to an optional ItemClickListener. updateData swaps the list and rebinds every row.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.CommonProblemBean;

import java.util.List;

/**
 * 常见问题列表
 */
public class CommonProblemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CommonProblemBean.RecordsBean> mList;
    public ItemClickListener itemClickListener;
    public LayoutInflater mLayoutInflater;

    public CommonProblemAdapter(Context context, List<CommonProblemBean.RecordsBean> dataList) {
        mLayoutInflater = LayoutInflater.from(context);
        mList = dataList;
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, from the constructor or updateData.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContactsInfoHolder contactsInfoHolder = (ContactsInfoHolder) holder;
        final CommonProblemBean.RecordsBean bean = mList.get(position);
        contactsInfoHolder.item_title.setText(bean.getProblem());
        // Only the title text takes taps, not the rest of the row.
        contactsInfoHolder.item_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped when no listener is set.
                if (itemClickListener != null) {
                    // The position is captured at bind; updateData rebinds all rows, so it stays
                    // in step with the list.
                    itemClickListener.onItemClickListener(view, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactsInfoHolder holder = new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_common_problem_item, parent, false));
        return holder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void updateData(List<CommonProblemBean.RecordsBean> dataList) {
        mList = dataList;
        notifyDataSetChanged();
    }

    public class ContactsInfoHolder extends RecyclerView.ViewHolder {

        public TextView item_title;//标题

        public ContactsInfoHolder(View itemView) {
            super(itemView);
            item_title = itemView.findViewById(R.id.tv_item1);
        }
    }


}
