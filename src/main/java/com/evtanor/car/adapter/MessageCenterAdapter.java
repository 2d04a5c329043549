/*
 * Shows message rows in a RecyclerView and lets a row slide sideways to uncover a second child
 * view, using ItemSlideHelper with this adapter as its callback. onAttachedToRecyclerView stores
 * the RecyclerView and registers the helper, and the callback methods use that stored view, so
 * they work only after attachment. TYPE picks the binding mode: 11002 shows content, time and read
 * state, while any other value shows reminder content with no read state. Taps in both modes go
 * out by position to the listener set through setItemCLickListener.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Msg;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.LogUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.ItemSlideHelper;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * 消息中心列表
 **/
public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MessageCenterHolder> implements ItemSlideHelper.Callback {

    public Context mContext;

    public List<Msg> mList;

    public ItemClickListener listener;
    /**
     * Fixed by the constructor; only 11002 selects the read/unread mode in onBindViewHolder.
     */
    public int TYPE;

    /**
     * Set in onAttachedToRecyclerView; findTargetView and getChildViewHolder depend on it.
     */
    public RecyclerView mRecyclerView;

    public MessageCenterAdapter(Context mContext, List<Msg> mList,int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.TYPE = type;
    }

    @Override
    public View findTargetView(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return mRecyclerView.getChildViewHolder(childView);
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        // Returns the slide distance for a row. It reads the item one position before the holder,
        // so position 0 always gets 0. Example: a holder at position 3 checks mList.get(2); status
        // "1" gives 0, and otherwise a LinearLayout row returns the layout width of its child at
        // index 1, so only a fixed width there gives a positive range.
        if (holder.getAdapterPosition() > 0) {
            if(holder.getAdapterPosition() - 1 >= 0 && holder.getAdapterPosition() - 1 < mList.size() ){
                if ("1".equals(mList.get(holder.getAdapterPosition() - 1).getStatus())) return 0;

                if (holder.itemView instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) holder.itemView;
                    View deleteMsg = linearLayout.getChildAt(1);
                    return deleteMsg.getLayoutParams().width;
                }
            }
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // The helper is registered as a touch listener, so it receives touches for every row.
        mRecyclerView.addOnItemTouchListener(new ItemSlideHelper(mRecyclerView.getContext(), this));
    }

    public void setItemCLickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the list as passed and redraws every row.
     */
    public void updataData(List<Msg> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MessageCenterHolder holder, int position) {
        final Msg msg = mList.get(position);
        // Reset first because holders are reused.
        holder.ivPoint.setVisibility(View.GONE);
        if (TYPE == 11002) {
            holder.tvContent.setText(msg.getContent());
            holder.tvTime.setText(msg.getCreateTime());
            // Status "1" hides the point and read control; any other non-empty status shows both
            // with the other icon; a null or empty status binds like "1".
            if (!TextUtil.isEmpty(msg.getStatus())) {
                if (msg.getStatus().equals("1")) {
                    holder.ivPoint.setVisibility(View.GONE);
                    holder.llRead.setVisibility(View.GONE);
                    holder.iv.setImageResource(R.mipmap.ruimin_iv_message_center_no_read_item);
                } else {
                    holder.ivPoint.setVisibility(View.VISIBLE);
                    holder.llRead.setVisibility(View.VISIBLE);
                    holder.iv.setImageResource(R.mipmap.ruimin_iv_message_center_item);
                }
            } else {
                holder.ivPoint.setVisibility(View.GONE);
                holder.llRead.setVisibility(View.GONE);
                holder.iv.setImageResource(R.mipmap.ruimin_iv_message_center_no_read_item);
            }
        } else {
            holder.tvContent.setText(msg.getRemindContent());
            holder.ivPoint.setVisibility(View.GONE);
            holder.llRead.setVisibility(View.GONE);
            holder.iv.setImageResource(R.mipmap.ruimin_iv_message_center_no_read_item);
            // With the read control hidden, the whole reminder row reports its position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(v, position);
                }
            });
        }


        // Set in both modes, but outside mode 11002 the read control is hidden, so only the row
        // listener can fire.
        holder.llRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
                // The bind-time position and the current adapter position differ if rows moved
                // after this bind.
                LogUtil.d("position------>" + position);
                LogUtil.d("holder.getAdapterPosition()------>" + holder.getAdapterPosition());
            }
        });
    }

    @Override
    public MessageCenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_message_item, parent, false);
        return new MessageCenterHolder(view);
    }

    public class MessageCenterHolder extends RecyclerView.ViewHolder {

        public ImageView iv;
        public ImageView ivPoint;
        public TextView tvContent;
        public TextView tvTime;
        public LinearLayout llRead;

        public MessageCenterHolder(View itemView) {
            super(itemView);
            ShadowLayout slMessageItem = itemView.findViewById(R.id.sl_message_item);
            iv = itemView.findViewById(R.id.message_item_iv);
            ivPoint = itemView.findViewById(R.id.message_item_iv_red_point);
            tvTime = itemView.findViewById(R.id.message_item_tv_time);
            tvContent = itemView.findViewById(R.id.message_item_tv1);
            llRead = itemView.findViewById(R.id.ll_msg_remind_check);
        }
    }
}
