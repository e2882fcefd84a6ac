/*
 * Stateless static helpers. Rounding goes through BigDecimal and returns either text without
 * trailing zeros or a double. Date helpers format and parse with a new SimpleDateFormat in the
 * default locale. The checks match precompiled regexes against the whole string and treat null as
 * a failure.
 */
package com.lorrovik.alib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Number, date and input formatting/checks.
 */
public class StringFormatUtil {

    /**
     * The default number of decimals used by the one-argument rounding overloads.
     */
    private static final int DEFAULT_DIGITS = 2;

    /** 大陆手机号 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话：可带区号(0开头3-4位)和分机号 */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    /** 密码：6-20位，只含字母和数字，且两者都有 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,20}$");
    /**
     * The plus sign needs at least one digit, so "" fails; \d matches only ASCII 0-9 here.
     */
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    private static final Pattern LETTER = Pattern.compile("^[A-Za-z]+$");

    /**
     * 四舍五入保留2位小数，去掉末尾的0，如 120.50 -> "120.5"，0 -> "0"
     */
    public static String doubleRounding(double value) {
        return doubleRounding(value, DEFAULT_DIGITS);
    }

    /**
     * 四舍五入保留digits位小数，去掉末尾的0
     */
    public static String doubleRounding(double value, int digits) {
        // valueOf goes through Double.toString, so 2.675 is rounded as written, giving "2.68".
        // toPlainString avoids exponents: 100 strips to 1E+2 but prints "100".
        return BigDecimal.valueOf(value).setScale(digits, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * 四舍五入保留2位小数
     */
    public static double doubleRoundingDouble(double value) {
        return doubleRoundingDouble(value, DEFAULT_DIGITS);
    }

    /**
     * 四舍五入保留digits位小数
     */
    public static double doubleRoundingDouble(double value, int digits) {
        // The same half-up rounding as the text version, returned as a double, so 1.005 becomes
        // 1.01.
        return BigDecimal.valueOf(value).setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String dateFormat(Date date, String pattern) {
        // Each call builds its own formatter, so no instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String dateFormat(long time, String pattern) {
        return dateFormat(new Date(time), pattern);
    }

    /**
     * 按pattern解析日期，不符合时返回null
     */
    public static Date formatToDate(String date, String pattern) {
        try {
            // parse(String) reads from the start and ignores trailing text, and the formatter is
            // lenient by default, so out-of-range fields roll over instead of failing.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转为double，空或不是数字时为0
     */
    public static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // The value is trimmed first, so " 3.5 " gives 3.5; forms like "1e3" also parse,
            // giving 1000.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 手机号校验
     */
    public static boolean phoneCheck(String phone) {
        // The null check comes first, so null returns false instead of reaching the matcher.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 固定电话校验
     */
    public static boolean telephoneCheck(String telephone) {
        return telephone != null && TELEPHONE.matcher(telephone).matches();
    }

    /**
     * 密码校验
     */
    public static boolean passCheck(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 是否全为数字
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * 是否全为英文字母
     */
    public static boolean isLetter(String str) {
        return str != null && LETTER.matcher(str).matches();
    }
}
