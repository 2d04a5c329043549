/*
 * Shows a list of extra actions, each an icon and title from a FeedManagerMoreActions entry. A tap
 * passes the entry's action value, not its row position, to the ItemClickListener. The receiver
 * can then identify the action no matter how the list is ordered or filtered.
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
import com.evtanor.car.entity.FeedManagerMoreActions;
import com.evtanor.car.impl.ItemClickListener;

import java.util.List;

/**
 * 更多操作
 */
public class FeedManagerMoreActionsAdapder extends RecyclerView.Adapter<FeedManagerMoreActionsAdapder.Holder> {

    public Context context;
    public List<FeedManagerMoreActions> list;
    public ItemClickListener listener;

    public FeedManagerMoreActionsAdapder(Context context, List<FeedManagerMoreActions> list) {
        this.context = context;
        this.list=list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Must be set before any row is tapped, since the click handler calls it directly.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final FeedManagerMoreActions bean=list.get(position);
        // getImg supplies a drawable resource id, which is loaded straight into the icon view.
        holder.iv.setImageResource(bean.getImg());
        holder.tv.setText(bean.getTitle());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument carries the action code, so this listener must not treat it
                // as an index into the list.
                listener.onItemClickListener(v,bean.getAction());
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder=new Holder(LayoutInflater.from(context).inflate(R.layout.ruimin_adapter_feed_manager_more_actions_item,parent,false));
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {

        public LinearLayout llItem;
        public ImageView iv;
        public TextView tv;

        public Holder(View itemView) {
            super(itemView);

            llItem=(LinearLayout)itemView.findViewById(R.id.ll_feed_manager_more_actions_item);
            iv=(ImageView)itemView.findViewById(R.id.iv_feed_manager_more_actions_item);
            tv=(TextView)itemView.findViewById(R.id.tv_feed_manager_more_actions_item);
        }
    }
}
