/*
 * Lists SignOrganizationInfo entries by issuing authority name and reports the tapped row to
 * listener. Each holder records its title's original colours when it is created. Binding restores
 * those colours, and a tap switches the title to the theme colour before calling listener, so the
 * highlight lasts until that holder is rebound. The list can be replaced with updateAllData, and a
 * null list shows no rows.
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
import com.evtanor.car.entity.SignOrganizationInfo;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

public class SignOrganizationAdapter extends RecyclerView.Adapter<SignOrganizationAdapter.ViewHolder> {

    public Context mContext;
    public List<SignOrganizationInfo> mCarModes;
    public ItemClickListener listener;

    public SignOrganizationAdapter(Context context, List<SignOrganizationInfo> carModes) {
        this.mContext = context;
        this.mCarModes = carModes;
    }

    @Override
    public int getItemCount() {
        return mCarModes == null ? 0 : mCarModes.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row, which also resets any tapped title back to its saved colours.
     */
    public void updateAllData(List<SignOrganizationInfo> modes) {
        this.mCarModes = modes;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignOrganizationInfo info = mCarModes.get(position);
        holder.tvTitle.setText(info.getIssuingAuthorityName());
        // Resetting to the saved colours here clears a highlight left by a tap on whatever row
        // this recycled holder showed before.
        holder.tvTitle.setTextColor(holder.defaultTitleColors);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击后标题变为主题色
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                // listener is read at click time without a null check, so setItemClickListener
                // must be called before rows can be tapped.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_sign_organization_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout item;
        public TextView tvTitle;
        /**
         * Captured once from the freshly inflated layout, before any tap has recoloured the title,
         * so it holds the layout's own colours.
         */
        private ColorStateList defaultTitleColors;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.ll_item);
            tvTitle = itemView.findViewById(R.id.tv_title);
            defaultTitleColors = tvTitle.getTextColors();
        }
    }
}
