/*
 * Turns numbers of several kinds into BigDecimal and formats them with half-up rounding to a given
 * number of decimals, returned as a plain SpannableString. Every public overload funnels into
 * formatNumber(BigDecimal, …), which treats null as zero. The unit and size arguments are passed
 * along but do not affect the output.
 */
package com.valdevio.dzhy.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import java.math.BigDecimal;

public class NumberUtil {

    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    /**
     * @category 转换金额
     * @param number 金额
     * @return 转换后的大数字，转换失败返回null
     */
    private static BigDecimal conversion(Object number) {
        // Conversion failures are logged and give null, which the formatter then shows as zero.
        // For example, "abc" with 2 decimals gives "0.00".
        BigDecimal result = null;
        try {
            // 格式化为大数字类型
            if (number instanceof String) {
                result = new BigDecimal((String) number);
            } else if (number instanceof Integer) {
                result = new BigDecimal((Integer) number);
            } else if (number instanceof Long) {
                result = new BigDecimal((Long) number);
            } else {
                // Going through String.valueOf keeps doubles short: 0.1 becomes "0.1", not the
                // long binary expansion that new BigDecimal(double) gives. A null Object becomes
                // "null", throws, and ends as null.
                result = new BigDecimal(String.valueOf(number));
            }
        } catch (Throwable t) {
            Log.e("###", "金额格式化出错");
        }
        return result;
    }

    /**
     * 将金额进行格式化处理
     * @param number 金额
     * @param decimalDigit 保留小数位数
     * @param unit 单位类型（未使用）
     * @param tipePointSize 单位文本的大小（未使用）
     * @return 格式化之后的文本
     */
    public static Spannable formatNumber(Object number, int decimalDigit, String unit, float tipePointSize) {
        return formatNumber(conversion(number), decimalDigit,unit, tipePointSize);
    }

    public static Spannable formatNumber(long number, int decimalDigit,String unit) {
        return formatNumber(conversion(number), decimalDigit, unit, 0.57f);
    }

    /**
     * The double is autoboxed to Double, so it takes the String.valueOf branch of conversion.
     */
    public static Spannable formatNumber(double number, int decimalDigit,String unit) {
        return formatNumber(conversion(number), decimalDigit, unit, 0.57f);
    }

    public static Spannable formatNumber(String number, int decimalDigit,String unit) {
        return formatNumber(conversion(number), decimalDigit,unit, 0.57f);
    }


    /**
     * @category 单纯金额格式化
     * @param amount 金额
     * @param decimalDigit 保留小数位
     * @return 格式化之后的文本
     */
    private static Spannable formatSimple(BigDecimal amount, int decimalDigit) {
        // 按指定位数四舍五入保留小数
        String result = amount.setScale(decimalDigit, BigDecimal.ROUND_HALF_UP).toString();

        // The result has no spans. For example, 2.345 with 2 decimals gives "2.35", and 2.5 with 0
        // decimals gives "3".
        return new SpannableString(result);
    }

    /**
     * @category 格式化金额方法
     * @param number 金额，为null时按0处理
     * @param decimalDigit 保留小数位
     * @param unit 单位类型（未使用）
     * @param tipePointSize 单位文本的大小（未使用）
     * @return 格式化之后的文本
     */
    public static Spannable formatNumber(BigDecimal number, int decimalDigit, String unit , float tipePointSize) {
        // A null number from a failed conversion is formatted as zero. For example, with 2
        // decimals the result is "0.00".
        if (number == null) {
            number = BigDecimal.ZERO;
        }

        return formatSimple(number, decimalDigit);
    }
}
