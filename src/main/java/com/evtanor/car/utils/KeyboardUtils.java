/*
 * Focuses an EditText and asks the input method service to show the soft keyboard for it.
 */
package com.evtanor.car.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 描述：软键盘操作的辅助类
 */
public final class KeyboardUtils {


    /** 显示软键盘 */
    public static void showSoftInput(Activity activity, EditText editText) {
        editText.setFocusable(true);//不设置无法获取焦点
        editText.setFocusableInTouchMode(true);//不设置无法获取焦点
        editText.requestFocus();//获取焦点

        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service, the view keeps focus but no keyboard is shown.
        if (im == null) {
            return;
        }
        // Flag 0 requests the keyboard without the implicit or forced options.
        im.showSoftInput(editText, 0);//参数编辑中的view
    }
}
