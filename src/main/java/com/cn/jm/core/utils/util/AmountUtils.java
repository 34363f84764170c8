/*
 * Converts yuan to fen by shifting two places and rounding half up to a whole number, so "0.005"
 * gives "1".
 */
package com.cn.jm.core.utils.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具类
 */
public class AmountUtils {

	/**
	 * 元转分，如 "9.9" 为 "990"
	 */
	public static String changeY2F(String yuan) {
		return new BigDecimal(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
	}

}
