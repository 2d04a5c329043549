/*
 * After every edit, reformats an EditText's contents into groups of four separated by single
 * spaces. The caret stays after the same non-space character it followed before. bind attaches a
 * new watcher, and only afterTextChanged does any work.
 */
package com.evtanor.car.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 银行卡号输入格式化：每 4 位数字之间加一个空格，如 "6222 0212 3456 7890"。
 * 取值时需用 StringUtil.remove4blank 去掉空格。
 */
public class BankCardTextWatcher implements TextWatcher {

    public EditText editText;

    public BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String old = s.toString();
        // Existing spaces are stripped first so that pasted or edited text is regrouped from
        // scratch. Other characters are kept as typed.
        String digits = old.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        // Replacing the text calls this watcher again. This equality check ends that second call,
        // so no loop occurs.
        if (formatted.equals(old)) {
            return;
        }
        //光标前的字符数（不含空格）保持不变
        int selection = editText.getSelectionEnd();
        int charsBefore = 0;
        for (int i = 0; i < selection && i < old.length(); i++) {
            if (old.charAt(i) != ' ') {
                charsBefore++;
            }
        }
        // One space comes before the caret for each full group of four. For example, 6 characters
        // before it gives 6 + 5/4 = 7, just after "1234 56".
        int newSelection = charsBefore + (charsBefore > 0 ? (charsBefore - 1) / 4 : 0);
        s.replace(0, s.length(), formatted);
        editText.setSelection(Math.min(newSelection, editText.getText().length()));
    }
}
