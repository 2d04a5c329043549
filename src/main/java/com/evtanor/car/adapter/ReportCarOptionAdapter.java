/*
 * Shows car options as a checklist, with each row's name, price, description and detail, plus a
 * checkbox that mirrors the option's select flag. Checking or unchecking writes the new state
 * straight back to the CarOption in the list, so the host reads selections from the list objects.
 * Tapping the row flips the checkbox, which updates the model through the same path, then calls
 * the optional ItemClickListener.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.CarOption;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class ReportCarOptionAdapter extends RecyclerView.Adapter<ReportCarOptionAdapter.ApplyProductHolder> {
    public Context mContext;
    public List<CarOption> mList;
    public ItemClickListener listener;

    public ReportCarOptionAdapter(Context mContext, List<CarOption> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return null == mList ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ApplyProductHolder holder, final int position) {
        CarOption itemData = mList.get(position);
        // The listener is cleared before setChecked. Otherwise the listener from an earlier bind
        // of this recycled holder would write this row's state into the option at its old
        // position.
        holder.cbItem.setOnCheckedChangeListener(null);
        holder.cbItem.setChecked(itemData.isSelect());
        holder.tvXzmc.setText(itemData.getName());
        holder.tvXzjg.setText(itemData.getPrice());
        holder.tvXzmx.setText(itemData.getDes());
        holder.tvBz.setText(itemData.getDetail());
        holder.cbItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the new state into the option at the position captured for this bind.
                mList.get(position).setSelect(isChecked);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the box fires the checked listener first. For example, an unselected
                // option becomes selected before the item listener is called, so the listener sees
                // the updated flag.
                holder.cbItem.setChecked(!mList.get(position).isSelect());
                // The item listener is optional. The checkbox still toggles when none is set.
                if (listener != null) {
                    listener.onItemClickListener(v, position);
                }
            }
        });
    }


    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_car_option_item, parent, false);
        return new ApplyProductHolder(view);
    }


    /**
     * Caches the row container, the checkbox and the four text labels for name, price, description
     * and detail.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item;
        public CheckBox cbItem;
        public TextView tvXzmc, tvXzjg, tvXzmx, tvBz;

        public ApplyProductHolder(View v) {
            super(v);
            this.item = (RelativeLayout) v.findViewById(R.id.rl_report_car_option_item);
            this.cbItem = (CheckBox) v.findViewById(R.id.cb_report_car_option_item);
            this.tvXzmc = (TextView) v.findViewById(R.id.tv_report_car_option_item_xzmc);
            this.tvXzjg = (TextView) v.findViewById(R.id.tv_report_car_option_item_xzjg);
            this.tvXzmx = (TextView) v.findViewById(R.id.tv_report_car_option_item_xzmx);
            this.tvBz = (TextView) v.findViewById(R.id.tv_report_car_option_item_bz);
        }
    }
}
