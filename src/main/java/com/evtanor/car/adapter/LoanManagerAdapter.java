/*
 * Binds loan-manager records to cards in a RecyclerView and decides, card by card, whether the
 * history icon and the "more" text are visible. Each card shows the customer name, apply number,
 * status title, date, business type and operating person. updateData supplies the list and the
 * DictionaryBean together, and onBindViewHolder needs that dictionary to turn the status value
 * into a title. Button visibility is settled in layers, each able to override the one before:
 * isShowBtn, then a branch per contract status, then a GPS rule, and last an applyModel rule that
 * can only hide "more". Taps go out by position to the two listeners given through
 * setClickListener.
 */
package com.evtanor.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;
import com.evtanor.car.entity.LoanManagerBean;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ComUtil;
import com.evtanor.car.utils.DeviceUtils;
import com.evtanor.car.utils.TextUtil;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.UserUtil;
import com.evtanor.car.utils.string.StringUtil;
import com.evtanor.car.wedgit.shadow.ShadowLayout;

import java.util.List;

/**
 * 放款管理列表
 **/
public class LoanManagerAdapter extends RecyclerView.Adapter<LoanManagerAdapter.ApplyProductHolder> {

    public Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<LoanManagerBean.LoanManager> mList;
    public ItemClickListener listener;
    public InterfaceManager.OnBtnClickListener btnClickListener;
    /**
     * Defaults to true. When false, statuses 01 to 05 leave both buttons hidden, but status 06,
     * status 08, any other status and the GPS rule still set them on their own.
     */
    public boolean isShowBtn = true;
    /**
     * Null until updateData is called, and onBindViewHolder reads it without a check, so it must
     * be supplied before any row binds.
     */
    public DictionaryBean dictionaryBean;

