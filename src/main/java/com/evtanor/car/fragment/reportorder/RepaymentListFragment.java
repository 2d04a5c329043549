/*
 * Shows a repayment plan as a list. When editing is allowed, each period's monthly payment can be
 * adjusted and the plan recalculated on the server. init restores the loan parameters and both
 * lists from arguments, snapshots the plan into compareList, and wires the adapter's seek bar,
 * plus and minus callbacks to edit repaymentList in place. Tapping calculate builds a request from
 * the periods whose amount differs from the snapshot, merged with the previous rentList. It then
 * replaces the plan, the snapshot and rentList with the server's answer.
 */
package com.evtanor.car.fragment.reportorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.RepaymentPlanAdapter;
import com.evtanor.car.base.BaseFragment;
import com.evtanor.car.entity.FinanceCommitBean;
import com.evtanor.car.entity.RentListBean;
import com.evtanor.car.entity.RepaymentListBean;
import com.evtanor.car.entity.RepaymentResultBean;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.retrofit.RetrofitClient;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RepaymentListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView tvCalculate;
    public boolean canEdit;
    /**
     * Upper bound for a single period's payment, passed to the adapter and enforced by onClickAdd.
     */
    public double max;
    public ArrayList<RepaymentListBean> repaymentList;
    /**
     * Copy of repaymentList as last loaded, in the same order and size; preData compares against
     * it index by index.
     */
    public ArrayList<RepaymentListBean> compareList;
    public RepaymentPlanAdapter adapter;
    /**
     * Per-period payments sent with each recalculation and replaced by the server's list
     * afterwards.
     */
    public List<RentListBean> rentList;
    public String algorithmType;
    public String loanAmt;
    public String loanTerm;
    public String settleRate;
    public String custRate;

    public static RepaymentListFragment newInstance(boolean canEdit, double max, String algorithmType, List<RentListBean> rentList, String loanAmt, String loanTerm, String settleRate, String custRate, List<RepaymentListBean> repaymentList) {
        RepaymentListFragment fragment = new RepaymentListFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        args.putDouble("max", max);
        args.putString("algorithmType", algorithmType);
        args.putSerializable("rentList", (Serializable) rentList);
        args.putString("loanAmt", loanAmt);
        args.putString("loanTerm", loanTerm);
        args.putString("settleRate", settleRate);
        args.putString("custRate", custRate);
        args.putSerializable("repaymentList", (Serializable) repaymentList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ruimin_fragment_repayment_list;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        canEdit = args.getBoolean("canEdit", false);
        max = args.getDouble("max");
        repaymentList = (ArrayList<RepaymentListBean>) args.getSerializable("repaymentList");
        rentList = (List<RentListBean>) args.getSerializable("rentList");
        algorithmType = args.getString("algorithmType");
        loanAmt = args.getString("loanAmt");
        loanTerm = args.getString("loanTerm");
        settleRate = args.getString("settleRate");
        custRate = args.getString("custRate");

        // The recalculate button appears only when editing is allowed.
        tvCalculate.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        tvCalculate.setOnClickListener(this);

        compareList = new ArrayList<>();
        // Builds new beans, so edits to repaymentList entries leave the snapshot unchanged.
        compareList = setCompareList(repaymentList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RepaymentPlanAdapter(getContext(), max, canEdit, repaymentList);
        recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new InterfaceManager.OnRepaymentPlanClickListener() {
            @Override
            public void onClickChangeSeekBar(int position, int value) {
                repaymentList.get(position).setYueGong(value);
                adapter.update(repaymentList);
            }

            @Override
            public void onClickAdd(int position) {
                double yueGong = repaymentList.get(position).getYueGong() + 100;
                if (yueGong > max) {
                    yueGong = max;
                }
                // Example: 4950 with max 5000 becomes 5050, is capped to 5000, then rounded
                // half-up to two decimals.
                double price = new BigDecimal(yueGong).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                repaymentList.get(position).setYueGong(price);
                adapter.update(repaymentList);
            }

            @Override
            public void onClickSubtract(int position) {
                double yueGong = repaymentList.get(position).getYueGong() - 100;
                // Steps below zero clamp, so 50 becomes 0 rather than -50.
                if (yueGong < 0) {
                    yueGong = 0;
                }
                double price = new BigDecimal(yueGong).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                repaymentList.get(position).setYueGong(price);
                adapter.update(repaymentList);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_report_repayment_list_calculate) {//重新计算
            FinanceCommitBean bean = preData();
            BaseRequest req = new BaseRequest(bean);
            CommModel.postDataByJson(getContext(), "apply/product/getArbitraryRepaymentPlan", req, new RetrofitClient.ResponseCallBack<BaseResponse<RepaymentResultBean>>() {
                @Override
                public void onSuccess(BaseResponse<RepaymentResultBean> data) {
                    if ("0000".equals(data.code)) {
                        RepaymentResultBean repaymentResultBean = data.data;
                        // The new plan becomes the baseline, because compareList is rebuilt from
                        // it; the next recalculation sends only edits made after this point.
                        repaymentList = repaymentResultBean.getRepaymentList();
                        adapter.update(repaymentList);
                        compareList = setCompareList(repaymentList);
                        rentList = repaymentResultBean.getRentList();
                    }
                }
            });
        }
    }

    public final FinanceCommitBean preData() {
        FinanceCommitBean bean = new FinanceCommitBean();
        bean.setAlgorithmType(algorithmType);
        // Cost type is fixed at "01" for these requests.
        bean.setCostType("01");
        bean.setLoanAmt(loanAmt);
        bean.setLoanTerm(loanTerm);
        bean.setSettleRate(settleRate);
        bean.setCustRate(custRate);
        List<RentListBean> rentList = new ArrayList<>();
        // Only periods whose payment differs from the snapshot are sent as changes, keyed by their
        // number.
        for (int i = 0; i < compareList.size(); i++) {
            if (compareList.get(i).getYueGong() != repaymentList.get(i).getYueGong()) {
                rentList.add(new RentListBean(repaymentList.get(i).getNo(), repaymentList.get(i).getYueGong()));
            }
        }
        bean.setRentList(getRentList(rentList, this.rentList));
        return bean;
    }

    /**
     * Merges the changed periods over the previous list: each period found in changeList is
     * removed from list, and the result is changeList followed by what remains. Example: a change
     * for period 3 with previous periods 2, 3, 5 gives [3 (new), 2, 5]. The removal happens on
     * list itself, which here is the fragment's rentList.
     */
    public final List<RentListBean> getRentList(List<RentListBean> changeList, List<RentListBean> list) {
        List<RentListBean> rentList = new ArrayList<>();
        for (int i = 0; i < changeList.size(); i++) {
            int no = changeList.get(i).getPeriod();
            for (int j = 0; j < list.size(); j++) {
                if (no == list.get(j).getPeriod()) {
                    // Stops at the first match, so only one entry per changed period is dropped.
                    list.remove(j);
                    break;
                }
            }
        }
        rentList.addAll(changeList);
        rentList.addAll(list);
        return rentList;
    }

    //复制一份原数据做比较
    public final ArrayList<RepaymentListBean> setCompareList(ArrayList<RepaymentListBean> data) {
        ArrayList<RepaymentListBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new RepaymentListBean(data.get(i).getNo(), data.get(i).getYueGong()));
        }
        return list;
    }
}
