/*
 * Inflates a layout holding a row container and an EditText, fills the row with CODE_LENGTH boxes,
 * and after every edit copies the whole text into the boxes through showCode. showCode also tells
 * the optional listener whether the code is complete. The layout must contain views with the ids
 * looked up in the constructor, and the boxes must exist before the first edit reaches showCode.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;

/**
 * 短信验证码输入框（6 位，每位一个格子）
 * <p>
 * A transparent EditText lies over a row of boxes and takes the typing; each typed digit is shown
 * in its box. Every change reports onInput; when all boxes are filled onSucess gets the code.
 */
public class VerificationCodeView extends RelativeLayout {

    //验证码位数
    public static final int CODE_LENGTH = 6;

    public LinearLayout llContainer;
    public EditText etCode;
    /**
     * Filled by initTextViews in row order, so box i shows the character at index i.
     */
    public TextView[] tvCodes = new TextView[CODE_LENGTH];
    /**
     * Optional; while it is null, showCode only updates the boxes.
     */
    public OnInputListener onInputListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ruimin_view_verification_code, this, true);
        llContainer = (LinearLayout) findViewById(R.id.ll_verification_code);
        etCode = (EditText) findViewById(R.id.et_verification_code);
        // The boxes are built before the watcher is added, so showCode never meets an empty array
        // slot.
        initTextViews(context);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, deletions included, so the boxes are rebuilt from
                // the full text rather than from the changed character.
                showCode(s.toString());
            }
        });
    }

    public final void initTextViews(Context context) {
        // 42dp is the box height; the box width comes from the weight below.
        int size = dp2px(42);
        int margin = dp2px(3);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setCornerRadius(dp2px(4));
            box.setStroke(dp2px(1), Color.parseColor("#CCCCCC"));
            tv.setBackground(box);
            // The boxes share the row's width equally, so the row fits any dialog width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            // A margin of 3dp on each side leaves 6dp between neighbouring boxes.
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            llContainer.addView(tv, lp);
            tvCodes[i] = tv;
        }
    }

    /**
     * 把输入分到各个格子
     */
    public final void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Characters past CODE_LENGTH are not shown, and any box past the end of the text is
            // cleared; for example, "123" fills boxes 0 to 2 and empties boxes 3 to 5.
            tvCodes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (onInputListener != null) {
            // Because of >=, longer text such as an 8-character paste still counts as complete and
            // reports only its first 6 characters; each further edit while the text is full calls
            // onSucess again, and empty text calls onInput.
            if (code.length() >= CODE_LENGTH) {
                onInputListener.onSucess(code.substring(0, CODE_LENGTH));
            } else {
                onInputListener.onInput();
            }
        }
    }

    public final int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 输入回调
     */
    public interface OnInputListener {
        /**
         * 输入完成
         */
        void onSucess(String code);

        /**
         * 输入中（未满位数）
         */
        void onInput();
    }
}
