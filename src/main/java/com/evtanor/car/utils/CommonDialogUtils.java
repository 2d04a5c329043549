/*
 * Creates, fills and shows a loading dialog, and closes it again. The dialog returned by
 * showLoadingDialog is the handle a caller later passes to dismissLoadingDialog.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.wedgit.CommonLoadingDialog;

/**
 * Loading 弹窗的显示与关闭
 */
public class CommonDialogUtils {

    /**
     * 显示 loading 弹窗，message 为空时只显示转圈
     */
    public static CommonLoadingDialog showLoadingDialog(Context context, String message) {
        CommonLoadingDialog loadingDialog = new CommonLoadingDialog(context, message);
        // The message view is looked up inside the dialog's own layout. Its text and visibility
        // are set here even though the message was also handed to the constructor.
        TextView tvMessage = (TextView) loadingDialog.findViewById(R.id.tv_loading_message);
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭 loading 弹窗
     */
    public static void dismissLoadingDialog(CommonLoadingDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
