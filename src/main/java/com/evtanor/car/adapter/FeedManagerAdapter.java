/*
 * Lists approval records in one of three modes chosen by type: 0 for applications, 1 for physical
 * asset changes and 2 for reconsiderations. Each mode reads its own status field from FeedManager,
 * turns it into a title through its own DictionaryBean list, and picks a colour for it. A row also
 * shows the customer name, the application number, the creation time, the submitter and the
 * business type. Taps go to listener for the whole card, or to OnBtnThreeClickListener for the
 * history, more and supplement controls, while the copy control puts the number on the clipboard.
 * updateData must supply the DictionaryBean before rows bind, because the constructor leaves it
 * unset.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.FeedManager;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DeviceUtils;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * 审批管理
 * 0：审批申请
 * 1：实物资产变更
 * 2：复议
 */
public class FeedManagerAdapter extends RecyclerView.Adapter<FeedManagerAdapter.ApplyProductHolder>{

    public Context mContext;
    /**
     * Fixed at construction. It selects the status field, the dictionary and which of the history
     * and more controls show. A value other than 0, 1 or 2 skips the status text entirely.
     */
    public int type;
    public List<FeedManager> mList;
    public ItemClickListener listener;
    public InterfaceManager.OnBtnThreeClickListener btnClickListener;
    /**
     * Null until updateData runs. Every status branch reads from it.
     */
    public DictionaryBean dictionaryBean;

