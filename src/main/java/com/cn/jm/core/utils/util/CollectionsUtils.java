/*
 * A null collection counts as empty.
 */
package com.cn.jm.core.utils.util;

import java.util.Collection;

/**
 * 集合工具类
 */
public class CollectionsUtils {

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

}
