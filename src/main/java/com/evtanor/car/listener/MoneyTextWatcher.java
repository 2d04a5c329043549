/*
 * Cleans up money typed into one EditText while it changes, then hands the Editable to an optional
 * callback. onTextChanged trims decimals beyond digits, turns a lone "." into "0." and cuts a
 * leading "0" that is not followed by "." back to "0". Each fix calls setText on the watched
 * field, which runs the watcher again. afterTextChanged runs the callback under a static flag
 * shared by all instances, so a callback that sets text on any watched field causes no further
 * callback.
 */
package com.evtanor.car.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入监听：最多保留两位小数，"." 开头时补 "0"，"0" 后面只能跟 "."。
 * 回调可为 null，收到的是修正后的文本；回调执行期间其他输入框的文本变化不再触发回调。
 */
public class MoneyTextWatcher implements TextWatcher {
    public MoneyAfterTextChanged mAfterTextChanged;
    public EditText editText;
    /**
     * 小数点后最多位数
     */
    public int digits = 2;
    /**
     * 正在执行某个输入框的回调（所有实例共用，只在主线程改）
     */
    public static boolean sDispatching = false;

    public MoneyTextWatcher(EditText editText, MoneyAfterTextChanged afterTextChanged) {
        this.editText = editText;
        this.mAfterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //小数点后超过两位时截掉多余的位数，光标移到末尾
        if (charSequence.toString().contains(".")) {
            // Counts the characters after the first dot. For "12.345" that gives 6 - 1 - 2 = 3,
            // which is more than 2, so the text is cut at index 2 + 2 + 1, leaving "12.34".
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits + 1);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }
        //只输入 "." 时变成 "0."
        if (charSequence.toString().trim().equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }
        //以 "0" 开头时后面只能是 "."，"05" 截回 "0"
        if (charSequence.toString().startsWith("0")
                && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 回调里给别的金额框 setText 时不再回调：联动计算只算一层，几个框之间不会来回触发
        if (mAfterTextChanged != null && !sDispatching && editable == editText.getText()) {
            sDispatching = true;
            try {
                mAfterTextChanged.afterTextChanged(editable);
            } finally {
                sDispatching = false;
            }
        }
    }

    /**
     * 金额输入完成后的回调
     */
    public interface MoneyAfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
