/*
 * Turns Chinese text into Latin spelling with one shared ICU transliterator. Each scan collects
 * runs of Han characters, sends each run to toLatin and copies every other character as it is.
 * ToPinyin joins a run's syllables and uppercases the result, while ToFirstChar keeps each
 * syllable's first letter.
 */
package com.evtanor.car.utils;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（系统 ICU 的 Han-Latin/Names 转写，去掉声调），非汉字原样保留。
 * 连续汉字的第一个字按姓氏读音转写（如 "单" → shan、"长城" → changcheng）。
 */
public class PinyinUtils {

    /**
     * Built lazily inside the synchronized toLatin, which also serialises every use of it.
     */
    public static Transliterator transliterator;

    /**
     * 一段连续汉字转成拼音，音节之间以空格分隔，如 "张三" → "zhang san"
     */
    public static synchronized String toLatin(String chinese) {
        if (transliterator == null) {
            // Latin-ASCII removes the tone marks that Han-Latin produces, leaving plain ASCII
            // letters.
            transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
        }
        return transliterator.transliterate(chinese).trim();
    }

    /**
     * 逐段转写：连续汉字转成拼音（音节之间以空格分隔），其余字符原样保留
     */
    public static String toSyllables(String chinese, String separator) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < chinese.length()) {
            if (isChinese(chinese.charAt(i))) {
                int end = i;
                while (end < chinese.length() && isChinese(chinese.charAt(end))) {
                    end++;
                }
                // Whitespace runs between syllables become the separator, so separator "" turns
                // "zhang san" into "zhangsan".
                sb.append(toLatin(chinese.substring(i, end)).replaceAll("\\s+", separator));
                i = end;
            } else {
                sb.append(chinese.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * 汉字转大写拼音，音节之间不留空格，如 "张三" → "ZHANGSAN"
     */
    public static String ToPinyin(String chinese) {
        if (chinese == null) {
            return "";
        }
        return toSyllables(chinese, "").toUpperCase();
    }

    /**
     * 每个汉字取拼音首字母（小写），非汉字原样保留，如 "奥迪A4" → "adA4"
     */
    public static String ToFirstChar(String chinese) {
        if (chinese == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < chinese.length()) {
            if (isChinese(chinese.charAt(i))) {
                int end = i;
                while (end < chinese.length() && isChinese(chinese.charAt(end))) {
                    end++;
                }
                // An empty transliteration splits into [""], which the length check skips, so
                // charAt(0) is never called on an empty piece.
                for (String syllable : toLatin(chinese.substring(i, end)).split("\\s+")) {
                    if (syllable.length() > 0) {
                        sb.append(Character.toLowerCase(syllable.charAt(0)));
                    }
                }
                i = end;
            } else {
                sb.append(chinese.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    public static boolean isChinese(char c) {
        // The test is per char, so a Han character stored as two surrogates is not matched and is
        // copied unchanged.
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }
}
