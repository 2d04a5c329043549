/*
 * Renders ContractInfo.ReturnRecordsBean entries with the return-record row layout: back words,
 * return type and create time. A tap on a row's ShadowLayout goes to itemClickListener when one is
 * set. There is no constructor or setter, so mLayoutInflater, mList and itemClickListener are
 * public fields. A caller assigns them before the RecyclerView creates or counts rows.
 */
package com.evtanor.car.adapter;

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

public class RoleLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater mLayoutInflater;
    public List<ContractInfo.ReturnRecordsBean> mList;
    public ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // Calls size() directly, so mList has to be assigned before the adapter is attached.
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
        contactsInfoHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be tapped while no listener is assigned. Such clicks do
                // nothing.
                if (itemClickListener!=null){
                    itemClickListener.onItemClickListener(v,position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the public mLayoutInflater field, which has to be assigned before the first row is
        // created.
        ContactsInfoHolder view = new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_return_record_info_item, parent, false));
        return view;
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
