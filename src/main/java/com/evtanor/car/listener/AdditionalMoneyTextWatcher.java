/*
 * Keeps an EditText's money input well formed while typing. It allows at most digits decimal
 * places, turns a lone "." into "0." and drops digits typed after a leading zero. Each correction
 * is written back with setText and the cursor is moved, while afterTextChanged forwards the edited
 * text to the callback.
 */
package com.evtanor.car.listener;

import android.text.Editable;
import android.widget.EditText;

public class AdditionalMoneyTextWatcher extends BaseTextWatcher {
    public AfterTextChanged mAfterTextChanged;
    public EditText editText;
    public int digits = 2;

    public AdditionalMoneyTextWatcher(EditText editText, AfterTextChanged afterTextChanged) {
        this.mAfterTextChanged = afterTextChanged;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().contains(".")) {
            // Counts the characters after the point: "12.345" has 3, which is more than 2, so it
            // is cut to "12.34".
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits + 1);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }
        // A lone "." becomes "0.", with the cursor placed after the point.
        if (charSequence.toString().trim().substring(0).equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }

        // A leading zero followed by anything other than "." collapses to "0", so "05" becomes
        // "0".
        if (charSequence.toString().startsWith("0")
                && charSequence.toString().trim().length() > 1) {
            if (!charSequence.toString().substring(1, 2).equals(".")) {
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Forwards only when the edited text is the same object as the field's current text.
        if (mAfterTextChanged != null && editable == editText.getText()) {
            mAfterTextChanged.afterTextChanged(editable);
        }
    }

}
