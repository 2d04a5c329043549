/*
 * Builds a title, message and button dialog in two phases. The setters only record text, listeners
 * and flags in fields. build() then inflates the layout and applies them through initView,
 * setDialogTitle, setDialogContent and setDialogButton, in that order, so setter calls take effect
 * only if made before build(). The button setters choose between a single right button and a
 * left/right pair, and an optional countdown keeps the right button disabled for a number of
 * seconds. Both buttons run their listener, if any, and then dismiss the dialog.
 */
package com.evtanor.car.wedgit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;
import com.evtanor.car.R;

/**
 * 公用对话框
 */
public class CommonSimpleDialog extends Dialog {
    public Context mContext;
    public TextView common_dialog_title_tv, common_content_center_tv, common_dialog_left_tv, common_dialog_right_tv;
    public RelativeLayout common_dialog_title_rl;
    public View common_dialog_vertical_line;
    public View view;
    /**
     * Holds either a String or a Spanned; setDialogContent may replace a String with its parsed
     * HTML form.
     */
    public Object content;
    public String titleStr, leftStr, rightStr;
    public View.OnClickListener leftButtonListener, rightButtonListener;
    public boolean isCancel = true;
    public boolean isCanceledOnTouchOutside = false;
    public boolean isHasTitle = false;
    public boolean isHasTwo = true;
    /**
     * Countdown length for the right button; zero or less means no countdown.
     */
    public int time;//秒数
    public CountDownTimer countDownTimer;

    public CommonSimpleDialog(Context context) {
        super(context, R.style.ProgressHUD);
        this.mContext = context;
        // Default title and button texts from resources, used unless a setter replaces them.
        titleStr = this.mContext.getString(R.string.ruimin_tip);
        leftStr = this.mContext.getString(R.string.ruimin_dialog_btn_no);
        rightStr = this.mContext.getString(R.string.ruimin_dialog_btn_yes);
    }

    public CommonSimpleDialog build() {
        // initView must run first, because the later steps write into the views it looks up.
        initView();
        setDialogTitle();
        setDialogContent();
        setDialogButton();
        return this;
    }

