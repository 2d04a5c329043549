/*
 * Shows one row per finance item with its name and an amount field, and keeps mList in step with
 * what the user does. An item either takes a typed amount or, when it has sub items, shows them in
 * a nested list drawn by ReportFinanceAddAmtFjjeSonItemAdapter and holds their sum from
 * countSonSum. Sub items are picked in ReportFinanceAdditionalAmountDialog, which opens from the
 * edit icon when the business type is empty and selectSonList holds sub items for the row's code.
 * Changes to amounts or sub lists are written into mList, and the whole list is then passed to the
 * listener set by getAmtListener.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.evtanor.car.net.response.bean.ProductDetailBean;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.wedgit.ReportFinanceAdditionalAmountDialog;

import java.util.ArrayList;
import java.util.List;

public class ReportFinanceAddAmtFjjeAdapter extends RecyclerView.Adapter<ReportFinanceAddAmtFjjeAdapter.ApplyProductHolder> {
    /**
     * Finance items shown as rows. Edits are written back into these same objects, so the caller
     * sees them through getList or the listener.
     */
    public List<FinanceItemListBean> mList;
    public Context mContext;
    /**
     * Configured items, each with its extras project number and its own list of selectable sub
     * items, looked up by getSonListByProjectNo.
     */
    public List<ProductDetailBean.ProductInfoBean.ItemListBean> selectSonList;
    /**
     * The string "select" makes rows read-only, and the empty string enables the sub item edit
     * icon. Other values, including null, leave typed amounts editable without the icon.
     */
    public String mBusinessType;

    public ReportFinanceAddAmtFjjeAdapter(Context contex, List<FinanceItemListBean>  list,List<ProductDetailBean.ProductInfoBean.ItemListBean> selectSonList, String mBusinessType) {
        this.mContext = contex;
        this.mList = list;
        this.selectSonList = selectSonList;
        this.mBusinessType = mBusinessType;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_finance_additional_amount_fjje_item, parent, false);
        return new ApplyProductHolder(v);
    }

    /**
     * Receives the whole mList after an amount or sub list change. It is called without a null
     * check, so it must be set before the user edits anything.
     */
    public InterfaceManager.CallBackAddAmtList listener;
    public  void getAmtListener(InterfaceManager.CallBackAddAmtList listener){
        this.listener=listener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ApplyProductHolder holder, int position) {
        // Rows are recycled, so the watcher left by an earlier bind is detached first. Otherwise
        // it would keep writing into another item's bean.
        FinanceItemListBean bean = mList.get(position);
        if (holder.amountWatcher != null) {
            holder.etAmount.removeTextChangedListener(holder.amountWatcher);
            holder.amountWatcher = null;
        }
        holder.tvName.setText(bean.getFinanceItemName());
        // The text is set while no watcher is attached, so filling the field does not echo back
        // into mList or the listener.
        holder.etAmount.setText(bean.getFinanceItemAmt());

        if(mBusinessType != null && "select".equals(mBusinessType)){
            holder.etAmount.setEnabled(false);
        }else{
            holder.etAmount.setEnabled(true);
            // Copies the typed text into this item's amount and reports the whole list.
            AdditionalMoneyTextWatcher textWatcher =
                    new AdditionalMoneyTextWatcher(holder.etAmount, new BaseTextWatcher.AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    String  value = holder.etAmount.getText().toString();
                    mList.get(position).setFinanceItemAmt(value);
                    listener.getCallBackAddAmtList(mList);
                }
            });
            textWatcher.setTag(position);
            holder.amountWatcher = textWatcher;
            // The watcher is only attached while the field has focus
            holder.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isFouce) {
                    if (isFouce) {

                        // A zero shown as "0" or "0.0" is cleared on focus so the user can type
                        // over it. This runs before the watcher is attached, so the cleared text
                        // is not stored.
                        if("0".equals(holder.etAmount.getText().toString()) || "0.0".equals(holder.etAmount.getText().toString())){
                            holder.etAmount.setText("");
                        }
                        holder.etAmount.addTextChangedListener(textWatcher);
                    } else {
                        holder.etAmount.removeTextChangedListener(textWatcher);
                    }
                }
            });
        }


        // A new layout manager is set on each bind, and the nested list is rebuilt from the bean's
        // sub items.
        holder.rvSon.setLayoutManager(new LinearLayoutManager(mContext));
        if (bean.getSonList() != null && bean.getSonList().size() > 0) {
            // The row position becomes the child's selectPosition, which the child hands back in
            // its edit callback.
            ReportFinanceAddAmtFjjeSonItemAdapter sonAddapter = new ReportFinanceAddAmtFjjeSonItemAdapter(mContext, position, bean.getSonList(), mBusinessType);
            sonAddapter.setItemClickListener(new InterfaceManager.CallBackAddAmtSonList() {
                @Override
                public void getCallBackAddAmtSonList(  int selectPosition,List<FinanceItemListBean> list) {
                    // A sub item amount changed, so the sub list is stored, the new sum is shown
                    // in the disabled field and the same sum becomes this item's amount.
                    mList.get(selectPosition).setSonList(list);
                    holder.etAmount.setText(countSonSum(list));
                    mList.get(position).setFinanceItemAmt(countSonSum(list));
                    listener.getCallBackAddAmtList(mList);
                }
            });

            sonAddapter.setDeleteListener(new InterfaceManager.CallBackDeleteAmtSonList() {
                @Override
                public void callBackDeleteAmtSonList(int sonPostion) {
                    // The child only reports the index, and the removal happens here. The child
                    // list is then refreshed, the sum recomputed and every row rebound so the
                    // field shows the new total.
                    mList.get(position).getSonList().remove(sonPostion);
                    sonAddapter.notifyDataSetChanged();
                    mList.get(position).setFinanceItemAmt(countSonSum(mList.get(position).getSonList()));
                    notifyDataSetChanged();
                    listener.getCallBackAddAmtList(mList);
                }
            });
            holder.rvSon.setAdapter(sonAddapter);
            // The amount is the sum of the sub items, so it can't be edited directly
            holder.etAmount.setEnabled(false);
            holder.lineBottom.setVisibility(View.VISIBLE);
        } else {
            // Cleared so a recycled holder does not keep showing a previous row's sub items.
            holder.rvSon.setAdapter(null);

            // The enabled state is set again because a recycled holder may have been disabled by a
            // row with sub items.
            if(mBusinessType != null && "select".equals(mBusinessType)){
                holder.etAmount.setEnabled(false);
            }else{
                holder.etAmount.setEnabled(true);
                holder.etAmount.setHint("请输入");
            }
            holder.lineBottom.setVisibility(View.GONE);
        }


        String  projectCode = mList.get(position).getFinanceItemCode();

        // The edit icon is offered only when the business type is exactly the empty string. Null,
        // "select" and other values hide it.
        if ("".equals(mBusinessType)){
            List<ProductDetailBean.ProductInfoBean.ItemListBean> proItemList = getSonListByProjectNo(projectCode);

            // The icon shows only when the row's code maps to at least one configurable sub item.
            // The field is then locked because its amount comes from the chosen sub items.
            if (proItemList != null && proItemList.size() > 0) {
                holder.ivEdit.setVisibility(View.VISIBLE);
                holder.etAmount.setEnabled(false);
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: configured sub items A, B and C, with A already chosen at 200,
                        // give a dialog list of A selected at 200, plus B and C unselected with
                        // empty amounts.
                        List<FinanceItemListBean> havePositionList = mList.get(position).getSonList();
                        List<FinanceItemListBean> list = new ArrayList<>();

                        // Build the selectable items, marking those already chosen with their amounts
                        for (int j = 0; j < proItemList.size(); j++) {
                            FinanceItemListBean bean = new FinanceItemListBean();
                            bean.setFinanceItemName(proItemList.get(j).getExtrasProjectName());
                            bean.setFinanceItemCode(proItemList.get(j).getExtrasProjectNo());
                            bean.setFinanceItemAmt("");
                            if (havePositionList != null){
                                for (int k = 0; k < havePositionList.size(); k++) {
                                    FinanceItemListBean havebean = havePositionList.get(k);
                                    // Items are matched by finance item code, and only the first
                                    // match is used.
                                    if (bean.getFinanceItemCode().equals(havebean.getFinanceItemCode())){
                                        bean.setSelect(true);
                                        bean.setFinanceItemAmt(havebean.getFinanceItemAmt());
                                        break;
                                    }
                                }
                            }

                            list.add(bean);
                        }
                        showSelectDialog(list, position, holder.rvSon, holder.etAmount, holder.lineBottom);
                    }
                });
            } else {
                holder.ivEdit.setVisibility(View.GONE);
            }
        }else {
            holder.ivEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the sub item dialog for the row at position and, on confirm, rebuilds that row from
     * the items the dialog marks as selected. rv, et and lineBottom are that row's views, captured
     * so the callback can update them directly.
     */
    public final void showSelectDialog(List<FinanceItemListBean> list, int position, RecyclerView rv, EditText et, View lineBottom){
        ReportFinanceAdditionalAmountDialog dialog = new ReportFinanceAdditionalAmountDialog(mContext, list, new InterfaceManager.CallBackReportAdditionalAmount() {
            @Override
            public void getCallBackReportFinanceAdditionalAmount(List<FinanceItemListBean> callList) {
                // A null or empty result leaves the stored sub list untouched and only hides the
                // divider. A non-empty result with nothing selected stores an empty sub list and
                // an amount of "0".
                if (callList != null && callList.size() > 0) {
                    List<FinanceItemListBean> sonItem = new ArrayList<>();
                    for (int j = 0; j < callList.size(); j++) {
                        if (callList.get(j).isSelect()) {
                            sonItem.add(callList.get(j));
                        }
                    }
                    // A fresh child adapter replaces whatever the nested list showed. Its edit and
                    // delete callbacks mirror the ones set in onBindViewHolder.
                    ReportFinanceAddAmtFjjeSonItemAdapter adapter = new ReportFinanceAddAmtFjjeSonItemAdapter(mContext,position, sonItem, mBusinessType);

                    mList.get(position).setSonList(sonItem);
                    rv.setAdapter(adapter);
                    // The new sum becomes the item's amount before the listener sees the list.
                    mList.get(position).setFinanceItemAmt(countSonSum(sonItem));

                    listener.getCallBackAddAmtList(mList);
                    adapter.setItemClickListener(new InterfaceManager.CallBackAddAmtSonList() {
                        @Override
                        public void getCallBackAddAmtSonList( int selectPosition,List<FinanceItemListBean> list) {
                            mList.get(selectPosition).setSonList(list);
                            et.setText(countSonSum(list));
                            mList.get(position).setFinanceItemAmt(countSonSum(list));
                            listener.getCallBackAddAmtList(mList);
                        }
                    });

                    adapter.setDeleteListener(new InterfaceManager.CallBackDeleteAmtSonList() {
                        @Override
                        public void callBackDeleteAmtSonList(int pos) {
                            mList.get(position).getSonList().remove(pos);
                            adapter.notifyDataSetChanged();
                            mList.get(position).setFinanceItemAmt(countSonSum(mList.get(position).getSonList()));
                            notifyDataSetChanged();
                            listener.getCallBackAddAmtList(mList);
                        }
                    });

                    lineBottom.setVisibility(View.VISIBLE);
                    // The field stays disabled in both branches because the edit icon governs this
                    // row's amount.
                    et.setEnabled(false);

                }else {
                    lineBottom.setVisibility(View.GONE);
                    et.setEnabled(false);
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns the live list, including every edit stored so far, not a copy.
     */
    public List<FinanceItemListBean> getList(){
        return mList;
    }

    /**
     * Returns the sub items of the first configured item whose extras project number equals
     * projectNo. It returns a new empty list when selectSonList is null or nothing matches.
     * projectNo must be non-null because equals is called on it. The returned list may be null if
     * the matching item has none, which the caller checks.
     */
    public final List<ProductDetailBean.ProductInfoBean.ItemListBean> getSonListByProjectNo(String projectNo) {
        if (selectSonList == null) {
            return new ArrayList<>();
        }

        for (int i = 0; i < selectSonList.size(); i++) {
            ProductDetailBean.ProductInfoBean.ItemListBean itemListBean = selectSonList.get(i);
            if (projectNo.equals(itemListBean.getExtrasProjectNo())) {
                return itemListBean.getSonList();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Adds the amounts one by one with ExactComputationByLong.add, starting from "0". An empty
     * list yields "0", and items with 100 and 50 give add(add("0", "100"), "50").
     */
    public final String countSonSum(List<FinanceItemListBean> list){
        String sum = "0";
        for (int k = 0; k < list.size(); k++) {
            sum  = ExactComputationByLong.add(sum, list.get(k).getFinanceItemAmt());
        }
        return  sum;
    }


    /**
     * Views of one finance item row. amountWatcher remembers the watcher made by the last bind so
     * the next bind can detach it.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public EditText etAmount;
        public RecyclerView rvSon;
        public ImageView ivEdit;
        public View lineBottom;
        public AdditionalMoneyTextWatcher amountWatcher;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_report_additional_amount_fjjet_item_top);
            etAmount = itemView.findViewById(R.id.et_report_additional_amount_fjjet_item_top);
            ivEdit = itemView.findViewById(R.id.iv_report_additional_amount_fjjet_item_top_edit);
            rvSon = itemView.findViewById(R.id.rv_report_additional_amount_fjjet_son_item);
            lineBottom = itemView.findViewById(R.id.view_report_additional_amount_fjjet_item_line);
        }
    }
}
