/*
 * Shows short and long toasts, a centred toast with an icon beside its text, and a one-button
 * prompt dialog. The plain toasts are built on the application context of whatever context is
 * passed. The icon toast takes its context from BaseApplication, so it can be called without one.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evtanor.car.R;
import com.evtanor.car.base.BaseApplication;
import com.evtanor.car.wedgit.CommonSimpleDialog;

/**
 * Toast 及错误提示框
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        // The application context is used instead of the passed one, so the toast does not depend
        // on the caller's lifetime.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 居中显示、文字左边带图标的 Toast（布局 ruimin_layout_toast）
     */
    public static void showImgLeft(String msg, int imgRes) {
        Context context = BaseApplication.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.ruimin_layout_toast, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_toast_icon);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_toast_message);
        ivIcon.setImageResource(imgRes);
        tvMessage.setText(msg);
        // makeText only supplies a toast to configure; its default view is replaced by the
        // inflated layout, where tvMessage shows the text.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 带“确定”按钮的提示框
     */
    public static void showDialogError(Context context, String content) {
        CommonSimpleDialog dialog = new CommonSimpleDialog(context);
        dialog.setContent(content);
        dialog.setTitle("提示");
        // The listener does nothing itself, so the button adds no action of its own here.
        dialog.setButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.build();
        dialog.show();
    }
}
