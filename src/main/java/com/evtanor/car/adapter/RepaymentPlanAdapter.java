/*
 * Lists a repayment plan with one row per instalment: the instalment number, the monthly amount
 * with commas, and a SeekBar from 0 to max. When canEdit is true, the bar accepts drags, and the
 * add and subtract icons are shown. Releases and icon taps go to OnRepaymentPlanClickListener
 * together with the row position. The adapter never changes the list itself; rows show new amounts
 * only after the host passes a list to update.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.RepaymentListBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.string.StringUtil;

import java.util.List;

public class RepaymentPlanAdapter extends RecyclerView.Adapter<RepaymentPlanAdapter.RepaymentHolder> {
    public List<RepaymentListBean> mList;
    public Context mContext;
    public InterfaceManager.OnRepaymentPlanClickListener listener;
    /**
     * Upper bound shared by every row's bar, cut to an int when bound.
     */
    public double max;
    /**
     * Set once in the constructor. It controls whether the bar is enabled, whether the icons are
     * shown and whether listeners are attached.
     */
    public boolean canEdit;
    /**
     * Last progress seen during a drag. It is shared by all rows.
     */
    public int value;

    public RepaymentPlanAdapter(Context mContext, double max, boolean canEdit, List<RepaymentListBean> mList) {
        this.mContext = mContext;
        this.max = max;
        this.canEdit = canEdit;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public void setOnClickListener(InterfaceManager.OnRepaymentPlanClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void update(List<RepaymentListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RepaymentHolder holder, final int position) {
        RepaymentListBean itemData = mList.get(position);
        holder.tvQs.setText(itemData.getNo()+"");
        holder.tvRent.setText(StringUtil.addComma(itemData.getYueGong()+""));
        // The bar works in whole units. For example, max 5000.9 gives a bar maximum of 5000, and
        // an amount of 1234.56 gives progress 1234, while the label keeps 1234.56.
        holder.sb.setMax((int) max);
        holder.sb.setProgress((int) itemData.getYueGong());
        // A disabled bar ignores touches, so a read-only plan can only be viewed.
        holder.sb.setEnabled(canEdit);
        if (canEdit) {
            holder.sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The amount label follows the bar on every step of a drag (not setProgress on a
                    // rebind, which would drop the plan's cents). The listener hears the new
                    // amount only once, when the touch is released.
                    if (fromUser) holder.tvRent.setText(StringUtil.addComma(progress+""));
                    value = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Sends the progress left at release, once per drag, with the position
                    // captured at this bind.
                    listener.onClickChangeSeekBar(position, seekBar.getProgress());
                }
            });
        }


        // When canEdit is false, this bind leaves the icons at the visibility the layout gives
        // them.
        if (canEdit) {
            holder.ivSubtract.setVisibility(View.VISIBLE);
            holder.ivAdd.setVisibility(View.VISIBLE);
            holder.ivSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickSubtract(position);
                }
            });
            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickAdd(position);
                }
            });
        }
    }


    @Override
    public RepaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_repayment_plan_item, parent, false);
        return new RepaymentHolder(view);
    }


    /**
     * Caches the row's instalment-number label, amount label, both icons and the bar.
     */
    public class RepaymentHolder extends RecyclerView.ViewHolder {
        public TextView tvQs, tvRent;
        public ImageView ivSubtract, ivAdd;
        public SeekBar sb;

        public RepaymentHolder(View v) {
            super(v);
            this.tvQs = (TextView) v.findViewById(R.id.tv_repayment_plan_item_qs);
            this.tvRent = (TextView) v.findViewById(R.id.tv_repayment_plan_item_rent);
            this.ivSubtract = (ImageView) v.findViewById(R.id.iv_repayment_plan_item_subtract);
            this.ivAdd = (ImageView) v.findViewById(R.id.iv_repayment_plan_item_add);
            this.sb = (SeekBar) v.findViewById(R.id.seekbar_repayment_plan_item);
        }
    }
}
