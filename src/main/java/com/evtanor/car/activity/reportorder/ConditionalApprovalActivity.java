/*
 * Shows a loan application's requested terms beside its conditionally approved terms and lets the
 * user accept or give up. init reads the application number, remarks and a dictionary bean from
 * the intent, then posts a request for the approval info. On a "0000" reply the response data
 * replaces the bean field and showData fills paired views: suffix 1 from the old (requested)
 * values and suffix 2 from the new (approved) values. Agree posts result true at once, while give
 * up asks for confirmation and posts false only on the positive button. A successful send finishes
 * the activity.
 */
package com.evtanor.car.activity.reportorder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseActivity;
import com.evtanor.car.model.CommModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.BaseResponse;
import com.evtanor.car.net.response.bean.CarProductInfo;
import com.evtanor.car.net.response.bean.ConditionalApprovalBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.retrofit.RetrofitClient;
import com.evtanor.car.utils.ViewTools;
import com.evtanor.car.wedgit.CommonSimpleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附条件核准
 */
public class ConditionalApprovalActivity extends BaseActivity {
    public TextView tvKhllCk1, tvKhllCk2, tvTxze1, tvFjjeSfje1, tvFjjeYg1, tvFjjeKhll1, tvHtzjg1, tvCszgtxe, tvCljg, tvCkyg1,
            tvCkyg2, tvFjjeDkje1, tvFjjeDkje2, tvFjjeDkqx1, tvFjjeDkqx2, tvFjjeSfje2, tvFjjeKhll2, tvFjjeYg2, tvHtzjg2, tvFjjeSfbl1, tvFjjeSfbl2;
    /**
     * Starts as an empty bean in init and is replaced only by the data of a successful info reply;
     * showData reads it.
     */
    public ConditionalApprovalBean bean;
    /**
     * asqbh comes from the "sqbh" intent extra and is sent as applyNo in both requests;
     * recordRemarks is shown as-is in tvRemarks.
     */
    public String asqbh, recordRemarks;
    public LinearLayout llWfLayout, llFjjetxLayout, llFjjeWfLayout, llFjjeDifferentLayout, llCstxLayout, llCssjtxe, llCszgtxbl, llJxstxe, llJxstxbl, llFjjetx;
    public TextView tvFjjeWfje1, tvFjjeWfje2, tvFjjeWfbl1, tvFjjeWfbl2, tvWfje1, tvWfje2, tvWfbl1, tvWfbl2, tvTxze2, tvSfje1, tvDkje1, tvDkqx1, tvLxze1, tvSfkze1, tvSfbl1, tvYgze1, tvSfje2, tvDkje2, tvDkqx2, tvLxze2, tvSfkze2, tvSfbl2, tvYgze2, tvDkze1, tvDkze2, tvCssjtxe2, tvJxstxe2;
    public TextView tvGiveUp, tvAgree, tvFjje, tvCssjtxe, tvJxstxe, tvJxstxbl, tvCszgtxbl;
    public TextView tvCssjtxeTitle, tvJxstxeTitle, tvJxstxblTitle, tvCszgtxblTitle, tvRemarks;
    public RecyclerView rvFjje;
    public List<EditText> etCstxList, etFjjetxList;
    public View viewtxbl, viewsjtxe, viewzgtxbl, viewtxe;

    public ViewTools viewTools;

    /**
     * Read from the "bean" extra; the cast throws ClassCastException if that extra holds another
     * Serializable type.
     */
    public DictionaryBean dictionaryBean;

    @Override
    public int setContentViewId() {
        return R.layout.ruimin_activity_conditional_approval;
    }

