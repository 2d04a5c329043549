/*
 * Applies the same money rules as MoneyTextWatcher but edits the Editable in place in
 * afterTextChanged, so it needs no EditText. An edit made here notifies the watchers again. That
 * is why the method returns after one fix and lets the nested call apply any rule still left.
 */
package com.evtanor.car.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入监听（不持有输入框）：直接修改 Editable，
 * 最多保留两位小数，"." 开头时补 "0"，"0" 后面只能跟 "."。
 */
public class MoneyTextWatcher2 implements TextWatcher {
    /**
     * 小数点后最多位数
     */
    public int digits = 2;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        int dot = str.indexOf(".");
        //小数点后超过两位时删掉多余的位数
        if (dot >= 0 && str.length() - 1 - dot > digits) {
            s.delete(dot + digits + 1, s.length());
            return;
        }
        //只输入 "." 时变成 "0."
        if (str.trim().equals(".")) {
            s.insert(0, "0");
            return;
        }
        //以 "0" 开头时后面只能是 "."，"05" 删回 "0"
        if (str.startsWith("0") && str.length() > 1 && str.charAt(1) != '.') {
            // Example: "05" becomes "0", while "0.5" and a lone "0" are left as they are.
            s.delete(1, s.length());
        }
    }
}
