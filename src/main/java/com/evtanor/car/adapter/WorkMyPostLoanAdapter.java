/*
 * Lists DbDhxx records with customer name, apply number and a day count followed by 天. The count
 * turns red past a limit set by type: 10 days when type is 1 and 30 days for any other value. The
 * day count is compared as a string through ExactComputationByLong.compareGreaterThan. A tap on
 * the row's ShadowLayout goes to listener with the position. The list can be swapped with
 * updateData, and a null list shows no rows.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.DbDhxx;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class WorkMyPostLoanAdapter extends RecyclerView.Adapter<WorkMyPostLoanAdapter.ViewHolder> {

    public ItemClickListener listener;
    public Context mContext;
    public List<DbDhxx> mItems;
    /**
     * Set once in the constructor; it only selects which day limit is used for colouring.
     */
    public int type;

    public WorkMyPostLoanAdapter(Context context, List<DbDhxx> mList, int type) {
        this.mContext = context;
        this.mItems = mList;
        this.type = type;
    }

    public void SetItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void updateData(List<DbDhxx> mList) {
        this.mItems = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DbDhxx dbDhxx = mItems.get(position);
        holder.tvName.setText(dbDhxx.getCustName());
        holder.tvSqbh.setText(dbDhxx.getApplyNo());
        // The raw days string is shown as-is with the suffix, for example "12" becomes "12天".
        holder.tvRight.setText(dbDhxx.getDays() + "天");
        if (type == 1) {
            // Both branches set a colour, so a recycled holder never keeps red from a different
            // row.
            if (ExactComputationByLong.compareGreaterThan(dbDhxx.getDays(), "10")) {   //超过10天数据变红
                holder.tvRight.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed2));
            } else {
                holder.tvRight.setTextColor(mContext.getResources().getColor(R.color.ruimin_blue_58a6f4));
            }
        } else {
            // Any type other than 1, including 0 or negative values, takes this 30-day branch.
            if (ExactComputationByLong.compareGreaterThan(dbDhxx.getDays(), "30")) {  //超过30天数据变红
                holder.tvRight.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed2));
            } else {
                holder.tvRight.setTextColor(mContext.getResources().getColor(R.color.ruimin_blue_58a6f4));
            }
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read without a null check, so SetItemClickListener must be called
                // before rows are tapped.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_my_post_loan_item, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvSqbh, tvRight;
        public ShadowLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder looks up its four views once when inflated, so binding only sets text,
            // colour and the click handler.
            item = itemView.findViewById(R.id.my_post_loan_item);
            tvName = itemView.findViewById(R.id.my_post_loan_item_name_tv);
            tvSqbh = itemView.findViewById(R.id.work_bench_info_item_sqbh_tv);
            tvRight = itemView.findViewById(R.id.my_post_loan_item_days_tv);

        }
    }
}
