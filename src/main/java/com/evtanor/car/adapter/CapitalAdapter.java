/*
 * Shows a list of CapitalDetailsBean items, each as an icon loaded through Glide, a name, and the
 * start and end of its validity term. updateData replaces the list reference and redraws every
 * row. Rows have no click handling.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtanor.car.R;
import com.evtanor.car.entity.CapitalDetailsBean;

import java.util.List;

public class CapitalAdapter extends RecyclerView.Adapter<CapitalAdapter.CapitalHolder> {
    public List<CapitalDetailsBean> mList;
    public Context mContext;

    public CapitalAdapter(Context context, List<CapitalDetailsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        // size() is called on the list directly, so the list given to the constructor or to
        // updateData must be non-null.
        return mList.size();
    }

    /**
     * Takes the caller's list as is and redraws all rows; later edits to that list show up only
     * after another notify.
     */
    public void updateData(List<CapitalDetailsBean> capitalInfo) {
        mList = capitalInfo;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull CapitalHolder holder, int position) {
        CapitalDetailsBean bean = mList.get(position);
        // Glide loads the icon asynchronously into the reused ImageView, and the new request
        // replaces any earlier one still pending on that view.
        Glide.with(mContext).load(bean.getIcon()).into(holder.capitalIcon);
        holder.capitalName.setText(bean.getCapitalName());
        holder.validFrom.setText(bean.getSignVilidityTermStart());
        holder.validTo.setText(bean.getSignVilidityTermEnd());
    }

    @NonNull
    @Override
    public CapitalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so that its layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_item_capital, parent, false);
        return new CapitalHolder(view);
    }

    public class CapitalHolder extends RecyclerView.ViewHolder {

        public ImageView capitalIcon;
        public TextView capitalName;
        public TextView validFrom;
        public TextView validTo;

        public CapitalHolder(@NonNull View itemView) {
            super(itemView);
            capitalIcon = itemView.findViewById(R.id.iv_capital);
            capitalName = itemView.findViewById(R.id.tv_capital_name);
            validFrom = itemView.findViewById(R.id.tv_valid_from);
            validTo = itemView.findViewById(R.id.tv_valid_to);
        }
    }
}
