/*
 * Shows a non-cancelable multi-select list of car options and reports the chosen ones as
 * comma-joined ids, labelled names and a summed price. The constructor sets each option's select
 * flag from a comma-separated id string before the adapter exists. The adapter, built in init from
 * the same list, therefore renders that preselection. The all button toggles every flag in place,
 * and the choose button reads the flags back, calls the callback and dismisses. The flags are
 * written into the caller's CarOption objects, so the selections persist in that list after the
 * dialog closes.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.adapter.ReportCarOptionAdapter;
import com.evtanor.car.entity.CarOption;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.ExactComputationByLong;
import com.evtanor.car.utils.string.StringUtil;

import java.util.Arrays;
import java.util.List;

public class ReportCarOptionDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public View view;
    public MaxHeightRecyclerView recyclerView;
    public List<CarOption> list;
    public TextView tvTitle, tvAll, tvChoose;
    public ImageView ivClose;
    public ReportCarOptionAdapter adapter;
    public InterfaceManager.CallBackCarOption callback;

    /**
     * When false, the close icon is hidden. Back presses and outside touches are also disabled, so
     * the choose button is then the only control in this dialog that dismisses it.
     */
    public boolean canClose = true;

    public ReportCarOptionDialog(@NonNull Context context, boolean canClose, String selectCarOptionIds, List<CarOption> list, InterfaceManager.CallBackCarOption callback) {
        super(context);
        this.context = context;
        this.canClose = canClose;
        this.list = list;
        this.callback = callback;

        // A blank id string or a null list returns early and leaves every existing select flag as
        // it was, rather than clearing the flags.
        if (StringUtil.isBlank(selectCarOptionIds) || list == null) {
            return;
        }
        // The ids are split on commas without trimming. "3,7" yields "3" and "7", but "3, 7"
        // yields " 7", which matches no id.
        List<String> selectCarOptionList = Arrays.asList(selectCarOptionIds.split(","));

        // Every option is set explicitly, so any option whose id is absent from the string is
        // deselected even if it was selected before.
        for (int i = 0; i < this.list.size(); i++) {
            if (selectCarOptionList.contains(list.get(i).getId())) {
                this.list.get(i).setSelect(true);
            } else {
                this.list.get(i).setSelect(false);
            }
        }
    }

    public final void init() {
        view = LayoutInflater.from(context).inflate(R.layout.ruimin_dialog_report_car_option, null);
        setContentView(view);
        recyclerView = (MaxHeightRecyclerView) view.findViewById(R.id.rv_dialog_report_car_option);
        tvTitle = (TextView) view.findViewById(R.id.tv_dialog_report_finance_title);
        tvAll = (TextView) view.findViewById(R.id.tv_dialog_report_car_option_all);
        tvChoose = (TextView) view.findViewById(R.id.tv_dialog_report_car_option_choose);
        ivClose = (ImageView) view.findViewById(R.id.iv_dialog_report_car_option_close);
        tvAll.setOnClickListener(this);
        tvChoose.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivClose.setVisibility(canClose ? View.VISIBLE : View.GONE);
        tvTitle.setText("车辆选装");
        adapter = new ReportCarOptionAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View itemview, int position) {

            }
        });
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 95% of the screen width, truncated; on a 1080-pixel-wide screen this gives
        // 1026 pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dialog_report_car_option_choose) {
            // With nothing selected, the callback receives two empty strings and a price of "0".
            String optionIds = "";
            String optionNames = "";
            String price = "0";
            for (int i = 0; i < list.size(); i++) {
                CarOption carOption = list.get(i);
                if (carOption.isSelect()) {
                    optionIds += carOption.getId() + ",";
                    optionNames += carOption.getName() + "(" + carOption.getPrice() + "),";
                    // The total is accumulated as a string through ExactComputationByLong.add,
                    // starting from "0". For two options priced "100" and "50" it becomes
                    // add(add("0","100"),"50").
                    price = ExactComputationByLong.add(price, carOption.getPrice());
                }
            }
            // Each entry was appended with a trailing comma, so the last character is cut. Ids
            // "a,b," become "a,b" and names "X(100),Y(50)," become "X(100),Y(50)".
            if (optionIds.length() > 0) {
                optionIds = optionIds.substring(0, optionIds.length() - 1);
            }
            if (optionNames.length() > 0) {
                optionNames = optionNames.substring(0, optionNames.length() - 1);
            }
            adapter.notifyDataSetChanged();
            callback.getCallCarOption(optionIds, optionNames, price);
            dismiss();
        } else if (id == R.id.tv_dialog_report_car_option_all) {
            // select all unless everything is already selected, in which case clear all
            boolean allSelect = false;
            // With an empty list, allSelect stays false and the second loop does nothing.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isSelect()) {
                    allSelect = true;
                    break;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(allSelect);
            }
            adapter.notifyDataSetChanged();
        } else if (id == R.id.iv_dialog_report_car_option_close) {
            dismiss();
        }
    }
}
