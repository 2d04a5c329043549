/*
 * Shows a centered dialog, 70% of the screen width, where the user types free text under the given
 * title and submits it through a callback. The constructor only stores the context, title and
 * callback. Views are inflated and wired in init, which onCreate calls, so the widget fields stay
 * null until the dialog is first shown. Submit validates the text and passes it, trimmed, to the
 * callback. Cancel just dismisses.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.utils.ToastUtils;
import com.evtanor.car.utils.ViewUtils;
import com.evtanor.car.utils.string.StringUtil;

public class ReconsiderCaseDialog extends Dialog implements View.OnClickListener {
    /**
     * Used in three places: the title text, the input hint, and the toast shown when the
     * isNullCharTV check fails.
     */
    public String title;
    public TextView tvTitle, tvCancel, tvSubmit;
    public EditText et;

    public InterfaceManager.CallBackApplyFetchBack callBack;

    public Context mContext;
    public View view;

    public ReconsiderCaseDialog(@NonNull Context context, String title, InterfaceManager.CallBackApplyFetchBack callBack) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.callBack = callBack;
    }

    public final void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_reconsider_case, null);
        setContentView(view);
        tvTitle = (TextView) view.findViewById(R.id.tv_reconsider_case_title);
        et = (EditText) view.findViewById(R.id.et_reconsider_case);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        getWindow().setBackgroundDrawableResource(R.color.ruimin_cTransparent);
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        tvTitle.setText(title);
        et.setHint(title);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 70% of the screen width in pixels, truncated to an int; on a 1080-pixel-wide
        // screen this gives 756.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.7);
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            // The text is validated further only when ViewUtils.isNullCharTV(et) returns true;
            // otherwise the title is shown as a toast and the dialog stays open.
            if (ViewUtils.isNullCharTV(et)){
                // Input flagged by StringUtil.checkNum or StringUtil.checkLetters is rejected with
                // a toast and the dialog stays open; both checks see the untrimmed text, while the
                // callback later gets it trimmed.
                if(StringUtil.checkNum(et.getText().toString())){
                    ToastUtils.showShort(mContext,"不能输入纯数字");
                    return;
                }
                if(StringUtil.checkLetters(et.getText().toString())){
                    ToastUtils.showShort(mContext,"不能输入纯英文");
                    return;
                }
                // The dialog is dismissed before the callback runs, so the callback executes while
                // the dialog is already closing.
                dismiss();
                callBack.getCallBackApplyFetchBack(et.getText().toString().trim());
            }else {
                ToastUtils.showShort(mContext,title);
            }
        }
    }
}
