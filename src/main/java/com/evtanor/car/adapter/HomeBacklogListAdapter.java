/*
 * Shows to-do entries as tiles, each with an icon, a name and a count. updateData swaps the list
 * and redraws all tiles. onBindViewHolder chooses the icon from the entry's node id, fills in the
 * name and count, and sends taps on the tile to the listener set through setItemClickListener.
 * That listener must be set before any tile is tapped, because the click handler calls it
 * directly.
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
import com.evtanor.car.net.response.bean.HomeTodoBean;

import java.util.List;

/**
 * 待办列表
 */
public class HomeBacklogListAdapter extends RecyclerView.Adapter<HomeBacklogListAdapter.HomeBacklogViewHolder> {

    /**
     * The context is used only to get a LayoutInflater when tiles are created.
     */
    public Context mContext;
    public List<HomeTodoBean.RspBodyBean.BacklogBean> mList;
    public ItemClickListener listener;


    public HomeBacklogListAdapter(Context context, List<HomeTodoBean.RspBodyBean.BacklogBean> list) {
        mContext = context;
        mList = list;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Only the list reference changes, and all tiles are redrawn, so a null list empties the grid.
     */
    public void updateData(List<HomeTodoBean.RspBodyBean.BacklogBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HomeBacklogViewHolder holder, final int position) {

        HomeTodoBean.RspBodyBean.BacklogBean  beann=mList.get(position);

        // Putting the literal first makes a null node id fall through all branches. Ids not listed
        // here, "8" included, show no icon, since the image view is cleared before the branches.
        holder.item_iv.setImageDrawable(null);
        if ("1".equals(beann.getNodeId())) {
            holder.item_iv.setImageResource(R.mipmap.ruimin_ic_home_cg);
        } else if ("10".equals(beann.getNodeId())) {
            holder.item_iv.setImageResource(R.mipmap.ruimin_ic_home_sqdcl);
        } else if ("3".equals(beann.getNodeId())) {
            holder.item_iv.setImageResource(R.mipmap.ruimin_ic_home_fkdtj);
        } else if ("4".equals(beann.getNodeId())) {
            holder.item_iv.setImageResource(R.mipmap.ruimin_ic_home_fkth);
        } else if ("7".equals(beann.getNodeId())) {
            holder.item_iv.setImageResource(R.mipmap.ruimin_ic_home_zcbgth);
        } else if ("8".equals(beann.getNodeId())) {
        }

        // The node name is shown as-is, with no mapping.
        holder.item_tv.setText(beann.getNodeName());
        // The count is made visible on every bind.
        holder.item_num_tv.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the count into text, while a plain int passed to setText
        // would select the resource-id overload.
        holder.item_num_tv.setText(("" + beann.getIrwsl()));


        // The handler captures this bind's position and calls listener with no check, so the
        // listener has to be set before a tap.
        holder.item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v,position);
            }
        });
    }

    @Override
    public HomeBacklogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_home_backlog_item, parent, false);
        return new HomeBacklogViewHolder(mView);
    }

    /**
     * Caches the tile's views. item_ll is the clickable container, and the other three views carry
     * the icon, the name and the count.
     */
    public class HomeBacklogViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout item_ll;
        public ImageView item_iv;
        public TextView item_tv;
        public TextView item_num_tv;

        public HomeBacklogViewHolder(View view) {
            super(view);
            item_ll = (LinearLayout) view.findViewById(R.id.adapter_home_backlog_item_ll);
            item_iv = (ImageView) view.findViewById(R.id.adapter_home_backlog_item_iv);
            item_tv = (TextView) view.findViewById(R.id.adapter_home_backlog_item_tv);
            item_num_tv = (TextView) view.findViewById(R.id.adapter_home_backlog_item_num_tv);
        }
    }
}
