/*
 * Shows a confirm dialog pinned to the bottom of the screen. Chained setters store the title,
 * message and ok label with its callback; cancelStr, mCancelEvent, isOneBtn, isNoTitle and
 * drawable are set as public fields. onCreate runs when the dialog is first shown, inflates the
 * layout and applies the stored values once, so they must be set before show. Either button runs
 * its callback, if one is set, and then dismisses the dialog.
 */
package com.evtanor.car.wedgit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.utils.ScreenUtil;

import java.util.Objects;

/**
 * Description : Dialog工具
 *
 */
public class CommonBottomDialog extends Dialog implements View.OnClickListener{
    public View view;
    public TextView titleTxt;
    public TextView contentTxt;
    public TextView okBtn;
    public TextView cancelBtn;
    public ImageView icon;
    public String msgStr;//标题
    public String subMsg;//内容
    public View line;
    //按钮名
    public String okStr, cancelStr;
    //icon
    public int drawable;
    //一个按钮
    public boolean isOneBtn = false;
    //无标题
    public boolean isNoTitle = false;
    //按钮点击事件
    public DialogClickEvent mOkEvent;
    public DialogClickEvent mCancelEvent;
    public Context mContext;
    /**
     * Uses the AlertDialogStyle theme; the context is kept for inflating the layout and loading
     * the icon.
     */
    public CommonBottomDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
    }

    //点击事件接口
    public interface DialogClickEvent {
        void onClick(View view);
    }

    /**
     * A String overload of Dialog.setTitle that returns this dialog for chaining; null or empty
     * becomes "", which onCreate treats as no title and leaves the title view as the layout
     * declares it.
     */
    public CommonBottomDialog setTitle(String msg) {
        msgStr = TextUtils.isEmpty(msg)?"": msg;
        return this;
    }

    public CommonBottomDialog setSubMessage(String subMsg) {
        this.subMsg = TextUtils.isEmpty(subMsg)?"": subMsg;
        return this;
    }

    /**
     * An empty or null name falls back to the label 确定; a null event leaves the button only
     * dismissing the dialog.
     */
    public CommonBottomDialog setOkBtn(String name, @Nullable CommonBottomDialog.DialogClickEvent mEvent) {
        this.okStr = TextUtils.isEmpty(name)?"确定": name;
        this.mOkEvent = mEvent;
        return this;
    }

    /**
     * Only the two buttons are registered with this listener, and after the matching callback the
     * dialog always dismisses itself.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            if (mCancelEvent != null) {
                mCancelEvent.onClick(view);
            }
        } else if (id == R.id.btn_ok) {
            if (mOkEvent != null) {
                mOkEvent.onClick(view);
            }
        }
        dismiss();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_common, null);
        setContentView(view);
        icon = view.findViewById(R.id.icon);
        titleTxt = view.findViewById(R.id.txt_title);
        line = view.findViewById(R.id.line);
        contentTxt = view.findViewById(R.id.txt_content);
        cancelBtn = view.findViewById(R.id.btn_cancel);
        okBtn = view.findViewById(R.id.btn_ok);
        // isOneBtn takes the cancel button out of the layout with GONE instead of leaving blank
        // space.
        cancelBtn.setVisibility(isOneBtn?View.GONE:View.VISIBLE);
        //设置标题
        if (!TextUtils.isEmpty(msgStr)) {
            titleTxt.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTxt.setText(Html.fromHtml(msgStr, Html.FROM_HTML_MODE_LEGACY));
            } else {
                titleTxt.setText(Html.fromHtml(msgStr));
            }
        }
        // Checked after the title has been applied, so isNoTitle hides the title and its divider
        // line even when a title was given.
        if (isNoTitle){
            titleTxt.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        //设置内容
        if (!TextUtils.isEmpty(subMsg)) {
            contentTxt.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentTxt.setText(Html.fromHtml(subMsg, Html.FROM_HTML_MODE_LEGACY));
            } else {
                contentTxt.setText(Html.fromHtml(subMsg));
            }

        }
        // A drawable id of 0 means no icon; any other id makes the icon view visible.
        if (drawable != 0){
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(mContext.getDrawable(drawable));
        }
        if (!TextUtils.isEmpty(okStr)) {
            okBtn.setText(okStr);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelBtn.setText(cancelStr);
        }
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // The back key and outside touches do not close the dialog, so the buttons are the only
        // way to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(R.color.ruimin_cTransparent);
        //设置宽度
        Window window = getWindow();
        // Sets the anim_bottom window animation, anchors the window to the bottom edge and widens
        // it to the screen width ScreenUtil reports.
        if (window != null) {
            window.setWindowAnimations(R.style.anim_bottom);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtil.getInstance(mContext).getScreenWidth();
            window.setAttributes(attributes);
        }
    }
}
