package com.cn.jm.core;

import com.cn.jm.core.utils.cache.core.JMCacheConfig;

/**
 * 全局配置
 */
public class JM {

	/** 缓存类型, JMCacheKit.init() 按它选择缓存 */
	public static String cacheType = JMCacheConfig.TYPE_EHCACHE;

}
