/*
 * Shows a list of GPS dispatch history records in a RecyclerView, one row per entry of the
 * supplied list. The constructor stores the list and a dictionary bean. onBindViewHolder copies
 * each record's fields into the Holder's eight text views, and turns the supplier code into a
 * display title through ComUtil.getDicTitleByVal. The list must be set and non-null before the
 * adapter is attached, because getItemCount calls size() on it directly.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.net.response.bean.ContractInfo;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ComUtil;

import java.util.List;

public class GpsDispatchRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater mLayoutInflater;
    public DictionaryBean dictionaryBean;

    public List<ContractInfo.GpsOrderHistorysBean> mList;

    @Override
    public int getItemCount() {
        // No null check is made here, so mList has to be non-null whenever the RecyclerView asks
        // for the count.
        return mList.size();
    }

    public GpsDispatchRecordAdapter(Context mContext, List<ContractInfo.GpsOrderHistorysBean> mList, DictionaryBean dictionaryBean) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.dictionaryBean = dictionaryBean;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row inflates the same layout and is bound as a
        // Holder.
        return new Holder(mLayoutInflater.inflate(R.layout.ruimin_adapter_apply_certificate_renewal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder  holder, final int position) {
        Holder mHolder= (Holder) holder;

        ContractInfo.GpsOrderHistorysBean gpsOrderHistorysBean=mList.get(position);

        mHolder.tv_item1.setText(gpsOrderHistorysBean.getCarVin());
        // The record holds a raw supplier value, and the display title is looked up in the
        // dictionary's supplier entries, so dictionaryBean has to be non-null by the time rows are
        // bound.
        mHolder.tv_item2.setText(ComUtil.getDicTitleByVal(dictionaryBean.getGpsSupplier(),gpsOrderHistorysBean.getGpsSupplier()));
        mHolder.tv_item3.setText(gpsOrderHistorysBean.getOrderNo());
        // The third field block is hidden, so the order number set just above is bound but never
        // shown.
        mHolder.ll_item3.setVisibility(View.GONE);
        mHolder.tv_item4.setText(gpsOrderHistorysBean.getGpsType());

        mHolder.tv_item5.setText(gpsOrderHistorysBean.getInstallTime());

        // Concatenating with an empty string turns the loan term into text whatever its type,
        // while a plain int passed to setText would select the resource-id overload instead.
        mHolder.tv_item6.setText("" + gpsOrderHistorysBean.getLoanTerm());

        mHolder.tv_item7.setText(gpsOrderHistorysBean.getSiteContact());

        mHolder.tv_item8.setText(gpsOrderHistorysBean.getContactPhone());


    }

    /**
     * Looks up the row's views once per inflated row so binding does not search the layout again.
     * ll_item3 is the container whose visibility controls the third field.
     */
    public class Holder extends RecyclerView.ViewHolder {

        //车架号
        public TextView tv_item1;
        public TextView tv_item2;
        public TextView tv_item3;
        public LinearLayout ll_item3;
        public TextView tv_item4;
        public TextView tv_item5;
        public TextView tv_item6;
        public TextView tv_item7;
        public TextView tv_item8;

        public Holder(View view) {
            super(view);
            tv_item1 = (TextView) view.findViewById(R.id.tv_item1);
            tv_item2 = (TextView) view.findViewById(R.id.tv_item2);
            tv_item3 = (TextView) view.findViewById(R.id.tv_item3);
            ll_item3 = (LinearLayout) view.findViewById(R.id.ll_item3);
            tv_item4 = (TextView) view.findViewById(R.id.tv_item4);

            tv_item5 = (TextView) view.findViewById(R.id.tv_item5);

            tv_item6 = (TextView) view.findViewById(R.id.tv_item6);

            tv_item7 = (TextView) view.findViewById(R.id.tv_item7);
            tv_item8 = (TextView) view.findViewById(R.id.tv_item8);
        }
    }

}
