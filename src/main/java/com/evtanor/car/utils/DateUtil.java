/*
 * Parses, formats, shifts and compares dates held as strings, mostly in yyyy-MM-dd form. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between threads. Most parse failures
 * are printed and turned into a fallback value ("", 0, false or null) instead of being thrown.
 * getTimeCompareSize first reduces the current time to today's date and then compares, and
 * isOutnumberNow2 builds on its result code. The other methods stand alone.
 */
package com.evtanor.car.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * ClassName: DateUtil. <br>
 * 日期格式  工具集
 */
public class DateUtil {
   
   // 计算时间+分钟 工具类
   public static String TimeAdd(String time, String minute) {
       // Throws NumberFormatException when minute is not an integer. A negative value moves the
       // time back.
       int m = Integer.valueOf(minute);
       DateFormat sdf = new SimpleDateFormat("HH:mm");
       Date d = null;
       try {
           d = sdf.parse(time);
       } catch (ParseException e) {
           // A time that does not match HH:mm returns an empty string.
           e.printStackTrace();
           return "";
       }
       // The parsed value sits on the formatter's base day, so only hour and minute matter, and
       // adding minutes wraps past midnight once formatted: "14:50" plus "20" gives 15:10, and
       // "23:50" plus "20" gives 00:10.
       long myTime = (d.getTime() + m * 60 * 1000);
       d.setTime(myTime);
       String newTime = sdf.format(d);
       
       System.out.println("newTime----->" + newTime);
       return newTime;
   }

   /** 给指定日期加上一年 */
   public static String addOneYear(String creationTime) {
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

       try {
           Date date = sdf.parse(creationTime);
           Calendar calendar = Calendar.getInstance();

           // Calendar.add clamps the day when the target month is shorter, so a leap-day input
           // lands on the last day of February in the next year.
           calendar.setTime(date);
           calendar.add(Calendar.YEAR, 1); //年份加1
           return sdf.format(calendar.getTime());
       } catch (Exception e) {
           e.printStackTrace();
       }
       // Reached only after a parse failure, giving an empty string.
       return "";
   }

   /** 比较两个日期 1:date1大于date2； -1:date1小于date2；0:相等*/
   public static int compare_date(String DATE1, String DATE2) {
       DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
       try {
           Date dt1 = df.parse(DATE1);
           Date dt2 = df.parse(DATE2);
           // Both values are midnight of their dates in the default time zone, so the comparison
           // is by calendar day.
           if (dt1.getTime() > dt2.getTime()) {
               return 1;
           } else if (dt1.getTime() < dt2.getTime()) {
               return -1;
           } else {
               return 0;
           }
       } catch (Exception exception) {
           exception.printStackTrace();
       }
       // A date that fails to parse also yields 0, the same code as equal dates.
       return 0;
   }

   /**
    * @param date 日期
    * @param pattern 格式
    */
   public static String format(Date date, String pattern) {
       // A null date gives an empty string. An invalid pattern makes the SimpleDateFormat
       // constructor throw IllegalArgumentException.
       if (date != null) {
           SimpleDateFormat sdf = new SimpleDateFormat(pattern);
           return sdf.format(date);
       }
       return "";
   }

   /**
    * 比较当前日期，是在设置日期前，还是设置日期后
    * 1.在设置日期后2.设置日期和当前日期相等3.在设置日期前
    */
   public static int getTimeCompareSize(String seDate) {
       // Stays 0 when seDate cannot be parsed, which callers can tell apart from the 1, 2 and 3
       // results.
       int i = 0;
       SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
       // 获取当前系统时间
       String date = formatter.format(new Date());
       try {
           // Formatting now and parsing it back drops the time of day, so date1 is today's
           // midnight and a seDate of today compares equal (2) rather than earlier.
           Date date1 = formatter.parse(date);
           Date date2 = formatter.parse(seDate);
           if (date2.getTime() < date1.getTime()) {
               i = 1;
           } else if (date2.getTime() == date1.getTime()) {
               i = 2;
           } else if (date2.getTime() > date1.getTime()) {
               i = 3;
           }
       } catch (ParseException parseException) {
           parseException.printStackTrace();
       }

       return i;
   }


   /**
    * 判断时间是不是在当前时间之后
    */

   public static boolean isOutnumberNow(String seDate) {
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
       try {
           Date d = sdf.parse(seDate);
           Calendar nowCal = Calendar.getInstance();
           Date nowDate = new Date();
           // d is midnight of seDate while nowDate carries the current time, so today's date is
           // never after now and returns false. Only tomorrow or later returns true.
           if (d.after(nowDate)) {
               System.out.println("超过了今天");
               return true;
           } else {
               System.out.println("没有超过今天");
               return false;
           }
       } catch (ParseException e) {
           e.printStackTrace();
       }

       return false;
   }

   /**
    * 判断时间是不是大于等于今天
    */

   public static boolean isOutnumberNow2(String seDate) {
       // Codes 2 (today) and 3 (later) pass. Codes 1 (earlier) and 0 (parse failure) do not.
       if (getTimeCompareSize(seDate) > 1) {
           System.out.println("超过了今天,包含今天");
           return true;
       } else {
           System.out.println("没有超过今天");
           return false;
       }
   }

   /**
    * 判断两个时间是否是同一天
    */
   public static boolean isSameDay(Date dateone, Date datetwo) {
       // Comparing yyyyMMdd strings in the default time zone ignores the time of day, so two
       // instants on the same local date match.
       SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
       String dStime = sdf.format(dateone);
       String deTime = sdf.format(datetwo);
       if (dStime.equals(deTime)) {
           return true;
       } else {
           return false;
       }
   }

   public static Date parse(String src, String pattern) {
       // An empty src per TextUtil.isEmpty, or any parse error, gives null instead of an
       // exception.
       if (TextUtil.isEmpty(src)) return null;
       try {
           return new SimpleDateFormat(pattern).parse(src);
       } catch (Exception e) {
           e.printStackTrace();
           return null;
       }
   }
}
