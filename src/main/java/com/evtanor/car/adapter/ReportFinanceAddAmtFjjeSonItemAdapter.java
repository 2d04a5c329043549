/*
 * Draws the sub items of one parent finance item, each with a name, an amount field and a delete
 * icon. Typed amounts are written into sonList, and the whole list is passed to the edit listener
 * together with selectPosition, the parent row index given at construction. The delete icon only
 * reports the row position to the delete listener, which does the removal and the refresh. When
 * the business type is "select", the field is disabled, the icon is hidden and no watcher is
 * attached.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.FinanceItemListBean;
import com.evtanor.car.listener.AdditionalMoneyTextWatcher;
import com.evtanor.car.listener.BaseTextWatcher;
import com.evtanor.car.manager.InterfaceManager;

import java.util.List;

public class ReportFinanceAddAmtFjjeSonItemAdapter extends RecyclerView.Adapter<ReportFinanceAddAmtFjjeSonItemAdapter.ApplyProductHolder> {
    /**
     * Index of the owning row in the parent adapter, passed back unchanged in every edit callback.
     */
    public int selectPosition;
    /**
     * Held by reference. The parent passes the same list it stores as the item's sub list, so
     * edits here change the parent's data.
     */
    public List<FinanceItemListBean> sonList;
    public Context mContext;
    public String mBusinessType;

    public ReportFinanceAddAmtFjjeSonItemAdapter(Context contex,int selectPosition,List<FinanceItemListBean>  list, String mBusinessType) {
        this.mContext = contex;
        this.selectPosition = selectPosition;
        this.sonList = list;
        this.mBusinessType = mBusinessType;
    }

    @Override
    public int getItemCount() {
        return sonList==null?0:sonList.size();
    }

    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_additional_amount_fjje_son_item, parent, false);
        return new ApplyProductHolder(v);
    }
    public InterfaceManager.CallBackAddAmtSonList listener;
    public InterfaceManager.CallBackDeleteAmtSonList deleteListener;

    public void setDeleteListener(InterfaceManager.CallBackDeleteAmtSonList deleteListener){
        this.deleteListener=deleteListener;
    }

    public void setItemClickListener(InterfaceManager.CallBackAddAmtSonList listener){
        this.listener=listener;
    }
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ApplyProductHolder holder, int position) {

            // Any watcher from an earlier bind is detached before setText, so refilling a recycled
            // holder does not write into another sub item.
            FinanceItemListBean bean = sonList.get(position);
            if (holder.textWatcher != null) {
                holder.etAmount.removeTextChangedListener(holder.textWatcher);
                holder.textWatcher = null;
            }
            holder.tvName.setText(bean.getFinanceItemName());
            holder.etAmount.setText(bean.getFinanceItemAmt());

            if (mBusinessType != null && "select".equals(mBusinessType)) {
                holder.etAmount.setEnabled(false);
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.etAmount.setEnabled(true);

                AdditionalMoneyTextWatcher textWatcher = new AdditionalMoneyTextWatcher(holder.etAmount,
                        new BaseTextWatcher.AfterTextChanged() {
                    @Override
                    public void afterTextChanged(Editable s) {

                        if (mBusinessType != null && "select".equals(mBusinessType)) {
                            return;
                        }
                        String    value = holder.etAmount.getText().toString();
                        // Stores the text into the bound sub item, then reports the list. With no
                        // listener set, only the bean is updated.
                        sonList.get(position).setFinanceItemAmt(value);
                        if (listener != null) {
                            listener.getCallBackAddAmtSonList(selectPosition,sonList);
                        }
                    }
                });
                // Unlike the parent row, this watcher stays attached whether or not the field has
                // focus.
                holder.etAmount.addTextChangedListener(textWatcher);
                holder.textWatcher = textWatcher;
                holder.etAmount.setHint("请输入");

                holder.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (b) {
                            // Clearing a "0" or "0.0" on focus also fires the attached watcher, so
                            // the empty text is stored and reported.
                            if("0".equals(holder.etAmount.getText().toString()) || "0.0".equals(holder.etAmount.getText().toString())){
                                holder.etAmount.setText("");
                            }

                        }
                    }
                });
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (deleteListener != null) {
                            // Removal is left to the listener. With none set, the click does
                            // nothing.
                            deleteListener.callBackDeleteAmtSonList(position);
                        }
                    }
                });
            }

    }

    /**
     * textWatcher holds the watcher attached by the last bind so it can be removed on rebind.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView ivDelete;

        public EditText etAmount;
        public AdditionalMoneyTextWatcher textWatcher;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_report_additional_amount_fjjet_son_item_top);
            ivDelete = itemView.findViewById(R.id.iv_report_additional_amount_fjjet_delete);
            etAmount = itemView.findViewById(R.id.et_report_additional_amount_fjjet_son_item_top);
        }
    }
}
