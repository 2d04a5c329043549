/*
 * Lists the guarantors of an application as cards in a RecyclerView, with an optional add row at
 * adapter position 0 for adding an individual or a company guarantor. The add row appears only
 * while isShow is set and there are fewer than two guarantors, and getItemViewType, getItemCount
 * and getTopCount each apply that rule. Card positions are shifted by getTopCount to reach list
 * indexes. Card taps and delete taps go to the two listeners with that list index, while the add
 * row starts one of the two add activities through isCanAdd, which allows at most one guarantor of
 * each kind. removeData keeps the offset in step when a removal makes the add row appear.
 */
package com.evtanor.car.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.activity.apply.ApplyAddCompanySuretyActivity;
import com.evtanor.car.activity.apply.ApplyAddPersonageSuretyActivity;
import com.evtanor.car.entity.KhDbrxx;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager.TvClickListener;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

public class InfoIntroductionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at bind time: when false the delete icon is hidden, and a change reaches a row only
     * once it is rebound.
     */
    public boolean btnCanClick = true;
    public Context mContext;
    public List<KhDbrxx> mList;
    public LayoutInflater mLayoutInflater;
    public ItemClickListener listener;                // item点击监听
    public TvClickListener onBtnClickListener;
    /**
     * Rows the add row takes at the top; it is used as the offset only while getTopCount says the
     * row is shown.
     */
    public int mTopCount = 1;
    public boolean isShow = true;//是否显示底部添加布局

    public InfoIntroductionAdapter(Context context, List<KhDbrxx> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the add row and type 1 a guarantor card. Example: with one guarantor and
        // isShow set, position 0 is type 2 and position 1 is type 1; with two guarantors both
        // positions are type 1.
        if (mTopCount != 0 && position == 0) {
            if (isShow) { //担保人小于2个 显示底部布局
                if (mList == null || mList.size() < 2) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            // With no list, the add row alone is shown (1 row), or nothing at all.
            return isShow ? mTopCount : 0;
        } else {
            //担保人小于2个 显示底部布局
            if (isShow && mList.size() < 2) {
                // Example: one guarantor gives 1 + 1 = 2 rows, and zero guarantors give 1.
                return mList.size() + mTopCount;
            } else {
                return mList.size();
            }
        }
    }

    /**
     * 设置是否显示底部添加布局
     *
     * @param isShow
     */
    public void isShowBottom(boolean isShow) {
        // Does not notify the adapter; the caller must refresh so that counts, types and offsets
        // are recomputed.
        this.isShow = isShow;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            InfoIntroductionHolder itemHolder = (InfoIntroductionHolder) holder;
            // Converts the adapter position to a list index; for example, position 1 with the add
            // row shown is index 0.
            KhDbrxx entity = mList.get(position - getTopCount());
            // Any type other than "1" is shown as a company. All seven labels are set on every
            // bind because a recycled holder may have shown the other kind.
            if ("1".equals(entity.getType())) {//个人
                itemHolder.tvType.setText("个人");
                itemHolder.tvName.setText(entity.getName());
                itemHolder.tvTip1.setText("与申请人关系");
                itemHolder.tv1.setText(entity.getRelationsName());
                itemHolder.tvTip2.setText("婚姻状况");
                itemHolder.tv2.setText(entity.getMarriedName());
                itemHolder.tvTip3.setText("手机号码");
                itemHolder.tv3.setText(entity.getContactsMobile());
                itemHolder.tvTip4.setText("证件号码");
                itemHolder.tv4.setText(entity.getCertNo());
                itemHolder.tvTip5.setText("担保人自查征信");
                itemHolder.tv5.setText(entity.getSelfCreditName());
                itemHolder.tvTip6.setText("现工作单位");
                itemHolder.tv6.setText(entity.getUnitName());
                itemHolder.tvTip7.setText("现工作单位地址");
                itemHolder.tv7.setText(entity.getUnitAddress());
            } else {
                itemHolder.tvType.setText("企业");
                itemHolder.tvName.setText(entity.getCompanyName());
                itemHolder.tvTip1.setText("统一征信代码");
                itemHolder.tv1.setText(entity.getOrganizationCode());
                itemHolder.tvTip2.setText("营业执照编号");
                itemHolder.tv2.setText(entity.getBusinessNo());
                itemHolder.tvTip3.setText("法定代表人");
                itemHolder.tv3.setText(entity.getLegalName());
                itemHolder.tvTip4.setText("法人身份证号码");
                itemHolder.tv4.setText(TextUtil.isEmpty(entity.getLegalCertNo()) ? "无" : entity.getLegalCertNo());
                itemHolder.tvTip5.setText("担保企业法人自查征信");
                itemHolder.tv5.setText(entity.getLegalselfCreditName());
                itemHolder.tvTip6.setText("企业联系手机");
                itemHolder.tv6.setText(entity.getContactsMobile());
                itemHolder.tvTip7.setText("企业年收入(万元)");
                // An empty income shows the same placeholder as an empty certificate number;
                // otherwise the value goes through StringUtil.addComma.
                itemHolder.tv7.setText(!TextUtil.isEmpty(entity.getEnterpriseIncome()) ? StringUtil.addComma(entity.getEnterpriseIncome(), "0") : "无");
            }
            //删除按钮是否可点击
            if (btnCanClick) {
                itemHolder.ivDelete.setVisibility(View.VISIBLE);
                // position is fixed at bind time while getTopCount is read at click time, so the
                // index is right only while the row is rebound after each change; removeData
                // rebinds the following rows for this reason. onBtnClickListener must be set
                // before a tap.
                itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBtnClickListener.clickListener(v, position - getTopCount());
                    }
                });
            } else {
                itemHolder.ivDelete.setVisibility(View.GONE);
            }
            // listener must be set through setItemClickListener before a card is tapped.
            itemHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(v, position - getTopCount());
                }
            });
        } else if (getItemViewType(position) == 2) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // 1 asks for an individual guarantor and 2 for a company one, matching the type
            // argument of isCanAdd.
            bottomViewHolder.ll_add_personage_surety.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCanAdd(1);
                }
            });
            bottomViewHolder.ll_add_company_surety.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCanAdd(2);
                }
            });
        }
    }

    /**
     * 判断是否能添加
     *
     * @param type 1、添加个人 2、添加企业
     */
    public final void isCanAdd(int type) {
        // Only types "1" and "2" are counted, so a guarantor of any other type blocks neither
        // kind. Example: with one individual, type 1 shows the toast and type 2 opens the company
        // screen.
        if (mList.size() > 0) {
            int personageCount = 0, companyCount = 0;
            for (int i = 0; i < mList.size(); i++) {
                if ("1".equals(mList.get(i).getType())) {
                    personageCount++;
                }
                if ("2".equals(mList.get(i).getType())) {
                    companyCount++;
                }
            }
            switch (type) {
                case 1:
                    if (personageCount >= 1) {
                        ToastUtils.showShort(mContext, "最多只能添加一个个人担保人!");
                    } else {
                        mContext.startActivity(new Intent(mContext, ApplyAddPersonageSuretyActivity.class));
                    }
                    break;
                case 2:
                    if (companyCount >= 1) {
                        ToastUtils.showShort(mContext, "最多只能添加一个企业担保人!");
                    } else {
                        mContext.startActivity(new Intent(mContext, ApplyAddCompanySuretyActivity.class));
                    }
                    break;
            }
        } else {
            // With no guarantors nothing is checked, and any type other than 1 opens the company
            // screen.
            mContext.startActivity(new Intent(mContext, type == 1 ? ApplyAddPersonageSuretyActivity.class : ApplyAddCompanySuretyActivity.class));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the add-row layout and type 1 the card layout; both are inflated against the
        // parent without attaching, as RecyclerView expects.
        if (viewType == 2) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_info_introduction_item_top, parent, false));
        } else if (viewType == 1) {
            return new InfoIntroductionHolder(mLayoutInflater.inflate(R.layout.ruimin_adapter_info_common_renter_item, parent, false));
        }
        return null;
    }

    /**
     * Holds one card; the tip and value pairs 1 to 7 are filled differently for individuals and
     * companies in onBindViewHolder.
     */
    public class InfoIntroductionHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;
        public TextView tvName;
        public TextView tvType;
        public ImageView ivDelete;
        public TextView tvTip1;
        public TextView tv1;
        public TextView tvTip2;
        public TextView tv2;
        public TextView tvTip3;
        public TextView tv3;
        public TextView tvTip4;
        public TextView tv4;
        public TextView tvTip5;
        public TextView tv5;
        public TextView tvTip6;
        public TextView tv6;
        public TextView tvTip7;
        public TextView tv7;

        public InfoIntroductionHolder(View view) {
            super(view);
            item = (ShadowLayout) view.findViewById(R.id.sl_common_renter_item);
            tvName = (TextView) view.findViewById(R.id.common_renter_item_name_tv);
            tvType = (TextView) view.findViewById(R.id.common_renter_item_type_tv);
            ivDelete = (ImageView) view.findViewById(R.id.common_renter_item_delete_iv);
            tvTip1 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip1);
            tv1 = (TextView) view.findViewById(R.id.common_renter_item_tv1);
            tvTip2 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip2);
            tv2 = (TextView) view.findViewById(R.id.common_renter_item_tv2);
            tvTip3 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip3);
            tv3 = (TextView) view.findViewById(R.id.common_renter_item_tv3);
            tvTip4 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip4);
            tv4 = (TextView) view.findViewById(R.id.common_renter_item_tv4);
            tvTip5 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip5);
            tv5 = (TextView) view.findViewById(R.id.common_renter_item_tv5);
            tvTip6 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip6);
            tv6 = (TextView) view.findViewById(R.id.common_renter_item_tv6);
            tvTip7 = (TextView) view.findViewById(R.id.common_renter_item_tv_tip7);
            tv7 = (TextView) view.findViewById(R.id.common_renter_item_tv7);
        }
    }

    /**
     * Needs no adapter state, so it is static; its two click targets are wired in
     * onBindViewHolder.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_add_personage_surety;
        public LinearLayout ll_add_company_surety;

        public BottomViewHolder(View view) {
            super(view);
            ll_add_personage_surety = (LinearLayout) view.findViewById(R.id.ll_add_personage_surety);
            ll_add_company_surety = (LinearLayout) view.findViewById(R.id.ll_add_company_surety);
        }
    }

    /**
     * 移除某一项数据
     *
     * @param position
     */
    /** The add row in front of the cards: shown while isShow is set and there are fewer than 2 guarantors. */
    private int getTopCount() {
        return isShow && mList.size() < 2 ? mTopCount : 0;
    }

    /**
     * position is a list index, not an adapter position. Example: with one guarantor below the add
     * row, removing index 0 keeps offset 1, notifies a removal at 1 and a rebind range of 0 rows.
     */
    public void removeData(int position) {
        int offset = getTopCount();
        mList.remove(position);
        // Example: with two guarantors the offset is 0; removing either leaves one, so the offset
        // becomes 1.
        if (offset != getTopCount()) {
            // The add row appears, so every row moves.
            notifyDataSetChanged();
            return;
        }
        // Adapter positions are the list index plus the add-row offset while that row is shown.
        notifyItemRemoved(position + offset);
        // Rebinds from the removed spot to the end so the later cards pick up their new positions
        // for their click listeners; for example, removing index 0 of three guarantors rebinds
        // positions 0 and 1.
        notifyItemRangeChanged(position + offset, mList.size() - position);
    }

    public void updataData(List<KhDbrxx> newLists) {
        // Keeps the new list by reference and redraws all rows, so the add row is worked out again
        // from its size.
        mList = newLists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public void setBtnCanClick(boolean btnCanClick) {
        // Applies to rows bound after this call; visible rows keep their delete icon state until
        // they are rebound.
        this.btnCanClick = btnCanClick;
    }

    public void setOnBtnClickListener(TvClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
