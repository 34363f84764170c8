/*
 * Compares BigDecimal values numerically through compareTo, so scale is ignored.
 */
package com.cn.jm.core.utils.util;

import java.math.BigDecimal;

/**
 * BigDecimal 对比
 */
public class BigDecimalUtil {
    /**
     * 判断第一个是否比第二个大
     */
    public static boolean isBig(BigDecimal o1, BigDecimal o2) {
        // A null argument in either position throws NullPointerException.
        return o1.compareTo(o2) > 0;
    }

    /**
     *判断第一个是否比第二个 大 or 等于
     */
    public static boolean isBigAndEqual(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) >= 0;
    }

    /**
     * 判断第一个是否比第二个 小 or 等于
     */
    public static boolean isSmallAndEqual(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) <= 0;
    }

    /**
     * 判断第一个是否比第二个小
     */
    public static boolean isSmall(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) < 0;
    }

    /**
     * 判断第一个是否等于第二个
     */
    public static boolean isEquals(BigDecimal o1, BigDecimal o2) {
        // Example: 2.0 and 2.00 are equal here, while BigDecimal.equals returns false because
        // their scales differ.
        return o1.compareTo(o2) == 0;
    }
}
