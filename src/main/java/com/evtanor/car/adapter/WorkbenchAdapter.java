/*
 * Shows workbench entries as icon-and-label tiles. Each WorkItemBean supplies the label from
 * getTotalTypeName and a drawable resource id from getImg. A tap on a tile's LinearLayout goes to
 * listener with that tile's position. The list comes from the constructor, and a null list shows
 * no tiles.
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
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.WorkBean.RspBodyBean.WorkItemBean;

import java.util.List;

public class WorkbenchAdapter extends RecyclerView.Adapter<WorkbenchAdapter.WorkbenchViewHolder> {

    public Context mContext;
    public List<WorkItemBean> mList;
    public ItemClickListener listener;

    public WorkbenchAdapter(Context context, List<WorkItemBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(WorkbenchViewHolder holder, final int position) {
        // The same list entry supplies both the label and the icon, so a tile never mixes values
        // from two rows.
        WorkItemBean item = mList.get(position);
        holder.item_tv.setText(item.getTotalTypeName());
        // getImg must return a valid drawable resource id, because setImageResource loads it
        // directly.
        holder.item_iv.setImageResource(mList.get(position).getImg());
        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so setItemClickListener has to be called before any tile is
                // tapped.
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public WorkbenchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_home_work_item, parent, false);
        return new WorkbenchViewHolder(view);
    }

    /**
     * Holds the three views looked up once per inflated tile, so binding avoids repeated
     * findViewById calls.
     */
    public class WorkbenchViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout item_ll;
        public ImageView item_iv;
        public TextView item_tv;

        public WorkbenchViewHolder(View itemView) {
            super(itemView);
            item_ll = itemView.findViewById(R.id.adapter_home_backlog_item_ll);
            item_iv = itemView.findViewById(R.id.adapter_home_backlog_item_iv);
            item_tv = itemView.findViewById(R.id.adapter_home_backlog_item_tv);
        }
    }
}
