/*
 * Lists workbench application entries in a RecyclerView, one card per ApplyProjectItem, with icon,
 * labels and fields chosen by the viewFlag given at construction. onCreateViewHolder inflates the
 * card and ToBeSubmitHolder looks up its child views once, then onBindViewHolder fills them from
 * mList for each position. updateData swaps in a new list and search string and redraws every row,
 * and the search string highlights the apply number or part of the customer name. Taps on a card
 * go to the ItemClickListener and taps on the delete label go to the TvClickListener, each with
 * the bound position.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ApplyProjectItem;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * 工作台-审核内容适配器
 */
public class WorkbenchInfoAdapter extends RecyclerView.Adapter<WorkbenchInfoAdapter.ToBeSubmitHolder> {
    public Context mContext;
    public List<ApplyProjectItem> mList;
    public ItemClickListener listener;
    /**
     * Compared by equals in onBindViewHolder against the work_* constants, so it must be non-null
     * for any row to bind.
     */
    public String viewFlag;//判断是哪个是工作单
    public InterfaceManager.TvClickListener tvListener;
    /**
     * Set only through updateData; null or empty turns all highlighting off.
     */
    public String search;//搜索

    /**
     * The list is kept by reference, not copied, so later changes to it show up only after a
     * notify call.
     */
    public WorkbenchInfoAdapter(Context context, List<ApplyProjectItem> list, String viewFlag) {
        mContext = context;
        mList = list;
        this.viewFlag = viewFlag;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives.
        return null == mList ? 0 : mList.size();
    }

