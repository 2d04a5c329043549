/*
 * Turns three date strings into calendars and keeps selectedCalendar inside the start..end range
 * while the wheels are filled and scrolled. Filling is a cascade: initData fills the year wheel
 * and calls monthChange, which calls dayChange, then hourChange, then minuteChange. Each step
 * narrows its wheel to a bound only when every larger field equals that bound's, writes the
 * clamped value back into selectedCalendar, and calls the next step. A wheel's listener stores its
 * field and restarts the cascade one level below, so the finer wheels are rebuilt against the new
 * value. The dialog is built on the first show, and confirm formats selectedCalendar for the
 * handler.
 */
package com.evtanor.car.wedgit.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.wedgit.AreaPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 功能介绍 : 日期（时间）选择弹出框
 * <p>
 * Wheels for year, month and day, plus hour and minute when showTime is true, limited to the range
 * startDate..endDate (both "yyyy-MM-dd HH:mm:ss"; seconds are ignored). The wheels open on the
 * current value ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), or on today when it is blank or unreadable,
 * moved into the range. Confirm hands back "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with showTime.
 */
public class TimeSelector {

    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";

    /**
     * 选择结果回调
     */
    public interface ResultHandler {
        void handle(String time);
    }

    public Context context;
    public ResultHandler handler;
    //是否选择时、分
    public boolean showTime;
    public Calendar startCalendar;
    public Calendar endCalendar;
    public Calendar selectedCalendar;

    public Dialog seletorDialog;
    public AreaPickerView year_pv, month_pv, day_pv, hour_pv, minute_pv;
    public TextView tv_title, tv_cancel, tv_select;
    public List<Dictionary> year = new ArrayList<>();
    public List<Dictionary> month = new ArrayList<>();
    public List<Dictionary> day = new ArrayList<>();
    public List<Dictionary> hour = new ArrayList<>();
    public List<Dictionary> minute = new ArrayList<>();

