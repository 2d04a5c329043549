/*
 * Shows one row per AgreementSigning with its contract name in a RecyclerView and passes the
 * tapped row's position to the ItemClickListener.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class LoanContractSigningAdapter extends RecyclerView.Adapter<LoanContractSigningAdapter.MessageCenterHolder> {
    public Context mContext;
    public List<AgreementSigning> mList;
    public ItemClickListener listener;                // item点击监听

    public LoanContractSigningAdapter(Context context, List<AgreementSigning> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(MessageCenterHolder holder, final int position) {
        AgreementSigning entity = mList.get(position);
        holder.tvContractName.setText(entity.getContractName());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one bound to this row; listener must be set through
                // setItemCLickListener before a tap, and updataData rebinds every row so the
                // positions stay current.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public MessageCenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView expects.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_loan_contract_signing_item, parent, false);
        return new MessageCenterHolder(view);
    }

    /**
     * Holds the clickable row container and the contract name text.
     */
    public class MessageCenterHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item;
        public TextView tvContractName;

        public MessageCenterHolder(View view) {
            super(view);
            item = (RelativeLayout) view.findViewById(R.id.rl_item);
            tvContractName = (TextView) view.findViewById(R.id.tv_contract_name);
        }
    }

    public void updataData(List<AgreementSigning> newLists) {
        // Keeps the new list by reference and redraws all rows; null empties the list.
        mList = newLists;
        notifyDataSetChanged();
    }

    public void setItemCLickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }
}
