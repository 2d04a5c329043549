/*
 * Shows one card per customer certificate record with a role label, certificate type, number, end
 * date and long-term flag. Expiry warnings come from one LoanStateBean given at construction,
 * shared by all rows. updateData swaps in the record list together with the DictionaryBean whose
 * certificate types turn a record's code into display text. Because dictionaryBean is assigned
 * only in updateData, that call must come before rows are bound. Card taps go to the optional
 * ItemClickListener with the bound position.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.net.response.bean.LoanStateBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class CertificateInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ContractInfo.CustBaseInfosBean> mList;
    public ItemClickListener itemClickListener;
    public LayoutInflater mLayoutInflater;
    /**
     * Set only by the constructor; its main and borrowed certificate states drive the warning text
     * for roles "01" and "02".
     */
    public LoanStateBean loanStateBean;
    /**
     * Assigned only in updateData and read on every bind for the certificate type title.
     */
    public DictionaryBean dictionaryBean;


    public CertificateInfoAdapter(Context context, List<ContractInfo.CustBaseInfosBean> dataList, LoanStateBean loanStateBean) {
        mLayoutInflater = LayoutInflater.from(context);
        mList = dataList;
        this.loanStateBean = loanStateBean;
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, as it is read without a check.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ContactsInfoHolder contactsInfoHolder = (ContactsInfoHolder) holder;
        ContractInfo.CustBaseInfosBean bean = mList.get(position);
        // Role "01" reads the main certificate state and role "02" reads the borrowed certificate
        // state. In both, "00" shows the expired warning, "01" shows the expiring-soon warning,
        // and anything else hides the status. Role "03" hides it. Any other role leaves item_status
        // and the name text as they were last bound.
        if ("01".equals(bean.getCustRole())) {
            // The label is a role prefix joined to the full name with a hyphen.
            contactsInfoHolder.item_name.setText("主借人-" + bean.getFullName());
            if ("00".equals(loanStateBean.getCertificateMainState())) {
                contactsInfoHolder.item_status.setText("！证件已过期");
                contactsInfoHolder.item_status.setVisibility(View.VISIBLE);
            } else if ("01".equals(loanStateBean.getCertificateMainState())) {
                contactsInfoHolder.item_status.setText("！有证件即将过期");
                contactsInfoHolder.item_status.setVisibility(View.VISIBLE);
            } else {
                contactsInfoHolder.item_status.setVisibility(View.GONE);
            }
        } else if ("02".equals(bean.getCustRole())) {
            contactsInfoHolder.item_name.setText("共借人-" + bean.getFullName());
            if ("00".equals(loanStateBean.getCertificateBorrowedState())) {
                contactsInfoHolder.item_status.setText("！证件已过期");
                contactsInfoHolder.item_status.setVisibility(View.VISIBLE);
            } else if ("01".equals(loanStateBean.getCertificateBorrowedState())) {
                contactsInfoHolder.item_status.setText("！有证件即将过期");
                contactsInfoHolder.item_status.setVisibility(View.VISIBLE);
            } else {
                contactsInfoHolder.item_status.setVisibility(View.GONE);
            }
        } else if ("03".equals(bean.getCustRole())) {
            contactsInfoHolder.item_name.setText("担保人-" + bean.getFullName());
            contactsInfoHolder.item_status.setVisibility(View.GONE);
        }
        // Passes the dictionary's certificate type entries and the record's type code to
        // ComUtil.getDicTitleByVal and shows the text it returns.
        contactsInfoHolder.item_zjlx.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCertType(), bean.getCertType()));
        contactsInfoHolder.item_zjhm.setText(bean.getCertNo());
        contactsInfoHolder.item_yxqz.setText(bean.getCertEndDate());
        // Long-term records show "是", all others "否".
        contactsInfoHolder.item_sfcq.setText(bean.isIsLongTerm() ? "是" : "否");
        // The listener goes on the ShadowLayout card, so the whole card is the tap target.
        contactsInfoHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored when no listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(view, position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactsInfoHolder holder = new ContactsInfoHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_certificate_info_item, parent, false));
        return holder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Sets list and dictionary together before rebinding all rows, so every bind sees the matching
     * pair.
     */
    public void updateData(List<ContractInfo.CustBaseInfosBean> infosList, DictionaryBean dictionary) {
        mList = infosList;
        this.dictionaryBean = dictionary;
        notifyDataSetChanged();
    }

    /**
     * Field names follow the card's columns: name, certificate type, number, end date and
     * long-term flag, bound to tv_item1 through tv_item5.
     */
    public class ContactsInfoHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public TextView item_status;
        public TextView item_name;
        public TextView item_zjlx;
        public TextView item_zjhm;
        public TextView item_yxqz;
        public TextView item_sfcq;

        public ContactsInfoHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.sl_apply_contacts_info_item);
            item_status = itemView.findViewById(R.id.tv_status);
            item_name = itemView.findViewById(R.id.tv_item1);
            item_zjlx = itemView.findViewById(R.id.tv_item2);
            item_zjhm = itemView.findViewById(R.id.tv_item3);
            item_yxqz = itemView.findViewById(R.id.tv_item4);
            item_sfcq = itemView.findViewById(R.id.tv_item5);
        }
    }
}
