/*
 * Tells whether a string is null or holds only whitespace.
 */
package com.evtanor.car.utils;

/**
 * 字符串判空
 */
public class TextUtil {

    /**
     * null、"" 或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