    public LoanManagerAdapter(Context mContext, List<LoanManagerBean.LoanManager> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Row taps go to listener; history and "more" taps go to btnClickListener.
     */
    public void setClickListener(ItemClickListener listener, InterfaceManager.OnBtnClickListener btnClickListener) {
        this.listener = listener;
        this.btnClickListener = btnClickListener;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    /**
     * Keeps the list as passed, without copying it, stores the dictionary used for status titles,
     * then redraws every row.
     */
    public void updateData(List<LoanManagerBean.LoanManager> list, DictionaryBean dictionaryBean) {
        mList = list;
        this.dictionaryBean = dictionaryBean;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ApplyProductHolder holder, final int position) {
        // Holders are recycled, so every view state touched below is set in both directions;
        // otherwise a value from an earlier record would stay on screen.
        LoanManagerBean.LoanManager bean = mList.get(position);
        if(!TextUtil.isEmpty(bean.getCustName())){
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(bean.getCustName());
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.ruimin_item_nametip, null, false);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            tv_name.setText(bean.getCustName());
        }
        else holder.tvName.setVisibility(View.GONE);
        holder.tvAsqbh.setText(bean.getApplyNo());
        // ComUtil.getDicTitleByVal picks the title from the dictionary's contract-status entries
        // whose value matches contractApplyStatus.
        holder.tvStatus.setText(ComUtil.getDicTitleByVal(dictionaryBean.getContractStatus(),bean.getContractApplyStatus()));
        holder.tvApplyDate.setText(bean.getRiskPassDate());
        // Only the exact value "newCar" shows 新车; any other value, null included, shows 二手车.
        holder.tvBusinessType.setText("newCar".equals(bean.getBusinessType()) ? "新车" :"二手车");
        //当经办人不为空取经办人，否则 取 创建者
        String operationPerson = bean.getCreateBy();
        if(!StringUtil.isBlank(bean.getLoanReporter())){
            operationPerson = bean.getLoanReporter();
        }
        holder.tvOperationPerson.setText(operationPerson);

        // Base state for the two buttons; the status branches below may change it.
        if(isShowBtn){
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
        }else{
            holder.ivHistory.setVisibility(View.GONE);
            holder.tvMore.setVisibility(View.GONE);
        }

            //创建人
            String createBy = bean.getCreateBy();
            // 经办人
            String loanReporter = bean.getLoanReporter();
            // 自己
            String userName = UserSaveDataGlobal.getUserName();
        // Status 01. Example: creator "A", blank reporter, current user "B" with the role check
        // true gives both buttons; the same user with the role check false gives history only. A
        // null creator or reporter simply fails the equals test.
        if("01".equals(bean.getContractApplyStatus())){
            holder.tvStatus.setTextColor(Color.parseColor("#7E95B3"));
            if(isShowBtn) {
                // 创建人为空、创建人或经办人是自己、或经办人为空且有激活权限时可操作
                if (StringUtil.isBlank(createBy) ||
                        userName.equals(createBy) ||
                        userName.equals(loanReporter) ||
                        (userName.equals(createBy) && StringUtil.isBlank(loanReporter)) ||
                        (UserUtil.checkAppUserRoleByPayment() && StringUtil.isBlank(loanReporter)) ) {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.VISIBLE);
                } else {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
        }else if("02".equals(bean.getContractApplyStatus())){
            holder.tvStatus.setTextColor(Color.parseColor("#1C6BBA"));
            if(isShowBtn) {
                // Status 02: "more" shows only when the current user is the reporter and
                // UserUtil.checkAppUserRoleByPayment() is true.
                if (userName.equals(loanReporter) && UserUtil.checkAppUserRoleByPayment()) {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.VISIBLE);
                } else {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
        }else if("03".equals(bean.getContractApplyStatus())){
            holder.tvStatus.setTextColor(Color.parseColor("#7E95B3"));
            if(isShowBtn) {
                // For status 03, and likewise for status 04, both branches leave history visible
                // and "more" hidden, so the outcome does not depend on the condition.
                if(userName.equals(loanReporter )&& UserUtil.checkAppUserRoleByPayment()) {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                }else {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
        }else if("04".equals(bean.getContractApplyStatus())){
            holder.tvStatus.setTextColor(Color.parseColor("#EB7400"));
            if(isShowBtn) {
                if (userName.equals(loanReporter) && UserUtil.checkAppUserRoleByPayment() && StringUtil.isBlank(bean.getStartDate())) {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                } else {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
        }else if("05".equals(bean.getContractApplyStatus())){
            holder.tvStatus.setTextColor(Color.parseColor("#DDA69D"));
            if(isShowBtn) {
                // (创建人是自己 ||经办人是自己 ) || (经办人是自己并且拥有激活权限)
                if (userName.equals(createBy) || userName.equals(loanReporter) || (userName.equals(loanReporter) && UserUtil.checkAppUserRoleByPayment())) {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.VISIBLE);
                } else {
                    holder.ivHistory.setVisibility(View.VISIBLE);
                    holder.tvMore.setVisibility(View.GONE);
                }
            }
        }else if("06".equals(bean.getContractApplyStatus())){
            // Status 06, status 08 and every other status set the buttons whether or not isShowBtn
            // is true.
            holder.tvStatus.setTextColor(Color.parseColor("#A7A8A9"));
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
        }else if("08".equals(bean.getContractApplyStatus())){
            holder.tvStatus.setTextColor(Color.parseColor("#DDA69D"));
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
        }else {
            holder.tvStatus.setTextColor(Color.parseColor("#DDA69D"));
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.GONE);
        }

        //创建人或经办人是自己、gps信息不为空、startDate为空且状态不为06时显示更多
        String gpsStatus = bean.getGpsStatus();
        String startDate = bean.getStartDate();
        // Runs after the status branches and overrides them. Example: the user is the creator,
        // gpsStatus is non-blank, startDate is blank and the status is "03", so both buttons
        // become visible although the 03 branch hid "more", and even when isShowBtn is false.
        if(((userName.equals(createBy) || userName.equals(loanReporter))) && !StringUtil.isBlank(gpsStatus) && StringUtil.isBlank(startDate) && !"06".equals(bean.getContractApplyStatus())){
            holder.ivHistory.setVisibility(View.VISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
        }

        //applyModel 为 1 时不显示更多
        if("1".equals(bean.getApplyModel())){
            // Comes last, so it hides "more" over every earlier setting, the GPS rule included.
            holder.tvMore.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on every bind and capture this bind's bean and position.
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceUtils.copyClipboard(mContext, bean.getApplyNo());
                ToastUtils.showShort(mContext, "已成功复制单号到剪切板");
            }
        });
        holder.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btnClickListener must be set before a tap: onClickOne serves the history icon
                // and onClickTwo serves "more".
                btnClickListener.onClickOne(position);
            }
        });
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClickListener.onClickTwo(position);
            }
        });
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be set, through either setClickListener overload, before a row is
                // tapped.
                listener.onItemClickListener(v, position);
            }
        });

    }



    @Override
    public ApplyProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_adapter_load_manager_item, parent, false);
        return new ApplyProductHolder(view);
    }

    /**
     * Replaces only the row listener and leaves btnClickListener as it was.
     */
    public void setClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up each child view once when the holder is created, so binds reuse the references.
     */
    public class ApplyProductHolder extends RecyclerView.ViewHolder {

        public ShadowLayout item;
        public TextView tvName;
        public TextView tvAsqbh;
        public TextView tvStatus;
        public TextView tvCopy;
        public TextView tvBusinessType;
        public TextView tvApplyDate;
        public TextView tvOperationPerson;
        public ImageView ivHistory;
        public TextView tvMore;

        public ApplyProductHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.sl_load_manager_item);
            tvName = itemView.findViewById(R.id.load_manager_item_tv_name);
            tvAsqbh = itemView.findViewById(R.id.load_manager_item_tv_asqbh);
            tvStatus = itemView.findViewById(R.id.load_manager_item_tv_status);
            tvCopy = itemView.findViewById(R.id.load_manager_item_tv_copy);
            tvBusinessType = itemView.findViewById(R.id.loan_manager_item_tv_ywlx);
            tvApplyDate = itemView.findViewById(R.id.load_manager_item_tv_ddsqsj);
            tvOperationPerson = itemView.findViewById(R.id.load_manager_item_tv_ddczry);
            ivHistory = itemView.findViewById(R.id.iv_history);
            tvMore = itemView.findViewById(R.id.tv_more);
        }
    }

}
