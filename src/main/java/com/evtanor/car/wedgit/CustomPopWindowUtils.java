/*
 * Static helpers that each show one kind of popup over the window holding the given anchor view.
 * Every method inflates its own layout and fills text views or a RecyclerView from the data passed
 * in. It then builds a CustomPopWindow through its PopupWindowBuilder, shows it, and wires the
 * close or action views to dismiss that same popup. Nothing is shared between calls: each popup is
 * local to its call and is kept alive only by the listeners that capture it.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.ApproveHistoryPopAdapter;
import com.evtanor.car.adapter.CarListPopAdapter;
import com.evtanor.car.entity.CarInfo;
import com.evtanor.car.entity.GetCarLoan;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.net.response.bean.ApprovalRecordBean;
import com.evtanor.car.net.response.bean.DictionaryBean;
import com.evtanor.car.utils.ScreenUtil;
import com.evtanor.car.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomPopWindowUtils {
    /**
     * 提交获取贷款信息
     */
    public static void ShowDialogSubmit(@NonNull Context context, View button, GetCarLoan getCarLoan, View.OnClickListener onClick) {
        // Loan confirmation: vehicle and term fields are copied as text, money fields are
        // formatted, and the right button confirms.
        View popView = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_get_carloan_layout, null);
        TextView tvCarloanCx = (TextView) popView.findViewById(R.id.tv_carloan_cx);
        TextView tvCarloanYear = (TextView) popView.findViewById(R.id.tv_carloan_year);
        TextView tvCarloanConfig = (TextView) popView.findViewById(R.id.tv_carloan_config);
        TextView tvCarloanZf = (TextView) popView.findViewById(R.id.tv_carloan_zf);
        TextView tvCarloanDkqx = (TextView) popView.findViewById(R.id.tv_carloan_dkqx);
        TextView tvCarloanDkje = (TextView) popView.findViewById(R.id.tv_carloan_dkje);
        TextView tvCarloanZlx = (TextView) popView.findViewById(R.id.tv_carloan_zlx);
        TextView tvCarloanTxze = (TextView) popView.findViewById(R.id.tv_carloan_txze);
        TextView tvCarloanCstxe = (TextView) popView.findViewById(R.id.tv_carloan_cstxe);
        TextView tvCarloanTip = (TextView) popView.findViewById(R.id.tv_carloan_tip);
        TextView tvCarloanTip2 = (TextView) popView.findViewById(R.id.tv_carloan_tip2);

        tvCarloanCx.setText(getCarLoan.getModelName());
        tvCarloanYear.setText(getCarLoan.getYearStyle());
        tvCarloanConfig.setText(getCarLoan.getStyleName());
        tvCarloanZf.setText(getCarLoan.getCapitalName());
        tvCarloanDkqx.setText(getCarLoan.getLoanTerm());

        // Amounts pass through StringUtil.addComma with a "0.00" pattern, while the approval
        // history uses "0".
        tvCarloanDkje.setText(StringUtil.addComma(getCarLoan.getLoanAmt(), "0.00"));
        tvCarloanZlx.setText(StringUtil.addComma(getCarLoan.getTotalInterest(), "0.00"));
        tvCarloanTxze.setText(StringUtil.addComma(getCarLoan.getTotalDiscountAmt(), "0.00"));
        tvCarloanCstxe.setText(StringUtil.addComma(getCarLoan.getManufacturerDiscount(), "0.00"));

        tvCarloanTip.setText(Html.fromHtml("请确认以上车辆信息及分期信息。"));

        // The second tip row appears only when the content is not blank by StringUtil.isBlank, and
        // that content is rendered as HTML.
        if (StringUtil.isBlank(getCarLoan.getContent())) {
            tvCarloanTip2.setVisibility(View.GONE);
        } else {
            tvCarloanTip2.setVisibility(View.VISIBLE);
            tvCarloanTip2.setText(Html.fromHtml(getCarLoan.getContent()));
        }


        TextView tvLeft = (TextView) popView.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) popView.findViewById(R.id.tv_right);

        // The builder's options apply only to the popup created from it; a new builder is made on
        // each call.
        final CustomPopWindow.PopupWindowBuilder newBuilder = new CustomPopWindow.PopupWindowBuilder(context);
        newBuilder.setView(popView);
        newBuilder.enableBackgroundDark(true);
        // Sets the dimming alpha behind the popup to 0.5.
        newBuilder.setBgDarkAlpha(0.5f);
        CustomPopWindow popWindow = newBuilder.create();
        // Gravity.CENTER with zero offsets places the popup in the middle of the anchor view's
        // window.
        popWindow.showAtLocation(button, Gravity.CENTER, 0, 0);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button just closes the popup, with no callback.
                popWindow.dissmiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the caller's listener runs, and onClick must not
                // be null or this click throws.
                popWindow.dissmiss();
                onClick.onClick(v);
            }
        });
    }

    /**
     * 审批历史
     */
    public static void showApproveHistoryDialog(@NonNull Context context, View button, DictionaryBean dictionaryBean, ApprovalRecordBean approvalRecordBean) {
        // Approval history: a header of application fields above a list of approval records.
        View popView = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_approve_history_layout, null);

        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_approve_history);
        // The layout manager is set so the RecyclerView can lay out the records it receives below.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        TextView approveHistoryTopItemName = (TextView) popView.findViewById(R.id.approve_history_top_item_name);
        TextView approveHistoryTopItemSqbh = (TextView) popView.findViewById(R.id.approve_history_top_item_sqbh);
        TextView approveHistoryTopItemJrcp = (TextView) popView.findViewById(R.id.approve_history_top_item_jrcp);
        TextView approveHistoryTopItemDkje = (TextView) popView.findViewById(R.id.approve_history_top_item_dkje);
        TextView approveHistoryTopItemRzqx = (TextView) popView.findViewById(R.id.approve_history_top_item_rzqx);
        TextView approveHistoryTopItemCx = (TextView) popView.findViewById(R.id.approve_history_top_item_cx);
        TextView approveHistoryTopItemYear = (TextView) popView.findViewById(R.id.approve_history_top_item_year);
        TextView approveHistoryTopItemPz = (TextView) popView.findViewById(R.id.approve_history_top_item_pz);

        approveHistoryTopItemName.setText(approvalRecordBean.getCustName());
        approveHistoryTopItemSqbh.setText(approvalRecordBean.getApplyNo());
        approveHistoryTopItemCx.setText(approvalRecordBean.getModelName());
        approveHistoryTopItemYear.setText(approvalRecordBean.getYearStyle());
        approveHistoryTopItemPz.setText(approvalRecordBean.getStyleName());
        approveHistoryTopItemJrcp.setText(approvalRecordBean.getProductName());
        approveHistoryTopItemDkje.setText(StringUtil.addComma(approvalRecordBean.getLoanAmt(), "0"));
        // Concatenating with an empty string makes the term a String whatever its type. setText
        // then takes the CharSequence overload and never reads a number as a resource id.
        approveHistoryTopItemRzqx.setText("" + approvalRecordBean.getLoanTerm());

        // getVoList must not be null. The list is copied, so the bean's own list keeps its order.
        List getVoList = approvalRecordBean.getVoList();
        List newList = new ArrayList<>();

        // 倒序显示审批记录
        for (int i = getVoList.size() - 1; i >= 0; i--) {
            newList.add(getVoList.get(i));
        }
        // The adapter receives the dictionary bean along with the reversed records.
        ApproveHistoryPopAdapter adapter = new ApproveHistoryPopAdapter(context, dictionaryBean, newList);
        recyclerView.setAdapter(adapter);

        final CustomPopWindow.PopupWindowBuilder newBuilder = new CustomPopWindow.PopupWindowBuilder(context);
        newBuilder.setView(popView);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the popup spans the full
        // width and wraps its height.
        newBuilder.size(-1, -2);
        newBuilder.setAnimationStyle(R.style.anim_bottom);
        newBuilder.enableBackgroundDark(true);
        CustomPopWindow popWindow = newBuilder.create();
        // Anchored to the bottom of the anchor view's window.
        popWindow.showAtLocation(button, Gravity.BOTTOM, 0, 0);

        View ivClose = popView.findViewById(R.id.iv_approve_history_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }

    /**
     * 车辆信息
     */
    public static void showCarListDialog(@NonNull Context context, View button, DictionaryBean dictionaryBean, List<CarInfo> maList, ItemClickListener itemClickListener) {
        // Car list: an item click closes the popup and then forwards the same view and position to
        // the caller.
        View popView = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_car_list_layout, null);
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_car_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CarListPopAdapter adapter = new CarListPopAdapter(context, dictionaryBean, maList);
        recyclerView.setAdapter(adapter);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(popView);
        // This popup leaves the background undimmed, unlike the other helpers.
        builder.enableBackgroundDark(false);
        CustomPopWindow popWindow = builder.create();
        popWindow.showAtLocation(button, Gravity.CENTER, 0, 0);
        // The adapter's listener is this wrapper, so the caller's itemClickListener is reached
        // only through it and must not be null.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                popWindow.dissmiss();
                itemClickListener.onItemClickListener(itemView, position);
            }
        });

        // The close icon dismisses without notifying the caller.
        View ivClose = popView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }

    /**
     * 常见问题
     */
    public static void showCommonProblem(@NonNull Context context, View button, String title, String con) {
        // A title and body popup, closed by its acknowledge button.
        View popView = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_common_problem_layout, null);

        TextView tvTitle = (TextView) popView.findViewById(R.id.tv_title);
        TextView tvCon = (TextView) popView.findViewById(R.id.tv_con);

        tvTitle.setText(title);
        tvCon.setText(con);

        TextView tvUnderstand = (TextView) popView.findViewById(R.id.tv_understand);

        final CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(popView);
        // The width is 80% of the screen width, truncated to int; a 1080 px screen gives 864. The
        // height wraps its content (-2).
        builder.size((int) (ScreenUtil.getInstance(context).getScreenWidth() * 0.8), -2);
        builder.enableBackgroundDark(true);
        CustomPopWindow popWindow = builder.create();
        popWindow.showAtLocation(button, Gravity.CENTER, 0, 0);

        tvUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }

    public static void showCommonTextArea(@NonNull Context context, View button, String title, String con, String buttonText) {
        // Same flow as showCommonProblem, except the button label comes from buttonText and the
        // builder's default size is kept.
        View popView = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_common_text_area_layout, null);

        TextView tvTitle = (TextView) popView.findViewById(R.id.tv_title);
        TextView tvCon = (TextView) popView.findViewById(R.id.tv_con);

        tvTitle.setText(title);
        tvCon.setText(con);

        TextView tvUnderstand = (TextView) popView.findViewById(R.id.tv_understand);
        tvUnderstand.setText(buttonText);

        final CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(context);
        builder.setView(popView);
        builder.enableBackgroundDark(true);
        CustomPopWindow popWindow = builder.create();
        popWindow.showAtLocation(button, Gravity.CENTER, 0, 0);

        tvUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }


}
