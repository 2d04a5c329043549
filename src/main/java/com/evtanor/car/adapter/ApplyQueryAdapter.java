/*
 * Lists application records on the home query screen, showing customer name, application number,
 * status, lease type, application type, current node and application date. updateData swaps in a
 * new list together with the current search text, and binding uses that text for highlighting: an
 * exact application-number match colors the number, and otherwise the first occurrence inside the
 * customer name is colored. Records that allow it show a 提回 button wired to the text-click
 * listener, and every card sends taps to the item listener, so both listeners must be set before
 * users can tap.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * describe:
 * 首页-申请查询适配器
 */
public class ApplyQueryAdapter extends RecyclerView.Adapter<ApplyQueryAdapter.ToBeSubmitHolder> {
    public Context mContext;
    public List<ApplyProjectItem> mList;
    public ItemClickListener listener;
    /**
     * Receives taps on the row's 提回 button, while listener receives taps on the whole card.
     */
    public InterfaceManager.TvClickListener tvListener;
    /**
     * Current search text; the constructor leaves it null, and null or empty means no highlighting
     * at all.
     */
    public String search;


    public ApplyQueryAdapter(Context context, List<ApplyProjectItem> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setTvClickListener(InterfaceManager.TvClickListener listener) {
        this.tvListener = listener;
    }


    public void updateData(List<ApplyProjectItem> list, String search) {
        mList = list;
        this.search = search;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ToBeSubmitHolder holder, int position) {
        ApplyProjectItem item = mList.get(position);
        holder.tvName.setText(TextUtil.isEmpty(item.getCustomerName()) ? "" : item.getCustomerName());
        holder.tvSqbh.setText(item.getApplyNo());

        holder.tvStatus.setText(TextUtil.isEmpty(item.getApplyStatusName()) ? "" : item.getApplyStatusName());
        // The status text uses the same blue for every status value.
        holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_blue_6db2f6));

        if (!TextUtil.isEmpty(search)) {//有搜索内容
            // An exact application-number match takes priority, and the customer name is then not
            // searched, only shown in plain gray.
            if (search.equals(item.getApplyNo())) {//搜索的单据号和此item一样）申请编号颜色登录色，名字灰色
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
            } else {
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                String name = item.getCustomerName();
                // Example: searching "张" in the name "李张三" gives start 1, so
                // DisplayUtil.setTextViewColor receives 1 and 2 as the range; a null name gives -1
                // and falls through to the plain gray.
                int start = name == null ? -1 : name.indexOf(search);
                if (start >= 0) {
                    DisplayUtil.setTextViewColor(mContext, holder.tvName, mContext.getResources().getColor(R.color.ruimin_themeColor), name, start, start + search.length());
                } else {
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
                }
            }
        } else {//没有搜索
            holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
        }

        // Empty lease type, application type and current node fields show the placeholder 无.
        holder.tv1.setText(TextUtil.isEmpty(item.getRentTypeName()) ? "无" : item.getRentTypeName());
        // The tip labels are written on every bind, replacing whatever text the inflated layout
        // holds.
        holder.tv2Tip.setText("申请类型");
        holder.tv2.setText(TextUtil.isEmpty(item.getApplyTypeName()) ? "无" : item.getApplyTypeName());
        holder.tv3Tip.setText("当前节点");
        holder.tv3.setText(TextUtil.isEmpty(item.getCurrentNodeName()) ? "无" : item.getCurrentNodeName());
        holder.tv3.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHead));
        holder.tv4.setText("申请日期：" + (TextUtil.isEmpty(item.getApplyTime()) ? "" : item.getApplyTime()));
        // Visibility is set in both branches because holders are recycled; without the else, a
        // reused row could keep the button from an earlier record.
        if (item.isAllowBackUp()) {
            holder.tvBtn.setVisibility(View.VISIBLE);
            holder.tvBtn.setText("提回");

            holder.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so the listener receives the index
                    // the row had when it was last bound.
                    tvListener.clickListener(v, position);
                }
            });
        } else {
            holder.tvBtn.setVisibility(View.GONE);
        }


        holder.RvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });

    }

    @NonNull
    @Override
    public ToBeSubmitHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_backlog_item, viewGroup, false);
        return new ToBeSubmitHolder(view);
    }

    /**
     * tv1 to tv4 are generic slots whose meaning comes from onBindViewHolder rather than from
     * their view ids.
     */
    public class ToBeSubmitHolder extends RecyclerView.ViewHolder {
        public ShadowLayout RvItem;
        public TextView tvSqbh;//申请编号
        public TextView tvName;//名称
        public TextView tvStatus;//申请状态
        public TextView tv1;//租赁类型
        public TextView tv2;//申请类型
        public TextView tv2Tip;//申请类型，前面的tip
        public TextView tv3;//当前节点
        public TextView tv3Tip;//当前节点，前面的tip
        public TextView tv4;//申请日期
        public TextView tvBtn;//按钮


        public ToBeSubmitHolder(@NonNull View itemView) {
            super(itemView);
            this.RvItem = itemView.findViewById(R.id.sl_backlog_item);
            this.tvName = itemView.findViewById(R.id.backlog_item_name_tv);
            this.tvSqbh = itemView.findViewById(R.id.backlog_item_sqbh_tv);
            this.tvStatus = itemView.findViewById(R.id.backlog_item_status_tv);
            this.tv1 = itemView.findViewById(R.id.backlog_item_azllx_tv);
            this.tv2 = itemView.findViewById(R.id.backlog_item_acllx_tv);
            this.tv2Tip = itemView.findViewById(R.id.tv_tip2);
            this.tv3 = itemView.findViewById(R.id.backlog_item_arze_tv);
            this.tv3Tip = itemView.findViewById(R.id.tv_tip3);
            this.tv4 = itemView.findViewById(R.id.backlog_item_cjrq_tv);
            this.tvBtn = itemView.findViewById(R.id.backlog_item_btn_tv);
        }
    }
}
