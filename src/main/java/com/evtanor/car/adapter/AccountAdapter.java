/*
 * Lists accounts for switching in a RecyclerView, and marks as in use, with a checked icon, the
 * row whose username equals the stored current username. Rows for other accounts pass clicks to
 * the item listener with their position, while the current account's row ignores clicks. mContext,
 * mList and listener have no constructor or setter here, so callers must assign these public
 * fields before the list is shown; mContext is needed to inflate rows and load icons.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.Account;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

/**
 * describe:
 * 账号切换列表适配器
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountHolder> {
    public Context mContext;
    public List<Account> mList;
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is assigned.
        return mList == null ? 0 : mList.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
        final Account bean = mList.get(position);

        holder.accountName.setText(bean.getUsername());
        // The current username is read again on every bind, so a row's in-use marker and icon
        // change only when that row is rebound.
        if (bean.getUsername().equals(UserSaveDataGlobal.getUserName())) {
            holder.inUse.setVisibility(View.VISIBLE);
            holder.ivSwitch.setImageDrawable(mContext.getDrawable(R.mipmap.ruimin_checked));
        } else {
            holder.inUse.setVisibility(View.GONE);
            holder.ivSwitch.setImageDrawable(mContext.getDrawable(R.mipmap.ruimin_switch_account));
        }
        holder.companyName.setText(bean.getChannelFullName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at click time, so a row bound before an account switch
                // still ignores taps once it belongs to the current account.
                if (!bean.getUsername().equals(UserSaveDataGlobal.getUserName())) {
                    listener.onItemClickListener(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public AccountHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_item_account, viewGroup, false);
        return new AccountHolder(view);
    }

    /**
     * Holds the four views of one row, looked up once per inflated layout so that rebinding does
     * not search the view tree again.
     */
    public class AccountHolder extends RecyclerView.ViewHolder {
        public TextView accountName;//账号名称
        public TextView inUse;//正在使用的账号
        public TextView companyName;//所属公司名称
        public ImageView ivSwitch;//切换按钮

        public AccountHolder(@NonNull View itemView) {
            super(itemView);
            this.accountName = itemView.findViewById(R.id.tv_account_name);
            this.inUse = itemView.findViewById(R.id.tv_in_use);
            this.companyName = itemView.findViewById(R.id.tv_company_name);
            this.ivSwitch = itemView.findViewById(R.id.iv_switch);
        }
    }
}
