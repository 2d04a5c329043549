/*
 * Lists the co-lessees (KhGtczr) of an application as cards. When the list is empty it shows
 * instead a single header row with buttons to add a personal or a company co-lessee. Row count and
 * view type both depend on whether the list is empty: type 2 is the header, held in a
 * BottomViewHolder, and type 1 is a data card in an InfoIntroductionHolder. Taps on a card and on
 * its delete icon pass the list index to the ItemClickListener and TvClickListener set by their
 * setters. The add buttons go through isCanAdd, which refuses once an entry exists.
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
import com.evtanor.car.activity.apply.ApplyClientCommonRenterCompanyActivity;
import com.evtanor.car.activity.apply.ApplyClientCommonRenterPersonActivity;
import com.evtanor.car.entity.KhGtczr;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager.TvClickListener;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class CommonRenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<KhGtczr> mList;
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public TvClickListener onBtnClickListener;
    public ItemClickListener listener;
    /**
     * Read at bind time to show or hide the delete icon, so a change appears only after rows are
     * rebound.
     */
    public boolean btnCanClick = true;

    public CommonRenterAdapter(Context mContext, List<KhGtczr> mList) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    public class InfoIntroductionHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public TextView tvName, tvType;
        public ImageView ivDelete;
        public TextView tvTip1, tv1, tvTip2, tv2, tvTip3, tv3,
                tvTip4, tv4, tvTip5, tv5, tvTip6, tv6, tvTip7, tv7;

        public InfoIntroductionHolder(View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.sl_common_renter_item);
            tvName = itemView.findViewById(R.id.common_renter_item_name_tv);
            tvType = itemView.findViewById(R.id.common_renter_item_type_tv);
            ivDelete = itemView.findViewById(R.id.common_renter_item_delete_iv);
            tvTip1 = itemView.findViewById(R.id.common_renter_item_tv_tip1);
            tv1 = itemView.findViewById(R.id.common_renter_item_tv1);
            tvTip2 = itemView.findViewById(R.id.common_renter_item_tv_tip2);
            tv2 = itemView.findViewById(R.id.common_renter_item_tv2);
            tvTip3 = itemView.findViewById(R.id.common_renter_item_tv_tip3);
            tv3 = itemView.findViewById(R.id.common_renter_item_tv3);
            tvTip4 = itemView.findViewById(R.id.common_renter_item_tv_tip4);
            tv4 = itemView.findViewById(R.id.common_renter_item_tv4);
            tvTip5 = itemView.findViewById(R.id.common_renter_item_tv_tip5);
            tv5 = itemView.findViewById(R.id.common_renter_item_tv5);
            tvTip6 = itemView.findViewById(R.id.common_renter_item_tv_tip6);
            tv6 = itemView.findViewById(R.id.common_renter_item_tv6);
            tvTip7 = itemView.findViewById(R.id.common_renter_item_tv_tip7);
            tv7 = itemView.findViewById(R.id.common_renter_item_tv7);
        }
    }

    /**
     * Number of header rows used in the count and in the index offset.
     */
    public int mTopCount = 1;
    public boolean isShowTop = true;

    /**
     * The header (type 2) is chosen only at position 0, and only when mTopCount is nonzero,
     * isShowTop is set and the list is empty. Every other case gives a content card, so a
     * non-empty list never shows the add buttons.
     */
    @Override
    public int getItemViewType(int position) {
        /**
         * 不显示头布局
         */
        if (mTopCount == 0 || position != 0 || !isShowTop || mList.size() != 0) {
            //内容
            return 1;
        } else {
            //头布局
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return isShowTop ? mTopCount : 0;
        } else {
            // Example: with isShowTop set and mTopCount 1, an empty list gives 1 row (the header)
            // and a list with one entry gives 1 row (its card). The header and the cards are never
            // counted together. With isShowTop cleared, an empty list gives 0 rows.
            return isShowTop && mList.size() == 0 ? mTopCount : mList.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_info_common_renter_item_top, parent, false));
        } else if (viewType == 1) {
            return new InfoIntroductionHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_info_common_renter_item, parent, false));
        }
        // getItemViewType returns only 1 or 2, so this null is reached only for other view types.
        return null;
    }

    /**
     * 是否添加头布局
     *
     */
    public void isShowBottom(boolean showBottom) {
        // Only stores the flag; updataData or notifyDataSetChanged must follow for the count and
        // view types to be recomputed.
        this.isShowTop = showBottom;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            InfoIntroductionHolder itemHolder = (InfoIntroductionHolder) holder;
            // The offset is nonzero only when the list is empty, and then no card is bound, so a
            // card's list index equals its adapter position.
            KhGtczr data = mList.get(position - (isShowTop && mList.size() == 0 ? mTopCount : 0));

            itemHolder.tvName.setText(data.getName());
            String letterName;
            // Type "1" selects the personal layout; any other value, including null, is shown as a
            // company. All seven label and value pairs are rewritten in both branches, so recycled
            // cards carry no old labels.
            if ("1".equals(data.getType())) {
                letterName = "个人";
                itemHolder.tvTip1.setText("与申请人关系");
                itemHolder.tv1.setText(data.getRelationshipName());
                itemHolder.tvTip2.setText("性别");
                itemHolder.tv2.setText(data.getSexName());
                itemHolder.tvTip3.setText("出生日期");
                itemHolder.tv3.setText(data.getBirthday());
                itemHolder.tvTip4.setText("婚姻状况");
                itemHolder.tv4.setText(data.getMarriedName());
                itemHolder.tvTip5.setText("手机号");
                itemHolder.tv5.setText(data.getPhoneNo());
                itemHolder.tvTip6.setText("现工作单位");
                itemHolder.tv6.setText(data.getUnitName());
                itemHolder.tvTip7.setText("现工作单位地址");
                itemHolder.tv7.setText(data.getUnitAddress());
            } else {
                letterName = "企业";
                itemHolder.tvTip1.setText("组织机构代码证");
                itemHolder.tv1.setText(data.getOrganizationCode());
                itemHolder.tvTip2.setText("营业执照编号");
                itemHolder.tv2.setText(data.getBusinessNo());
                itemHolder.tvTip3.setText("法定代表人");
                itemHolder.tv3.setText(data.getLegalName());
                itemHolder.tvTip4.setText("企业联系电话");
                itemHolder.tv4.setText(data.getEnterpriseTel());
                itemHolder.tvTip5.setText("联系人手机号");
                itemHolder.tv5.setText(data.getContactsMobile());
                itemHolder.tvTip6.setText("企业年收入(万元)");
                itemHolder.tv6.setText(StringUtil.addComma(data.getEnterpriseIncome(), "0"));
                itemHolder.tvTip7.setText("经营地址");
                // Literal "^p" markers in the address become line breaks, and an empty address
                // shows as an empty string.
                itemHolder.tv7.setText(TextUtil.isEmpty(data.getOperatingAddress()) ? "" : data.getOperatingAddress().replace("^p", "\n"));
            }

            itemHolder.tvType.setText(letterName);

            if (btnCanClick) {
                itemHolder.ivDelete.setVisibility(View.VISIBLE);
                itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is called without a null check, so setOnBtnClickListener
                        // has to be called before a visible delete icon is tapped.
                        onBtnClickListener.clickListener(v, position - ((isShowTop && mList.size() == 0) ? mTopCount : 0));
                    }
                });
            } else {
                itemHolder.ivDelete.setVisibility(View.GONE);
            }

            itemHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same holds for setItemClickListener. The position is the one captured at
                    // bind time, which is why removeData rebinds the rows that follow a removal.
                    listener.onItemClickListener(v, position - ((isShowTop && mList.size() == 0) ? mTopCount : 0));
                }
            });

        } else if (getItemViewType(position) == 2) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            bottomViewHolder.ll_add_personage_common_renter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1 opens the personal form and 2 opens the company form.
                    isCanAdd(1);
                }
            });
            bottomViewHolder.ll_add_company_common_renter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCanAdd(2);
                }
            });
        }
    }

    public final void isCanAdd(int i) {
        // Only one co-lessee is allowed: while any entry exists, a toast is shown instead of
        // opening a form.
        if (mList.size() > 0) {
            ToastUtils.showShort(mContext, "最多只能添加一个共同承租人!");
        } else {
            mContext.startActivity(new Intent(mContext, i == 1 ? ApplyClientCommonRenterPersonActivity.class : ApplyClientCommonRenterCompanyActivity.class));
        }
    }

    public void setOnBtnClickListener(TvClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void setBtnCanClick(boolean btnCanClick) {
        this.btnCanClick = btnCanClick;
    }

    /**
     * Replaces the list reference and redraws everything. This also switches between the header
     * and the cards when the list becomes empty or non-empty.
     */
    public void updataData(List<KhGtczr> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_add_personage_common_renter, ll_add_company_common_renter;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ll_add_personage_common_renter = itemView.findViewById(R.id.ll_add_personage_common_renter);
            ll_add_company_common_renter = itemView.findViewById(R.id.ll_add_company_common_renter);
        }
    }

    public void removeData(int position) {
        // The list index doubles as the adapter position because no header row is shown while
        // entries exist. The range change rebinds the rows that moved up, so their click handlers
        // get their new positions.
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
