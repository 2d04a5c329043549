/*
 * Shows pre-approval applications in a list, one card per application, with the customer name,
 * application number, a coloured status badge, business type, apply date and creator. The status
 * code decides the badge text and colour and whether the delete icon or the report-entry button is
 * shown. Status and business-type codes are turned into titles through a DictionaryBean. Binding
 * reads that bean, so the host must set it with updateData before any row binds. Taps go out with
 * the row position: delete to onClickOne, report entry to onClickTwo, and the whole card to the
 * item listener.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ApproveListBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class PreApprovedQueryAdapter extends RecyclerView.Adapter<PreApprovedQueryAdapter.Holder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public List<ApproveListBean.PreApproved> mList;
    public ItemClickListener itemClickListener;
    /**
     * Receives the delete-icon tap as onClickOne and the report-entry tap as onClickTwo.
     */
    public InterfaceManager.OnBtnClickListener tvClickListener;
    /**
     * Stays null until updateData supplies it.
     */
    public DictionaryBean dictionaryBean;

    public PreApprovedQueryAdapter(Context mContext, List<ApproveListBean.PreApproved> mList) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list and does not throw.
        return null==mList?0:mList.size();
    }

    /**
     * Removes the item from the backing list, then notifies a removal and a range change, both
     * starting one slot after the index. For example, removing index 2 from five items leaves
     * four, notifies removal at 3, and notifies a change of 4 - 2 = 2 items starting at 3.
     */
    public void removeData(final int position) {
        mList.remove(position);
        notifyItemRemoved(position+1);
        notifyItemRangeChanged(position + 1, mList.size() - position);
    }

    @Override
    public PreApprovedQueryAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // 返回正常的item的VH
        View mBodyView = mLayoutInflater.inflate(R.layout.ruimin_adapter_pre_approved_item, viewGroup, false);
        Holder mHolder = new Holder(mBodyView);
        return mHolder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTvClickListener(InterfaceManager.OnBtnClickListener tvClickListener) {
        this.tvClickListener = tvClickListener;
    }

    /**
     * Keeps the given list reference and dictionary, then redraws every row.
     */
    public void updateData(List<ApproveListBean.PreApproved> mList, String month, DictionaryBean dicBean) {
        this.mList = mList;
        this.dictionaryBean = dicBean;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final PreApprovedQueryAdapter.Holder mHolder, final int position) {
        // 正常的条目提供填充数据的方法
        ApproveListBean.PreApproved item = mList.get(position);
        // Family name and given name are joined with no separator.
        mHolder.tvName.setText(item.getCustLastname()+item.getCustName());
        mHolder.tvId.setText(item.getApplyNo());
        // A status containing any of A to D is shown as a grade, e.g. "B" becomes "B级". Any other
        // status, including an empty one, is looked up in the pre-approval status dictionary.
        if (item.getApplyStatus().contains("A")||item.getApplyStatus().contains("B")
                ||item.getApplyStatus().contains("C")||item.getApplyStatus().contains("D")){
            mHolder.tvStatus.setText(item.getApplyStatus()+"级");
        } else{
            mHolder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getPreApproveStatus(),item.getApplyStatus()));
        }
        // The raw business-type code is replaced by its dictionary title.
        mHolder.tv1.setText(ComUtil.getDicTitleByVal(dictionaryBean.getBusinessType(),item.getBusinessType()));
        // An empty apply date or creator is shown as "无".
        mHolder.tv3.setText(TextUtil.isEmpty(item.getApplyDate())?"无":item.getApplyDate());
        mHolder.tv4.setText(TextUtil.isEmpty(item.getCreateBy())?"无":item.getCreateBy());
        if (!TextUtil.isEmpty(item.getApplyStatus())) {
            if (item.getApplyStatus().contains("A")||item.getApplyStatus().contains("B")
                    ||item.getApplyStatus().contains("C")||item.getApplyStatus().contains("D")) {//A~D:可录入报告,不可删除
                mHolder.ivDelete.setVisibility(View.GONE);
                mHolder.tvCommitReport.setVisibility(View.VISIBLE);
                mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_blue_3D65FF));
            } else {
                // Only the exact status "0" gets the delete icon.
                if (item.getApplyStatus().equals("0")){
                    //可以删除
                    mHolder.ivDelete.setVisibility(View.VISIBLE);
                    mHolder.tvCommitReport.setVisibility(View.GONE);
                    mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_violet_9254DE));
                }else if (item.getApplyStatus().equals("4")){
                    mHolder.ivDelete.setVisibility(View.GONE);
                    mHolder.tvCommitReport.setVisibility(View.GONE);
                    mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_color_389E0D));
                }else if ("1,A,B,C,D".contains(item.getApplyStatus())){
                    //录入报告
                    mHolder.ivDelete.setVisibility(View.GONE);
                    // Codes containing A to D, "0" and "4" were handled above. What remains
                    // matches here only if it is a substring of "1,A,B,C,D", such as "1". Those
                    // codes get an orange badge and the report-entry button.
                    mHolder.tvCommitReport.setVisibility(View.VISIBLE);
                    mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_color_FA8C16));
                }else if (item.getApplyStatus().equals("2")){
                    mHolder.ivDelete.setVisibility(View.GONE);
                    mHolder.tvCommitReport.setVisibility(View.GONE);
                    mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_color_FF0200));
                }else if (item.getApplyStatus().equals("3")){
                    mHolder.ivDelete.setVisibility(View.GONE);
                    mHolder.tvCommitReport.setVisibility(View.GONE);
                    mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_color_C2C2C2));
                }else{
                    // Any other code, e.g. "5", gets a grey badge and no action.
                    mHolder.ivDelete.setVisibility(View.GONE);
                    mHolder.tvCommitReport.setVisibility(View.GONE);
                    mHolder.cvStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                }
            }
        }
        else{
            // With an empty status both actions are hidden, and the badge colour is not set in
            // this branch.
            mHolder.ivDelete.setVisibility(View.GONE);
            mHolder.tvCommitReport.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled holder reports the position of this
        // bind and not an earlier one.
        mHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClickListener.onClickOne(position);
            }
        });
        mHolder.tvCommitReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvClickListener.onClickTwo(position);
            }
        });
        // A tap anywhere on the card goes to the item listener with the tapped view and the bound
        // position.
        mHolder.RvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClickListener(v,position);
            }
        });

    }

    /**
     * Looks up the card's views once per holder. tv1 holds the business type, tv3 the apply date
     * and tv4 the creator.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public ShadowLayout RvItem;
        public TextView tvName,tvId,tvStatus,tv1,tv3,tv4;
        public CardView cvStatus;
        public ImageView ivDelete;
        public TextView tvCommitReport;

        public Holder(View itemView) {
            super(itemView);
            RvItem=(ShadowLayout)itemView.findViewById(R.id.sl_pre_approved_item);
            tvName=(TextView)itemView.findViewById(R.id.pre_approved_item_name_tv);
            tvId=(TextView)itemView.findViewById(R.id.pre_approved_item_id_tv);
            tvStatus=(TextView)itemView.findViewById(R.id.pre_approved_item_status_tv);
            cvStatus=(CardView) itemView.findViewById(R.id.pre_approved_item_status_cv);
            tv1=(TextView) itemView.findViewById(R.id.pre_approved_item_ywlx_tv);
            TextView tvIdCardNo=(TextView) itemView.findViewById(R.id.pre_approved_item_zjhm_tv);
            tv3=(TextView) itemView.findViewById(R.id.pre_approved_item_sqsj_tv);
            tv4=(TextView) itemView.findViewById(R.id.pre_approved_item_czr_tv);
            ivDelete=(ImageView)itemView.findViewById(R.id.pre_approved_item_delete_iv);
            tvCommitReport=(TextView)itemView.findViewById(R.id.pre_approved_item_commit_report_tv);
        }
    }
}
