/*
 * Shows the loading progress layout in the ProgressHUD style, cannot be closed by outside touches,
 * and leaves the screen behind it neither dimmed nor blurred.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.evtanor.car.R;
import com.evtanor.car.R;

/**
 * Description : Loading动画弹窗
 *
 */
public class CommonLoadingDialog  extends Dialog {

    public CommonLoadingDialog(Context context, String message) {
        super(context, R.style.ProgressHUD);
        setContentView(R.layout.ruimin_dialog_loadingprogress);
        // Only outside touches are disabled; the dialog stays cancelable, so the back key can
        // still close it.
        setCanceledOnTouchOutside(false);
        //去掉背景变暗和模糊效果
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND
                | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

    }


}
