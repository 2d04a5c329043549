/*
 * Lists Hkjh records as cards and highlights the current search text in them. updateData replaces
 * the list and the search text together and redraws every card. onBindViewHolder colours the
 * application number on an exact match, or otherwise the matching part of the customer name. Taps
 * on a card go to the listener passed to setItemClickListener, which must be set before any tap
 * because the click handler calls it directly. The three captions are written on every bind, and
 * the bottom area of the layout is hidden.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Hkjh;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.utils.DisplayUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class HkjhQueryAdapter extends RecyclerView.Adapter<HkjhQueryAdapter.ViewHolder> {


    public ItemClickListener listener;
    public Context mContext;
    public List<Hkjh> mItems;
    /**
     * Holds the text last passed to updateData. When it is null or empty, no highlighting is
     * applied and both texts get their default colours.
     */
    public String search;

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return mItems == null ? 0 : mItems.size();
    }

    public HkjhQueryAdapter(Context context, List<Hkjh> items) {
        mContext = context;
        mItems = items;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Both values change together, and every card is redrawn because any card's colouring can
     * depend on the new search text.
     */
    public void updateData(List<Hkjh> items, String str) {
        mItems = items;
        search = str;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Hkjh bean = mItems.get(position);

        holder.tvName.setText(bean.getCustName());
        holder.tvSqbh.setText(bean.getApplyNo());

        holder.tvStatus.setText(bean.getStatus());

        //可搜索的
        if (!TextUtil.isEmpty(search)) {

            // An exact match on the application number colours that number with the theme colour
            // and leaves the name in its plain colour.
            if (search.equals(bean.getApplyNo()))
            {
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
            } else {
                holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                // A null name becomes "" so indexOf can run. The coloured range comes from
                // indexOf, for example name "Wang Li" with search "Li" gives 5 to 7. A name
                // without the text gives -1 to length-1, and DisplayUtil.setTextViewColor decides
                // what happens then.
                String name = bean.getCustName() == null ? "" : bean.getCustName();
                DisplayUtil.setTextViewColor(mContext, holder.tvName,mContext.getResources().getColor(R.color.ruimin_themeColor),  name,name.indexOf(search), name.indexOf(search) + search.length());
            }
        } else {
            // Both colours are reset because a recycled holder may still carry highlight colours
            // from an earlier bind.
            holder.tvSqbh.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_232323));
        }


        if(!TextUtil.isEmpty(bean.getStatus()))
        {
            // A status equal to the literal "逾期" is shown in red, and any other non-empty status
            // uses the theme colour.
            if(bean.getStatus().equals("逾期"))
            {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed_F4504E));
            }
            else {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
            }
        }

        // The captions are set on every bind rather than in the layout, together with the three
        // values below them.
        holder.tv1Tip.setText("生效日期");

        holder.tv1.setText(TextUtil.isEmpty(bean.getEffectiveTime()) ? "" : bean.getEffectiveTime());

        holder.tv2Tip.setText("分期期限");

        holder.tv2.setText(TextUtil.isEmpty(bean.getDeadLine()) ? "" : bean.getDeadLine());

        holder.tv3Tip.setText("每期租金");

        // A non-empty rent is formatted by StringUtil.addComma, and an empty one shows as "".
        holder.tv3.setText(TextUtil.isEmpty(bean.getCustRent()) ? "" : StringUtil.addComma(bean.getCustRent()));


        holder.rlBottom.setVisibility(View.GONE);

        // The handler captures the position from this bind, and listener must already be set when
        // the card is tapped.
        holder.RvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_backlog_item, parent, false);
        return new ViewHolder(mView);
    }

    /**
     * Caches the card's views. RvItem is the shadowed card that receives clicks, and rlBottom is
     * the bottom area that binding hides.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ShadowLayout RvItem;
        public TextView tvName;
        public TextView tvSqbh;
        public TextView tvStatus;
        public TextView tv1;
        public TextView tv1Tip;
        public TextView tv2;
        public TextView tv2Tip;
        public TextView tv3;
        public TextView tv3Tip;
        public RelativeLayout rlBottom;


        public ViewHolder(View view) {
            super(view);
            RvItem=  view.findViewById(R.id.sl_backlog_item);

            tvName=  view.findViewById(R.id.backlog_item_name_tv);

            tvSqbh=  view.findViewById(R.id.backlog_item_sqbh_tv);

            tvStatus=  view.findViewById(R.id.backlog_item_status_tv);

            tv1=  view.findViewById(R.id.backlog_item_azllx_tv);

            tv1Tip=  view.findViewById(R.id.tv_tip1);

            tv2=  view.findViewById(R.id.backlog_item_acllx_tv);

            tv2Tip=  view.findViewById(R.id.tv_tip2);

            tv3=  view.findViewById(R.id.backlog_item_arze_tv);

            tv3Tip=  view.findViewById(R.id.tv_tip3);

            rlBottom=  view.findViewById(R.id.backlog_item_bottom_rl);
        }
    }
}
