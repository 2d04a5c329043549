/*
 * A bottom sheet with three text buttons: choose a file, open OCR capture, and close. The first
 * two close the dialog and then call the matching listener method. onCreate runs initView, so the
 * views and click handlers exist only once the dialog has first been shown. Tapping outside the
 * sheet also cancels it.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.manager.InterfaceManager;

//文件选择弹窗
public class OcrDialog extends Dialog {
    public Context mContext;
    public View view;
    public TextView tvSelectPictrue;
    public TextView tvOpenCamera;
    public TextView tvClose;
    public InterfaceManager.OnOcrClickListener listener;

    public OcrDialog(Context context, InterfaceManager.OnOcrClickListener listener) {
         super(context);
        mContext = context;
        this.listener = listener;
    }

    public final void initView(){
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_select_picture_video, null);
        setContentView(view);
        tvSelectPictrue = view.findViewById(R.id.tv_select_pictrue);
        tvOpenCamera = view.findViewById(R.id.tv_open_ocr);
        tvSelectPictrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so it is already closing when
                // the listener opens a picker or camera screen.
                dismiss();
                listener.onClickChooseFile();
            }
        });
        tvOpenCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onClickOpenOcr();
            }
        });
        tvClose =view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dismiss();
            }
        });

        //设置对话框大小
        setCanceledOnTouchOutside(true);
        // Both getWindow calls return the same window, so this background and the settings below
        // apply to one window.
        getWindow().setBackgroundDrawableResource(R.color.ruimin_cTransparent);//这句设置可以去除对话框外围边框【内容外的黑色边框】
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Uses R.style.anim_bottom for the dialog window's enter and exit animations.
        dialogWindow.setWindowAnimations(R.style.anim_bottom);  //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fills the screen width; the height follows the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
