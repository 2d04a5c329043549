/*
 * Shows a confirm/cancel popup from an inflated layout, filled through chained setTitle,
 * setContent and setImgTop calls. The constructor first inflates and looks up the views in init,
 * then configures the window in setPopupWindow, which needs those views to exist. Either button
 * dismisses the popup. Only the confirm button also notifies the registered OnConfirmListener.
 */
package com.evtanor.car.wedgit;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;

/**
 * 通用对话框菜单
 */
public class CommonPopupView extends PopupWindow implements View.OnClickListener {
    public View mPopView;
    public ImageView ivTop;
    public TextView tvTitle, tvContent, tvCancel, tvConfirm;
    public Activity mActivity;
    public OnConfirmListener listener;

    public CommonPopupView(Context context) {
        super(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException. The
        // activity is used later by setImgTop and by the dismiss handler.
        mActivity = (Activity) context;
        init(context);
        setPopupWindow();
    }

    public final void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.ruimin_common_dialog_layout, null);
        ivTop = (ImageView) mPopView.findViewById(R.id.iv_top);
        tvTitle = (TextView) mPopView.findViewById(R.id.tv_title);
        tvContent = (TextView) mPopView.findViewById(R.id.tv_content);
        tvCancel = (TextView) mPopView.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) mPopView.findViewById(R.id.tv_confirm);
    }

    @Override
    public void onClick(View v) {
        // The cancel button falls through to dismiss only, and so does confirm when no listener is
        // registered.
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    public CommonPopupView setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public CommonPopupView setImgTop(int resId) {
        // resId must be a drawable resource; it is loaded through the activity.
        ivTop.setImageDrawable(mActivity.getDrawable(resId));
        return this;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public final void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View
        this.setFocusable(true);//设置弹出窗体可点击
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.anim_bottom);
        //设置窗体的大小。它以像素为单位。
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the inflated layout's own drawing is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //参数为一个Drawable对象，它决定弹出窗体的背景。
        this.setBackgroundDrawable(dw);
        final Window window = mActivity.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        //关闭时恢复窗口透明度
        this.setOnDismissListener(() -> {
            lp.alpha = 1f;
            window.setAttributes(lp);
        });
    }

    public CommonPopupView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * 用来监听弹框点击确定的事件
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
