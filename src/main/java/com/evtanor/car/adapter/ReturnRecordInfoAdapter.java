/*
 * Binds ContractInfo.ReturnRecordsBean entries to rows showing the back words, return type and
 * create time. A tap on a row's ShadowLayout is passed to an optional ItemClickListener along with
 * the row's position. The inflater is built once from the constructor's context and reused for
 * every row. The list is held by reference and can be replaced through updateData, which redraws
 * everything.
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
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class ReturnRecordInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater mLayoutInflater;
    public List<ContractInfo.ReturnRecordsBean> mList;
    public ItemClickListener itemClickListener;

    public ReturnRecordInfoAdapter(Context context, List<ContractInfo.ReturnRecordsBean> mList) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Calls size() on the list directly, so the list must be non-null whenever the
        // RecyclerView asks for a count.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContactsInfoHolder rows.
        ContactsInfoHolder contactsInfoHolder = (ContactsInfoHolder) holder;
        ContractInfo.ReturnRecordsBean bean = mList.get(position);
        contactsInfoHolder.tv_item1.setText(bean.getBackWords());
        contactsInfoHolder.tv_item2.setText(bean.getReturnType());
        contactsInfoHolder.tv_item3.setText(bean.getCreateTime());
        // A new click listener is set on each bind and replaces the one from the holder's previous
        // row. The position it reports is the one captured at bind time.
        contactsInfoHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The itemClickListener field is read when the click happens, so a listener set
                // later through setItemClickListener still takes effect. With none set, taps are
                // ignored.
                if (itemClickListener!=null){
                    itemClickListener.onItemClickListener(v,position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactsInfoHolder view = new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_return_record_info_item, parent, false));
        return view;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows, so the new list must not be null for
     * getItemCount to succeed.
     */
    public void updateData(List<ContractInfo.ReturnRecordsBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    public class ContactsInfoHolder extends RecyclerView.ViewHolder {
        public TextView tv_item1, tv_item2, tv_item3;
        public ShadowLayout item;

        public ContactsInfoHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.sl_apply_contacts_info_item);
            tv_item1 = itemView.findViewById(R.id.tv_item1);
            tv_item2 = itemView.findViewById(R.id.tv_item2);
            tv_item3 = itemView.findViewById(R.id.tv_item3);

        }
    }

}