    @Override
    public void init() {
        // init uses tvRemarks, tvGiveUp and tvAgree directly, so those views must already be bound
        // when it runs.
        asqbh = getIntent().getStringExtra("sqbh");
        recordRemarks = getIntent().getStringExtra("recordRemarks");
        dictionaryBean = (DictionaryBean) getIntent().getSerializableExtra("bean");
        setTitle("附条件核准");
        viewTools = new ViewTools(getActivity());
        bean = new ConditionalApprovalBean();
        etCstxList = new ArrayList<>();
        etFjjetxList = new ArrayList<>();
        // Remarks are set before the request so they still show if the info fetch fails or returns
        // a non-success code.
        tvRemarks.setText(recordRemarks);
        // The fetch is asynchronous; the listeners are attached right after, so a button can be
        // tapped before any data is shown.
        getApplyConditionApprovalInfo();
        tvGiveUp.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first, then only the give-up and agree ids are acted on
        // here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_give_up) {
            // Only the "是" button sends the rejection (result false); the application is not
            // cancelled until the user confirms.
            View.OnClickListener positionClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendConditionApprovalMessage(false);
                }
            };
            // The "否" handler does nothing itself, so declining sends no request and leaves the
            // screen as it is.
            View.OnClickListener negativeClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            };
            CommonSimpleDialog alertDialog = new CommonSimpleDialog(getActivity());
            alertDialog.setTitle("提示");
            alertDialog.setContent("点击“放弃申请”，客户的申请将被取消，是否仍要放弃申请？");
            alertDialog.setButton("是", "否", positionClick, negativeClick);
            alertDialog.build();
            alertDialog.show();
        } else if (id == R.id.tv_agree) {
            // Agreeing needs no confirmation and posts result true straight away.
            sendConditionApprovalMessage(true);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 发送附条件核准信息
     *
     * @param pass 是否同意
     */
    public final void sendConditionApprovalMessage(boolean pass) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("applyNo", asqbh);
        // result carries the decision: true for agree, false for give up.
        maps.put("result", pass);
        BaseRequest baseRequest = new BaseRequest(maps);
        CommModel.postDataByJson(getActivity(), "apply/sendConditionMQ/sendConditionApprovalMessage", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ConditionalApprovalBean>>() {
            @Override
            public void onSuccess(final BaseResponse<ConditionalApprovalBean> bean) {
                // Only the code "0000" counts as success and closes the screen; any other code
                // shows the server's msg and keeps the screen open so the user can try again.
                if ("0000".equals(bean.code)) {
                    showToast("成功");
                    finish();
                } else {
                    showToast(bean.msg);
                }
            }
        });
    }

    /**
     * 申请信息
     */
    public final void getApplyConditionApprovalInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("applyNo", asqbh);
        BaseRequest baseRequest = new BaseRequest(maps);
        CommModel.postDataByJson(getActivity(), "apply/conditionApproval/getApplyConditionApprovalInfo", baseRequest, new RetrofitClient.ResponseCallBack<BaseResponse<ConditionalApprovalBean>>() {
            @Override
            public void onSuccess(final BaseResponse<ConditionalApprovalBean> bean) {
                if ("0000".equals(bean.code)) {
                    // The outer-class qualifier is needed because the callback parameter has the
                    // same name as the field. A non-success reply leaves the empty default bean
                    // and touches no views.
                    ConditionalApprovalActivity.this.bean = bean.data;
                    showData();
                }
            }
        });
    }

    /**
     * 展示数据
     */
    public final void showData() {
        // 1: 申请 (oldCarValue, oldTotalInfo); 2: 核准 (newCarValue, newTotalInfo)
        ConditionalApprovalBean.CarValue o = null, n = null;
        // When cost details exist, both old and new values are dereferenced without null checks.
        // They are kept in o and n for the additional-amount block below.
        if (bean.getCarCostDetails() != null) {
            o = bean.getCarCostDetails().getOldCarValue();
            n = bean.getCarCostDetails().getNewCarValue();
            // Numbers are joined with a unit suffix, e.g. loanTerm 36 gives "36期" and downPayScale
            // 30 gives "30%". A null value would read "null期".
            tvDkqx1.setText(o.getLoanTerm() + "期");
            tvDkqx2.setText(n.getLoanTerm() + "期");
            tvSfbl1.setText(o.getDownPayScale() + "%");
            tvSfbl2.setText(n.getDownPayScale() + "%");
            // Amounts are passed to setText without a suffix, so they show exactly as the server
            // formats them.
            tvSfje1.setText(o.getDownPayAmt());
            tvSfje2.setText(n.getDownPayAmt());
            tvWfbl1.setText(o.getTailPayScale() + "%");
            tvWfbl2.setText(n.getTailPayScale() + "%");
            tvWfje1.setText(o.getTailPayAmt());
            tvWfje2.setText(n.getTailPayAmt());
            tvDkje1.setText(o.getLoanAmt());
            tvDkje2.setText(n.getLoanAmt());
            tvKhllCk1.setText(o.getCustRate() + "%");
            tvKhllCk2.setText(n.getCustRate() + "%");
            tvCkyg1.setText(o.getMonthPayAmt());
            tvCkyg2.setText(n.getMonthPayAmt());
            tvCssjtxe.setText(o.getFactoryDiscountAmt());
            tvCssjtxe2.setText(n.getFactoryDiscountAmt());
            tvJxstxe.setText(o.getDealerDiscountAmt());
            tvJxstxe2.setText(n.getDealerDiscountAmt());
        }
        // Vehicle price and discount caps come from the product's cost info and have no old/new
        // pair, so each appears only once.
        if (bean.getCarProductInfo() != null) {
            CarProductInfo.CostInfo costInfo = bean.getCarProductInfo().getCostInfo();
            tvCljg.setText(costInfo.getContractAmt());
            tvCszgtxe.setText(costInfo.getMaxDiscountAmt());
            tvCszgtxbl.setText(costInfo.getMaxDiscountScale() + "%");
            tvJxstxbl.setText(costInfo.getDealerDiscountScale() + "%");
        }
        // Any value other than "0", including null, shows llFjjetx when car cost details are present.
        // An exact "0" or missing car cost details hides it.
        if (!"0".equals(bean.getIsAdditional()) && o != null && n != null) {
            llFjjetx.setVisibility(View.VISIBLE);
            // The additional-amount block mirrors the main loan rows, with old values in the
            // suffix-1 views and new values in the suffix-2 views.
            tvFjje.setText(o.getAddContractAmt());
            tvFjjeDkqx1.setText(o.getAddLoanTerm() + "期");
            tvFjjeDkqx2.setText(n.getAddLoanTerm() + "期");
            tvFjjeSfbl1.setText(o.getAddDownPayScale() + "%");
            tvFjjeSfbl2.setText(n.getAddDownPayScale() + "%");
            tvFjjeSfje1.setText(o.getAddDownPayAmt());
            tvFjjeSfje2.setText(n.getAddDownPayAmt());
            tvFjjeWfbl1.setText(o.getAddTailPayScale() + "%");
            tvFjjeWfbl2.setText(n.getAddTailPayScale() + "%");
            tvFjjeWfje1.setText(o.getAddTailPayAmt());
            tvFjjeWfje2.setText(n.getAddTailPayAmt());
            tvFjjeDkje1.setText(o.getAddLoanAmt());
            tvFjjeDkje2.setText(n.getAddLoanAmt());
            tvFjjeKhll1.setText(o.getAddCustRate() + "%");
            tvFjjeKhll2.setText(n.getAddCustRate() + "%");
            tvFjjeYg1.setText(o.getAddMonthPayAmt());
            tvFjjeYg2.setText(n.getAddMonthPayAmt());
        } else {
            // Hiding the whole container leaves the additional-amount views with their previous or
            // default text.
            llFjjetx.setVisibility(View.GONE);
        }
        // The totals are filled independently of the sections above. Here too, the old totals go
        // to suffix-1 views and the new totals to suffix-2 views, and both totals are assumed
        // non-null whenever totalInfo is present.
        if (bean.getTotalInfo() != null) {
            ConditionalApprovalBean.TotalInfoBean ot = bean.getTotalInfo().getOldTotalInfo(), nt = bean.getTotalInfo().getNewTotalInfo();
            tvHtzjg1.setText(ot.getTotalContractAmt());
            tvHtzjg2.setText(nt.getTotalContractAmt());
            tvSfkze1.setText(ot.getTotalFirstAmt());
            tvSfkze2.setText(nt.getTotalFirstAmt());
            tvLxze1.setText(ot.getTotalInterest());
            tvLxze2.setText(nt.getTotalInterest());
            tvDkze1.setText(ot.getTotalLoanAmt());
            tvDkze2.setText(nt.getTotalLoanAmt());
            tvTxze1.setText(ot.getTotalDiscountAmt());
            tvTxze2.setText(nt.getTotalDiscountAmt());
            tvYgze1.setText(ot.getTotalMonthPayAmt());
            tvYgze2.setText(nt.getTotalMonthPayAmt());
        }
    }

}
