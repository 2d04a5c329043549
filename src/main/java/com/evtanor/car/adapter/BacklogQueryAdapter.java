/*
 * Binds a list of ApplyInfo records into backlog cards, highlights the part of each row that
 * matches the current search text, and picks the status line, note line and button text from the
 * task type given to the constructor. updateData swaps the list and the search term together and
 * redraws every row. onBindViewHolder reads both of those fields and the type on every bind. A tap
 * on a card goes to the ItemClickListener with the bound position, so setItemClickListener must be
 * called before rows can be tapped.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ApplyInfo;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * 任务查询适配器
 */

public class BacklogQueryAdapter extends RecyclerView.Adapter<BacklogQueryAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked for a row.
     */
    public List<ApplyInfo> mItems;
    public Context mContext;
    public ItemClickListener listener;
    public String type;
    /**
     * Null or empty means no highlighting: both the name and the application number get their
     * plain colors.
     */
    public String search;

    public BacklogQueryAdapter(Context context, List<ApplyInfo> items, String type) {
        mContext = context;
        mItems = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows and the search term in one step and rebinds every row, because row colors
     * depend on the search as well as on the data.
     */
    public void updateData(List<ApplyInfo> items, String search) {
        mItems = items;
        this.search = search;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ApplyInfo info = mItems.get(position);

        holder.tvName.setText(info.getCustName());
        holder.tvSqbh.setText(info.getApplyNo());
        //搜索客户名称和申请编号高亮展示
        if (!TextUtil.isEmpty(search)) {
            // An exact match on the application number colors the number with the theme color and
            // resets the name to dark grey. Any other non-empty search is treated as a match
            // inside the customer name.
            if (search.equals(info.getApplyNo())) {
                //申请编号匹配搜索输入信息
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
            } else {
                //客户名称匹配搜索输入信息
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                // A null name becomes "" so that indexOf can run on it. For name "ZhangSan" and
                // search "San", the highlight range is 5 to 8. If the search is not found, the
                // range passed on is -1 to search.length() - 1.
                String name = info.getCustName() == null ? "" : info.getCustName();
                DisplayUtil.setTextViewColor(mContext, holder.tvName, mContext.getResources().getColor(R.color.ruimin_themeColor),
                        name, name.indexOf(search), name.indexOf(search) + search.length());
            }
        } else {
            //未按搜索关键字查询
            holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            // Every branch sets both colors because holders are reused, and a recycled row would
            // otherwise keep the highlight from its earlier item.
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
        }
        holder.tv1.setText(TextUtil.isEmpty(info.getLeaseType()) ? "无" : info.getLeaseType());
        holder.tv2.setText(TextUtil.isEmpty(info.getCarType()) ? "无" : info.getCarType());
        // Empty fields show "无"; a present amount is passed through StringUtil.addComma before
        // display.
        holder.tv3.setText(TextUtil.isEmpty(info.getFinanceAmt()) ? "无" : StringUtil.addComma(info.getFinanceAmt()));

        // For type "TaskNode_05p9f" the status line shows the create time in grey, tv4 shows the
        // remark in the theme color, and the button always reads "去修改".
        if ("TaskNode_05p9f".equals(type)) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            holder.tvStatus.setText(TextUtil.isEmpty(info.getCreateTime()) ? "" : info.getCreateTime());

            holder.tv4.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
            //初筛修单渲染处理
            holder.tv4.setText("备注信息:" + (TextUtil.isEmpty(info.getRemark()) ? "无" : info.getRemark()));
            holder.tvBtn.setVisibility(View.VISIBLE);
            holder.tvBtn.setText("去修改");
        } else {
            // The status text falls back to "正常审批". Without a reject flag it keeps the layout's
            // color. A flag of "20" shows red; any other flag shows the theme color.
            holder.tvStatus.setText(TextUtil.isEmpty(info.getRejectFlagName()) ? "正常审批" : info.getRejectFlagName());
            if (!TextUtil.isEmpty(info.getRejectFlag())) {
                if (info.getRejectFlag().equals("20")) {
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed_FF3441));
                } else {
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                }
            } else {
                // Restores the colors read from the layout when the holder was created, so a
                // recycled row that was red or theme-colored goes back to its default.
                holder.tvStatus.setTextColor(holder.statusColors);
            }
            holder.tv4.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            holder.tv4.setText("任务创建时间:" + (TextUtil.isEmpty(info.getCreateTime()) ? "无" : info.getCreateTime()));
            // For type "TaskNode_lrqxa" the button appears only when isLoanFlag is true. Every
            // other type always shows "去录入".
            if ("TaskNode_lrqxa".equals(type)) {
                //需要判断客户资料是否可以上传
                if (info.isLoanFlag()) {
                    holder.tvBtn.setVisibility(View.VISIBLE);
                    holder.tvBtn.setText("去上传");
                } else {
                    holder.tvBtn.setVisibility(View.GONE);
                }
            } else {
                holder.tvBtn.setVisibility(View.VISIBLE);
                holder.tvBtn.setText("去录入");
            }
        }

        // The listener captures the position at bind time. It stays correct only while binds
        // follow data changes, which updateData ensures through notifyDataSetChanged.
        holder.RvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_backlog_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvSqbh, tvStatus, tvBtn, tv1, tv2, tv3, tv4;
        public ShadowLayout RvItem;
        /**
         * The status text colors as inflated from the layout, kept so that rows without a reject
         * flag can return to them.
         */
        private final ColorStateList statusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            RvItem = itemView.findViewById(R.id.sl_backlog_item);
            tvName = itemView.findViewById(R.id.backlog_item_name_tv);
            tvSqbh = itemView.findViewById(R.id.backlog_item_sqbh_tv);
            tvStatus = itemView.findViewById(R.id.backlog_item_status_tv);
            // Read here, before any bind recolors tvStatus; reading it later could capture a color
            // set for an earlier item.
            statusColors = tvStatus.getTextColors();
            tv1 = itemView.findViewById(R.id.backlog_item_azllx_tv);
            tv2 = itemView.findViewById(R.id.backlog_item_acllx_tv);
            tv3 = itemView.findViewById(R.id.backlog_item_arze_tv);
            tv4 = itemView.findViewById(R.id.backlog_item_cjrq_tv);
            tvBtn = itemView.findViewById(R.id.backlog_item_btn_tv);
        }
    }
}