    /**
     * @param context   上下文
     * @param handler   选择结果回调
     * @param startDate 可选的最早时间
     * @param endDate   可选的最晚时间
     * @param current   当前值，空则为今天
     * @param showTime  是否同时选择时、分
     */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate, String current, boolean showTime) {
        this.context = context;
        this.handler = handler;
        this.showTime = showTime;
        startCalendar = Calendar.getInstance();
        // A blank or unreadable start falls back to the epoch and an unreadable end to the moment
        // of construction, so with neither given the range runs from the epoch to now.
        startCalendar.setTime(parse(startDate, new Date(0)));
        endCalendar = Calendar.getInstance();
        endCalendar.setTime(parse(endDate, new Date()));
        selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(parse(current, new Date()));
        // An initial value outside the range is moved to the nearer bound before any wheel is
        // built; e.g. with end 2024-05-01 10:30 and current 2024-06-01 (midnight), the wheels open
        // on 2024-05-01 10:30.
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        } else if (selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(endCalendar.getTime());
        }
        // Seconds are not chosen, so they never count.
        startCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.SECOND, 0);
        selectedCalendar.set(Calendar.SECOND, 0);
    }

    /**
     * 依次按 "yyyy-MM-dd HH:mm"、"yyyy-MM-dd" 解析；空或解析不了时返回 fallback
     */
    public final Date parse(String time, Date fallback) {
        // Null, empty and all-blank strings return the fallback without trying either pattern.
        if (time == null || time.trim().length() == 0) {
            return fallback;
        }
        try {
            // DateFormat.parse(String) ignores text after the matched part, so "2024-05-01
            // 10:30:45" parses here as 10:30 with its seconds dropped; this pattern goes first
            // because the date pattern would also accept such a string and lose the hour and
            // minute.
            return new SimpleDateFormat(FORMAT_DATE_TIME, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            try {
                // A date-only string fails the time pattern and lands here, at midnight.
                return new SimpleDateFormat(FORMAT_DATE, Locale.CHINA).parse(time.trim());
            } catch (ParseException e1) {
                return fallback;
            }
        }
    }

    public void show() {
        // The dialog and its views are created once, but initData runs on every show, so each
        // opening rebuilds the wheels from selectedCalendar; a cancel does not reset that field,
        // so the next show opens on the values last scrolled to.
        if (seletorDialog == null) {
            initDialog();
        }
        initData();
        seletorDialog.show();
    }

    public final void initDialog() {
        seletorDialog = new Dialog(context, R.style.AlertDialogStyle);
        seletorDialog.setCancelable(true);
        seletorDialog.setContentView(R.layout.ruimin_dialog_selector);
        Window window = seletorDialog.getWindow();
        // The window is pinned to the bottom of the screen at full width, with its height
        // following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_title = (TextView) seletorDialog.findViewById(R.id.tv_title);
        tv_cancel = (TextView) seletorDialog.findViewById(R.id.tv_cancel);
        tv_select = (TextView) seletorDialog.findViewById(R.id.tv_confirm);
        year_pv = (AreaPickerView) seletorDialog.findViewById(R.id.year_pv);
        month_pv = (AreaPickerView) seletorDialog.findViewById(R.id.month_pv);
        day_pv = (AreaPickerView) seletorDialog.findViewById(R.id.day_pv);
        hour_pv = (AreaPickerView) seletorDialog.findViewById(R.id.hour_pv);
        minute_pv = (AreaPickerView) seletorDialog.findViewById(R.id.minute_pv);

        tv_title.setText(showTime ? "选择时间" : "选择日期");
        // Without showTime the hour and minute wheels are only hidden; the cascade still fills
        // them and clamps the time fields, which the date-only result then leaves out.
        hour_pv.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minute_pv.setVisibility(showTime ? View.VISIBLE : View.GONE);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seletorDialog.dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler gets the value before the dialog closes, and the pattern follows
                // showTime, so hour and minute are dropped from a date-only result.
                String format = showTime ? FORMAT_DATE_TIME : FORMAT_DATE;
                handler.handle(new SimpleDateFormat(format, Locale.CHINA).format(selectedCalendar.getTime()));
                seletorDialog.dismiss();
            }
        });

        // Each wheel stores its choice and refills the wheels below it, whose ranges depend on it.
        year_pv.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The stored month is kept and monthChange clamps it into the new year's range;
                // setYearMonth must run first because monthChange reads the year from
                // selectedCalendar.
                setYearMonth(selectedValue(year_pv), selectedCalendar.get(Calendar.MONTH));
                monthChange();
            }
        });
        month_pv.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Wheel values are months counted from 1, while Calendar.MONTH counts from 0,
                // hence the minus one.
                setYearMonth(selectedCalendar.get(Calendar.YEAR), selectedValue(month_pv) - 1);
                dayChange();
            }
        });
        day_pv.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                selectedCalendar.set(Calendar.DAY_OF_MONTH, selectedValue(day_pv));
                hourChange();
            }
        });
        hour_pv.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, selectedValue(hour_pv));
                minuteChange();
            }
        });
        minute_pv.setOnSelectListener(new AreaPickerView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The minute wheel is the last level, so nothing below it needs refilling.
                selectedCalendar.set(Calendar.MINUTE, selectedValue(minute_pv));
            }
        });
    }

    /**
     * 滚轮当前选中的数值（滚轮循环时会重排列表，所以按其当前列表取）
     */
    public final int selectedValue(AreaPickerView pv) {
        // dataNo holds the bare number fillWheel wrote, without the unit or zero padding of the
        // label, so parseInt gets 5 from an entry shown as "05月".
        return Integer.parseInt(pv.mDataList.get(pv.mCurrentSelected).getDataNo());
    }

    /**
     * 换年、月时保留日，超出当月天数则取当月最后一天（如 1月31日 换到 2月 得 2月28/29日）
     *
     * @param y 年
     * @param m 月（0 起）
     */
    public final void setYearMonth(int y, int m) {
        // The day is moved to 1 before the year and month change, so a lenient Calendar cannot
        // roll, say, 31 January into March when the month becomes February; the kept day is then
        // cut to the new month's length.
        int d = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.YEAR, y);
        selectedCalendar.set(Calendar.MONTH, m);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(d, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public final void initData() {
        // Year labels are not padded; the clamped year is then re-set with the stored month so a
        // day that no longer fits that month gets cut.
        int y = fillWheel(year_pv, year, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.YEAR), "年", false);
        setYearMonth(y, selectedCalendar.get(Calendar.MONTH));
        monthChange();
    }

    public final void monthChange() {
        int y = selectedCalendar.get(Calendar.YEAR);
        // Months start at the start's month only in the start year and stop at the end's month
        // only in the end year; e.g. start 2023-03-15 with 2023 selected gives 3..12.
        int min = y == startCalendar.get(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int max = y == endCalendar.get(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        int m = fillWheel(month_pv, month, min, max, selectedCalendar.get(Calendar.MONTH) + 1, "月", true);
        // The clamped month goes back through setYearMonth, so the day is cut to the month's
        // length before dayChange bounds it.
        setYearMonth(y, m - 1);
        dayChange();
    }

    public final void dayChange() {
        // Day bounds come from start or end only when both year and month match, otherwise the
        // whole month; e.g. end 2024-05-20 with May 2024 selected gives 1..20.
        int min = sameMonth(selectedCalendar, startCalendar) ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int max = sameMonth(selectedCalendar, endCalendar) ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, fillWheel(day_pv, day, min, max, selectedCalendar.get(Calendar.DAY_OF_MONTH), "日", true));
        hourChange();
    }

    public final void hourChange() {
        // Hours are bounded only on the start or end day itself, otherwise 0..23.
        int min = sameDay(selectedCalendar, startCalendar) ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0;
        int max = sameDay(selectedCalendar, endCalendar) ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23;
        selectedCalendar.set(Calendar.HOUR_OF_DAY, fillWheel(hour_pv, hour, min, max, selectedCalendar.get(Calendar.HOUR_OF_DAY), "时", true));
        minuteChange();
    }

    public final void minuteChange() {
        // Minutes are bounded only when both day and hour equal a bound's; e.g. end 2024-05-20
        // 10:30 with 10 o'clock on that day gives 0..30, while 9 o'clock gives 0..59.
        boolean isStartHour = sameDay(selectedCalendar, startCalendar) && selectedCalendar.get(Calendar.HOUR_OF_DAY) == startCalendar.get(Calendar.HOUR_OF_DAY);
        boolean isEndHour = sameDay(selectedCalendar, endCalendar) && selectedCalendar.get(Calendar.HOUR_OF_DAY) == endCalendar.get(Calendar.HOUR_OF_DAY);
        int min = isStartHour ? startCalendar.get(Calendar.MINUTE) : 0;
        int max = isEndHour ? endCalendar.get(Calendar.MINUTE) : 59;
        selectedCalendar.set(Calendar.MINUTE, fillWheel(minute_pv, minute, min, max, selectedCalendar.get(Calendar.MINUTE), "分", true));
    }

    /**
     * 用 min..max 填充滚轮并选中离 selected 最近的值，返回选中的值
     *
     * @param pad 是否补足两位（如 "05月"）
     */
    public final int fillWheel(AreaPickerView pv, List<Dictionary> list, int min, int max, int selected, String unit, boolean pad) {
        // The same list object is handed to the wheel on every call, so it is emptied and refilled
        // in place.
        list.clear();
        for (int i = min; i <= max; i++) {
            // Each entry carries the plain number as its code and the label with the unit; with
            // pad, numbers under 10 get a leading zero, so 5 shows as "05月" and 12 as "12月".
            list.add(new Dictionary(String.valueOf(i), (pad && i < 10 ? "0" + i : String.valueOf(i)) + unit));
        }
        // The selection is clamped into min..max and set as an offset from min; e.g. min 3, max
        // 12, selected 1 gives value 3 at position 0, and selected 15 gives 12 at position 9.
        int value = Math.max(min, Math.min(max, selected));
        pv.setData(list);
        pv.setSelected(value - min);
        return value;
    }

    public final boolean sameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    public final boolean sameDay(Calendar a, Calendar b) {
        return sameMonth(a, b) && a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH);
    }
}
