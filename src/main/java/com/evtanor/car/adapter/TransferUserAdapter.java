/*
 * Lists TransferUserBean entries with the user's real name, a phone label and a checkbox that is
 * checked only on the row at selectPosition. Taps on the whole row or on the checkbox go to
 * listener with the row's position. The selection changes only through setSelectPosition, which
 * redraws all rows so the previously checked row clears.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.TransferUserBean;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class TransferUserAdapter extends RecyclerView.Adapter<TransferUserAdapter.Holder> {
    public Context mContext;
    public ItemClickListener listener;
    public List<TransferUserBean> mList;

    public TransferUserAdapter(Context context, List<TransferUserBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * -1 means no row is checked, and any index outside the list has the same effect.
     */
    public int selectPosition = -1;

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but keeps selectPosition, so the checked index now points at whatever row
     * sits at that position in the new list.
     */
    public void updata(List<TransferUserBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tvUserName.setText(mList.get(position).getUserRealName());
        holder.tvRealName.setText("手机号：" + mList.get(position).getPhone());
        // Cleared first so a recycled holder shows a check only for the selected index.
        holder.cbUser.setChecked(false);
        if (position == selectPosition) {
            holder.cbUser.setChecked(true);
        }
        // The row and the checkbox report the same position. listener is not null-checked, so it
        // must be set before taps. A click on the checkbox also toggles its own checked state
        // until the next bind resets it from selectPosition.
        holder.itemView.setOnClickListener(view -> listener.onItemClickListener(view, position));
        holder.cbUser.setOnClickListener(view -> listener.onItemClickListener(view, position));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .ruimin_adapter_transfer_user_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public TextView tvUserName;
        public TextView tvRealName;
        public CheckBox cbUser;

        public Holder(View itemView) {
            super(itemView);
            tvUserName = (TextView) itemView.findViewById(R.id.transfer_user_item_tv_username);
            tvRealName = (TextView) itemView.findViewById(R.id.transfer_user_item_tv_realname);
            cbUser = itemView.findViewById(R.id.cb_user);
        }
    }
}
