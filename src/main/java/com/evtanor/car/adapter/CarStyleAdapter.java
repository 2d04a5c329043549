/*
 * Lists CarBrand styles with their name, a guide price formatted by StringUtil.addComma, and a
 * divider under every row except the last. Tapping a row tints its title with the theme color and
 * then reports the position to the ItemClickListener, which must be set beforehand. The tint lives
 * only on the view: the next bind restores the layout's default title colors.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.string.StringUtil;

import java.util.List;

public class CarStyleAdapter extends RecyclerView.Adapter<CarStyleAdapter.ViewHolder> {


    public Context mContext;
    public List<CarBrand> mCarModes;
    public ItemClickListener listener;

    public CarStyleAdapter(Context context, List<CarBrand> mCarModes) {
        this.mContext = context;
        this.mCarModes = mCarModes;
    }

    @Override
    public int getItemCount() {
        return mCarModes == null ? 0 : mCarModes.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void updateAllData(List<CarBrand> items) {
        this.mCarModes = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CarBrand item = mCarModes.get(position);
        holder.tvTitle.setText(item.getStyleName());
        // Resets any tint left by an earlier tap, since holders are reused across positions.
        holder.tvTitle.setTextColor(holder.defaultTitleColors);
        holder.tvPrice.setText(StringUtil.addComma(item.getGuidePrice(),"0.00"));

        // Only the last row hides its divider. With a single row, position 0 is the last, so no
        // divider shows.
        if(position == mCarModes.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            // Set explicitly because a recycled holder may have last been bound as the final row
            // with its divider hidden.
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tint is applied straight to the view and not recorded in the adapter, so it
                // lasts only until the holder is rebound, for example after updateAllData.
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_car_mode_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPrice;
        public LinearLayout item;
        public View line;
        /**
         * Title colors read from the layout at creation, before any tap tints them.
         */
        private ColorStateList defaultTitleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            line = itemView.findViewById(R.id.v_line);
            defaultTitleColors = tvTitle.getTextColors();
        }
    }
}