    @SuppressLint("ResourceAsColor")
    public final void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_common_simple, null);
        common_content_center_tv = (TextView) view.findViewById(R.id.common_content_center_tv);

        common_dialog_left_tv = (TextView) view.findViewById(R.id.common_dialog_left_tv);
        common_dialog_right_tv = (TextView) view.findViewById(R.id.common_dialog_right_tv);

        common_dialog_title_rl = (RelativeLayout) view.findViewById(R.id.common_dialog_title_rl);
        LinearLayout common_dialog_title_right_ll = (LinearLayout) view.findViewById(R.id.common_dialog_title_right_ll);
        common_dialog_title_tv = (TextView) view.findViewById(R.id.common_dialog_title_tv);
        TextView common_dialog_title_right_tv = (TextView) view.findViewById(R.id.common_dialog_title_right_tv);
        ImageView common_dialog_title_right_iv = (ImageView) view.findViewById(R.id.common_dialog_title_right_iv);

        common_dialog_vertical_line = (View) view.findViewById(R.id.common_dialog_vertical_line);

        // Lets a long message scroll within its text view.
        common_content_center_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(view);
        // The cancel flags are read here, so setCancel and setIsCanceledOnTouchOutside must be
        // called before build().
        this.setCancelable(isCancel);
        this.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public CommonSimpleDialog setButton(String rightStr, View.OnClickListener rightButtonListener) {
        // Single-button mode: setDialogButton hides the left button and the divider and shows only
        // this text.
        this.isHasTwo = false;
        this.rightStr = rightStr;
        this.rightButtonListener = rightButtonListener;
        return this;
    }

    public CommonSimpleDialog setCancel(boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    public CommonSimpleDialog setContent(Object content) {
        this.content = content;
        return this;
    }

    @SuppressLint("SetTextI18n")
    public final void setDialogButton() {
        if (isHasTwo) {
            common_dialog_left_tv.setVisibility(View.VISIBLE);
            common_dialog_right_tv.setVisibility(View.VISIBLE);
            common_dialog_vertical_line.setVisibility(View.VISIBLE);
            common_dialog_left_tv.setText(leftStr);
            common_dialog_right_tv.setText(rightStr);
        } else {
            common_dialog_left_tv.setVisibility(View.GONE);
            common_dialog_vertical_line.setVisibility(View.GONE);
            common_dialog_right_tv.setVisibility(View.VISIBLE);
            common_dialog_right_tv.setText(rightStr);
        }
        if (time > 0) {
            // Runs for time*1000 ms with a tick each second. For time = 5, a remaining 4,999 ms
            // shows as rightStr + "(4)", because integer division truncates. The button stays grey
            // and disabled until onFinish restores the theme colour, enables it and drops the
            // number.
            countDownTimer = new CountDownTimer(time * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    common_dialog_right_tv.setTextColor(mContext.getResources().getColor(R.color.ruimin_grey_a6a6a6));
                    common_dialog_right_tv.setEnabled(false);
                    common_dialog_right_tv.setText(rightStr + "(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    common_dialog_right_tv.setTextColor(mContext.getResources().getColor(R.color.ruimin_themeColor));
                    common_dialog_right_tv.setEnabled(true);
                    common_dialog_right_tv.setText(rightStr);
                }
            };
            countDownTimer.start();
        }
        common_dialog_left_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a left listener, the left button only dismisses.
                if (leftButtonListener != null) {
                    leftButtonListener.onClick(v);
                }
                dismiss();
            }
        });
        common_dialog_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightButtonListener != null) {
                    rightButtonListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public final void setDialogContent() {
        // content must be set before build(), because a null value fails here. Texts over 30
        // characters are left-aligned and vertically centred; a 31-character message is an
        // example. Texts of 30 characters or fewer are fully centred.
        if (content.toString().length() > 30) {
            common_content_center_tv.setGravity(Gravity.LEFT | Gravity.CENTER);
        } else {
            common_content_center_tv.setGravity(Gravity.CENTER);
        }
        // Any of the tags <i>, <b> or <u> switches the content to an HTML-parsed Spanned, which
        // replaces the stored field.
        if (content.toString().contains("<i>") || content.toString().contains("<b>") || content.toString().contains("<u>")) {
            content = Html.fromHtml(content.toString());
        }
        // A value that is neither Spanned nor String fails the String cast.
        if (content instanceof Spanned)
            common_content_center_tv.setText((Spanned) content);
        else
            common_content_center_tv.setText((String) content);
    }

    public final void setDialogTitle() {
        // The title bar shows only after setTitle has been called; otherwise it is hidden.
        if (isHasTitle) {
            common_dialog_title_rl.setVisibility(View.VISIBLE);
            common_dialog_title_tv.setText(titleStr);
        } else {
            common_dialog_title_rl.setVisibility(View.GONE);
        }
    }

    public CommonSimpleDialog setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return this;
    }

    public CommonSimpleDialog setLeftButtonColor(int color) {
        return this;
    }

    public CommonSimpleDialog setTitle(String titleStr) {
        this.isHasTitle = true;
        this.titleStr = titleStr;
        return this;
    }

    public CommonSimpleDialog setButton(String leftStr, String rightStr, View.OnClickListener rightButtonListener) {
        // Two-button mode. The left button keeps whatever leftButtonListener already holds, which
        // is null by default.
        this.isHasTwo = true;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.rightButtonListener = rightButtonListener;
        return this;
    }

    public CommonSimpleDialog setButton(String leftStr, String rightStr, int time, View.OnClickListener rightButtonListener) {
        this.isHasTwo = true;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        // Stored for setDialogButton, which starts the countdown when this value is above zero.
        this.time = time;
        this.rightButtonListener = rightButtonListener;
        return this;
    }

    public CommonSimpleDialog setButton(String leftStr, String rightStr, View.OnClickListener leftButtonListener, View.OnClickListener rightButtonListener) {
        this.isHasTwo = true;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.leftButtonListener = leftButtonListener;
        this.rightButtonListener = rightButtonListener;
        return this;
    }

    public CommonSimpleDialog setButton(View.OnClickListener leftButtonListener, View.OnClickListener rightButtonListener) {
        this.isHasTwo = true;
        // Restores the default resource texts, overriding any custom labels set earlier.
        this.leftStr = mContext.getString(R.string.ruimin_dialog_btn_no);
        this.rightStr = mContext.getString(R.string.ruimin_dialog_btn_yes);
        this.leftButtonListener = leftButtonListener;
        this.rightButtonListener = rightButtonListener;
        return this;
    }
}
