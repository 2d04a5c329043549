/*
 * Offers a click throttle built on one shared static timestamp, and a helper that colors one
 * character range of a TextView's text.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * ClassName: DisplayUtil <br>
 * Description: 防重复点击及文本着色工具类
 */
public class DisplayUtil {

    /**
     * Matches one character that is not an ASCII letter, a digit or one of the listed punctuation
     * marks.
     */
    private static final Pattern EMOTION_URL = Pattern.compile("[^A-Za-z0-9\\@\\#\\$\\%\\&\\*\\(\\)\\-\\+\\_\\;\\:\\?\\.\\,\\!]");

    /**
     * Time in milliseconds of the last click accepted by isFastDoubleClick, shared by every caller
     * in the process.
     */
    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Calls within 1500 ms of the last accepted click are rejected without moving the
        // timestamp. Accepted at 0, a call at 1000 returns true, and one at 1600 returns false and
        // becomes the new reference.
        if (timeD < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * @param power   要显示的文本
     * @param netMai  着色起始位置，为-1时不处理
     * @param netPre  着色结束位置
     */
    public static void setTextViewColor(Context context, TextView tvPower, int color, String power, int netMai, int netPre) {
        // With -1 the TextView is left untouched and is not even given the plain text.
        if (netMai == -1) {
            return;
        }

        //  使用SpannableStringBuilder
        SpannableStringBuilder sp2 = new SpannableStringBuilder(power);
        // The span covers indexes netMai up to but not including netPre. Out-of-range indexes make
        // setSpan throw.
        sp2.setSpan(new ForegroundColorSpan(color), netMai, netPre, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体颜色

        tvPower.setText(sp2);
    }
}
