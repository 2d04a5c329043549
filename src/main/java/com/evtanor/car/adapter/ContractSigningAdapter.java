/*
 * Lists the parties of a contract signing, one card per AgreementSigning. Each card shows the role
 * title and customer name, a sign state label with its colour, the phone number and the sign date.
 * updateData swaps in a new list and a new DictionaryBean, then redraws every row. The
 * DictionaryBean turns role codes, and any state code outside the fixed set, into display titles.
 * A tap on a card goes to the ItemClickListener with the row position.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class ContractSigningAdapter extends RecyclerView.Adapter<ContractSigningAdapter.ApplyProductHolder>{

    public Context mContext;
    public List<AgreementSigning> mList;
    public ItemClickListener listener;
    public DictionaryBean dictionaryBean;

    public ContractSigningAdapter(Context context, List<AgreementSigning> list, String status) {
        this.mContext = context;
        this.mList = list;
        // Starts as an empty DictionaryBean so that binding before the first updateData still has
        // an object to query for titles.
        dictionaryBean=new DictionaryBean();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both the list and the dictionary are replaced by reference, and notifyDataSetChanged rebinds
     * every visible row against the new pair.
     */
    public void updateData(List<AgreementSigning> list, DictionaryBean dictionaryBean) {
        this.mList = list;
        this.dictionaryBean=dictionaryBean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ApplyProductHolder holder, final int position) {
        final AgreementSigning bean = mList.get(position);

        // The role code becomes its dictionary title, giving for example "<role title> - <customer
        // name>".
        holder.tvName.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCustRole(),bean.getCustRole()) + " - "+bean.getCustName());
        // The four fixed codes "1", "0", "contractSignPass" and "contractSignFail" get fixed
        // labels, with yellow for the two passed states and grey for the others. Any other
        // non-blank code is looked up in the capital loan approval dictionary and shown in yellow.
        // A blank state clears the text and leaves the colour untouched.
        if (!StringUtil.isBlank(bean.getSignState())){
            if ("1".equals(bean.getSignState())){
                holder.tvStatus.setText("已签约");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow4));
            }else if ("0".equals(bean.getSignState())){
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                holder.tvStatus.setText("未签约");
            }else if ("contractSignPass".equals(bean.getSignState())){
                holder.tvStatus.setText("资方合同签约通过");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow4));
            }else if ("contractSignFail".equals(bean.getSignState())){
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                holder.tvStatus.setText("资方合同签约失败");
            }else {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow4));
                holder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCapitalLoanApproveStatus(),bean.getSignState()));
            }
        }else {
            holder.tvStatus.setText("");
        }
        holder.tv1.setText(bean.getTelPhone());
        holder.tv2.setText(bean.getSignDate());

        // The position is captured when the row is bound, and the listener is called directly, so
        // setItemClickListener must run before the first tap.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public ContractSigningAdapter.ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_contract_signing_item, parent,false);
        return new ApplyProductHolder(view);
    }

    /**
     * Looks up the card views once per inflated row, so binding only sets their values.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;

        public TextView tvName,tvStatus,tv1,tv2;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            item=(ShadowLayout)itemView.findViewById(R.id.sl_contract_signing_item);

            tvName=(TextView)itemView.findViewById(R.id.contract_signing_item_tv_name);
            tvStatus=(TextView)itemView.findViewById(R.id.contract_signing_item_tv_status);
            tv1=(TextView)itemView.findViewById(R.id.tv_tip1);
            tv2=(TextView)itemView.findViewById(R.id.tv_tip2);
        }
    }
}