    /**
     * Removes the item from the shared list itself, so the list must support remove and position
     * must be in range.
     */
    public void removeData(int position) { //传入下标
        mList.remove(position);
        notifyItemRemoved(position + 1);
        notifyItemRangeChanged(position + 1, getItemCount() - position); //刷新被删除数据，以及其后面的数据
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setTvClickListener(InterfaceManager.TvClickListener listener) {
        tvListener = listener;
    }

    /**
     * Replaces the list reference and the search term together, then redraws all rows so every
     * highlight is recomputed against the new term.
     */
    public void updateData(List<ApplyProjectItem> list, String answer) {
        mList = list;
        search = answer;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ToBeSubmitHolder holder, final int position) {
        // position is captured by the click listeners below, so taps report the index this row had
        // when it was bound.
        final ApplyProjectItem item = mList.get(position);
        // Text is set again on every bind so a recycled holder never keeps the previous row's name
        // or colouring.
        holder.tvName.setText(TextUtil.isEmpty(item.getCustName()) ? "" :
                item.getCustName());
        holder.tvSqbh.setText(item.getApplyNo());
        // Each branch sets both text colours, so a recycled holder does not keep a highlight from
        // an earlier row.
        if (!TextUtil.isEmpty(search)) {
            // Exact match only: search "A123" highlights apply number "A123" but not "A1234".
            if (search.equals(item.getApplyNo())) {//搜索 和申请编号对的上
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
            } else {
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                String name = item.getCustName();
                // indexOf finds only the first match; for name "李明明" and search "明", start is 1
                // and the range 1 to 2 is coloured, leaving the second "明" plain.
                int start = TextUtil.isEmpty(name) ? -1 : name.indexOf(search);
                if (start < 0) {
                    holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
                } else {
                    // The end index is start plus the search length, so the coloured range covers
                    // exactly the matched text.
                    DisplayUtil.setTextViewColor(mContext, holder.tvName,
                            mContext.getResources().getColor(R.color.ruimin_themeColor), name, start, start + search.length());
                }
            }
        } else {
            // With no search term both texts go back to their default greys.
            holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
        }
        // Each branch sets the icon, which action label shows, the three label/value pairs and the
        // bottom remark; any empty value is shown as "无".
        if (viewFlag.equals("work_dtj")) {//待提交
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_dtj);
            holder.tvDetail.setVisibility(View.GONE);
            holder.tvDetele.setVisibility(View.VISIBLE);
            // The delete label is only shown in this state, so tvListener is needed only when
            // viewFlag is work_dtj; it is called without a null check.
            holder.tvDetele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvListener.clickListener(view, position);
                }
            });
            // Only this state puts product name first; the others start with vehicle type.
            holder.tvTip1.setText("产品名称");//产品名称
            holder.tv1.setText(TextUtil.isEmpty(item.getPrdName()) ? "无" : item.getPrdName());
            holder.tvTip2.setText("车辆类型");//车辆类型
            holder.tv2.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip3.setText("创建时间");//创建时间
            holder.tv3.setText(TextUtil.isEmpty(item.getApplyTime()) ? "无" : item.getApplyTime());
            // Line and bottom text are hidden again here because a recycled holder may come from a
            // state that showed them.
            holder.line.setVisibility(View.GONE);
            holder.tvBottom.setVisibility(View.GONE);
        } else if (viewFlag.equals("work_shz")) {//审核中
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_shz);
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetele.setVisibility(View.GONE);
            holder.tvTip1.setText("车辆类型");
            holder.tv1.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip2.setText("申请提交日期");
            holder.tv2.setText(TextUtil.isEmpty(item.getApplyTime()) ? "无" : item.getApplyTime());
            holder.tvTip3.setText("节点名称");
            holder.tv3.setText(TextUtil.isEmpty(item.getNodeName()) ? "无" : item.getNodeName());
            holder.line.setVisibility(View.GONE);
            holder.tvBottom.setVisibility(View.GONE);
        } else if (viewFlag.equals("work_ytg")) {//已通过
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_ytg);
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetele.setVisibility(View.GONE);
            holder.tvTip1.setText("车辆类型");
            holder.tv1.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip2.setText("审批通过时间");
            holder.tv2.setText(TextUtil.isEmpty(item.getApplyTime()) ? "无" : item.getApplyTime());
            holder.tvTip3.setText("节点名称");
            holder.tv3.setText(TextUtil.isEmpty(item.getNodeName()) ? "无" : item.getNodeName());
            holder.line.setVisibility(View.GONE);
            holder.tvBottom.setVisibility(View.GONE);
        } else if (viewFlag.equals("work_ytjtg")) {
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_ytjtg);
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetele.setVisibility(View.GONE);
            holder.tvTip1.setText("车辆类型");
            holder.tv1.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip2.setText("审批通过时间");
            holder.tv2.setText(TextUtil.isEmpty(item.getApplyTime()) ? "无" : item.getApplyTime());
            holder.tvTip3.setText("节点名称");
            holder.tv3.setText(TextUtil.isEmpty(item.getNodeName()) ? "无" : item.getNodeName());
            holder.line.setVisibility(View.VISIBLE);
            holder.tvBottom.setVisibility(View.VISIBLE);
            holder.tvBottom.setText("备注信息：" + (TextUtil.isEmpty(item.getRemark()) ? "无" : item.getRemark()));
        } else if (viewFlag.equals("work_dfk")) {//待付款
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_dfk);
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetele.setVisibility(View.GONE);
            holder.tvTip1.setText("车辆类型");
            holder.tv1.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip2.setText("分期期限");
            holder.tv2.setText(TextUtil.isEmpty(item.getDeadLine()) ? "无" : item.getDeadLine());
            holder.tvTip3.setText("付款金额");
            // StringUtil.addComma is applied only to a non-empty payAmt; an empty amount shows
            // "无".
            holder.tv3.setText(TextUtil.isEmpty(item.getPayAmt()) ? "无" :
                    StringUtil.addComma(item.getPayAmt()));
            holder.line.setVisibility(View.GONE);
            holder.tvBottom.setVisibility(View.GONE);
        } else if (viewFlag.equals("work_yjj")) {//已拒绝
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_yjj);
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetele.setVisibility(View.GONE);
            holder.tvTip1.setText("车辆类型");
            holder.tv1.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip2.setText("拒绝日期");
            holder.tv2.setText(TextUtil.isEmpty(item.getApplyTime()) ? "无" : item.getApplyTime());
            holder.tvTip3.setText("拒绝节点");
            holder.tv3.setText(TextUtil.isEmpty(item.getNodeName()) ? "无" : item.getNodeName());
            holder.line.setVisibility(View.VISIBLE);
            holder.tvBottom.setVisibility(View.VISIBLE);
            holder.tvBottom.setText("拒绝信息备注：" + (TextUtil.isEmpty(item.getRemark()) ? "无" : item.getRemark()));
        } else if (viewFlag.equals("work_yqx")) {//已取消
            holder.iv.setImageResource(R.mipmap.ruimin_iv_work_bench_info_item_yqx);
            holder.tvDetail.setVisibility(View.VISIBLE);
            holder.tvDetele.setVisibility(View.GONE);
            holder.tvTip1.setText("车辆类型");
            holder.tv1.setText(TextUtil.isEmpty(item.getCarType()) ? "无" : item.getCarType());
            holder.tvTip2.setText("取消日期");
            holder.tv2.setText(TextUtil.isEmpty(item.getApplyTime()) ? "无" : item.getApplyTime());
            holder.tvTip3.setText("取消节点");
            holder.tv3.setText(TextUtil.isEmpty(item.getNodeName()) ? "无" : item.getNodeName());
            holder.line.setVisibility(View.VISIBLE);
            holder.tvBottom.setVisibility(View.VISIBLE);
            holder.tvBottom.setText("取消信息备注：" + (TextUtil.isEmpty(item.getRemark()) ? "无" : item.getRemark()));
        }

        // Set on every bind because position changes as holders are recycled; setItemClickListener
        // must be called before any card is tapped.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ToBeSubmitHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated into the parent with attachToRoot false, so the RecyclerView attaches the card
        // and the parent's layout params still apply.
        View localView = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_work_bench_info_item, viewGroup, false);
        return new ToBeSubmitHolder(localView);
    }

    /**
     * Caches the card's child views so onBindViewHolder does not call findViewById on every bind.
     */
    public class ToBeSubmitHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public ImageView iv;
        public TextView tvName;
        public TextView tvSqbh;
        public TextView tvDetail;
        public TextView tvDetele;
        public TextView tvTip1;
        public TextView tv1;
        public TextView tvTip2;
        public TextView tv2;
        public TextView tvTip3;
        public TextView tv3;
        public View line;
        public TextView tvBottom;

        /**
         * Every id must exist in ruimin_adapter_work_bench_info_item, or the matching field stays
         * null and fails when onBindViewHolder uses it.
         */
        public ToBeSubmitHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.sl_work_bench_info_item);
            iv = itemView.findViewById(R.id.work_bench_info_item_iv);
            tvName = itemView.findViewById(R.id.work_bench_info_item_name_tv);
            tvSqbh = itemView.findViewById(R.id.work_bench_info_item_sqbh_tv);
            tvDetail = itemView.findViewById(R.id.work_bench_info_item_detail_tv);
            tvDetele = itemView.findViewById(R.id.work_bench_info_item_delete_tv);
            tvTip1 = itemView.findViewById(R.id.work_bench_info_item_tv_tip1);
            tv1 = itemView.findViewById(R.id.work_bench_info_item_tv1);
            tvTip2 = itemView.findViewById(R.id.work_bench_info_item_tv_tip2);
            tv2 = itemView.findViewById(R.id.work_bench_info_item_tv2);
            tvTip3 = itemView.findViewById(R.id.work_bench_info_item_tv_tip3);
            tv3 = itemView.findViewById(R.id.work_bench_info_item_tv3);
            line = itemView.findViewById(R.id.work_bench_info_item_view_line);
            tvBottom = itemView.findViewById(R.id.work_bench_info_item_bottom_tv);
        }
    }
}
