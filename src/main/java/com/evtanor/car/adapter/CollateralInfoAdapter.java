/*
 * Lists collateral records under an optional header row whose add area opens
 * ApplyAddCollateralInfoActivity. Every conversion between adapter positions and list indexes goes
 * through getTopCount, so turning the header on or off shifts all data rows together. Row taps and
 * delete taps both pass the list index rather than the adapter position, to the ItemClickListener
 * and the TvClickListener. removeData deletes one record and notifies only the affected range, so
 * later rows rebind with their new indexes.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplyAddCollateralInfoActivity;
import com.evtanor.car.entity.CollateralInfoBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;

import java.util.List;

/**
 * When shown, position 0 is a header row that opens the add screen. Every data position shows one
 * CollateralInfoBean at its position minus the number of shown header rows.
 */
public class CollateralInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    public List<CollateralInfoBean> mList;
    public ItemClickListener itemClickListener;
    public LayoutInflater mLayoutInflater;
    public InterfaceManager.TvClickListener listener;
    //删除按钮是否显示及可点击
    public boolean btnCanClick=true;
    /**
     * 头部View的个数
     */
    public int mTopCount = 1;
    /**
     * isShowTop(boolean) changes this without notifying, so the caller must refresh the list after
     * toggling it.
     */
    public boolean isShowTop = true;

    public CollateralInfoAdapter(Context context, List<CollateralInfoBean> dataList) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = dataList;
    }

    public int getContentItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private int getTopCount() {
        // A hidden header counts as zero rows, whatever mTopCount holds.
        return isShowTop ? mTopCount : 0;
    }

    @Override
    public int getItemCount() {
        // Example: header shown with 3 records gives 4 rows and hidden gives 3; a null list yields
        // only the header count.
        return mList == null ? getTopCount() : getTopCount() + mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // Type 2 is the header and type 1 is a data row. Data rows read mList at position minus
        // the number of shown header rows.
        if (mTopCount != 0 && position == 0 && isShowTop) {
            return 2;
        }
        else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields only 1 or 2, so one of these branches applies.
        if (viewType == 2) {
            TopViewHolder holder = new TopViewHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_collateral_info_item_top, parent, false));
            return holder;
        } else if (viewType == 1) {
            ContactsInfoHolder holder1 = new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_collateral_info_item, parent, false));
            return holder1;
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            ContactsInfoHolder contactsInfoHolder = (ContactsInfoHolder) holder;
            // Example: header shown, position 3 reads mList index 2; header hidden, position 3
            // reads index 3.
            final int index = position - getTopCount();
            CollateralInfoBean bean = mList.get(index);
            contactsInfoHolder.item_dywlx.setText(bean.getDywlx());
            contactsInfoHolder.item_cqzh.setText(bean.getCqzh());
            // The status name and time share one view, separated by two tab characters.
            contactsInfoHolder.item_dyqk.setText(bean.getDyqkName()+"\t\t"+bean.getGzsj());
            contactsInfoHolder.item_syqr.setText(bean.getSyqr());
            contactsInfoHolder.item_dqjz.setText(bean.getDqjz());
            if (btnCanClick){
                contactsInfoHolder.item_sc.setVisibility(View.VISIBLE);
            }else {
                contactsInfoHolder.item_sc.setVisibility(View.GONE);
            }

            contactsInfoHolder.item_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //删除
                    if (btnCanClick) {
                        // index is fixed at bind time; the range notification in removeData
                        // rebinds the rows that moved so their captured index stays current.
                        listener.clickListener(view, index);
                    }
                }
            });

            contactsInfoHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener must be set before rows are tapped.
                    itemClickListener.onItemClickListener(v,index);
                }
            });
        } else if (getItemViewType(position) == 2) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            topViewHolder.ll_apply_collateral_info_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the add screen from the adapter's context; the adapter sees the new
                    // data only once updateData is called.
                    mContext.startActivity(new Intent(mContext, ApplyAddCollateralInfoActivity.class));
                }
            });
        }

    }


    public void updateData(List<CollateralInfoBean> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }

    public void setBtnCanClick(boolean b) {
        this.btnCanClick = b;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnBtnClickListener(InterfaceManager.TvClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * Sets the flag only; despite the name it returns nothing.
     */
    public void isShowTop(boolean b) {
        this.isShowTop = b;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_apply_collateral_info_add;

        public TopViewHolder(View itemView) {
            super(itemView);
            ll_apply_collateral_info_add = itemView.findViewById(R.id.ll_apply_collateral_info_add);
        }
    }

    public class ContactsInfoHolder extends RecyclerView.ViewHolder {
        public TextView item_dywlx;
        public TextView item_cqzh;
        public TextView item_dyqk;
        public TextView item_syqr;
        public TextView item_dqjz;
        public TextView item_sc;
        public LinearLayout llItem;


        public ContactsInfoHolder(View itemView) {
            super(itemView);
            item_dywlx = itemView.findViewById(R.id.tv_dywlx);
            item_cqzh = itemView.findViewById(R.id.tv_cqzh);
            item_dyqk = itemView.findViewById(R.id.tv_dyqk);
            item_syqr = itemView.findViewById(R.id.tv_syqr);
            item_dqjz = itemView.findViewById(R.id.tv_dqjz);
            item_sc = itemView.findViewById(R.id.tv_sc);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }

    public void removeData(int position) {
        mList.remove(position);
        // Example: header shown, 4 records, removing index 1 leaves 3, removes adapter position 2,
        // then rebinds 2 rows from position 2 so their delete and row listeners get the shifted
        // indexes.
        notifyItemRemoved(position + getTopCount());
        notifyItemRangeChanged(position + getTopCount(), mList.size() - position);
    }
}
