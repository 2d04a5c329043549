/*
 * Lists the contacts (KhLxrxx) of an application as cards beneath an optional header row, whose
 * button opens the form for adding a contact. While isShowTop is set, the header takes position 0
 * and every card is shifted by mTopCount. Binding, click callbacks and removeData therefore
 * translate between adapter position and list index. Taps on a card and on its delete icon report
 * the list index through the ItemClickListener and TvClickListener set by their setters. Both taps
 * are ignored while btnCanClick is cleared.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplyAddContactsInfoActivity;
import com.evtanor.car.entity.KhLxrxx;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager.TvClickListener;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class ContactsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<KhLxrxx> mList;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public TvClickListener listener;
    public ItemClickListener itemClickListener;
    public boolean btnCanClick = true;

    public ContactsInfoAdapter(Context mContext, List<KhLxrxx> mList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public class ContactsInfoHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public TextView item_name, item_gx, item_dh;
        public ImageView item_sc;

        public ContactsInfoHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.sl_apply_contacts_info_item);
            item_name = itemView.findViewById(R.id.tv_item1);
            item_gx = itemView.findViewById(R.id.tv_gx);
            item_dh = itemView.findViewById(R.id.tv_dh);
            item_sc = itemView.findViewById(R.id.iv_sc);
        }
    }

    /**
     * Unlike getItemCount, this has no null check on the list.
     */
    public int getContentItemCount() {
        return mList.size();
    }

    public int mTopCount = 1;
    public boolean isShowTop = true;

    /**
     * Position 0 is the header only when isShowTop is set and mTopCount is nonzero. The header
     * stays whether or not any contacts exist.
     */
    @Override
    public int getItemViewType(int position) {
        getContentItemCount();
        /**
         * 不显示头布局
         */
        if (mTopCount == 0 || position != 0 || !isShowTop) {
            //内容
            return 1;
        } else {
            //头布局
            return 2;
        }
    }

    /**
     * The count includes mTopCount only while isShowTop is set.
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return isShowTop ? mTopCount : 0;
        } else {
            return (isShowTop ? mTopCount : 0) + mList.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_contacts_info_item_top, parent, false));
        } else if (viewType == 1) {
            return new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_contacts_info_item, parent, false));
        }
        return null;
    }

    /**
     * 是否添加头布局
     */
    public void isShowBottom(boolean showBottom) {
        this.isShowTop = showBottom;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            ContactsInfoHolder infoHolder = (ContactsInfoHolder) holder;
            // Example: with the header shown and two contacts, the count is 3 and position 0 is
            // the header. Position 2 binds list index 2 - 1 = 1.
            KhLxrxx khLxrxx = mList.get(position - (isShowTop ? mTopCount : 0));
            infoHolder.item_name.setText(khLxrxx.getContactName());
            infoHolder.item_dh.setText(khLxrxx.getMobile());
            infoHolder.item_gx.setText(khLxrxx.getRelationsName());
            // The click handlers below check btnCanClick again because the flag can change after
            // this row was bound.
            if (btnCanClick) {
                infoHolder.item_sc.setVisibility(View.VISIBLE);
            } else {
                infoHolder.item_sc.setVisibility(View.GONE);
            }

            infoHolder.item_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnCanClick) {
                        // There is no null check on listener, so setOnBtnClickListener has to be
                        // called before a delete icon is tapped while btnCanClick is set.
                        listener.clickListener(v, position - (isShowTop ? mTopCount : 0));
                    }
                }
            });
            infoHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener && btnCanClick) {
                        itemClickListener.onItemClickListener(v, position - (isShowTop ? mTopCount : 0));
                    }
                }
            });

        } else if (getItemViewType(position) == 2) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            bottomViewHolder.ll_apply_contacts_info_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ApplyAddContactsInfoActivity.class));
                }
            });
        }
    }

    public void setOnBtnClickListener(TvClickListener listener) {
        this.listener = listener;
    }

    public void setBtnCanClick(boolean btnCanClick) {
        this.btnCanClick = btnCanClick;
    }

    public void updateData(List<KhLxrxx> mMap) {
        this.mList = mMap;
        notifyDataSetChanged();
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_apply_contacts_info_add;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ll_apply_contacts_info_add = itemView.findViewById(R.id.ll_apply_contacts_info_add);
        }
    }

    /**
     * Takes a list index and offsets the adapter row by one, which matches a single shown header
     * row. Example: with three contacts, removing index 1 leaves two. Row 2 is removed, and 2 - 1
     * = 1 row is rebound from row 2, so the contact that moved up gets its new index in its click
     * handlers.
     */
    public void removeData(int position) {
        mList.remove(position);
        notifyItemRemoved(position + 1);
        notifyItemRangeChanged(position + 1, mList.size() - position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
