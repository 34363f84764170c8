/*
 * A null map counts as empty.
 */
package com.cn.jm.core.utils.util;

import java.util.Map;

/**
 * Map工具类
 */
public class MapUtils {

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

}
