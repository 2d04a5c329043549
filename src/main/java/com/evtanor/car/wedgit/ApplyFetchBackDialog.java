/*
 * Dialog that collects a reason text and passes it to a callback. onCreate runs init, which
 * inflates the layout, wires cancel and submit to onClick, sets a transparent background, blocks
 * dismissal by an outside touch and sets the window width to 70% of the screen. Cancel only closes
 * it. Submit closes it and hands the trimmed text to the callback only when
 * ViewUtils.isNullCharTV(etThyy) returns true; otherwise it shows a prompt toast and stays open.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.ViewUtils;

/**
 * 申请提回
 *
 */
public class ApplyFetchBackDialog extends Dialog implements View.OnClickListener {
    public View view;
    public EditTextInScrollView etThyy;
    public TextView tvCancel, tvSubmit;
    public Context mContext;
    public InterfaceManager.CallBackApplyFetchBack callBack;

    public ApplyFetchBackDialog(@NonNull Context context, InterfaceManager.CallBackApplyFetchBack callBack) {
        super(context);
        mContext = context;
        this.callBack = callBack;
    }

    public final void init(){
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_apply_fetch_back, null);
        setContentView(view);
        etThyy = view.findViewById(R.id.et_thyy);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSubmit = view.findViewById(R.id.tv_submit);
        getWindow().setBackgroundDrawableResource(R.color.ruimin_cTransparent);
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example, a 1080-pixel-wide screen gives a width of 756 pixels; the cast drops any
        // fraction.
        params.width = (int) (d.widthPixels * 0.7); // 宽度设为屏幕的0.7
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            // Returns early, so the callback never runs while this check fails.
            if (!ViewUtils.isNullCharTV(etThyy)){
                ToastUtils.showShort(mContext, "请输入提回原因");
                return;
            }
            dismiss();
            callBack.getCallBackApplyFetchBack(etThyy.getText().toString().trim());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
