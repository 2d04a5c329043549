/*
 * Shows the approval history on the application detail page, one row per record with approver,
 * time, node, opinion, code and remark. Each empty field falls back to the placeholder 无, and
 * updateData replaces the list and redraws every row. The first row hides its top dashed
 * connector, so the timeline starts at that row.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.ApproveRecord;
import com.evtanor.car.utils.TextUtil;

import java.util.List;

/**
 * describe:
 * 申请详细页面，审核历史 适配器
 */
public class ApprovalHistoryAdapter extends RecyclerView.Adapter<ApprovalHistoryAdapter.ApproveRecordHolder> {


    public Context mContext;
    public List<ApproveRecord> mList;


    public ApprovalHistoryAdapter(Context context, List<ApproveRecord> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }




    public void updateData(List<ApproveRecord> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ApproveRecordHolder holder, int i) {
        ApproveRecord item = mList.get(i);
        holder.tvTextPeople.setText(TextUtil.isEmpty(item.getApprovalPeople()) ? "无" : item.getApprovalPeople());

        String dateTime = item.getApprovalTime();
        // Keeps only the text before the first dot, trimming a fractional-seconds suffix:
        // "10:15:30.0" becomes "10:15:30".
        if (dateTime != null && dateTime.contains(".")) {
            dateTime = dateTime.split("\\.")[0];
        }
        holder.tvTextTime.setText(TextUtil.isEmpty(dateTime) ? "无" : dateTime);

        holder.tvTextNode.setText(TextUtil.isEmpty(item.getApprovalNode()) ? "无" : item.getApprovalNode());
        // Opinions use "^p" as a line-break marker, which is turned into a newline.
        holder.tvTextOpinion.setText(TextUtil.isEmpty(item.getApprovalOpinion()) ? "无" : item.getApprovalOpinion().replace("^p", "\n"));
        holder.tvTextCode.setText(TextUtil.isEmpty(item.getApprovalCode()) ? "无" : item.getApprovalCode());
        holder.tvTextEnCode.setText(TextUtil.isEmpty(item.getApprovalRemark()) ? "无" : item.getApprovalRemark());

        // Both branches are needed because holders are recycled; a reused holder that came from
        // row 0 would otherwise keep its connector hidden.
        if (i == 0) {//第一条，顶部虚线不显示
            holder.vXianTop.setVisibility(View.GONE);
        } else {//否则,虚线显示
            holder.vXianTop.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public ApproveRecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_apply_details_item_history, viewGroup, false);
        return new ApproveRecordHolder(view);
    }

    /**
     * Field order does not match the view ids: the opinion goes to tv_text1, the approver to
     * tv_text2, the node to tv_text3 and the time to tv_text4.
     */
    public class ApproveRecordHolder extends RecyclerView.ViewHolder {
        public TextView tvTextOpinion;//意见
        public TextView tvTextPeople;//审批人
        public TextView tvTextTime;//审核时间
        public TextView tvTextNode;//审核节点
        public TextView tvTextCode;//审核代码
        public TextView tvTextEnCode;//备注
        public View vXianTop;


        public ApproveRecordHolder(@NonNull View itemView) {
            super(itemView);
            this.tvTextOpinion = itemView.findViewById(R.id.tv_text1);
            this.tvTextPeople = itemView.findViewById(R.id.tv_text2);
            this.tvTextNode = itemView.findViewById(R.id.tv_text3);
            this.tvTextTime = itemView.findViewById(R.id.tv_text4);
            this.tvTextCode = itemView.findViewById(R.id.tv_text5);
            this.tvTextEnCode = itemView.findViewById(R.id.tv_text6);
            this.vXianTop = itemView.findViewById(R.id.line_top);
        }
    }

}