    public FeedManagerAdapter(Context context, int type, List<FeedManager> list) {
        this.mContext = context;
        this.type = type;
        this.mList = list;

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /*刷新移除的item*/
    public void removeItem(int positon) {
        mList.remove(positon);
        notifyItemRemoved(positon + 1);
        notifyItemRangeChanged(positon + 1, mList.size() - positon);
    }

    /**
     * Both listeners are called directly from the click handlers, so this must run before any row
     * can be tapped.
     */
    public void setClickListener(ItemClickListener listener, InterfaceManager.OnBtnThreeClickListener btnClickListener) {
        this.listener = listener;
        this.btnClickListener = btnClickListener;
    }

    public void updateData(List<FeedManager> list, DictionaryBean dictionaryBean) {
        this.mList = list;
        this.dictionaryBean=dictionaryBean;
        notifyDataSetChanged();
    }

    /**
     * The suppressed lint check concerns using the bound position inside the click handlers. That
     * value is fixed when the row is bound and is only refreshed by another bind.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ApplyProductHolder holder, final int position) {
        final FeedManager bean = mList.get(position);

        // An empty customer name hides the name view rather than showing an empty line.
        if(!TextUtil.isEmpty(bean.getCustName())){
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(bean.getCustName());
            View itemnameView = LayoutInflater.from(mContext).inflate(R.layout.ruimin_item_nametip, null, false);
            TextView tvname = (TextView) itemnameView.findViewById(R.id.tv_name);
            tvname.setText(bean.getCustName());
        }else{
            holder.tvName.setVisibility(View.GONE);
        }
        holder.tvAsqbh.setText(bean.getApplyNo());
        // Holds the status of the current mode. The supplement check below reuses it, so it stays
        // "" when type matches no mode.
        String statusCode = "";
        // A recycled holder keeps the previous row's colour. Resetting to the default captured in
        // the holder means only the codes handled below change it.
        holder.tvStatus.setTextColor(holder.statusDefaultColors);
        //审批申请
        if (type == 0) {
            statusCode = bean.getApplyStatus();
            holder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getApplyStatus(), statusCode));
            // Status codes not listed here keep the layout's default text colour, for example "04",
            // "06", "11" or "13".
            if ("00".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#A7A8A9"));//待提交
            } else if ("01".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#1C6BBA"));//补录通过
            } else if ("02".equals(statusCode) || "03".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#7E95B3"));//待液检【认定】
            } else if ("05".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#7E95B3"));//额度申请审核通过
            }  else if ("07".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#DDA69D"));//签约成功
            }else if ("08".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#EB7400"));//订单审批通过
            } else if ("09".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#EB7400"));//提单成功
            }else if ("10".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#DDA69D"));//待尾款审核
            }else if ("12".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#7E95B3"));//待审核
            }else if ("14".equals(statusCode)) {
                holder.tvStatus.setTextColor(Color.parseColor("#DDA69D"));//大额订金待核实
            }
        } else if(type==1){
            //实物资产变更
            statusCode = bean.getApplyStatusForAssertChange();
            holder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getAssetChange(),bean.getApplyStatusForAssertChange() ));
            /*
            状态07设置为黑色
            状态02设置为蓝色
            状态00、01、03设置为黄色
            状态05设置为主色调
            状态06设置为红色
            状态04设置为灰色
            */
            if ("07".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cTextHead));
            } else if ("02".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_blue_565eff));
            } else if ("00".equals(statusCode) ||
                    "01".equals(statusCode) ||
                    "03".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow10));
            } else if ("05".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
            } else if ("06".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed_FF3441));
            } else if ("04".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_9B9B9B));
            }
        }else if(type==2){
            //复议
            statusCode = bean.getApplyStatusForReconsider();
            holder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getFormalReview(),bean.getApplyStatusForReconsider()));
            if ("05".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cYellow10));//帅选待审批
            } else if ("06".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));//帅选通过
            } else if ("07".equals(statusCode)) {
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.ruimin_cRed_FF3441));//复议终止
            }
        }

        holder.tvApplyDate.setText(bean.getCreateTime());

        // The creator is shown unless a non-blank reporter is present, which then takes
        // precedence.
        String name = bean.getCreateBy();
        if (!StringUtil.isBlank(bean.getApplyReporter())){
            name=bean.getApplyReporter();
        }
        holder.tvOperationPerson.setText(name);
        //订单类型
        holder.tvYwlx.setText("newCar".equals(bean.getBusinessType()) ? "新车" : "二手车");
        // The supplement button shows only for awakened records ("1") whose status in the current
        // mode is "00", "01" or "03". In mode 1, for example, this is the asset change status, not
        // the application status. Its label is the awakenAppEntrance text.
        if ("1".equals(bean.getIsAwaken()) && ("00".equals(statusCode) || "01".equals(statusCode) || "03".equals(statusCode))) {
            holder.tvSupplement.setVisibility(View.VISIBLE);
            holder.tvSupplement.setText(bean.getAwakenAppEntrance());
        } else {
            holder.tvSupplement.setVisibility(View.GONE);
        }

        // History is hidden only for a type 0 record whose status is "00". The more control is
        // visible only in type 0.
        if (type == 0) {
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(bean.getApplyStatus())) {
                if ("00".equals(bean.getApplyStatus())) {
                    holder.ivHistory.setVisibility(View.GONE);
                }
            }
        } else if(type==2){
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
        }else {
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
        }

        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.copyClipboard(mContext, bean.getApplyNo());
                ToastUtils.showShort(mContext, "已成功复制单号到剪切板");
            }
        });

        holder.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClickOne is the history action, onClickTwo the more action and onClickThree
                // the supplement action, each given the row position.
                btnClickListener.onClickOne(position);
            }
        });

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickListener.onClickTwo(position);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(v, position);
            }
        });

        holder.tvSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickListener.onClickThree(position);
            }
        });
    }

    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_feed_manager_item, parent,false);
        return new ApplyProductHolder(view);
    }

    public class ApplyProductHolder extends RecyclerView.ViewHolder {
        public ShadowLayout item;

        public TextView tvName,tvAsqbh,tvStatus,tvCopy,tvApplyDate,tvYwlx,
                tvSupplement,tvOperationPerson;
        public ImageView ivHistory;// 历史
        public TextView tvMore;//更多
        /**
         * Read once from the freshly inflated layout, before any bind recolours tvStatus, so it
         * always holds the layout's own colours.
         */
        private final ColorStateList statusDefaultColors;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            item=(ShadowLayout)itemView.findViewById(R.id.sl_feed_manager_item);

            tvName=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_name);
            tvAsqbh=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_asqbh);
            tvStatus=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_status);
            statusDefaultColors = tvStatus.getTextColors();
            tvCopy=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_copy);
            tvApplyDate=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_ddsqsj);
            tvYwlx=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_ywlx);
            tvSupplement=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_supplement);
            tvOperationPerson=(TextView)itemView.findViewById(R.id.feed_manager_item_tv_ddczry);

            ivHistory = (ImageView) itemView.findViewById(R.id.iv_history);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
        }
    }
}
