/*
 * Lists each party of a contract with the party's role and name, signing status, phone and signing
 * date. The sign-state code sets the status text and colour, and also sets a flag that decides
 * whether the return icon is shown. Role and unknown status codes are turned into titles through a
 * DictionaryBean. The constructor creates an empty bean, and updateData replaces it. A tap on the
 * row goes to onClickOne, and a tap on the return icon goes to onClickTwo, each with the row
 * position.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.AgreementSigning;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * 录入报告 ----> 合同签约
 */
public class ReportAgreementSigningAdapter extends RecyclerView.Adapter<ReportAgreementSigningAdapter.ApplyProductHolder> {
    public Context mContext;
    public List<AgreementSigning> mList;
    public InterfaceManager.OnBtnClickListener listener;
    /**
     * Starts as a new DictionaryBean, so rows bound before updateData never read a null
     * dictionary.
     */
    public DictionaryBean dictionaryBean;
    /**
     * The return icon can appear only when this equals the empty string. A null value always hides
     * it.
     */
    public String mBusinessType;

    public ReportAgreementSigningAdapter(Context mContext, List<AgreementSigning> mList, String businessType) {
        this.mContext = mContext;
        this.mList = mList;
        this.mBusinessType = businessType;
        this.dictionaryBean = new DictionaryBean();
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public void setItemClickListener(InterfaceManager.OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list reference and the dictionary together, then redraws every row.
     */
    public void updateData(List<AgreementSigning> mList, DictionaryBean dictionaryBean) {
        this.mList = mList;
        this.dictionaryBean = dictionaryBean;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ApplyProductHolder holder, final int position) {
        // True means the return icon may be shown. Each branch below sets it again.
        boolean isNo = true;
        AgreementSigning itemData = mList.get(position);
        // The role code becomes its dictionary title, giving text such as "<role> - <name>".
        holder.tvName.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCustRole(),itemData.getCustRole()) + " - " + itemData.getCustName());

        // A blank state shows no status text but keeps isNo true.
        if (!StringUtil.isBlank(itemData.getSignState())) {
            // "1" (signed) and "prePass" show yellow text and allow return. "0", "2" and
            // "preRefused" show grey text and forbid it.
            if ("1".equals(itemData.getSignState())) {
                holder.tvStatus.setText("已签约");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow4));
                isNo = true;
            } else if ("0".equals(itemData.getSignState())) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                holder.tvStatus.setText("未签约");
                isNo = false;
            } else if ("2".equals(itemData.getSignState())) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                holder.tvStatus.setText("现场签约");
                isNo = false;
            } else if ("prePass".equals(itemData.getSignState())) {
                holder.tvStatus.setText("预审通过");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow4));
                isNo = true;
            } else if ("preRefused".equals(itemData.getSignState())) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
                holder.tvStatus.setText("预审拒绝");
                isNo = false;
            } else {
                // Any other non-blank state is looked up in the capital-approval status
                // dictionary, shown in yellow, and allows return.
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow4));
                holder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getCapitalApproveStatus(),itemData.getSignState()));
                isNo = true;
            }
        } else {
            holder.tvStatus.setText("");
            isNo = true;
        }
        // tv2 shows the signing date and tv1 the phone number, each as given, with no empty-value
        // fallback.
        holder.tv2.setText(itemData.getSignDate());
        holder.tv1.setText(itemData.getTelPhone());

        // The whole row reports its bind-time position through onClickOne.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickOne(position);
            }
        });

        // 判断是否可以返回
        if ("".equals(mBusinessType) && isNo) {
            // For example, with an empty business type, state "1" shows the icon wired to
            // onClickTwo, while state "0" hides it.
            holder.ivReturn.setVisibility(View.VISIBLE);
            holder.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickTwo(position);
                }
            });
        } else {
            holder.ivReturn.setVisibility(View.GONE);
        }
    }


    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_report_agreement_signing_item, parent, false);
        return new ApplyProductHolder(view);
    }


    /**
     * Caches the row container, the name, status and two detail labels, and the return icon.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public TextView tvName, tvStatus, tv1, tv2;
        public ImageView ivReturn;

        public ApplyProductHolder(View v) {
            super(v);
            this.item = (ShadowLayout) v.findViewById(R.id.sl_agreement_signing_item);
            this.tvName = (TextView) v.findViewById(R.id.agreement_signing_item_tv_name);
            this.tvStatus = (TextView) v.findViewById(R.id.agreement_signing_item_tv_status);
            this.tv1 = (TextView) v.findViewById(R.id.tv_tip1);
            this.tv2 = (TextView) v.findViewById(R.id.tv_tip2);
            this.ivReturn = (ImageView) v.findViewById(R.id.iv_agreement_signing_item_return);

        }
    }
}
