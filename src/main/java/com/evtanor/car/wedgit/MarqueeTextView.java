/*
 * A text view whose isFocused always returns true, so TextView's marquee scrolling, which runs for
 * a focused view, keeps going even when another view holds the real input focus.
 */
package com.evtanor.car.wedgit;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 跑马灯textview。让文字永远处于获得焦点状态，即实现跑马灯效果。
 */

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }


    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    //返回true,表示获得焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
