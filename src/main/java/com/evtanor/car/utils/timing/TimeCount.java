/*
 * Drives a "get code" TextView with a countdown: each tick makes it unclickable and shows the
 * whole seconds left in counting colours, and the finish callback makes it clickable again with
 * the retry label and finish styling. init must run with a Context and the TextView before the
 * timer starts, since both callbacks use these fields.
 */
package com.evtanor.car.utils.timing;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.R;

public class TimeCount extends CountDownTimer {
    public TextView tvGetcode;
    public Context context;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
    }

    public void init(Context context, TextView tvGetcode) {
        this.context = context;
        this.tvGetcode = tvGetcode;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        tvGetcode.setText("重新获取");
        tvGetcode.setClickable(true);
        tvGetcode.setTextColor(context.getResources().getColor(R.color.ruimin_themeColor));
        tvGetcode.setBackground(context.getResources().getDrawable(R.drawable.ruimin_sharp_time_count_finish));
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        tvGetcode.setClickable(false);
        // Integer division drops the remainder: 59500 ms left shows as "59s", and the last ticks
        // under 1000 ms show "0s".
        tvGetcode.setText(millisUntilFinished / 1000 + "s");
        tvGetcode.setTextColor(context.getResources().getColor(R.color.ruimin_cTextHead));
        tvGetcode.setBackground(context.getResources().getDrawable(R.drawable.ruimin_sharp_time_count_count));
    }

}
