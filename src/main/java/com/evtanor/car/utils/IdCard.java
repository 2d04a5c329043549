/*
 * Reads age, birthday and sex from 15- or 18-character identity numbers by fixed character
 * positions, and computes an exact age from a yyyy-MM-dd birthday. getAge and getBirthday share
 * the same check. A 15-character number must be all digits and an 18-character number must be
 * digits in its first 17 places; anything else yields an empty string. The 15-character form
 * carries a two-digit year that is read as 19xx. The sex helpers look at a single digit, with even
 * meaning female.
 */
package com.evtanor.car.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IdCard {

  public static int countAge(String birthdy){
     SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
    try {
        Date birthday = fmt.parse(birthdy);

        Calendar cal = Calendar.getInstance();

        // A birthday after now is rejected with IllegalArgumentException, which the catch below
        // does not handle. An unparseable string returns 0.
        if (cal.getTime().before(birthday))
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        int z=cal.get(Calendar.YEAR);
        int y= cal.get(Calendar.MONTH);
        int r= cal.get(Calendar.DAY_OF_MONTH);
        // cal is reused for the birthday, so today's fields must be read before this line.
        cal.setTime(birthday);
        int n=cal.get(Calendar.YEAR);
        int m=cal.get(Calendar.MONTH);
        int d=cal.get(Calendar.DAY_OF_MONTH);
        // The age starts as the year difference and drops by one while this year's birthday is
        // still ahead. Today month 5 day 10 with a birthday of month 5 day 12 gives r < d, so one
        // is subtracted; a birthday in an earlier month keeps the difference.
        int age=z-n;
        // 今年生日还没到则减一岁
        if(y<=m&&(m!=y||r<d)){
            age--;
        }
        return age;
    } catch (ParseException e) {
        e.printStackTrace();
    }
      return 0;


  }
  
  public static String getAge(String idCard) {
      Calendar cal = Calendar.getInstance();
      int year = cal.get(Calendar.YEAR);
      String age = "";
      boolean flag = true;
      // 身份证号码只能为15位或18位其它不可 
      if (idCard.toCharArray().length == 15) {
          // 如果是15位 
          for (int i = 0; i < idCard.toCharArray().length; i++) {
              // Each character's digit test is checked on the next pass, so a bad last character
              // is caught only by the flag test after the loop.
              if (!flag) {
                  return "";
              } else {
                  flag = Character.isDigit(idCard.toCharArray()[i]);
              }
          }
      } else if (idCard.toCharArray().length == 18) {
          // 如果是18位 
          flag = true;
          // The last character is skipped, so an 18-character number may end in a non-digit such
          // as X.
          for (int i = 0; i < idCard.toCharArray().length - 1; i++) {
              if (!flag) {
                  return "";
              } else {
                  flag = Character.isDigit(idCard.toCharArray()[i]);
              }
          }
      }
      if (flag && idCard.length() == 15) {
          // Only the year is used, so the result ignores whether the birthday has passed. Digits
          // "85" at places 6–7 of a 15-character number give the current year minus 1985.
          age = (year - Integer.parseInt("19" + idCard.substring(6, 8))) + "";
      } else if (flag && idCard.length() == 18) {
          age = (year - Integer.parseInt(idCard.substring(6, 10))) + "";
      }
      return age;
  }
  
  public static String getBirthday(String idCard) {
      boolean flag = true;
      String birthday = "";
      if (idCard.toCharArray().length == 15) {
          // 如果是15位 
          for (int i = 0; i < idCard.toCharArray().length; i++) {
              if (!flag) {
                  return "";
              } else {
                  flag = Character.isDigit(idCard.toCharArray()[i]);
              }
          }
      } else if (idCard.toCharArray().length == 18) {
          // 如果是18位 
          flag = true;
          for (int i = 0; i < idCard.toCharArray().length - 1; i++) {
              if (!flag) {
                  return "";
              } else {
                  flag = Character.isDigit(idCard.toCharArray()[i]);
              }
          }
      }
      if (flag && idCard.length() == 15) {
          // For 15 characters, the two-digit year, month and day come from places 6–11, with 19
          // prefixed. For 18 characters, the four-digit year, month and day come from places 6–13,
          // giving yyyy-MM-dd.
          birthday = "19" + idCard.substring(6, 8) + "-"
                  + idCard.substring(8, 10) + "-"
                  + idCard.substring(10, 12);
      } else if (flag && idCard.length() == 18) {
          birthday = idCard.substring(6, 10) + "-"
                  + idCard.substring(10, 12) + "-"
                  + idCard.substring(12, 14);
      }
      return birthday;
  }
  
  public static String getSexByIdCard(String idCard) {
      String sex = "M";
      // 身份证号码只能为15位或18位其它不可
      if (idCard.length() == 18) {
          // Index 16 decides for 18 characters and the last character for 15: even gives "F", odd
          // keeps "M". A non-digit there throws NumberFormatException, and other lengths return
          // "M".
          if (Integer.parseInt(idCard.substring(16, 17)) % 2 == 0) {
              sex = "F";// 女
          }
      } else if (idCard.length() == 15) {
          if (Integer.parseInt(idCard.substring(14, 15)) % 2 == 0) {
              sex = "F";
          }
      }
      return sex;
  }
  
  public static String getSexMxByIdCard(String idCard) {
      String sex ="男";
      // 身份证号码只能为15位或18位其它不可
      if (idCard.length() == 18) {
          // Same rule as getSexByIdCard with Chinese labels: even gives "女", otherwise "男".
          if (Integer.parseInt(idCard.substring(16, 17)) % 2 == 0) {
              sex = "女";// 女
          }
      } else if (idCard.length() == 15) {
          if (Integer.parseInt(idCard.substring(14, 15)) % 2 == 0) {
              sex = "女";
          }
      }
      return sex;
  }
}
