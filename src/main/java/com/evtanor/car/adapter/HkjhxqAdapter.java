/*
 * Shows a summary header followed by one row for each Hkjhxq entry. mTopCount reserves the leading
 * header position. getItemViewType returns 2 for position 0 and 1 otherwise, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder subtracts mTopCount to index mItems. The
 * header reads its counts and amounts from the FinanceInfo bean, and the rows read from the list
 * entries. updateData replaces both and redraws everything.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Hkjhxq;
import com.evtanor.car.net.response.bean.HkjhxqBean;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.string.StringUtil;

import java.util.List;

public class HkjhxqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of header rows placed before the list. Only 0 or 1 fit the rest of the code, because
     * only position 0 gets the header type while counts and indexes shift by this value.
     */
    public int mTopCount = 1;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public HkjhxqBean.RspBodyBean.DataBean.FinanceInfo financeInfo;
    public List<Hkjhxq> mItems;


    /**
     * Holds the four texts of one row: rent, instalment number, repayment date and status.
     */
    public class ViewHolderContent extends RecyclerView.ViewHolder {

        public TextView tvItem1;
        public TextView tvItem2;

        public TextView tvItem3;

        public TextView tvItem4;

        public ViewHolderContent(View itemView) {
            super(itemView);

            tvItem1 = itemView.findViewById(R.id.tv_left_top);
            tvItem2 = itemView.findViewById(R.id.tv_right_top);
            tvItem3 = itemView.findViewById(R.id.tv_left_bottom);
            tvItem4= itemView.findViewById(R.id.tv_right_bottom);
        }
    }

    public static class ViewHolderTop extends RecyclerView.ViewHolder {

        public TextView tvRze;
        public TextView tvRzqx;
        public TextView tvYhqs;
        public TextView tvYhje;
        public TextView tvYqqs;
        public TextView tvYqje;

        public ViewHolderTop(View itemView) {
            super(itemView);

            tvRze = itemView.findViewById(R.id.tv_hkjhxq_rze);
            tvYhje = itemView.findViewById(R.id.tv_hkjhxq_yhje);
            tvYqje = itemView.findViewById(R.id.tv_hkjhxq_yqje);

            tvRzqx = itemView.findViewById(R.id.tv_hkjhxq_rzqx);
            tvYhqs = itemView.findViewById(R.id.tv_hkjhxq_yhqs);
            tvYqqs = itemView.findViewById(R.id.tv_hkjhxq_yqqs);
        }
    }

    public HkjhxqAdapter(Context context, HkjhxqBean.RspBodyBean.DataBean.FinanceInfo fiBean, List<Hkjhxq> mItems) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.financeInfo = fiBean;
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        // The header is counted even when the list is null. For example, 12 entries with mTopCount
        // 1 give 13 positions, and a null list gives 1.
        return mItems == null ? mTopCount : (mItems.size() + mTopCount);
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks the header and 1 a list row. With mTopCount 0, every position is a list row.
        return (mTopCount != 0 && position == 0) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            ViewHolderContent viewHolder = (ViewHolderContent)holder;

            // The header offset is removed, so position 3 reads mItems index 2 when one header is
            // present.
            Hkjhxq bean = mItems.get(position - mTopCount);

            // 本期租金
            viewHolder.tvItem1.setText("¥\t" + StringUtil.addComma(bean.getRent()));

            // 分期期数
            viewHolder.tvItem2.setText("第" + bean.getCurrentTime() +"期");

            // 还款日期
            viewHolder.tvItem3.setText("还款日期：" + bean.getRepayDate());


            // The text comes from the entry's status name, while the colour below is chosen from
            // its status code.
            viewHolder.tvItem4.setText(bean.getStatusName());

            // Status code "2" is shown in red and any other code in blue. getStatus must be
            // non-null because equals is called on it.
            if(bean.getStatus().equals("2"))
            {
                viewHolder.tvItem4.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed_F4504E));
            }
            else {
                viewHolder.tvItem4.setTextColor(mContext.getResources().getColor(R.color.ruimin_blue_6EABF5));
            }

        } else if (getItemViewType(position) == 2) {

            ViewHolderTop viewHolderTop = (ViewHolderTop)holder;

            // When financeInfo is null, the header views are not written at all. When it is
            // present, empty counts show "0" and amounts fall back to "0" through addComma's
            // second argument.
            if (financeInfo != null) {

                //总期数
                viewHolderTop.tvRzqx.setText(TextUtil.isEmpty(financeInfo.getPeriod()) ? "0" : financeInfo.getPeriod());
                //已还期数
                viewHolderTop.tvYhqs.setText(TextUtil.isEmpty(financeInfo.getReturnTimes()) ? "0" : financeInfo.getReturnTimes());
                //逾期期数
                viewHolderTop.tvYqqs.setText(TextUtil.isEmpty(financeInfo.getOverdueTimes()) ? "0" : financeInfo.getOverdueTimes());

                //融资额
                viewHolderTop.tvRze.setText(StringUtil.addComma(financeInfo.getFinancingAmt(), "0"));
                //已还金额
                viewHolderTop.tvYhje.setText(StringUtil.addComma(financeInfo.getReturnAmt(), "0"));
                //逾期金额
                viewHolderTop.tvYqje.setText(StringUtil.addComma(financeInfo.getOverdueAmt(), "0"));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type decides the holder, so a type-2 position always receives a ViewHolderTop
        // when onBindViewHolder casts it.
        if (viewType == 2) {
            return new ViewHolderTop(mLayoutInflater.inflate(R.layout.ruimin_adapter_hkjhxq_item_top, parent, false));
        } else if (viewType == 1) {
            return new ViewHolderContent(mLayoutInflater.inflate(R.layout.ruimin_adapter_hkjhxq_item, parent, false));
        }
        // Reached only for a type other than 1 or 2, and getItemViewType never returns one.
        return null;
    }

    /**
     * The header data and the rows are replaced together, and every position is redrawn, header
     * included.
     */
    public void updateData(HkjhxqBean.RspBodyBean.DataBean.FinanceInfo fiBean, List<Hkjhxq> mItems) {
        this.financeInfo = fiBean;
        this.mItems = mItems;
        notifyDataSetChanged();
    }
}
