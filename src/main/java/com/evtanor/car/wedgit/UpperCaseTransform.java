package com.evtanor.car.wedgit;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框小写字母显示为大写（如 VIN 码、证件号）
 * <p>
 * Only the display changes: getText() still returns what was typed, so callers upper-case the
 * text themselves when they read it.
 */
public class UpperCaseTransform extends ReplacementTransformationMethod {

    public static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    public static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
