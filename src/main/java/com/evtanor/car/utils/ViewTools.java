/*
 * Builds form input views. A static helper ties an EditText to a delete icon that shows only while
 * that field is focused and non-empty. An instance method inflates a labelled input row into a
 * parent layout, using the Context passed to the constructor. setEdittext installs a focus
 * listener and a text watcher that both update the icon, then passes icon clicks to the caller's
 * listener. setEdittextItem needs a non-null context, because it inflates through
 * LayoutInflater.from(context).
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanor.car.R;

public class ViewTools {

    public Context context;
    /**
     * One static flag is shared by every field passed to setEdittext. Each call resets it, and the
     * focus listeners write it; each text listener reads its own field's focus instead.
     */
    public static boolean isFocus;

    public ViewTools(Context context) {
        this.context = context;
    }

    /**
     * Setting the focus listener replaces any earlier one, but addTextChangedListener adds another
     * watcher, so a second call on the same field leaves two watchers. Returns the same field so
     * calls can be chained.
     */
    public static EditText setEdittext(final EditText myEditText,
                                       final ImageView delete, final View.OnClickListener deleteClick) {

        // Starts unfocused; the icon stays hidden until the field itself gains focus.
        isFocus = false;
        myEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isFocus = true;
                    // Regaining focus when text is already present shows the icon again, because
                    // no text change fires at that moment.
                    if (!TextUtils.isEmpty(myEditText.getText())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus = false;
                    // INVISIBLE rather than GONE keeps the icon's space, so the row does not
                    // shift.
                    delete.setVisibility(View.INVISIBLE);
                }
            }
        });

        myEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads this field's own focus rather than the shared isFocus, so text set by code
                // while another field has focus leaves this icon hidden.
                if (myEditText.hasFocus() && !TextUtils.isEmpty(s)) {

                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        delete.setOnClickListener(deleteClick);
        return myEditText;
    }

    public EditText setEdittextItem(LinearLayout mParentLayout,
                                    boolean isComEditext, boolean flag, String tip,
                                    String content, int hegit, boolean isOk) {
        View firstExpensesGI = LayoutInflater.from(context).inflate(
                R.layout.ruimin_view_edittext_item, null);

        TextView fillInSuperbm = (TextView) firstExpensesGI
                .findViewById(R.id.edittext_item_tip);
        fillInSuperbm.setText(tip);
        EditText et = (EditText) firstExpensesGI
                .findViewById(R.id.edittext_item_et);
        // Null or empty content shows "0" instead, so the field never starts empty.
        if (!TextUtil.isEmpty(content)) {
            et.setText(content);
        } else {
            et.setText("0");
        }
        et.setEnabled(isComEditext);
        View v1 = firstExpensesGI.findViewById(R.id.view_geren);
        TextView v2 = (TextView) firstExpensesGI
                .findViewById(R.id.view_bottom_height);

        // isOk picks which of the two trailing views is shown; the other one is GONE.
        if (isOk) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);
        } else {
            v2.setVisibility(View.VISIBLE);
            v1.setVisibility(View.GONE);
        }
        // hegit goes straight into the layout params, so it is in pixels, and it is applied even
        // when v2 is GONE.
        ViewGroup.LayoutParams params = v2.getLayoutParams();
        params.height = hegit;
        v2.setLayoutParams(params);
        mParentLayout.addView(firstExpensesGI);
        return et;
    }

}
