/*
 * Shows notices with a title, content, an urgent tag and the publish time. Tapping a whole row
 * reports its position to the listener set through setItemCLickListener, and updateData replaces
 * the list and redraws.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Gg;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.TextUtil;

import java.util.List;

/**
 * 公告中心列表
 **/
public class NoticeCenterAdapter extends RecyclerView.Adapter<NoticeCenterAdapter.NoticeHolder> {

    public Context mContext;

    public List<Gg> mList;

    public ItemClickListener listener;

    public NoticeCenterAdapter(Context mContext, List<Gg> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }



    public void setItemCLickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the list as passed, without copying it, and redraws every row.
     */
    public void updateData(List<Gg> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final NoticeHolder holder, final int position) {
        Gg notice = mList.get(position);
        holder.tvTitle.setText(notice.getTitle());
        holder.tvContent.setText(notice.getContent());
        // Hidden first because holders are reused; only the exact value "1" shows the tag, while
        // null, empty or any other value leaves it hidden.
        holder.tvIsUrgent.setVisibility(View.GONE);
        if(!TextUtil.isEmpty(notice.getIsUrgent())){
            if("1".equals(notice.getIsUrgent()))  holder.tvIsUrgent.setVisibility(View.VISIBLE);
        }
        // String concatenation turns a null createTime into the text "null" after the prefix.
        holder.tvTime.setText("发布时间：" + notice.getCreateTime());

        // listener must be set before a tap; the captured position is the one from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });

    }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_notice_item, parent, false);
        return new NoticeHolder(view);
    }

    public class NoticeHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvIsUrgent;
        public TextView tvTime;

        public NoticeHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.notice_item_title);
            tvContent = itemView.findViewById(R.id.notice_item_content);
            tvIsUrgent = itemView.findViewById(R.id.notice_item_urgent);
            tvTime = itemView.findViewById(R.id.notice_item_date);
        }
    }

}
