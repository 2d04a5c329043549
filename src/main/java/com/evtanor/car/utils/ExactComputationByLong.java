/*
 * Does money-style arithmetic on decimal strings through BigDecimal and returns strings. Add,
 * subtract and multiply round half-up to two decimals and print two digits; divide returns the
 * quotient as a percentage number without the sign; the compare methods report ordering. Every
 * arithmetic method first passes its operands through toPlainString, which maps empty input to
 * "0", drops spaces and expands exponent notation. The overloads taking BigDecimalFlag use it as
 * the BigDecimal rounding mode in place of half-up.
 */
package com.evtanor.car.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * ClassName: ExactComputationByLong
 * Description: Long精确运算类
 *由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精
 * 确的浮点数运算，包括加减乘除和四舍五入
 */
public class ExactComputationByLong {

    /**
     * 提供（相对）精确的加法运算，结果保留两位小数
     */
    public static String add(String val1, String val2) {
        String str1 = toPlainString(val1);
        String str2 = toPlainString(val2);
        BigDecimal obj1 = new BigDecimal(str1);
        BigDecimal obj2 = new BigDecimal(str2);
        //加，元之间的加法
        String addNum = toPlainString(String.valueOf(obj1.add(obj2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        //yuan
        DecimalFormat format = new DecimalFormat("######0.00");
        // The rounded sum goes through double and back, then the pattern forces exactly two
        // decimals. "1.5" plus "2.005" gives 3.505, rounded to 3.51 and printed "3.51"; "1" plus
        // "2" prints "3.00".
        double msg = Double.parseDouble(addNum);
        addNum = format.format(msg);
        return addNum;

    }

    /**
     * 比较两个数的大小
     */
    public static boolean compareEqual(String val1, String val2) {
        // Operands are not normalized here, so empty or spaced strings make the BigDecimal
        // constructor throw NumberFormatException. compareTo ignores scale, so "2.0" equals
        // "2.00".
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        return obj1.compareTo(obj2) == 0 ? true : false;
    }

    public static boolean compareGreaterEqual(String val1, String val2) {
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        // BigDecimal.compareTo returns only -1, 0 or 1, so != -1 means greater or equal and != 1
        // means less or equal.
        return obj1.compareTo(obj2) != -1 ? true : false;
    }

    public static boolean compareGreaterThan(String val1, String val2) {
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        return obj1.compareTo(obj2) == 1 ? true : false;
    }

    public static boolean compareLessEqual(String val1, String val2) {
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        return obj1.compareTo(obj2) != 1 ? true : false;
    }

    public static boolean compareLessThan(String val1, String val2) {
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        return obj1.compareTo(obj2) == -1 ? true : false;
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，
     * 精确到小数点后4位，以后的数字四舍五入，返回百分比数值。
     */
    public static String divide(String val1, String val2) {
        val1 = toPlainString(val1);
        val2 = toPlainString(val2);

        // A divisor equal to zero at any scale, such as "0" or "0.0", is rejected.
        if (new BigDecimal(val2).signum() == 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        //百分比值
        float bl = obj1.divide(obj2, 4, BigDecimal.ROUND_HALF_UP).floatValue();
        // The quotient, rounded half-up to four decimals, is shown as a percentage with two
        // decimals under Locale.ROOT, so the separator is a dot. "1" over "3" gives 0.3333,
        // printed "33.33%" and returned as "33.33".
        DecimalFormat df = new DecimalFormat("0.00%", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String format = df.format(bl);
        //去掉%
        format= format.substring(0,format.length()-1);
        format = toPlainString(format);
        return format;
    }

    /**
     * 提供（相对）精确的乘法运算。
     */
    public static String multiply(String val1, String val2) {
        String str1 = toPlainString(val1);
        String str2 = toPlainString(val2);
        BigDecimal obj1 = new BigDecimal(str1);
        BigDecimal obj2 = new BigDecimal(str2);
        //乘，元之间的乘法
        String addNum = toPlainString(String.valueOf(obj1.multiply(obj2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        //yuan
        DecimalFormat format = new DecimalFormat("######0.00");
        // The product is rounded half-up to two decimals before printing: "1.25" times "3" is
        // 3.75, and "0.125" times "3" is 0.375, printed "0.38".
        double msg = Double.parseDouble(addNum);
        addNum = format.format(msg);
        return addNum;
    }

    /**
     * 提供（相对）精确的减法运算。
     */
    public static String subtract(String val1, String val2) {
        String str1 = toPlainString(val1);
        String str2 = toPlainString(val2);
        BigDecimal obj1 = new BigDecimal(str1);
        BigDecimal obj2 = new BigDecimal(str2);
        //减，元之间的减法
        String addNum = toPlainString(String.valueOf(obj1.subtract(obj2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        //yuan
        DecimalFormat format = new DecimalFormat("######0.00");
        // Results may be negative. "5" minus "5.125" is -0.125, which half-up rounds away from
        // zero to -0.13.
        double msg = Double.parseDouble(addNum);
        addNum = format.format(msg);
        return addNum;
    }


    public static String toPlainString(String num) {
        // Empty input per TextUtil.isEmpty becomes "0" and all spaces are removed before parsing.
        // toPlainString writes the value without an exponent, so "1E+3" becomes "1000".
        // Non-numeric text throws NumberFormatException.
        String num2 = TextUtil.isEmpty(num) ? "0" : num;
        num2 = num2.replace(" ", "");
        BigDecimal big = new BigDecimal(num2);
        String msg = big.toPlainString();
        return msg;
    }
    /**
     * 提供（相对）精确的乘法运算。
     */
    public static String multiply(String val1, String val2,int BigDecimalFlag) {
        // BigDecimalFlag is passed to setScale as a rounding mode such as BigDecimal.ROUND_DOWN.
        // An unknown value makes setScale throw IllegalArgumentException.
        String str1 = toPlainString(val1);
        String str2 = toPlainString(val2);
        BigDecimal obj1 = new BigDecimal(str1);
        BigDecimal obj2 = new BigDecimal(str2);
        //乘，元之间的乘法
        String addNum = toPlainString(String.valueOf(obj1.multiply(obj2).setScale(2,BigDecimalFlag).doubleValue()));
        //yuan
        DecimalFormat format = new DecimalFormat("######0.00");
        double msg = Double.parseDouble(addNum);
        addNum = format.format(msg);
        return addNum;
    }
    /**
     * Same as divide(String, String) but rounds the four-decimal quotient with BigDecimalFlag.
     * With BigDecimal.ROUND_DOWN, "2" over "3" gives 0.6666 and returns "66.66".
     */
    public static String divide(String val1, String val2,int BigDecimalFlag) {
        val1 = toPlainString(val1);
        val2 = toPlainString(val2);

        if (new BigDecimal(val2).signum() == 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal obj1 = new BigDecimal(val1);
        BigDecimal obj2 = new BigDecimal(val2);
        //百分比值
        float bl = obj1.divide(obj2, 4, BigDecimalFlag).floatValue();
        DecimalFormat df = new DecimalFormat("0.00%", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String format = df.format(bl);
        //去掉%
        format= format.substring(0,format.length()-1);
        format = toPlainString(format);
        return format;
    }
}
