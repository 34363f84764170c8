/*
 * Treats a string as empty only when it is null or zero-length, so whitespace counts as non-empty.
 */
package com.cn.jm.core.utils.util;

/**
 * 字符串工具类
 */
public class StringUtils {

	public static boolean isEmpty(CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

}
