/*
 * Shows CarBrand styles like the older style list, with a name, a guide price with commas and a
 * divider on every row but the last, and adds a heart icon whose image depends on the
 * isRegularSale mode and the item's commonStyle. updateAllData sets the list and the mode together
 * and redraws every row. A row tap tints the title and goes to the ItemClickListener; a heart tap
 * goes to onClickOne on the OnBtnClickListener. Both listeners are called directly, so each must
 * be set before rows can be tapped.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.CarBrand;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager.OnBtnClickListener;
import com.evtanor.car.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CarStyleAdapterNew extends RecyclerView.Adapter<CarStyleAdapterNew.ViewHolder> {


    public Context mContext;
    public List<CarBrand> mCarModes;
    /**
     * Chooses which pair of heart images is used; false until updateAllData sets it.
     */
    public boolean isRegularSale;
    public ItemClickListener listener;
    public OnBtnClickListener btnClickListener;

    /**
     * Starts with an empty list, so nothing is bound until updateAllData supplies rows.
     */
    public CarStyleAdapterNew(Context context) {
        this.mContext = context;
        this.mCarModes = new ArrayList<>();
    }
    /**
     * Uses the caller's list as is; isRegularSale stays false until updateAllData is called.
     */
    public CarStyleAdapterNew(Context context, List<CarBrand> mCarModes) {
        this.mContext = context;
        this.mCarModes = mCarModes;
    }

    @Override
    public int getItemCount() {
        return mCarModes == null ? 0 : mCarModes.size();
    }

    public void setBtnClickListener(OnBtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list and the mode change in one call, so rows are never drawn with a list that does not
     * match the mode.
     */
    public void updateAllData(List<CarBrand> items,boolean isRegularSale) {
        this.mCarModes = items;
        this.isRegularSale = isRegularSale;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CarBrand item = mCarModes.get(position);
        holder.tvTitle.setText(item.getStyleName());
        holder.tvTitle.setTextColor(holder.defaultTitleColors);
        holder.tvPrice.setText(StringUtil.addComma(item.getGuidePrice(),"0.00"));

        // When isRegularSale is true, commonStyle "0" shows heart_delete and any other value shows
        // heart_add. When it is false, "0" shows heart_added and any other value shows heart_add.
        // A null commonStyle takes the non-"0" branch because the literal is the receiver of
        // equals.
        if (isRegularSale){
            if("0".equals(item.getCommonStyle())){
                holder.ivRegularSale.setImageDrawable(mContext.getDrawable(R.mipmap.ruimin_heart_delete));
            }else{
                holder.ivRegularSale.setImageDrawable(mContext.getDrawable(R.mipmap.ruimin_heart_add));
            }
        } else{
            if("0".equals(item.getCommonStyle())){
                holder.ivRegularSale.setImageDrawable(mContext.getDrawable(R.mipmap.ruimin_heart_added));
            }else{
                holder.ivRegularSale.setImageDrawable(mContext.getDrawable(R.mipmap.ruimin_heart_add));
            }
        }

        // Only the last row hides its divider, and the visible case is set again for recycled
        // holders.
        if(position == mCarModes.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tint is not stored and is cleared at the next bind by the reset to
                // defaultTitleColors.
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                listener.onItemClickListener(v, position);
            }
        });

        holder.ivRegularSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at the last bind, which is the item's index in
                // mCarModes as of that bind.
                btnClickListener.onClickOne(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_car_mode_item_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPrice;
        public ImageView ivRegularSale;
        public LinearLayout item;
        public View line;
        /**
         * Title colors read from the layout at creation, so the bind can undo a tint from an
         * earlier tap.
         */
        private ColorStateList defaultTitleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivRegularSale = itemView.findViewById(R.id.iv_regular_sale);
            line = itemView.findViewById(R.id.line);
            defaultTitleColors = tvTitle.getTextColors();
        }
    }
}
