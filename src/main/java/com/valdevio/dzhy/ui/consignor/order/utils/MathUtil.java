/*
 * Static BigDecimal helpers. The scaled overloads round the exact result with setScale, and the
 * String overloads parse through decimal() and return toPlainString text, so no exponent form
 * appears.
 */
package com.valdevio.dzhy.ui.consignor.order.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Money and weight arithmetic in BigDecimal. A scale rounds half up unless a rounding mode is
 * given (BigDecimal.ROUND_*). The String forms read an empty or null amount as 0 and answer two
 * decimals.
 */
public class MathUtil {

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    /**
     * Example: 1.005 + 2 = 3.005, which rounds half up at scale 2 to 3.01.
     */
    public static BigDecimal add(BigDecimal a, BigDecimal b, int scale) {
        return a.add(b).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String add(String a, String b) {
        return add(decimal(a), decimal(b), 2).toPlainString();
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return a.subtract(b);
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b, int scale) {
        return subtract(a, b, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b, int scale, int roundingMode) {
        return a.subtract(b).setScale(scale, roundingMode);
    }

    /**
     * An empty left side counts as 0, so subtract("", "0.5") gives "-0.50".
     */
    public static String subtract(String a, String b) {
        return subtract(decimal(a), decimal(b), 2).toPlainString();
    }

    /**
     * Unscaled products keep every digit: 1.5 × 2.25 is 3.375 at scale 3.
     */
    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
        return a.multiply(b);
    }

    public static BigDecimal multiply(BigDecimal a, BigDecimal b, int scale) {
        return a.multiply(b).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Rounds while dividing, so 10 / 3 at scale 2 gives 3.33 instead of throwing for a
     * non-terminating result; a zero divisor still throws ArithmeticException.
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
        return a.divide(b, scale, BigDecimal.ROUND_HALF_UP);
    }

    private static BigDecimal decimal(String value) {
        // Text that is not a number after trimming, whitespace only included, throws
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
